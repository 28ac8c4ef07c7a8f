/*
 * Turns one fetched page of caption lines into a stream that also loads the user's saved state for
 * those lines. When the user is logged in, the network is up and the page has items, it builds the
 * saves URL with one ids[] parameter per line id and calls the caption API. Otherwise it
 * substitutes an empty save result. The page and the saves are zipped through CaptionSaveCombiner,
 * which stores the saves and emits the original page.
 */
package caption

import android.net.Uri
import app.ui2.DeviceInfo
import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.caption.CaptionLineListData

class CaptionLinesFetcher(private val dataSource: CaptionListDataSource) :
    Function<CaptionLineListData, Flowable<CaptionLineListData>> {

    override fun apply(lineData: CaptionLineListData): Flowable<CaptionLineListData> {
        val currentSource = dataSource
        val items = lineData.data.items
        val lineList = Flowable.just(items)
        val saver = if (currentSource.userInfo.isLoggedIn() && DeviceInfo.isNetworkAvailable() && items.size > 0) {
            val captionApi = currentSource.networkCache.appCaptionApi
            val list = ArrayList<Int>(10)
            for (item in items) {
                list.add(item.originalText.id)
            }
            // the saved state is requested for every line id of this page
            val builder = Uri.parse(currentSource.constants().captionSavesUrl).buildUpon()
            for (id in list) {
                // Repeating the key gives ids[]=5&ids[]=9 for ids 5 and 9, in encoded form.
                builder.appendQueryParameter("ids[]", id.toString())
            }
            val uri = builder.build()
            captionApi.fetchSavedCaption(
                uri.toString(),
                currentSource.requestExecutor.buildHeaders(null)
            )
        } else {
            Flowable.just(CoreCaptionSaveData.empty())
        }
        return Flowable.zip(
            lineList,
            saver,
            CaptionSaveCombiner(currentSource, lineData)
        )
    }
}
