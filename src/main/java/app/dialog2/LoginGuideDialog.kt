/*
 * Shows a full-size guide dialog whose feature image depends on the app mode. Its one button
 * dismisses the dialog without logging any event. onInit turns cancelability off, so that button
 * is the intended exit.
 */
package app.dialog2

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogLoginGuideBinding
import ui.base.BaseFragment

class LoginGuideDialog : BaseFragment<DialogLoginGuideBinding>() {

    override fun onInit() {
        isCancelable(false)
    }

    override fun bindListeners() {
        viewBinding.btnIKnow.throttleClicksDefault {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setupViews() = with(viewBinding) {
        // Height is 4/5 of the screen's longest side in integer pixels, multiplied before
        // dividing: a 2340 px side gives 2340 * 4 / 5 = 1872 px.
        buttonLayout.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ContextUtils.getLongestSide(hostContext) * 4 / 5)
    }

    override fun initScreenName() {
        screenName = "dialog_guide"
    }

    override fun refreshContent() = lazyStore.load(when {
        // Primary mode is checked first, so it wins if both mode checks were true; any other mode
        // uses the default image.
        qcKit.isPrimaryMode() -> R.drawable.img_progress_replace_primary
        qcKit.isSecondaryMode() -> R.drawable.img_progress_replace_secondary
        else -> R.drawable.img_progress_replace
    }, viewBinding.ivMidaLiaFeatures)

    override fun onDismiss() {

    }

    override val cornerRadius: Float get() = 16f

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelable() = false
}
