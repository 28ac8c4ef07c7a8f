/*
 * Shows the learning history tab. Each onPageResume builds a new FragmentTabMediator over the
 * pager and tab layout, adds a MyCoursesFragment tab, and adds an InquiryListFragment tab only for
 * the "zh-TW" language. If the current fragment after attach is an inquiry list whose view exists,
 * it refreshes its empty state and starts its first load once. A LearningHistoryPageCallback is
 * registered on the pager and removed in onDestroyView.
 */
package app.hero.tab

import android.os.Bundle
import android.view.View
import app.inquiry.InquiryListFragment
import app.mycourses.MyCoursesFragment
import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentTabLearningHistoryBinding
import tabs.FragmentTabMediator

class LearningHistoryTabFragment : BaseFragment<FragmentTabLearningHistoryBinding>() {
    private var pageChangeCallback: LearningHistoryPageCallback? = null
    /**
     * Lateinit, and the page callback reads it; onPageResume assigns it before registering the
     * callback, so the callback never sees it unset.
     */
    lateinit var viewPagerFragmentManager: FragmentTabMediator

    override fun onPageStart() = Unit

    override fun onPageStop() = Unit

    override fun onSelect() {
        navigateOnResume = false
    }

    override fun onClose() = Unit

    override fun onPagePause() {
    }

    override fun onPageResume() {
        viewPagerFragmentManager = FragmentTabMediator(this, viewBinding.pager, viewBinding.tabLayout)
        // Clears tabs left from an earlier resume before the new mediator adds its tabs.
        viewBinding.tabLayout.removeAllTabs()

        viewPagerFragmentManager.addTab(MyCoursesFragment(), ContextUtils.getContext().getString(R.string.trial_course_report_title))
        // Exact match: "zh-TW" gives two tabs; any other value, such as "zh-HK", gives only the
        // course tab.
        if (userInfo.language == "zh-TW") {
            viewPagerFragmentManager.addTab(InquiryListFragment().apply { arguments = Bundle() }, ContextUtils.getContext().getString(R.string.course_history_tab_inquiry_list))
        }
        viewPagerFragmentManager.attach()

        val showFragment = viewPagerFragmentManager.currentFragment
        if (viewPagerFragmentManager.currentFragment is InquiryListFragment) {
            (showFragment as InquiryListFragment).apply {
                DeviceInfo.getClassName(this)

                // return@apply leaves only this block, so the callback registration below still
                // runs.
                if (isViewCreated.not()) return@apply

                updateEmptyState()

                if (isViewCreated) {
                    if (initialLoadPending.not()) return@apply

                    // Cleared before the load, so later resumes skip it and the first load runs at
                    // most once per inquiry fragment instance.
                    initialLoadPending = false

                    inquiryViewModel.dataSource.load(inquiryViewModel.loadParams)
                    System.gc()
                }
            }
        }

        pageChangeCallback = LearningHistoryPageCallback(this)
        // The callback is kept in a field so onDestroyView can unregister it.
        viewBinding.pager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Null when onPageResume never ran, so nothing is unregistered.
        pageChangeCallback?.let { viewBinding.pager.unregisterOnPageChangeCallback(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.pager.adapter = null
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
    }
}
