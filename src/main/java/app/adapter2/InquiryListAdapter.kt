/*
 * Shows a paged list of inquiry threads, plus a trailing network-state row while loadState is
 * active. Each thread row shows the subject, the content and the last-update date, and unread
 * threads get bold text and a visible marker. Tapping a row builds an Intent for
 * InquiryDialogueActivity with the thread's id, course title, subject, section and read flag, then
 * starts it through Navigator. The fragment hands in pages through submitData and asks about the
 * status row through hasExtraRow.
 */
package app.adapter2

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.activitycenter.Navigator
import app.adapter3.DiffListAdapter
import app.helper.DateUtils2
import app.paging.LoadState
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.getLayoutInflater
import app.ui.holder.NetworkStateHolder
import core2.BaseCoreComponent
import inquiry.InquiryClickListener
import inquiry.InquiryHolder
import java.util.Date
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData
import org.garratra.mvvm.view.hero.history.inquiry.InquiryDialogueActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemInquiryBinding

class InquiryListAdapter(val onRetry: () -> Unit) :
    DiffListAdapter<InquiryData.Data, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items match when their ids agree. Their contents then count as unchanged only when they
         * are equal as a whole.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<InquiryData.Data> =
            object : DiffUtil.ItemCallback<InquiryData.Data>() {
                // DiffUtil calls this method to determine whether two objects represent the same Item.
                override fun areItemsTheSame(oldItem: InquiryData.Data, newItem: InquiryData.Data): Boolean {
                    // Rows match by id. areContentsTheSame then needs full equality, so any
                    // changed field rebinds the row.
                    return oldItem.id == newItem.id
                }

                // Called to check whether two items have the same data.
                override fun areContentsTheSame(oldItem: InquiryData.Data, newItem: InquiryData.Data): Boolean {
                    return oldItem == newItem
                }
            }
    }

    var loadState: LoadState? = null

    /**
     * A null currentList counts as empty. For example, 20 threads plus a loading state give 21
     * rows.
     */
    override fun getItemCount(): Int {
        return if (hasFooter()) {
            (currentList?.size ?: 0) + 1
        } else {
            currentList?.size ?: 0
        }
    }

    /**
     * Only two types exist: the footer at the last position when hasFooter is true, and an inquiry
     * row everywhere else.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            hasFooter() && position == itemCount - 1 -> {
                R.layout.holder_item_network_state
            }
            else -> {
                R.layout.holder_item_inquiry
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NetworkStateHolder -> {
                holder.bindState(loadState)
            }
            is InquiryHolder -> {
                // The !! relies on the footer position never reaching this branch.
                val data = getItem(position)!!
                holder.inquiryData = data
                // Both branches set the marker's visibility, and both typefaces below are set,
                // because holders are reused for rows with a different read flag.
                if (data.read) {
                    holder.viewBinding.flUnread.makeInvisible()
                } else {
                    holder.viewBinding.flUnread.setVisible(true)
                }
                with(holder.viewBinding) {
                    subjectText.text = data.subject
                    val text = data.content
                    titleText.text = text
                    subjectText.setTypeface(null, if (data.read) Typeface.NORMAL else Typeface.BOLD)
                    titleText.setTypeface(null, if (data.read) Typeface.NORMAL else Typeface.BOLD)
                    // lastUpdateAt is in seconds and Date takes milliseconds, so 60 becomes 60000.
                    val formatIsoDate = Date(
                        data.lastUpdateAt * 1000
                    )
                    dateText.text = DateUtils2.formatIsoDate(formatIsoDate)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.holder_item_inquiry -> {
                holder =
                    InquiryHolder(
                        HolderItemInquiryBinding::class.java.getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                        ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemInquiryBinding
                    ).apply {
                        // The click listener is attached once per holder and reads the holder's
                        // current inquiryData when tapped.
                        viewBinding.contentLayout.setOnClickListener(
                            InquiryClickListener(0, this)
                        )
                        // BaseCoreComponent.ensureReady runs before anything else. The holder's
                        // getBoundItem() result then serves as the Context for both the Intent and
                        // Navigator. The extras are keyed by fixed strings, and the two numbers
                        // and null are passed to startActivityWithTransition as given.
                        onItemClick = { _, inquiryData ->
                            BaseCoreComponent.ensureReady()
                            val context = getBoundItem()!!
                            val intent = Intent(context, InquiryDialogueActivity::class.java)
                            intent.putExtra("intent_thread_id", inquiryData.id)
                            intent.putExtra("intent_course_title", inquiryData.courseTitle)
                            intent.putExtra("intent_subject", inquiryData.subject)
                            intent.putExtra("intent_section_id", inquiryData.section)
                            intent.putExtra("intent_is_read", inquiryData.read)
                            Navigator.startActivityWithTransition(context, intent, 2130771990, 2130771991, null)
                        }
                    }
            }
            R.layout.holder_item_network_state -> {
                // The footer holder receives onRetry for its retry action.
                holder = NetworkStateHolder.create(parent, onRetry)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
        return holder
    }

    // The list fragment's names: the paged rows it hands in and the status row.
    fun submitData(list: androidx.paging.PagedList<InquiryData.Data>?) = submitList(list)
    fun hasExtraRow(): Boolean = hasFooter()

    /**
     * The footer exists for any non-null state other than Idle; getItemCount and getItemViewType
     * both rely on this.
     */
    fun hasFooter(): Boolean {
        return loadState != null && loadState != LoadState.Idle
    }
}
