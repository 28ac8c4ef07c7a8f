/*
 * Passes each stream error, unchanged, to PagedRequestSource.postError for the source.
 */
package app.shorts

import app.base.PagedRequestSource

internal class ShortsVideoListErrorHandler(private val source: ShortsVideoListDataSource) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    PagedRequestSource.postError(source, it)
  }
}
