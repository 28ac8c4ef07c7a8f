package org.garratra.midalia.legacy

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backend.Backend
import backend.Failure
import org.garratra.individualLearning.LearningProgressFragment
import org.garratra.login.LoginFragment
import org.garratra.midalia.MidaLiaNavigationActivity
import org.garratra.midalia.R
import org.garratra.midalia.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The first version's host starts at its sign-in while nobody is signed in; signing in leads on to its learning progress. */
@RunWith(RobolectricTestRunner::class)
class NavigationSignInTest {

    @Test
    fun theHostStartsAtTheSignInAndASignInLeadsToTheLearningProgress() {
        // The first version's addresses (res/values/legacy_screens.xml) point at the stand-in's default port.
        val backend = Backend(8080).start()
        try {
            backend.store.addAccount("dora@example.com", "secret4", "Dora", null, null)
            val activity = Robolectric.buildActivity(MidaLiaNavigationActivity::class.java).setup().get()
            val fragments = activity.supportFragmentManager
            waitFor("the sign-in") { fragments.findFragmentById(android.R.id.content) is LoginFragment }

            activity.findViewById<View>(R.id.normal_login).performClick()
            val dialog = ShadowDialog.getLatestDialog() as Dialog
            dialog.findViewById<EditText>(R.id.dialog_login_edtUserName).setText("dora@example.com")
            dialog.findViewById<EditText>(R.id.dialog_login_edtPassword).setText("secret4")
            dialog.findViewById<View>(R.id.dialog_login_btnOK).performClick()

            // The user id is stored just before the running Application's tracker is handed it;
            // the sign-in's end takes the host back to its first page, which loads this week.
            val account = backend.store.findAccount("dora@example.com")!!
            waitFor("the user id") { LoginFragment.getUserId() == account.id.toString() }
            waitFor("the learning progress") {
                (fragments.findFragmentById(android.R.id.content) as? LearningProgressFragment)?.view?.findViewById<ViewGroup>(R.id.lp_view)?.childCount == 8
            }
            assertEquals("dora@example.com", LoginFragment.getUser().email)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aFailedVipRequestStillLeadsOnFromTheSignIn() {
        val backend = Backend(8080).start()
        try {
            backend.store.addAccount("dora@example.com", "secret4", "Dora", null, null)
            backend.route("vt_vip_user_profile") { throw Failure(500, 500, "down") }
            val activity = Robolectric.buildActivity(MidaLiaNavigationActivity::class.java).setup().get()
            val fragments = activity.supportFragmentManager
            waitFor("the sign-in") { fragments.findFragmentById(android.R.id.content) is LoginFragment }

            activity.findViewById<View>(R.id.normal_login).performClick()
            val dialog = ShadowDialog.getLatestDialog() as Dialog
            dialog.findViewById<EditText>(R.id.dialog_login_edtUserName).setText("dora@example.com")
            dialog.findViewById<EditText>(R.id.dialog_login_edtPassword).setText("secret4")
            dialog.findViewById<View>(R.id.dialog_login_btnOK).performClick()

            // The failed VIP request is reported to the sign-in, which still takes the host on.
            waitFor("the learning progress") { fragments.findFragmentById(android.R.id.content) is LearningProgressFragment }
        } finally {
            backend.stop()
        }
    }
}
