package screen

import android.app.Activity
import android.content.Intent
import org.garratra.mvvm.view.search.SearchVideoActivity

/** A long-pressed word of a text: the app's search opens, where the word can be looked up among the videos. */
object LookupBottomSheet {
    fun start(
        activity: Activity, pageName: String?, word: String?, videoId: Int?, captionId: Int?, sentence: String?,
        translation: String?, showSave: Boolean, fromReview: Boolean, bookId: Int?, fromQuiz: Boolean, source: String?,
    ) {
        activity.startActivity(Intent(activity, SearchVideoActivity::class.java))
    }
}
