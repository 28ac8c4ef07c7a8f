/*
 * After super.ނ, turns off parent-driven state saving for each direct child of the ViewGroup
 * returned by ޚ; after super.މ, empties cache if it is set.
 */
package org.garratra.base.fragment

import android.os.Bundle
import android.view.ViewGroup

import com.google.android.b.a.u781

class BaseYouTubePlayerFragment : u781() {
    private var cache: HashMap<*, *>? = null

    override fun ނ(bundle: Bundle) {
        super.ނ(bundle)

        // Keep the child views from saving their state together with the parent's
        val rootView = ޚ()
        // A root that is null or not a ViewGroup skips the loop, and grandchildren keep their own
        // setting.
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                val childView = rootView.getChildAt(i)
                childView.isSaveFromParentEnabled = false
            }
        }
    }

    override fun މ() {
        super.މ()
        cache?.clear()
    }
}
