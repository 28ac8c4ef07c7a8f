/*
 * Provides a screen that checks one video's caption data. It opens only when the intent extra
 * matches the app info code; otherwise it finishes and goes home. Each of the two buttons records
 * a check type, then loads the video whose id is typed in the text field through the view model.
 * The observed result switches the network view between progress and content. On success,
 * handleVideoInfo writes every caption problem it finds to the error text view and passes the data
 * to the dialog picked by checkType, so the last button pressed decides which dialog is used.
 */
package org.garratra.mvvm.view.tester

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import org.garratra.application.MidaLiaApplication
import org.garratra.base.activity.BaseActivity
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import org.garratra.util.HtmlUtils
import logging.DebugLog
import org.garratra.util.onClick
import app.result.Result as NetworkResult
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.mvvm.model.data.video.VideoProInfoData
import org.garratra.mvvm.view.dialog.videopro.VideoProEditorChoiceFinishDialog
import org.garratra.mvvm.view.tester.dialog.VideoProInfoDialog
import org.garratra.toolkit.view.IconTextView
import org.garratra.toolkit.view.keyboard.KeyboardUtils
import org.garratra.views.NetworkContentView
import org.garratra.midalia.R

class TestEditorContentActivity : BaseActivity() {

    private enum class CheckType {
        EDITOR_CHOICE, LANDING
    }

    private lateinit var viewModel: VideoProViewModel
    private lateinit var videoProEditorChoiceFinishDialog: VideoProEditorChoiceFinishDialog
    /**
     * Starts as EDITOR_CHOICE. It is read only when a load succeeds, so a result that arrives late
     * is handled as whichever button was clicked last.
     */
    private var checkType = CheckType.EDITOR_CHOICE

    companion object {
        val intentCodeKey = HtmlUtils.toKey("intent_code")
        /**
         * This getter returns the same key as intentCodeKey, so callers may use either name.
         */
        val EXTRA_TOKEN get() = intentCodeKey
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_test_editor_content)
        pageName = "page_test_editor_content"

        ActivityUtils.setupCommon(this)
        val code = intent.getStringExtra(intentCodeKey)

        // A missing extra and a wrong code both return before the lateinit viewModel and dialog
        // are assigned and before any click or observer is set up.
        if (code == null || code != getAppInfo().code) {
            ActivityUtils.finishAndGoHome(this)
            return
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory()).get(VideoProViewModel::class.java)

        // The dialog is shown as soon as the screen is created and kept here, so a later
        // editor-choice result can push video data into it through setVideoData.
        VideoProEditorChoiceFinishDialog().let {
            it.show(supportFragmentManager, pageName)
            this.videoProEditorChoiceFinishDialog = it
        }

        findViewById<NetworkContentView>(R.id.networkContentView)
            .content = findViewById(R.id.llContent)
        findViewById<NetworkContentView>(R.id.networkContentView).showContent()

        findViewById<IconTextView>(R.id.tvIconBack).onClick(this).subscribe {
            ActivityUtils.finishSlideRight(this)
        }.let { addDisposable(it) }

        findViewById<TextView>(R.id.tvBtnCheckEditorChoice).onClick(this).subscribe {
            checkType = CheckType.EDITOR_CHOICE
            // The load runs only in the third callback, after the repository stream completes; the
            // success and error callbacks are empty.
            MidaLiaApplication.instance.appComponent().repository().subscribe({
                // success
            },{
                // error
            },{
                // toIntOrNull returns null for empty or non-numeric text such as "12a", so no load
                // starts; "42" loads video 42 with false.
                findViewById<EditText>(R.id.etVideoId).text.toString().toIntOrNull()?.let { viewModel.loadVideo(it, false) }
            })

            // This runs right after subscribing, without waiting for the load.
            KeyboardUtils.showKeyboard(this, false, findViewById(R.id.etVideoId))
        }.let { addDisposable(it) }

        findViewById<TextView>(R.id.tvBtnCheckLanding).onClick(this).subscribe {
            checkType = CheckType.LANDING
            MidaLiaApplication.instance.appComponent().repository().subscribe({
                // success
            },{
                // error
            },{
                findViewById<EditText>(R.id.etVideoId).text.toString().toIntOrNull()?.let { viewModel.loadVideo(it, false) }
            })

            KeyboardUtils.showKeyboard(this, false, findViewById(R.id.etVideoId))
        }.let { addDisposable(it) }

