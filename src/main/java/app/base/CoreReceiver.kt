/*
 * Base broadcast receiver that takes the application, analytics tracker, constants, configuration
 * and cache store from CoreKit when constructed; subclasses see only analytics and constants.
 */
package app.base

import android.content.BroadcastReceiver
import app.mediator.CoreKit
import com.midalia.core.module.constants.CoreConstant

abstract class CoreReceiver : BroadcastReceiver() {

    private val app = CoreKit.requireInstance().application
    protected val analytics = CoreKit.requireInstance().analyticsEventTracker

    val constants: CoreConstant = CoreKit.requireInstance().constant

    private val configuration = CoreKit.requireInstance().configuration
    private val settings = CoreKit.requireInstance().cacheStore
    private val cacheStore = CoreKit.requireInstance().cacheStore
}
