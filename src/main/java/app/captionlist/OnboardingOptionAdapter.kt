/*
 * Lists onboarding question options and draws the option at selectedIndex with the selected
 * background, the rest with the default one. Each holder keeps its option and an initialized flag,
 * so its detail rows are rebuilt only when it is bound to a different option. A row click goes to
 * an OnboardingOptionSelectHandler, which reports the choice, moves selectedIndex and redraws
 * every row, which also collapses expanded rows that are no longer selected.
 */
package app.captionlist

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.base.BaseActivity
import app.base.binding
import app.onboarding.ui.OnboardingOptionViewHolder
import app.ui2.layoutInflater
import org.garratra.mvvm.model.data.onboarding.OnboardingQuestionData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemOnboardingQuestionOptionBinding
import org.garratra.midalia.databinding.ViewOnboardingOptionWithTitleBarBinding

class OnboardingOptionAdapter : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
    lateinit var context: BaseActivity<*>
    var onOptionSelected: ((Int, OnboardingQuestionData.Data.Question.Option) -> Unit)? = null
    var options: List<OnboardingQuestionData.Data.Question.Option>? = null
    /**
     * Starts at 0, so the first option shows as selected before any click.
     */
    var selectedIndex = 0

    override fun getItemCount() = options?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail for holders from onCreateViewHolder, which only creates
        // OnboardingOptionViewHolder.
        with(holder as OnboardingOptionViewHolder) {
            // Selection is compared against the holder's adapter position, not against position.
            val isSelected = selectedIndex == bindingAdapterPosition
            // options must still be set when rows are bound, or the !! throws.
            val option = options!![position]
            // Read before the new option is stored, so the rebuild check below can tell whether
            // this holder switched options.
            val previousOption = this.option
            this.option = option

            binding.run {
                optionTextView.text = option.title
                val backgroundResource = androidx.core.content.ContextCompat.getDrawable(
                        getBoundItem()!!,
                        if (isSelected) R.drawable.shape_onboarding_option_selected
                        else R.drawable.shape_onboarding_option_default
                    )
                optionContainer.setBackground(backgroundResource)

                // Detail rows are built on the first bind and again when the holder gets a different
                // option. Otherwise they are left as they are.
                if (!initialized || previousOption != option) {
                    val optionLayout = optionLayout
                    // Cleared first so that a rebuild replaces the old detail rows instead of
                    // adding to them.
                    optionLayout.removeAllViews()
                    // Null details leave the layout empty. Each detail string gets its own
                    // title-bar view with 12sp text.
                    option.details?.forEach { detail ->
                        // a detail row that fails to inflate is added as null
                        val detailView: ConstraintLayout? = try {
                            ViewOnboardingOptionWithTitleBarBinding.inflate(LayoutInflater.from(context)).run {
                                titleText.run {
                                    text = detail
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                }
                                rootView
                            }
                        } catch (e: Exception) {
                            null
                        }
                        optionLayout.addView(detailView)
                    }
                    optionLayout.post {

                    }
                    // Set only after the rows are built, so a later bind of the same option skips
                    // the rebuild.
                    initialized = true
                }
            }

            // reset animation status
            if (expanded && !isSelected) {
                animateExpansion(false)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the binding is inflated through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = HolderItemOnboardingQuestionOptionBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, parent.layoutInflater, parent, false) as HolderItemOnboardingQuestionOptionBinding
        return OnboardingOptionViewHolder(binding).apply {
            // Reports the holder's adapter position together with the option it currently holds.
            this.binding.optionContainer.setOnClickListener {
                onSelected?.invoke(bindingAdapterPosition, option!!)
            }

            // Assigning the handler after the listener works, because the listener reads
            // onSelected when a click happens, not when the listener is set.
            onSelected = OnboardingOptionSelectHandler(this@OnboardingOptionAdapter, this@apply)
        }
    }
}
