/*
 * Hosts a VideoListFragment for saved videos and keeps a sort order that callers can read or
 * replace. onPageStart builds the child list with the saved-video page name and an endpoint made
 * from constant's API URL, a path part and the language. It then adds the child through the parent
 * fragment manager into this fragment's container. onSelect sets the screen name and turns off
 * automatic screen sending. The other page hooks do nothing.
 */
package videolist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.textinput.FilterViewModel.SortOrder
import app.ui.base.BaseFragment
import app.ui2.appendLanguage
import app.videolist.VideoListFragment
import com.midalia.core.module.constants.CoreConstant
import org.garratra.midalia.databinding.FragmentSavedVideoListBinding

class SavedVideoListFragment : BaseFragment<FragmentSavedVideoListBinding>() {

    lateinit var savedVideoListFragment: VideoListFragment

    /**
     * Starts as descending; within this class only the getter reads it, so a change matters only
     * to callers.
     */
    private var sortOrder = SortOrder.Desc
    fun getSortOrder(): SortOrder = sortOrder
    fun setSortOrder(sort: SortOrder) { sortOrder = sort }


    /**
     * Builds the saved-video list the first time the page starts and adds it through the parent's
     * manager into this fragment's container view; a later start keeps that list and its sort.
     */
    override fun onPageStart() {
        // isInitialized is checked first because reading an unset lateinit throws. The isAdded
        // check lets a list that was created but later removed be built again.
        if (::savedVideoListFragment.isInitialized && savedVideoListFragment.isAdded) return

        savedVideoListFragment = VideoListFragment.newInstance (
            pageName = "page_review_saved_video",
            isUnlockSection = false,
            isUnlockSpecial = false,
            isShowPlaylistButton = true,
            isShowPlaylistFragment = false,
            apiEndpoint = appendLanguage(constant.getApiUrl(CoreConstant.ApiVersion.V_2_2) + constant.va569f7ce23e5c2ee(constant.context)),
            showRowsCount = false,
            showIconLike = true,
            showAutoPlayItem = true
        )
        
        val manager: FragmentManager = parentFragmentManager
        val transaction = manager.beginTransaction()
        transaction.add(
            viewBinding.videoListContainer.id,
            savedVideoListFragment,
            savedVideoListFragment.hashCode().toString()
        )
        transaction.disallowAddToBackStack()
        // This commit still goes through after the host state has been saved, but then the add may
        // be missing after a restore. The commit also runs later, not before this method returns.
        transaction.commitAllowingStateLoss()

        
    }

    override fun onPageStop() {

    }

    override fun onPagePause() {

    }

    override fun onPageResume() {

    }

    override fun setupViews (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.setupViews(inflater, container, savedInstanceState)

    }

    override fun onSelect() {
        screenName = "page_review_saved_video"
        autoSendScreen = false
    }

    override fun onClose() {

    }

}
