/*
 * Shows vocabulary and sentence review progress on a practice tab, decides whether a tap starts a
 * quiz, and reports taps to analytics. Review data arrives from the view model's review list,
 * which also sets the word and sentence ids and names, or from per-item change callbacks. Both
 * paths go through the two update*Stats methods, which store totals, reviewable flags and
 * remaining counts in fields. Click handlers read those fields through startVocabularyReview and
 * startSentenceReview to launch an action, show a reminder dialog or open the payment page. Login
 * and logout events set pending flags that refreshIfPending consumes with a single reload.
 */
package app.callbacks2

import android.view.View
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.event.bus.ScreenStateEvent
import app.review.dialog.SentenceReviewDialog
import app.review.dialog.VocabularyReviewDialog
import exam.ExamList
import app.review.exam.IxreLiaGuideDialog
import ixrelia.ReviewViewModel
import app.result.Result
import app.ui.base.BaseFragment
import app.ui2.DeviceInfo
import app.ui2.getLocalizedResources
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.json.JSONObject
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentPracticeTabBinding

class PracticeTabFragment : BaseFragment<FragmentPracticeTabBinding>() {
    private lateinit var ixreLiaGuideDialog: IxreLiaGuideDialog
    private lateinit var viewModel: ReviewViewModel
    /**
     * Set together with wordId from the review list, which is why the vocabulary click handlers
     * can use wordName!! once they have checked that wordId is not -1.
     */
    private var wordName: String? = null
    /**
     * Stays -1 until a "word" item arrives in a successful review list, and every vocabulary click
     * handler does nothing while it is -1.
     */
    var wordId: Int = -1
    private var sentenceName: String? = null
    /**
     * Stays -1 until a "captionDetail" item arrives, and it guards the sentence quiz and the saved
     * sentence list in the same way wordId does.
     */
    var sentenceId: Int = -1
    /**
     * Sum of the to-be-reviewed, in-progress and acquired counts; when it is 0,
     * startVocabularyReview shows an unlocked reminder dialog instead of starting a quiz, whatever
     * the account type.
     */
    private var vocabularyTotalCount: Int = 0
    private var sentenceTotalCount: Int = 0
    /**
     * Set by onLogout, while loginPending is set by onScreenStateChanged; refreshIfPending clears
     * both together, so one reload covers either event.
     */
    private var logoutPending: Boolean = false
    private var loginPending: Boolean = false
    // Remaining review count; 0 locks the quiz for non-premium users
    var vocabularyLockState: Int? = null
    /**
     * Works the same way as vocabularyLockState: null hides the sentence lock and the daily count,
     * and 0 shows the lock and sends non-premium users to the payment page.
     */
    private var sentenceLockState: Int? = null
    /**
     * Used only when the total is nonzero; false leads to the locked reminder dialog instead of
     * the quiz action.
     */
    private var vocabularyReviewable: Boolean = false
    private var sentenceReviewable: Boolean = false

    /**
     * The view model is scoped to this fragment's viewModelStore. The guide dialog is first set up
     * with the tag "page_review_quiz", and each hint tap sets it up again with navigationTag.
     */
    override fun initComponents() {
        viewModel = ViewModelProvider(
            viewModelStore, viewModelFactory, defaultViewModelCreationExtras
        )[ReviewViewModel::class.java]
        val dialog = IxreLiaGuideDialog()
        dialog.setup(childFragmentManager, "page_review_quiz")
        ixreLiaGuideDialog = dialog
    }

    override fun initNavigation() {
        // Used as the page name in every analytics call and every dialog setup in this fragment.
        navigationTag = "page_practice"
        navigateOnResume = false
    }

    override fun onSyncRequested() {
        // Returns early before the view exists, because the next line touches viewBinding.
        if (!isViewCreated) return
        viewBinding.llAreaLogin.setVisible(!userInfo.isLoggedIn())
    }

    override fun onReviewCleared() = Unit

