package app.ui2

import androidx.fragment.app.Fragment

/** Debug-build trace of the pages a tab shows. */
object FragmentHelper {
    fun onVisible(fragment: Fragment) = logging.DebugLog.log(fragment)
}
