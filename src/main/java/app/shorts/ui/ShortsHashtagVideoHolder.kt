package app.shorts.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.CoreViewHolder
import app.result.Result
import app.shorts.SetFavoriteLambda
import app.shorts3.ShortsVideoGridListViewModel
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.mvvm.model.data.shorts.SetShortsUserFavoriteData
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.databinding.HolderItemShortsHashtagVideoBinding

/**
 * Grid cell for a hashtag video. The binding is built through the generated static
 * inflate(LayoutInflater, ViewGroup, Boolean) with attachToParent false, because RecyclerView
 * attaches the view itself.
 */
class ShortsHashtagVideoHolder(
    parent: ViewGroup, val viewModel: ShortsVideoGridListViewModel
) : CoreViewHolder<HolderItemShortsHashtagVideoBinding>(
    HolderItemShortsHashtagVideoBinding::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemShortsHashtagVideoBinding
) {
    companion object {
        const val defaultValue = 0
    }

    init {
        viewBinding.clRoot.throttleClicksDefault {
            videoData?.run {
                onItemClick?.invoke(this@ShortsHashtagVideoHolder.positionOrNull, this)
            }
        }
        viewBinding.tvIconSaved.throttleClicksDefault {
            fragmentContext?.run {
                // Taps are ignored once the fragment is no longer attached.
                if (!isAttached) return@throttleClicksDefault
                // The saved flag flips before the request goes out so the label changes at once;
                // the favorite result observer flips it back if the save fails.
                saved = !saved
                updateSavedView(saved)
                videoData?.let {
                    val request = viewModel.repository.setFavoriteRequest
                    // Any earlier favorite request is cancelled first, so only the latest toggle
                    // is sent.
                    request.cancel()
                    request.launch(true, SetFavoriteLambda(request, it.shortId, saved))
                }
                onSaveClick?.invoke(
                    this@ShortsHashtagVideoHolder.positionOrNull, videoData!!, saved
                )
            }
        }
        // The activity is the lifecycle owner here, so activityContext must be non-null when the
        // holder is created.
        viewModel.favoriteResult.observe(activityContext!!) {
            when (it) {
                is Result.Success -> {
                    val data = (it.data as SetShortsUserFavoriteData).data
                    // A null payload counts as success; only an explicit false reverts the toggle.
                    if (data != null && !data.success) {
                        saved = !saved
                        updateSavedView(saved)
                    }
                }
                is Result.ErrorState -> {
                    saved = !saved
                    toaster.showToast(activityContext ?: app, 0, it.message)
                }
                else -> {}
            }
        }
    }

    private var videoData: ShortsVideoListData.Data? = null

    var onItemClick: ((Int?, ShortsVideoListData.Data) -> Unit)? = null

    var onSaveClick: ((Int?, ShortsVideoListData.Data, Boolean) -> Unit)? = null

    var saved: Boolean = false

    private fun updateSavedView(it: Boolean) {
        // Label and colour change only in the user-favorite list; other list types leave this view
        // as it is.
        if (viewModel.listType == ShortsVideoGridListViewModel.ListType.UserFavorite) {
            viewBinding.tvIconSaved.run {
                setVisible(true)
                text = activityContext?.getString(if (it) org.garratra.midalia.R.string.cancel_saved_button
                else org.garratra.midalia.R.string.shorts_add_favorite)
                setTextColor(if (it) 0xFFFFE42E.toInt() else Color.WHITE)
            }
        }
    }
}
