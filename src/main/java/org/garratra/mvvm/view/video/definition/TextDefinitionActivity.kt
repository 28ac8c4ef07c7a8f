/*
 * Looks up the single word passed in the intent and shows its definitions inside a
 * NetworkContentView that switches between progress, error and content. Only lookUp starts a
 * request: it runs once after super.onCreate and again on each retry, and it cancels any earlier
 * request first. The success callback set in bindClickListeners stores the first result on the
 * view model and binds it. It also ties the save icon to the word's stored state and passes the
 * word to the shared TextInputViewModel for its examples. The loader is cancelled again in
 * onDestroy.
 */
package org.garratra.mvvm.view.video.definition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.realm2.TextSyncAction
import app.realm2.TextViewModel
import app.textinput.TextInputViewModel
import org.garratra.mvvm.viewmodel.video.VideoTextDefinitionViewModel
import base.BaseBindingActivity
import com.jakewharton.rxbinding3.view.clicks
import com.midalia.core.databinding.CoreDisableViewBinding
import org.garratra.midalia.R
import org.garratra.views.NetworkContentView
import java.util.concurrent.TimeUnit

/**
 * A word tapped in a caption, looked up and shown with its definitions, example sentences and the
 * videos it appears in; its save icon adds it to or removes it from the saved words.
 */
class TextDefinitionActivity : BaseBindingActivity<CoreDisableViewBinding>(), app.fragment.FragmentContext {

    /**
     * lateinit and set in initViewModel, so it must not be read before that hook has run. It
     * receives captionData and observes the saved state of the found word.
     */
    lateinit var viewModel: VideoTextDefinitionViewModel
    /**
     * Created by the activity itself rather than through ViewModelProvider, so a recreated
     * activity gets a fresh loader and runs a new lookup.
     */
    private val textLoader = TextViewModel()
    /**
     * The word asked for. It is empty when the intent carries no text, and the lookup still runs
     * with that empty value.
     */
    var text: String = ""
    /**
     * Read from the intent with a default of 0. Nothing else in this class reads it.
     */
    var location: Int = 0
    /**
     * When false, the top controller bar with the back button is removed from the layout (GONE).
     */
    var isShowNavigation = true

    override fun onPreCreate() {
        setContentView(R.layout.activity_text_definition)
    }

    override fun readIntentExtras() {
        screenName = intent.getStringExtra(INTENT_SCREEN_NAME)
        text = intent.getStringExtra(INTENT_TEXT) ?: ""
        location = intent.getIntExtra(INTENT_LOCATION, 0)
        isShowNavigation = intent.getBooleanExtra(INTENT_IS_SHOW_NAVIGATION, true)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[VideoTextDefinitionViewModel::class.java]
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = text
        // The same screen name goes to both the outer view and its inner definition view.
        findViewById<TextDefinitionWithVideoView>(R.id.textDefinitionView).let { it.screenName = screenName; it.viewBinding.textDefinition.screenName = screenName }
        findViewById<View>(R.id.llTopController).visibility = if (isShowNavigation) View.VISIBLE else View.GONE
        // From here on, showProgress, showError and showContent on networkContentView decide
        // whether the definition view is visible.
        findViewById<NetworkContentView>(R.id.networkContentView).addContentView(findViewById(R.id.textDefinitionView))
    }

    override fun bindClickListeners() {
        // throttleFirst drops further taps for 500 ms after the first one, so a quick double tap
        // calls finish only once.
        addDisposable(findViewById<View>(R.id.tvBack).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { finish() })
        // A retry repeats the whole lookup, including the progress state and the cancel.
        findViewById<NetworkContentView>(R.id.networkContentView).setOnRetryClickListener { lookUp() }
        // Only the first entry of the result is used. A null result or an empty list both take the
        // error branch, which shows the word that was asked for.
        textLoader.onSuccess = { list ->
            val data = list?.data?.firstOrNull()
            if (data == null) {
                findViewById<NetworkContentView>(R.id.networkContentView).showError(text)
            } else {
                // Stored before binding, so the view model already holds the word when the views
                // read it.
                viewModel.captionData = data
                val definitionView = findViewById<TextDefinitionWithVideoView>(R.id.textDefinitionView)
                definitionView.viewBinding.textDefinition.bindData(data)
                // The save icon follows the word's stored saved state.
                viewModel.observeText(data.id, this) { definitionView.showSaved(it.saved) }
                // The example sentences and the videos with the word, for the views that share this input.
                val word = data.text ?: text
                // The word here is the text returned by the lookup, or the word asked for when
                // that text is null.
                ViewModelProvider(this)[TextInputViewModel::class.java].run {
                    updateText(word)
                    practiceHolder.value.dataViewModel.value.let { examples -> examples.startRequest(true) { examples.fetch(word) } }
                }
                // Content is shown only after binding and the example request have started, so the
                // progress state covers the binding.
                findViewById<NetworkContentView>(R.id.networkContentView).showContent()
            }
        }
        // Unlike the empty-result case, a failed request shows the loader's message instead of the
        // word.
        textLoader.onError = { _, message -> findViewById<NetworkContentView>(R.id.networkContentView).showError(message) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first lookup starts only after super.onCreate has returned.
        lookUp()
    }

    override fun onDestroy() {
        // Stops any lookup still running before the activity is torn down.
        textLoader.cancel()
        super.onDestroy()
    }

    private fun lookUp() {
        findViewById<NetworkContentView>(R.id.networkContentView).showProgress()
        // Cancelling first means a retry during a running lookup replaces it instead of running
        // alongside it.
        textLoader.cancel()
        textLoader.startRequest(true, TextSyncAction(textLoader, listOf(text)))
    }

    companion object {
        const val INTENT_SCREEN_NAME = "intent_screen_name"
        const val INTENT_TEXT = "intent_text"
        const val INTENT_LOCATION = "intent_location"
        const val INTENT_IS_SHOW_NAVIGATION = "intent_is_show_navigation"

        /**
         * Writes the extras under the keys that readIntentExtras reads back. screenName may be
         * null, and readIntentExtras keeps it as null.
         */
        fun start(activity: Activity, screenName: String?, text: String, location: Int, isShowNavigation: Boolean) {
            activity.startActivity(
                Intent(activity, TextDefinitionActivity::class.java)
                    .putExtra(INTENT_SCREEN_NAME, screenName)
                    .putExtra(INTENT_TEXT, text)
                    .putExtra(INTENT_LOCATION, location)
                    .putExtra(INTENT_IS_SHOW_NAVIGATION, isShowNavigation)
            )
        }
    }
}
