package org.garratra.midalia.tester

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.midalia.learning.SignedIn
import org.garratra.mvvm.view.tester.TestVocabularyActivity
import org.garratra.mvvm.viewmodel.video.VideoTextDefinitionViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The vocabulary test screen, opened with the intent the tester panel builds, looks up every word of a backend video's captions. */
@RunWith(RobolectricTestRunner::class)
class VocabularyCheckTest {

    @Test
    fun theScreenLooksUpEachCaptionWord() = SignedIn().use { app ->
        app.signIn()
        val intent = Intent(MidaLiaApplication.instance, TestVocabularyActivity::class.java)
            .putExtra(TestVocabularyActivity.EXTRA_TOKEN, MidaLiaApplication.instance.account.token)
        val screen = Robolectric.buildActivity(TestVocabularyActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.etVideoId).setText("3")
        screen.findViewById<TextView>(R.id.tvBtnGo).performClick()
        repeat(1500) { if (ShadowToast.getTextOfLatestToast() != "測試完畢") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals("測試完畢", ShadowToast.getTextOfLatestToast())
        // No lookup failed or failed to show; the walk ends on the last word of the video's captions.
        assertEquals("", screen.findViewById<TextView>(R.id.tvError).text.toString())
        assertEquals("sauce", ViewModelProvider(screen)[VideoTextDefinitionViewModel::class.java].captionData!!.text)
    }
}
