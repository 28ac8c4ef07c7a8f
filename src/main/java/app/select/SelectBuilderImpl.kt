/*
 * Sets up a select builder on the top-level continuation's context, holding an intercepted
 * cancellable continuation for the result.
 */
package app.select

import coroutines.CancellableCont
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class SelectBuilderImpl<R>(
    topLvlCont: Continuation<R>
) : SelectBuilderBase<R>(topLvlCont.context) {

    internal val cont = CancellableCont(1, topLvlCont.intercepted())

}