    /**
     * Updates only the counts and flags. The ids and names stay as the last review list load left
     * them, so a click still needs an earlier list load.
     */
    override fun onReviewItemChanged(
        type: ExamList.Type,
        item: ReviewBookExtraInfoData.Data.Item
    ) {
        item ?: return
        when (type) {
            ExamList.Type.Vocabulary -> {
                updateVocabularyStats(
                    item.toBeReviewedCount,
                    item.inProgressCount,
                    item.acquiredCount,
                    item.isReviewable,
                    item.reviewRemainingCount
                )
            }

            ExamList.Type.Sentence -> {
                updateSentenceStats(
                    item.toBeReviewedCount,
                    item.inProgressCount,
                    item.acquiredCount,
                    item.isReviewable,
                    item.reviewRemainingCount
                )
            }
        }
    }

    /**
     * Reviews reload here only while the user is still logged in. Otherwise logoutPending stays
     * true until a later call to refreshIfPending.
     */
    fun onLogout() {
        DeviceInfo.getClassName(this)
        userInfo.isLoggedIn()
        userInfo.isPremium()
        logoutPending = true
        updateUpgradeVisibility()
        viewBinding.llAreaLogin.setVisible(!userInfo.isLoggedIn())
        if (userInfo.isLoggedIn()) {
            refreshIfPending()
        }
    }

    /**
     * Consumes the pending flags only while the user is logged out, which is the opposite
     * condition from onLogout and onScreenStateChanged.
     */
    fun onUserStatusChanged(loggedIn: Boolean) {
        DeviceInfo.getClassName(this)
        if (userInfo.isLoggedIn()) return
        refreshIfPending()
    }

