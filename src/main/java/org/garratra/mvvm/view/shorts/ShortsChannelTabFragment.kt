/*
 * Builds a tabbed pager for one channel's shorts. It always has a video grid tab, and adds a
 * hashtag list tab only when userInfo reports isTwUser; otherwise the tab strip is hidden.
 * initView creates the FragmentTabMediator, fills it, attaches it, updates the first page if its
 * view already exists, and then registers a page-change callback. channelId must be set before
 * initView runs, because both tabs read it when they are created. The callback is kept in
 * pageChangeListener and removed in releaseResources, and the pager adapter is cleared in
 * onDestroyView.
 */
package org.garratra.mvvm.view.shorts

import android.os.Bundle
import android.view.View

import org.garratra.midalia.R
import org.garratra.mvvm.view.shorts.ShortsVideoGridListFragment
import app.shorts2.ShortsChannelListFragment
import app.shorts2.ShortsPageChangeCallback
import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.className
import app.ui2.setVisible
import tabs.FragmentTabMediator

import org.garratra.midalia.databinding.FragmentTabShortsChannelBinding

class ShortsChannelTabFragment : BaseFragment<FragmentTabShortsChannelBinding>() {

    lateinit var viewPagerFragmentManager: FragmentTabMediator

    private var pageChangeListener: ShortsPageChangeCallback? = null

    var channelId: String = ""

    override fun initData() {

    }

    override fun initObservers() {

    }

    override fun initListeners() {

    }

    override fun initView() {
        viewPagerFragmentManager = FragmentTabMediator(
            this,
            getViewBinding().pager,
            getViewBinding().tabLayout
        )
        // Starts from an empty tab strip, so only the tabs added below appear.
        getViewBinding().tabLayout.removeAllTabs()

        val index2 = ShortsVideoGridListFragment.newInstance(
            navigationTag,
            channelId,
            null
        )


        val s = ContextUtils.getAppContext().getString(R.string.shorts_channel_tab_videos)

        viewPagerFragmentManager.addTab(index2, s)

        if (userInfo.isTwUser()) {
            val fragment2 = ShortsChannelListFragment()
            val bundle2 = Bundle()
            // The hashtag tab receives the channel id under the same key that onClose reads back
            // into channelId.
            bundle2.putString("intent_shorts_channel_id", channelId)
            fragment2.arguments = bundle2
            viewPagerFragmentManager.addTab(fragment2, ContextUtils.getAppContext().getString(R.string.shorts_channel_tab_hashtags))
        } else {
            getViewBinding().tabLayout.setVisible(false)
        }

        viewPagerFragmentManager.attach()

        // init state
        val currentFragment = viewPagerFragmentManager.currentFragment
        if (viewPagerFragmentManager.currentFragment is ShortsVideoGridListFragment) {
            (currentFragment as ShortsVideoGridListFragment).apply {
                className

                // Only a grid whose view already exists is updated here; if the view is not
                // created yet, this branch does nothing.
                if (isViewCreated) {
                    updateEmptyState()
                    refreshIfNeeded()
                }
            }
        }

        pageChangeListener = ShortsPageChangeCallback(this)
        // Kept in a field so releaseResources can unregister this same instance.
        getViewBinding().pager.registerOnPageChangeCallback(pageChangeListener!!)
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
    }


    override fun onSelect() {
        navigationTag = "page_shorts_channel_info"
        navigateOnResume = false
    }

    override fun onClose() {
        channelId = this.arguments?.getString("intent_shorts_channel_id") ?: ""
    }

    override fun releaseResources() {
        super.releaseResources()

        // Does nothing if initView never ran and no callback was registered.
        pageChangeListener?.let {
            getViewBinding().pager.unregisterOnPageChangeCallback(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getViewBinding().pager.adapter = null
    }

}
