package org.garratra.midalia.learning

import android.content.Intent
import android.os.Looper
import android.view.View
import app.mediator.CoreKit
import backend.Backend
import com.midalia.core.module.constants.CoreConstant
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.view.hero.course.CourseOutlineActivity
import org.garratra.mvvm.view.hero.course.question.CourseVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A signed-in user opens the course from its tab, answers the lesson's questions and so finishes it. */
@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {
    private val backend = Backend().start()

    @Before
    fun signIn() {
        System.setProperty(CoreConstant.BASE_URL_PROPERTY, backend.baseUrl)
        val account = backend.store.addAccount("learner@example.com", "secret", "Learner", null, null)
        MidaLiaApplication.instance.userInfo.saveProfile(null, account.id, "Learner", "enUS", "enUS", "learner@example.com", null, null, false, 0)
        CoreKit.requireInstance().authStore.updateAccessToken(backend.store.issueToken(account))
    }

    @After
    fun stop() = backend.stop()

    /** Lets the main looper (its clock too) and the request threads run until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun View.tap() = performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aCourseIsOpenedAnsweredAndFinished() {
        val app = shadowOf(MidaLiaApplication.instance)
        // The course tab opens the outline the way its card does.
        CoreKit.requireInstance().navigator.let { it as app.activitycenter.Navigator }.openCourseOutline(MidaLiaApplication.instance, 1, "new")
        val outline = Robolectric.buildActivity(CourseOutlineActivity::class.java, app.nextStartedActivity).setup().get()
        waitFor { outline.courseData != null }
        assertEquals(0, outline.courseData!!.finishNumber)

        outline.binding.btnBottom.tap()
        val lesson: Intent = app.nextStartedActivity
        assertEquals(CourseVideoActivity::class.java.name, lesson.component!!.className)
        val video = Robolectric.buildActivity(CourseVideoActivity::class.java, lesson).setup().get()

        // The first section not yet done: the listening question (right answer: B), then the
        // vocabulary question (a wrong answer) and the usage question (right answer: B).
        waitFor { video.viewBinding.listeningView.visibility == View.VISIBLE && video.viewBinding.listeningView.listenList != null }
        val listening = video.viewBinding.listeningView.viewBinding.comprehensionView
        listening.viewBinding.secondChoiceView.viewBinding.rootView.tap()
        listening.viewBinding.firstButton.tap()
        waitFor { listening.viewBinding.questionFrame.visibility == View.VISIBLE }
        listening.viewBinding.fourthButton.tap()

        waitFor { video.viewBinding.vocabularyView.visibility == View.VISIBLE }
        val vocabulary = video.viewBinding.vocabularyView.viewBinding.choiceView
        vocabulary.viewBinding.questionView.viewBinding.choiceThree.tap()
        vocabulary.viewBinding.button1.tap()
        waitFor { vocabulary.viewBinding.button2.visibility == View.VISIBLE }
        vocabulary.viewBinding.button2.tap()
        // Then the page of the lesson's words.
        val words = video.viewBinding.vocabularyView.viewBinding.exerciseView
        waitFor { words.isShown }
        words.viewBinding.button.tap()

        waitFor { video.viewBinding.usageView.visibility == View.VISIBLE }
        val usage = video.viewBinding.usageView.viewBinding.choiceView
        usage.viewBinding.optionsView.viewBinding.choiceTwo.tap()
        usage.viewBinding.firstButton.tap()
        waitFor { !usage.viewBinding.firstButton.isShown }

        // Back on the outline, the lesson counts as finished.
        val again = Robolectric.buildActivity(CourseOutlineActivity::class.java, Intent().putExtra("intent_course_id", 1)).setup().get()
        waitFor { again.courseData != null }
        assertEquals(1, again.courseData!!.finishNumber)
        assertTrue(again.courseData!!.sections.usage.flag)
    }
}
