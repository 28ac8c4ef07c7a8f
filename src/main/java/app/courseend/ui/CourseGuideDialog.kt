/*
 * Shows a non-cancelable, three-page swipeable guide with a row of page-indicator dots beneath it.
 * setupViews builds the pages, each inflated by createPageView with a title, a description and a
 * locale-chosen image, and creates one dot per page in llDots. The pager listener in
 * setupListeners then fades the dot at the current index to full opacity and the others to 0.2.
 * onShow logs a show event and returns the pager to the first page, and onDismiss logs a cancel
 * event. The close icon dismisses the dialog, while the text button calls the base class positive
 * action.
 */
package app.courseend.ui

import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.DialogSize
import app.tabs.ViewTabs
import app.ui2.dpToPxInt
import app.ui2.getLongestSide
import app.ui2.getShortestSide
import app.ui2.getLocalizedResources
import app.ui2.observePager
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogCourseGuideBinding
import org.garratra.midalia.databinding.ViewCourseGuideBinding
import ui.base.BaseFragment

class CourseGuideDialog : BaseFragment<DialogCourseGuideBinding>() {

    /**
     * One dot view per page, in page order. The pager listener indexes it with the indices of
     * viewPagerManager.views, so the two lists must stay the same length.
     */
    lateinit var llDots: ArrayList<LinearLayout>
    lateinit var viewPagerManager: ViewTabs
    /**
     * Both curves use factor 2: the dot becoming active eases out, and the dots fading away ease
     * in.
     */
    private val decelerateInterpolator = DecelerateInterpolator(DIVID)
    private val accelerateInterpolator = AccelerateInterpolator(DIVID)
    /**
     * Pixel size of a 6 dp dot, set in onInit. It stays 0 when there is no activity, which gives
     * zero-sized dots and margins.
     */
    private var dotSize = 0
    private val activeAlpha = 1f
    private val inactiveAlpha = 0.2f

    companion object {
        private const val DIVID = 2f
    }

    override val dialogSize: DialogSize
        get() = DialogSize.WrapContent

    override val isFullScreen: Boolean
        get() = false

    override fun setScreenName() {
        screenName = "dialog_course_guide"
    }

    override fun onInit() {
        dotSize = baseActivity?.dpToPxInt(6) ?: 0
    }

    override fun setupViews() {
        isCancelable = false
        // Sizes the card from the screen: 9/10 of the shortest side wide and 4/5 of the longest
        // side high. It multiplies before dividing in integers, so a 1080 by 2400 screen gives 972
        // by 1920.
        binding.constraintLayout.layoutParams = ConstraintLayout.LayoutParams(
            requireContext().getShortestSide().times(9).div(10),
            requireContext().getLongestSide().times(4).div(5)
        )

        viewPagerManager = ViewTabs(binding.viewPager, null)
        val language = getQcKit().locale
        // Only the locale "ja-JP" selects the second image URL, and every other locale, "zh-TW"
        // included, gets the first one. The same rule picks the image on each of the three pages.
        viewPagerManager.addTab(
            createPageView(
                R.string.App_Component_Ios_TTon7AG08, R.string.App_Component_Ios_TTon7AGum,
                if (language.equals("zh-TW") || !language.equals("ja-JP")) "https://storage.googleapis.com/vt-s/assets/img/app_pro_image/hero_course_guide/android/image_course_guide_1_zh.webp"
                else "https://storage.googleapis.com/vt-s/assets/img/app_pro_image/hero_course_guide/android/image_course_guide_1_jp.webp"
            ), "title1"
        )
        viewPagerManager.addTab(
            createPageView(
                R.string.App_Component_Ios_InqUNR0p2, R.string.App_Component_Ios_InqU0dqy_,
                if (language.equals("zh-TW") || !language.equals("ja-JP")) "https://storage.googleapis.com/vt-s/assets/img/app_pro_image/hero_course_guide/android/image_course_guide_2_zh.webp"
                else "https://storage.googleapis.com/vt-s/assets/img/app_pro_image/hero_course_guide/android/image_course_guide_2_jp.webp"
            ), "title2"
        )
        viewPagerManager.addTab(
            createPageView(
                R.string.App_Component_Ios_IncV8QPL9, R.string.App_Component_Ios_IncVdTn9I,
                if (language.equals("zh-TW") || !language.equals("ja-JP")) "https://storage.googleapis.com/vt-s/assets/img/app_pro_image/hero_course_guide/android/image_course_guide_3_zh.webp"
                else "https://storage.googleapis.com/vt-s/assets/img/app_pro_image/hero_course_guide/android/image_course_guide_3_jp.webp"
            ), "title3"
        )

        // Clearing first keeps a repeated setupViews from stacking a second row of dots.
        binding.linearLayout.removeAllViews()
        // Puts half a dot on each side, so neighbouring dots sit one dot width apart. For example,
        // an 18 px dot gets 9 px margins.
        val margin = dotSize / 2
        llDots = arrayListOf()
        for (i in viewPagerManager.views.indices) {
            val params = LinearLayout.LayoutParams(dotSize, dotSize)
            params.setMargins(margin, margin, margin, margin)
            val alpha = if (i == 0) activeAlpha else inactiveAlpha
            val v = LinearLayout(baseActivity)
            v.setBackgroundResource(R.drawable.shape_oval_black_trans)
            llDots.add(v)
            binding.linearLayout.addView(v, params)
            // A zero-length animation sets the starting opacity at once: full for the first page
            // and 0.2 for the rest.
            v.animate()
                .alpha(alpha)
                .setDuration(0)
                .start()
        }
    }

    override fun setupListeners() {
        binding.iconTextView.throttleClicksDefault {
            dismissDialog()
        }

        binding.textView.throttleClicksDefault {
            onPositiveClicked()
        }
        // Each event from observePager reads currentItem again and animates every dot toward its
        // target opacity over 360 ms.
        binding.viewPager.observePager().subscribe { _ ->
            val current = binding.viewPager.currentItem
            for (i in viewPagerManager.views.indices) {
                val alpha = if (i == current) activeAlpha else inactiveAlpha
                llDots[i].animate()
                    .setDuration(360)
                    .alpha(alpha)
                    .setInterpolator(if (i == current) decelerateInterpolator else accelerateInterpolator)
                    .start()
            }
        }
    }

    override fun setupObservers() {

    }

    override fun onShow() {
        getFcKit().logWithDefaults(eventCategory, screenName, "show")

        // Without an attached activity the page reset is skipped, although the show event has
        // already been logged.
        baseActivity ?: return
        // The size check avoids setting an item on an empty pager. Passing false jumps to the
        // first page without a scroll animation.
        if (viewPagerManager.views.size > 0) {
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    override fun onDismiss() {
        getFcKit().logWithDefaults(
            eventCategory, screenName, "click_cancel"
        )
    }

    /**
     * Inflates one page and loads imageUrl into its image view. The subtitle is the same fixed
     * string on every page, and the title and description come from the given resource IDs through
     * localizedResources.
     */
    private fun createPageView(
        titleResId: Int, subTitleResId: Int, imageUrl: String
    ): ConstraintLayout {
        val binding = ViewCourseGuideBinding.inflate(LayoutInflater.from(context))
        lazyStore.load(imageUrl, binding.imageView)
        binding.subtitleText.text =
            localizedResources.getString(R.string.App_Component_Ios_LhV2I87lz)
        binding.descriptionText.text = localizedResources.getString(subTitleResId)
        binding.titleText.text = localizedResources.getString(titleResId)

        return binding.rootView
    }
}
