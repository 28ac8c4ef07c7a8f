/*
 * Runs a tutorial dialog for saving a text, which the user can't close with back or an outside
 * touch. One second after it shows, the tooltip and ripple animations start and the collect button
 * becomes enabled. A click marks the text as saved, shows a toast, hides the hints, disables the
 * button and dismisses the dialog one second later. The definition sections shown depend on the
 * user's region.
 */
package app.tutorial.dialog

import android.os.Handler
import app.ui2.ContextUtils
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.settings.UserInfo
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogTutorialSearchTextBinding
import ui.base.BaseDialogFragment

class TutorialSearchTextDialog : BaseDialogFragment<DialogTutorialSearchTextBinding>() {

    /**
     * With no argument, Handler binds to the looper of the thread that creates the dialog, and
     * both delayed steps post through it.
     */
    private val handler = Handler()

    override fun setupViews() {
        viewBinding.llCollect.throttleClicksDefault {
            viewBinding.apply {
                iconView.text = getString(R.string.tutorial_search_text_good)
                iconView.setTextColor(0xFFFF4D4D.toInt())

                showToast(this@TutorialSearchTextDialog, ContextUtils.getLocalizedResources().getString(R.string.icon_complete))
                lvSaveCaptionRipple.cancelAnimation()
                firstAnimationView.cancelAnimation()
                clSaveTextTooltip.setVisible(false)
                lvSaveCaptionRipple.setVisible(false)
                // Disabling the button right after the click stops a second click from scheduling
                // another dismiss.
                llCollect.isEnabled = false
                llCollect.isClickable = false
                handler.postDelayed({
                    dismissIfShowing()
                }, 1000L)

            }
        }
    }

    override fun bindDefinitions() {
       viewBinding.apply {
           playerPronounceUs.setIconStyle(20f, 0xFF7E3AAF.toInt(), 0x61000000)
           playerPronounceUk.setIconStyle(20f, 0xFF7E3AAF.toInt(), 0x61000000)
           // If cacheStore is not a UserInfo, this cast throws ClassCastException.
           val userInfo: UserInfo = cacheStore as UserInfo
           llTWDefinition.setVisible(userInfo.isTwUser())
           llJPDefinition.setVisible(userInfo.isJpUser())
           // English shows only when the user is neither TW nor JP, so a user who is both sees the
           // TW and JP sections together.
           clENDefinition.setVisible(
               userInfo.isTwUser().not() && userInfo.isJpUser().not())

       }
    }

    override fun onShow() {
        isBusy = true
        handler.postDelayed({
            viewBinding.apply {
                clSaveTextTooltip.setVisible(true)
                lvSaveCaptionRipple.setVisible(true)
                lvSaveCaptionRipple.playAnimation()
                firstAnimationView.playAnimation()
                llCollect.isEnabled = true
                llCollect.isClickable = true
            }
        }, 1000L)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDismiss() {
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, this keeps the back button and outside touches from cancelling the
        // dialog.
        isCancelable = false
    }

    override fun onHide() {
    }

    override fun onPause() {
        super.onPause()
    }
}
