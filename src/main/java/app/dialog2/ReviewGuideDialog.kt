package app.dialog2

import app.base.DialogSize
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
        // The image depends on language: Chinese is checked first, then Japanese, and everything
        // else gets the remaining image.
        lazyStore.loadImage(
            if(qcKit.isChinese()) {
                2131689527
            }
            else {
                if(qcKit.isJapanese()) {
                    2131689524
                }
                else {
                    2131689521
                }
            },
            requireBinding().ivMidaLiaFeatures
        )
        // The texts come from localized resources and are parsed as HTML, so any markup in them is
        // rendered.
        requireBinding().secondText.text = ContextUtils.getLocalizedResources().getString(2131887150).fromHtml()
        requireBinding().btnNegative.text = ContextUtils.getLocalizedResources().getString(2131887148).fromHtml()
    }

    override val cornerRadius: Float get() {
        return 16.0f
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    /**
     * Not cancelable, so the dialog closes only through its two buttons.
     */
    override fun isCancelable(): Boolean {
        return false
    }
}
