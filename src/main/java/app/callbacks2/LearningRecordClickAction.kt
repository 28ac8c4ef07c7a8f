/*
 * Handles clicks on the learning-record header. Given record data, it opens LearningRecordActivity
 * with a slide-in and slide-out animation. The data goes along as JSON in the intent extra
 * "intent_data_cumulative_learning_days_record".
 */
package app.callbacks2

import android.content.Intent
import app.ui2.toJson
import org.garratra.mvvm.model.data.diary.CumulativeLearningDaysRecordData
import org.garratra.mvvm.view.main.LearningRecordActivity
import org.garratra.midalia.R

internal class LearningRecordClickAction(private val host: WatchTabFragment): (Any?) -> Unit {
    override fun invoke(record: Any?) {
        // A null record does nothing, and a non-null value of another type throws
        // ClassCastException.
        val data = record as CumulativeLearningDaysRecordData.Data?
        if (data != null) {
            host.apply {
                with(coreComponent) {
                    // The !! throws if the fragment currently has no host activity.
                    val activity = hostActivity!!
                    startActivityWithAnimation(
                        activity,
                        Intent(activity, LearningRecordActivity::class.java)
                            .apply { putExtra("intent_data_cumulative_learning_days_record", data.toJson()) },
                        R.anim.anim_slide_in_from_right,
                        R.anim.anim_slide_out_to_left
                    )
                }
            }
        }
    }
}
