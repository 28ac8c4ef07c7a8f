/*
 * Sends an analytics event whenever a saved-shorts tab is selected, naming the event after the
 * type of fragment that is now current. It first logs the host and that fragment. For a shorts
 * grid, a subscribed channel list or a subscribed hashtags fragment, it then logs an Amplitude
 * event with a page_name parameter taken from the host's navigationTag. Any other fragment type,
 * including null, sends no event.
 */
package app.shorts2

import androidx.viewpager2.widget.ViewPager2
import app.ui2.TubePlayersLogUtil
import org.garratra.mvvm.view.shorts.ShortsSavedTabFragment
import org.garratra.mvvm.view.shorts.ShortsVideoGridListFragment
import app.activitycenter.EventParamsBuilder

class ShortsTabLogCallback(
    private val tabHost: ShortsSavedTabFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // The current fragment is read from the pager's fragment manager rather than derived from
        // position, so the event matches the fragment actually shown.
        val target = tabHost.run {
            viewPagerFragmentManager.currentFragment
        }

        TubePlayersLogUtil.log(tabHost)
        TubePlayersLogUtil.log(target)

        when (target) {
            is ShortsVideoGridListFragment -> tabHost.run {
                val eventName = "click_tab_shorts_subscribed_lists_shorts"
                val param = EventParamsBuilder.build(analyticsCenter.eventSender, "page_name", navigationTag)
                analyticsCenter.eventSender.logAmplitudeEvent(eventName, param)
            }

            is ShortsUserSubscribeChannelListFragment -> tabHost.run {
                val eventName = "click_tab_shorts_subscribed_lists_channels"
                val param = EventParamsBuilder.build(analyticsCenter.eventSender, "page_name", navigationTag)
                analyticsCenter.eventSender.logAmplitudeEvent(eventName, param)
            }

            is SubscribedHashtagsFragment -> tabHost.run {
                val eventName = "click_tab_shorts_subscribed_lists_hashtags"
                val param = EventParamsBuilder.build(analyticsCenter.eventSender, "page_name", navigationTag)
                analyticsCenter.eventSender.logAmplitudeEvent(eventName, param)
            }
        }
    }
}
