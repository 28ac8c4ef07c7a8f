/*
 * Creates its own SignedIn, closed by use when the test ends, and takes the bearer token from its
 * Authorization header. It opens TestEditorContentActivity with that token in the code extra,
 * enters video id 2, taps the check button, and polls until the error text fills. The test then
 * asserts that the report names both missing parts.
 */
package org.garratra.midalia.tester

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.midalia.learning.SignedIn
import org.garratra.mvvm.view.tester.TestEditorContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The editor-content test screen, opened directly with the account's code, checks a video of the backend. */
@RunWith(RobolectricTestRunner::class)
class EditorContentCheckTest {

    @Test
    fun theScreenReportsWhatTheBackendsVideoLacks() = SignedIn().use { app ->
        val token = app.headers.getValue("Authorization").removePrefix("Bearer ")
        app.signIn()
        val intent = Intent(MidaLiaApplication.instance, TestEditorContentActivity::class.java).putExtra(TestEditorContentActivity.intentCodeKey, token)
        val screen = Robolectric.buildActivity(TestEditorContentActivity::class.java, intent).setup().get()
        // The screen is still open after setup, which shows it accepted the code.
        assertEquals(false, screen.isFinishing)
        screen.findViewById<EditText>(R.id.etVideoId).setText("2")
        screen.findViewById<TextView>(R.id.tvBtnCheckEditorChoice).performClick()
        val report = { screen.findViewById<TextView>(R.id.tvError).text.toString() }
        // This polls up to 500 times with a 20 ms sleep, roughly 10 seconds plus idling. Once the
        // report is non-empty, the remaining iterations do nothing. If it stays empty, the
        // assertion below fails with the report as its message.
        repeat(500) { if (report().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // The seed's video 2 has neither the editor's notes nor dictation lines.
        assertTrue(report(), report().contains("影片 2 沒有主編解析") && report().contains("影片 2 沒有聽寫練習"))
    }
}
