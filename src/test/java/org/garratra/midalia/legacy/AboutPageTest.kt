/*
 * Starts the older About screen under Robolectric while a class-wide AppBackend runs. The test
 * fetches whatever address the screen's WebView was last told to load and checks the response
 * status and the page heading.
 */
package org.garratra.midalia.legacy

import android.webkit.WebView
import org.garratra.midalia.ActivityAbout
import org.garratra.midalia.AppBackend
import org.garratra.midalia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The older About screen loads its page from the backend. */
@RunWith(RobolectricTestRunner::class)
class AboutPageTest {

    @Test
    fun theAboutScreenLoadsTheAboutPage() {
        val activity = Robolectric.buildActivity(ActivityAbout::class.java).setup().get()
        // Under Robolectric the WebView only records the URL it is given, so the test opens that
        // URL over HTTP itself.
        val url = shadowOf(activity.findViewById<WebView>(R.id.cx)).lastLoadedUrl
        val page = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.reader().readText().contains("<h1>About MidaLia</h1>"))
    }

    companion object {
        @ClassRule @JvmField val server = AppBackend()
    }
}
