/*
 * Opens the settings screen, taps its connect row, and checks that the sign-in request started for
 * a result is addressed to a single app package. Consumer key and secret go onto the shared
 * launcher before the screen is built. The OpenScreens rule destroys the screen when the test
 * ends.
 */
package org.garratra.midalia

import dalsarex.AuthLauncher
import org.garratra.mvvm.view.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen's link to the study-log app: connecting asks that app alone for the sign-in. */
@RunWith(RobolectricTestRunner::class)
class DalsarexConnectTest {
    @get:Rule val screens = OpenScreens()

    @Test
    fun connectingHandsTheSignInToTheStudyLogAppAlone() {
        // `AuthLauncher.instance` is shared, so these values stay set for any test that runs later
        // in the same JVM.
        AuthLauncher.instance.consumerKey = "key"
        AuthLauncher.instance.consumerSecret = "secret"
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.llConnectDalsarex.performClick()
        // The request may start after performClick returns. Peeking does not consume it, so the
        // next line can still read it.
        waitFor("the sign-in request") { shadowOf(settings).peekNextStartedActivityForResult() != null }
        assertEquals("jp.dalsarex.android.app", shadowOf(settings).nextStartedActivityForResult.intent.`package`)
    }
}
