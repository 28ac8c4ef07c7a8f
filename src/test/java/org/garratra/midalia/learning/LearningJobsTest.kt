package org.garratra.midalia.learning

import android.Manifest
import android.os.Looper
import android.app.TimePickerDialog
import android.content.DialogInterface
import api.LearningTimeApi
import app.onboarding.HeroIntroFragment
import org.garratra.mvvm.view.EnglishLevelTestAndPlanSetUpWebActivity
import org.garratra.mvvm.view.InternalWebView
import org.garratra.mvvm.view.review.exam.RalmeBexExamActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import android.view.View
import app.hero.tab.HomeTabFragment
import app.dialog3.CourseSearchDialog
import app.ui2.md5Digest
import app.course2.CourseCardViewHolder
import app.settings.AppPreferences
import org.garratra.midalia.databinding.ViewCourseSectionQuestionBinding
import org.garratra.midalia.databinding.ViewItemCourseOutlineBinding
import review.ReviewVocabularyMatchingViewHolder
import app.settings.UserInfo
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.midalia.settle
import org.garratra.mvvm.view.aitutor.AiTutorWebActivity
import org.garratra.mvvm.view.hero.course.CourseInquiryActivity
import org.garratra.mvvm.view.hero.course.CourseOutlineActivity
import org.garratra.mvvm.view.hero.course.MyCourseCardView
import org.garratra.mvvm.view.hero.course.question.CourseVideoActivity
import androidx.lifecycle.ViewModelProvider
import app.mycourses.MyCoursesFragment
import app.mycourses2.MyCoursesAdapter
import app.mycourses.MyCoursesVocabularyFragment
import app.mycourses.MyCoursesAiSummaryFragment
import app.helper.CenteredImageSpan
import android.content.Intent
import android.text.Spanned
import org.robolectric.Robolectric
import app.hero.ExerciseTextViewHolder
import course.CourseViewHolder
import org.garratra.mvvm.view.hero.history.course.MyCoursesTabActivity
import org.garratra.mvvm.view.video.definition.TextDefinitionActivity
import app.result.Result
import app.review.exam.IxreLiaResultDialog
import okhttp3.Headers.Companion.toHeaders
import okhttp3.RequestBody.Companion.toRequestBody
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.mvvm.view.about.AboutMeActivity
import app.aboutme.AboutMeFragment
import api.CalendarApi
import app.hero.tab.CalendarTabFragment
import org.garratra.midalia.databinding.ViewItemCalendarCourseNumberSelectBinding
import org.garratra.mvvm.view.hero.calendar.CalendarSettingActivity
import org.garratra.mvvm.view.main.MainActivity
import org.garratra.mvvm.view.about.HeroCalendarActivity
import org.garratra.mvvm.view.about.HeroLearningHistoryActivity
import org.garratra.mvvm.view.about.ReviewListActivity
import org.garratra.mvvm.view.review.exam.SelectTextIxreLiaTypeActivity
import org.garratra.mvvm.view.review.exam.TextIxreLiaActivity
import org.garratra.mvvm.view.review.video.SavedVideoActivity
import org.garratra.mvvm.view.review.video.WatchedVideoActivity
import review2.ReviewFragment
import videolist.SavedVideoListFragment
import app.videolist.VideoListFragment
import androidx.test.platform.app.InstrumentationRegistry
import videolist.WatchedVideoListFragment
import viewmodel2.HashtagViewModel
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.garratra.midalia.OpenScreens
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.garratra.midalia.challenge.PronunciationChallengeTest

/** The learning jobs from the app's start: a signed-in learner on the main screen the splash opens. */
@RunWith(RobolectricTestRunner::class)
class LearningJobsTest {

    @get:Rule val screens = OpenScreens()

    private val app = SignedIn()

    @After
    fun stopBackend() = app.close()

