/*
 * Function object that returns the words of a WordListDataSource.
 */
package app.ui.common

import app.text.words.WordListDataSource

object FieldReaderFunction : (WordListDataSource) -> Any?
{
    override fun invoke(data: WordListDataSource): Any
    {
        return data.words
    }
}
