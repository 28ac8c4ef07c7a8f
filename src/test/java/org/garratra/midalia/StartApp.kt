package org.garratra.midalia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.auth.SignUpForm
import backend.Backend
import login.LoadTypes
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The README's start command (not one of the tests): runs the manifest's application in
 * Robolectric, starts its launcher screen, lets time pass so the screens' own timers fire, and
 * follows every screen a screen starts. Each screen reached is saved as target/screens/NN-Name.png
 * and the list of screens is printed. Run with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {

    @Test
    fun start() {
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screens = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        if (System.getProperty("start.signedIn") == "true") signUp()
        var intent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
        val reached = ArrayList<String>()
        while (intent != null && reached.size < MAX_SCREENS) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            intent = waitForNextScreen(activity)
            reached.add(activityClass.simpleName)
            save(activity, File(screens, "%02d-%s.png".format(reached.size, activityClass.simpleName)))
        }
        println("Screens reached: " + reached.joinToString(" -> "))
        println("Screenshots in " + screens.absolutePath)
    }

    /** `-Dstart.signedIn=true`: a learner signs up by email through the app's own sign-up first, so the app starts signed in. */
    private fun signUp() {
        val form = SignUpForm().apply {
            loadType = LoadTypes.AccountType.EMAIL_REGISTER
            name = "Learner"; email = "learner@example.com"; password = "secret1"; gender = "female"; birthday = "1990-01-02"
        }
        var signedIn = false
        form.loginResultCallback = { _, _ -> signedIn = true }
        form.startLoginFlow()
        val until = System.currentTimeMillis() + WAIT_MILLIS
        while (!signedIn && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        println("Signed in: $signedIn")
    }

    /** Runs the main thread and lets real time pass until the screen starts another, or none does. */
    private fun waitForNextScreen(activity: Activity): Intent? {
        val application = shadowOf(activity.application)
        val until = System.currentTimeMillis() + WAIT_MILLIS
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            application.nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun save(activity: Activity, file: File) {
        shadowOf(Looper.getMainLooper()).idle()
        val view: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val MAX_SCREENS = 10
        private const val WAIT_MILLIS = 8000L
        private var backend: Backend? = null

        /** The backend stand-in starts first and the app's base URL points at it. */
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            backend = Backend().start().also { System.setProperty("midalia.baseUrl", it.baseUrl) }
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            backend?.stop()
        }
    }
}
