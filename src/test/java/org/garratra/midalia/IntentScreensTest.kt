package org.garratra.midalia

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.Support
import com.canhub.cropper.CropImage
import java.io.File
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.learning.SignedIn
import org.garratra.mvvm.view.hero.setting.ReportActivity
import org.garratra.mvvm.view.hero.user.UserInfoActivity
import org.garratra.mvvm.view.tutorial.RalmeBexExamTutorialActivity
import org.garratra.mvvm.view.videopro.CaptionRecordingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Screens that open only by their intents: the suggestion report, the profile form, a caption line's recording, the caption review exam's tutorial. */
@RunWith(RobolectricTestRunner::class)
class IntentScreensTest {
    @get:Rule val screens = OpenScreens()

    private val app get() = MidaLiaApplication.instance

    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent = Intent(app, type)) =
        Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun eachScreenDoesItsJobWhenItsIntentIsSent() = SignedIn().use { user ->
        user.signIn()

        // The report goes to the support desk with the account's e-mail; its answer clears the form.
        val report = open(ReportActivity::class.java)
        report.viewBinding.etContent.setText("Please add slower captions")
        report.viewBinding.btnPositive.performClick()
        waitFor("the report's answer") { report.viewBinding.etContent.text.isEmpty() }
        val ticket = Support.tickets.last { it["content"] == "Please add slower captions" }
        assertEquals("learner@example.com", ticket["email"])

        // The profile form shows the account's profile and saves a new name, birthday and gender.
        val form = open(UserInfoActivity::class.java)
        waitFor("the profile") { form.viewBinding.tvNickname.text.toString() == "Learner" }
        // The account has no gender stored: nothing is edited yet, so there is nothing to save.
        assertFalse(form.viewBinding.tvIconSave.isShown)
        form.viewBinding.etNickname.setText("Lea")
        form.viewBinding.clBirth.performClick()
        waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 7) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.viewBinding.clGender.performClick()
        waitFor("the gender dialog") { form.userSelectGenderDialog.isAdded }
        form.userSelectGenderDialog.binding.rbFemale.isChecked = true
        form.userSelectGenderDialog.binding.tvActionPositive.performClick()
        form.viewBinding.tvIconSave.performClick()
        waitFor("the saved profile") { user.account.birthday == "1990-05-07" && !form.viewBinding.tvIconSave.isShown }
        assertEquals("Lea" to "female", user.account.name to user.account.gender)
        // A cropped picture is a change too: the back icon then asks to save it instead of closing.
        form.viewBinding.tvEditAvatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picture = Uri.fromFile(File(app.cacheDir, "face.jpg").apply { writeBytes(ByteArray(1)) })
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra(
            CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(null, picture, null, floatArrayOf(), null, 0, null, 1)))
        form.viewBinding.tvIconBack.performClick()
        waitFor("the save prompt") { form.saveUserInfoDialog.isAdded && !form.isFinishing }
        // A cleared name is refused: the label's placeholder is not sent as the new name. The save icon takes a
        // second tap once its click throttle (500 ms on RxJava's real clock) has passed.
        form.viewBinding.etNickname.setText("")
        Thread.sleep(600)
        form.viewBinding.tvIconSave.performClick()
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals("Lea", user.account.name)

        // The recording screen shows its caption line once the video and the line's analysis info come in.
        val recording = open(CaptionRecordingActivity::class.java, Intent(app, CaptionRecordingActivity::class.java)
            .putExtra("intent_video_id", 1).putExtra("intent_caption_id", 102))
        val line = recording.binding.captionRecordingView.viewBinding
        waitFor("the caption line") { line.tvOriginalCaption.text.toString() == "I grind the beans while the water boils." }
        assertEquals("水燒開的時候我會磨咖啡豆。", line.tvTranslatedCaption.text.toString())
        // Sent without a caption id, it has no line to show and closes.
        val noLine = open(CaptionRecordingActivity::class.java, Intent(app, CaptionRecordingActivity::class.java).putExtra("intent_video_id", 1))
        waitFor("the screen without a line closed") { noLine.isFinishing }

        // The tutorial plays its video from the backend's tutorial key; the first answer fills the first blank.
        val tutorial = open(RalmeBexExamTutorialActivity::class.java)
        assertEquals(user.backend.baseUrl + "vd76025a66cf54693",
            tutorial.binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        tutorial.binding.tvFirstAnswer.performClick()
        waitFor("the first blank filled") { tutorial.binding.tvFirstBlank.isShown && tutorial.binding.tvSecondAnswer.isEnabled }
    }
}
