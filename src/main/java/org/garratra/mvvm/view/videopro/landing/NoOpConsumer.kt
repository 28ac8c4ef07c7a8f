/*
 * A singleton RxJava consumer that ignores every item it receives.
 */
package org.garratra.mvvm.view.videopro.landing

import io.reactivex.functions.Consumer

object NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any) {}
}
