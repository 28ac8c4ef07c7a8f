/*
 * A singleton no-argument callback whose invocation does nothing at all.
 */
package org.garratra.mvvm.view.videopro.landing

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
