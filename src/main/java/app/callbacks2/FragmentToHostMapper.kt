package app.callbacks2

import androidx.fragment.app.Fragment
import app.videolist.VideoListFragment

/**
 * Casts a fragment to [VideoListFragment].
 */
object FragmentToHostMapper : V8.u52e<Fragment, VideoListFragment> {

    override fun apply(fragment: Fragment): VideoListFragment {
        // Throws ClassCastException when the fragment is not a VideoListFragment.
        return fragment as VideoListFragment
    }

}
