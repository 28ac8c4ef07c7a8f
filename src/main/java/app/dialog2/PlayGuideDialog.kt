/*
 * Shows a three-page swipeable play guide with a row of dots marking the current page, and ends in
 * a choice between the tutorial and "next time". onInit computes the dot size, and setupViews
 * builds the pages and one dot per page. refreshContent then resets to the first page and
 * subscribes to page changes to fade the dots. This order matters because each later step reads
 * fields set by the earlier ones. Confirming runs onConfirm, opens the tutorial activity with
 * custom enter and hold animations, and then dismisses; "next time" cancels.
 */
package app.dialog2

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import analytics2.EventLogger
import app.activitycenter.Navigator
import app.base.DialogSize
import app.tabs.ViewTabs
import app.ui2.ContextUtils
import app.ui2.fromHtml
import app.ui2.observePager
import app.ui2.throttleClicksDefault
import org.garratra.mvvm.view.tutorial.TutorialActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogGuidePlayBinding
import org.garratra.midalia.databinding.ViewGuideItemBinding
import ui.base.BaseFragment

class PlayGuideDialog : BaseFragment<DialogGuidePlayBinding>() {

    /** The guide pages the screen asks for; null shows all of them. */
    var pages: Int? = null
    /**
     * Shared by every dot fade: the selected dot fades in decelerating and the others fade out
     * accelerating, both with factor 2.
     */
    private val decelerateInterpolator = DecelerateInterpolator(2f)
    private val accelerateInterpolator = AccelerateInterpolator(2f)

    private lateinit var viewPagerManager: ViewTabs
    private lateinit var llDots: ArrayList<LinearLayout>
    /**
     * Pixel size of each dot's sides, computed from 6 dp in onInit; it stays 0 until then, which
     * would make zero-size dots.
     */
    private var dotSize = 0

    private val activeAlpha = 1.0f
    private val inactiveAlpha = 0.2f

    override fun onInit() {
        isCancelable(false)
        dotSize = ContextUtils.dpToPxInt(hostContext, 6)
    }

    override fun bindListeners() {
        viewBinding.btnIKnow.throttleClicksDefault {
            EventLogger.log(tracker, screenCategory, screenName, "click_confirm")
            onConfirm?.invoke()
            // Requires an attached activity; a null baseActivity throws here, after onConfirm has
            // already run.
            val activity = baseActivity!!
            navigator.startActivityWithAnim(
                activity,
                Intent(activity, TutorialActivity::class.java),
                R.anim.activity_in,
                R.anim.activity_hold,
                null
            )
            dismiss()
        }

        viewBinding.tvNextTime.throttleClicksDefault {
            EventLogger.log(tracker, screenCategory, screenName, "click_cancel")
            cancel()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setupViews() = with(viewBinding) {
        viewPagerManager = ViewTabs(viewPager, null).apply {
            // All three branches use the same texts in the same order; only the images change with
            // the mode, and primary is checked before secondary.
            if (qcKit.isPrimaryMode()) {
                addTab(createGuideItem(R.string.guide_copywriting_3_1, R.string.guide_copywriting_3_3, R.drawable.img_guide_step_3_1_1a_primary), "")
                addTab(createGuideItem(R.string.guide_copywriting_3_5, R.string.guide_copywriting_3_6, R.drawable.img_guide_step_3_1_2a_primary), "")
                addTab(createGuideItem(R.string.guide_copywriting_3_7, R.string.guide_copywriting_3_8, R.drawable.img_guide_step_3_1_3a_primary), "")
            } else if (qcKit.isSecondaryMode()) {
                addTab(createGuideItem(R.string.guide_copywriting_3_1, R.string.guide_copywriting_3_3, R.drawable.img_guide_step_3_1_1a_secondary), "")
                addTab(createGuideItem(R.string.guide_copywriting_3_5, R.string.guide_copywriting_3_6, R.drawable.img_guide_step_3_1_2a_secondary), "")
                addTab(createGuideItem(R.string.guide_copywriting_3_7, R.string.guide_copywriting_3_8, R.drawable.img_guide_step_3_1_3a_secondary), "")
            } else {
                addTab(createGuideItem(R.string.guide_copywriting_3_1, R.string.guide_copywriting_3_3, R.drawable.img_guide_step_3_1_1a), "")
                addTab(createGuideItem(R.string.guide_copywriting_3_5, R.string.guide_copywriting_3_6, R.drawable.img_guide_step_3_1_2a), "")
                addTab(createGuideItem(R.string.guide_copywriting_3_7, R.string.guide_copywriting_3_8, R.drawable.img_guide_step_3_1_3a), "")
            }
        }

        indicatorLayout.removeAllViews()
        // Each dot gets half its size as margin on every side: at 6 dp on a density-2 screen, dots
        // are 12 px with 6 px margins, 24 px apart centre to centre.
        val dotMargins = dotSize / 2
        llDots = ArrayList()
        // One dot per page, so the dot count follows the three tabs added above and each llDots
        // index matches its page index.
        repeat(viewPagerManager.views.count()) { index ->
            val dotLayoutParam = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                setMargins(dotMargins, dotMargins, dotMargins, dotMargins)
            }

            val alpha = if (index == 0) activeAlpha else inactiveAlpha
            val dot = LinearLayout(requireContext())

            dot.setBackgroundResource(R.drawable.bg_dot_point)
            llDots.add(dot)
            indicatorLayout.addView(dot, dotLayoutParam)
            // Zero duration applies the starting alpha at once: the first dot at full alpha, the
            // rest at 0.2.
            dot.animate().alpha(alpha).setDuration(0).start()
        }

        buttonLayout.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ContextUtils.getLongestSide(hostContext) * 4 / 5)
    }

    override fun initScreenName() {
        screenName = "dialog_guide"
    }

    override fun refreshContent() {
        EventLogger.log(tracker, screenCategory, screenName, "show")
        // With no host activity, the pager is neither reset nor observed, so the dots keep their
        // initial alphas.
        if (baseActivity != null) {
            if (viewPagerManager.views.any()) {
                // No animation, so every refresh returns to the first page instantly; the check
                // skips this on an empty pager.
                viewBinding.viewPager.setCurrentItem(0, false)
            }

            viewBinding.viewPager.observePager()
                .subscribe { position ->
                    // Highlights the dot of the selected page.
                    llDots.forEachIndexed { index, dot ->
                        if (index == position) {
                            // Example: moving to the second page (position 1) fades dot 1 to 1.0
                            // and dots 0 and 2 to 0.2.
                            dot.animate().alpha(activeAlpha).setInterpolator(decelerateInterpolator).start()
                        } else {
                            dot.animate().alpha(inactiveAlpha).setInterpolator(accelerateInterpolator).start()
                        }
                    }
                }
        }
    }

    override fun onDismiss() {
    }

    override val cornerRadius: Float get() = 16f

    override val dialogSize: DialogSize get() = DialogSize.WrapContent

    override fun isCancelable() = false

    fun createGuideItem(subtitle: Int, title: Int, imageResource: Int): LinearLayout {
        val binding = ViewGuideItemBinding.inflate(LayoutInflater.from(requireContext()))
        binding.subtitleText.setText(subtitle)
        // The title is read from localized resources and parsed as HTML, so inline markup styles
        // it; the subtitle is plain text set from the view's own context.
        val titleString = ContextUtils.getLocalizedResources().getString(title).fromHtml()
        binding.titleText.text = titleString

        lazyStore.load(imageResource, binding.iv)
        return binding.rootView
    }
}
