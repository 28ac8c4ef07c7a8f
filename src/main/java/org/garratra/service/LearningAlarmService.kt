package org.garratra.service

import analytics.AnalyticsEventTracker
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.core.app.JobIntentService
import base.DatabaseGuard
import com.midalia.core.module.database.CoreDatabase
import app.database.AppDatabase
import io.realm.Case
import java.text.SimpleDateFormat
import java.util.Date
import logging.DebugLog
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.hero.database.LearningNotificationInfoEntity
import app.placeholder.PlaceholderBase
import app.mediator.CoreKit
import app.settings.AppPreferences
import app.tasks.UiTaskRunnable

class LearningAlarmService : JobIntentService() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val appContext:Context
    private val lazyRepository:AppDatabase
    val preferences:AnalyticsEventTracker
    private val notificationSettings:AppPreferences
    val dateHourFormat :SimpleDateFormat

    init {
        appContext = MidaLiaApplication.instance
        lazyRepository = CoreKit.requireInstance().database as AppDatabase
        preferences =  CoreKit.requireInstance().analyticsEventTracker
        notificationSettings = MidaLiaApplication.instance.appPreferences
        dateHourFormat = SimpleDateFormat("yyyyMMddHH")
    }

    /**
     * Posts a task to the main thread if no entry exists for the current hour.
     * Otherwise (entry exists), this service does nothing.
     */
    override fun onHandleWork(intent: Intent) {
        DebugLog.log(this)

        // The "HH" field is the 24-hour hour (00–23), so the id is the date plus that hour and
        // differs at 1 AM and 1 PM.
        val yyyyMMdd = dateHourFormat.format(Date(System.currentTimeMillis()))
        // Look up the entry for the current hour
        val learningRecordScheduler:PlaceholderBase
            = lazyRepository.placeholderBase

        val doSearchNotification:Boolean

        DatabaseGuard.check()
        val record = CoreDatabase.defaultRealm
                .where(LearningNotificationInfoEntity::class.java)
                .equalTo("id", yyyyMMdd, Case.SENSITIVE)
                .findFirst()
        // A record whose id matches this hour key is enough to skip posting.
        doSearchNotification = record != null
        // With calendar notifications turned off, nothing is posted whether or not a record
        // exists.
        if (!notificationSettings.isNotificationCalendarEnabled ) {
            stopSelf()
        } else if(doSearchNotification){
            stopSelf()
        } else {
            // onHandleWork runs on a background thread, so the task is posted to the main looper.
            // The service does not wait for it to run.
            Handler(appContext.mainLooper).post(UiTaskRunnable(11, this))
            stopSelf()
        }
    }

}
