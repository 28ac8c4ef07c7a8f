/*
 * Runs a test that sends every word of a video's captions through wordSearchController, one word
 * at a time, and shows any failures on screen. The Go button asks VideoProViewModel for a video by
 * its numeric ID. When videoProInfo succeeds, loadCaptions splits the caption text into a word
 * list and starts the chain. Each completion or error callback from wordSearchController calls
 * showNextVocabulary, so the next search starts only after the previous one ends. The fields
 * vocabularies and position are the shared state that moves the chain forward.
 */
package org.garratra.mvvm.view.tester

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import org.garratra.base.activity.BaseActivity
import app.result.Result as NetworkResult
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.midalia.R
import org.garratra.toolkit.view.IconTextView
import org.garratra.toolkit.view.keyboard.KeyboardUtils
import app.ui2.finishWithSlideRight as finishRightSlide
import org.garratra.utils.finishWithError
import org.garratra.utils.logScreen
import org.garratra.util.onClick
import org.garratra.utils.showToast
import org.garratra.utils.toKey
import org.garratra.views.NetworkContentView

class TestVocabularyActivity : BaseActivity() {
    /**
     * Stays null until captions load, and showNextVocabulary returns early while it is null.
     */
    private var vocabularies: ArrayList<String>? = null
    /**
     * Starts at -1 because showNextVocabulary increments before it reads, so the first word read
     * is at index 0.
     */
    private var position = -1
    private lateinit var viewModel: VideoProViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(org.garratra.midalia.R.layout.g4)
        pageName = "page_test_vocabulary"

        setupWindow()

        // Only opened with the current session's intent code
        val intentCode = intent.getStringExtra(intentCodeKey)
        if (intentCode == null || intentCode != session.intentCode) {
            finishWithError()
            return
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoProViewModel::class.java)

        val networkContentView = findViewById<NetworkContentView>(R.id.networkContentView)
        networkContentView.content = findViewById<LinearLayout>(R.id.llContent)
        findViewById<NetworkContentView>(R.id.networkContentView).showContent()

        val tvIconBack = findViewById<IconTextView>(R.id.tvIconBack)
        addDisposable(tvIconBack.onClick(this).subscribe { finishRightSlide() })

        val tvBtnGo = findViewById<TextView>(R.id.tvBtnGo)
        addDisposable(tvBtnGo.onClick(this).subscribe {
            // The video ID must parse as an integer. Empty or non-numeric text is ignored.
            val videoId = findViewById<EditText>(R.id.etVideoId).text.toString().toIntOrNull() ?: return@subscribe
            viewModel.requestVideo(videoId, false)
            KeyboardUtils.setKeyboardShown(this, false, findViewById<EditText>(R.id.etVideoId))
        })

        val tvBtnSearch = findViewById<TextView>(R.id.tvBtnSearch)
        // The Search button looks up one typed word outside the caption chain and does nothing
        // when the field is empty.
        addDisposable(tvBtnSearch.onClick(this).subscribe {
            if (findViewById<EditText>(R.id.etWord).text.toString().isNotEmpty()) {
                wordSearchController.search(findViewById<EditText>(R.id.etWord).text.toString(), page = 999999, logPageOverwrite = null)
            }
        })

        // All three callbacks end with showNextVocabulary, so an API or rendering error is
        // recorded but does not stop the run.
        wordSearchController.onComplete = {
            wordSearchController.hideLoading()
            showNextVocabulary()
        }
        wordSearchController.onApiError = { reason, text ->
            wordSearchController.hideLoading()
            appendError("API回應錯誤　$reason", text)
            showNextVocabulary()
        }
        wordSearchController.onRenderError = { text ->
            wordSearchController.hideLoading()
            appendError("UI渲染錯誤", text)
            showNextVocabulary()
        }

        viewModel.videoProInfo.observe(this, Observer {
            when (it) {
                is NetworkResult.Loading -> findViewById<NetworkContentView>(R.id.networkContentView).showProgress()
                is NetworkResult.Success -> loadCaptions(it.data.videoData)
                is NetworkResult.Error -> {
                    findViewById<NetworkContentView>(R.id.networkContentView).showContent()
                    showToast(it.message)
                }
            }
        })
    }

    /**
     * Adds to the existing error text instead of replacing it: for the word "cat", it appends "cat
     * ", then the error label, then a blank line.
     */
    private fun appendError(error: String, word: String) {
        findViewById<TextView>(R.id.tvError).text = findViewById<TextView>(R.id.tvError).text.toString() + word + " " + error + "\n\n"
    }

    private fun loadCaptions(videoData: VideoData) {
        findViewById<NetworkContentView>(R.id.networkContentView).showContent()
        // Clearing the error log and resetting the list and position lets a second video start a
        // fresh run.
        findViewById<TextView>(R.id.tvError).text = ""

        vocabularies = ArrayList()
        position = -1

        // Lines without originalText are dropped. Each remaining sentence is split on single
        // spaces, and the listed punctuation is removed, so "“Wait, what?”" gives "Wait" and
        // "what".
        videoData.data.captionLines.filter { (it.originalText != null) }.map { it.originalText!!.text }.forEach { sentence ->
            // Strip punctuation so each token is a plain word
            sentence.split(" ").map {
                (it.replace(",", "")
                    .replace(".", "")
                    .replace("?", "")
                    .replace("!", "")
                    .replace(":", "")
                    .replace(";", "")
                    .replace("\u201c", "")
                    .replace("\u201d", "")
                    .replace("\"", ""))
            }.forEach { vocabulary ->
                vocabularies!!.add(vocabulary)
            }
        }

        logScreen()
        vocabularies.toString()
        showNextVocabulary()
    }

    private fun showNextVocabulary() {
        if (isFinishing || vocabularies == null) return

        // With three words, position goes 0, 1, 2 over three calls; the fourth call makes it 3,
        // which is not below the size, so the toast shows and no further search starts.
        position++
        if (position >= vocabularies!!.size) {
            showToast("測試完畢")
            return
        }

        val vocabulary = vocabularies!![position]
        logScreen()
        wordSearchController.search(vocabulary, page = 9999999, logPageOverwrite = 52566)
    }

    companion object {
        private val intentCodeKey = "intent_code".toKey()
        val EXTRA_TOKEN get() = intentCodeKey
        fun getIntentCodeKey(): String {
            return intentCodeKey
        }
    }
}
