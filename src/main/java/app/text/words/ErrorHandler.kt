/*
 * Hands each stream error, with its data source, to Dispatcher.postError.
 */
package app.text.words

import base.Dispatcher

class ErrorHandler(val dataSource: WordListDataSource) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Dispatcher.postError(dataSource, it)
    }
}
