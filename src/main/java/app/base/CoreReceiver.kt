package app.base

import android.content.BroadcastReceiver
import app.mediator.CoreKit
import com.midalia.core.module.constants.CoreConstant

/**
 * Reads core services from CoreKit at construction, so any subclass instance needs CoreKit set up
 * first.
 */
abstract class CoreReceiver : BroadcastReceiver() {

    private val app = CoreKit.requireInstance().app
    protected val analytics = CoreKit.requireInstance().analytics

    val constants: CoreConstant = CoreKit.requireInstance().constants

    private val configuration = CoreKit.requireInstance().configuration
    private val settings = CoreKit.requireInstance().settings
    private val cacheStore = CoreKit.requireInstance().cacheStore
}
