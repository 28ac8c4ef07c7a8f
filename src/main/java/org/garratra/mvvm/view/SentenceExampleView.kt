/*
 * Displays example sentences for the text held in a shared TextInputViewModel. It renders one
 * inflated row per sentence, with the current text highlighted. onClick fetches the view model
 * from the host, so it must run before onLongClick or onSwipe read viewModel. onScroll prepares
 * the network content wrapper and the empty-state image. onLongClick installs a retry that
 * refetches the current text. onSwipe observes the repository result and switches between loading,
 * content, empty and error states.
 */
package org.garratra.mvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import video.view.BaseVideoView
import app.ui2.ContextUtils
import app.ui2.findHost
import app.ui2.highlightText
import app.ui2.setVisible
import org.garratra.mvvm.model.data.text.TextSentenceExampleData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewSentenceBinding
import org.garratra.midalia.databinding.ViewTextSentenceExampleBinding
import app.result.Result
import app.textinput.TextInputViewModel

class SentenceExampleView(context: Context, attrs: AttributeSet) : BaseVideoView<ViewTextSentenceExampleBinding>(context, attrs) {

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Assigned only in onClick. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TextInputViewModel

    override fun onLongClick() {
        viewBinding.networkContentView.setOnRetryClickListener {
            // Requests the sentence examples again for the current text
            val text = viewModel.currentText
            viewModel.currentText = text
            val dataSource = viewModel.practiceHolder.value.dataViewModel.value
            // The pending request is cancelled before a new one starts, with true passed to
            // startRequest and a fetch of the saved text.
            dataSource.cancel()
            dataSource.startRequest(true) { dataSource.fetch(text) }
        }
    }

    override fun onSwipe() {
        // The host found from the view's context serves as lifecycle owner. If findHost returns
        // null, the non-null assertion throws here.
        viewModel.textRepositoryFlow.value.observe(findHost()!!) { dataIO ->
            dataIO.run {
                when (this) {
                    is Result.LoadingState<*> -> {
                        // While loading, retry clicks do nothing.
                        viewBinding.networkContentView.setOnRetryClickListener {}
                    }
                    is Result.Success<*> -> {
                        // The success value is cast to TextSentenceExampleData, and any other type
                        // throws ClassCastException.
                        val data = (value as TextSentenceExampleData).data
                        // Old rows are cleared on each success, so repeated results replace rather
                        // than stack.
                        viewBinding.llSentenceExample.removeAllViews()

                        if (!data.isNullOrEmpty()) {
                            val viewList = data.map { text ->
                                val viewBinding = ViewSentenceBinding.inflate(LayoutInflater.from(context))
                                // Each sentence is prefixed with 。 and has the current text
                                // highlighted within it.
                                viewBinding.sentenceText.text = "。$text".highlightText(viewModel.currentText, textStyle = 1)
                                val layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                // Margins are 16dp left and right and 8dp top, and the bottom
                                // margin keeps its existing value.
                                layoutParams.setMargins(
                                    ContextUtils.dpToPxInt(application, 16),
                                    ContextUtils.dpToPxInt(application, 8),
                                    ContextUtils.dpToPxInt(application, 16),
                                    layoutParams.bottomMargin
                                )
                                viewBinding.root.apply { this.layoutParams = layoutParams }
                            }

                            viewList.forEach { container ->
                                viewBinding.llSentenceExample.addView(container)
                            }
                        }

                        viewBinding.networkContentView.showContent()

                        // For example, a null or empty list shows the empty-state view and hides
                        // the content. Three sentences show three rows and hide the empty view.
                        viewBinding.emptyListBinding.root.setVisible(data.isNullOrEmpty())
                        viewBinding.networkContentView.setVisible(!data.isNullOrEmpty())
                    }
                    is Result.ErrorState<*> -> {
                        // The error message appears both in the content wrapper and as a toast.
                        viewBinding.networkContentView.showError(message)
                        showToastMessage(message)
                    }
                }
            }
        }
    }

    override fun onEnd() {

    }

    override fun onScroll() {
        // Loads the empty-state image and registers the sentence list as the wrapper's content.
        // The retry stays a no-op until onLongClick replaces it.
        imageLoader.load(resId = R.drawable.re_empty_suggestion, view = viewBinding.emptyListBinding.ivSentenceEmpty)
        viewBinding.networkContentView.addContentView(viewBinding.llSentenceExample)
        viewBinding.networkContentView.setOnRetryClickListener {}
    }

    override fun getLifeCycleObserver(): LifecycleObserver? { return null }

    override fun onClick() {
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[TextInputViewModel::class.java]
    }
}
