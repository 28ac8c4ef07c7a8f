/*
 * Drives the shorts tab of the main activity against one signed-in backend that the whole class
 * shares: startBackend builds it before any test, and stopBackend closes it after all of them.
 * Each test signs in, opens MainActivity, switches the bottom navigation to the shorts tab, and
 * uses settle to wait on conditions while asynchronous loads finish. Screens started by clicks are
 * taken from the application shadow's started intents and built with Robolectric. The tests cover
 * saving a short and finding it in the saved lists, a failed save and like leaving their buttons
 * unchanged, and subscribing to a channel from its page and finding it in the saved channels tab.
 */
package org.garratra.midalia.shorts

import androidx.lifecycle.ViewModelProvider
import app.shorts3.ShortsFeedViewModel2
import app.result.Result
import androidx.recyclerview.widget.RecyclerView
import app.captionlist.ShortsHashtagAdapter
import app.captionlist.ShortsVideoListAdapter
import app.shorts.ui.ShortVideoViewHolder
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.midalia.learning.SignedIn
import org.garratra.midalia.settle
import org.garratra.mvvm.view.shorts.ShortsSavedListsActivity
import org.garratra.mvvm.view.shorts.ShortsChannelActivity
import org.garratra.mvvm.view.shorts.ShortsSavedTabFragment
import app.shorts2.ShortsUserSubscribeChannelListFragment
import app.shorts3.ShortsChannelViewModel
import backend.Failure
import backend.Shorts
import hashtag.SubscribedChannelAdapter
import org.garratra.mvvm.view.shorts.ShortsVideoGridListFragment
import org.garratra.mvvm.view.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.garratra.midalia.OpenScreens
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shorts feed as the app runs it: the next short is paged to and saved, and the saved list shows it. */
@RunWith(RobolectricTestRunner::class)
class ShortsFeedTest {

    @get:Rule val screens = OpenScreens()

    companion object {
        // Every test uses this one instance, so every test runs against the same backend.
        private lateinit var app: SignedIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            app = SignedIn()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = app.close()
    }

    @Test
    fun theNextShortIsSavedAndListed() {
        app.signIn()
        val feed = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        feed.viewBinding.bottomNavigationView.selectedItemId = R.id.shortsTab
        val list = feed.shortsFragment.listFragment!!
        val pages: RecyclerView = list.viewBinding.recyclerView
        val adapter = pages.adapter as ShortsVideoListAdapter
        // At least two shorts are needed, because the test pages to index 1.
        settle { adapter.currentList.orEmpty().size >= 2 }

        // The feed is paged to its second short, which is saved from its page.
        pages.scrollToPosition(1)
        // scrollToPosition only requests the scroll; the holder for position 1 exists only after a
        // layout pass, so the test waits for it.
        settle { pages.findViewHolderForAdapterPosition(1) != null }
        // The short is read before the click, so next keeps its state from before the save.
        val next = adapter.currentList!![1]!!
        (pages.findViewHolderForAdapterPosition(1) as ShortVideoViewHolder).viewBinding.viewCollect.performClick()
        // (the save's answer, not its loading state: the saved list is asked for once it is saved)
        settle { ViewModelProvider(feed)[ShortsFeedViewModel2::class.java].favoriteResults.value is Result.Success }
        // Saved, the short is the same row with changed content.
        val savedShort = next.copy(userFavorite = !next.userFavorite)
        // A saved short must count as the same item with different contents, so that DiffUtil
        // reports a change at that position rather than a removal and an insertion.
        assertTrue(ShortsVideoListAdapter.DIFF_CALLBACK.areItemsTheSame(next, savedShort))
        assertFalse(ShortsVideoListAdapter.DIFF_CALLBACK.areContentsTheSame(next, savedShort))

        feed.shortsFragment.viewBinding.tvSavedLists.performClick()
        // nextStartedActivity consumes the intent that the saved-lists click started.
        val saved = Robolectric.buildActivity(ShortsSavedListsActivity::class.java, shadowOf(MidaLiaApplication.instance).nextStartedActivity).setup().get()
        // The grid fragment is a child of the activity's fragments, so it is searched one level
        // down, and looked up again on every settle poll.
        val grid = { saved.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ShortsVideoGridListFragment>().firstOrNull() }
        settle { (grid()?.viewBinding?.recyclerView?.adapter as? ShortsHashtagAdapter)?.currentList?.isNotEmpty() == true }
        val shown = (grid()!!.viewBinding.recyclerView.adapter as ShortsHashtagAdapter).currentList!!.map { it.shortId }
        assertEquals(listOf(next.shortId), shown)
    }

