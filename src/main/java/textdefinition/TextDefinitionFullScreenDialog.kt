package textdefinition

import app.ui2.throttleClicksDefault
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import org.garratra.midalia.databinding.DialogTextDefinitionFullScreenBinding
import ui.base.BaseFragment

/** A word's definition over the whole screen, opened from a word list. */
class TextDefinitionFullScreenDialog : BaseFragment<DialogTextDefinitionFullScreenBinding>() {

    override val isFullScreen: Boolean get() = true

    private var text: ICoreTextData? = null
    private var showCefrLevel = true
    private var showExamLabels = true

    /** Opens on text; the CEFR level and exam labels show as asked (source: where it was opened). */
    fun showDefinition(text: ICoreTextData, showCefrLevel: Boolean, showExamLabels: Boolean, source: Int) {
        this.text = text
        this.showCefrLevel = showCefrLevel
        this.showExamLabels = showExamLabels
        show()
    }

    override fun onViewCreated() {
        viewBinding.iconTextView.throttleClicksDefault { dismissIfShowing() }
        text?.let {
            viewBinding.textView.text = it.text
            viewBinding.textDefinitionView.viewBinding.textDefinition.bindData(it, showCefrLevel, showExamLabels)
        }
    }
}
