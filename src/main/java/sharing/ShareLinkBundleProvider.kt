/*
 * Supplies ShareBuilder's ShareParams for Facebook share link content. The native bundle and the
 * web bundle each come from the ShareSource params plus the content, with false passed to both
 * builders. The content is held as plain ShareContent.
 */
package sharing

import android.os.Bundle
import app.helper.ShareBundleUtils
import app.share.ShareBuilder
import app.share.ShareSource
import app.util.FeatureUtil
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent

class ShareLinkBundleProvider(private val shareParams: ShareSource, content: ShareLinkContent) : ShareBuilder.ShareParams {

    private val content: ShareContent<*, *> = content

    override fun getNativeBundle(): Bundle {
        return ShareBundleUtils.createNativeBundle(shareParams.params, content, false)
    }

    override fun getWebBundle(): Bundle {
        return FeatureUtil.createWebBundle(shareParams.params, content, false)
    }

}
