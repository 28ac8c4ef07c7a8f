/*
 * Shows pronunciation challenges in a RecyclerView, picking a holder layout from each challenge's
 * type and optionally adding one footer row driven by adState. The row count is the list size plus
 * that footer, so getItemViewType checks the footer position before reading an item, and
 * onBindViewHolder dispatches by holder class. All holders share one activity-scoped
 * KeyedObserverViewModel: normal and head rows observe per-challenge extra info through it, and
 * the recording-days row observes status. Items come from DiffListAdapter's currentList, diffed
 * with DIFF_CALLBACK.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DiffListAdapter
import app.base.ApiRequest
import app.base.BaseActivity
import app.challenge2.KeyedObserverViewModel
import app.paging.LoadState
import app.captionlist.CaptionAdapterHost
import app.ui.click.AdClickListener
import app.ui.holder.NetworkStateHolder
import app.ui2.ContextUtils
import app.ui2.layoutInflater
import app.ui2.setVisible
import app.widget.setTextResource
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeHistoryChallengeBinding
import pronunciation.challenge.ChallengeHeadHolder
import pronunciation.challenge.ChallengeHistoryHolder
import pronunciation.challenge.ChallengeInfoBinder
import pronunciation.challenge.ChallengeInfoBinder2
import pronunciation.challenge.PronunciationChallengeNormalHolder
import pronunciation.challenge.PronunciationChallengeRecordingDaysHolder
import ads.AdBannerViewHolder

/**
 * The activity scopes the shared view model, screenName and updateAdapterListener go to ad banner
 * holders, and retryCallback goes to the footer's NetworkStateHolder.
 */
