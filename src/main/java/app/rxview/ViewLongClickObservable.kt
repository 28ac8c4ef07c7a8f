/*
 * Passes long clicks on the view to an observer as Unit, attaching the listener only after the
 * main-thread precondition passes. ԫ removes the listener from the view.
 */
package app.rxview

import android.view.View
import app.resource.Preconditions
import Q8.u37f
import S8.u52b
import S8.u52e

class ViewLongClickObservable(private val view: View, private val handled: () -> Boolean) : u52b<Unit>() {
    override fun ހ(observer: u52e<in Unit>) {
        if (!Preconditions.checkMainThread(observer)) {
            return
        }

        val listener = ViewLongClickListener(view, this.handled, observer)
        observer.Ԩ(listener)

        view.setOnLongClickListener(listener);
    }

    class ViewLongClickListener(private val view: View,
                                private val handled: () -> Boolean,
                                private val observer: u52e<in Unit>) : u37f(), View.OnLongClickListener {

        /**
         * Returns true, which consumes the long click, only when handled() returns true. If
         * handled() returns false or throws, or ޢ.get() is true, it returns false and Android
         * treats the long click as unhandled. A throw is passed to observer.onError and followed
         * by ԩ.
         */
        override fun onLongClick(v: View): Boolean {
            val observer = observer
            if (!ޢ.get()) {
                try {
                    if (handled()) {
                        observer.Ԫ(Unit)
                        return true
                    }
                } catch (e: Exception) {
                    observer.onError(e)
                    ԩ()
                }
            }
            return false
        }

        override fun ԫ() {
            view.setOnLongClickListener(null)
        }

    }
}