    /**
     * Mirrors onLogout, but marks loginPending instead of logoutPending.
     */
    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        DeviceInfo.getClassName(this)
        loginPending = true
        updateUpgradeVisibility()
        viewBinding.llAreaLogin.setVisible(!userInfo.isLoggedIn())
        if (userInfo.isLoggedIn()) {
            refreshIfPending()
        }
    }

    /**
     * Any category change reloads the whole review list, whatever the ids or selection flag.
     */
    override fun onCategorySelectionChanged(captionIds: List<Int>, selected: Boolean) {
        viewModel.loadReviews()
    }

    override fun onCategoryToggled(textIds: List<Int>, selected: Boolean) {
        viewModel.loadReviews()
    }

    override fun onVisibilityChanged(visible: Boolean) = Unit

    override fun supportsSwipe(): Boolean = true

    /**
     * Every handler is wrapped in throttleClicksDefault. The hostActivity!! calls need the
     * fragment to be attached when a click arrives.
     */
    override fun setupListeners() {
        // Swallows clicks on the login area
        viewBinding.llAreaLogin.throttleClicksDefault {
        }
        viewBinding.flActionBarAboutMe.throttleClicksDefault {
            analyticsCenter.clickAboutMe(navigationTag)
            coreComponent.openAboutMe(hostActivity!!)
        }
        // The analytics event is sent before the gate in startVocabularyReview, so it is recorded
        // even when the gate shows a dialog or the payment page.
        viewBinding.clWordCard.throttleClicksDefault {
            if (wordId != -1) {
                analyticsCenter.clickStartQuizForBook(navigationTag, getReviewStatus(), "vocabulary",
                    "vocabulary_flash_card_word", wordName!!)
                startVocabularyReview(::openFlashCardWordReview)
            }
        }
        viewBinding.clWordDrawing.throttleClicksDefault {
            if (wordId != -1) {
                analyticsCenter.clickStartQuizForBook(navigationTag, getReviewStatus(), "vocabulary",
                    "vocabulary_hand_writing_word", wordName!!)
                startVocabularyReview(::openWordDrawingReview)
            }
        }
        // Builds its event by hand as "click_vocabulary_quiz" with no quiz subtype, unlike the
        // card and drawing handlers.
        viewBinding.clReviewText.throttleClicksDefault {
            if (wordId != -1) {
                val reviewStatus = getReviewStatus()
                val bookName = wordName!!
                val tracker = analyticsCenter.eventSender
                val params = JSONObject()
                params.put("page_name", navigationTag)
                params.put("review_btn_status", reviewStatus)
                params.put("quiz_type", "vocabulary")
                params.put("book_name", bookName)
                tracker.trackEvent("click_vocabulary_quiz", params)
                startVocabularyReview(::openWordExamReview)
            }
        }
        // Computes the status inline like getReviewStatus, but from sentenceLockState: paid wins,
        // then a lock count of 0, then free.
        viewBinding.clCaptionExam.throttleClicksDefault {
            if (sentenceId != -1) {
                analyticsCenter.clickStartQuizForBook(navigationTag,
                    if (userInfo.isPaid()) "paid"
                    else if (sentenceLockState == 0) "lock"
                    else "free",
                    "sentence",
                    "rearrange_whole_sentence",
                    sentenceName!!)
                startSentenceReview(::openSentenceReview)
            }
        }
        // Setting up again on each tap replaces the "page_review_quiz" tag from initComponents
        // with navigationTag.
        viewBinding.tvIxreLiaHint.throttleClicksDefault {
            ixreLiaGuideDialog.setup(
                childFragmentManager, navigationTag
            )
            ixreLiaGuideDialog.show()
        }
        // Has the same effect as the tvCheckTextList handler below: it opens the saved words for
        // wordId.
        viewBinding.ivCoverSavedVocabulary.throttleClicksDefault {
            if (wordId != -1) {
                analyticsCenter.clickSavedVocabularyList(navigationTag, wordName)
                coreComponent.openReviewSavedWord(hostActivity!!, wordId)
            }
        }
        viewBinding.tvCheckTextList.throttleClicksDefault {
            if (wordId != -1) {
                analyticsCenter.clickSavedVocabularyList(navigationTag, wordName)
                coreComponent.openReviewSavedWord(hostActivity!!, wordId)
            }
        }
        // Opens the review book for sentenceId; this handler and the next one do the same thing.
        viewBinding.ivCoverSavedSentence.throttleClicksDefault {
            if (sentenceId != -1) {
                analyticsCenter.clickSavedSentenceList(navigationTag, wordName)
                coreComponent.openReviewBook(hostActivity!!, sentenceId)
            }
        }
        viewBinding.tvCheckSentenceList.throttleClicksDefault {
            if (sentenceId != -1) {
                analyticsCenter.clickSavedSentenceList(navigationTag, wordName)
                coreComponent.openReviewBook(hostActivity!!, sentenceId)
            }
        }
        // Has no id guard, so it works before any review data has loaded.
        viewBinding.clChallenge.throttleClicksDefault {
            val tracker = analyticsCenter.eventSender
            val params = JSONObject()
            params.put("page_name", navigationTag)
            tracker.trackEvent("click_challenge", params)
            coreComponent.openChallenge(hostActivity!!)
        }
        // Both upgrade buttons lead to openPracticePage and differ only in the analytics label.
        viewBinding.tvVocabularyUpgradeToPro.throttleClicksDefault {
            analyticsCenter.clickUpgradeToPro(navigationTag, "memorize_vocabulary")
            openPracticePage()
        }
        viewBinding.tvSentenceUpgradeToPro.throttleClicksDefault {
            analyticsCenter.clickUpgradeToPro(navigationTag, "learn_sentence")
            openPracticePage()
        }
    }

    override fun observeViewModel() {
        // Ignores failures and responses that arrive while logged out. Items of other types are
        // skipped. If several items share a type, the last one sets the id, name and counts.
        viewModel.reviewListLiveData.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                if (userInfo.isLoggedIn()) {
                    result.data.data.items.forEach {
                        when (it.type) {
                            "word" -> {
                                wordName = it.name
                                wordId = it.id
                                updateVocabularyStats(
                                    it.toBeReviewedCount,
                                    it.inProgressCount,
                                    it.acquiredCount,
                                    it.isReviewable,
                                    it.reviewRemainingCount
                                )
                            }

                            "captionDetail" -> {
                                sentenceName = it.name
                                sentenceId = it.id
                                updateSentenceStats(
                                    it.toBeReviewedCount,
                                    it.inProgressCount,
                                    it.acquiredCount,
                                    it.isReviewable,
                                    it.reviewRemainingCount
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setupViews(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) {
        super.setupViews(inflater, container, savedInstanceState)
        // Loads reviews as soon as the views are set up; the results come back through the
        // observer in observeViewModel.
        viewModel.loadReviews()
    }

    /**
     * Only recomputes visibility from the account state and does not reload review data.
     */
    fun refreshViews() {
        viewBinding.llAreaLogin.setVisible(!userInfo.isLoggedIn())
        updateUpgradeVisibility()
    }

    /**
     * Each open* helper builds an action around this fragment and invokes it at once;
     * startVocabularyReview and startSentenceReview pass them in as blocks.
     */
    private fun openWordExamReview() = ExamStartAction(this)()

    private fun openWordDrawingReview() = HandWritingWordAction(this)()

    private fun openFlashCardWordReview() = FlashCardWordAction(this)()

    private fun openSentenceReview() = ShowCategoriesAction(this)()

    /**
     * Opens the single-plan payment screen and serves both the upgrade buttons and the lock gate
     * for non-premium users.
     */
    private fun openPracticePage() {
        coreComponent.openSinglePlanPayment(hostActivity!!)
    }

    private fun updateVocabularyStats(
        toBeReviewedCount: Int,
        inProgressCount: Int,
        acquiredCount: Int,
        reviewable: Boolean,
        reviewReminingCount: Int?
    ) {
        // In-progress items count as learned. For example, 5 to review, 3 in progress and 2
        // acquired give acquired 5 and total 10, shown as "5 / 10".
        val acquired = (inProgressCount + acquiredCount)
        val total = (toBeReviewedCount + acquired)
        vocabularyTotalCount = total
        vocabularyReviewable = reviewable
        vocabularyLockState = reviewReminingCount
        viewBinding.tvVocabularyHaveLearned.text = getString(
            R.string.review_progress_percent, "$acquired / $total"
        )
        // A null count hides both views. A count of 0 shows the lock and the done-for-today text.
        // Any other count, for example 3, fills vocabulary_book_count with 3. The last two
        // branches set only the count text and leave its visibility as set elsewhere.
        when {
            reviewReminingCount == null -> {
                viewBinding.tvLock.visibility = View.GONE
                viewBinding.tvTodayWordPracticeCount.visibility = View.GONE
            }

            reviewReminingCount == 0 -> {
                viewBinding.tvLock.visibility = View.VISIBLE
                viewBinding.tvTodayWordPracticeCount.text = getLocalizedResources().getString(
                    R.string.practice_done_today
                )
            }

            else -> {
                viewBinding.tvLock.visibility = View.GONE
                viewBinding.tvTodayWordPracticeCount.text = getLocalizedResources().getString(
                    R.string.vocabulary_book_count, reviewReminingCount
                )
            }
        }
    }

    /**
     * Mirrors updateVocabularyStats for the sentence views, including the vocabulary_book_count
     * string for the remaining count.
     */
    private fun updateSentenceStats(
        toBeReviewedCount: Int,
        inProgressCount: Int,
        acquiredCount: Int,
        reviewable: Boolean,
        reviewReminingCount: Int?
    ) {
        val acquired = (inProgressCount + acquiredCount)
        val total = (toBeReviewedCount + acquired)
        sentenceTotalCount = total
        sentenceLockState = reviewReminingCount
        sentenceReviewable = reviewable
        viewBinding.tvSentencesHaveLearned.text = getString(
            R.string.review_progress_percent, "$acquired / $total"
        )
        when {
            reviewReminingCount == null -> {
                viewBinding.tvCaptionLock.visibility = View.GONE
                viewBinding.tvTodayCaptionPracticeCount.visibility = View.GONE
            }

            reviewReminingCount == 0 -> {
                viewBinding.tvCaptionLock.visibility = View.VISIBLE
                viewBinding.tvTodayCaptionPracticeCount.text = getLocalizedResources().getString(
                    R.string.practice_done_today
                )
            }

            else -> {
                viewBinding.tvCaptionLock.visibility = View.GONE
                viewBinding.tvTodayCaptionPracticeCount.text = getLocalizedResources().getString(
                    R.string.vocabulary_book_count, reviewReminingCount
                )
            }
        }
    }

    /**
     * A new dialog is created on each call. locked is true when the total is nonzero but the
     * sentences are not reviewable.
     */
    private fun showSentenceReviewDialog(isLocked: Boolean) {
        analyticsCenter.showSavingReminderDialog(
            navigationTag, "sentence"
        )
        val dialog = SentenceReviewDialog()
        dialog.setup(childFragmentManager, navigationTag)
        dialog.locked = isLocked
        dialog.show()
    }

    private fun showVocabularyReviewDialog(isLocked: Boolean) {
        analyticsCenter.showSavingReminderDialog(
            navigationTag, "vocabulary"
        )
        val dialog = VocabularyReviewDialog()
        dialog.setup(childFragmentManager, navigationTag)
        dialog.locked = isLocked
        dialog.show()
    }

    /**
     * For example, a logged-in user without premium sees everything, and a premium user sees only
     * the progress texts. Both lock views are set here from the account state alone, so whichever
     * of this method and update*Stats runs last decides them.
     */
    private fun updateUpgradeVisibility() {
        val shouldHideUpgrade = userInfo.isPremium() || userInfo.isLoggedIn().not()
        viewBinding.tvVocabularyUpgradeToPro.setVisible(!shouldHideUpgrade)
        viewBinding.tvSentenceUpgradeToPro.setVisible(!shouldHideUpgrade)
        viewBinding.tvTodayWordPracticeCount.setVisible(!shouldHideUpgrade)
        viewBinding.tvTodayCaptionPracticeCount.setVisible(!shouldHideUpgrade)
        viewBinding.tvLock.setVisible(!shouldHideUpgrade)
        viewBinding.tvCaptionLock.setVisible(!shouldHideUpgrade)
        viewBinding.tvVocabularyHaveLearned.setVisible(userInfo.isLoggedIn())
        viewBinding.tvSentencesHaveLearned.setVisible(userInfo.isLoggedIn())
    }

    /**
     * Checks isPaid, while the review gates check isPremium. Paid takes precedence over a lock
     * count of 0.
     */
    private fun getReviewStatus(): String {
        val isLocked = vocabularyLockState == 0
        val reviewStatus = when {
            userInfo.isPaid()    -> "paid"
            isLocked          -> "lock"
            else             -> "free"
        }
        return reviewStatus
    }

    private fun refreshIfPending() {
        // Returns early before the view exists and leaves both flags set, so a later call can
        // still reload.
        if (!isViewCreated) return
        // Both flags are cleared before loading, so a login and a logout that are both pending
        // cause only one reload.
        if (logoutPending || loginPending) {
            logoutPending = false
            loginPending = false
            viewModel.loadReviews()
        }
    }

    /**
     * The checks run in order. An empty total comes first, then, for non-premium users, a lock
     * count of 0 opens payment, then reviewable runs the block. For example, a non-premium user
     * with total 10, lock count 0 and reviewable true still gets the payment page, while a premium
     * user in the same case starts the quiz.
     */
    private inline fun startVocabularyReview(block: () -> Unit) {
        if (userInfo.isPremium()) {
            when {
                vocabularyTotalCount == 0 -> showVocabularyReviewDialog(false)
                vocabularyReviewable      -> block()
                else                       -> showVocabularyReviewDialog(true)
            }
        } else {
            when {
                vocabularyTotalCount == 0                -> showVocabularyReviewDialog(false)
                vocabularyLockState == 0                 -> openPracticePage()
                vocabularyReviewable                     -> block()
                else                                    -> showVocabularyReviewDialog(true)
            }
        }
    }

    /**
     * Uses the same order of checks as startVocabularyReview, with the sentence total, lock count
     * and reviewable flag.
     */
    private inline fun startSentenceReview(block: () -> Unit) {
        if (userInfo.isPremium()) {
            when {
                sentenceTotalCount == 0 -> showSentenceReviewDialog(false)
                sentenceReviewable      -> block()
                else                     -> showSentenceReviewDialog(true)
            }
        } else {
            when {
                sentenceTotalCount == 0                -> showSentenceReviewDialog(false)
                sentenceLockState == 0                 -> openPracticePage()
                sentenceReviewable                     -> block()
                else                                  -> showSentenceReviewDialog(true)
            }
        }
    }
}
