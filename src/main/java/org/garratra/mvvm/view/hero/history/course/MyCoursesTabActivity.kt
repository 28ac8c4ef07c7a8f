/*
 * Hosts a four-tab pager for one course, with vocabulary, grammar, dialogue and summary pages,
 * each built from the course id in the launching intent. readIntentExtras fills the course fields,
 * and setupViewPager reads them for the header texts and every tab's arguments, so they must be
 * filled first. After the mediator attaches the tabs, the visible page gets a first load if it is
 * an inquiry list, and then a page-change listener is registered. onDestroy unregisters that same
 * listener, and the header buttons close the screen or open the course outline.
 */
package org.garratra.mvvm.view.hero.history.course

import app.inquiry.InquiryListFragment
import app.mycourses.GrammarReminderFragment
import app.mycourses.MyCoursesAiSummaryFragment
import app.mycourses.MyCoursesSpeakingsFragment
import app.mycourses.MyCoursesTabPageListener
import app.mycourses.MyCoursesVocabularyFragment
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.throttleClicksDefault
import android.os.Bundle
import androidx.core.content.ContextCompat
import base.BaseBindingActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityMyCoursesTabBinding
import tabs.FragmentTabMediator

class MyCoursesTabActivity : BaseBindingActivity<ActivityMyCoursesTabBinding>(), app.fragment.FragmentContext {

    /** A word tapped in the vocabulary tab: its definition screen. */
    override fun showVocabularyDetail(tag: String?, topic: String) =
        org.garratra.mvvm.view.video.definition.TextDefinitionActivity.start(this, tag, topic, 0, isShowNavigation = true)

    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * Assigned only in setupViewPager, so reading it earlier throws.
     */
    lateinit var viewPagerFragmentManager: FragmentTabMediator
    /**
     * Kept so onDestroy can remove the exact instance that was registered; if it stays null, the
     * safe call skips unregistering.
     */
    var pageChangeListener: MyCoursesTabPageListener? = null


    override fun onDestroy() {
        super.onDestroy()
        pageChangeListener?.let {
            // Same listener object that setupViewPager passed to registerOnPageChangeCallback.
            viewBinding.viewPager.unregisterOnPageChangeCallback(it)
        }
    }


    /**
     * Nullable by type, but readIntentExtras always stores an Int (-1 when the extra is absent),
     * and later `!!` uses depend on that call having run.
     */
    var courseId: Int? = null
    var courseTitle: String = ""
    var courseName: String = ""
    var courseStatus: String = ""

    override fun onPrepareViews() {}

    override fun bindClickListeners() {
        viewBinding.iconText1.throttleClicksDefault { 
            ActivityUtils.finishWithoutAnimation(this)
        }

        viewBinding.iconText2.throttleClicksDefault {
            // Passes the current id and status strings as read from the intent.
            navigator.openCourseOutline(this, courseId!!, courseStatus)
        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        // Gives both color arguments the same surface color, after the base class has done its own
        // setup.
        ActivityUtils.setSystemBarColors(
            this,
            statusBarColor = ContextCompat.getColor(this, R.color.ds_surface),
            true,
            ContextCompat.getColor(this, R.color.ds_surface),
            true
        )
    }


    override fun setupAnalyticsScreen() {
        // Analytics are switched off for this screen even though a screen name is still set.
        overrideAnalyticsEnabled = false
        overrideScreenName = "page_main"
    }

    override fun readIntentExtras() {
        // A missing extra yields -1 rather than null.
        courseId = intent.getIntExtra("intent_course_id", -1)
        courseTitle = intent.getStringExtra("intent_course_title") ?: ""
        courseName = intent.getStringExtra("intent_course_name") ?: ""
        courseStatus = intent.getStringExtra("intent_course_status") ?: ""
    }

    override fun setupViewPager() {
        // Set header with course info
        viewBinding.subtitleText.text = courseTitle
        viewBinding.titleText.text = courseName

        viewPagerFragmentManager = FragmentTabMediator(this, viewBinding.viewPager, viewBinding.tabLayout)
        // Clears any existing tabs so that only the four added below appear, in call order:
        // vocabulary 0, grammar 1, dialogues 2, AI summary 3.
        viewBinding.tabLayout.removeAllTabs()

        viewPagerFragmentManager.addTab(
            MyCoursesVocabularyFragment().apply {
                arguments = Bundle().apply { putInt("intent_course_id", courseId!!) }
            },
            ContextUtils.getLocalizedResources().getString(R.string.terminologies)
        )
        viewPagerFragmentManager.addTab(
            GrammarReminderFragment().apply {
                // Same course id as the other tabs; the labelled receiver just names the
                // activity's field explicitly.
                arguments = Bundle().apply { putInt("intent_course_id", this@MyCoursesTabActivity.courseId!!) }
            },
            ContextUtils.getLocalizedResources().getString(R.string.para)
        )
        viewPagerFragmentManager.addTab(
            MyCoursesSpeakingsFragment().apply {
                arguments = Bundle().apply { putInt("intent_course_id", courseId!!) }
            },
            ContextUtils.getLocalizedResources().getString(R.string.dialogues)
        )
        viewPagerFragmentManager.addTab(
            MyCoursesAiSummaryFragment().apply {
                arguments = Bundle().apply { putInt("intent_course_id", courseId!!) }
            },
            ContextUtils.getLocalizedResources().getString(R.string.ai_summary)
        )

        // Called only after all four addTab calls, so the mediator works with the complete tab
        // list.
        viewPagerFragmentManager.attach()

        // Load the current page right away if it is already shown after attaching
        val currentFrag = viewPagerFragmentManager.currentFragment
        // Only an InquiryListFragment page gets this manual start here; pages of other types are
        // left untouched.
        if (viewPagerFragmentManager.currentFragment is InquiryListFragment) {
            val inquiryFragment = currentFrag as InquiryListFragment
            DeviceInfo.getClassName(inquiryFragment)
            if (inquiryFragment.isViewReady) {
                inquiryFragment.onPageShown()
                // Clearing needsInitialLoad before sending means the load is requested once, and a
                // later pass finds the flag false.
                if (inquiryFragment.isViewReady && inquiryFragment.needsInitialLoad) {
                    inquiryFragment.needsInitialLoad = false
                    val viewModel = inquiryFragment.viewModel
                    // Pushes the view model's initialQuery into loadTrigger to start that first
                    // load.
                    viewModel.loadTrigger.send(viewModel.initialQuery)
                    System.gc()
                }
            }
        }

        // Listen for page changes
        pageChangeListener = MyCoursesTabPageListener(this@MyCoursesTabActivity)
        // Registered after the first page has been handled, and held in the field so onDestroy can
        // unregister it.
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener!!)
    }

    override fun onAfterSetup() {
    }

}
