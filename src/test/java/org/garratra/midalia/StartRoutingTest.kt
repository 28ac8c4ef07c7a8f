/*
 * Robolectric tests of where the app sends a user at start and how its main and onboarding screens
 * behave. screenAfterSplash builds the splash screen, then polls the main looper and the
 * application's queue of started activities until one appears. The first test calls it three times
 * and adds state between the calls: saved preferences, then a profile and an access token. That
 * state stays on the one application instance, so the order of its steps matters. The other tests
 * build the main or onboarding screen directly and drive its views.
 */
package org.garratra.midalia

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import app.onboarding2.OnboardingTimeFragment
import app.mediator.CoreKit
import app.settings.AppPreferences
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.learning.SignedIn
import org.garratra.mvvm.view.LandingActivity
import org.garratra.mvvm.view.login.LoginActivity
import org.garratra.mvvm.view.main.MainActivity
import org.garratra.mvvm.view.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import steps.OnboardingStep
import java.time.Duration

/** The splash routes a new user to onboarding, one who finished it to sign-in, a signed-in one to main. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {

    @get:Rule val screens = OpenScreens()

    /** The screen the splash starts once its timer (on a background scheduler) has fired. */
    private fun screenAfterSplash(): String? {
        // The application's shadow records each activity started through it, and
        // nextStartedActivity hands back the oldest one not yet read.
        val application = shadowOf(MidaLiaApplication.instance)
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        // Up to 100 rounds with a 50 ms sleep give the background timer about five seconds of real
        // time; if nothing has started by then, the result is null.
        repeat(100) {
            // Runs the main-looper tasks already posted, such as work the timer posts back to the
            // main thread, so that the started activity gets recorded.
            shadowOf(Looper.getMainLooper()).idle()
            // The return inside let leaves screenAfterSplash itself, giving the started screen's
            // class name as soon as one shows up.
            application.nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun splashRoutesByWhatTheUserHasDone() {
        val app = MidaLiaApplication.instance
        // With nothing saved yet, the splash opens onboarding.
        assertEquals(OnboardingActivity::class.java.name, screenAfterSplash())

        // commit writes at once, so the next splash reads the key; an empty list "[]" is enough to
        // move routing on to login.
        app.appPreferences.preferences.edit().putString(AppPreferences.onboardingHobbyJson, "[]").commit()
        assertEquals(LoginActivity::class.java.name, screenAfterSplash())

        // A saved profile together with an access token sends the splash to the main screen.
        app.userInfo.saveProfile(null, 7, "Ann", "enUS", "enUS", "ann@example.com", null, null, false, 0)
        CoreKit.requireInstance().authManager.updateAccessToken("token-7")
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun mainScreenOpensOnTheWatchTabWithItsTabBar() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The bottom bar has five tabs.
        assertEquals(5, main.viewBinding.bottomNavigationView.menu.size())
        assertTrue(main.watchFragment.isVisible)
        // The other four tab fragments already have views but are hidden, so only the watch tab
        // shows.
        assertTrue(listOf(main.shortsFragment, main.practiceFragment, main.historyFragment, main.proFragment).all { it.view != null && it.isHidden })
    }

    @Test
    fun aTabChosenStaysWhenTheAppIsLeftAndReturnedTo() = SignedIn().use { app ->
        app.signIn()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        // idleFor moves the looper's clock ahead four seconds, which lets delayed tasks run before
        // the tab is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.practiceTab
        // Takes the same activity instance to the background and back, so the assertion reads the
        // same bottom bar.
        screen.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(R.id.practiceTab, main.viewBinding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun theReminderTimeMovesOnToTheHobbiesWithNotificationsTurnedOff() {
        // Turned off in the system settings, and the permission refused when asked, or given before.
        for (given in listOf(false, true)) {
            // Runs on the second pass only: the permission is granted before the screen is built.
            if (given) shadowOf(MidaLiaApplication.instance).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
            onboarding.viewModel.stepLiveData.value = OnboardingStep.Time
            // single() fails unless exactly one time fragment is present after the step changes.
            val time = onboarding.supportFragmentManager.fragments.filterIsInstance<OnboardingTimeFragment>().single()
            shadowOf(time.notificationManager).setNotificationsEnabled(false)
            time.viewBinding.thirdLayout.performClick()
            // Only without the permission is a request expected; a denied result is passed back to
            // the screen as the system would pass it.
            if (!given) {
                waitFor("the permission request") { shadowOf(onboarding).lastRequestedPermission != null }
                shadowOf(onboarding).lastRequestedPermission.let { onboarding.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)) }
            }
            // Both passes must reach the hobby step.
            waitFor("the hobbies") { onboarding.viewModel.stepLiveData.value == OnboardingStep.Hobby }
        }
    }
}
