/*
 * Checks that the VideoApi Retrofit interface (Gson converter, RxJava2 call adapter) reads a video
 * from a MockWebServer. The test confirms the request's method, path and Authorization header, and
 * the parsed title, captions and menu. It then sends one caption line through a Parcel to confirm
 * it comes back equal, and reads the app name string resource.
 */
package org.garratra.midalia

import android.content.Context
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import api.VideoApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.garratra.mvvm.model.data.video.getRecordingItem
import org.garratra.mvvm.model.data.vocab.challenge.SmartNoteChallengeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class WatchVideoDataTest {
    /**
     * Two caption lines, the second with translatedText null, and two menu items, of which only
     * "recording" is enabled.
     */
    private val json = """{"data":{"id":7,"title":"Ordering coffee","youtubeId":"yt7","duration":95,
        "captionLines":[
          {"startAt":1.5,"duration":2.25,"originalText":{"id":11,"captionId":3,"text":"A latte, please."},
           "translatedText":{"id":12,"captionId":4,"text":"請給我一杯拿鐵。"}},
          {"startAt":3.75,"duration":1.0,"originalText":{"id":13,"captionId":3,"text":"Sure."},"translatedText":null}],
        "menu":[{"id":"listening","enabled":false,"text":"Listen"},{"id":"recording","enabled":true,"text":"Record"}]}}"""

    @Test
    fun videoWithCaptionsComesFromTheVideoApi() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(json))
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(VideoApi::class.java)

        // getVideo takes the full URL and the header map; blockingFirst waits for the observable's
        // first value.
        val video = api.getVideo(server.url("/videos/7").toString(), mapOf("Authorization" to "Bearer t"))
            .blockingFirst().data
        // takeRequest returns the request the server recorded, so it runs before shutdown.
        val request = server.takeRequest()
        server.shutdown()

        assertEquals("GET /videos/7 Bearer t", "${request.method} ${request.path} ${request.getHeader("Authorization")}")
        assertEquals("Ordering coffee", video.title)
        assertEquals(listOf("A latte, please.", "Sure."), video.captionLines.map { it.originalText?.text })
        assertEquals("請給我一杯拿鐵。", video.captionLines[0].translatedText?.text)
        assertEquals(null, video.captionLines[1].translatedText)
        // 3.75 is exactly 15/4, so the float parses without rounding and an exact comparison
        // holds.
        assertEquals(3.75f, video.captionLines[1].startAt)
        // getRecordingItem is expected to return the "recording" item, whose text is "Record".
        assertEquals("Record", video.menu.getRecordingItem()?.text)

        // A caption line travels to the challenge screen as a parcel.
        val phrase = SmartNoteChallengeSource.Phrase(11, video.captionLines[0])
        val parcel = Parcel.obtain()
        parcel.writeParcelable(phrase, 0)
        // Rewinds to the start so that the read sees what was just written.
        parcel.setDataPosition(0)
        assertEquals(phrase, parcel.readParcelable<SmartNoteChallengeSource.Phrase>(javaClass.classLoader))
        // Returns the parcel to the pool once the test is done with it.
        parcel.recycle()

        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("MidaLia", context.getString(R.string.app_name))
    }
}
