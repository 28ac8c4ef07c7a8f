package app.shorts

import app.rx.livedata.postError

internal class ChannelErrorHandler(
    private val dataSource: ChannelListDataSource
) : (Throwable) -> Unit {
    /**
     * Any stream failure, including one from the mapper, is forwarded to the data source.
     */
    override fun invoke(t: Throwable) {
        dataSource.postError(t)
    }
}
