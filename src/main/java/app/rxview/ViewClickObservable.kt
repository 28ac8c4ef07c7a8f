/*
 * Passes each click on the view to the observer given to ހ as Unit through Ԫ, once the main-thread
 * precondition passes. The listener is set on the view, and its ԫ override clears it again.
 */
package app.rxview

import android.view.View
import app.resource.Preconditions
import Q8.u37f
import S8.u52b
import S8.u52e

class ViewClickObservable(private val view: View) : u52b<Unit>() {

    override fun ހ(observer: u52e<in Unit>) {
        if (!Preconditions.checkMainThread(observer)) {
            return
        }

        val listener = ViewClickListener(view, observer)
        observer.Ԩ(listener)

        view.setOnClickListener(listener)
    }

    class ViewClickListener(val view: View, val observer: u52e<in Unit>) : u37f(), View.OnClickListener {
        override fun ԫ() {
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            if (!ޢ.get()) {
                observer.Ԫ(Unit)
            }
        }
    }

}
