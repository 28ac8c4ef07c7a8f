/*
 * Receives ad callbacks and only writes a debug log entry on each, whether the ad loads, fails, is
 * clicked, shown, opened or closed.
 */
package ads

import app.ui2.logD
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class CplAdEventListener : AdListener() {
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
