/*
 * Shows an ad banner row in a caption list. showAd checks the list section, the stored ad
 * preferences and the user's verification state, then builds a large banner, adds it to the row's
 * frame and loads it. updateVisibility shows or collapses the row using the same preference rules,
 * and hideItem collapses it. The AdView is kept in adView and built only while that field is null.
 */
package ads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.captionlist.CaptionAdapterHost
import app.captionlist.CaptionAdapterHost.Section
import app.ui2.layoutInflater
import app.ui2.logD
import app.ui2.setVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import core2.BaseCoreComponent
import org.garratra.constant.Constant
import org.garratra.midalia.databinding.HolderItemAdBannerBinding

/**
 * Inflates its binding by calling the binding class's static inflate(LayoutInflater, ViewGroup,
 * Boolean) through reflection, passing false so the row is not attached to parent here.
 */
class AdBannerViewHolder(parent: ViewGroup, @JvmField val screenName: String)
    : BaseCoreComponent<HolderItemAdBannerBinding>(
        HolderItemAdBannerBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, parent.layoutInflater(), parent, false) as HolderItemAdBannerBinding
    ) {

    companion object {
        const val viewType = 0
    }

    val context: Context = parent.context

    var sizeCallback: ((Int) -> Unit)? = null

    /**
     * Set by the first showAd call that passes the checks; while it is non-null, showAd returns
     * early instead of adding a second banner to the frame.
     */
    var adView: AdView? = null

    /**
     * Hides the row when showSeenAd is false or the ad is not allowed. It never makes the row
     * visible itself; updateVisibility does that.
     */
    fun showAd(section: CaptionAdapterHost.Section, showSeenAd: Boolean) {
        if (!showSeenAd) {
            hideItem()
            return
        }

        // Example: for YourVideos with isRestricted false, a member who is not verified gives
        // true, and a verified member gives false. VideoList and PronunciationChallenge share
        // isVideoListAdAllowed.
        val visual = when (section) {
            Section.VideoList, Section.PronunciationChallenge -> appKit.getSharedPrefsHolder().isVideoListAdAllowed
            Section.YourVideos -> appKit.getSharedPrefsHolder().run {
                !isRestricted && !cacheStore.run { isMember() && isVerified() }
            }
        }
        // The banner also needs userInfo to be unverified, a check updateVisibility does not make.
        if (!userInfo.isVerified && visual) {
            if (adView != null) {
                return
            }
            adView = AdView(context).apply {
                adListener = object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        logD()
                        adError.toString()
                    }

                    override fun onAdLoaded() {
                        logD()
                    }

                    override fun onAdClicked() {
                        logD()
                    }

                    override fun onAdImpression() {
                        logD()
                    }

                    override fun onAdOpened() {
                        logD()
                    }

                    override fun onAdClosed() {
                        logD()
                    }
                }
                setAdSize(AdSize.LARGE_BANNER)
                // Picks one of six Constant lookups by section and subscription state. Premium is
                // tested before trial, so a user flagged as both gets the premium unit.
                adUnitId = when (section) {
                    Section.VideoList, Section.PronunciationChallenge -> appKit.getSharedPrefsHolder().run {
                        if (cacheStore.isPremium) (constant as Constant).ve13aec79e001176d(constant.context)
                        else if (cacheStore.isTrial) (constant as Constant).v879db7f7ba937aeb(constant.context)
                        else (constant as Constant).v226e063114adf583(constant.context)
                    }
                    Section.YourVideos -> appKit.getSharedPrefsHolder().run {
                        if (cacheStore.isPremium) (constant as Constant).v79e44280c195ff97(constant.context)
                        else if (cacheStore.isTrial) (constant as Constant).v4a1fe621538e0eea(constant.context)
                        else (constant as Constant).v3981e5daac833f44(constant.context)
                    }
                }
            }
            // Adds the view to the frame, then loads a request with no extra options. Load results
            // only reach the logging listener above.
            viewBinding.frameLayout.addView(adView)
            val adRequest = AdManagerAdRequest.Builder().build()
            adView?.loadAd(adRequest)
        } else {
            hideItem()
        }
    }

    fun updateVisibility(section: CaptionAdapterHost.Section, showSeenAd: Boolean) {
        if (!showSeenAd) {
            hideItem()
            return
        }
        val visual = when (section) {
            Section.VideoList, Section.PronunciationChallenge -> appKit.getSharedPrefsHolder().isVideoListAdAllowed
            Section.YourVideos -> appKit.getSharedPrefsHolder().run {
                !isRestricted && !cacheStore.run { isMember() && isVerified() }
            }
        }
        // Zero-size layout params collapse the row so it takes no list space. The visible branch
        // restores full width and content height.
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

    fun getActivity() = getBoundItem()

    /**
     * Used when showSeenAd is false and when showAd rejects the ad.
     */
    fun hideItem() {
        itemView.setVisible(false)
        itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
    }
}
