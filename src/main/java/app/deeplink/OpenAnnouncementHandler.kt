/*
 * Opens the remote announcement screen for an announcement, using a fade in and fade out.
 * fromScreenName and page are not read.
 */
package app.deeplink

import android.content.Intent
import app.activitycenter.Navigator
import app.base.CoreApplication
import app.ui2.toJson
import com.midalia.core.mvvm.model.data.mediator.CoreTransferMediatorData
import com.midalia.core.mvvm.view.activity.AnnouncementDialogActivity
import org.garratra.mvvm.view.RemoteAnnouncementActivity

class OpenAnnouncementHandler(private val context: CoreApplication,
                              private val navigator: Navigator
) : (String, HashMap<String, String>?, CoreTransferMediatorData.Announcement) -> Unit {

    override fun invoke(fromScreenName: String, page: HashMap<String, String>?, announcement: CoreTransferMediatorData.Announcement) {
        // The announcement travels as JSON under the extra key that AnnouncementDialogActivity
        // defines. The receiving screen must read that key and parse the same JSON shape.
        val intent = Intent(context, RemoteAnnouncementActivity::class.java)
        intent.putExtra(AnnouncementDialogActivity.announcementExtraKey, announcement.toJson())
        navigator.startActivityWithAnim(
            context,
            intent,
            inAnimation = android.R.anim.fade_in,
            outAnimation = android.R.anim.fade_out
        )
    }
}
