/*
 * Shows plain Views as ViewPager pages with titles, without fragments. addTab appends to the
 * parallel views and titles lists and refreshes the adapter when a pager exists. The adapter then
 * attaches and removes those same View objects by position, so each page keeps one View that moves
 * between parents. With a null pager, the lists still fill but nothing is shown.
 */
package app.tabs

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class ViewTabs constructor(val pager: ViewPager?, val tabLayout: TabLayout?) {

    val adapter:ViewTabAdapter = ViewTabAdapter()
    val viewPager: ViewPager? get() = pager
    val views = ArrayList<View>()
    val titles = ArrayList<String>()

    init {
        pager?.adapter = adapter
    }

    /**
     * Appends at the end, so a tab's position is its insertion order.
     */
    fun addTab(view: View, title: String) {
        views.add(view)
        titles.add(title)
        if(pager != null){
            adapter.notifyDataSetChanged()
        }
    }

    inner class ViewTabAdapter() : PagerAdapter() {
        override fun destroyItem(container: View, position: Int, `object`: Any) {
            // Positions past the last view are ignored: with three views, position 3 returns
            // without touching the container.
            if(position > views.size - 1){
                return
            }
            container as ViewPager
            container.removeView(views[position])
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes every notifyDataSetChanged drop and re-add all pages.
            return -2
        }

        override fun getPageTitle(position:Int):CharSequence?{
            try{
                return titles[position]
            }catch (e:Exception){
            }
            // A missing title yields null instead of an exception.
            return null
        }

        override fun instantiateItem(container: View, position: Int): Any {
            // A view can only have one parent, so detach it first
            if(views[position].parent != null) {
                val vArea = views[position].parent
                (vArea as ViewGroup).removeView(views[position])
            }
            container as ViewPager
            container.addView(views[position])
            return views[position]
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The page objects are the views themselves, so an identity check is enough.
            return view === obj
        }
    }
}
