/*
 * Drives a ViewPager from two parallel lists, fragments and titles, through a
 * FragmentStatePagerAdapter subclass that reads those lists directly on each callback. The
 * constructor attaches the adapter and a PageChangeListener to the pager. instantiateItem fills
 * the base class's position cache and queues add operations. Ԩ saves state and clears the cache
 * slot for positions that are no longer in the list.
 */
package app.tabs

import android.view.ViewGroup
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import app.bridge.JalriNiaSettings

class FragmentTabs constructor(val fragmentManager:FragmentManager, pager: ViewPager) {

    val pagerAdapter:FragmentTabAdapter = FragmentTabAdapter()
    /**
     * Indexed by page position; titles must have an entry for every index here, or getPageTitle
     * throws.
     */
    var fragments = ArrayList<Fragment>()
    var titles = ArrayList<String>()

    init {
        fragments = ArrayList()
        titles = ArrayList()
        pager.adapter = pagerAdapter
        pager.Ԩ(PageChangeListener(this))
    }

    inner class FragmentTabAdapter() :
        FragmentStatePagerAdapter(fragmentManager) {

        override fun getCount():Int{
            return fragments.size
        }

        override fun getPageTitle(position:Int):CharSequence{
            return titles[position]
        }

        override fun Ԩ(container:ViewGroup, position:Int, `object`:Any) {
            // Pages that still exist are only detached, not removed
            if(fragments.size > position){
                val item = fragments[position]
                val item2 = BackStackRecord(fragmentManager)
                item2.ՠ(item)
                item2.ԭ(true)
                return
            }
            val fragment = `object` as Fragment
            if (this.mCurTransaction == null) {
                this.mCurTransaction = JalriNiaSettings.createFragmentHandler(mFragmentManager, mFragmentManager)
            }
            // Pads with nulls so the index exists: size 1 and position 3 add three nulls, giving
            // size 4.
            while (this.mSavedState.size <= position) {
                this.mSavedState.add(null as Fragment.SavedState?)
            }
            // State is kept only when the fragment's ޒ check passes; otherwise the slot holds null
            // and a later instantiateItem restores nothing.
            this.mSavedState[position] = if (fragment.ޒ()) this.mFragmentManager.saveFragmentInstanceState(fragment) else null as Fragment.SavedState?
            this.mFragments[position] = null as Fragment?
            this.mCurTransaction.ֈ(fragment)
            if (fragment == this.mCurrentPrimaryItem) {
                this.mCurrentPrimaryItem = null as Fragment?
            }
        }

        override fun getItemPosition(obj:Any):Int{
            // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged makes the pager rebuild
            // every page.
            return -2
        }

        override fun instantiateItem(container:ViewGroup, position:Int): Any {
            // Is this fragment in cache?
            var fragment =
                if (this.mFragments.size > position) mFragments[position] else null
            if (fragment == null) {
                //if fragment is not in cache, initiate it
                if (this.mCurTransaction == null) {
                    this.mCurTransaction = JalriNiaSettings.createFragmentHandler(mFragmentManager, mFragmentManager)
                }

                // The list's own instance is used, so the same Fragment object comes back for this
                // position each time.
                fragment = fragments[position]
                if (this.mSavedState.size > position) {
                    val fss = this.mSavedState[position]
                    if (fss != null) {
                        // A fragment whose ࢠ is already set cannot take saved state, so this case
                        // throws.
                        if (fragment.ࢠ != null) {
                            throw IllegalStateException("Fragment already added")
                        }
                        fragment.ޣ = if (fss.mState != null) fss.mState else null
                    }
                }

                while (this.mFragments.size <= position) {
                    this.mFragments.add(null as Fragment?)
                }

                fragment.ࢬ(false)

                // Mode 1 is the resume-only-current-fragment behaviour, which caps new pages at
                // STARTED; mode 0 takes the ࢮ(false) call instead.
                val behavior = this.mBehavior
                if (behavior == 0) {
                    fragment.ࢮ(false)
                }

                this.mFragments[position] = fragment
                // Op code 1 queues an add into the pager's container; the base class commits the
                // transaction later.
                this.mCurTransaction.doAddOp(container.id, fragment, null, 1)
                if (behavior == 1) {
                    this.mCurTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }

            // Runs for cached and newly added fragments alike.
            val item2 = BackStackRecord(fragmentManager)
            item2.ׯ(fragment)
            item2.ԭ(true)
            return fragment
        }
    }
}
