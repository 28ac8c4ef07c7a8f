/*
 * Shows a list of fragments in a ViewPager2 and labels the matching TabLayout tabs with either
 * text titles or custom views. Each constructor takes its fragment manager and lifecycle from the
 * host, builds the inner adapter over the shared fragments list, and installs it on the pager.
 * Call attach after adding tabs, because the labels are read from the lists by position.
 */
package tabs

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.base.BaseFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FragmentTabMediator {
    val pageCallback = PageChangeDispatcher()
    val fragmentManager: FragmentManager
    val lifecycle: Lifecycle
    val viewPager: ViewPager2
    val adapter: FragmentTabAdapter
    val tabLayout: TabLayout
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()
    val customViews = ArrayList<View>()

    // Constructor for BaseFragment
    constructor(baseFragment: BaseFragment<*>, viewPager: ViewPager2, tabLayout: TabLayout) {
        this.fragmentManager = baseFragment.childFragmentManager
        this.lifecycle = baseFragment.lifecycle
        this.adapter = FragmentTabAdapter()
        this.viewPager = viewPager
        this.viewPager.adapter = adapter
        this.tabLayout = tabLayout
    }

    // Constructor for BaseActivity
    constructor(baseActivity: BaseActivity<*>, viewPager: ViewPager2, tabLayout: TabLayout) {
        this.fragmentManager = baseActivity.supportFragmentManager
        this.lifecycle = baseActivity.lifecycle
        this.adapter = FragmentTabAdapter()
        this.viewPager = viewPager
        this.viewPager.adapter = adapter
        this.tabLayout = tabLayout
    }

    /**
     * With a title, the tab is labelled by text; otherwise a custom view is used if given. When
     * both are null, only the fragment is added.
     */
    fun addTab(fragment: Fragment, title: String? = null, customView: LinearLayout? = null) {
        fragments.add(fragment)
        if (title != null) {
            titles.add(title)
        } else if (customView != null) {
            customViews.add(customView)
        }
        adapter.notifyDataSetChanged()
    }

    fun attach() {
        // Titles take precedence, so if any tab has a title, every tab gets text. A position past
        // the end of titles gets null text through getOrNull.
        if (titles.isNotEmpty()) {
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = titles.getOrNull(position)
            }.attach()
        } else if (customViews.isNotEmpty()) {
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.customView = customViews.getOrNull(position)
            }.attach()
        }
    }

    /**
     * Indexes fragments with the pager's current item, so it throws IndexOutOfBoundsException
     * while the list is empty.
     */
    val currentFragment: Fragment
        get() = fragments[viewPager.currentItem]

    fun currentFragment(): Fragment = currentFragment
    /**
     * Renames the JVM method so it does not clash with getCurrentFragment, the getter generated
     * for the currentFragment property.
     */
    @JvmName("currentFragmentOf")
    fun getCurrentFragment(): Fragment = currentFragment

    /**
     * Inner, so it reads the outer fragments, fragmentManager and lifecycle; the constructors
     * create it only after assigning the latter two.
     */
    inner class FragmentTabAdapter : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    /**
     * Forwards only page selections to onPageSelectedListener; scroll callbacks do nothing.
     */
    inner class PageChangeDispatcher : ViewPager2.OnPageChangeCallback() {
        var onPageSelectedListener: ((Int) -> Unit)? = null

        override fun onPageSelected(position: Int) {
            onPageSelectedListener?.invoke(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // No-op
        }

        override fun onPageScrollStateChanged(state: Int) {
            // No-op
        }
    }

    /**
     * Empties all three lists and notifies the adapter, so the pager shows no pages.
     */
    fun reset() {
        fragments.clear()
        titles.clear()
        customViews.clear()
        tabLayout.clearOnTabSelectedListeners()
        adapter.notifyDataSetChanged()
        viewPager.unregisterOnPageChangeCallback(pageCallback)
    }
}
