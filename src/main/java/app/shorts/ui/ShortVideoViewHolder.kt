/*
 * Plays one short of a vertical feed in a YouTube player and shows its like and save state. The
 * view model's currentPosition decides which holder is current: that one plays unless the user
 * paused it, and becoming current fires onInfoClick. Like and save taps flip the state at once and
 * send a request, and the view model's result streams revert the flip on error.
 */
package app.shorts.ui

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.image.ImageLoader
import app.mediator.CoreKit
import core2.BaseCoreComponent
import app.shorts.SetFavoriteLambda
import app.shorts.SetLikeLambda
import app.shorts3.ShortsFeedViewModel2
import app.ui2.ContextUtils
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import org.garratra.mvvm.model.data.shorts.ShortExtraInfo
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.databinding.HolderItemShortsVideoBinding

/**
 * One page of the shorts feed: the short's YouTube player under its cover, with title, hashtags
 * and level, and its like, save, more, channel and quiz buttons. The page the feed rests on
 * (the view model's current position) plays and is reported through onInfoClick; the others
 * pause. A tap on the player pauses or resumes it.
 */
class ShortVideoViewHolder(
    parent: ViewGroup,
    private val screenName: String,
    val viewModel: ShortsFeedViewModel2,
    private val lifecycleOwner: BaseActivity<*>,
) : BaseCoreComponent<HolderItemShortsVideoBinding>(
    HolderItemShortsVideoBinding.inflate(parent.getLayoutInflater(), parent, false)
) {
    /**
     * The bound short. It is null until bindData runs, so the handlers that read it do nothing
     * before then.
     */
    var data: ShortsVideoListData.Data? = null
    var shortExtraInfo: ShortExtraInfo? = null
    var isChannelSubscribed = false
    var isPlaying = false
    /**
     * Toggled by taps on the player area. While true, becoming current does not start playback.
     */
    var isPaused = false
    var isQuizVisible = false
    var tagsText = ""

    /** The page's player, once its YouTube frame is ready. */
    var youTubePlayer: YouTubePlayer? = null

    var onShortClick: ((ShortsVideoListData.Data) -> Unit)? = null
    var onInfoClick: ((ShortExtraInfo) -> Unit)? = null
    var onQuizClick: ((ShortExtraInfo) -> Unit)? = null
    var onChannelClick: ((String) -> Unit)? = null
    var onMoreClick: ((String) -> Unit)? = null
    var onPositionChanged: ((Int) -> Unit)? = null

    /**
     * True while the view model's currentPosition equals this holder's adapter position. Only then
     * do taps pause or resume.
     */
    private var isCurrent = false

    /** The short whose like, and the short whose save, this page sent last: a failure puts it back. */
    private var sentLike: ShortExtraInfo? = null
    private var sentSave: ShortExtraInfo? = null

    init {
        viewBinding.playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@ShortVideoViewHolder.youTubePlayer = youTubePlayer
                // The player can become ready after bindData, so cueing here loads the short bound
                // meanwhile. Play starts only on the current, unpaused page.
                data?.let { youTubePlayer.cueVideo(it.youtubeId, 0f) }
                if (isCurrent && !isPaused) youTubePlayer.play()
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                isPlaying = state == PlayerConstants.PlayerState.PLAYING
                if (isPlaying) viewBinding.ivShortsCover.setVisible(false)
                // The play icon shows only when the user paused and the player is not playing.
                viewBinding.tvIconPlayOrPause.setVisible(!isPlaying && isPaused)
                // A short plays in a loop; reaching the end once marks it as watched to the end.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    shortExtraInfo?.hasEnded = true
                    youTubePlayer.seekTo(0f)
                    youTubePlayer.play()
                }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                val duration = videoDuration
                // Duration is 0 until the player reports it, and again after each bind. This also
                // keeps the division below from dividing by zero.
                if (duration <= 0f) return
                // The progress line spans the elapsed share of the row: at second 15 of 60 on a
                // 1080 px row it is 270 px wide and 1 dp tall.
                val width = (viewBinding.root.width * (second / duration)).toInt()
                viewBinding.secondDivider.layoutParams = FrameLayout.LayoutParams(width, ContextUtils.dpToPxInt(itemView.context, 1))
            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                videoDuration = duration
            }
        })
        lifecycleOwner.lifecycle.addObserver(viewBinding.playerView)

        viewBinding.secondLayout.throttleClicksDefault {
            // Taps on a page that is not current are ignored.
            if (!isCurrent) return@throttleClicksDefault
            isPaused = !isPaused
            if (isPaused) youTubePlayer?.pause() else youTubePlayer?.play()
            viewBinding.tvIconPlayOrPause.setVisible(isPaused)
        }
        viewBinding.viewLike.throttleClicksDefault {
            val info = shortExtraInfo ?: return@throttleClicksDefault
            val shortId = info.shortId ?: return@throttleClicksDefault
            // The flag and the colour change before the request. A failed request flips them back
            // through likeResults, which matches sentLike by identity.
            info.isLike = !info.isLike
            updateLikeView(info.isLike)
            sentLike = info
            val request = viewModel.model.likeStatusPager
            // Only the latest tap is sent.
            request.cancel()
            request.startRequest(true, SetLikeLambda(request, shortId, info.isLike))
        }
        viewBinding.viewCollect.throttleClicksDefault {
            val info = shortExtraInfo ?: return@throttleClicksDefault
            val shortId = info.shortId ?: return@throttleClicksDefault
            info.isClickSave = !info.isClickSave
            updateSaveView(info.isClickSave)
            sentSave = info
            // Same order as a like: flip and recolour, remember the info, cancel, then send the
            // new save state.
            val request = viewModel.model.favoritePager
            request.cancel()
            request.startRequest(true, SetFavoriteLambda(request, shortId, info.isClickSave))
        }
        viewBinding.viewOption.throttleClicksDefault {
            data?.let { onMoreClick?.invoke(it.shortId.toString()) }
        }
        viewBinding.ivChannelAvatar.throttleClicksDefault {
            data?.let { onChannelClick?.invoke(it.channelId) }
        }
        viewBinding.btnStartQuiz.throttleClicksDefault {
            val info = shortExtraInfo ?: return@throttleClicksDefault
            // The video pauses before the quiz opens, and onQuizClick runs before onShortClick.
            youTubePlayer?.pause()
            onQuizClick?.invoke(info)
            data?.let { onShortClick?.invoke(it) }
        }
        // A failed save or like puts the button back.
        viewModel.favoriteResults.observe(lifecycleOwner, Observer { result ->
            if (result is app.result.Result.ErrorState<*>) shortExtraInfo?.takeIf { it === sentSave }?.let { it.isClickSave = !it.isClickSave; updateSaveView(it.isClickSave) }
            // Any non-loading result ends the wait, so a later error cannot revert this tap twice.
            // The revert applies only to the same info object that was sent.
            if (result !is app.result.Result.LoadingState<*>) sentSave = null
        })
        viewModel.likeResults.observe(lifecycleOwner, Observer { result ->
            if (result is app.result.Result.ErrorState<*>) shortExtraInfo?.takeIf { it === sentLike }?.let { it.isLike = !it.isLike; updateLikeView(it.isLike) }
            if (result !is app.result.Result.LoadingState<*>) sentLike = null
        })
        // Every holder observes the position, and a null position makes none of them current.
        viewModel.currentPosition.observe(lifecycleOwner, Observer { position ->
            setCurrent(position != null && position == bindingAdapterPosition)
        })
    }

    private var videoDuration = 0f

    /** Shows a newly bound short: cues its video and shows its like and save state. */
    fun bindData(data: ShortsVideoListData.Data) {
        this.data = data
        // The extra info takes the server's like and save flags only if it is already set. The
        // colours follow the server's flags either way.
        shortExtraInfo?.apply {
            isLike = data.userLike
            isClickSave = data.userFavorite
        }
        updateLikeView(data.userLike)
        updateSaveView(data.userFavorite)
        viewBinding.viewPlayCount.text = data.views.toString()
        videoDuration = 0f
        // This is null before the player is ready; onReady cues the short then.
        youTubePlayer?.cueVideo(data.youtubeId, 0f)
        setCurrent(viewModel.currentPosition.value == bindingAdapterPosition)
    }

    private fun setCurrent(current: Boolean) {
        val info = shortExtraInfo
        // onInfoClick fires only on the change from not current to current, and only when the info
        // is set.
        if (current && !isCurrent && info != null) onInfoClick?.invoke(info)
        isCurrent = current
        // A page that is not current is always paused, whatever isPaused says.
        if (current && !isPaused) youTubePlayer?.play() else youTubePlayer?.pause()
    }

    private fun updateLikeView(liked: Boolean) {
        viewBinding.viewLike.setTextColor(if (liked) 0xFFFF4D6A.toInt() else Color.WHITE)
    }

    private fun updateSaveView(saved: Boolean) {
        viewBinding.viewCollect.setTextColor(if (saved) 0xFFFFE42E.toInt() else Color.WHITE)
    }
}
