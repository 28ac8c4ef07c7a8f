package org.garratra.receiver

import android.content.Context
import android.content.Intent

import org.garratra.service.ServiceStarter
import org.garratra.base.receiver.BaseReceiver
import org.garratra.injection.Injector

class BootReceiver : BaseReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // Injection must run before lazySetting is read; the service starts only when auto-start
        // is enabled.
        Injector.inject(this)
        if (lazySetting.get().isAutoStartEnabled()) {
            ServiceStarter.start(context)
        }
    }

}
