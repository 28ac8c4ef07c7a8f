package org.garratra.midalia.learning

import android.content.Intent
import android.os.Looper
import api.CourseApi
import androidx.lifecycle.ViewModelProvider
import app.mediator.CoreKit
import app.result.Result
import app.review.exam.IxreLiaResultDialog
import com.midalia.core.module.constants.CoreConstant
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.mvvm.view.about.HeroCalendarActivity
import org.garratra.mvvm.view.aitutor.AiTutorWebActivity
import org.garratra.mvvm.view.review.exam.TextIxreLiaActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import viewmodel2.HashtagViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** The learning screens as the app runs them: a word quiz and its score, the calendar, the AI tutor page. */
@RunWith(RobolectricTestRunner::class)
class LearningScreensTest {

    companion object {
        private lateinit var app: SignedIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            app = SignedIn()
            System.setProperty(CoreConstant.BASE_URL_PROPERTY, app.backend.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = app.close()
    }

    /** The app keeps the stand-in's learner signed in. */
    private fun signIn() {
        MidaLiaApplication.instance.userInfo.saveProfile(null, 1, "Learner", "enUS", "enUS", "learner@example.com", null, null, false, 0)
        CoreKit.requireInstance().authStore.updateAccessToken(app.headers.getValue("Authorization").removePrefix("Bearer "))
    }

    /** Lets the requests (on io threads) come back and the main looper run what they post. */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aWordQuizIsScoredWithItsWrongAnswer() {
        signIn()
        val intent = Intent(MidaLiaApplication.instance, TextIxreLiaActivity::class.java)
            .putExtra("intent_review_book_id", 1)
            .putExtra("intent_question_type", TextIxreLiaActivity.ExamType.SelectionReadingEnglishSelectingChinese)
        val activity = Robolectric.buildActivity(TextIxreLiaActivity::class.java, intent).setup().get()
        val quiz = activity.binding.examView
        settle { quiz.questionList.isNotEmpty() }

        // Each question's option is tapped, the first question's a wrong one, then next.
        val choices = quiz.viewBinding.textQuestionMultipleChoiceView
        quiz.questionList.forEachIndexed { index, question ->
            val position = question.textChoice!!.options.indexOfFirst { it.answer != (index == 0) }
            settle { choices.viewBinding.rvOptions.findViewHolderForAdapterPosition(position) != null }
            choices.viewBinding.rvOptions.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Next is taken once the answer's animation has ended, one tap in half a second.
            settle {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                choices.viewBinding.flNextQuestion.performClick()
                quiz.questionIndex > index || activity.supportFragmentManager.fragments.isNotEmpty()
            }
        }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<IxreLiaResultDialog>().single()
        settle { dialog.viewBinding.titleText.text.isNotEmpty() }
        val size = quiz.questionList.size
        assertEquals((size - 1) * 100 / size, dialog.viewBinding.progress.progress)
    }

    @Test
    fun aFinishedLessonIsMarkedOnTheCalendar() {
        signIn()
        CourseLessonTest().finishLesson(app, app.api(CourseApi::class.java))
        val activity = Robolectric.buildActivity(HeroCalendarActivity::class.java).setup().get()
        var calendar: CalendarData? = null
        // The calendar tab shares its view model with its screen.
        ViewModelProvider(activity)[HashtagViewModel::class.java].calendarDataLazy.value.observeForever { if (it is Result.Success) calendar = it.data }
        settle { calendar != null }
        assertEquals(LocalDate.now().toString(), calendar!!.data.dates.single().date)
    }

    @Test
    fun theAiTutorScreenOpensItsPage() {
        signIn()
        val url = app.backend.baseUrl + "v59a54dfc514813e4/1/enUS/token"
        val intent = Intent(MidaLiaApplication.instance, AiTutorWebActivity::class.java).putExtra("intent_url", url)
        val activity = Robolectric.buildActivity(AiTutorWebActivity::class.java, intent).setup().get()
        val web = activity.binding.aiTutorChatWebView.viewBinding.webView
        // The page loads half a second after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
