package shorts

import android.content.Intent
import android.os.Bundle
import app.shorts2.ShortsVideoListFragment
import app.ui.base.BaseFragment
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.FragmentShortsBinding
import org.garratra.mvvm.view.shorts.ShortsSavedListsActivity

/**
 * The main screen's shorts tab: the shorts feed, started from the short, channel, hashtag or
 * category given to newInstance (none: the whole feed), and a button to the saved lists.
 */
class ShortsFragment : BaseFragment<FragmentShortsBinding>() {

    var listFragment: ShortsVideoListFragment? = null

    private var tabSelected = false

    override fun initViews() {
        val fragment = ShortsVideoListFragment().apply { arguments = this@ShortsFragment.arguments ?: Bundle() }
        childFragmentManager.beginTransaction()
            .add(viewBinding.listContainer.id, fragment, fragment.hashCode().toString())
            .commitNowAllowingStateLoss()
        listFragment = fragment
        viewBinding.tvSavedLists.throttleClicksDefault {
            startActivity(Intent(requireContext(), ShortsSavedListsActivity::class.java))
        }
    }

    override fun onSelect() {
        navigationTag = "page_shorts"
        navigateOnResume = false
    }

    /** The main screen shows one tab at a time; the feed stops counting watch time while hidden. */
    fun setTabSelected(selected: Boolean) {
        if (tabSelected && !selected) listFragment?.cancelCountdown()
        tabSelected = selected
    }

    companion object {
        fun newInstance(shortId: Int?, channelId: String?, hashtag: String?, category: String?): ShortsFragment =
            ShortsFragment().apply {
                arguments = Bundle().apply {
                    shortId?.let { putInt("intent_start_from_short_id", it) }
                    channelId?.let { putString("intent_start_from_channel_id", it) }
                    hashtag?.let { putString("intent_start_from_hashtag", it) }
                    category?.let { putString("intent_start_from_category", it) }
                }
            }
    }
}
