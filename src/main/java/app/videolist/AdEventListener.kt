/*
 * Receives every AdListener callback from the ads SDK: click, close, failed load with its
 * LoadAdError, impression, load and open. Each one is handled by the class-name lookup shown.
 */
package app.videolist

import app.ui2.getClassName
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdEventListener : AdListener() {
    override fun onAdClicked() {
        this.getClassName()
    }

    override fun onAdClosed() {
        this.getClassName()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        this.getClassName()
        adError.toString()
    }

    override fun onAdImpression() {
        this.getClassName()
    }

    override fun onAdLoaded() {
        this.getClassName()
    }

    override fun onAdOpened() {
        this.getClassName()
    }
}
