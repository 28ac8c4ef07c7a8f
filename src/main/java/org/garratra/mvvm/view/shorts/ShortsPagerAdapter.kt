package org.garratra.mvvm.view.shorts

import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref

/**
 * Shows the channel's name in the toolbar once the header has scrolled away, and hides it again
 * when the header comes back. lastPosition holds the header's scroll range once known (-1 before).
 */
class ShortsPagerAdapter(
    private val lastPosition: Ref.IntRef,
    private val activity: ShortsChannelActivity,
    private val isFirst: Ref.BooleanRef
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (lastPosition.element == -1) {
            lastPosition.element = appBarLayout.totalScrollRange
        }
        if (lastPosition.element + verticalOffset == 0) {
            activity.binding.collapsingToolbar.title = activity.channelTitle
            isFirst.element = true
        } else if (isFirst.element) {
            activity.binding.collapsingToolbar.title = " "
            isFirst.element = false
        }
    }
}
