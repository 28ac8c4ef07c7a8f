package app.course.paging

import io.reactivex.Flowable
import io.reactivex.functions.Function
import android.net.Uri
import com.midalia.core.mvvm.model.data.text.CoreTextSaveData
import app.ui2.DeviceInfo
import app.base.ApiRequest
import app.network.module.RequestHelper
import io.reactivex.functions.BiFunction
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesExerciseVocabularyData

class ExerciseVocabularyMapper(val request: ExerciseVocabularyRequest) : Function<MyCoursesExerciseVocabularyData, Flowable<*>> {

   // Loads the saved texts for the words' ids and zips them with the vocabulary data.
   override fun apply(it: MyCoursesExerciseVocabularyData): Flowable<*> {
      val vocabulary = Flowable.just(it)
      val saved: Flowable<out Any>
      val items = it.data.items
      // With no network, or with null or empty items, no request is made and an empty saved-text
      // result is paired instead.
      if (DeviceInfo.isNetworkAvailable() && items != null && !items.isEmpty()) {
         val textApi = ApiRequest.apiManager.textApi
         val ids = ArrayList<Int>()
         // Words with a null id are skipped, so ids can hold fewer entries than items.
         for (word in items) {
            val id = word.id
            if (id != null) {
               ids.add(id)
            }
         }
         val builder = Uri.parse((ApiRequest.constants as Constant).vocabularyUrl).buildUpon()
         for (id in ids) {
            // Appends the ids[] key once per id, so three ids give three parameters.
            builder.appendQueryParameter("ids[]", id.toString())
         }
         val url = builder.build().toString()
         saved = textApi.getText(url, ApiRequest.authManager.buildHeaders(null))
      } else {
         saved = Flowable.just(CoreTextSaveData.empty())
      }

      // Both branches assign saved, so the zip always has two sources.
      // The words' saved states are stored; the vocabulary data passes on unchanged.
      return Flowable.zip(vocabulary, saved, BiFunction<MyCoursesExerciseVocabularyData, Any, Any> { data, saves -> RequestHelper.getDatabase().textRepository.saveTexts((saves as CoreTextSaveData).data); data })
   }
}
