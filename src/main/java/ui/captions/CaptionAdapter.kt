/*
 * Binds caption entries to a RecyclerView with three row kinds: a standard caption row, an AI
 * caption row when contentHashId is set, and a trailing network-state footer while loadState is
 * set and is not End. Expanded translations and bookmark toggles are kept per adapter position in
 * expandedStates and bookmarkStates. Holder callbacks change these maps and then call
 * notifyItemChanged, so the payload-free bind redraws the row. One shared AudioTextPlayer decides
 * which row shows live playback. A bookmark toggle also submits a BookmarkTask, or reports an
 * offline error through the bookmark stream.
 */
package ui.captions

import android.util.SparseBooleanArray
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DiffListAdapter
import app.base.BaseActivity
import app.caption3.AiCaptionDefinitionHolder
import app.caption3.CaptionDefinitionViewHolder
import app.caption3.CaptionSavedObserver
import app.feed.BookmarkCommand
import app.feed.ErrorConsumer
import app.feed.IntErrorConsumer
import app.media.AudioTextPlayer
import app.ui.holder.NetworkStateHolder
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.setVisible
import core2.BaseCoreComponent
import coroutines.ServiceLoader
import org.garratra.mvvm.model.data.hero.caption.CaptionInfoData
import org.garratra.midalia.R
import app.paging.LoadState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import app.feed.BookmarkTask
import viewmodel.bookmark.BookmarkViewModel
import viewmodel.watch.WatchViewModelBase
import java.util.Locale

/**
 * 字幕處理適配器, 負責佈局處理, 回報需要的事件
 */