    @Test
    fun aSaveAndALikeThatFailPutTheirButtonsBack() {
        app.signIn()
        val feed = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        feed.viewBinding.bottomNavigationView.selectedItemId = R.id.shortsTab
        val pages: RecyclerView = feed.shortsFragment.listFragment!!.viewBinding.recyclerView
        // shortExtraInfo carries the save and like flags, so the test waits until the first page
        // has it bound.
        settle { (pages.findViewHolderForAdapterPosition(0) as? ShortVideoViewHolder)?.shortExtraInfo != null }
        val holder = pages.findViewHolderForAdapterPosition(0) as ShortVideoViewHolder
        val info = holder.shortExtraInfo!!
        // Each button's state is recorded as a pair of flag and text colour, taken before any
        // click, for comparison after the failure.
        val saved = info.isClickSave to holder.viewBinding.viewCollect.currentTextColor
        val liked = info.isLike to holder.viewBinding.viewLike.currentTextColor

        // The server fails the short's save and like.
        app.backend.route("vcd5ac6f403d60dad") { throw Failure(500, 500, "the server failed") }
        // The failing route stays in place only inside this try block.
        try {
            holder.viewBinding.viewCollect.performClick()
            holder.viewBinding.viewLike.performClick()
            val model = ViewModelProvider(feed)[ShortsFeedViewModel2::class.java]
            // Both results must reach ErrorState, not just loading, before the buttons are
            // compared; otherwise the check could run before the failure is handled.
            settle { model.favoriteResults.value is Result.ErrorState && model.likeResults.value is Result.ErrorState }
            // After the failure, both the flag and the colour match their values from before the
            // click.
            assertEquals(saved, info.isClickSave to holder.viewBinding.viewCollect.currentTextColor)
            assertEquals(liked, info.isLike to holder.viewBinding.viewLike.currentTextColor)
        } finally {
            // This runs in finally, so the routes are registered again on the shared backend that
            // later tests in this class use, even when an assertion fails.
            Shorts.register(app.backend)
        }
    }

    @Test
    fun aChannelSubscribedOnItsPageIsListedInTheSavedChannels() {
        app.signIn()
        val feed = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        feed.viewBinding.bottomNavigationView.selectedItemId = R.id.shortsTab
        val pages: RecyclerView = feed.shortsFragment.listFragment!!.viewBinding.recyclerView
        // The holder's data supplies the channel id and title that are checked later.
        settle { (pages.findViewHolderForAdapterPosition(0) as? ShortVideoViewHolder)?.data != null }
        val holder = pages.findViewHolderForAdapterPosition(0) as ShortVideoViewHolder
        val short = holder.data!!

        // The short's channel avatar opens the channel's page (under the channel's name), where the channel is subscribed.
        holder.viewBinding.ivChannelAvatar.performClick()
        // The avatar click starts the channel page asynchronously. peek waits for the intent
        // without consuming it; the next line consumes it.
        settle { shadowOf(MidaLiaApplication.instance).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(ShortsChannelActivity::class.java, shadowOf(MidaLiaApplication.instance).nextStartedActivity).setup().get()
        // The page has loaded once it shows the short's channel title.
        settle { page.binding.channelNameText.text.toString() == short.channelTitle }
        var subscribed = false
        // observeForever receives values without a lifecycle owner. The OR keeps subscribed true
        // once any Success has been seen, so a later value cannot hide it.
        ViewModelProvider(page)[ShortsChannelViewModel::class.java].channelStatus.observeForever { subscribed = subscribed || it is Result.Success }
        page.binding.subscribeButton.performClick()
        settle { subscribed }

        // The saved lists' channels tab lists it, as laid out on the screen.
        feed.shortsFragment.viewBinding.tvSavedLists.performClick()
        settle { shadowOf(MidaLiaApplication.instance).peekNextStartedActivity() != null }
        val saved = Robolectric.buildActivity(ShortsSavedListsActivity::class.java, shadowOf(MidaLiaApplication.instance).nextStartedActivity).setup().get()
        // single() fails unless exactly one tab fragment is present.
        val tabs = saved.supportFragmentManager.fragments.filterIsInstance<ShortsSavedTabFragment>().single()
        // Passing false switches to the channels page at once, without a scroll animation.
        tabs.viewBinding.viewPager2.setCurrentItem(1, false)
        val channels = { tabs.childFragmentManager.fragments.filterIsInstance<ShortsUserSubscribeChannelListFragment>().firstOrNull()?.viewBinding?.recyclerView }
        // (the list, not its loading row, which also sits at position 0 while the page loads)
        settle { (channels()?.adapter as? SubscribedChannelAdapter)?.currentList?.isNotEmpty() == true }
        // The list must hold only this short's channel id.
        assertEquals(listOf(short.channelId), (channels()!!.adapter as SubscribedChannelAdapter).currentList!!.map { it.id })
    }
}
