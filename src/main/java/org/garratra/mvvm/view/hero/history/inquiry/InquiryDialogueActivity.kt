/*
 * Shows one inquiry thread as a chat between student and teacher and lets a signed-in member post
 * replies. Intent extras fill threadId and the header texts, and
 * WatchViewModel.selectTab(threadId) loads the thread. The thread arrives on states and is drawn
 * as rows in footerLayout. A reply goes out through the inquiry data source, and its outcome
 * arrives on pagedStates, which appends the sent text as a local row. networkContentView switches
 * between progress, content and error, and its retry control and network recovery both reload the
 * same thread.
 */
package org.garratra.mvvm.view.hero.history.inquiry

import app.reviewevent.ReviewEventBinder
import app.reviewevent.ReviewFailedEvent
import app.helper.formatIsoDate
import app.ui2.styleButton
import app.ui2.finishWithSlideLeft
import app.ui2.setSystemBarColors
import app.ui2.throttleClicksDefault
import analytics2.EventLogger
import app.result.Result
import app.watch.viewmodel.WatchViewModel
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingActivity
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityInquiryDialogueBinding
import org.garratra.midalia.databinding.ViewItemInquiryDialogueStudentBinding
import org.garratra.midalia.databinding.ViewItemInquiryDialogueTeacherBinding
import app.helper.DateUtils2
import java.util.Date

class InquiryDialogueActivity : BaseBindingActivity<ActivityInquiryDialogueBinding>() {
    companion object {
        /**
         * Thread id used when the intent carries no "intent_thread_id" extra.
         */
        const val ZERO = 0
    }
    override fun onBackPressed() {
        // Logs the back press under this screen's name before closing with the slide-left
        // transition.
        EventLogger.logEvent(eventTracker, screenName, "click_back", "back_press")
        finishWithSlideLeft()
    }

    lateinit var viewModel: WatchViewModel
    lateinit var functionDisableDialog: DisableFunctionDialog