class CaptionAdapter constructor(
    activity: BaseActivity<*>,
    val listener: () -> Unit
) : DiffListAdapter<CaptionInfoData.Data,
        RecyclerView.ViewHolder>(diffCallback) {
    /**
     * A non-null value other than LoadState.End adds one footer row. Null or End means no footer.
     */
    var loadState: LoadState? = null
    /**
     * Invoked with the text that a holder reports from its search action.
     */
    var onCaptionClick: ((String) -> Unit)? = null

    val captionViewModel: WatchViewModelBase
    val bookmarkViewModel: BookmarkViewModel

    /**
     * Shared by every caption holder. Its activeIndex is compared with each holder's adapter
     * position to choose between showing play state and resetting it.
     */
    val textPlayerAdapter: AudioTextPlayer

    // 標註擴展字幕的項目
    val expandedStates = SparseBooleanArray()

    // 用来保存已加入收藏項目的狀態
    val bookmarkStates = HashMap<Int, Boolean>()

    /**
     * Both view models come from ServiceLoader when the adapter is built. The player's failure
     * callback is empty, so playback failures are silently dropped.
     */
    init {
        captionViewModel = ServiceLoader.get(WatchViewModelBase::class.java)
        bookmarkViewModel = ServiceLoader.get(BookmarkViewModel::class.java)
        textPlayerAdapter = AudioTextPlayer(activity, Locale.US).apply {
            onFailed = {}
        }
    }

    companion object {

        /**
         * Rows count as the same item when captionId matches. A row is rebound only when equals
         * reports that its content differs.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CaptionInfoData.Data>() {
            override fun areItemsTheSame(oldItem: CaptionInfoData.Data, newItem: CaptionInfoData.Data): Boolean {
                return oldItem.captionId == newItem.captionId
            }

            override fun areContentsTheSame(oldItem: CaptionInfoData.Data, newItem: CaptionInfoData.Data): Boolean {
                return oldItem.equals(newItem)
            }
        }
    }

    /**
     * Calls notifyItemChanged without a payload, so onBindViewHolder takes its full-bind path.
     */
    private fun refreshItem(position: Int) = notifyItemChanged(position)

    override fun getItemCount(): Int {
        val footerCount = if (hasFooter()) 1 else 0  // 判断是否有Footer
        // Example: 20 captions with a non-End loadState give 21 rows, and the last one is the
        // footer.
        return differ.itemCount + footerCount
    }

    fun hasExtraRow(): Boolean = hasFooter()

    // 判断是否有footer
    fun hasFooter(): Boolean {
        val loadState = loadState
        return loadState != null && loadState != LoadState.End
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is checked before getItem, so the final position never looks past the end of
        // the caption list.
        if (hasFooter() && position == itemCount - 1) {
            // 最后一个item设置为footerView
            return R.layout.holder_item_network_state
        } else {
            // 用來判斷是否為ai 字幕
            val item = getItem(position)
            // A non-null contentHashId marks an AI caption. A missing item falls back to the
            // standard caption layout.
            if (item != null && item.contentHashId != null) {
                return R.layout.holder_item_hero_ai_caption_definition
            } else {
                return R.layout.holder_item_caption_definition
            }
        }
    }

    /**
     * Left empty because the payload overload below does all the binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * A bind with a non-empty payload list leaves the row untouched. refreshItem never passes a
     * payload, so it always gets a full rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // 只有 payloads 為空時才完整綁定
        if (payloads.isEmpty()) {
            when (holder) {
                is CaptionDefinitionViewHolder -> {
                    val caption = getItem(position)!!
                    // SparseBooleanArray returns false for unset positions. A row therefore starts
                    // collapsed, with the first text hidden and the expand prompt shown.
                    val bool1 = expandedStates.get(position)
                    holder.captionData = caption
                    val binding = holder.viewBinding
                    binding.searchTextView.text = caption.originalTexts
                    binding.firstTextView.text = caption.translatedText
                    binding.firstTextView.setVisible(bool1)
                    binding.tvExpandedTranslatedCaption.setVisible(!bool1)
                    // The saved-state observer is bound only when getBoundItem returns non-null.
                    // It is bound together with the caption id.
                    val activity = holder.getBoundItem()
                    if (activity != null) {
                        holder.viewModel.bindCaptionSaved(caption.captionId, activity, CaptionSavedObserver(holder))
                    }
                    val textPlayer = binding.textPlayer
                    // Only the row at the player's activeIndex replays its current play state.
                    // Other rows, recycled ones included, are reset so they don't show another
                    // row's playback.
                    if (textPlayerAdapter.activeIndex == holder.adapterPosition) {
                        textPlayer.onPlayStateChanged(textPlayer.playState)
                    } else {
                        textPlayer.resetState()
                    }
                }
                is AiCaptionDefinitionHolder -> {
                    val caption = getItem(position)!!
                    val bool1 = expandedStates.get(position)
                    // A position that was never toggled counts as bookmarked, the same default
                    // that onSaveClick uses for a missing entry.
                    val bookmarked = bookmarkStates[position] ?: true
                    holder.captionData = caption
                    val binding = holder.viewBinding
                    binding.originalText.text = caption.originalTexts
                    val translatedText = caption.translatedText
                    // The translation views are only shown when translated text is present.
                    if (!translatedText.isNullOrEmpty()) {
                        binding.firstText.text = caption.translatedText
                        binding.firstText.setVisible(bool1)
                        binding.tvExpandedTranslatedCaption.setVisible(!bool1)
                    } else {
                        // With no translation, both translation views are hidden whatever the
                        // expansion state.
                        binding.firstText.text = ""
                        binding.firstText.setVisible(false)
                        binding.tvExpandedTranslatedCaption.setVisible(false)
                    }
                    // The label and the colour both follow the bookmarked flag, so a toggle
                    // followed by refreshItem swaps the two together.
                    val textId = if (bookmarked) R.string.common_label_subtitle_expand_m_in_bookmark else R.string.common_label_subtitle_expand_m_to_add_bookmark
                    binding.toggleTextView.text = ContextUtils.getLocalizedResources().getString(textId)
                    binding.toggleTextView.setTextColor(if (bookmarked) -45747 else -13948117)
                    val textPlayer = binding.textPlayer
                    if (textPlayerAdapter.activeIndex == holder.adapterPosition) {
                        textPlayer.onPlayStateChanged(textPlayer.playState)
                    } else {
                        textPlayer.resetState()
                    }
                }
                is NetworkStateHolder -> {
                    // The footer draws whatever loadState holds at bind time.
                    holder.bindState(loadState)
                }
            }
        }
    }

    /**
     * The view type is the layout resource id returned by getItemViewType, and each branch builds
     * the holder for that layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.holder_item_caption_definition -> {
                CaptionDefinitionViewHolder(parent, captionViewModel, textPlayerAdapter).apply {
                    onSearchListener = { onCaptionClick?.invoke(it) }
                    // Expansion only goes one way: positions are set to true and never cleared
                    // here.
                    onExpandToggledListener = {
                        expandedStates.put(it, true)
                        refreshItem(it)
                    }
                    onPositionChangedListener = {
                        refreshItem(it)
                    }
                    // The popup needs getBoundItem to be non-null. If it returns null, the !!
                    // throws.
                    onPlayVideoListener = { youtubeId, captionId, startTime, endTime ->
                        BaseCoreComponent.midaLiaCore.openVideoPopup(
                            getBoundItem()!!,
                            youtubeId,
                            captionId,
                            startTime,
                            endTime
                        )
                    }
                }
            }
            R.layout.holder_item_hero_ai_caption_definition -> {
                AiCaptionDefinitionHolder(parent, textPlayerAdapter).apply {
                    onSearchCallback = {
                        onCaptionClick?.invoke(it)
                    }
                    onTranslationToggled = {
                        expandedStates.put(it, true)
                        refreshItem(it)
                    }
                    onIndexChanged = {
                        refreshItem(it)
                    }
                    onPlayVideoListener =
                        { youtubeId: String, captionId: String?, startTime: Float, endTime: Float ->

                            BaseCoreComponent.midaLiaCore.openVideoPopup(
                                getBoundItem()!!,
                                youtubeId,
                                captionId,
                                startTime,
                                endTime
                            )
                        }
                    // The stored state is flipped first, then the bookmark request is sent: a null
                    // or true entry becomes false and submits BookmarkTask with 1, and false
                    // becomes true and submits it with 0. Example: on a fresh row the first tap
                    // stores false and submits with 1, and the second tap stores true and submits
                    // with 0.
                    onSaveClick = {
                        val state = bookmarkStates[it]
                        if (state == true || state == null) {
                            bookmarkStates[it] = false  // saved -> unsaved
                            val bookmarkId = getItem(it)?.bookmarkId
                            // Without a bookmarkId only the local state flips and no request is
                            // sent. The toast and the refresh still happen.
                            if (bookmarkId != null) {
                                val stream = bookmarkViewModel.viewModelHolder.bookmarkStream
                                stream.prepare()
                                // When offline, -2 is emitted on the main thread to an error
                                // consumer built from the stream, in place of submitting the task.
                                if (!DeviceInfo.isNetworkAvailable()) {
                                    Observable.just(-2).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(ErrorConsumer(stream), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                                } else {
                                    stream.submit(true, BookmarkTask(stream, bookmarkId, 1))
                                }
                            }
                        } else if (state == false) {
                            bookmarkStates[it] = true  // unsaved -> saved
                            val bookmarkId = getItem(it)?.bookmarkId
                            if (bookmarkId != null) {
                                val stream = bookmarkViewModel.viewModelHolder.bookmarkStream
                                stream.prepare()
                                // Same offline path as the removal branch, but the error goes to
                                // IntErrorConsumer.
                                if (!DeviceInfo.isNetworkAvailable()) {
                                    Observable.just(-2).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(IntErrorConsumer(stream), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                                } else {
                                    stream.submit(true, BookmarkTask(stream, bookmarkId, 0))
                                }
                            }
                        }
                        val activity = getBoundItem()!!
                        val localizedFinalAction = if (state ?: true) {
                            R.string.msg_discard_save_m
                        } else {
                            R.string.msg_finish_save_m
                        }
                        val actionStateNotice = ContextUtils.getLocalizedResources().getString(localizedFinalAction)
                        ContextUtils.showToastText(activity, Toast.LENGTH_SHORT, actionStateNotice)

                        refreshItem(it)
                    }
                }
            }
            // The footer holder receives the listener passed to this adapter's constructor.
            R.layout.holder_item_network_state -> {
                NetworkStateHolder.create(parent, listener)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
