package video

import io.reactivex.functions.Consumer
import java.util.ArrayList

/**
 * Consumer that cancels the stored subscription state once a result arrives
 */
 class DisposableCanceller(
    val dataSource: VideoSearchDataSource
) : Consumer<ArrayList<*>> {
    /**
     * authState must be set before any result arrives, otherwise the !! throws.
     */
    override fun accept(t: ArrayList<*>) {
        dataSource.subscription!!.cancel()
    }
}
