/*
 * Hands one loaded page to the data source, posting the total line count first. For page 0 of a
 * source with withHeader set, a blank placeholder caption is put at index 0 unless the page is
 * empty. Both branches pass pageIndex plus one as the next key.
 */
package caption

import org.garratra.mvvm.model.data.caption.CaptionLineListData

class CaptionPageHandler(private val dataSource: CaptionListDataSource, private val pageIndex: Int) : (CaptionLineListData) -> Unit {

    override fun invoke(t: CaptionLineListData) {
        val items = t.data.items
        dataSource.totalCount.postValue(t.data.meta.totalCaptionLineCount)

        if (pageIndex == 0 && dataSource.withHeader) {
            val nextIndex = pageIndex + 1
            if (!items.isEmpty()) {
                items.add(
                    0,
                    CaptionLineListData.Data.Caption(
                        videoId = 0,
                        startAt = 0f,
                        duration = 0f,
                        originalText = CaptionLineListData.Data.Caption.OriginalText(0, 0, "")
                    )
                )
            }
            dataSource.dispatchResult(nextIndex, items)
        } else {
            dataSource.dispatchResult(pageIndex + 1, items)
        }
    }
}
