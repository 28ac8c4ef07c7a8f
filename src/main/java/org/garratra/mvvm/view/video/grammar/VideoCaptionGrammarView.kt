/*
 * Shows a grammar point's name, definition, CEFR level and description entries inside a
 * full-screen video view. loadGrammar restarts the loader reached through viewModel.ceService.
 * observeViewModel reacts to viewModel.grammarData: it caches the data, rebuilds the description
 * list and shows content, or shows the error. The level label's click handler reads the cached
 * data, and onNetworkStateChanged reloads using captionLine's id. initViewModel must run before
 * any member that touches viewModel, since it is lateinit.
 */
package org.garratra.mvvm.view.video.grammar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import video.view.BaseVideoView2
import app.helper.CefrResources
import app.ui2.dpToPxInt
import app.ui2.findHost
import app.ui2.throttleClicksDefault
import com.midalia.core.view.textview.CoreTextSearchTextView
import loader.GrammarLoadCallback
import app.result.Result
import app.textinput.CeDependencyViewModel
import org.garratra.mvvm.model.data.grammar.GrammarData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.midalia.databinding.ViewVideoCaptionGrammarBinding

class VideoCaptionGrammarView(context: Context, attrs: AttributeSet) : BaseVideoView2<ViewVideoCaptionGrammarBinding>(context, attrs) {
    
    lateinit var viewModel: CeDependencyViewModel
    
    /**
     * Set from outside this view and read only by onNetworkStateChanged to choose which id to
     * reload.
     */
    var captionLine: VideoData.Data.CaptionLine? = null
    
    /**
     * Holds the latest Success payload; while it is null, taps on the level label do nothing.
     */
    var grammarData: GrammarData.Data? = null
    
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    
    override fun getLifeCycleObserver(): LifecycleObserver? = null
    
    override fun initViewModel() {
        // Scopes the view model to the host returned by findHost; the non-null assertion throws if
        // there is no host.
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[CeDependencyViewModel::class.java]
    }
    
    override fun setupListeners() {
        viewBinding.tvGrammarLevel.throttleClicksDefault {
            grammarData?.let { data ->
                analyticsCenter.logWithDefaults(
                    screenName,
                    "click_learn_grammar_cefr_description",
                )
                baseActivityComponent?.cefrDescriptionDialog?.setCefrLevel(screenName, data.cefrLevel)
            }
        }
    }
    
    override fun observeViewModel() {
        viewModel.grammarData.observe(findHost()!!) {
            when (it) {
                is Result.LoadingState -> {
                    // While a load is pending, no retry action is attached.
                    viewBinding.networkContentView.setRetryAction4Compat(null)
                }
                is Result.Success -> {
                    // A Success carrying null data leaves the previous views in place and never
                    // calls showContent.
                    grammarData = it.data.data
                    grammarData?.also { grammarData ->
                        viewBinding.noteText.text = grammarData.name
                        viewBinding.tvDefinition.text = grammarData.definition
                        viewBinding.tvGrammarLevel.text = CefrResources.getCefrName(grammarData.cefrLevel)
                        viewBinding.tvGrammarLevel.background = CefrResources.getCefrIcon(grammarData.cefrLevel)
                        // The container is cleared before rebuilding so that repeated successes
                        // replace the entries instead of stacking them.
                        viewBinding.secondContainer.removeAllViews()
                        val textViews = mutableListOf<View>()
                        // A null or empty description list leaves the container empty but still
                        // shows the content.
                        grammarData.description?.takeIf { it.isNotEmpty() }?.also { descriptions ->
                            
                            descriptions.forEach { description ->
                                val text = description.toString()
                                val descTv = CoreTextSearchTextView(findHost()!!).apply {
                                    setTextColor(0xFF2B2B2B.toInt())
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                    setText(text)
                                    // Adds 8sp of extra line spacing, converted to pixels; with
                                    // scaledDensity 2 that is 16px.
                                    setLineSpacing(application.resources.displayMetrics.scaledDensity * 8f, 1f)
                                }
                                // A blank line placed after each description entry
                                val separatorTv = CoreTextSearchTextView(findHost()!!).apply {
                                    setTextColor(0xFF2B2B2B.toInt())
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                    setText(" ")
                                    setLineSpacing(8f * application.resources.displayMetrics.scaledDensity, 1f)
                                }
                                // One LayoutParams instance is shared by both views and gives each
                                // an 8dp top margin. leftMargin, rightMargin and bottomMargin are
                                // the object's own fields, so they keep the values the constructor
                                // set.
                                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    setMargins(leftMargin, application.dpToPxInt(8), rightMargin, bottomMargin)
                                }
                                descTv.layoutParams = layoutParams
                                separatorTv.layoutParams = layoutParams
                                textViews.add(descTv)
                                textViews.add(separatorTv)
                            }
                        }
                        // Views are collected first and then added in order: description, blank,
                        // description, blank, and so on.
                        textViews.forEach {
                            viewBinding.secondContainer.addView(it)
                        }
                        viewBinding.networkContentView.showContent()
                    }
                }
                
                is Result.ErrorState -> {
                    viewBinding.networkContentView.showError(it.error)
                }
            }
        }
    }
    
    override fun setupNetworkContent() {
        // Registers llContent as the content area and starts with it visible.
        viewBinding.networkContentView.showContent(viewBinding.llContent)
        viewBinding.networkContentView.setRetryAction4Compat(null)
    }
    
    override fun setupScreenName() {
        screenName = "page_key_sentence"
    }
    
    override fun isNavigable(): Boolean = true
    
    fun loadGrammar(id: Int) {
        // Cancels and resets before loading, so a request already in flight is dropped before the
        // new id is requested.
        with(viewModel.ceService.loader) {
            cancel()
            reset()
            load(true, GrammarLoadCallback(this, id))
        }
    }
    
    override fun onNetworkStateChanged(isNetworkAvailable: Boolean) {
        // Reload only when content is not showing and the network has come back. A caption
        // line with no originalText is skipped.
        if (!viewBinding.networkContentView.isContentVisible && isNetworkAvailable) {
            // Reloads only if a caption line was set and it has originalText. The earlier null
            // check is what the assertion on the next read relies on.
            captionLine?.also {
                if (it.originalText != null) {
                    loadGrammar((it.originalText)!!.id)
                }
            }
        }
    }
}
