/*
 * Hosts the shorts video list. It reads the starting short id, channel id, hashtag and category
 * from the intent and passes them as arguments to a ShortsVideoListFragment added to the
 * container. It also keeps the latest ShortExtraInfo the fragment reports. On destroy, that
 * short's watch duration and end state are sent through the view model and analytics tracking.
 * Back navigation and the back text both open the main screen first when this activity is the task
 * root.
 */
package org.garratra.mvvm.view.shorts

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.shorts2.ShortsVideoListFragment
import app.shorts3.ShortsFeedViewModel2
import base.BaseBindingActivity
import app.ui2.ActivityUtils.finishWithSlideLeft
import app.ui2.ActivityUtils.setTransparentStatusBar
import app.ui2.throttleClicksDefault
import org.garratra.mvvm.model.data.shorts.ShortExtraInfo
import org.garratra.midalia.databinding.ActivityShortVideoListBinding

class ShortsVideoListActivity : BaseBindingActivity<ActivityShortVideoListBinding>() {

    lateinit var viewModel: ShortsFeedViewModel2
    private var listFragment: ShortsVideoListFragment? = null
    private var startShortId: Int? = null
    private var startChannelId: String? = null
    private var startHashtag: String? = null
    private var startCategory: String? = null
    private var extraInfo: ShortExtraInfo? = null

    override fun onBackPressed() {
        if (isTaskRoot) {
            navigator.openMain(this@ShortsVideoListActivity)
        }
        finishWithSlideLeft(this@ShortsVideoListActivity)
    }

    override fun setScreenName() {
        screenName = "page_shorts_video"
    }

    override fun readIntentData() {
        // getIntExtra falls back to -1, so startShortId is never null, and the id key always
        // reaches the fragment's arguments, possibly as -1.
        startShortId = intent.getIntExtra("intent_start_from_short_id", -1)
        startChannelId = intent.getStringExtra("intent_start_from_channel_id")
        startHashtag = intent.getStringExtra("intent_start_from_hashtag")
        startCategory = intent.getStringExtra("intent_start_from_category")
    }

    override fun initialize() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShortsFeedViewModel2::class.java)
        // Only the string extras that were present are copied into the arguments.
        val args = Bundle().apply {
            startShortId?.let { putInt("intent_start_from_short_id", it) }
            startChannelId?.let { putString("intent_start_from_channel_id", it) }
            startHashtag?.let { putString("intent_start_from_hashtag", it) }
            startCategory?.let { putString("intent_start_from_category", it) }
        }
        listFragment = ShortsVideoListFragment().apply { arguments = args }
        // allowStateLoss lets the commit proceed even after the activity's state has been saved.
        // The transaction is also placed on the back stack.
        supportFragmentManager.commit(allowStateLoss = true) {
            add(viewBinding.listContainer.id, listFragment!!, (listFragment?.hashCode() ?: 0).toString())
            addToBackStack(null)
        }

        // Each report overwrites the previous one, so onDestroy sees only the most recent short.
        listFragment?.onShortChanged = { data ->
            extraInfo = data
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        setTransparentStatusBar(this)
    }

    override fun bindClickListeners() {
        viewBinding.tvBack.throttleClicksDefault {
            if (isTaskRoot) {
                navigator.openMain(this@ShortsVideoListActivity)
            }
            finishWithSlideLeft(this@ShortsVideoListActivity)
        }
    }

    /**
     * Nothing is sent if the fragment never reported a short. The watch duration is read from the
     * fragment at destroy time, before super.onDestroy.
     */
    override fun onDestroy() {
        extraInfo?.let {
            viewModel.requestExtraInfo(it.shortId, listFragment?.watchDuration, it.hasEnded)
            analyticsTracker.endShorts(screenName, it.shortId, it.shortTitle, listFragment?.watchDuration, it.shortLevel)
        }
        super.onDestroy()
    }
}