    /**
     * Holds -1 until readIntentExtras runs, then the extra's value or ZERO; every selectTab call
     * and sendInquiry call in this class passes it.
     */
    var threadId: Int = -1
    var courseTitle: String = ""
    var subject: String = ""
    var sectionId: String = ""
    /**
     * Defaults to true, so a thread counts as read unless the intent says otherwise.
     */
    var isRead: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading the thread; the result comes back through viewModel.states.
        viewModel.selectTab(threadId)
    }

    override fun setPageName() {
        screenName = "page_inquiry_dialogue"
    }
    override fun onDestroy() {
        super.onDestroy()
        // A thread opened as unread posts a ReviewFailedEvent on the ReviewEventBinder bus when
        // the screen is destroyed.
        if (!isRead) {
            ReviewEventBinder.events.post(ReviewFailedEvent())
        }
    }

    override fun onNetworkAvailable(isAvailable: Boolean) {
        if (!isAvailable) return // Only handle when network becomes available
        
        // Reloads only while the retry state is showing, meaning an earlier load ended in the
        // error view; a thread already on screen is not fetched again.
        if (viewBinding.networkContentView.isRetryVisible) {
            viewModel.selectTab(threadId)
        }
    }

    override fun isSwipeEnabled() = true

    override fun setupViewModel() {
        viewModel = ViewModelProvider(viewModelStore, mediaManager, defaultViewModelCreationExtras)[WatchViewModel::class.java]

        // The dialog is built once, with text from resources, and reused for every blocked send;
        // cancelable = false means it closes only through its own buttons.
        functionDisableDialog = DisableFunctionDialog().apply {
            attach(supportFragmentManager, tag = "dialog_function_disable")
            title = this@InquiryDialogueActivity.getString(R.string.disable_function_dialog_title)
            message = this@InquiryDialogueActivity.getString(R.string.disable_function_dialog_content)
            positiveText = this@InquiryDialogueActivity.getString(R.string.disable_function_dialog_positive)
            negativeText = this@InquiryDialogueActivity.getString(R.string.disable_function_dialog_negative)
            cancelable = false
        }
    }


    override fun setupListeners() {
        viewBinding.iconText.throttleClicksDefault {
            finishWithSlideLeft()
        }

        viewBinding.submitButton.throttleClicksDefault {
            // Only a logged-in, non-guest user sends; anyone else gets the disable-function dialog
            // instead.
            if (contentRepository.isLoggedIn && !contentRepository.isGuest) {
                val body = viewBinding.messageInput.text.toString()
                // The button is not blocked for empty input, so an empty body is passed on as it
                // is.
                viewModel.inquiryRepository.inquiryDataSource.sendInquiry(body, threadId = threadId)
            } else {
                functionDisableDialog.show()
            }
        }

        viewBinding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Passes whether the input is non-empty to styleButton. Typing "a" gives true, and
                // deleting it back to "" gives false.
                viewBinding.submitButton.styleButton(s.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        viewBinding.networkContentView.setOnRetryClickListener {
            viewModel.selectTab(threadId)
        }

        viewBinding.scrollView.setOnScrollChangeListener { _, _, _, _, _ -> }

        functionDisableDialog.onDismiss = {}
        functionDisableDialog.onCancel = {}
        // From the dialog, the upgrade action opens the payment product flow with the Hero product
        // type.
        functionDisableDialog.onUpgrade = {
            navigator.openPaymentProduct(
                this, 21,
                PaymentFragment.ProductType.Hero
            )
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        setSystemBarColors(
            ContextCompat.getColor(this, R.color.white),
            true,
            ContextCompat.getColor(this, R.color.white),
            true,
        )
    }

    override fun readIntentExtras() {
        // A missing extra gives ZERO for the id, empty strings for the texts, and true for isRead.
        intent.getIntExtra("intent_thread_id", ZERO).let { threadId = it }
        intent.getStringExtra("intent_course_title").orEmpty().let { courseTitle = it }
        intent.getStringExtra("intent_subject").orEmpty().let { subject = it }
        intent.getStringExtra("intent_section_id").orEmpty().let { sectionId = it }
        intent.getBooleanExtra("intent_is_read", true).let { isRead = it }
    }

    override fun setupViews() {
        // Progress stays visible until the first result arrives on states.
        viewBinding.networkContentView.showProgress()

        viewBinding.footerText.text = subject

        viewBinding.subtitleText.text = courseTitle
        // Label of the lesson section the inquiry belongs to
        viewBinding.titleText.text = when (sectionId) {
            "watchVideo" -> getString(R.string.type_video)
            "listeningComprehension",
            "listeningPodcast",
            "reviewListeningComprehension" -> getString(R.string.type_listening)

            "vocabularyQuestions",
            "spelling",
            "exerciseVocabularyListPage" -> getString(R.string.type_vocabulary)

            "usage",
            "usageInPractice",
            "grammarDictation",
            "grammarInUse",
            "grammarPractice",
            "grammarReminder" -> getString(R.string.type_grammar)

            "articulationPractice",
            "dialogue",
            "reviewArticulationPractice" -> getString(R.string.type_articulation)

            "reviewVocabularyMatching",
            "reviewUsage",
            "reviewGrammarPractice",
            "reviewUsageInPractice",
            "reviewGrammarDictation",
            "reviewForReviewGrammarDictation",
            "reviewGrammarInUse" -> getString(R.string.type_review)

            "fullVideo" -> getString(R.string.type_full_video)

            else -> ""
        }

        // Starts in the empty-input style, matching the empty message box.
        viewBinding.submitButton.styleButton(false)
    }

    override fun observeViewModel() {
        viewModel.states.observe(this) { state ->
            when (state) {
                is Result.LoadingState<*> -> {
                    viewBinding.networkContentView.showProgress()
                }

                is Result.Success -> {
                    viewBinding.networkContentView.showContent()
                    // The zero delay queues the row building on the view's message queue, so it
                    // runs after showContent has switched the view. Rows are appended in payload
                    // order.
                    viewBinding.footerLayout.postDelayed({
                        state.payload.content.forEach { item ->
                            val layout = createMessageLayout(item.isStudent, item.createdAt, item.content)
                            viewBinding.footerLayout.addView(layout)
                        }
                    }, 0L)
                }

                is Result.ErrorState<*> -> {
                    viewBinding.networkContentView.showError(null)
                }
            }
        }

        viewModel.pagedStates.observe(this) { state ->
            when (state) {
                is Result.LoadingState<*> -> {
                    progressDialog.show()
                }

                is Result.Success -> {
                    progressDialog.dismiss()

                    val data = state.payload.data
                    // A null data or a success flag counts as sent. When data is present with
                    // success false, the progress dialog closes and nothing else changes.
                    if (data == null || data.success) {
                        viewBinding.submitButton.styleButton(false)
                        // The local row takes the current time and reads the input text, so it
                        // must come before the clear below; swapping the two lines would add an
                        // empty row.
                        val layout = createMessageLayout(true, Date(System.currentTimeMillis()), viewBinding.messageInput.text.toString())
                        viewBinding.footerLayout.addView(layout)

                        viewBinding.messageInput.text.clear()

                        // Posting the scroll lets the new row be laid out first, so FOCUS_DOWN
                        // reaches the real bottom.
                        viewBinding.scrollView.post {
                            viewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                }

                is Result.ErrorState<*> -> {
                    progressDialog.dismiss()
                    // The failure message appears in a snackbar on formLayout, and the typed text
                    // stays in the input.
                    snackbarHelper.showSnackbar(viewBinding.formLayout, state.message)
                }
            }
        }
    }

    /**
     * Builds one chat row: a student row when isStudent is true, otherwise a teacher row. The
     * content goes into nameText and the ISO-formatted date into messageText. Student rows also
     * put the stored nickname into timeText; teacher rows have no third field set.
     */
    fun createMessageLayout(isStudent: Boolean, date: Date, content: String): LinearLayout {
        val layout = if (isStudent) {
            ViewItemInquiryDialogueStudentBinding.inflate(LayoutInflater.from(this)).apply {
                nameText.text = content
                messageText.text = date.formatIsoDate()
                timeText.text = contentRepository.getNickname()
            }.root
        } else {
            ViewItemInquiryDialogueTeacherBinding.inflate(LayoutInflater.from(this)).apply {
                nameText.text = content
                messageText.text = date.formatIsoDate()
            }.root
        }
        return layout
    }
}
