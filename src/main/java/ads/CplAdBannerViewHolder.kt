/*
 * Holds a banner row inflated from HolderItemAdBannerCplBinding through its static inflate method,
 * with attachment to parent turned off. This code loads no ad into the row. It only shows or
 * collapses the row, based on showSeenAd and the stored isVideoListAdAllowed flag, through
 * updateVisibility and hideItem.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.captionlist.CaptionAdapterHost
import app.ui2.layoutInflater
import app.ui2.setVisible
import com.google.android.gms.ads.AdView
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemAdBannerCplBinding

class CplAdBannerViewHolder(parent: ViewGroup, val screenName: String)
    : BaseCoreComponent<HolderItemAdBannerCplBinding>(
        HolderItemAdBannerCplBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, parent.layoutInflater(), parent, false) as HolderItemAdBannerCplBinding
    ) {

    companion object {
        const val viewType = 0
    }

    val context: Context = parent.context

    var sizeCallback: ((Int) -> Unit)? = null

    var adView: AdView? = null

    /**
     * section is not read. The row gets full width and content height only when showSeenAd is true
     * and isVideoListAdAllowed is set. Otherwise it is hidden and collapsed to 0 by 0.
     */
    fun updateVisibility(section: CaptionAdapterHost.Section, showSeenAd: Boolean) {
        if (!showSeenAd) {
            hideItem()
            return
        }

        val visual = appKit.getSharedPrefsHolder().isVideoListAdAllowed
        if (!visual) {
            itemView.setVisible(false)
            itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
        } else {
            itemView.setVisible(true)
            itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun hideItem() {
        itemView.setVisible(false)
        itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
    }
}
