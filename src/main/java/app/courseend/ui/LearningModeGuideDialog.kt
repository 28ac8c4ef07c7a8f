/*
 * Shows a three-page guide whose pages change only through the Previous and Next buttons, because
 * the pager's touch listener consumes every touch. pageIndex is the dialog's own copy of the
 * current page. The button handlers update it, toggle Previous, Next and the final Know It button,
 * and then move the pager, and the pager listener writes the "current/total" counter from
 * pageIndex. onShow records in preferences that the guide was shown and returns to the first page.
 * onDismiss runs the shouldShowAiTutorBanner callback and logs a cancel event.
 */
package app.courseend.ui

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import app.base.DialogSize
import app.helper.LocaleResources
import app.settings.AppPreferences
import app.tabs.ViewTabs
import app.ui2.getLongestSide
import app.ui2.getShortestSide
import app.ui2.observePager
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogLearningModeGuideBinding
import org.garratra.midalia.databinding.ViewLearningModeGuideBinding
import ui.base.BaseFragment

class LearningModeGuideDialog : BaseFragment<DialogLearningModeGuideBinding>() {

    /**
     * Zero-based page chosen by the buttons. It stays in step with the pager because swiping is
     * blocked.
     */
    private var pageIndex = 0
    /** Run when the guide is closed, so the course tab can offer the AI tutor next. */
    var shouldShowAiTutorBanner: (() -> Unit)? = null
    lateinit var viewPagerManager: ViewTabs

    override val dialogSize: DialogSize
        get() = DialogSize.WrapContent

    override val isFullScreen: Boolean
        get() = false

    override fun setScreenName() {
        // Uses the same screen name as CourseGuideDialog, so this dialog's events are logged under
        // that name too.
        screenName = "dialog_course_guide"
    }

    override fun onInit() {
    }

    override fun setupViews() {
        isCancelable = false
        viewPagerManager = ViewTabs(binding.viewPager, null)

        // Each branch adds the same three pages. The first two come from createPageView and differ
        // only in their extra text. The third shows the inner linearLayout, hides the extra text
        // and fills five other texts.
        when (getQcKit().locale) {
            "zh-TW", "ja-JP" -> {
                viewPagerManager.addTab(createPageView(R.string.App_Component_Ios_TTqigLf9m), "title1")
                viewPagerManager.addTab(createPageView(R.string.App_Component_Ios_TTqiLQw0b), "title2")
                viewPagerManager.addTab(
                    ViewLearningModeGuideBinding.inflate(LayoutInflater.from(context)).apply {
                        linearLayout.setVisible(true)
                        extraText.setVisible(false)
                        titleText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTVqzlWdd)
                        hintText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTuxe0Ngr)
                        footerText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTon7EzyN)
                        subtitleText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTVqy7CGn)
                        bodyText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTVqwPvQW)
                    }.root, "title3"
                )
            }
            else -> {
                viewPagerManager.addTab(createPageView(R.string.App_Component_Ios_TTqigLf9m), "title1")
                viewPagerManager.addTab(createPageView(R.string.App_Component_Ios_TTqiLQw0b), "title2")
                viewPagerManager.addTab(
                    ViewLearningModeGuideBinding.inflate(LayoutInflater.from(context)).apply {
                        linearLayout.setVisible(true)
                        extraText.setVisible(false)
                        titleText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTVqzlWdd)
                        hintText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTuxe0Ngr)
                        footerText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTon7EzyN)
                        subtitleText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTVqy7CGn)
                        bodyText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTVqwPvQW)
                    }.root, "title3"
                )
            }
        }

        // The container is 9/10 of the shortest side wide and 8/10 of the longest side high, so a
        // 1080 by 2400 screen gives 972 by 1920.
        binding.container.layoutParams = ConstraintLayout.LayoutParams(
            requireContext().getShortestSide().times(9).div(10),
            requireContext().getLongestSide().times(8).div(10)
        )
    }

    override fun setupListeners() {
        // Stepping back from the first page gives -1, which is clamped to 0 without moving the
        // pager. With three pages, going back from 2 to 1 shows Next and hides Know It again, and
        // reaching 0 hides Previous.
        binding.tvPrevious.throttleClicksDefault {
            pageIndex -= 1
            if (pageIndex == -1) {
                pageIndex = 0
            } else {
                if (pageIndex == 0) {
                    binding.tvPrevious.setVisible(false)
                }
                if (pageIndex < viewPagerManager.views.size - 1) {
                    binding.tvNext.setVisible(true)
                    binding.tvKnowIt.setVisible(false)
                }
                binding.viewPager.currentItem = pageIndex
            }
        }

        binding.tvNext.throttleClicksDefault {
            // With three pages, going from 1 to 2 shows Previous and, since 2 is the last index,
            // swaps Next for Know It. An index past the end is reset to 0 without moving the
            // pager.
            pageIndex += 1
            if (pageIndex >= viewPagerManager.views.size) {
                pageIndex = 0
            } else {
                if (pageIndex > 0 && pageIndex < viewPagerManager.views.size) {
                    binding.tvPrevious.setVisible(true)
                }
                if (pageIndex == (viewPagerManager.views.size - 1)) {
                    binding.tvNext.setVisible(false)
                    binding.tvKnowIt.setVisible(true)
                }
                binding.viewPager.currentItem = pageIndex
            }
        }

        binding.tvKnowIt.throttleClicksDefault {
            dismissDialog()
        }
        // The counter is built from pageIndex rather than currentItem. The handlers set pageIndex
        // before currentItem, so moving to page 2 of three shows "2/3".
        binding.viewPager.observePager().subscribe {
            val value = "${pageIndex + 1}/${viewPagerManager.views.size}"
            binding.counterText.text = value
        }
        // Returning true consumes every touch, so swiping cannot move the pager away from
        // pageIndex.
        binding.viewPager.setOnTouchListener { _, _ -> true }

    }

    override fun setupObservers() {

    }

    override fun onShow() {
        // commit = true writes the flag synchronously, and the flag is written on every show,
        // before the activity check.
        getQcConfig().preferences.edit(commit = true) {
            putBoolean(AppPreferences.isShowHeroTabCourseLearningModeGuideDialog, true)
        }

        baseActivity ?: return
        // Resets pageIndex together with the pager so the two agree. Passing false skips the
        // scroll animation.
        pageIndex = 0
        if (viewPagerManager.views.size > 0) {
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    override fun onDismiss() {
        // The callback runs before the cancel event is logged, and nothing runs here unless the
        // caller has set it.
        shouldShowAiTutorBanner?.invoke()
        getFcKit().logWithDefaults(
            eventCategory, screenName, "click_cancel"
        )
    }

    /**
     * Builds one of the first two pages. The title and hint are fixed strings, and only extraText
     * varies with titleResId.
     */
    private fun createPageView(titleResId: Int): ConstraintLayout {
        val binding = ViewLearningModeGuideBinding.inflate(LayoutInflater.from(context))

        binding.titleText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTVqzlWdd)
        binding.hintText.text = LocaleResources.getLocalizedResources().getString(R.string.App_Component_Ios_TTuxe0Ngr)
        binding.extraText.text = LocaleResources.getLocalizedResources().getString(titleResId)

        return binding.rootView
    }

}
