/*
 * Sends batches of waiting analytics events to the analytics endpoint and keeps the local Realm
 * copies in step with the result. upload first checks the network, marks the batch through
 * UpdateAnalyticsWaitingTransaction with false, then posts it on the io scheduler. An error marks
 * the batch again with true, while a response deletes each sent entity by its insertId.
 * AnalyticsTracker supplies the batch from localDataSource and calls upload while holding a lock
 * on this object.
 */
package app.analytics3

import android.annotation.SuppressLint
import app.api.ApiInterfaceManager
import app.base.CoreApplication
import app.base.CoreProvider
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity
import io.realm.Case
import app.database.transactions.UpdateAnalyticsWaitingTransaction
import app.ui2.ContextUtils
import app.ui2.DeviceInfo

class AnalyticsUploader(
    application: CoreApplication,
    private val constant: CoreConstant,
    private val uploadService: ApiInterfaceManager,
) {
    /**
     * Built lazily, on the first access from a tracker.
     */
    val localDataSource by lazy { AnalyticsLocalDataSource() }

    @SuppressLint("CheckResult")
    fun upload(events: ArrayList<CoreMidaLiaAnalyticsEventData>) {
        // 判断是否有网络
        if (!DeviceInfo.isNetworkAvailable()) return
        // 先记入 DB
        CoreProvider.prepareDatabase()
        // Reached only with a network available; without one the batch is left unmarked and
        // unsent.
        val realm = CoreDatabase.openRealm()
        realm.executeTransaction(UpdateAnalyticsWaitingTransaction(events, false))
        realm.close()
        // 上传
        val apiService = uploadService.analyticsApi
        val context = constant.context
        // Even a debuggable build posts to the constant.v82c2be32ee6a180c URL when forceProduction
        // is set.
        val uploadUrl =
            if (!constant.forceProduction && ContextUtils.isDebuggable(context))
                constant.vb8fd6a1c64c133bf(context)
            else
                constant.v82c2be32ee6a180c(context)
        val apiKey = constant.v4a450605bc4bb103(context)
        val headers = HashMap<String, String>()
        headers["APIKEY"] = apiKey
        // All three scheduler hooks use the io pool, so both result callbacks run off the main
        // thread and each one opens its own Realm.
        val scheduler = Schedulers.io()
        apiService.sendAnalyticsEvents(uploadUrl, headers, events.toTypedArray())
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
            .subscribeBy(onError = {
                DeviceInfo.trace(this)
                it.message
                CoreProvider.prepareDatabase()
                val failedRealm = CoreDatabase.openRealm()
                failedRealm.executeTransaction(UpdateAnalyticsWaitingTransaction(events, true))
                failedRealm.close()
            }, onNext = {
                DeviceInfo.trace(this)
                it.toString()
                CoreProvider.prepareDatabase()
                val successRealm = CoreDatabase.openRealm()
                successRealm.executeTransaction { realm ->
                    events.forEach { realm.where(CoreMidaLiaAnalyticExtraInfoEntity::class.java).equalTo("id", it.insertId.toString(), Case.SENSITIVE).findAll().deleteAllFromRealm() }
                }
                successRealm.close()
            })
    }
}
