/*
 * Click action that opens a course page in the main tab, choosing the page by the account's login
 * state.
 */
package app.course2

import coroutines.ServiceLoader
import app.event.bus.BusEventHolder
import app.event.bus.CoreBus
import app.feedback.FeedbackController
import app.ui2.ContextUtils.showToastText
import core2.BaseCoreComponent
import org.garratra.application.MidaLiaApplication

class OpenAnnouncementsAction(val owner: CampaignCardViewHolder): Function0<Unit> {

    override fun invoke() {
        // Logged out: shows a toast, sends the "zhTW" message and tag through FeedbackController,
        // publishes an empty bus event, then opens the announcements URL. Logged in: only opens
        // the sections URL.
        if (!owner.accountManager.getAccount().isLoggedIn) {
            val context = MidaLiaApplication.getApplication()
            showToastText(context, 0, "已自動切換為 中文")

            with(ServiceLoader.get(FeedbackController::class.java)) {
                sendMessage("zhTW")
                sendTag("zhTW")
            }

            CoreBus.bus.publish(BusEventHolder())

            // Both branches need a host activity, since !! throws when getHostActivity() returns
            // null.
            BaseCoreComponent.getNavigator().openMainTabWithUrl(
                owner.getHostActivity()!!,
                "https://course.example/courses/toeic_exam/lecture/Z2E3L6/announcements")
        } else {
            BaseCoreComponent.getNavigator().openMainTabWithUrl(
                owner.getHostActivity()!!,
                "https://course.example/courses/toeic_exam/lecture/Z2E3L6/sections")
        }
    }
}
