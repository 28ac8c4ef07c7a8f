/*
 * Shows a video recording's analysis score and comment. setData reads the score and comment from
 * the analysis data, shows either the under-60 image or the numeric score text, and tints both
 * texts by score band. setupViews loads the drawable into the under-60 image.
 */
package org.garratra.mvvm.view.record

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import org.garratra.base.view.BaseView
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.resources.ViewIds.Id
import org.garratra.util.ViewUtils
import org.garratra.midalia.R

class RecordingScoreView : BaseView {

  override fun getLayoutRes(): Int = R.layout.jo

  override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
  override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
  override fun getLifeCycleObserver(): LifecycleObserver? = null

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  /**
   * The analysis data must have non-null data, or the !! throws NullPointerException. The score
   * text is filled in even when it is hidden, so it is already correct if it is shown again.
   */
  fun setData(videoRecordingAnalysisData: VideoRecordingAnalysisData) {
    val score = videoRecordingAnalysisData.data!!.score
    val scoreComment = videoRecordingAnalysisData.data!!.comments

    // The two conditions are complementary, so exactly one of the image and the score text is
    // visible. For example, 59 shows the image and 60 shows "60".
    ViewUtils.setVisible(findViewById<ImageView>(Id.ivUnder60), score < 60)
    ViewUtils.setVisible(findViewById<TextView>(Id.tvScore), score >= 60)
    findViewById<TextView>(Id.tvScore).text = score.toString()
    findViewById<TextView>(Id.tvScoreComment).text = scoreComment

    // Text colour by score band; scores outside 0..100 keep the current colour
    when {
      // Bands are checked in order, so 75 misses the first two and is tinted by the 70..79 branch.
      // Below 60, tvScore is hidden, so only the comment text visibly takes the first band's
      // colour.
      score in 0..59 -> {
        findViewById<TextView>(Id.tvScore).setTextColor(0xffed4f55.toInt())
        findViewById<TextView>(Id.tvScoreComment).setTextColor(0xffed4f55.toInt())
      }
      score in 60..69 -> {
        findViewById<TextView>(Id.tvScore).setTextColor(0xffffb900.toInt())
        findViewById<TextView>(Id.tvScoreComment).setTextColor(0xffffb900.toInt())
      }
      score in 70..79 -> {
        findViewById<TextView>(Id.tvScore).setTextColor(0xff4283e4.toInt())
        findViewById<TextView>(Id.tvScoreComment).setTextColor(0xff4283e4.toInt())
      }
      score in 80..100 -> {
        findViewById<TextView>(Id.tvScore).setTextColor(0xff33991d.toInt())
        findViewById<TextView>(Id.tvScoreComment).setTextColor(0xff33991d.toInt())
      }
    }
  }

  override fun setupViews(view: View) {
    // The image is loaded once at setup, and setData only toggles its visibility.
    imageLoader.load(R.drawable.mn, findViewById<ImageView>(Id.ivUnder60))
  }

  companion object {

  }
}
