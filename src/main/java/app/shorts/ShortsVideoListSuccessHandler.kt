/*
 * Handles a fetched page by passing loadPage + 1 and the items to the source's dispatchResult. It
 * then writes the same items to the database in two transactions, with BatchInsertTransaction
 * running before ExtraInfoSyncTransaction.
 */
package app.shorts

import app.pronunciation.challenge.ExtraInfoSyncTransaction
import app.shorts.db.BatchInsertTransaction
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

internal class ShortsVideoListSuccessHandler(private val source: ShortsVideoListDataSource, private val loadPage: Int) : (ShortsVideoListData) -> Unit {
  override fun invoke(it: ShortsVideoListData) {
      // For example, a loadPage of 3 dispatches 4 with the page's items.
      source.dispatchResult(loadPage + 1, it.data)
      CoreDatabase.getInstance().executeTransaction(BatchInsertTransaction(0, it.data))
      CoreDatabase.getInstance().executeTransaction(ExtraInfoSyncTransaction(1, it.data))
  }
}
