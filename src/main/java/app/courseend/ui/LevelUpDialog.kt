/*
 * Shows a level-up dialog that moves a level counter from the old level to the new one. The host
 * sets levelUpData before the fragment binds. bindData then logs a show event, shows the origin
 * level, and one second later shows the new level. The single button closes the dialog.
 */
package app.courseend.ui

import android.annotation.SuppressLint
import android.os.Handler
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import analytics2.EventLogger.Companion.logWithDefaults
import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import org.garratra.mvvm.model.data.hero.user.LevelUpData
import org.garratra.midalia.databinding.DialogLevelUpBinding
import ui.base.BaseFragment

@SuppressLint("ValidFragment")
class LevelUpDialog : BaseFragment<DialogLevelUpBinding>() {
    var levelUpData: LevelUpData.Data? = null

    /**
     * Handler() with no argument is tied to the looper of the thread that creates the fragment, so
     * the delayed level change runs on that thread.
     */
    val handler = Handler()

    override fun initViews() {
        binding.button.throttleClicksDefault { dismiss() }
    }

    override fun initScreenName() {
        screenName = "dialog_level_grade"
    }

    override fun updateLayoutParams() {
        // The width is nine tenths of the screen's shortest side. It multiplies before dividing to
        // keep integer precision, so 1080 px gives 972.
        val layoutParams = FrameLayout.LayoutParams(
            ContextUtils.getShortestSide(requireContext()) * 9 / 10,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER

        binding.contentLayout.layoutParams = layoutParams
    }

    override fun bindData() {
        getFcKit().logWithDefaults(pageName, screenName, "show")

        // This local copy lets the lambda below use a non-null value even if the property is
        // reassigned later.
        val levelUpData = levelUpData
        if (levelUpData == null) {
            dismissDialog()
            return
        }

        binding.scrollText.setCurrentText(levelUpData.originLevel.toString())

        handler.postDelayed({ binding.scrollText.setText(levelUpData.newLevel.toString()) }, 1000)
    }

    override fun onClose() {
        dismissAllowingStateLoss()
    }

    override fun onDismiss() {
    }

    override fun initObservers() {
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.WrapContent
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }
}
