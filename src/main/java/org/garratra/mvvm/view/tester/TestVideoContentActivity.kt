/*
 * A hidden test screen that fetches a video list through VideoViewModel, checks each entry for
 * missing fields and can then walk every video one at a time to check its caption data, writing
 * each finding as text into tvError. Control runs from a button to startTest, through the list
 * observer to validateVideoList and optionally setVideoList, then loops through loadNextVideo,
 * loadVideo and the detail observer until the index passes the end. currentIndex is the shared
 * state: -1 means idle, and both start buttons only act while it is -1.
 */
package org.garratra.mvvm.view.tester

import android.os.Bundle
import android.widget.ScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.widget.LinearLayout
import android.widget.TextView
import org.garratra.application.MidaLiaApplication
import org.garratra.base.activity.BaseActivity
import org.garratra.dialog.AlertDialogs
import app.result.Result as NetworkResult
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoListData
import video.VideoInfoLoader
import org.garratra.mvvm.viewmodel.video.VideoViewModel
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import logging.DebugLog
import org.garratra.util.onClick
import org.garratra.utils.toKey
import org.garratra.views.NetworkContentView
import org.garratra.midalia.R

class TestVideoContentActivity : BaseActivity() {

    /**
     * Assigned only after the intent code check passes; both observers and the button handlers use
     * it.
     */
    private lateinit var viewModel: VideoViewModel

    /**
     * Stays null until setVideoList runs; loadNextVideo returns early while it is null.
     */
    private var videoList: ArrayList<VideoListData.Video>? = null
    /**
     * True means the list fields are only checked; false means the list is checked and then each
     * video is loaded in turn.
     */
    private var testStarted = false
    /**
     * Index of the video whose details are being loaded, or -1 when no walk is running.
     */
    private var currentIndex = -1

    /**
     * Each getter calls findViewById on every access instead of caching the view.
     */
    private val networkContentView get() = findViewById<NetworkContentView>(R.id.networkContentView)
    private val llContent get() = findViewById<LinearLayout>(R.id.llContent)
    private val scrollView get() = findViewById<ScrollView>(R.id.scrollView)
    private val tvIconBack get() = findViewById<TextView>(R.id.tvIconBack)
    private val tvBtnGoContent get() = findViewById<TextView>(R.id.tvBtnGoContent)
    private val tvBtnGoList get() = findViewById<TextView>(R.id.tvBtnGoList)
    private val tvExport get() = findViewById<TextView>(R.id.tvExport)
    private val tvError get() = findViewById<TextView>(R.id.tvError)
    private val tvProgress get() = findViewById<TextView>(R.id.tvProgress)

    companion object {
        // EXTRA_TOKEN below returns this same key.
        val intentCodeKey = "intent_code".toKey()
        val EXTRA_TOKEN get() = intentCodeKey
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.g2)

        pageName = "page_test_video_content"
        ActivityUtils.trackPage(this)

        val intentCode = intent.getStringExtra(intentCodeKey)
        // A missing or mismatched code finishes the screen before the view model exists, so no
        // observers are registered.
        if (intentCode == null || intentCode != appSettings.expectedCode) {
            ActivityUtils.finishActivity(this)
            return
        }

        viewModel = ViewModelProviders.of(this).get(VideoViewModel::class.java)

        networkContentView.content = llContent
        networkContentView.showContent()

        tvIconBack.onClick(this).subscribe {
            ActivityUtils.finishWithSlideRight(this)
        }.addTo()

        // Starts the full run: with testStarted false, a successful list response is checked and
        // then every video is loaded. With language "en" the second argument is "pro_new_en".
        tvBtnGoContent.onClick(this).subscribe {
            if (currentIndex == -1) {
                testStarted = false
                appendError("開始測試 ContentLanguage:" + userPreferences.contentLanguage)
                viewModel.startTest(userPreferences.contentLanguage, "pro_new_" + userPreferences.contentLanguage)
            }
        }.addTo()

        // Starts a list-only run: testStarted is true, so the list is checked but currentIndex
        // stays -1 and no video details are loaded.
        tvBtnGoList.onClick(this).subscribe {
            if (currentIndex == -1) {
                testStarted = true
                appendError("開始測試 ContentLanguage:" + userPreferences.contentLanguage)
                viewModel.startTest(userPreferences.contentLanguage, "pro_new_" + userPreferences.contentLanguage)
            }
        }.addTo()

        // Shows the whole accumulated log in a dialog.
        tvExport.onClick(this).subscribe {
            AlertDialogs.launcher.show(this, tvError.text.toString(), "", false)
        }.addTo()

