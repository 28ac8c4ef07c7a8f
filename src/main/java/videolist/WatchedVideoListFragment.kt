/*
 * Hosts a VideoListFragment for watched videos with useMyVoice turned on. onPageStart builds the
 * child list once, with the watched-video page name and an endpoint of constant's API URL plus a
 * path part, with the language appended. It then adds the child through the parent fragment
 * manager into this fragment's frameLayout. onSelect sets the screen name and turns off automatic
 * screen sending. The other page hooks do nothing.
 */
package videolist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseFragment
import app.ui2.appendLanguage
import app.videolist.VideoListFragment
import com.midalia.core.module.constants.CoreConstant
import org.garratra.midalia.databinding.FragmentWatchedVideoListBinding

class WatchedVideoListFragment : BaseFragment<FragmentWatchedVideoListBinding>() {

    lateinit var watchedVideoListFragment: VideoListFragment

    override fun onPageStart() {
        // isInitialized must come first, because reading an unset lateinit throws. A child that
        // was created but is no longer added gets replaced by a fresh one.
        if (::watchedVideoListFragment.isInitialized && watchedVideoListFragment.isAdded) return

        watchedVideoListFragment = VideoListFragment.newInstance (
            pageName = "page_review_watched_video",
            isUnlockSection = false,
            isUnlockSpecial = false,
            isShowPlaylistButton = true,
            isShowPlaylistFragment = false,
            apiEndpoint = (constant.apiUrl(CoreConstant.ApiVersion.V_2_2) + constant.va63d27231e74fb3c(constant.context)).appendLanguage(),
            showRowsCount = false,
            showIconLike = true,
            showAutoPlayItem = true,
            useMyVoice = true
        )

        val manager: FragmentManager = parentFragmentManager
        val transaction = manager.beginTransaction()
        transaction.add(
            viewBinding.frameLayout.id,
            watchedVideoListFragment,
            watchedVideoListFragment.hashCode().toString()
        )
        transaction.disallowAddToBackStack()
        // Skipping the back stack means Back does not remove the child. Allowing state loss lets
        // the add go through even after state is saved, though it may then be missing after a
        // restore.
        transaction.commitAllowingStateLoss()

    }


    override fun onPageStop() {

    }

    override fun onPagePause() {

    }

    override fun onPageResume() {

    }

    override fun setupViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.setupViews(inflater, container, savedInstanceState)

    }

    override fun onSelect() {
        screenName = "page_review_watched_video"
        autoSendScreen = false
    }

    override fun onClose() {

    }

}
