/*
 * Full-screen dialog that shows a caption line's original and translated text with its grammar,
 * and lets the user save the line, open the review list or open a review guide sheet.
 * setupViewModel must run before bindClickListeners and bindCaption, because both use the lateinit
 * view model and guide sheet it creates. bindCaption reloads the grammar only when the line
 * differs from the one the grammar view already holds. It registers CaptionSavedObserver so the
 * save and review buttons follow the line's saved flag.
 */
package app.grammar

import base.AccountManager2
import androidx.lifecycle.ViewModelProvider
import app.base.DialogSize
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.midalia.databinding.DialogGrammarDescriptionBinding
import app.prefs.PrefKeys as PreferenceKeys
import app.base.ExtraInfoViewModel
import app.review.exam.IxreLiaGuideSheet
import ui.base.BaseFragment
import app.ui2.throttleClicksDefault
import app.viewmodel.AppViewModelFactory

class GrammarDescriptionDialog : BaseFragment<DialogGrammarDescriptionBinding>() {

    override val isFullScreen: Boolean
        get() = true
    override val dialogSize: DialogSize
        get() = DialogSize.MatchParent
    override fun initPageKey() {
        pageKey = "page_key_sentence"
    }

    private lateinit var viewModel: ExtraInfoViewModel

    private lateinit var ixreLiaGuideDialog: IxreLiaGuideSheet
    override fun setupViewModel() {
        // Throws if no host activity is attached; scoping the provider to the activity gives every
        // owner on that activity the same ExtraInfoViewModel instance.
        val hostActivity = baseActivity!!
        viewModel = ViewModelProvider(
            hostActivity,
            viewModelFactory as AppViewModelFactory
        )[ExtraInfoViewModel::class.java]
        val guideSheet = IxreLiaGuideSheet()
        // The sheet opens through the activity's fragment manager and shares this dialog's page
        // key.
        guideSheet.setupHost(baseActivity!!.supportFragmentManager, pageKey)
        ixreLiaGuideDialog = guideSheet
    }

    override fun onDismiss() {

    }

    override fun bindObservers() {
    }

    override fun bindData() {
    }

    override fun bindClickListeners() {
        viewBinding.llHowToReviewSavedCaptions.throttleClicksDefault {
            fcKit.logDefaults(
                pageKey,
                "click_review_quiz_sentence",
                "open"
            )
            ixreLiaGuideDialog.showFragment()
        }
        viewBinding.llSaveCaptionButton.throttleClicksDefault {
            // Nothing happens when the line, its original text or that text's id is null.
            captionLine?.originalText?.id?.let {
                fcKit.logDefaults(pageKey, "click_save_sentence")
                viewModel.toggleCaption(it)
                // The toggle also fires when unsaving, so the guide can open then too; with the
                // key unset, the default false shows the guide.
                if (!preferences.sharedPreferences.getBoolean(PreferenceKeys.SHOW_REVIEW_EXAM_GUIDE, false)) {
                    // show grammar review guide
                    // first time save grammar show the popup
                    ixreLiaGuideDialog.showFragment()
                }
            }
        }
        viewBinding.llReviewButton.throttleClicksDefault {
            // event
            fcKit.logDefaults(pageKey, "click_review")
            // open sentence list then dismiss
            ecKit.openReviewList(
                baseActivity!!, null
            )
            dismissDialog()
        }
        viewBinding.tvIconBack.throttleClicksDefault {
            closeDialog()
        }

        // Showing the guide closes this dialog, so both the guide button and a first save leave
        // only the guide sheet on screen.
        ixreLiaGuideDialog.onShowCallback = {
            // dismiss dialog
            dismissDialog()
        }
    }

    var captionLine: VideoData.Data.CaptionLine? = null
    /**
     * Reads and writes the same field as captionLine, so setting either one changes what
     * bindCaption shows.
     */
    var caption: VideoData.Data.CaptionLine?
        get() = captionLine
        set(value) { captionLine = value }

    override fun bindCaption() {
        captionLine?.let { captionLine ->
            if (captionLine.grammarId != 0) {
                // -- bind grammar
                val grammarView = viewBinding.grammarView
                // The scroll resets on every bind, even when the line is unchanged and nothing is
                // reloaded.
                grammarView.viewBinding.scrollView.scrollTo(0, 0)
                // Compared with equals, so an equal line keeps the texts and grammar already
                // loaded.
                if (grammarView.captionLine != captionLine) {
                    grammarView.captionLine = captionLine
                    grammarView.viewBinding.tvOriginalText.text =
                        captionLine.originalText?.text
                    grammarView.viewBinding.tvTranslatedText.text =
                        captionLine.translatedText?.text
                    grammarView.loadGrammar(captionLine.grammarId)
                }
                // -- prepare status
                if (captionLine.originalText != null) {
                    // The dialog is the lifecycle owner, so the save and review buttons follow
                    // the stored saved flag of this line only until the dialog is dismissed.
                    viewModel.observeCaption(
                        captionLine.originalText!!.id,
                        this,
                        CaptionSavedObserver(this)
                    )
                }
            } else {
                clearGrammar()
            }
        } ?: kotlin.run {
            // A null line clears the grammar view the same way as a line without grammar.
            clearGrammar()
        }
    }

    /** A line without grammar: the grammar view forgets its line and its descriptions. */
    fun clearGrammar() {
        viewBinding.grammarView.captionLine = null
        // Clearing also removes the loaded description views, not just the line reference.
        viewBinding.grammarView.viewBinding.secondContainer.removeAllViews()
    }
}
