/*
 * Opens the reply screen straight from an Intent and drives the main looper by hand until the
 * RecyclerView shows replies from the class-wide AppBackend. The second test swaps the h119 route
 * for one that fails every page after the first, and finally restores the routes with
 * Social.register.
 */
package org.garratra.midalia.legacy

import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import backend.Failure
import backend.Social
import java.util.concurrent.CopyOnWriteArrayList
import org.garratra.midalia.AppBackend
import org.garratra.midalia.R
import org.garratra.midalia.social.ActivitySocialCommentReply
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The later older version's reply screen, opened directly, lists a comment's replies from the backend. */
@RunWith(RobolectricTestRunner::class)
class SocialReplyTest {

    @Test
    fun theReplyScreenListsTheRepliesOfItsComment() {
        val intent = Intent().putExtra("IT", "qanda").putExtra("ICI", "7").putExtra("IVC", 2).putExtra("IRC", 2)
        val controller = Robolectric.buildActivity(ActivitySocialCommentReply::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.d_)
        // Collects the text of each attached row that has an R.id.ot view, so rows without one,
        // such as the loading row, are skipped.
        val messages = {
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.ot)?.text?.toString() }
        }
        // The loop stops once two messages show and the adapter holds at most two items, or after
        // ten seconds, so a failure ends at the assertions instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        // until the second page came back empty: the list's loading row is gone
        while ((messages().size < 2 || list.adapter!!.itemCount > 2) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // A fixed measure and layout makes the RecyclerView attach child views, which
            // childCount and getChildAt read.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            Thread.sleep(20)
        }
        // newest first
        assertEquals(listOf("Try listening to the line at half speed first.", "I say it the same way, with the stress on the first word."), messages())
        assertEquals(activity.getString(R.string.fy, 2), activity.findViewById<TextView>(R.id.dg).text.toString())
        controller.pause().stop().destroy()
    }

    /** A next page that the server fails leaves the loading row on its retry view; the page is not asked for again and again. */
    @Test
    fun aFailedNextPageWaitsForARetry() {
        val pages = CopyOnWriteArrayList<Int>()
        server.backend.route("h119") { call ->
            val page = call.args.getOrNull(1)?.toIntOrNull() ?: 0
            pages.add(page)
            if (page > 0) throw Failure(500, 500, "the server failed")
            mapOf("replies" to listOf(mapOf("id" to "1", "user_name" to "Amy", "user_avatar" to "", "message" to "Hello",
                "picture" to "", "mp3" to "", "vote" to 0, "voted" to false, "created_at" to 0L)))
        }
        try {
            val intent = Intent().putExtra("IT", "qanda").putExtra("ICI", "7").putExtra("IVC", 2).putExtra("IRC", 2)
            val controller = Robolectric.buildActivity(ActivitySocialCommentReply::class.java, intent).setup()
            val list = controller.get().findViewById<RecyclerView>(R.id.d_)
            val deadline = System.currentTimeMillis() + 3_000
            // The loop always waits the full three seconds, so any repeated request for page 1
            // would have time to reach pages.
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                list.measure(0, 0)
                list.layout(0, 0, 1080, 1920)
                Thread.sleep(20)
            }
            // Each page is requested once: page 0 succeeds, and page 1 fails and is not asked for
            // again.
            assertEquals(listOf(0, 1), pages.toList())
            assertEquals(true, (0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.fa)?.visibility == View.VISIBLE })
            controller.pause().stop().destroy()
        } finally {
            Social.register(server.backend)
        }
    }

    companion object {
        @ClassRule @JvmField val server = AppBackend()
    }
}
