/*
 * Runs a two-tap card matching game over a list of ReviewVocabularyMatchingData and paints each
 * card from its state. A tap on a card marks it selected and stores its position in firstIndex, or
 * in secondIndex if firstIndex is already set. Once both are set, every card is disabled. After
 * 500 ms the pair is judged by comparing pos, and both cards are marked correct or wrong. The
 * callbacks then fire and the indices are cleared. After 1000 ms the unfinished cards are enabled
 * again. Binding picks text, divider and background from isFinished, isSelected and the
 * three-state isCorrect.
 */
package app.adapter2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.ui2.getLayoutInflater
import app.ui2.makeInvisible
import app.ui2.setVisible
import app.ui2.throttleClicks
import org.garratra.mvvm.model.data.hero.course.review.ReviewVocabularyMatchingData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemReviewVocabularyMatchingBinding
import review.ReviewVocabularyMatchingViewHolder

class ReviewVocabularyMatchingAdapter : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before any bind or click: onBindViewHolder and the click handler dereference it
     * with !!.
     */
    var items: ArrayList<ReviewVocabularyMatchingData>? = null
    /**
     * Counts accepted taps, not pairs. With 6 items, onEnabledChanged receives true only after the
     * sixth accepted tap, which is the third judged pair.
     */
    var attemptCount = 0
    /**
     * Sentinel meaning no card is held in firstIndex or secondIndex.
     */
    val emptyIndex = -1
    var firstIndex = emptyIndex
    var secondIndex = emptyIndex
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, and the
     * delayed judging and re-enabling run there.
     */
    val handler = Handler()
    var onEnabledChanged: ((isFinished: Boolean) -> Unit)? = null
    var onTextSelected: ((voice: String) -> Unit)? = null
    var onAnswerChecked: ((isCorrect: Boolean) -> Unit)? = null

    /**
     * A finished card stays disabled even when isEnable is true. No notify happens here, so views
     * change only on the next bind.
     */
    fun setItemsEnabled(isEnable: Boolean) {
        items?.apply {
            if (isNotEmpty()) {
                indices.forEach {
                    items!![it].enable = !items!![it].isFinished && isEnable
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ReviewVocabularyMatchingViewHolder) return
        val data = items!![position]

        // Init
        val green = ContextCompat.getColor(holder.itemView.context, R.color.newButtonGreen)
        val red = ContextCompat.getColor(holder.itemView.context, R.color.newButtonRed)

        // Bind
        holder.data = data
        holder.viewBinding.run {
            subtitleText.apply {
                // Falls back to textMatching, then to an empty string, so a card shows whichever
                // side of the pair it carries.
                text = if (data.text.isNotEmpty()) data.text else if (!data.textMatching.isNullOrEmpty()) data.textMatching else ""
                setTextColor(
                        when {
                            data.isFinished -> Color.WHITE
                            // Both non-finished branches give black, so only isFinished changes
                            // the text colour.
                            data.isCorrect ?: false -> Color.BLACK
                            else -> Color.BLACK
                        }
                )
            }
            titleText.apply {
                text = data.pos
                if (!data.textMatching.isNullOrEmpty()) setVisible(true)
                else makeInvisible()
            }
            dividerView.apply {
                val color = when {
                    data.isCorrect ?: false -> R.drawable.divider_matching_correct
                    // True only when isCorrect is false. A null isCorrect falls through to the
                    // default divider.
                    !(data.isCorrect ?: true) -> R.drawable.divider_matching_wrong
                    else -> R.drawable.divider_vocabulary_matching
                }
                val drawable = ContextCompat.getDrawable(holder.itemView.context, color)
                background = drawable
                // The divider shows only while the card is selected and not finished.
                setVisible(data.isSelected && !data.isFinished)
            }
            contentLayout.apply {
                isEnabled = !data.isFinished
                // The first matching branch wins. Finished overrides everything, and unjudged
                // cards (isCorrect null) are shaded by which text they carry. Green or red needs
                // both isSelected and a verdict.
                val drawable = when {
                    data.isFinished -> ColorDrawable(-0x5a8939)
                    data.text.isNotEmpty() && data.isCorrect == null -> ColorDrawable(-0x1e1e1f)
                    !data.textMatching.isNullOrEmpty() && data.isCorrect == null -> ColorDrawable(-0xa0a0b)
                    data.isSelected && data.isCorrect ?: false -> ColorDrawable(green)
                    data.isSelected && !(data.isCorrect ?: true) -> ColorDrawable(red)
                    else -> ColorDrawable(-0x1e1e1f)
                }
                background = drawable
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the view binding through its generated static inflate method
        val binding = HolderItemReviewVocabularyMatchingBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemReviewVocabularyMatchingBinding
        return ReviewVocabularyMatchingViewHolder(binding).apply {
            // Passes the holder's current position and data. onItemClick is assigned just below in
            // the same apply, before any click can arrive.
            viewBinding.run { contentLayout.throttleClicks { onItemClick?.invoke(adapterPosition, data!!) } }
            onItemClick = { position, data ->
                items?.apply {
                    // A tap is ignored if it repeats the first card or if a pair is already
                    // pending. While secondIndex is set, all taps are dropped until the 500 ms
                    // reset.
                    if (firstIndex != position && secondIndex == emptyIndex) {
                        attemptCount++
                        if (firstIndex == emptyIndex) {
                            firstIndex = position
                        } else {
                            if (secondIndex == emptyIndex) {
                                secondIndex = position
                            }
                        }
                        this[position].isSelected = true
                        // Sends the card's text, not textMatching, so a card carrying only
                        // textMatching reports its text field.
                        onTextSelected?.invoke(items!![position].text)
                        notifyDataSetChanged()
                        val isFirstPressed = firstIndex != emptyIndex
                        val isSecondPressed = secondIndex != emptyIndex
                        if (isFirstPressed && isSecondPressed) {
                            // both pressed
                            setItemsEnabled(false)
                            notifyDataSetChanged()

                            handler.run {
                                postDelayed({
                                    // Cards match when their pos values are equal, so both cards
                                    // of a pair always get the same verdict.
                                    if (items!![firstIndex].pos == items!![secondIndex].pos) {
                                        items!![firstIndex].apply {
                                            isCorrect = true
                                            isSelected = false
                                        }
                                        items!![secondIndex].apply {
                                            isCorrect = true
                                            isSelected = false
                                        }
                                    } else {
                                        items!![firstIndex].apply {
                                            isCorrect = false
                                            isSelected = false
                                        }
                                        items!![secondIndex].apply {
                                            isCorrect = false
                                            isSelected = false
                                        }
                                    }
                                    // firstIndex is read before the reset below; either card would
                                    // give the same result because both share the verdict.
                                    onAnswerChecked?.invoke(items!![firstIndex].isCorrect == true)
                                    onEnabledChanged?.invoke(attemptCount == items!!.size)
                                    notifyDataSetChanged()
                                    // The indices are cleared only after the callbacks, so the
                                    // next accepted tap starts a new pair.
                                    firstIndex = emptyIndex
                                    secondIndex = emptyIndex
                                }, 500)
                                // Re-enabling comes 500 ms after judging. setItemsEnabled does not
                                // notify, so the state takes effect when views are next bound.
                                postDelayed({ setItemsEnabled(true) }, 1000)
                            }
                        }
                    }
                }
            }
        }
    }
}