        // Success goes to validateVideoList and, on a full run, also to setVideoList. Error shows
        // the content again and a toast.
        viewModel.videoListState.liveData.observe(this, Observer {
            when (it) {
                is NetworkResult.Loading -> networkContentView.showProgress()
                is NetworkResult.Success -> {
                    val list = it.data
                    if (testStarted) {
                        validateVideoList(list)
                    } else {
                        validateVideoList(list)
                        setVideoList(list)
                    }
                }

                is NetworkResult.Error -> {
                    networkContentView.showContent()
                    ContextUtils.showToast(this, it.message)
                }
            }
        })

        // An error logs the current video's id and moves on, so one failed video does not stop the
        // walk.
        viewModel.videoInfoState.liveData.observe(this, Observer {
            when (it) {
                is NetworkResult.Loading -> {}
                is NetworkResult.Success -> {
                    processVideoData(it.data.videoData)
                }

                is NetworkResult.Error -> {
                    val id = videoList!![currentIndex].id
                    appendError("影片 $id 載入失敗 ${it.code} ${it.message}")
                    loadNextVideo()
                }
            }
        })
    }

    /**
     * Runs four null-or-empty checks per video and logs one line per missing field, so a video
     * missing all four gives four lines; an empty list logs nothing.
     */
    private fun validateVideoList(data: ArrayList<VideoListData.Video>) {
        DebugLog.log(this)
        networkContentView.showContent()

        data.forEach {
            if (it.accent.isNullOrEmpty()) {
                appendError("影片 ${it.id} 沒有腔調")
            }
            if (it.durationText.isNullOrEmpty()) {
                appendError("影片 ${it.id} 沒有durationText")
            }
            if (it.imageUrl.isNullOrEmpty()) {
                appendError("影片 ${it.id} 沒有縮圖網址")
            }
            if (it.youtubeId.isNullOrEmpty()) {
                appendError("影片 ${it.id} 沒有youtubeId")
            }
        }
    }

    private fun setVideoList(data: ArrayList<VideoListData.Video>) {
        DebugLog.log(this)
        networkContentView.showContent()

        // Reset to -1 so the first loadNextVideo call moves it to 0.
        currentIndex = -1
        videoList = data

        loadNextVideo()
    }

    private fun loadNextVideo() {
        DebugLog.log(this)
        // Stops the chain once the activity is finishing or when no list has been set.
        if (isFinishing) return
        if (videoList == null) return

        // The index grows before the bound check; with three videos the calls load indexes 0, 1
        // and 2, and the fourth call takes the end branch.
        currentIndex++
        tvProgress.text = "${currentIndex + 1} / ${videoList!!.size + 1}"

        // On reaching the end it logs completion, clears the app data store and returns
        // currentIndex to -1 so a new run can start.
        if (currentIndex >= videoList!!.size) {
            ContextUtils.showToast(this, "測試完畢")
            appendError("測試完畢")
            MidaLiaApplication.instance.appModule().dataStore().clear()
            currentIndex = -1
            return
        }

        val id = videoList!![currentIndex].id
        viewModel.loadVideo(id)
    }

    /**
     * Checks the editor key points first and the dictation lines second, then calls loadNextVideo
     * so every successful load continues the walk.
     */
    private fun processVideoData(data: VideoData) {
        DebugLog.log(this)

        val captionLines = data.data.captionLines
        var hasEditor = captionLines.any { it.editor != null }
        val hasDictation = captionLines.any { it.dictation != null }

        if (hasEditor) {
            var count = 0
            captionLines.filter { it.editor != null }.apply {
                // Warns when two or fewer caption lines carry editor data.
                if (this.size <= 2) {
                    appendError("影片 ${data.data.id} 警告 主編解析只有 ${this.size} 句")
                }
            }.forEach { captionLine ->
                count++
                val editor = captionLine.editor!!
                // A line whose editor has no items is logged as having no key points.
                if (!editor.items.isNullOrEmpty()) {
                    editor.items!!.forEach {
                        val onlyWord = it.text!!.trim()
                        val hasDescription = !it.descriptions.isNullOrEmpty()
                        val hasExample = !it.examples.isNullOrEmpty()
                        // A single word found in the sentence needs no per-word check
                        var isPhrase = true
                        // A one-word item counts as found when the sentence contains it, ignoring
                        // case; contains matches substrings, so "run" also passes in "running".
                        if (onlyWord.split(" ").size == 1) {
                            if (editor.sentence.contains(onlyWord.split(" ")[0], true)) {
                                isPhrase = false
                            }
                        }

                        // Multi-word items drop parentheses, empty pieces, placeholder tokens,
                        // "be" and any word starting with A or B, and every remaining word must
                        // appear in the sentence. For example "take (sth.) off" becomes "take",
                        // "sth.", "off"; "sth." is dropped, leaving "take" and "off" to check.
                        if (isPhrase) {
                            // Placeholder words such as "sb." or "sth." are not expected in the sentence
                            val words: List<String> = onlyWord.split(" ")
                                .map { word -> word.replace("(", "") }
                                .map { word -> word.replace(")", "") }
                                .filter { word -> word.isNotEmpty() }
                                .filter { word -> !listOf("sb.", "sth.", "sb.'s", "(sth.)", "sb./sth.", "one's").contains(word) }
                                .filter { word -> word != "one’s" && !word.startsWith("A") && !word.startsWith("B") && word != "be" }
                                .filter { word -> word != "sth./sb." }

                            var hasError = false
                            if (words.any { word -> !editor.sentence.contains(word.trim(), true) })
                                hasError = true
                            if (hasError) {
                                appendError("影片 ${data.data.id} 字幕 ${captionLine.originalText!!.captionId} 　主編解析第${count}個單字不完全吻合  $onlyWord")
                            }
                        }
                        // A missing list and a list containing a blank description are logged as
                        // separate cases.
                        if (!hasDescription) {
                            appendError("影片 ${data.data.id} 字幕 ${captionLine.originalText!!.captionId} 　StartAt：${captionLine.startAt}  重點中 沒有描述")
                        } else {
                            if (it.descriptions!!.any { description -> (description.trim() == "") }) {
                                appendError("影片 ${data.data.id} 字幕 ${captionLine.originalText!!.captionId} 　StartAt：${captionLine.startAt} 重點中 有空白的描述")
                            }
                        }
                        // Examples follow the same pattern, and an example counts as blank when
                        // its originalText is empty.
                        if (!hasExample) {
                            appendError("影片 ${data.data.id} 字幕 ${captionLine.originalText!!.captionId} 　StartAt：${captionLine.startAt}  重點中 沒有範例")
                        } else {
                            if (it.examples!!.any { example -> (example.originalText.isEmpty()) }) {
                                appendError("影片 ${data.data.id} 字幕 ${captionLine.originalText!!.captionId} 　StartAt：${captionLine.startAt}  重點中 有空白的範例")
                            }
                        }

                        // A line is flagged when it lasts under 2 or over 14 seconds, or has under
                        // 4 or over 24 words counted by splitting on single spaces. A 1.5-second
                        // line is too short; a 30-word line is too long.
                        val duration = captionLine.duration
                        val isSentenceLength = captionLine.originalText!!.text.split(" ").size
                        val isTooShort = duration < 2f
                        val isTooLong = duration > 14f
                        val isTooFewWords = isSentenceLength < 4
                        val isTooManyWords = isSentenceLength > 24
                        if (isTooLong || isTooManyWords || isTooShort || isTooFewWords) {
                            val dimen = "${data.data.id}\t${data.data.title}\t${duration}\t${isSentenceLength}\t${isTooLong}\t${isTooShort}\t${isTooManyWords}\t${isTooFewWords}\t${it.text} 要怎麼使用\t${captionLine.originalText!!.text}"
                        }
                    }
                } else {
                    appendError("影片 ${data.data.id} 字幕 ${captionLine.originalText!!.captionId} 　StartAt：${captionLine.startAt}  沒有重點")
                }
            }
        } else {
            appendError("影片 ${data.data.id} 沒有主編解析")
        }

        // Each dictation line must have at least one blank word as the gap. For example ["I", "",
        // "apples"] passes, while ["I", "eat", "apples"] is logged.
        if (hasDictation) {
            captionLines.filter { it.dictation != null }.forEach { captionLine ->
                val dictation = captionLine.dictation!!
                if (dictation.words.isEmpty()) {
                    appendError("影片 ${data.data.id} 字幕 ${captionLine.originalText!!.captionId} 　StartAt：${captionLine.startAt}  聽寫練習沒有字串")
                } else {
                    if (!dictation.words.any { str -> str.isBlank() }) {
                        appendError("影片 ${data.data.id} 字幕 ${captionLine.originalText!!.captionId} 　StartAt：${captionLine.startAt}  聽寫練習沒有挖空的字串")
                    }
                }
            }
        } else {
            appendError("影片 ${data.data.id} 沒有聽寫練習")
        }
        loadNextVideo()
    }

    /**
     * Reads the scroll position before appending, so auto-scroll happens only if the reader was
     * already at the bottom. The scroll is posted to run after the new text is laid out, and each
     * entry ends with a blank line.
     */
    private fun appendError(str: String) {
        val isAtBottom = !scrollView.canScrollVertically(1)
        DebugLog.log(this)
        tvError.text = tvError.text.toString() + str + "\n\n"

        if (isAtBottom) {
            scrollView.post {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }
}
