package org.garratra.util

import android.content.Context
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mediator.CoreKit
import app.settings.UserInfo
import app.ui2.isDebuggable
import org.garratra.application.MidaLiaApplication

// Helpers of the Video Pro section views.

fun RecyclerView.initLinearLayoutManager() {
    layoutManager = LinearLayoutManager(context)
}

fun isDebugBuild(): Boolean = MidaLiaApplication.instance.isDebuggable()

/** Whether the device's developer options are on. */
fun Context.isDeveloperMode(): Boolean =
    Settings.Global.getInt(contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

fun isLoggedIn(): Boolean = (CoreKit.requireInstance().getProfileKit() as UserInfo).isLoggedIn()
