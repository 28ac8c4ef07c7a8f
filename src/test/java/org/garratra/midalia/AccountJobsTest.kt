/*
 * Robolectric tests that drive real activities through their views against a backend shared by the
 * class rule. They assert what the user would see: toasts, texts, visibility and sign-in state.
 * Helpers sign in through the email form, open the payment screen from the about-me page, and hand
 * a link to the link activity. Each test first adds its own account to backend.store. Every
 * asynchronous step is awaited with waitFor, given a label and a condition. Activities started by
 * the app are read from the application shadow's queue of started activities.
 */
package org.garratra.midalia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import com.canhub.cropper.CropImage
import java.io.File
import java.io.ByteArrayOutputStream
import org.garratra.mvvm.view.account.AccountActivity
import app.account.EditPasswordDialog
import org.garratra.mvvm.view.account.EditProfileActivity
import app.settings.AppPreferences
import backend.Backend
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.mvvm.view.activity.CoreDynamicLinkActivity
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.view.LandingActivity
import org.garratra.mvvm.view.about.AboutMeActivity
import org.garratra.mvvm.view.login.LoginActivity
import org.garratra.mvvm.view.payment.PaymentActivity
import org.garratra.mvvm.view.payment.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign-up and sign-in by email from the start, the payment screen's plans and status, and redeem codes, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * One backend serves the whole class, held as a JUnit class rule; each test adds a different
     * account, so the tests share it without clashing.
     */
    companion object {
        @ClassRule @JvmField val server = AppBackend()
    }

    private val backend get() = server.backend

    private val app get() = MidaLiaApplication.instance

    /** Signs in through the sign-in screen's email form. */
    private fun signIn(email: String, password: String): LoginActivity {
        // loginViaEmail makes the screen open on the email form; the other arguments are left null
        // or false.
        val intent = LoginActivity.createIntent(app, null, false, false, false, loginViaEmail = true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.viewBinding.etLoginEmail.setText(email)
        login.viewBinding.etLoginPassword.setText(password)
        // Returns right after the click; callers wait for the outcome, since sign-in completes
        // asynchronously.
        login.viewBinding.btnSignIn.performClick()
        return login
    }

    /** Opens the payment screen by the about-me page's upgrade button. */
    private fun openPayment(): PaymentFragment {
        Robolectric.buildActivity(AboutMeActivity::class.java).setup().get().findViewById<View>(R.id.first_button).performClick()
        // Robolectric records a started activity but does not launch it, so the payment activity
        // is built here from the captured intent.
        waitFor("the payment screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == PaymentActivity::class.java.name }
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(activity.binding.frameContainer.id) as PaymentFragment
        // The fragment counts as ready only once its list shows three plan rows.
        waitFor("the plans") { fragment.requireBinding().recyclerView.adapter?.itemCount == 3 }
        return fragment
    }

    @Test
    fun aNewUserSignsUpFromTheStartThenSignsInByEmail() {
        // The splash sends a user who finished onboarding to the sign-in screen; there they sign up.
        app.appPreferences.preferences.edit().putString(AppPreferences.onboardingHobbyJson, "[]").commit()
        // The onboarding value is written with commit(), so it is already stored when the landing
        // screen reads it here.
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        waitFor("the sign-in screen") { shadowOf(app).peekNextStartedActivity() != null }
        val signUp = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        signUp.viewBinding.btnRegisterWithEmail.performClick()
        waitFor("the sign-up form") { signUp.viewBinding.llRegisterArea.visibility == View.VISIBLE }
        signUp.viewBinding.etRegisterUserName.setText("Ann")
        signUp.viewBinding.etRegisterUserMail.setText("ann@example.com")
        signUp.viewBinding.etRegisterUserPassword.setText("secret1")
        signUp.viewBinding.etRegisterUserPasswordConfirm.setText("secret1")
        signUp.viewBinding.rbFemale.isChecked = true
        signUp.viewBinding.btnRegister.performClick()
        // Signing up also signs the user in; the account the backend stored is then checked for
        // the name and the gender chosen by the radio button.
        waitFor("the sign-up") { app.userInfo.isLoggedIn() }
        assertEquals("Ann female", backend.store.findAccount("ann@example.com")!!.let { "${it.name} ${it.gender}" })
        // Logging out returns the app to signed out, so the sign-ins that follow start from a
        // clean state.
        app.userInfo.logout(app)

        signIn("ann@example.com", "wrong1")
        // A wrong password shows a toast and leaves the user signed out; the toast's text is not
        // checked.
        waitFor("the error") { ShadowToast.getLatestToast() != null }
        assertFalse(app.userInfo.isLoggedIn())

        val login = signIn("ann@example.com", "secret1")
        waitFor("the sign-in") { app.userInfo.isLoggedIn() }
        assertEquals("Ann ann@example.com", "${app.userInfo.name} ${app.userInfo.email}")
        // A successful sign-in finishes the login screen.
        waitFor("the next screen") { login.isFinishing }
    }

    @Test
    fun paymentScreenListsThePlansAndShowsTheUserUnpaid() {
        backend.store.addAccount("bob@example.com", "secret2", "Bob", null, null)
        signIn("bob@example.com", "secret2")
        waitFor("the sign-in") { app.userInfo.isLoggedIn() }

        val fragment = openPayment()
        // The status text starts empty and is filled once the subscription state arrives, so
        // waiting for non-empty text avoids reading it too early.
        waitFor("the status") { fragment.requireBinding().thirdText.text.isNotEmpty() }
        assertEquals("You have no subscription", fragment.requireBinding().thirdText.text.toString())
    }

    /** Opens a link as the system hands it to the app's link screen (as its data). */
    private fun openLink(url: String) {
        // The link goes in as the intent's data with ACTION_VIEW, the same shape in which the
        // system delivers a link.
        Robolectric.buildActivity(CoreDynamicLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(url), app, CoreDynamicLinkActivity::class.java)).setup()
    }

    @Test
    fun aRedeemCodeSentByLinkGrantsItsPlanAndAnUnknownOneIsRefused() {
        backend.store.addAccount("cat@example.com", "secret3", "Cat", null, null)
        signIn("cat@example.com", "secret3")
        waitFor("the sign-in") { app.userInfo.isLoggedIn() }

        // appPage=pro routes the link to the pro page, and vtRedeemCode carries the code; an
        // unknown code is refused with a toast.
        openLink(backend.baseUrl + "?appPage=pro&vtRedeemCode=NO-SUCH-CODE")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "this redeem code does not exist" }

        // The code is registered only now, after the unknown-code check, so the first link must be
        // refused.
        backend.store.redeemCodes["PRO-TRY-30"] = "1"
        openLink(backend.baseUrl + "?appPage=pro&vtRedeemCode=PRO-TRY-30")
        waitFor("the redemption") { ShadowToast.getTextOfLatestToast() == "Your code has been redeemed" }
        // A used code is refused.
        openLink(backend.baseUrl + "?appPage=pro&vtRedeemCode=PRO-TRY-30")
        waitFor("the second refusal") { ShadowToast.getTextOfLatestToast() == "this redeem code has been used" }
        // Clears the activities the link screens started, so openPayment's wait sees the payment
        // activity at the head of the queue.
        shadowOf(app).clearNextStartedActivities()
        val fragment = openPayment()
        // The redeemed plan shows on the payment screen as its name and length.
        waitFor("the plan") { fragment.requireBinding().thirdText.text.toString() == "Your plan: Pro, 1 month" }
    }

    @Test
    fun aProfilePictureUploadedFromTheAccountPageShowsThere() {
        backend.store.addAccount("dan@example.com", "secret4", "Dan", null, null)
        signIn("dan@example.com", "secret4")
        waitFor("the sign-in") { app.userInfo.isLoggedIn() }

        // The account page's edit button opens the profile editor; a picture is picked and cropped there, then saved.
        Robolectric.buildActivity(AccountActivity::class.java).setup().get().viewBinding.tvIconEdit.performClick()
        waitFor("the profile editor") { shadowOf(app).peekNextStartedActivity()?.component?.className == EditProfileActivity::class.java.name }
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        editor.viewBinding.ivAvatar.performClick()
        // Idling the main looper lets the avatar click start the picker for a result before that
        // request is read below.
        shadowOf(Looper.getMainLooper()).idle()
        // An 8×8 red PNG, so the final check can recognise the uploaded picture by its centre
        // pixel's colour.
        val picture = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val picked = Uri.fromFile(File(app.cacheDir, "cropped.png").apply { writeBytes(picture) })
        // Delivers a crop result to the editor as if the cropper had returned RESULT_OK with the
        // written file's uri.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(null, picked, null, floatArrayOf(), null, 0, null, 1)))
        editor.viewBinding.tvIconSave.performClick()
        // The editor finishes once the upload completes.
        waitFor("the upload") { editor.isFinishing }

        // The account page shows the picture the backend now serves for the account.
        val avatar = Robolectric.buildActivity(AccountActivity::class.java).setup().get().viewBinding.ivAvatar
        // The cast yields null until a bitmap drawable is set, so the wait continues until the
        // picture is shown with a red centre.
        waitFor("the picture") { (avatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true }
    }

    @Test
    fun theEditPasswordDialogOpenedAgainAsksForTheCurrentPasswordAgain() {
        backend.store.addAccount("eve@example.com", "secret5", "Eve", null, null)
        signIn("eve@example.com", "secret5")
        waitFor("the sign-in") { app.userInfo.isLoggedIn() }

        // The current password is checked, which leads to the new password's step; the dialog is then closed.
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // A lambda, so each call looks the dialog up again; this matters once it is closed and
        // found afresh when reopened.
        val dialog = { account.supportFragmentManager.fragments.filterIsInstance<EditPasswordDialog>().firstOrNull() }
        // The click is repeated on each check until a showing dialog is found.
        waitFor("the password dialog") { account.viewBinding.clEditPassword.performClick(); dialog()?.dialog?.isShowing == true }
        dialog()!!.binding.oldPasswordInput.setText("secret5")
        dialog()!!.binding.btnNext.performClick()
        waitFor("the new password step") { dialog()!!.binding.flEnterNewPassword.visibility == View.VISIBLE }
        dialog()!!.binding.tvBack.performClick()
        // Back from the new-password step dismisses the whole dialog; it does not return to the
        // first step.
        waitFor("the dialog closed") { dialog() == null }

        // Opened again, it starts from the current password's check.
        waitFor("the password dialog again") { account.viewBinding.clEditPassword.performClick(); dialog()?.dialog?.isShowing == true }
        // Runs pending main-thread work, so the visibilities reflect the reopened dialog's first
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        // Compared as a pair: the verification step visible and the new-password step gone.
        assertEquals(View.VISIBLE to View.GONE, dialog()!!.binding.flUserVerification.visibility to dialog()!!.binding.flEnterNewPassword.visibility)
    }
}
