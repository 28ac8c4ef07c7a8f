/*
 * Shows a horizontal row of video mode tabs built from the menu section of VideoData, marks one
 * tab with an active bar, and forwards taps to callbacks set by the caller. setVideoData chooses
 * which tabs are visible, sets their labels and the starting active bar, then splits the width
 * evenly once the row has been measured. setupHorizontalScroll does a similar even split, measured
 * against the scroll view's width instead of the screen. updateActiveBar moves the indicator when
 * the mode changes. bindView subscribes each tab's clicks once and reads the callback fields at
 * tap time, so callbacks may be set before or after binding.
 */
package org.garratra.mvvm.view.video.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleObserver
import org.garratra.base.view.BaseView
import app.ui2.dpToPxInt
import org.garratra.util.getBaseActivity
import org.garratra.util.getScreenWidth
import org.garratra.util.onClick
import app.ui2.setVisible
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.getCampaignItem
import org.garratra.mvvm.model.data.video.getDictationItem
import org.garratra.mvvm.model.data.video.getExamItem
import org.garratra.mvvm.model.data.video.getFeaturedItem
import org.garratra.mvvm.model.data.video.getListeningItem
import org.garratra.mvvm.model.data.video.getRecordingItem
import org.garratra.mvvm.view.video.VideoActivity
import org.garratra.midalia.R

class VideoMenuView : BaseView {

    /**
     * Three constructors pass straight to BaseView, so the view can be created in code or inflated
     * from XML with attributes and a default style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The view fills its parent's width and wraps its content's height, and it registers no
     * lifecycle observer.
     */
    override fun getLayoutRes(): Int = R.layout.view_video_menu
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getLifeCycleObserver(): LifecycleObserver? = null

    /**
     * Each tab's callback stays null until its setter runs; a tap while it is null does nothing.
     */
    private var onMenuListeningClick: (() -> Unit)? = null
    private var onMenuFeaturedClick: (() -> Unit)? = null
    private var onMenuRecordingClick: (() -> Unit)? = null
    private var onMenuDictationClick: (() -> Unit)? = null
    private var onMenuExamClick: (() -> Unit)? = null
    private var onMenuCampaignClick: (() -> Unit)? = null

