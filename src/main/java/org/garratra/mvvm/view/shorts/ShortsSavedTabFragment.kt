/*
 * Builds a three-tab pager of saved shorts content: a video grid, a channel list and a hashtag
 * list, added in that order. initView creates the FragmentTabMediator, clears any existing tabs,
 * adds the three pages, attaches the mediator and registers a ShortsTabLogCallback on the pager.
 * The callback is kept in pageChangeListener and removed in onDestroy. The pager adapter is
 * dropped earlier, in onDestroyView.
 */
package org.garratra.mvvm.view.shorts

import android.view.View

import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import app.shorts2.ShortsTabLogCallback
import app.shorts2.ShortsUserSubscribeChannelListFragment
import app.shorts2.SubscribedHashtagsFragment
import org.garratra.midalia.R
import tabs.FragmentTabMediator

import org.garratra.midalia.databinding.FragmentTabShortsSavedListBinding

class ShortsSavedTabFragment : BaseFragment<FragmentTabShortsSavedListBinding>() {

    lateinit var viewPagerFragmentManager: FragmentTabMediator

    private var pageChangeListener: ShortsTabLogCallback? = null

    override fun initData() {

    }

    override fun initObservers() {

    }

    override fun initListeners() {

    }

    override fun initView() {
        viewPagerFragmentManager = FragmentTabMediator(
            this,
            getViewBinding().viewPager2,
            getViewBinding().tabLayout
        )
        getViewBinding().tabLayout.removeAllTabs()

        // The grid gets a fixed page tag and no channel id, unlike the channel tab, which passes
        // its navigationTag and channelId.
        val fragment3 = ShortsVideoGridListFragment.newInstance(
            "page_shorts_subscribed_shorts_list",
            null,
            null
        )

        val s = ContextUtils.getAppContext().getString(R.string.shorts_saved_tab_videos)
        viewPagerFragmentManager.addTab(fragment3, s)

        val fragment4 = ShortsUserSubscribeChannelListFragment()
        viewPagerFragmentManager.addTab(fragment4, ContextUtils.getAppContext().getString(R.string.shorts_saved_tab_channels))

        val fragment2 = SubscribedHashtagsFragment()
        viewPagerFragmentManager.addTab(fragment2, ContextUtils.getAppContext().getString(R.string.shorts_saved_tab_hashtags))

        viewPagerFragmentManager.attach()

        // the current fragment is queried, its value is not used
        viewPagerFragmentManager.currentFragment
        viewPagerFragmentManager.currentFragment

        pageChangeListener = ShortsTabLogCallback(this)
        // Kept in a field so onDestroy can unregister this same instance.
        getViewBinding().viewPager2.registerOnPageChangeCallback(pageChangeListener!!)
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
    }

    override fun onSelect() {
        // Gives this tab a navigation tag that differs from the fixed tag passed to its video
        // grid.
        navigationTag = "page_shorts_subscribed_tab_list"
        navigateOnResume = false
    }

    override fun onClose() {

    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the same callback instance that initView registered; does nothing if initView
        // never ran.
        pageChangeListener?.let {
            getViewBinding().viewPager2.unregisterOnPageChangeCallback(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getViewBinding().viewPager2.adapter = null
    }

}
