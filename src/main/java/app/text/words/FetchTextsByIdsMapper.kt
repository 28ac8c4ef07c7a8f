/*
 * Pairs a page of word items with a second fetch of their saved-text records. SaveWordsCombiner
 * stores those records and returns the items unchanged.
 */
package app.text.words

import android.net.Uri
import com.midalia.core.mvvm.model.data.text.CoreTextSaveData
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.text.ProTextData
import org.garratra.mvvm.model.data.text.ProTextListData
import app.ui2.DeviceInfo

class FetchTextsByIdsMapper(val dataSource: WordListDataSource) : Function<ProTextListData, Flowable<List<ProTextData>>> {
    override fun apply(it: ProTextListData): Flowable<List<ProTextData>> {
        val items: List<ProTextData> = it.data.items

        return Flowable.zip(
            Flowable.just(items),

            if (dataSource.userInfo.isLoggedIn && DeviceInfo.isNetworkAvailable() && items.size > 0) {
                val textApi = dataSource.apiManager.createTextApi()
                val uriBuilder = Uri.parse(dataSource.urlProvider.getTextsUrl()).buildUpon()

                // Each id becomes a repeated ids[] parameter, so ids 4 and 9 add two ids[] entries
                // with the values 4 and 9.
                for (word in items.map { data -> data.id }) {
                    uriBuilder.appendQueryParameter("ids[]", word.toString())
                }

                textApi.getText(uriBuilder.build().toString(), dataSource.constant.getAuthParams(null))
            } else {
                Flowable.just(CoreTextSaveData.empty())
            },
            SaveWordsCombiner(dataSource)
        )
    }

}
