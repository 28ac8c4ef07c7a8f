package org.garratra.mvvm.view.shorts

import ag.SourceLiveData
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import org.garratra.mvvm.view.shorts.ShortsChannelTabFragment
import cx.ShortsPagerAdapter
import app.shorts3.ShortsChannelViewModel
import base.BaseActivity
import kotlin.jvm.internal.Ref
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo
import org.garratra.midalia.databinding.ActivityShortsChannelBinding
import rs.ShortsChannelData
import app.ui2.ActivityUtils
import sf.onClick

class ShortsChannelActivity : BaseActivity<ActivityShortsChannelBinding>() {

    private lateinit var shortsChannelViewModel: ShortsChannelViewModel
    override fun initScreenName() {
        screenName = "page_shorts_channel_info"
    }
    private var channelTitle = ""
    private var channelId = ""
    private var isSubscribed = false

    private lateinit var shortsChannelTabFragment: ShortsChannelTabFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // shortsChannelViewModel is lateinit and only set in initViewModel, which must have run
        // before this line or the access throws.
        val channelLoader = shortsChannelViewModel.repository.channelLoader
        channelLoader.reset()
        channelLoader.load(true, ShortsChannelData(channelLoader, channelId))
    }

    override fun onResume() {
        super.onResume()

        val channelId = this.channelId
        val onExtraInfoChanged: (ShortsChannelExtraInfo) -> Unit = { channelExtraInfo ->
            binding.shortsSubscribeButtonView.setSubscribed(channelExtraInfo.isSubscribed)
            this.isSubscribed = channelExtraInfo.isSubscribed
        }

        // one live data per channel, re-observed on every resume
        val extraInfoLiveDataMap = shortsChannelViewModel.extraInfoLiveDataMap
        // Drops this activity's earlier observers first, so repeated resumes don't stack duplicate
        // callbacks on the same live data.
        extraInfoLiveDataMap[channelId]?.removeObservers(this)
        // A channel's live data is created once and kept in the view model's map; later resumes
        // reuse it.
        if (!extraInfoLiveDataMap.containsKey(channelId)) {
            extraInfoLiveDataMap[channelId] = SourceLiveData(shortsChannelViewModel.getExtraInfo(channelId))
        }
        extraInfoLiveDataMap[channelId]?.observe(this, Observer { onExtraInfoChanged(it) })
    }

    override fun initViewModel() {
        shortsChannelViewModel = ViewModelProvider(this)[ShortsChannelViewModel::class.java]
        val tabFragment = ShortsChannelTabFragment()
        tabFragment.arguments = Bundle().apply {
            // channelId must be parsed before this runs, or the fragment gets an empty id.
            putString("intent_shorts_channel_id", channelId)
        }
        shortsChannelTabFragment = tabFragment
    }

    override fun setListeners() {
        binding.tvBack.onClick {
            ActivityUtils.finishWithAnimation(this)
        }

        binding.shortsSubscribeButtonView.onClick {
            if (isLoggedIn) {
                // Logged-out taps do nothing. The flag and button flip before the repository
                // update, and subscriptionLiveData later overwrites both with whatever it emits.
                isSubscribed = !isSubscribed
                binding.shortsSubscribeButtonView.setSubscribed(isSubscribed)
                shortsChannelViewModel.repository.updateSubscription(channelId, isSubscribed)

                analytics.trackSubscribe(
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

        binding.tvChannelDescription.onClick {
            // More than three visible lines collapses the text to 3; otherwise the limit goes to
            // 100, so each tap toggles.
            if (binding.tvChannelDescription.lineCount > 3) {
                binding.tvChannelDescription.maxLines = 3
            } else {
                binding.tvChannelDescription.maxLines = 100
            }
        }

        // mutable state shared with the adapter
        val isFirst = Ref.BooleanRef().apply {
            element = true
        }
        val lastPosition = Ref.IntRef().apply {
            element = -1
        }
        binding.pagerView.let {
            it.setAdapter(ShortsPagerAdapter(lastPosition, this, isFirst))
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()

        ActivityUtils.setStatusBarColors(this, -14614464, false, -14614464, false)
    }
    override fun parseIntent() {
        channelTitle = intent.getStringExtra("intent_shorts_channel_title").orEmpty()
        // A missing id becomes an empty string, which is then used as the loader and map key.
        channelId = intent.getStringExtra("intent_shorts_channel_id").orEmpty()
        isSubscribed = intent.getBooleanExtra("intent_shorts_is_subscribed", false)
    }

    override fun setupFragment() {
        supportFragmentManager.beginTransaction().let {
            it.add(
                binding.fragmentContainer.id,
                shortsChannelTabFragment,
                shortsChannelTabFragment.hashCode().toString()
            )
            it.ԫ()
            it.ԩ()
        }
    }

    override fun observeViewModel() {
        shortsChannelViewModel.subscriptionLiveData.observe(this, {
            isSubscribed = it
            binding.shortsSubscribeButtonView.setSubscribed(it)
        })

        shortsChannelViewModel.titleLiveData.observe(this, {

        })
    }

    override fun onBackPressed() {
        ActivityUtils.finishWithAnimation(this)
    }

    companion object
}
