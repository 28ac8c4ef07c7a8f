/*
 * Delivers a loaded page to the data source, tagged with its position plus one.
 */
package app.text.words

import org.garratra.mvvm.model.data.text.ProTextData

class PageLoadedHandler(val dataSource: WordListDataSource, val page: Int) : Function1<List<ProTextData>, Unit> {
    override fun invoke(it: List<ProTextData>) {
        dataSource.dispatchResult(page + 1, it)
    }
}
