/*
 * Consumer whose kind chooses what it updates. Kinds 0–2, 4–6 and any other kind store the
 * received SubscriptionHandle as authState on a specific view model, while kind 3 restyles a
 * GuidePlayDialog's page dots. PermissionCheckFlow uses kind 0 as the subscribe hook for its
 * SubscriptionPermissionViewModel, so the handle ends up on that view model.
 */
package app.payment

import guide.GuidePlayDialog
import home.HomeFeedViewModel
import home.HomeViewModel
import org.garratra.midalia.databinding.DialogGuidePlayBinding
import profile.ProfileViewModel
import rxdisposables.SubscriptionHandle
import rxfunctions.ValueConsumer
import search.SearchViewModel
import video.VideoViewModel
import vocabulary.VocabularyListViewModel

class ObservableBinder : ValueConsumer<Any> {
    /**
     * Fixed at construction. Any value above 6 goes to VocabularyListViewModel, and the target
     * must have the type its branch casts to.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                val authState = o as SubscriptionHandle
                (this.target as SubscriptionPermissionViewModel).authState=authState
            }
            1 -> {
                val authState = o as SubscriptionHandle
                (this.target as HomeViewModel).authState=authState
            }
            2 -> {
                val authState = o as SubscriptionHandle
                (this.target as HomeFeedViewModel).authState = authState
            }
            3 -> {
                // Fades the page indicator dots; the dot of the current page gets the selected alpha.
                (o as Number).toInt()
                val dialog = this.target as GuidePlayDialog
                val currentItem = (dialog.binding() as DialogGuidePlayBinding).viewPager.currentItem
                val viewPagerManager = dialog.viewPagerManager
                val size = viewPagerManager.pages.size
                // For example, with 3 pages and current item 1, dots 0 and 2 animate to
                // unselectedAlpha and dot 1 to selectedAlpha, each over 360 ms with the matching
                // interpolator. llDots must hold at least as many views as the pager has pages.
                for (i in 0 until size) {
                    val alpha = if (i == currentItem) dialog.selectedAlpha else dialog.unselectedAlpha
                    val llDots = dialog.llDots
                    llDots[i].animate().setDuration(360L).alpha(alpha)
                        .setInterpolator(if (i == currentItem) dialog.selectedInterpolator else dialog.unselectedInterpolator)
                        .start()
                }
            }
            4 -> {
                val state = o as SubscriptionHandle
                (this.target as ProfileViewModel).authState = state
            }
            5 ->{
                val authState = o as SubscriptionHandle
                (this.target as SearchViewModel).authState=authState
            }
            6 ->{
                val authState = o as SubscriptionHandle
                (this.target as VideoViewModel).authState=authState
            }
            else ->{
                val authState = o as SubscriptionHandle
                (this.target as VocabularyListViewModel).authState=authState
            }
        }
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }
}
