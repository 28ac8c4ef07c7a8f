/*
 * Starts a local backend on port 8080, opens the navigation activity, pushes a subscribe fragment
 * onto it, then polls until the fragment's channel list fills. It checks the listed channel names
 * in order. The backend is stopped in a finally block, so a failed assertion or timeout still
 * frees the port.
 */
package org.garratra.midalia.legacy

import android.os.Looper
import android.widget.ListView
import backend.Backend
import org.garratra.cpl.SubscribeFragment
import org.garratra.midalia.MidaLiaNavigationActivity
import org.garratra.midalia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first version's subscribe screen lists the backend's channels. */
@RunWith(RobolectricTestRunner::class)
class SubscribeChannelsTest {

    @Test
    fun theSubscribeScreenListsTheChannelsOfTheBackend() {
        // The first version's addresses (res/values/legacy_screens.xml) point at the stand-in's default port.
        val backend = Backend(8080).start()
        try {
            val activity = Robolectric.buildActivity(MidaLiaNavigationActivity::class.java).setup().get()
            activity.pushFragment(SubscribeFragment(activity, "Subscribe", null), "Subscribe", true, "Subscribe")
            // This is a lambda, so each poll looks the view up again: right after the push, the
            // fragment's view may not exist yet.
            val list = { activity.findViewById<ListView>(R.id.frag_subscribe_channels_lv) }
            val deadline = System.currentTimeMillis() + 10_000
            // Idling the main looper runs posted callbacks such as the adapter update, and the
            // sleep lets background loading progress. After 10 seconds the loop gives up, and the
            // assertion below fails instead of hanging.
            while ((list()?.adapter?.count ?: 0) == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val adapter = list().adapter
            // getItem results are compared as a list, so both the names and their order must
            // match.
            assertEquals(listOf("Everyday English", "Travel Talk"), (0 until adapter.count).map { adapter.getItem(it) })
        } finally {
            backend.stop()
        }
    }
}
