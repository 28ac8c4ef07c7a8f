/*
 * Exposes promotions data as live data, creating PromotionsViewModel and its live data only on
 * first use.
 */
package app.settings2

import base.AccountManager2
import app.rx.livedata.toLiveData
import settings.PromotionsViewModel

class ProfileViewModel() : AccountManager2() {

    val apiService = lazy { PromotionsViewModel() }

    val promotionsLiveData = lazy { apiService.value.liveData.value.toLiveData(context) }
}
