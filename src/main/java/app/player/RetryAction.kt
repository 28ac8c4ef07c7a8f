package app.player

import inquiry2.InquiryDataSourceFactory

/** Reloads a paged list from its first page (kind 2: the inquiry list's source). */
class RetryAction(val kind: Int, val target: Any?) : () -> Any {
    override fun invoke(): Any {
        (target as InquiryDataSourceFactory).dataSource.invalidate()
        return Unit
    }
}