class PronunciationChallengeAdapter(
    activity: BaseActivity<*>,
    private val screenName: String,
    private val updateAdapterListener: (Int) -> Unit,
    val retryCallback: () -> Unit,
) :
    DiffListAdapter<PronunciationChallengeListData.Challenge, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * ViewModelProvider returns the same instance for the same activity and class, so this adapter
     * shares it with anything else in that activity, and every holder created here receives it.
     */
    private val viewModel: KeyedObserverViewModel

    /**
     * Clicks on normal and head rows are forwarded here; while it is null those clicks are
     * ignored.
     */
    var onItemClickListener: ((PronunciationChallengeListData.Challenge) -> Unit)? = null

    /**
     * Assigning this sends no change notification from this class, so rows only reflect it once
     * something else notifies the adapter.
     */
    @JvmField var adState: LoadState? = null

    init {
        viewModel = ViewModelProvider(activity).get(KeyedObserverViewModel::class.java)
    }

    /**
     * Example: 10 challenges with adState set to a state other than NONE give 11 rows, and
     * position 10 is the footer.
     */
    override fun getItemCount(): Int {
        return currentList.size + if (hasAd()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer position equals currentList.size, so it is tested first to keep getItem from
        // being called past the end of the list.
        return if (hasAd() && position == itemCount - 1) R.layout.holder_item_network_state
        else {
            // Layout ids double as view types; the item is non-null asserted, and a null type
            // falls back to the normal layout.
            when (getItem(position)!!.type) {
                PronunciationChallengeListData.Challenge.Type.Head -> R.layout.holder_item_pronunciation_challenge_head
                PronunciationChallengeListData.Challenge.Type.HistorySpeaking -> R.layout.holder_item_pronunciation_challenge_history_challenge
                PronunciationChallengeListData.Challenge.Type.RecordingDays -> R.layout.holder_item_pronunciation_challenge_recording_days
                PronunciationChallengeListData.Challenge.Type.Normal,
                null,
                -> R.layout.holder_item_pronunciation_challenge_normal

                PronunciationChallengeListData.Challenge.Type.AdBanner -> R.layout.holder_item_ad_banner
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class rather than by view type.
        when (holder) {
            is PronunciationChallengeNormalHolder -> {
                // Normal rows show the title, the formatted publish date as the label, and the
                // host's display name as the subtitle.
                val challenge = getItem(position)!!
                holder.challenge = challenge
                holder.imageLoader.loadAvatar(challenge.host.avatarUrl, holder.viewBinding.ivAvatar)
                holder.viewBinding.titleText.text = challenge.title.trim()
                holder.viewBinding.labelText.text =
                    PronunciationChallengeNormalHolder.DATE_FORMAT.format(challenge.publishedAt)
                holder.viewBinding.subtitleText.text =
                    ContextUtils.getAppContext().getString(R.string.pronunciation_challenge_host, challenge.host.displayName)
                // Extra info is observed keyed by challenge id; each value is cast to
                // PronunciationChallengeExtraInfo before binding, so any other type throws
                // ClassCastException.
                holder.viewModel.observe(
                    challenge.id,
                    holder.getBoundItem()!!,
                    { info -> ChallengeInfoBinder2(holder)(info as PronunciationChallengeExtraInfo) }
                )
            }
            is ChallengeHeadHolder -> {
                val challenge = getItem(position)!!
                holder.challenge = challenge
                holder.imageLoader.loadAvatar(challenge.host.avatarUrl, holder.viewBinding.ivAvatar)
                holder.imageLoader.loadImage(challenge.imageUrl, holder.viewBinding.ivImg)
                // In head rows the title goes to timeText and the content goes to titleText.
                holder.viewBinding.timeText.text = challenge.title.trim()
                holder.viewBinding.dateText.text = ChallengeHeadHolder.DATE_FORMAT.format(challenge.publishedAt)
                holder.viewBinding.titleText.text = challenge.content.trim()
                holder.viewBinding.hostText.text =
                    ContextUtils.getAppContext().getString(R.string.pronunciation_challenge_host, challenge.host.displayName)
                holder.viewModel.observe(
                    challenge.id,
                    holder.getBoundItem()!!,
                    { info -> ChallengeInfoBinder(holder)(info as PronunciationChallengeExtraInfo) }
                )
            }
            is PronunciationChallengeRecordingDaysHolder -> {
                holder.imageLoader.loadResource(R.mipmap.svg_challenge_calendar, holder.viewBinding.ivIcon)
                // The whole row is hidden for logged-out users, but the status observation below
                // is still registered.
                holder.viewBinding.clRoot.setVisible(holder.userInfo.isLoggedIn())

                // boundItem is non-null asserted; each status update is rendered by
                // bindRecordingDays.
                holder.viewModel.observeStatus(holder.boundItem!!) { holder.bindRecordingDays(it) }
            }
            is NetworkStateHolder -> holder.bindState(adState)

            is AdBannerViewHolder -> {
                // Both showAd and updateVisibility target the PronunciationChallenge host, so the
                // payload-2 refresh below repeats only the visibility step.
                holder.showAd(CaptionAdapterHost.PronunciationChallenge, true)
                holder.viewBinding.imageView.setOnClickListener(AdClickListener(1, holder))
                holder.updateVisibility(CaptionAdapterHost.PronunciationChallenge, true)
            }
        }
    }

    // Payload 1 refreshes a normal challenge's status, payload 2 refreshes the ad banner.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind, which goes to the two-argument overload; only
        // the first payload is inspected, and any other value or a holder of another type does
        // nothing.
        if (payloads.isNotEmpty()) {
            when {
                payloads[0] == 1 && holder is PronunciationChallengeNormalHolder -> {
                    // Payload 1 only re-subscribes to the challenge's extra info, leaving the
                    // avatar and texts from the last full bind in place.
                    val challenge = getItem(position)!!
                    holder.viewModel.observe(
                        challenge.id,
                        holder.getBoundItem()!!,
                        { info -> ChallengeInfoBinder2(holder)(info as PronunciationChallengeExtraInfo) }
                    )
                }
                payloads[0] == 2 && holder is AdBannerViewHolder -> {
                    holder.updateVisibility(CaptionAdapterHost.PronunciationChallenge, true)
                }
            }
        } else onBindViewHolder(holder, position)

    }

    /**
     * viewType is the layout id from getItemViewType; any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.holder_item_pronunciation_challenge_normal -> PronunciationChallengeNormalHolder(
                parent,
                viewModel
            ).apply {
                // The lambda reads onItemClickListener at click time, so a listener assigned after
                // the holder exists still receives clicks.
                onChallengeClickListener = { onItemClickListener?.invoke(it) }
            }
            R.layout.holder_item_pronunciation_challenge_head -> ChallengeHeadHolder(parent, viewModel).apply {
                onChallengeClick = { onItemClickListener?.invoke(it) }
            }
            R.layout.holder_item_pronunciation_challenge_history_challenge -> {
                val itemBinding =
                    HolderItemPronunciationChallengeHistoryChallengeBinding.inflate(parent.layoutInflater, parent, false)
                ChallengeHistoryHolder(itemBinding).apply {
                    // History rows get their second text set once, at creation, and not on each
                    // bind.
                    viewBinding.secondTextView.setTextResource(R.string.pronunciation_challenge_start)
                }
            }
            R.layout.holder_item_pronunciation_challenge_recording_days -> PronunciationChallengeRecordingDaysHolder(
                parent,
                viewModel
            )
            R.layout.holder_item_network_state ->
                NetworkStateHolder.create(parent, retryCallback)
            R.layout.holder_item_ad_banner -> AdBannerViewHolder(parent, screenName).apply {
                // The banner reports its size to the caller's updateAdapterListener as an Int.
                sizeCallback = updateAdapterListener
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    // An extra footer row is shown while the load state is set and not NONE.
    fun hasAd() = adState != null && adState != LoadState.NONE

    /**
     * Refetches recording days through the shared view model's cache task, resetting it and then
     * starting a request with its own cancel as the second argument; it does nothing for
     * logged-out users.
     */
    fun refreshData() {
        val task = viewModel.cache.recordingDaysTask
        if (ApiRequest.getUserInfo().isLoggedIn()) {
            task.reset()
            task.startRequest(true, task::cancel)
        }
    }

    companion object {

        /**
         * Rows are matched by id, so a challenge whose fields change is treated as an update of
         * the same row rather than a removal and insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PronunciationChallengeListData.Challenge>() {
            override fun areItemsTheSame(
                oldItem: PronunciationChallengeListData.Challenge,
                newItem: PronunciationChallengeListData.Challenge,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PronunciationChallengeListData.Challenge,
                newItem: PronunciationChallengeListData.Challenge,
            ): Boolean {
                // Content equality uses Challenge's equals; if that is not overridden, == falls
                // back to reference identity, so any new instance counts as changed.
                return oldItem == newItem
            }
        }

    }

}
