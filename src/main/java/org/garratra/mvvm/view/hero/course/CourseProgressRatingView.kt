/*
 * A five-step rating row. Tapping row n records n as selectedProgress, repaints the label
 * backgrounds and then passes n to the listener given to setSelectedProgressListener. The labels
 * to repaint are gathered into levelViews by a runnable posted from updateUi. Until that runnable
 * runs, a repaint walks an empty list and changes nothing. selectedProgress stays -1 until the
 * first tap.
 */
package org.garratra.mvvm.view.hero.course

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewCourseProgressRatingBinding
import app.ui2.throttleClicksDefault

class CourseProgressRatingView(context: Context, attrs: AttributeSet) : BaseVideoView2<ViewCourseProgressRatingBinding>(context, attrs) {
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun getLayoutWidth(): Int = LinearLayout.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = LinearLayout.LayoutParams.WRAP_CONTENT

    private var selectedProgressListener: ((Int) -> Unit)? = null

    fun setSelectedProgressListener(listener: (Int) -> Unit) {
        selectedProgressListener = listener
    }

    /**
     * Only the values 1 through 5 are ever assigned, and -1 means no row has been tapped yet.
     */
    var selectedProgress: Int = -1
        private set

    private val levelViews = ArrayList<View>()

    public override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun initViewModel() {
    }

    override fun setupListeners() {
        viewBinding.ratingRow1.throttleClicksDefault {
            selectedProgress = 1
            updateLevelBackgrounds()
            // The listener runs after the repaint, so at that point the tapped level is already
            // highlighted and selectedProgress already holds the value passed.
            selectedProgressListener?.invoke(selectedProgress)
        }
        viewBinding.ratingRow2.throttleClicksDefault {
            selectedProgress = 2
            updateLevelBackgrounds()
            selectedProgressListener?.invoke(selectedProgress)
        }
        viewBinding.ratingRow3.throttleClicksDefault {
            selectedProgress = 3
            updateLevelBackgrounds()
            selectedProgressListener?.invoke(selectedProgress)
        }
        viewBinding.ratingRow4.throttleClicksDefault {
            selectedProgress = 4
            updateLevelBackgrounds()
            selectedProgressListener?.invoke(selectedProgress)
        }
        viewBinding.ratingRow5.throttleClicksDefault {
            selectedProgress = 5
            updateLevelBackgrounds()
            selectedProgressListener?.invoke(selectedProgress)
        }
    }

    override fun observeData() {
    }

    override fun updateUi() {
        // Labels are added in order 1 to 5, so list index i stands for level i + 1 in
        // updateLevelBackgrounds.
        viewBinding.ratingLabel5.post {
            levelViews.addAll(arrayListOf(
                viewBinding.ratingLabel1,
                viewBinding.ratingLabel2,
                viewBinding.ratingLabel3,
                viewBinding.ratingLabel4,
                viewBinding.ratingLabel5
            ))
        }
    }

    override fun onDetach() {
    }

    // Highlights every level up to the selected one
    private fun updateLevelBackgrounds() {
        // For example, with selectedProgress 3, indices 0, 1 and 2 pass index < 3 and get the blue
        // rounded shape, while indices 3 and 4 get seek_point. With -1, every label gets
        // seek_point.
        levelViews.forEachIndexed { index, view ->
            if (index < selectedProgress) {
                view.setBackgroundResource(R.drawable.rectangle_shape_blue_round_corner_4dp)
            } else {
                view.setBackgroundResource(R.drawable.seek_point)
            }
        }
    }
}
