/*
 * Listens for page changes in the course tab pager and logs an analytics event when the page at
 * index 3 is selected. It then reads the current fragment from the activity's pager fragment
 * manager.
 */
package app.mycourses

import androidx.viewpager2.widget.ViewPager2
import app.ui2.getClassName
import org.json.JSONObject
import org.garratra.mvvm.view.hero.history.course.MyCoursesTabActivity

class MyCoursesTabPageListener(
    private val activity: MyCoursesTabActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Only index 3 logs an event; any other position goes straight to the fragment lookup.
        if (position == 3) {
            activity.analytics.analyticsEventTracker.logEvent(
                "click_hero_ai_chat_tab",
                JSONObject().apply {
                    put("page_name", "page_my_courses_ai_chat_summary")
                }
            )
        }
        activity.viewPagerFragmentManager.currentFragment.apply {
            // Class names of the activity and the selected page; the results are not used
            this@MyCoursesTabPageListener.activity.getClassName()
            this.getClassName()
        }
    }
}
