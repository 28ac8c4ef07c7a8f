/*
 * Runs one action chosen by kind against a target cast to the type that kind expects; kind 0
 * dismisses a TutorialSearchTextDialog.
 */
package app.tutorial.dialog

import com.android.billingclient.api.u783
import com.android.billingclient.api.u784
import com.android.billingclient.api.u786
import i1.u52c

// Shared runnable; kind selects which action runs on the target.
class DispatchRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        // Any kind other than 0 or 1 falls through to the last branch, and a target of the wrong
        // type throws ClassCastException.
        when (kind) {
            0 -> (target as TutorialSearchTextDialog).dismissIfShowing()
            1 -> {
                val controller = target as u783
                controller.ޥ.Ϳ = 0
                controller.ޥ.ԭ = null
                val result = u786.ֈ
                controller.ޥ.ࢱ(u784.Ϳ(24, 6, result))
                controller.Ϳ(result)
            }
            else -> {
                val capture = target as u52c
                capture.ޔ.set(false)
                capture.ބ(false)
            }
        }
    }
}
