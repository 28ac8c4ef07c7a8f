/*
 * Zip step that stores the fetched saved-text records in the text repository and passes the word
 * list through unchanged.
 */
package app.text.words

import com.midalia.core.mvvm.model.data.text.CoreTextSaveData
import io.reactivex.functions.BiFunction
import org.garratra.mvvm.model.data.text.ProTextData

class SaveWordsCombiner(val dataSource: WordListDataSource) : BiFunction<List<ProTextData>, CoreTextSaveData, List<ProTextData>> {
    override fun apply(words: List<ProTextData>, coreTextSaveData: CoreTextSaveData): List<ProTextData> {
        dataSource.repositoryManager.textRepository.value.saveTexts(coreTextSaveData.data)

        return words
    }
}