        viewModel.videoProInfo.observe(this, Observer {
            when(it) {
                is NetworkResult.LoadingState -> findViewById<NetworkContentView>(R.id.networkContentView).showProgress()
                is NetworkResult.Success -> handleVideoInfo(it.data)
                is NetworkResult.ErrorState -> {
                    findViewById<NetworkContentView>(R.id.networkContentView).showContent()
                    ContextUtils.toast(this, it.message)
                }
            }
        })
    }

    private fun appendError(error: String) {
        DebugLog.log(this)
        val tvError = findViewById<TextView>(R.id.tvError)
        // Each message is followed by two newlines, so entries are split by a blank line; text
        // builds up until handleVideoInfo clears it.
        tvError.text = tvError.text.toString() + error + "\n" + "\n"
    }

    private fun handleVideoInfo(data: VideoProInfoData) {
        findViewById<NetworkContentView>(R.id.networkContentView).showContent()

        // A video counts as pro if either proCategory or proCategories is non-empty. A non-pro
        // video only gets a toast, and all checks below still run.
        val isPro =
            (!data.videoData.data.proCategory.isNullOrEmpty())
                    || (!data.videoData.data.proCategories.isNullOrEmpty())
        if (!isPro) {
            ContextUtils.toast(this, "not pro video")
        }
        val showData = data.videoData

        DebugLog.log(this)
        // Cleared first so the shown messages belong only to this video.
        findViewById<TextView>(R.id.tvError).text = ""

        val hasEditorChoice =  showData.data.captionLines.any { it.editor != null }
        val hasDictation = showData.data.captionLines.any { it.dictation != null }

        if (hasEditorChoice) {
            showData.data.captionLines.filter { it.editor != null }.also {
                // Only a warning: with 2 editor lines it reports 2, and those lines are still
                // checked below.
                if (it.size <= 2) {
                    appendError("影片 ${showData.data.id} 警告 主編解析只有 ${it.size} 句")
                }
            }.forEach { line ->
                line.editor!!.let {
                    if (it.items.isNullOrEmpty()) {
                        appendError("影片 ${showData.data.id} 字幕 ${line.originalText!!.captionId} 　StartAt：${line.startAt}  沒有重點")
                    } else {
                        // Each item is checked twice, once for descriptions and once for examples,
                        // so one item can add two messages.
                        it.items!!.forEach { item ->

                            val description = item.descriptions
                            val examples = item.examples

                            if (description.isNullOrEmpty()) {
                                appendError("影片 ${showData.data.id} 字幕 ${line.originalText!!.captionId} 　StartAt：${line.startAt}  重點中 沒有描述")
                            } else {
                                if (description.any { it.isBlank() }) {
                                    appendError("影片 ${showData.data.id} 字幕 ${line.originalText!!.captionId} 　StartAt：${line.startAt} 重點中 有空白的描述")
                                }
                            }

                            if (examples.isNullOrEmpty()) {
                                appendError("影片 ${showData.data.id} 字幕 ${line.originalText!!.captionId} 　StartAt：${line.startAt}  重點中 沒有範例")
                            } else {
                                // An example whose text is only spaces passes this isEmpty test,
                                // but a description made only of spaces fails the isBlank test
                                // above.
                                if (examples.any { it.originalText.isEmpty() }) {
                                    appendError("影片 ${showData.data.id} 字幕 ${line.originalText!!.captionId} 　StartAt：${line.startAt}  重點中 有空白的範例")
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With no editor line at all, one message is written in place of the per-line checks.
            appendError("影片 ${showData.data.id} 沒有主編解析")
        }

        if (hasDictation) {
            val dictationLines = showData.data.captionLines.filter { it.dictation != null }

            dictationLines.forEach { line ->
                line.dictation!!.let { dictation ->
                    if (dictation.words.isEmpty()) {
                        appendError("影片 ${showData.data.id} 字幕 ${line.originalText!!.captionId} 　StartAt：${line.startAt}  聽寫練習沒有字串")
                    } else {
                        // A line is reported when none of its words is blank: ["a", "", "c"]
                        // passes, while ["a", "b"] is reported.
                        if (dictation.words.none { it.isBlank() }) {
                            appendError("影片 ${showData.data.id} 字幕 ${line.originalText!!.captionId} 　StartAt：${line.startAt}  聽寫練習沒有挖空的字串")
                        }
                    }
                }
            }
        } else {
            appendError("影片 ${showData.data.id} 沒有聽寫練習")
        }

        // EDITOR_CHOICE updates the dialog created in onCreate. LANDING creates and shows a new
        // VideoProInfoDialog on every successful load.
        when (checkType) {
            CheckType.EDITOR_CHOICE -> {
                videoProEditorChoiceFinishDialog.setVideoData(data.videoData)
            }
            CheckType.LANDING-> {
                VideoProInfoDialog().let {
                    it.show(supportFragmentManager, pageName)
                    // setData is called after show on the same instance.
                    it.setData(data)
                }
            }
        }
    }
}
