/*
 * Posts a loading state to the owner's hintStore; HintViewModel registers it as the onCancel
 * callback.
 */
package app.announcement

import app.rx.livedata.postLoading
import kotlin.jvm.internal.Lambda

/** NOTE 提示 */
class HintClearLambda(private val owner: HintViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.hintStore.postLoading()
    }
}
