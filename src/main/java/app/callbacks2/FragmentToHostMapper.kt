/*
 * Casts each fragment passed through an Rx mapping to VideoListFragment.
 */
package app.callbacks2

import androidx.fragment.app.Fragment
import app.videolist.VideoListFragment
import io.reactivex.functions.Function

/**
 * Casts a fragment to [VideoListFragment].
 */
object FragmentToHostMapper : Function<Fragment, VideoListFragment> {

    override fun apply(fragment: Fragment): VideoListFragment {
        // Throws ClassCastException for any other fragment type.
        return fragment as VideoListFragment
    }

}
