/*
 * Shows a review question's options and reveals the answer once one is tapped. A full bind, with
 * no payload, resets a row to enabled, normal background and gray text, and shows one or two
 * option texts. A tap stores selectedPosition and notifies every row with the OPTION_SELECTED
 * payload. That partial bind disables all rows, colors the chosen one green or red by its answer,
 * and marks the correct option among the rest. options is lateinit and must be assigned before the
 * RecyclerView asks for the item count.
 */
package app.captionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.ui2.layoutInflater
import app.ui2.setVisible
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemTextReviewOptionBinding
import review.holder.TextReviewOptionHolder

/**
 * Opaque ARGB colors for normal, correct and incorrect option text.
 */
private const val grayColor = 0xFF2B2B2B.toInt()
private const val correctColor = 0xFF33991D.toInt()
private const val incorrectColor = 0xFFED4F55.toInt()

class TextReviewOptionAdapter : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {

  lateinit var options: ArrayList<ReviewQuestionData.Data.ReviewQuestion.Option>
  var selectedPosition = 0
  var onOptionClickListener: ((ReviewQuestionData.Data.ReviewQuestion.Option) -> Unit)? = null

  override fun getItemCount() = options.size

  // All binding happens in the payload overload below, which the RecyclerView calls in place of
  // this one.
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as TextReviewOptionHolder
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>,
  ) {
    holder as TextReviewOptionHolder
    if (payloads.isEmpty()) {
      val option = options[position]
      holder.option = option
      with(holder.viewBinding) {
        root.isEnabled = true
        container.setBackgroundResource(R.drawable.bg_text_reviewing_option_normal)
        optionTextOne.setTextColor(grayColor)
        optionTextTwo.setTextColor(grayColor)
        // Every option needs at least one text.
        optionTextOne.text = option.texts[0]
        if (option.texts.size >= 2) {
          optionTextTwo.setVisible(true)
          optionTextTwo.text = option.texts[1]
        } else {
          optionTextTwo.setVisible(false)
        }
      }
    } else {
      // Only the first payload is read; any other payload type fails the cast.
      when (payloads[0] as ReviewOptionPayload) {
        ReviewOptionPayload.OPTION_SELECTED -> {
          val isSelected = selectedPosition == position
          // Rows never fully bound have no option and are left untouched.
          holder.option ?: return
          with(holder.viewBinding) {
            root.isEnabled = false
            if (isSelected) {
              container.setBackgroundResource(
                if (holder.option!!.answer) R.drawable.bg_text_reviewing_option_selected
                else R.drawable.bg_text_reviewing_option_error
              )
              optionTextOne.setTextColor(
                if (holder.option!!.answer) correctColor else incorrectColor
              )
              optionTextTwo.setTextColor(
                if (holder.option!!.answer) correctColor else incorrectColor
              )
            } else {
              // Example: options A (correct), B and C with B tapped gives B red, A green and C
              // still gray, all disabled.
              if (holder.option!!.answer) {
                container.setBackgroundResource(R.drawable.bg_text_reviewing_option_selected)
                optionTextOne.setTextColor(correctColor)
                optionTextTwo.setTextColor(correctColor)
              }
            }
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection, with
    // attachToParent false so the RecyclerView attaches the row.
    val binding = HolderItemTextReviewOptionBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
      .invoke(null, parent.layoutInflater, parent, false) as HolderItemTextReviewOptionBinding
    return TextReviewOptionHolder(binding).apply {
      // The position is taken at click time, so it stays current after rows move; onOptionClick is
      // looked up when the click happens, so assigning it on the next line still works.
      viewBinding.container.setOnClickListener { option?.let { onOptionClick?.invoke(bindingAdapterPosition, it) } }
      onOptionClick = { position, clickedOption ->
        selectedPosition = position
        notifyItemRangeChanged(0, options.size, ReviewOptionPayload.OPTION_SELECTED)
        onOptionClickListener?.invoke(clickedOption)
      }
    }
  }
}
