package org.garratra.midalia.challenge

import android.Manifest
import app.callbacks2.ChallengeTabFragment
import app.captionlist.PronunciationChallengeAdapter
import pronunciation.challenge.ChallengeHeadHolder
import android.media.MediaRecorder
import androidx.recyclerview.widget.RecyclerView
import org.garratra.application.MidaLiaApplication
import io.realm.Realm
import org.garratra.midalia.learning.SignedIn
import org.garratra.mvvm.model.data.database.UserExtraInfo
import org.garratra.midalia.R
import org.garratra.mvvm.view.about.ChallengeActivity
import org.garratra.mvvm.view.challenge.PronunciationChallengeActivity
import org.garratra.mvvm.view.challenge.PronunciationChallengeCommentActivity
import org.garratra.mvvm.view.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.garratra.midalia.OpenScreens
import org.garratra.midalia.settle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource
import pronunciation.challenge.CommentItemHolder
import java.io.File
import kotlin.math.sin

/** A challenge answered as the app runs it: recorded, scored by the backend, sent as a comment, and the comment liked. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PronunciationChallengeTest.Microphone::class])
class PronunciationChallengeTest {

    @get:Rule val screens = OpenScreens()

    /** The device's microphone: on stop the recorder's file holds three seconds of a clear voice-loud tone (16-bit PCM WAV). */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            super.stop()
            val samples = 3 * 8000
            val pcm = ByteArray(44 + 2 * samples)
            "RIFF".toByteArray().copyInto(pcm)
            for (i in 0 until samples) {
                val v = (12000 * sin(2 * Math.PI * 440 * i / 8000)).toInt()
                pcm[44 + 2 * i] = v.toByte(); pcm[45 + 2 * i] = (v shr 8).toByte()
            }
            File(outputPath).writeBytes(pcm)
        }
    }

    companion object {
        private lateinit var app: SignedIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            app = SignedIn()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = app.close()
    }

    @Test
    fun aRecordedAnswerIsScoredSentAndLiked() {
        app.signIn()
        // As the account's last sync left it: its three trial analyses.
        Realm.getDefaultInstance().executeTransaction { it.copyToRealmOrUpdate(UserExtraInfo(1, null, 0, 3)) }
        shadowOf(MidaLiaApplication.instance).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 0) }
        // From the main screen's practice tab to the challenge list, and its first challenge (below the recording days).
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.practiceTab
        val shadowApp = shadowOf(MidaLiaApplication.instance).apply { clearNextStartedActivities() }
        main.practiceFragment.viewBinding.clChallenge.performClick()
        val started = { shadowApp.nextStartedActivity.also { shadowApp.clearNextStartedActivities() } }
        val challenges = Robolectric.buildActivity(ChallengeActivity::class.java, started()).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<ChallengeTabFragment>().single().viewBinding.recyclerView
        // Scrolled to until it shows: the list's loading row may stand at that place before the challenges come.
        settle { challenges.scrollToPosition(1); (challenges.findViewHolderForAdapterPosition(1) as? ChallengeHeadHolder)?.itemView?.isLaidOut == true }
        val head = challenges.findViewHolderForAdapterPosition(1) as ChallengeHeadHolder
        assertTrue(head.itemView.height < challenges.height) // rows as tall as their content, not the list
        // Listened once more, the challenge is the same row with changed content.
        val listened = head.challenge!!.run { copy(totalListened = totalListened + 1) }
        assertTrue(PronunciationChallengeAdapter.DIFF_CALLBACK.areItemsTheSame(head.challenge!!, listened))
        assertFalse(PronunciationChallengeAdapter.DIFF_CALLBACK.areContentsTheSame(head.challenge!!, listened))
        head.viewBinding.rootLayout.performClick()
        var next: android.content.Intent? = null
        settle { started().also { next = it } != null }
        val screen = Robolectric.buildActivity(PronunciationChallengeActivity::class.java, next).setup().get()
        val reply = screen.viewBinding.replyView
        val recorder = reply.viewBinding.captionRecorder.viewBinding

        // Record for a little over two seconds, then have the recording analysed.
        recorder.tvIconRecorder.performClick()
        settle { reply.adapterProRecorder.elapsedMillis >= 2000 }
        recorder.tvIconRecorder.performClick()
        settle { recorder.llRecordingAnalysis.isShown }
        recorder.llRecordingAnalysis.performClick()
        settle { recorder.arcProgressView.viewBinding.valueText.text.isNotEmpty() }
        assertTrue(recorder.arcProgressView.viewBinding.valueText.text.toString().toInt() > 0)

        // Send it; the comment list shows it, and it is liked.
        reply.viewBinding.sendButton.performClick()
        val list: RecyclerView = screen.viewBinding.recyclerView
        val row = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<CommentItemHolder>().firstOrNull() }
        settle { row() != null }
        assertEquals("Learner", row()!!.comment!!.owner.displayName)
        assertNotNull(row()!!.comment!!.audioUrl)
        row()!!.binding.llLike.performClick()
        settle { row()!!.binding.fifthTextView.text == "1" }
        assertEquals("1", row()!!.binding.fifthTextView.text)

        // Reply to it: the row's reply button opens the comment's replies, where a typed reply is sent and listed.
        row()!!.binding.llComment.performClick()
        settle { started().also { next = it } != null }
        val replies = Robolectric.buildActivity(PronunciationChallengeCommentActivity::class.java, next).setup().get()
        replies.viewBinding.replyView.viewBinding.replyEditText.setText("Well said!")
        replies.viewBinding.replyView.viewBinding.sendButton.performClick()
        val replyRows = { replies.viewBinding.recyclerView.run { (0 until childCount).map { getChildViewHolder(getChildAt(it)) } }.filterIsInstance<CommentItemHolder>() }
        settle { replyRows().isNotEmpty() }
        assertEquals(listOf("Well said!"), replyRows().map { it.comment!!.content })
    }
}
