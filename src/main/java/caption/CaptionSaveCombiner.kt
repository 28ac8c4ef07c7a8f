/*
 * A zip combiner that casts its second argument to save data, stores that data in a new
 * CaptionSaveStore, and returns the page it was built with.
 */
package caption

import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData
import io.reactivex.functions.BiFunction
import org.garratra.mvvm.model.data.caption.CaptionLineListData

class CaptionSaveCombiner(
    private val dataSource: CaptionListDataSource,
    private val lineList: CaptionLineListData
) : BiFunction<Any, Any, CaptionLineListData> {

    override fun apply(t1: Any, t2: Any): CaptionLineListData {
        app.caption4.CaptionSaveStore().insertSaves((t2 as CoreCaptionSaveData).data)
        return lineList
    }
}
