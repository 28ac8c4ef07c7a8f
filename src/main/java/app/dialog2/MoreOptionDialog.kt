/*
 * Offers a menu of video actions whose handlers the opener supplies through the nullable callback
 * fields. Each tap runs its callback, if one is set, and then closes the menu. On refresh, mode is
 * read to hide the learning-guide row in the Learning section. A one-time hint on the caption
 * filter row stays shown until the row is first tapped, and that state is kept in preferences.
 */
package app.dialog2

import androidx.core.content.edit
import androidx.core.view.isVisible
import analytics2.EventLogger
import app.base.DialogSize
import app.video.VideoSection
import app.settings.AppPreferences
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogMoreOptionBinding
import ui.base.BaseFragment

class MoreOptionDialog : BaseFragment<DialogMoreOptionBinding>() {

    var onCaptionFilterClick: (() -> Unit)? = null
    var onShareClick: (() -> Unit)? = null
    var onErrorReportClick: (() -> Unit)? = null
    var onGuideClick: (() -> Unit)? = null

    /**
     * Null counts as a non-Learning section, so the guide row stays visible.
     */
    var mode: VideoSection? = null

    override fun onInit() {
    }

    override fun bindListeners() {
        viewBinding.clCaptionTextFilter.throttleClicksDefault {
            if (viewBinding.vSaveTextHint.isVisible) {
                viewBinding.vSaveTextHint.setVisible(false)
                // commit = true writes synchronously, so the flag is stored before the callback
                // runs and the menu closes.
                qcConfig.preferences.edit(commit = true) {
                    putBoolean(AppPreferences.isShowCaptionTextHighlightHint, false)
                }
            }

            onCaptionFilterClick?.invoke()
            closeDialog()
        }

        viewBinding.tvShare.throttleClicksDefault {
            EventLogger.log(tracker, screenCategory, screenName, "click_share")
            onShareClick?.invoke()
            closeDialog()
        }

        viewBinding.tvErrorReport.throttleClicksDefault {
            EventLogger.log(tracker, screenCategory, screenName, "click_caption_report ")
            onErrorReportClick?.invoke()
            closeDialog()
        }

        viewBinding.tvLearningGuide.throttleClicksDefault {
            // A hidden row does nothing when tapped: it logs no event, runs no callback and does
            // not close the menu.
            if (viewBinding.tvLearningGuide.isVisible) {
                EventLogger.log(tracker, screenCategory, screenName, "click_guide")
                onGuideClick?.invoke()
                closeDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setupViews() {
    }

    override fun initScreenName() {
        screenName = "dialog_more"
    }

    override fun refreshContent() {
        viewBinding.tvLearningGuide.setVisible(mode != VideoSection.Learning)
        // Defaults to true, so the hint shows until the flag is first written false.
        viewBinding.vSaveTextHint.setVisible(qcConfig.preferences.getBoolean(AppPreferences.isShowCaptionTextHighlightHint, true))
    }

    override fun onDismiss() {
    }

    override val cornerRadius: Float get() = 16f

    override val dialogSize: DialogSize get() = DialogSize.MatchParent

    override fun isCancelable() = false
}
