/*
 * Sign-in prompt dialog whose confirm button logs a click, opens login through ecKit with the host
 * activity and source, then runs positiveAction. setupLayout sizes the container and illustration
 * from the shortest screen side and loads the image.
 */
package dialog2

import app.base.DialogSize
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import android.widget.LinearLayout
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogLoginBinding
import ui.base.BaseFragment

class LoginDialog : BaseFragment<DialogLoginBinding>() {
    // region setup methods
    override fun setupViews() {
        throttleClicksDefault(viewBinding.btnPositive) {
            fcKit.logWithDefaults(
                source,
                screenName,
                "click_confirm"
            )

            // baseActivity must be set by now; the !! throws NullPointerException if it is null.
            ecKit.openLogin(
                baseActivity!!,
                source
            )
            // Runs only after openLogin has returned, so the login call is always made first.
            positiveAction()
        }
    }

    override fun setupLayout() {
        // Integer math multiplies before dividing. For a shortest side of 1080, the container is
        // 864 wide and the image is 604 by 402, keeping a 3:2 image ratio.
        val width = ContextUtils.getShortestSide(requireContext()) * 4 / 5
        val layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)

        // region image
        val imageWidth = layoutParams.width * 7 / 10
        val imageHeight = imageWidth * 2 / 3
        viewBinding.ivImg.layoutParams = LinearLayout.LayoutParams(
            imageWidth,
            imageHeight
        )

        // The container takes the same width the image size was derived from, so the image spans
        // about 70% of it.
        viewBinding.container.layoutParams = layoutParams
        // endregion

        // dialog illustration resource
        lazyStore.load(
            R.mipmap.image_login_dialog,
            viewBinding.ivImg
        )
    }
    // endregion

    // region override methods
    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDismiss() {

    }
    // endregion

    // region override properties
    override fun initScreenName() {
        // Read by every logWithDefaults call in this dialog.
        screenName = "dialog_login"
    }

    override val cornerRadius: Float get() {
        return 16f
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.WrapContent
    }

    override fun isCancelable(): Boolean {
        return false
    }
    // endregion

    // region override events
    override fun onCreated() {
        isCancelable = true
    }

    override fun onShow() {
        // Same source and screen name as the confirm click, so both events group under
        // dialog_login.
        fcKit.logWithDefaults(source, screenName, "show")
    }

    // endregion
}
