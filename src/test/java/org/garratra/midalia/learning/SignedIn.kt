package org.garratra.midalia.learning

import android.app.Activity
import api.CourseApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.mediator.CoreKit
import backend.Backend
import com.midalia.core.module.constants.CoreConstant
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.settle
import org.garratra.mvvm.view.LandingActivity
import org.garratra.mvvm.view.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** A signed-in account on a running backend stand-in, and the app's API interfaces (and base URL) pointed at it. */
class SignedIn : AutoCloseable {
    val backend = Backend().start().also { System.setProperty(CoreConstant.BASE_URL_PROPERTY, it.baseUrl) }
    val account = backend.store.addAccount("learner@example.com", "secret", "Learner", null, null)
    val headers = mapOf("Authorization" to "Bearer " + backend.store.issueToken(account))
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> api(type: Class<T>): T = retrofit.create(type)

    /** An address as the app builds it: the versioned base, the neutral key, the values formatted in. */
    fun url(key: String, vararg values: Any) = backend.baseUrl + "v2.2/" + (listOf(key) + values).joinToString("/")

    private fun CourseApi.answer(skeletonId: Int, option: Int) = sendCourseAnswer(
        url("v915404598a7c9479", skeletonId), headers,
        mapOf("isReview" to "0", "skeletonId" to "$skeletonId", "learningTime" to "30", "answer[answer_0]" to "$option")
            .mapValues<String, String, RequestBody?> { it.value.toRequestBody("text/plain".toMediaType()) },
    ).blockingFirst().data

    /**
     * Opens lesson 1 and answers its questions (the second one wrongly), reads its grammar point and replies to its
     * dialogue without a recording, as the lesson screen sends them: the lesson is finished.
     */
    fun finishLesson() {
        val api = api(CourseApi::class.java)
        val lesson = api.fetchQuestion(url("v7020bee5609e3780", 1), headers).blockingFirst().data
        api.answer(lesson.listens.single().listeningComprehension!!.skeletonId, 1)
        api.answer(lesson.vocabularies.first().vocabularyQuestions!!.skeletonId, 2)
        api.answer(lesson.usageAndGrammars.first().usage!!.skeletonId, 1)
        api.answer(lesson.usageAndGrammars.last().grammarReminderInUse!!.skeletonId, 0)
        api.answer(lesson.speakings.single().dialogue!!.skeletonId, 0)
    }

    /** Under Robolectric: the app signed in as this account (in [language]), as a sign-in leaves it. */
    fun signIn(language: String = "enUS") {
        MidaLiaApplication.instance.userInfo.saveProfile(null, account.id, "Learner", language, "enUS", "learner@example.com", null, null, false, 0)
        CoreKit.requireInstance().authManager.updateAccessToken(headers.getValue("Authorization").removePrefix("Bearer "))
    }

    /** The app signed in (in [language]) and started from its launcher; the main screen the splash opens. */
    fun startMain(language: String = "enUS"): MainActivity {
        signIn(language)
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        return next(MainActivity::class.java)
    }

    /** The screen of [type] that the app starts (among the screens started meanwhile), built and resumed. */
    fun <T : Activity> next(type: Class<T>): T {
        val started = ArrayList<android.content.Intent>()
        settle {
            generateSequence { shadowOf(MidaLiaApplication.instance).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == type.name }
        }
        return Robolectric.buildActivity(type, started.last { it.component?.className == type.name }).setup().get()
    }

    override fun close() = backend.stop()
}
