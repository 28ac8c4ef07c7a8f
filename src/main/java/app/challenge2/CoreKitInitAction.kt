package app.challenge2

import app.mediator.CoreKit
import app.ui2.ContextUtils
import kotlin.jvm.internal.Lambda

/**
 * The code argument is ignored; this throws until the core kit has an instance.
 */
class CoreKitInitAction(@JvmField val owner: Any?) : Lambda<Unit>(2), (Int, String?) -> Unit {

    // Shows the message as a toast through the core kit's context.
    override fun invoke(code: Int, message: String?) {
        val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Acme Core Kit before use it.")
        ContextUtils.showToastText(coreKit.context, 0, message)
    }
}