    private fun View.tap() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * A learner who did the level test (marked as its web page's result marks it; the zh-TW app's tab
     * bar holds the course tab) sees the course tab's home load its cards once the profile has come;
     * the first card's tap (or the [card] swiped to) opens its course.
     */
    private fun openCourseFromItsTab(card: Int = 0): CourseOutlineActivity {
        MidaLiaApplication.instance.userInfo.prefs.edit().putBoolean(UserInfo.levelTestDoneKey, true).commit()
        val main = app.startMain("zhTW")
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.heroTab
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.heroFragment.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        assertTrue(home.isVisible)
        val cards = (home.viewBinding.contentFrame.getChildAt(0) as MyCourseCardView).viewBinding.courseList
        settle { (cards.findViewHolderForAdapterPosition(card) is CourseCardViewHolder).also { if (!it && card > 0) cards.scrollToPosition(card) } }
        (cards.findViewHolderForAdapterPosition(card) as CourseCardViewHolder).viewBinding.llContent.tap()
        return app.next(CourseOutlineActivity::class.java).also { outline -> settle { outline.courseData != null } }
    }

    @Test
    @Config(shadows = [PronunciationChallengeTest.Microphone::class])
    fun aCourseFromItsTabIsAnsweredAndFinishedAndItsTutorOpens() {
        shadowOf(MidaLiaApplication.instance).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val outline = openCourseFromItsTab()
        assertEquals(0, outline.courseData!!.finishNumber)
        outline.binding.btnBottom.tap()
        val video = app.next(CourseVideoActivity::class.java)

        // The first section not yet done: the listening question (right answer: B), then the
        // vocabulary question (a wrong answer), the usage question (right answer: B) and its grammar point.
        settle { video.viewBinding.listeningView.visibility == View.VISIBLE && video.viewBinding.listeningView.listenList != null }
        val listening = video.viewBinding.listeningView.viewBinding.comprehensionView
        assertTrue(listening.viewBinding.secondChoiceView.viewBinding.rootView.isShown)
        listening.viewBinding.secondChoiceView.viewBinding.rootView.tap()
        listening.viewBinding.firstButton.tap()
        settle { listening.viewBinding.questionFrame.visibility == View.VISIBLE }
        listening.viewBinding.fourthButton.tap()

        settle { video.viewBinding.vocabularyView.visibility == View.VISIBLE }
        val vocabulary = video.viewBinding.vocabularyView.viewBinding.choiceView
        val wrong = vocabulary.viewBinding.questionView.viewBinding.choiceThree.viewBinding
        assertTrue(wrong.rootView.isShown)
        wrong.rootView.tap()
        vocabulary.viewBinding.button1.tap()
        settle { vocabulary.viewBinding.button2.visibility == View.VISIBLE }
        assertTrue(wrong.choiceContainer.isShown)
        vocabulary.viewBinding.button2.tap()
        val words = video.viewBinding.vocabularyView.viewBinding.exerciseView
        settle { words.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        words.viewBinding.button.tap()

        settle { video.viewBinding.usageView.visibility == View.VISIBLE }
        // The word list's answer event carries the five seconds spent on it.
        assertTrue(lastLearnedTime() >= 5)
        val usage = video.viewBinding.usageView.viewBinding.choiceView
        usage.viewBinding.optionsView.viewBinding.choiceTwo.viewBinding.rootView.tap()
        usage.viewBinding.firstButton.tap()
        settle { usage.viewBinding.secondButton.isShown }
        usage.viewBinding.secondButton.tap()
        val grammar = video.viewBinding.usageView.viewBinding.grammarReminderInUseView
        settle { grammar.isShown }
        grammar.viewBinding.actionButton.tap()

        // The dialogue: once its question has played, the reply is recorded (a clear voice, two
        // seconds), heard, and the teacher answers; the trial lesson ends there.
        settle { video.viewBinding.speakingView.isShown }
        val dialogue = video.viewBinding.speakingView.viewBinding.dialogueView
        settle { dialogue.viewBinding.linearLayout3.isShown }
        val recorder = dialogue.viewBinding.recorderButton.viewBinding.iconText
        recorder.tap()
        val recording = System.nanoTime()
        settle { System.nanoTime() - recording > 2_500_000_000 }
        recorder.tap()
        settle { dialogue.viewBinding.constraintLayout.isShown }
        dialogue.viewBinding.thirdButton.tap()
        assertTrue(video.isFinishing)

        // The course opened again from its tab counts the lesson as finished and shows its end: three
        // of the four questions right. Its AI tutor opens its page.
        val again = openCourseFromItsTab()
        assertEquals(1, again.courseData!!.finishNumber)
        assertTrue(again.courseData!!.sections.usage.flag && again.courseData!!.sections.speaking.flag)
        settle { again.courseEndDialog.isAdded }
        assertEquals("75", again.courseEndDialog.binding.textView1.text.toString())
        again.binding.clStartAi.tap()
        val tutor = app.next(AiTutorWebActivity::class.java)
        val web = tutor.binding.aiTutorChatWebView.viewBinding.webView
        settle { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(app.backend.baseUrl))
    }

    /**
     * Lesson 2's review section, opened from its row of the outline: its word and its meaning tapped, the
     * meaning tapped again before the pair's check (half a second later) is not taken; the pair checked,
     * the answer can be sent, and its time spent is reported.
     */
    @Test
    fun aReviewPairTappedAgainBeforeItsCheckIsCheckedOnce() {
        val outline = openCourseFromItsTab(1)
        ViewItemCourseOutlineBinding.bind(outline.binding.firstLinearLayout.getChildAt(5)).contentLayout.tap()
        val matching = app.next(CourseVideoActivity::class.java).viewBinding.reviewView.viewBinding.reviewVocabularyMatching
        val cards = matching.viewBinding.recyclerView
        // A card as laid out on the screen (a tap redraws the cards: a frame, 20 ms, lays them out again).
        fun card(position: Int) = (cards.findViewHolderForAdapterPosition(position) as ReviewVocabularyMatchingViewHolder).viewBinding.contentLayout
        settle { matching.isShown && cards.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, cards.adapter!!.itemCount)
        card(0).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        card(1).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The same card takes a second tap only once its click throttle (500 ms on RxJava's real clock) has passed.
        Thread.sleep(600)
        card(1).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(matching.viewBinding.actionButton.isEnabled)
        // Sent five seconds on, the time spent goes into the answer's analytics event and to the server's learning time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        matching.viewBinding.actionButton.tap()
        settle { backend.Courses.progress(app.account).seconds.get() >= 5 }
        assertTrue(lastLearnedTime() >= 5)
    }

    /** A finished lesson's whole video, opened from its outline, shows though its video has no caption lines. */
    @Test
    fun theFullVideoWithNoCaptionLinesOpens() {
        app.finishLesson()
        app.backend.route("v12d9da903602d6fc") { mapOf("data" to mapOf("skeletonId" to 1, "captionLines" to emptyList<Any>())) }
        openCourseFromItsTab().binding.clPlayFullVideo.tap()
        val video = app.next(CourseVideoActivity::class.java)
        settle { video.viewBinding.fullVideoView.let { it.videoCaptionAdapter.isLoaded && it.isShown } }
    }

    /** The time spent (seconds) that the last course answer's analytics event carries. */
    private fun lastLearnedTime() =
        org.json.JSONObject(ShadowLog.getLogsForTag("value").map { it.msg }.last { "learned_time" in it }).getInt("learned_time")

    /**
     * Ask-a-teacher: the first type picked from its list (the entry the list starts on), a subject and a
     * question; the question is sent and the screen closes.
     */
    @Test
    fun anInquiryOfTheFirstTypeIsSent() {
        app.signIn()
        val inquiry = Robolectric.buildActivity(CourseInquiryActivity::class.java,
            Intent(MidaLiaApplication.instance, CourseInquiryActivity::class.java).putExtra("intent_course_id", 1)).setup().get()
        // What the type list's dropdown does with the entry tapped (as a device does it: the entry
        // already selected calls no listener).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try { inquiry.binding.spinnerInquiryType.setSelection(0) } finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
        inquiry.binding.etInquirySubject.setText("Linking words")
        inquiry.binding.etInquiryDescription.setText("When is 'whereas' used?")
        inquiry.binding.tvSend.tap()
        settle { inquiry.isFinishing }
        assertEquals("When is 'whereas' used?", backend.Courses.inquiries.getValue(app.account).single().messages.single().second)
    }

    /**
     * A tester's request dialog on the course outline lists the lesson's questions, a row each; closed and
     * opened again, it lists them once.
     */
    @Test
    fun theRequestDialogOpenedAgainListsTheQuestionsOnce() {
        // As the settings page's title tapped 30 times leaves it.
        MidaLiaApplication.instance.appPreferences.preferences.edit().putBoolean(AppPreferences.isTesterMode, true).commit()
        val outline = openCourseFromItsTab()
        val dialog = outline.godRequestDialog
        fun rows() = dialog.binding.contentLayout.let { layout ->
            (0 until layout.childCount).map { ViewCourseSectionQuestionBinding.bind(layout.getChildAt(it)).run { "${titleView.text} ${subtitleView.text}" } }
        }
        outline.binding.ivGodRequest.tap()
        settle { dialog.isAdded && dialog.viewModel.state.value is Result.Success<*> && rows().isNotEmpty() }
        // The loading view is gone once the rows are in.
        assertEquals(View.GONE, dialog.binding.networkContent.findViewById<View>(R.id.llProgress).visibility)
        val listed = rows()
        dialog.binding.tvBack.tap()
        settle { !dialog.isAdded }

        // The icon takes a second tap once its click throttle (500 ms on RxJava's real clock) has passed.
        Thread.sleep(600)
        val loaded = dialog.viewModel.state.value
        outline.binding.ivGodRequest.tap()
        settle { dialog.isAdded && dialog.viewModel.state.value.let { it is Result.Success<*> && it !== loaded } }
        assertEquals(listed, rows())
    }

    /** A tester's course search on the course tab's user bar opens only when its button is tapped. */
    @Test
    fun theCourseSearchOpensFromItsButtonOnly() {
        MidaLiaApplication.instance.appPreferences.preferences.edit().putBoolean("god_request_enabled".md5Digest(), true).commit()
        MidaLiaApplication.instance.userInfo.prefs.edit().putBoolean(UserInfo.levelTestDoneKey, true).commit()
        val main = app.startMain("zhTW")
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.heroTab
        shadowOf(Looper.getMainLooper()).idle()
        fun searches() = main.supportFragmentManager.fragments.filterIsInstance<CourseSearchDialog>()
        assertEquals(0, searches().size)
        val home = main.heroFragment.childFragmentManager.fragments.filterIsInstance<HomeTabFragment>().single()
        home.viewBinding.userInfoBar.viewBinding.imageView.tap()
        settle { searches().singleOrNull()?.isAdded == true }
    }

    @Test
    fun aWordQuizFromThePracticeTabIsScoredWithItsWrongAnswer() {
        app.account.savedTexts.addAll(listOf(1, 4))
        val main = app.startMain()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.practiceTab
        val practice = main.practiceFragment
        settle { practice.wordId != -1 }

        // The dictation quiz of the saved words: the first one typed wrongly (reversed), the other right.
        practice.viewBinding.clReviewText.tap()
        app.next(SelectTextIxreLiaTypeActivity::class.java).viewBinding.btnListenEngAndSpell.tap()
        // The picker (at its task's root here) closes under the exam: no main screen is opened over it.
        val started = generateSequence { shadowOf(MidaLiaApplication.instance).nextStartedActivity }.toList()
        assertEquals(listOf(TextIxreLiaActivity::class.java.name), started.map { it.component?.className })
        val activity = Robolectric.buildActivity(TextIxreLiaActivity::class.java, started.single()).setup().get()
        val quiz = activity.binding.examView
        settle { quiz.questionList.isNotEmpty() }
        assertEquals(2, quiz.questionList.size)
        val dictation = quiz.viewBinding.textReviewSoundDictationView
        quiz.questionList.forEachIndexed { index, question ->
            settle { dictation.reviewQuestion?.questionId == question.questionId }
            dictation.viewBinding.etAnswer.setText(if (index == 0) question.text.reversed() else question.text)
            // Send, then next once the answer's animation has ended, each taken one tap in half a
            // second (a tap's action runs on the next turn of the looper: it is checked before each tap).
            val send = dictation.viewBinding.btnSendAnswer
            settle { (send.visibility != View.VISIBLE).also { if (!it) send.performClick() } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            settle { (quiz.questionIndex > index || activity.supportFragmentManager.fragments.isNotEmpty()).also { if (!it) dictation.viewBinding.flNextQuestion.performClick() } }
        }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<IxreLiaResultDialog>().single()
        settle { dialog.viewBinding.titleText.text.isNotEmpty() }
        assertEquals(50, dialog.viewBinding.progress.progress)

        // The about-me page's review entry lists the review books: the word typed wrongly is back to review.
        practice.viewBinding.flActionBarAboutMe.tap()
        app.next(AboutMeActivity::class.java).aboutMeFragment.binding.llVtReviewList.tap()
        val books = app.next(ReviewListActivity::class.java).supportFragmentManager.fragments.filterIsInstance<ReviewFragment>().single()
        settle { books.reviewListAdapter.items.isNotEmpty() }
        val words = books.reviewListAdapter.items.single { it.type == "word" }
        assertEquals(listOf(1, 1, 0), listOf(words.toBeReviewedCount, words.inProgressCount, words.acquiredCount))
    }

    @Test
    fun aSentenceExamFromThePracticeTabRunsOnTheSavedSentences() {
        app.account.savedCaptions.add(102)
        val main = app.startMain()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.practiceTab
        val practice = main.practiceFragment
        settle { practice.sentenceId != -1 }
        practice.viewBinding.clCaptionExam.tap()
        val exam = app.next(RalmeBexExamActivity::class.java)
        val filling = exam.viewBinding.ralmeBexFillingModeView
        settle { filling.optionBindings.isNotEmpty() }
        // The saved line with its dictionary word blanked: that word is the one option, and picking it ends the exam.
        assertEquals(listOf("grind"), filling.optionBindings.map { it.optionText.text.toString() })
        filling.optionBindings.single().root.performClick()
        settle { exam.supportFragmentManager.fragments.any { it is IxreLiaResultDialog } }
        val dialog = exam.supportFragmentManager.fragments.filterIsInstance<IxreLiaResultDialog>().single()
        settle { dialog.viewBinding.titleText.text.isNotEmpty() }
        assertEquals(100, dialog.viewBinding.progress.progress)
    }

    @Test
    fun theLevelTestOpensFromTheCourseTab() {
        val main = app.startMain("zhTW")
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.heroTab
        shadowOf(Looper.getMainLooper()).idle()
        // A learner who has not done the level test sees the tab's intro page; its button posts clickTrial.
        val intro = main.heroFragment.childFragmentManager.fragments.filterIsInstance<HeroIntroFragment>().single()
        val introPage = intro.viewBinding.internalWebView.viewBinding.webView
        settle { shadowOf(introPage).lastLoadedUrl?.startsWith(app.backend.baseUrl) == true }
        assertTrue(page(shadowOf(introPage).lastLoadedUrl).contains("clickTrial"))
        (shadowOf(introPage).getJavascriptInterface("JsObjectBridge") as InternalWebView.JsBridge).postMessage("clickTrial")

        val levelTest = app.next(EnglishLevelTestAndPlanSetUpWebActivity::class.java).viewBinding.internalWebView.viewBinding.webView
        settle { shadowOf(levelTest).lastLoadedUrl?.startsWith(app.backend.baseUrl) == true }
        assertTrue(page(shadowOf(levelTest).lastLoadedUrl).contains("Level test"))
    }

    /** The page at [url] as the backend serves it. */
    private fun page(url: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute()
        .use { assertEquals(200, it.code); it.body!!.string() }

    /** The learner's own purchase (a redeem code) opens the about-me page's course section. */
    private fun redeem() {
        app.backend.store.redeemCodes["PRO-TRY-30"] = "1"
        val redeem = okhttp3.Request.Builder().url(app.backend.baseUrl + "redeemCode?code=PRO-TRY-30").headers(app.headers.toHeaders())
            .post(ByteArray(0).toRequestBody()).build()
        okhttp3.OkHttpClient().newCall(redeem).execute().close()
    }

    /** The about-me page from the history tab's button, once the app knows the purchase. */
    private fun aboutMe(main: MainActivity): AboutMeFragment {
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.historyTab
        settle { MidaLiaApplication.instance.userInfo.isPremium() }
        main.historyFragment.viewBinding.flActionBarAboutMe.tap()
        return app.next(AboutMeActivity::class.java).aboutMeFragment
    }

    @Test
    fun aFinishedLessonAndAWatchedVideoShowInHistoryAndOnTheCalendar() {
        app.finishLesson()
        app.account.watched.add(0, 1)
        app.account.saved.add(2)
        redeem()

        val main = app.startMain()
        val aboutMe = aboutMe(main)
        val watched = main.historyFragment.watchedVideoFragment.watchedVideoListFragment
        settle { watched.adapter?.currentList?.isNotEmpty() == true }
        assertEquals(listOf(1), watched.adapter!!.currentList!!.map { it.id })

        aboutMe.binding.llHeroCalendar.tap()
        val calendarScreen = app.next(HeroCalendarActivity::class.java)
        var calendar: CalendarData? = null
        // The calendar tab shares its view model with its screen.
        ViewModelProvider(calendarScreen)[HashtagViewModel::class.java].calendarDataLazy.value.observeForever { if (it is Result.Success) calendar = it.data }
        settle { calendar != null }
        assertEquals(LocalDate.now().toString(), calendar!!.data.dates.single().date)

        aboutMe.binding.llHeroLearningHistory.tap()
        val courses = app.next(HeroLearningHistoryActivity::class.java).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MyCoursesFragment>().single()
        settle { (courses.adapter?.itemCount ?: 0) > 0 }
        // The finished lesson tapped in the list (as laid out on the screen) opens its four tabs; a word of its vocabulary its definition.
        settle { courses.viewBinding.recyclerView.findViewHolderForAdapterPosition(0) is CourseViewHolder }
        // Graded anew, the course is the same row with changed content.
        val course = courses.adapter!!.currentList!![0]!!
        val graded = course.copy(courseGrading = course.courseGrading + "+")
        assertTrue(MyCoursesAdapter.diffCallback.areItemsTheSame(course, graded))
        assertFalse(MyCoursesAdapter.diffCallback.areContentsTheSame(course, graded))
        (courses.viewBinding.recyclerView.findViewHolderForAdapterPosition(0) as CourseViewHolder).viewBinding.infoLayout.tap()
        val lesson = app.next(MyCoursesTabActivity::class.java)
        assertEquals(4, lesson.viewBinding.tabLayout.tabCount)
        val words = lesson.supportFragmentManager.fragments.filterIsInstance<MyCoursesVocabularyFragment>().single().viewBinding.recyclerView
        settle { (words.adapter?.itemCount ?: 0) > 0 }
        words.measure(0, 0)
        words.layout(0, 0, 1080, 4000)
        val word = words.findViewHolderForAdapterPosition(0) as ExerciseTextViewHolder
        assertEquals("grind", word.viewBinding.wordSearchText.text.toString())
        word.viewBinding.rootView.tap()
        val definition = app.next(TextDefinitionActivity::class.java)
        settle { definition.viewModel.captionData != null }
        assertEquals("grind", definition.viewModel.captionData!!.text)

        // The about-me page's watched-videos entry lists the watched video; its saved-videos entry shows and lists the saved one.
        aboutMe.binding.llVtWatchedVideo.tap()
        val watchedList = app.next(WatchedVideoActivity::class.java).supportFragmentManager.fragments.filterIsInstance<WatchedVideoListFragment>().single()
        settle { watchedList.watchedVideoListFragment.adapter?.currentList?.isNotEmpty() == true }
        assertEquals(listOf(1), watchedList.watchedVideoListFragment.adapter!!.currentList!!.map { it.id })
        assertTrue(aboutMe.binding.llVtSavedVideo.isShown && aboutMe.binding.llVtSavedVideo.height > 0)
        aboutMe.binding.llVtSavedVideo.tap()
        val saved = app.next(SavedVideoActivity::class.java).supportFragmentManager.fragments.filterIsInstance<SavedVideoListFragment>().single()
        settle { saved.savedVideoListFragment.adapter?.currentList?.isNotEmpty() == true }
        assertEquals(listOf(2), saved.savedVideoListFragment.adapter!!.currentList!!.map { it.id })

        // Each screen left and come back to (as from a video it opens) still holds its one list.
        for (page in listOf(watchedList, saved)) {
            val list = page.parentFragmentManager.fragments.filterIsInstance<VideoListFragment>().single()
            InstrumentationRegistry.getInstrumentation().run {
                val screen = page.requireActivity()
                callActivityOnPause(screen); callActivityOnStop(screen); callActivityOnRestart(screen); callActivityOnStart(screen); callActivityOnResume(screen)
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(list), page.parentFragmentManager.fragments.filterIsInstance<VideoListFragment>())
        }
    }

    /** A finished lesson with no AI tutor chats: its AI summary tab shows the placeholder and the sentence with the tutor's icon. */
    @Test
    fun theAiSummaryTabWithNoSummariesShowsItsPlaceholder() {
        app.signIn()
        // As a row of the history's course list opens it.
        val lesson = Robolectric.buildActivity(MyCoursesTabActivity::class.java, Intent(MidaLiaApplication.instance, MyCoursesTabActivity::class.java)
            .putExtra("intent_course_id", 2).putExtra("intent_course_status", "finished")).setup().get()
        lesson.viewBinding.viewPager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val summaries = lesson.supportFragmentManager.fragments.filterIsInstance<MyCoursesAiSummaryFragment>().single()
        settle { summaries.viewBinding.main.isShown }
        val sentence = summaries.viewBinding.summaryText.text as Spanned
        assertEquals(listOf("[chat-icon]"), sentence.getSpans(0, sentence.length, CenteredImageSpan::class.java).map { sentence.substring(sentence.getSpanStart(it), sentence.getSpanEnd(it)) })
    }

    @Test
    fun theWeeklyPlanIsSetFromTheCalendar() {
        redeem()
        aboutMe(app.startMain()).binding.llHeroCalendar.tap()
        val calendarScreen = app.next(HeroCalendarActivity::class.java)
        val challenge = ViewModelProvider(calendarScreen)[HashtagViewModel::class.java].challengeCalendarLazy.value
        settle { challenge.value is Result.Success }
        val settings = calendarScreen.supportFragmentManager.fragments.filterIsInstance<CalendarTabFragment>().single().viewBinding.iconTextView
        settings.tap()

        // One more lesson on Mondays (a lesson a day is the plan to begin with) and the reminder at
        // 07:45, turned on: kept when the plan is left.
        val plan = app.next(CalendarSettingActivity::class.java)
        settle { plan.courseNumbers.sum() == 7 }
        ViewItemCalendarCourseNumberSelectBinding.bind(plan.binding.linearLayout.getChildAt(1)).thirdText.tap()
        plan.binding.textView.tap()
        ShadowDialog.getShownDialogs().filterIsInstance<TimePickerDialog>().last().run { updateTime(7, 45); getButton(DialogInterface.BUTTON_POSITIVE).tap() }
        plan.binding.switchCompat.tap()
        plan.onBackPressed()
        val weekly = { app.api(CalendarApi::class.java).fetchWeeklyCalendar(app.url("v24adf17ed22140c4"), app.headers).blockingFirst().data.courseCountByWeekday }
        settle { weekly().monday == 2 }
        assertEquals(1, weekly().tuesday)
        val reminder = { app.api(LearningTimeApi::class.java).getLearningTime(app.url("v81c07108a6aa3d18", app.account.id), app.headers).blockingFirst().data }
        settle { reminder().enable }

        // Opened again, the plan shows the reminder as it was set. The same icon takes a second tap only
        // once its click throttle (500 ms on RxJava's real clock) has passed.
        Thread.sleep(600)
        settings.tap()
        val again = app.next(CalendarSettingActivity::class.java)
        settle { again.binding.textView.text.toString() == "07:45" }
        assertTrue(again.binding.switchCompat.isChecked)
    }
}
