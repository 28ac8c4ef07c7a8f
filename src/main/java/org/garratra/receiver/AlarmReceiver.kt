/*
 * On a broadcast whose action matches the resolved alarm action, queues the intent as work for
 * LearningAlarmService, then calls ExactAlarmHelper.scheduleDailyAlarm; a null context or intent
 * ends handling early.
 */
package org.garratra.receiver

import app.ui.ExactAlarmHelper
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.base.CoreReceiver as BaseReceiver
import logging.DebugLog
import org.garratra.constant.Constant
import org.garratra.service.LearningAlarmService

class AlarmReceiver : BaseReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        DebugLog.log(this)
        context?:return
        intent?:return
        val constant = constants as Constant
        if(intent.action == constant.resolve(constant.alarmAction)) {
            // JobIntentService expects every enqueue for one service class to use the same job id,
            // here 1000.
            JobIntentService.enqueueWork(context, LearningAlarmService::class.java,
                    1000, intent)
            ExactAlarmHelper.scheduleDailyAlarm(context)
        }
    }
}
