package org.garratra.mvvm.view

import android.os.Bundle
import android.widget.LinearLayout
import org.garratra.base.activity.BaseActivity
import app.ui2.ActivityUtils
import org.garratra.mvvm.view.dialog.video.FetchVideoDialog

class DictionaryLinkActivity: BaseActivity() {
    companion object {
    }
    private var videoId: Int? = null
    private lateinit var fetchVideoDialog: FetchVideoDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        pageName = "page_dictionary_link"
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this))
        ActivityUtils.setup(this)
        videoId = intent.getIntExtra("intent_video_id", 0)
        fetchVideoDialog = FetchVideoDialog().also {
            it.show(supportFragmentManager, pageName!!)
        }
        fetchVideoDialog.onDismiss = { ActivityUtils.release(this) }
        pageController.onClose = {
            ActivityUtils.release(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing extra reads back as 0, so 0 means no video. The load runs on every resume, so
        // coming back after the no-network screen tries again.
        if (videoId != null && videoId != 0) {
            if (networkChecker.isOnline()) fetchVideoDialog.load(videoId!!)
            else pageController.showNoNetwork()
        }
    }
}
