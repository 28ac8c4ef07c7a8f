package base

import app.mediator.CoreKit

/** Guards the app's Realm databases: the core kit opens them, so it must exist before any is read. */
object DatabaseGuard {
    @JvmStatic
    fun check() {
        CoreKit.requireInstance()
    }
}
