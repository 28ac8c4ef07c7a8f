/*
 * Handles incoming push notifications by reading their additional JSON data and acting on its type
 * field. Notifications whose userId names a different user than the current session are dropped.
 * cleanCache with category all clears all core kit data, and user with category logout ends the
 * session. Five other types only log a server_notification analytics event with the notification
 * title. The two actions run as fire-and-forget Single jobs on the io scheduler, so the callback
 * returns before they finish and their errors are swallowed.
 */
package com.midalia.core.module.notification

import android.annotation.SuppressLint
import androidx.annotation.Keep
import analytics.AnalyticsEventTracker as AnalyticsCenter
import event.ActivityEventBus
import app.event.bus.ScreenStateEvent
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import app.mediator.CoreKit as MidaLiaCoreKit
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.DebugLog.trace
import java.util.Objects

@Keep
class NotificationServiceExtension: INotificationServiceExtension  {

    /**
     * Read once from the core kit in the constructor and reused for every notification.
     */
    private val analyticsCenter: AnalyticsCenter

    /**
     * Throws a RuntimeException if the core kit instance is not yet initialized, so the kit must
     * be set up before this extension is instantiated.
     */
    @Keep
    constructor() {
        val vt = MidaLiaCoreKit.instance?: throw RuntimeException("initialize MidaLia Core Kit before use it.")
        analyticsCenter = vt.analyticsEventTracker
    }

    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        val notification = event.notification
        val data = notification.additionalData

        trace(this)
        Objects.toString(data)
        if (data == null) return

        // optString gives an empty string for a missing key, and an empty type matches no branch
        // of the when below.
        val type = data.optString("type")?: return
        // A missing userId becomes an empty string, so the user check below lets the notification
        // through for whoever is signed in.
        val userId = data.optString("userId")
        val category = data.optString("category")

        val vt = MidaLiaCoreKit.instance?: throw RuntimeException("initialize MidaLia Core Kit before use it.")
        val session = vt.sessionManager()

        // notifications addressed to another user are ignored
        if (!userId.isNullOrEmpty() && userId != session.userId().toString()) {
            return
        }

        val title = notification.title

        // There is no else branch, so unknown types do nothing, and so do cleanCache or user with
        // any other category.
        when (type) {
            "cleanCache" -> if (category == "all") cleanAllCache() else return
            "user" -> if (category == "logout") logout() else return

            // analytics
            "speaking" -> analyticsCenter.logEvent("server_notification", title, "show")
            "pageNavigation" -> analyticsCenter.logEvent("server_notification", title, "show")
            "link" -> analyticsCenter.logEvent("server_notification", title, "show")
            "video" -> analyticsCenter.logEvent("server_notification", title, "show")
            "announcement" -> analyticsCenter.logEvent("server_notification", title, "show")
        }
    }

    /**
     * Clears the session only when logged in, then posts ScreenStateEvent(false) if logoutEnabled
     * is set, even when no session was active.
     */
    @SuppressLint("CheckResult")
    private fun logout() {
        Single.fromCallable {
            val vt = MidaLiaCoreKit.instance?: throw RuntimeException("initialize MidaLia Core Kit before use it.")

            MidaLiaCoreKit.instance
                    ?: throw RuntimeException("initialize MidaLia Core Kit before use it.")

            val sessionManager = vt.sessionManager()

            if (sessionManager.isLoggedIn()) {
                sessionManager.clear()
            }

            if (vt.logoutEnabled) {
                ActivityEventBus.subject.onNext(ScreenStateEvent(false))
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // result and errors are ignored
                .subscribeBy(onError = { }, onSuccess = { })
    }

    /**
     * Runs clearAll on an io thread; a missing core kit or a failure in clearAll ends in the empty
     * onError handler.
     */
    @SuppressLint("CheckResult")
    private fun cleanAllCache() {
        trace(this)
        Single.fromCallable {
            val vt = MidaLiaCoreKit.instance?: throw RuntimeException("initialize MidaLia Core Kit before use it.")
            vt.clearAll()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // result and errors are ignored
                .subscribeBy(onError = { }, onSuccess = { })
    }
}
