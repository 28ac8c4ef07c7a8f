/*
 * Ad listener that passes itself to DeviceInfo.log on each of the six ad events it overrides:
 * click, close, load failure, impression, open and load.
 */
package app.ui.click

import app.ui2.DeviceInfo
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdEventListener : AdListener() {
    override fun onAdClicked() {
        DeviceInfo.log(this)
    }

    override fun onAdClosed() {
        DeviceInfo.log(this)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        DeviceInfo.log(this)
        adError.toString()
    }

    override fun onAdImpression() {
        DeviceInfo.log(this)
    }

    override fun onAdOpened() {
        DeviceInfo.log(this)
    }

    override fun onAdLoaded() {
        DeviceInfo.log(this)
    }
}
