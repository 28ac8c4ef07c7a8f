/*
 * Shows the answer options of one quiz question and marks the result in place once one is tapped.
 * A tap updates selectedPosition, then a partial refresh with the OPTION_SELECTED payload redraws
 * every row, and the pick is passed on with the question id. optionList must be set before the
 * adapter is attached, because the item count and every bind read it. A full bind draws each row
 * unanswered; only the payload bind shows correct and wrong.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.shorts.ui.MultiTargetClickListener
import app.shorts.ui.TextShortsOptionHolder
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.databinding.HolderItemTextShortsOptionBinding

class ShortsReviewOptionAdapter : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
    /**
     * Declared lateinit, so reading it before optionList is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var options: ArrayList<ShortsVideoListData.Data.Question.Option>
    //原本選的答案
    var selectedPosition: Int = 0
    //選項被點擊時回傳的位置
    var lastPosition: Int? = null
    var onOptionSelected: ((Int, ShortsVideoListData.Data.Question.Option) -> Unit)? = null

    // The names the quiz view sets them by: the question id goes out as the selection's first value.
    var optionList: ArrayList<ShortsVideoListData.Data.Question.Option> get() = options; set(value) { options = value }
    /**
     * Stored in lastPosition; while it is null a tap still marks the rows, but onOptionSelected is
     * not invoked.
     */
    var questionId: Int? get() = lastPosition; set(value) { lastPosition = value }
    var onOptionSelectedListener get() = onOptionSelected; set(value) { onOptionSelected = value }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = TextShortsOptionHolder(HolderItemTextShortsOptionBinding.inflate(parent.getLayoutInflater(), parent, false))
        with(holder.viewBinding) {
            // Listeners are wired once per holder at creation, not per bind, so a recycled holder
            // keeps the same click handling for whatever option it is later bound to.
            container.setOnClickListener(MultiTargetClickListener(0, holder))
        }
        // A null position keeps the earlier selection. The refresh covers all rows, not just the
        // tapped one, because unpicked rows must also reveal the correct answer; the payload
        // routes RecyclerView to the partial bind, so texts are not redrawn.
        holder.onOptionClick = { position, option ->
            selectedPosition = position ?: selectedPosition
            notifyItemRangeChanged(0, options.size, ShortsReviewPayload.OPTION_SELECTED)
            lastPosition?.let { onOptionSelected?.invoke(it, option) }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Left empty because RecyclerView binds through the payload overload, which gets an empty
     * payload list for a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.also { holder2->
            when(payloads.isEmpty()){
                true -> {
                    with(holder2 as TextShortsOptionHolder) {
                        val option = options[position]
                        this.option = option
                        with(viewBinding) {
                            // Re-enables the row and restores the neutral background and colours,
                            // so a recycled holder that showed a marked answer starts unanswered
                            // again.
                            root.isEnabled = true
                            container.setBackgroundResource(R.drawable.bg_option_normal)
                            // The hex literal exceeds Int range, so it is a Long; toInt() keeps
                            // the 32 ARGB bits that setTextColor takes.
                            optionTextOne.setTextColor(0xFF2B2B2B.toInt())
                            optionTextTwo.setTextColor(0xFF2B2B2B.toInt())
                            // Each option needs at least one text, since an empty texts list
                            // throws here. A second line is shown only when a second text exists,
                            // and texts past the second are not drawn.
                            optionTextOne.text = option.texts[0]
                            when (option.texts.size >= 2) {
                                true -> {
                                    optionTextTwo.setVisible(true)
                                    optionTextTwo.text = option.texts[1]
                                }
                                else -> optionTextTwo.setVisible(false)
                            }
                        }
                    }
                }
                else -> {
                    with(holder2 as TextShortsOptionHolder) {
                        // Only the first payload is read, and it is cast, so a payload of any
                        // other type throws ClassCastException.
                        when (payloads[0] as ShortsReviewPayload) {
                            ShortsReviewPayload.OPTION_SELECTED -> {
                                val isSelected = selectedPosition == position
                                // option is assigned in the full bind; a holder that was never
                                // fully bound is left unchanged.
                                val option = option ?: return@with
                                with(viewBinding) {
                                    // Every row is disabled on this refresh, picked or not.
                                    root.isEnabled = false
                                    // Three options, only index 2 has answer true, user taps index
                                    // 0: row 0 gets the wrong background and colour, row 1 keeps
                                    // its neutral look, row 2 gets the correct ones. Tapping index
                                    // 2 instead marks only row 2, as correct.
                                    when (isSelected) {
                                        true -> {
                                            //設定正確與錯誤
                                            when (option.answer) {
                                                true -> {
                                                    container.setBackgroundResource(R.drawable.bg_option_correct)
                                                    optionTextOne.setTextColor(0xFF33991D.toInt())
                                                    optionTextTwo.setTextColor(0xFF33991D.toInt())
                                                }
                                                else -> {
                                                    container.setBackgroundResource(R.drawable.bg_option_wrong)
                                                    optionTextOne.setTextColor(0xFFED4F55.toInt())
                                                    optionTextTwo.setTextColor(0xFFED4F55.toInt())
                                                }
                                            }
                                        }
                                        //未選的選項只標出正確答案
                                        else -> {
                                            // An unpicked wrong option keeps the look the full
                                            // bind gave it.
                                            when (option.answer) {
                                                true -> {
                                                    container.setBackgroundResource(R.drawable.bg_option_correct)
                                                    optionTextOne.setTextColor(0xFF33991D.toInt())
                                                    optionTextTwo.setTextColor(0xFF33991D.toInt())
                                                }
                                                else -> {

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }
}