    fun setVideoData(videoData: VideoData) {
        val listeningItem = videoData.data.menu.getListeningItem()
        val featuredItem = videoData.data.menu.getFeaturedItem()
        val recordingItem = videoData.data.menu.getRecordingItem()
        val dictationItem = videoData.data.menu.getDictationItem()
        val examItem = videoData.data.menu.getExamItem()
        val campaignItem = videoData.data.menu.getCampaignItem()

        // Comparing with true counts a missing item, or a null enabled flag, the same as disabled.
        val hasListening = listeningItem?.enabled == true
        val hasFeatured = featuredItem?.enabled == true
        val hasRecording = recordingItem?.enabled == true
        val hasDictation = dictationItem?.enabled == true
        val hasExam = examItem?.enabled == true
        val hasCampaign = campaignItem?.enabled == true

        findViewById<ConstraintLayout>(R.id.clMenuListening).setVisible(hasListening)
        findViewById<ConstraintLayout>(R.id.clMenuFeatured).setVisible(hasFeatured)
        findViewById<ConstraintLayout>(R.id.clMenuRecording).setVisible(hasRecording)
        findViewById<ConstraintLayout>(R.id.clMenuDictation).setVisible(hasDictation)
        findViewById<ConstraintLayout>(R.id.clMenuExam).setVisible(false)
        findViewById<ConstraintLayout>(R.id.clMenuCampaign).setVisible(false)

        // Labels are set even on hidden tabs, and a missing item gives null text.
        findViewById<TextView>(R.id.tvMenuListening).text = listeningItem?.text
        findViewById<TextView>(R.id.tvMenuFeatured).text = featuredItem?.text
        findViewById<TextView>(R.id.tvMenuRecording).text = recordingItem?.text
        findViewById<TextView>(R.id.tvMenuDictation).text = dictationItem?.text
        findViewById<TextView>(R.id.tvMenuExam).text = examItem?.text
        findViewById<TextView>(R.id.tvMenuCampaign).text = campaignItem?.text

        // Listening starts as the active tab until updateActiveBar picks another mode.
        findViewById<LinearLayout>(R.id.llMenuListeningActivateBar).setVisible(true)
        findViewById<LinearLayout>(R.id.llMenuFeaturedActivateBar).setVisible(false)
        findViewById<LinearLayout>(R.id.llMenuRecordingActivateBar).setVisible(false)
        findViewById<LinearLayout>(R.id.llMenuDictationActivateBar).setVisible(false)
        findViewById<LinearLayout>(R.id.llMenuExamActivateBar).setVisible(false)
        findViewById<LinearLayout>(R.id.llMenuCampaignActivateBar).setVisible(false)

        // When the menu fits on screen, spread the visible items evenly over the screen width
        findViewById<LinearLayout>(R.id.llAreaMenu).doOnPreDraw {
            val areaMenu = findViewById<LinearLayout>(R.id.llAreaMenu)

            // A row wider than the screen keeps its natural widths so that it can scroll.
            if (areaMenu.width > context.getScreenWidth()) {
                return@doOnPreDraw
            }

            // The count is taken here, inside the pre-draw callback, and is later used as the
            // divisor.
            val visibleCount = areaMenu.children.filter { it.isVisible }.count()

            // The width change is posted, so it runs after this pre-draw callback returns rather
            // than during it.
            areaMenu.post {
                // Each visible child gets screen width divided by the count, using integer
                // division. For example, 1080 px and 4 tabs gives 270 px each, while 7 tabs gives
                // 154 px each and leaves 2 px unused. If nothing is visible, the loop body never
                // runs, so a zero count is never used to divide.
                areaMenu.children.filter { it.isVisible }.forEach { view ->
                    view.layoutParams.width = context.getScreenWidth() / visibleCount
                    view.requestLayout()
                }
            }
        }
    }

    /**
     * Each bar is shown only when the mode equals its own case, so one listed mode lights exactly
     * one bar.
     */
    fun updateActiveBar(contentType: VideoActivity.Mode) {
        findViewById<LinearLayout>(R.id.llMenuListeningActivateBar).setVisible(contentType == VideoActivity.Mode.Listening)
        findViewById<LinearLayout>(R.id.llMenuFeaturedActivateBar).setVisible(contentType == VideoActivity.Mode.Featured)
        findViewById<LinearLayout>(R.id.llMenuRecordingActivateBar).setVisible(contentType == VideoActivity.Mode.Recording)
        findViewById<LinearLayout>(R.id.llMenuExamActivateBar).setVisible(contentType == VideoActivity.Mode.Exam)
        findViewById<LinearLayout>(R.id.llMenuDictationActivateBar).setVisible(contentType == VideoActivity.Mode.Dictation)
        findViewById<LinearLayout>(R.id.llMenuCampaignActivateBar).setVisible(contentType == VideoActivity.Mode.Campaign)
    }

    /**
     * Each setter replaces the earlier callback for its tab, so a tab holds at most one listener.
     */
    fun setOnMenuListeningClickListener(listener: () -> Unit) {
        onMenuListeningClick = listener
    }

    fun setOnMenuFeaturedClickListener(listener: () -> Unit) {
        onMenuFeaturedClick = listener
    }

    fun setOnMenuRecordingClickListener(listener: () -> Unit) {
        onMenuRecordingClick = listener
    }

    fun setOnMenuDictationClickListener(listener: () -> Unit) {
        onMenuDictationClick = listener
    }

    fun setOnMenuExamClickListener(listener: () -> Unit) {
        onMenuExamClick = listener
    }

    fun setOnMenuCampaignClickListener(listener: () -> Unit) {
        onMenuCampaignClick = listener
    }

