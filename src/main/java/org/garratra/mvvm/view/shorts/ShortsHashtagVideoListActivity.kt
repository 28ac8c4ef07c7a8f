/*
 * Shows the shorts videos for one hashtag. The hashtag read from the intent drives the title text,
 * the hashtag loader started in onCreate, and a video grid fragment placed in the list container.
 * The subscribe button flips a local isSubscribed flag, updates the repository and logs the click.
 * The button's look is also updated by the hashtag observations and by both view model live data.
 * The lateinit view model and fragment must be created in initViewModel before onCreate's own body
 * and setupFragment use them.
 */
package org.garratra.mvvm.view.shorts

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import org.garratra.mvvm.view.shorts.ShortsVideoGridListFragment
import app.shorts3.ShortsHashtagViewModel
import base.BaseActivity
import org.garratra.midalia.databinding.ActivityShortsHashtagVideoListBinding
import app.shorts.ShortsHashtagData
import app.ui2.ActivityUtils
import app.ui2.throttleClicksDefault

class ShortsHashtagVideoListActivity : BaseActivity<ActivityShortsHashtagVideoListBinding>() {

    private lateinit var shortsHashtagViewModel: ShortsHashtagViewModel
    override fun initScreenName() {
        screenName = "page_shorts_hashtag_info"
    }
    private var hashtag = ""
    /**
     * Local copy of the subscription state that the button flips. It is written only by the button
     * and by subscriptionLiveData, so it starts as false.
     */
    private var isSubscribed = false

    private lateinit var shortsVideoGridListFragment: ShortsVideoGridListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires shortsHashtagViewModel and hashtag to be set already. The loader is reset, then
        // started with data bound to this loader and the hashtag.
        val hashtagLoader = shortsHashtagViewModel.repository.hashtagLoader
        hashtagLoader.reset()
        hashtagLoader.startRequest(true, ShortsHashtagData(hashtagLoader, hashtag))

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume. The callback updates only the button and leaves isSubscribed
        // unchanged.
        shortsHashtagViewModel.observeHashtag(hashtag, this) {
            binding.subscribeButton.setSubscribed(it.isHashtagSubscribed)
        }
    }

    override fun initViewModel() {
        shortsHashtagViewModel = ViewModelProvider(this)[ShortsHashtagViewModel::class.java]
        // Built with screenName as it stands when this runs, and starts the grid from the parsed
        // hashtag.
        shortsVideoGridListFragment = ShortsVideoGridListFragment.newInstance(screenName, startFromHashtag = hashtag)
    }

    override fun setListeners() {

        binding.backIconText.throttleClicksDefault {
            ActivityUtils.finishWithAnimation(this)
        }

        // No login check guards this toggle. The flipped state is shown at once, sent to the
        // repository and logged with the new value.
        binding.subscribeButton.throttleClicksDefault {
            isSubscribed = !isSubscribed
            binding.subscribeButton.setSubscribed(isSubscribed)
            shortsHashtagViewModel.repository.updateSubscription(hashtag, isSubscribed)

            analyticsCenter.clickShortsHashtagSubscribeButton(
                screenName,
                hashtag,
                isSubscribed
            )
        }

        shortsHashtagViewModel.observeHashtag(hashtag, this) {
            binding.subscribeButton.setSubscribed(it.isHashtagSubscribed)
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()

        ActivityUtils.setSystemBarColors(this, -14614464, false, -14614464, false)
    }
    override fun parseIntent() {
        hashtag = intent.getStringExtra("intent_shorts_hashtag_video_list").orEmpty()
    }

    override fun setupFragment() {
        // A hashtag of cats is shown as #cats; a missing extra becomes an empty string and shows
        // only #.
        binding.hashtagTitleText.text = "#${hashtag}"

        supportFragmentManager.beginTransaction().let {
            it.add(
                binding.listContainer.id,
                shortsVideoGridListFragment,
                shortsVideoGridListFragment.hashCode().toString()
            )
            it.commitAllowingStateLoss()
        }
    }

    override fun observeViewModel() {
        shortsHashtagViewModel.subscriptionLiveData.observe(this, {
            isSubscribed = it
            binding.subscribeButton.setSubscribed(it)
        })

        // This path sets only the button, so the next tap flips from the last value written by the
        // button or by subscriptionLiveData.
        shortsHashtagViewModel.extraInfoLiveData.observe(this, {
            binding.subscribeButton.setSubscribed(it.isHashtagSubscribed)
        })
    }

    override fun onBackPressed() {
        ActivityUtils.finishWithAnimation(this)
    }

    companion object
}
