/*
 * Routes one Consumer callback to one of several targets, chosen by the kind fixed at
 * construction. Kind 0 refreshes the intro pager's indicator dots and start button for the current
 * page. Kind 4 turns off two preferences when a permission is refused. Kinds 1, 2, 3 and 5, and
 * every other value, store the received AuthState in the target's subscription field. Both value
 * and target are cast according to kind, so a kind paired with the wrong target or value type
 * throws ClassCastException.
 */
package app.callbacks

import org.garratra.mvvm.view.IntroActivity
import org.garratra.mvvm.view.main.MainActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityIntroBinding

import functions.Consumer
import Yb.AuthState
import app.auth.SignUpForm
import app.course.api.CourseSwitchModeRequest
import app.shorts.SetFavoriteRequest
import app.tasks2.RelatedTagLoader
import app.settings.UserInfo
import app.ui2.getLocalizedResources
import app.ui2.makeInvisible
import app.ui2.setVisible
import video.TagSearchData
import permission.PermissionState

class SwitchConsumer(private val kind: Int, private val target: Any) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                (value as Number).toInt()
                val activity = target as IntroActivity
                val currentItem = (activity.binding() as ActivityIntroBinding).pager.currentItem

                val size = activity.viewPagerManager.views.size

                // Every dot animates for 360 ms: the current page's dot fades to selectedDotAlpha
                // with the decelerate interpolator, the others fade to unselectedDotAlpha with the
                // accelerate one; llDots must hold at least views.size entries.
                var index = 0
                while (index < size) {
                    val f: Float =
                        if (index == currentItem) activity.selectedDotAlpha else activity.unselectedDotAlpha
                    activity.llDots.get(index).animate().setDuration(360L).alpha(f)
                        .setInterpolator(
                            if (index == currentItem) activity.decelerateInterpolator else activity.accelerateInterpolator
                        ).start()
                    index++
                }
                // With four pages, currentItem 3 gives isLast true and the button reads close;
                // pages 0 to 2 read next.
                val isLast =
                    (activity.binding() as ActivityIntroBinding).pager.currentItem == activity.viewPagerManager.views.size - 1

                (activity.binding() as ActivityIntroBinding).btnStart.text =
                    getLocalizedResources().getString(if (isLast) R.string.common_action_close else R.string.go_next)

                // On the last page a subscribed user gets no start button; every other case makes
                // it visible again, which undoes an earlier hide after paging back.
                if (isLast && (activity.getUserInfo() as UserInfo).isSubscribed) {
                    val button = (activity.binding() as ActivityIntroBinding).btnStart
                    makeInvisible(button)
                } else {
                    setVisible((activity.binding() as ActivityIntroBinding).btnStart, true)
                }
            }


            1 -> {
                (target as RelatedTagLoader).subscription = value as AuthState
            }
            2 -> {
                (target as SetFavoriteRequest).subscription = value as AuthState
            }
            3 -> {
                (target as TagSearchData).subscription = value as AuthState
            }

            4 -> {
                val state = value as PermissionState
                // Only a refusal changes anything; a granted state leaves both preferences as they
                // are.
                if (!state.granted) {
                    (target as MainActivity).appPreferences.setNotificationLearning(false)
                    (target as MainActivity).appPreferences.setVideoCaptionEnabled(false)
                }
            }

            5 -> {
                (target as SignUpForm).subscription = value as AuthState
            }
            else -> {
                (target as CourseSwitchModeRequest).subscription = value as AuthState
            }
        }
    }
}
