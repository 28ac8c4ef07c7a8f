/*
 * Starts a remote text search history request at most once per instance. It only starts when the
 * network is available, search history is enabled in the cache store and the local data source is
 * enabled. The synced flag is checked and set inside the synchronized method, so concurrent or
 * later calls return early.
 */
package app.prefetch

import app.base.CoreApplication
import app.ui2.DeviceInfo
import app.helper.ParamSupplier
import app.prefs.CacheStore
import transactions.TextSearchHistoryLocalDataSource
import transactions.TextSearchHistoryRemoteDataSource
import android.os.Handler
import io.reactivex.disposables.Disposable

class SearchHistorySyncer(
    application: CoreApplication,
    private val config: CacheStore
) {

    private val handler = Handler()

    /**
     * Created lazily, so neither source is built until a call gets past the earlier checks; the
     * remote one only after all of them pass.
     */
    private val textSearchHistoryLocalDataSource by lazy { TextSearchHistoryLocalDataSource() }
    private val textSearchHistoryRemoteDataSource by lazy { TextSearchHistoryRemoteDataSource() }
    var synced: Boolean = false


    @Synchronized
    fun syncHistory() {

        val ls = DeviceInfo.getClassName(this)
        val res = DeviceInfo.isNetworkAvailable()
        config.isSearchHistoryEnabled()

        if (!DeviceInfo.isNetworkAvailable()) {
            return
        } else if (!config.isSearchHistoryEnabled()) {
            return
        } else if (synced) {
            return
        } else if (!textSearchHistoryLocalDataSource.isEnabled()) {
            return
        }

        // Set before the request starts, so a request that fails is not retried unless synced is
        // reset from outside.
        synced = true
        textSearchHistoryRemoteDataSource.run {
            val ls = DeviceInfo.getClassName(this)
            startRequest(true) { ParamSupplier(1, this).invoke() as Disposable }
        }
    }
}
