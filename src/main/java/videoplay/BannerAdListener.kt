package videoplay

import com.google.android.gms.ads.AdListener

/** The video screen's banner: nothing to do on its events. */
class BannerAdListener : AdListener()
