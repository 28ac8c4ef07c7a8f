/*
 * Fetches and shows a video, chosen by an id from the launching intent, in a dialog over a content
 * view that switches between content and a no-network error. onCreate builds the view and the
 * dialog. Each onResume calls load, which checks connectivity and then asks the dialog to fetch or
 * shows the error. Dismissing the dialog closes the activity with a fade.
 */
package org.garratra.mvvm.view

import android.os.Bundle
import org.garratra.base.activity.BaseActivity
import app.ui2.ActivityUtils
import app.ui2.DeviceInfo
import org.garratra.midalia.R
import org.garratra.mvvm.view.dialog.video.FetchVideoDialog
import org.garratra.views.NetworkContentView

class DictionaryLinkActivity: BaseActivity() {
    companion object {
    }
    private var videoId: Int? = null
    private lateinit var fetchVideoDialog: FetchVideoDialog
    private lateinit var networkContentView: NetworkContentView

    override fun onCreate(savedInstanceState: Bundle?) {
        // pageName is set before super.onCreate and is also handed to the dialog's setup below.
        pageName = "page_dictionary_link"
        super.onCreate(savedInstanceState)
        networkContentView = NetworkContentView(this)
        setContentView(networkContentView)
        ActivityUtils.setupCommon(this)
        videoId = intent.getIntExtra("intent_video_id", 0)
        fetchVideoDialog = FetchVideoDialog().also {
            it.setup(supportFragmentManager, pageName)
        }
        // The page exists only to host the dialog, so closing the dialog ends the activity.
        fetchVideoDialog.onDismiss = { ActivityUtils.finishWithFade(this) }
        // Retry runs the same check-and-fetch path as onResume.
        networkContentView.setOnRetryClickListener { load() }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        // A missing extra reads back as 0, so 0 means no video. The load runs on every resume, so
        // coming back after the no-network page tries again (its retry button too).
        if (videoId != null && videoId != 0) {
            if (DeviceInfo.isNetworkAvailable()) { networkContentView.showContent(); fetchVideoDialog.fetchVideo(videoId!!) }
            else networkContentView.showError(getString(R.string.noNetworkConnection))
        }
    }
}
