/*
 * Grid cell holder for a hashtag video. A root tap reports the video to onItemClick. A save tap
 * flips isSaved at once, sends a favorite request through the repository's shared favoritePager
 * and reports the new state to onSaveClick. The view model's favoriteResult is observed with the
 * bound activity as owner, and the favoritePending flag makes only the holder that sent a request
 * react. A failed or rejected result flips isSaved back. showSaved redraws the icon only in the
 * UserFavorite list type.
 */
package app.shorts.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.result.Result
import core2.BaseCoreComponent
import app.shorts.SetFavoriteLambda
import app.shorts3.ShortsVideoGridListViewModel
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.mvvm.model.data.shorts.SetShortsUserFavoriteData
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.databinding.HolderItemShortsHashtagVideoBinding

class ShortsHashtagVideoHolder(
    parent: ViewGroup, val viewModel: ShortsVideoGridListViewModel
) : BaseCoreComponent<HolderItemShortsHashtagVideoBinding>(
    HolderItemShortsHashtagVideoBinding::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemShortsHashtagVideoBinding
) {
    companion object {
        const val defaultValue = 0
    }

    init {
        // The video is read at tap time, so a rebind before the tap is honored.
        viewBinding.clRoot.throttleClicksDefault {
            video?.run {
                onItemClick?.invoke(this@ShortsHashtagVideoHolder.getPositionOrNull(), this)
            }
        }
        viewBinding.tvIconSaved.throttleClicksDefault {
            getBoundItem()?.run {
                // Taps are ignored once the screen is closing.
                if (isFinishing) return@throttleClicksDefault
                // The state changes before the request finishes; the observer undoes it if the
                // request fails.
                isSaved = !isSaved
                showSaved(isSaved)
                video?.let {
                    val request = viewModel.repository.favoritePager
                    // The shared pager is cancelled before restarting, so only the latest toggle
                    // is in flight.
                    request.cancel()
                    // This is set before the request starts so the observer accepts the result it
                    // brings.
                    favoritePending = true
                    request.startRequest(true, SetFavoriteLambda(request, it.shortId, isSaved))
                }
                onSaveClick?.invoke(
                    this@ShortsHashtagVideoHolder.getPositionOrNull(), video!!, isSaved
                )
            }
        }
        // The activity is the lifecycle owner here, so the bound activity must be non-null when the
        // holder is created.
        viewModel.favoriteResult.observe(getBoundItem()!!) {
            // Loading and other states are ignored, and the flag stays set until a Success or
            // ErrorState arrives.
            if (!favoritePending || (it !is Result.Success<*> && it !is Result.ErrorState<*>)) return@observe
            favoritePending = false
            when (it) {
                is Result.Success<*> -> {
                    val data = (it.data as SetShortsUserFavoriteData).data
                    // Null data keeps the new state; only an explicit success of false reverts it.
                    if (data != null && !data.success) {
                        isSaved = !isSaved
                        showSaved(isSaved)
                    }
                }
                is Result.ErrorState<*> -> {
                    isSaved = !isSaved
                    showSaved(isSaved)
                    // The toast falls back to the app context when no activity is bound.
                    toastCenter.show(getBoundItem() ?: app, 0, it.message)
                }
                else -> {}
            }
        }
    }

    var video: ShortsVideoListData.Data? = null

    var onItemClick: ((Int?, ShortsVideoListData.Data) -> Unit)? = null

    var onSaveClick: ((Int?, ShortsVideoListData.Data, Boolean) -> Unit)? = null

    /**
     * Saved state as last shown; tapping flips it and a failed request flips it back.
     */
    var isSaved: Boolean = false

    private var favoritePending: Boolean = false

    fun showSaved(it: Boolean) {
        // In other list types nothing is drawn, although isSaved still flips.
        if (viewModel.listType == ShortsVideoGridListViewModel.ListType.UserFavorite) {
            viewBinding.tvIconSaved.run {
                setVisible(true)
                text = getBoundItem()?.getString(if (it) org.garratra.midalia.R.string.cancel_saved_button
                else org.garratra.midalia.R.string.shorts_add_favorite)
                setTextColor(if (it) 0xFFFFE42E.toInt() else Color.WHITE)
            }
        }
    }
}