    /**
     * Works in two pre-draw passes: first it resets the visible tabs to their natural widths, then
     * it measures the row against the scroll view.
     */
    fun setupHorizontalScroll() {
        findViewById<HorizontalScrollView>(R.id.horizontalScrollView).doOnPreDraw {
            // Visible tabs return to wrap-content width at a fixed 56 dp height, so the next
            // measure shows their natural total width.
            findViewById<LinearLayout>(R.id.llAreaMenu).children
                .filter { it.isVisible }
                .forEach { view ->
                view.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    context.dpToPxInt(56)
                )
                view.requestLayout()
                view.invalidate()
            }

            val areaMenu = findViewById<LinearLayout>(R.id.llAreaMenu)

            // When the items fit inside the scroll view, give each visible item an equal share of its width
            areaMenu.doOnPreDraw {
                // The views are looked up again inside the nested callback, which runs on a later
                // pre-draw after the reset widths have been measured.
                val areaMenu = findViewById<LinearLayout>(R.id.llAreaMenu)
                val horizontalScrollView = findViewById<HorizontalScrollView>(R.id.horizontalScrollView)


                // If the tabs overflow the scroll view, their wrap-content widths are kept so the
                // user can scroll through them.
                if (areaMenu.width > horizontalScrollView.width) {
                    return@doOnPreDraw
                }

                val filterIsInstance = areaMenu.children
                    .filter { it.isVisible }
                    .toList()

                // The size is never zero inside the loop below, because the loop only runs when at
                // least one visible child exists.
                val size = filterIsInstance.size

                // Each visible tab's width is the scroll view's width divided by the size, using
                // integer division. For example, 1000 px and 3 tabs gives 333 px each.
                areaMenu.children
                    .filter { it.isVisible }
                    .forEach { view ->
                        val layoutParams = LinearLayout.LayoutParams(
                            horizontalScrollView.width / size,
                            context.dpToPxInt(56)
                        )

                        // The new params are posted to each view, so they are applied after this
                        // pre-draw callback rather than during it.
                        view.post {
                            view.layoutParams = layoutParams
                            view.requestLayout()
                            view.invalidate()
                        }
                    }
            }
        }
    }

    /**
     * Hands each tab's click subscription to the base activity's addDisposable.
     */
    override fun bindView(view: View) {
        // The !! operator throws NullPointerException when getBaseActivity returns null.
        getBaseActivity()!!.addDisposable(
            findViewById<ConstraintLayout>(R.id.clMenuListening).onClick(getBaseActivity()!!, 0L).subscribe {
                // The field is read when the tap happens, so a callback set after binding still
                // takes effect.
                onMenuListeningClick?.invoke()
            }
        )

        getBaseActivity()!!.addDisposable(
            findViewById<ConstraintLayout>(R.id.clMenuFeatured).onClick(getBaseActivity()!!, 0L).subscribe {
                onMenuFeaturedClick?.invoke()
            }
        )

        getBaseActivity()!!.addDisposable(
            findViewById<ConstraintLayout>(R.id.clMenuRecording).onClick(getBaseActivity()!!, 0L).subscribe {
                onMenuRecordingClick?.invoke()
            }
        )

        getBaseActivity()!!.addDisposable(
            findViewById<ConstraintLayout>(R.id.clMenuExam).onClick(getBaseActivity()!!, 0L).subscribe {
                onMenuExamClick?.invoke()
            }
        )

        getBaseActivity()!!.addDisposable(
            findViewById<ConstraintLayout>(R.id.clMenuDictation).onClick(getBaseActivity()!!, 0L).subscribe {
                onMenuDictationClick?.invoke()
            }
        )

        getBaseActivity()!!.addDisposable(
            findViewById<ConstraintLayout>(R.id.clMenuCampaign).onClick(getBaseActivity()!!, 0L).subscribe {
                onMenuCampaignClick?.invoke()
            }
        )
    }
}
