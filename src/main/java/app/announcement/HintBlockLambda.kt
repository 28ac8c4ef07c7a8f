/*
 * Posts a loaded hint block, possibly null, into the owner's hintStore; HintViewModel registers it
 * as the success callback.
 */
package app.announcement

import app.rx.livedata.postValue
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.app.WatchHintBlockData

class HintBlockLambda(private val owner: HintViewModel) :
    Lambda<Unit>(1), Function1<WatchHintBlockData?, Unit> {
    override fun invoke(hintBlock: WatchHintBlockData?) {
        owner.hintStore.postValue(hintBlock)
    }
}
