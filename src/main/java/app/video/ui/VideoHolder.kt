/*
 * Binds a Video to one list item, showing title, duration, CEFR tag, compact counts and a save
 * toggle. The click handlers set up in init read the mutable video field, so they do nothing until
 * bind has run. Saved state comes from a per-id entry in viewModel.extraInfoCache, which the
 * holder observes through lifecycleOwner and swaps on each bind. Counts use different unit steps
 * for premium or trial users than for others.
 */
package app.video.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.helper.CefrResources
import app.realm.ExtraInfoHolder
import app.ui2.SchedulableTask
import app.ui2.ContextUtils
import app.ui2.getLayoutInflater
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.ui2.throttleClicksDefault
import app.videolist2.VideoListViewModel
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import android.view.ViewGroup
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.video.VideoListData.Video
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemVideoBinding
import java.text.DecimalFormat
import kotlin.math.roundToInt

class VideoHolder(
    source: String,
    parent: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: VideoListViewModel,
    val simpleMode: Boolean,
    val showViewCount: Boolean,
    showSaveButton: Boolean
) : BaseCoreComponent<HolderItemVideoBinding>(
    HolderItemVideoBinding.inflate(parent.getLayoutInflater(), parent, false)
) {

    companion object {
        const val VIEW_TYPE = 0

        fun create(
            source: String,
            parent: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            viewModel: VideoListViewModel,
            showSaveButton: Boolean = false
        ): VideoHolder {
            // Factory holders always use simpleMode false and showViewCount true.
            return VideoHolder(source, parent, lifecycleOwner, viewModel, false, true, showSaveButton)
        }

        /**
         * Values of 100 or more round to a whole number (523.4 gives "523"); smaller ones keep at
         * most one decimal (2.0 gives "2", 2.46 gives "2.5").
         */
        fun formatDecimal(value: Double): String =
            if (value >= 100) value.roundToInt().toString()
            else DecimalFormat("#.#").format(value)
    }

    var video: Video? = null
    var onItemClick: ((Video, Int) -> Unit)? = null
    var onLevelClick: ((CoreCefr) -> Unit)? = null
    var onSaveClick: ((Video) -> Unit)? = null
    private var observedId: Int? = null
    private var savedStateObserver: Observer<LanmeVanInfo>? = null

    /**
     * Read on every formatViewCount call, so the unit steps follow the user's current status.
     */
    private val isPro: Boolean
        get() = userInfo.isPremium() || userInfo.isTrial()

    init {
        viewBinding.container.throttleClicksDefault {
            // Fires only when a video is bound and the holder reports a position.
            video?.let { v -> getPositionOrNull()?.let { onItemClick?.invoke(v, it) } }
        }
        // Throttled to 500 ms with throttleLatest; the onSaveClick callback runs before the
        // favorite toggle, and logged-out users get neither.
        viewBinding.iconText.throttleClicks(500L, SchedulableTask.throttleLatest) {
            if (!userInfo.isLoggedIn()) return@throttleClicks
            video?.let { v ->
                onSaveClick?.invoke(v)
                viewModel.favoriteViewModel.value.toggleFavorite(v.id)
            }
        }
        // Needs a logged-in user and a non-null CEFR level, and logs the click under the
        // constructor's source before calling onLevelClick.
        viewBinding.authorText.throttleClicksDefault {
            if (!userInfo.isLoggedIn()) return@throttleClicksDefault
            video?.let { v ->
                v.CEFRLevel?.let { level ->
                    analyticsCenter.logWithDefaults(source, "click_video_tag", level.value)
                    onLevelClick?.invoke(level)
                }
            }
        }
        // Save button visibility is fixed at construction and not changed by bind.
        viewBinding.iconText.setVisible(showSaveButton)
        viewBinding.contentContainer.apply { clipToOutline = true }
    }

    fun bind(video: Video) {
        this.video = video
        
        if (simpleMode) {
            viewBinding.thumbnailImage.layout(0, 0, 0, 0)
        }

        // The thumbnail loads only when getBoundItem returns a host.
        getBoundItem()?.let { host ->
            host.lazyPresenter.load(
                video.imageUrl,
                viewBinding.thumbnailImage,
                4
            )
        }
        viewBinding.titleText.text = video.title
        viewBinding.durationText.text = video.durationText
        viewBinding.authorText.apply {
            background = CefrResources.getCefrIcon(video.CEFRLevel)
            text = video.CEFRLevelTag
        }
        // dateText shows totalViewed, while viewsText below shows totalSaved.
        viewBinding.dateText.text = formatViewCount(video.totalViewed)

        if (showViewCount) {
            viewBinding.linearContainer.setVisible(true)
            viewBinding.viewsText.text = formatViewCount(video.totalSaved)
        } else {
            viewBinding.linearContainer.makeInvisible()
        }
        
        // Runs on every bind so the observer moves to the new video's entry.
        observeSavedState(video)
        
        // Hidden-item handling applies only in simple mode.
        if (simpleMode) {
            applyHidden(video.id)
        }
    }

    /**
     * Pro users get 10_000 and 100_000_000 steps, so 25_000 gives "2.5" plus Video_4. Other users
     * get 1_000, 1_000_000 and 1_000_000_000 steps, so 1_500 gives "1.5" plus Video_7. Counts
     * below the first step print as-is.
     */
    fun formatViewCount(count: Int): String = when {
        isPro -> when {
            // At 99_999_999 the quotient 9999.9999 is at least 100, so formatDecimal rounds it to
            // "10000".
            count in 10_000..99_999_999 -> "${formatDecimal(count.toDouble() / 10_000)}${ContextUtils.getAppContext().getString(R.string.Video_4)}"
            count >= 100_000_000 -> "${formatDecimal(count.toDouble() / 100_000_000)}${ContextUtils.getAppContext().getString(R.string.Video_3)}"
            else -> count.toString()
        }

        count in 1_000..999_999 -> "${formatDecimal(count.toDouble() / 1_000)}${ContextUtils.getAppContext().getString(R.string.Video_7)}"
        count in 1_000_000..999_999_999 -> "${formatDecimal(count.toDouble() / 1_000_000)}${ContextUtils.getAppContext().getString(R.string.Video_5)}"
        count >= 1_000_000_000 -> "${formatDecimal(count.toDouble() / 1_000_000_000)}${ContextUtils.getAppContext().getString(R.string.Video_1)}"
        else -> count.toString()
    }

    fun observeSavedState(video: Video) {
        val videoId = video.id
        // Sets the save text's color and label from the saved flag on each emission.
        val observer = { v: LanmeVanInfo ->
            viewBinding.iconText.setTextColor(if (v.saved) 0xFFFF4D4D.toInt() else 0xFF787878.toInt())
            viewBinding.iconText.text = itemView.context.getString(if (v.saved) R.string.Video_20 else R.string.Video_21)
        }
        // Drops this holder's observer on the previously bound entry and every observer this
        // lifecycleOwner has on this entry before adding one, so rebinding never stacks observers.
        savedStateObserver?.let { o -> observedId?.let { viewModel.extraInfoCache[it]?.removeObserver(o) } }
        observedId = videoId
        viewModel.extraInfoCache[videoId]?.removeObservers(lifecycleOwner)
        // A missing entry is created once from loadExtraInfo and then shared by every holder bound
        // to that id. The new observer is stored so the next bind can remove it.
        viewModel.extraInfoCache.run {
            if (indexOfKey(videoId) < 0) {
                put(videoId, ExtraInfoHolder(viewModel.loadExtraInfo(videoId)))
            }
            get(videoId).observe(lifecycleOwner, Observer(observer).also { savedStateObserver = it })
        }
    }

    /**
     * bind passes video.id here, and it is matched against deletedVideoIds.
     */
    fun applyHidden(position: Int) {
        // Ids in deletedVideoIds collapse the item to a 0×0 size.
        if (viewModel.deletedVideoIds.contains(position)) {
            itemView.setVisible(false)
            itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
        } else {
            // This restores full width and wrapped height, so a holder rebound from a deleted
            // video does not keep the collapsed size.
            itemView.setVisible(true)
            itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
