/*
 * Intercepts OneSignal pushes, acts on some of them, and tells the SDK whether to hide each one.
 * It reads type, userId and category from the payload's additional data. Pushes aimed at another
 * user are swallowed. Cache-clear and logout pushes start their callables on the main thread. A
 * true result hides the notification, and false lets OneSignal show it.
 */
package com.midalia.core.service

import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult
import com.midalia.core.extensions.clearAllCache
import app.mediator.CoreKit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 覆蓋 OneSignal SDK 的通知服務
 * 檢查所有 OneSignal Server 推送過來的通知
 * 並回傳 onNotificationProcessing() 決定是否攔截通知
 *
 * true: 攔截該通知
 * false: 使用 OneSignal 的通知服務
 */
class OneSignalNotificationExtenderService : NotificationExtenderService() {

  override fun onNotificationProcessing(receivedResult: OSNotificationReceivedResult): Boolean {
    // A missing payload or additional data returns false, so OneSignal shows the notification as
    // usual.
    val payload = receivedResult.payload ?: return false
    var data = payload.additionalData ?: return false
    val type = data.optString("type") ?: return false
    val target = data.optString("userId")
    val category = data.optString("category")

    val core = CoreKit.instance
      ?: throw RuntimeException("initialize Sample Core Kit before use it.")
    val config = core.cacheStore

    // An empty or absent userId targets everyone. Otherwise the push is hidden unless it matches
    // the cached user; for example, target "42" with cached id 7 compares "7" to "42" and returns
    // true.
    if (!target.isNullOrEmpty() && target != config.userId.toString()) {
      return true
    }

    when (type) {
      "cleanCache" -> {
        when (category) {
          "all" -> {
            clearAllCache()
            // Runs after clearAllCache on the main thread; both success and error callbacks ignore
            // their results.
            Single.fromCallable(CacheCleaner)
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeBy(onSuccess = {
              }, onError = {
              })
          }
        }
        return true // 不需要推播顯示
      }
      // 登出相關通知 (有帶則為強制登出)
      "user" -> {
        when (category) {
          "logout" -> {
            Single.fromCallable(LogoutTask)
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeBy(onSuccess = {
              }, onError = {
              })
          }
        }
        return true // 不需要推播顯示
      }

      "link" -> {
      }

      "video" -> {
      }

      "speaking" -> {
      }

      "announcement" -> {
      }
    }
    // Link, video, speaking and announcement pushes, and any unrecognised type, reach this line,
    // so OneSignal displays them.
    return false
  }
}
