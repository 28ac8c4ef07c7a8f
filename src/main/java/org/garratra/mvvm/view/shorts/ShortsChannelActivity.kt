/*
 * Shows a shorts channel info page. The intent supplies the channel id, title and subscription
 * flag, and the channel id is passed to a tab fragment placed in the content container. onCreate
 * starts the channel info pager, and each resume re-observes the channel's cached extra info. The
 * subscribe button, the extra info and subscriptionLiveData all write the shared isSubscribed
 * flag, while titleLiveData can replace the title taken from the intent. The code expects
 * parseIntent and initViewModel to have run before onCreate's own body and before setupFragment,
 * because the lateinit view model and fragment are used there.
 */
package org.garratra.mvvm.view.shorts

import app.realm.ExtraInfoHolder
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import org.garratra.mvvm.view.shorts.ShortsChannelTabFragment
import app.shorts3.ShortsChannelViewModel
import base.BaseActivity
import kotlin.jvm.internal.Ref
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo
import org.garratra.midalia.databinding.ActivityShortsChannelBinding
import app.shorts.ShortsChannelData
import app.ui2.ActivityUtils
import app.ui2.throttleClicksDefault

class ShortsChannelActivity : BaseActivity<ActivityShortsChannelBinding>() {

    private lateinit var shortsChannelViewModel: ShortsChannelViewModel
    override fun initScreenName() {
        screenName = "page_shorts_channel_info"
    }
    /**
     * Starts from the intent extra and is replaced whenever titleLiveData emits; it is also sent
     * with subscribe click events.
     */
    var channelTitle = ""
    private var channelId = ""
    /**
     * Local copy of the subscription state that the subscribe button flips. It is updated from the
     * intent, from the channel's extra info and from subscriptionLiveData.
     */
    private var isSubscribed = false

    private lateinit var shortsChannelTabFragment: ShortsChannelTabFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses shortsChannelViewModel and channelId, so initViewModel and parseIntent must already
        // have run. The loader is reset, then started with data bound to this loader and channel
        // id.
        val channelLoader = shortsChannelViewModel.repository.channelInfoPager
        channelLoader.reset()
        channelLoader.startRequest(true, ShortsChannelData(channelLoader, channelId))
    }

    override fun onResume() {
        super.onResume()

        // Copied to a local so that the cache key and the getExtraInfo argument are the same id
        // for the whole call.
        val channelId = this.channelId
        val onExtraInfoChanged: (ShortsChannelExtraInfo) -> Unit = { channelExtraInfo ->
            binding.subscribeButton.setSubscribed(channelExtraInfo.isChannelSubscribed)
            this.isSubscribed = channelExtraInfo.isChannelSubscribed
        }

        // one live data per channel, re-observed on every resume
        val extraInfoLiveDataMap = shortsChannelViewModel.extraInfoCache
        // Observers owned by this activity are removed first, because this code runs on every
        // resume and would otherwise add one more callback each time.
        extraInfoLiveDataMap[channelId]?.removeObservers(this)
        if (!extraInfoLiveDataMap.containsKey(channelId)) {
            // A channel seen for the first time gets a holder wrapping getExtraInfo(channelId);
            // later resumes reuse the cached holder.
            extraInfoLiveDataMap[channelId] = ExtraInfoHolder(shortsChannelViewModel.getExtraInfo(channelId))
        }
        extraInfoLiveDataMap[channelId]?.observe(this, Observer { if (it != null) onExtraInfoChanged(it) })
    }

    override fun initViewModel() {
        shortsChannelViewModel = ViewModelProvider(this)[ShortsChannelViewModel::class.java]
        val tabFragment = ShortsChannelTabFragment()
        tabFragment.arguments = Bundle().apply {
            putString("intent_shorts_channel_id", channelId)
        }
        shortsChannelTabFragment = tabFragment
    }

    override fun setListeners() {
        binding.backIconText.throttleClicksDefault {
            ActivityUtils.finishWithAnimation(this)
        }

        binding.subscribeButton.throttleClicksDefault {
            // Taps while logged out do nothing. Otherwise the state is flipped and shown at once,
            // then sent to the repository and tracked with the new value; for example, false
            // becomes true in all three places.
            if (userInfo.isLoggedIn()) {
                isSubscribed = !isSubscribed
                binding.subscribeButton.setSubscribed(isSubscribed)
                shortsChannelViewModel.repository.updateSubscription(channelId, isSubscribed)

                eventTracker.clickShortsChannelSubscribeButton(
                    screenName,
                    null,
                    null,
                    channelTitle,
                    channelId,
                    null,
                    isSubscribed
                )
            }
        }

        binding.channelSubscriberText.throttleClicksDefault {
            // Toggles between collapsed and expanded. With six lines of text, the collapsed view
            // reports 3 lines and is expanded to 100, then reports 6 lines and is collapsed back
            // to 3. Text of three lines or fewer always takes the expand branch.
            if (binding.channelSubscriberText.lineCount > 3) {
                binding.channelSubscriberText.maxLines = 3
            } else {
                binding.channelSubscriberText.maxLines = 100
            }
        }

        // mutable state shared with the adapter
        val isFirst = Ref.BooleanRef().apply {
            element = true
        }
        val lastPosition = Ref.IntRef().apply {
            element = -1
        }
        binding.appBarLayout.let {
            it.addOnOffsetChangedListener(ShortsPagerAdapter(lastPosition, this, isFirst))
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()

        ActivityUtils.setSystemBarColors(this, -14614464, false, -14614464, false)
    }
    override fun parseIntent() {
        channelTitle = intent.getStringExtra("intent_shorts_channel_title").orEmpty()
        channelId = intent.getStringExtra("intent_shorts_channel_id").orEmpty()
        isSubscribed = intent.getBooleanExtra("intent_shorts_is_subscribed", false)
    }

    override fun setupFragment() {
        // The fragment is tagged with its hash code string, and commitAllowingStateLoss lets the
        // add go through even after the activity state has been saved.
        supportFragmentManager.beginTransaction().let {
            it.add(
                binding.contentContainer.id,
                shortsChannelTabFragment,
                shortsChannelTabFragment.hashCode().toString()
            )
            it.commitAllowingStateLoss()
        }
    }

    override fun observeViewModel() {
        shortsChannelViewModel.subscriptionLiveData.observe(this, {
            isSubscribed = it
            binding.subscribeButton.setSubscribed(it)
        })

        // The title from the intent is shown at once and is replaced whenever titleLiveData emits.
        binding.channelNameText.text = channelTitle
        shortsChannelViewModel.titleLiveData.observe(this, {
            channelTitle = it
            binding.channelNameText.text = it
        })
    }

    override fun onBackPressed() {
        ActivityUtils.finishWithAnimation(this)
    }

    companion object
}
