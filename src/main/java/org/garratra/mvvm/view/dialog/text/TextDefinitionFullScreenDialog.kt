package org.garratra.mvvm.view.dialog.text

import androidx.lifecycle.ViewModelProvider
import app.ui2.throttleClicksDefault
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import org.garratra.midalia.databinding.DialogTextDefinitionFullScreenBinding
import org.garratra.mvvm.viewmodel.video.VideoTextDefinitionViewModel
import ui.base.BaseFragment

/** A word's definitions over the whole screen (the word screen's definition view), closed by its icon. */
class TextDefinitionFullScreenDialog : BaseFragment<DialogTextDefinitionFullScreenBinding>() {

    private var text: ICoreTextData? = null
    private var showCefrLevel = true
    private var showExamLabels = true

    override val isFullScreen: Boolean get() = true

    /** Shows the word; the level tag and the exam labels as asked (the last argument: where it was opened from). */
    fun showText(text: ICoreTextData, showCefrLevel: Boolean, showExamLabels: Boolean, source: Int) {
        this.text = text
        this.showCefrLevel = showCefrLevel
        this.showExamLabels = showExamLabels
        show()
    }

    /** The same, under the name the guest video screen calls. */
    fun showDefinition(text: ICoreTextData, showCefrLevel: Boolean, showExamLabels: Boolean, source: Int) =
        showText(text, showCefrLevel, showExamLabels, source)

    override fun setupViews() {
        val word = text ?: return
        binding.textView.text = word.text
        ViewModelProvider(requireActivity())[VideoTextDefinitionViewModel::class.java].captionData = word
        binding.textDefinitionView.viewBinding.textDefinition.bindData(word, showCefrLevel, showExamLabels)
        binding.iconTextView.throttleClicksDefault { dismissDialog() }
    }
}
