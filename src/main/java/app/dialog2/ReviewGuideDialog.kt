/*
 * A full-screen dialog the user cannot cancel, guiding them toward review. refreshContent loads an
 * image chosen by app language plus HTML-formatted strings. The go-to-review button confirms and
 * the negative button cancels, both through throttled clicks.
 */
package app.dialog2

import app.base.DialogSize
import org.garratra.midalia.R
import ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.fromHtml
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogReviewGuideBinding

class ReviewGuideDialog: BaseFragment<DialogReviewGuideBinding>() {
    override fun onClose() {
        dismissDialog(false)
    }

    override fun onDismiss() {

    }

    override fun bindListeners() {
        requireBinding().btnGoToReview.throttleClicksDefault {
            confirmDialog()
        }
        requireBinding().btnNegative.throttleClicksDefault {
            cancelDialog()
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun setupViews() {

    }

    override fun initScreenName() {
        screenName = "dialog_guide"
    }

    override fun refreshContent() {
        lazyStore.loadImage(
            if(qcKit.isChinese()) {
                R.mipmap.image_review_guide_zh
            }
            else {
                if(qcKit.isJapanese()) {
                    R.mipmap.image_review_guide_ja
                }
                else {
                    R.mipmap.image_review_guide_en
                }
            },
            requireBinding().ivMidaLiaFeatures
        )
        // Both strings come from the localized resources and are parsed as HTML, so any markup in
        // them is rendered.
        requireBinding().secondText.text = ContextUtils.getLocalizedResources().getString(R.string.review_guide_text).fromHtml()
        requireBinding().btnNegative.text = ContextUtils.getLocalizedResources().getString(R.string.review_guide_negative).fromHtml()
    }

    override val cornerRadius: Float get() {
        return 16.0f
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun isCancelable(): Boolean {
        return false
    }
}
