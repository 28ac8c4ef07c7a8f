/*
 * Holds the video screen's UI state as LiveData, alongside a lazily built CourseViewModels whose
 * five values become LiveData on first read. The init block seeds the play, load, buffer,
 * fullscreen, controls and dictionary flags. Rate, repeat and the watch-video flags get
 * constructor defaults, while sectionMode, currentCaption and textSize start empty. Setter methods
 * each write one LiveData value, and cycleRate and toggleTextSize derive the next value from
 * current state.
 */
package hero.viewmodel

import androidx.lifecycle.MutableLiveData
import base.AccountManager2
import app.rx.livedata.toLiveData
import org.garratra.mvvm.model.data.hero.video.CaptionLine
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import app.course.viewmodel.CourseViewModels
import section.SectionMode

/**
 * Hero 模式影片播放器 ViewModel
 *
 * 職責：
 * - 管理 Hero 播放狀態（播放中、載入中、緩衝中）
 * - 管理區段模式
 * - 管理播放速度、字幕大小等 UI 設定
 */
class VideoPlayerViewModel : AccountManager2() {

    // ========== 狀態管理器（lazy init） ==========

    val heroRepository by lazy { CourseViewModels() }

    /**
     * Repository LiveData（lazy 初始化）
     */
    val sendAnswerSource by lazy { heroRepository.sendAnswerModel.value.toLiveData(scope) }
    val translationSource by lazy { heroRepository.questionModel.value.toLiveData(scope) }
    val dictionarySource by lazy { heroRepository.fullVideoModel.value.toLiveData(scope) }
    val definitionSource by lazy { heroRepository.vocabularyModel.value.toLiveData(scope) }

    // ========== 對外 LiveData（Fragment 觀察） ==========

    /** 區段模式 */
    val sectionMode = MutableLiveData<SectionMode>()

    /** 目前字幕行 */
    val currentCaption = MutableLiveData<CaptionLine>()

    /** 播放狀態 */
    val isPlaying = MutableLiveData<Boolean>()

    /** 初始載入狀態 */
    val isLoading = MutableLiveData<Boolean>()

    /** 緩衝狀態 */
    val isBuffering = MutableLiveData<Boolean>()

    /** 播放速度 */
    var currentRate = 0f
    /**
     * Starts at RATE_1, so the first cycleRate call gives RATE_1_5.
     */
    val rate = MutableLiveData<PlaybackRate>(PlaybackRate.RATE_1)

    /** 字幕大小 */
    val textSize = MutableLiveData<Float>()

    /** 全螢幕狀態 */
    val fullscreen = MutableLiveData<Boolean>()

    /** 控制列顯示狀態 */
    val controlsVisible = MutableLiveData<Boolean>()

    /** 辭典顯示狀態 */
    val showDictionary = MutableLiveData<Boolean>()

    /** 觀看影片：播放中、重複字幕、同步字幕、展開更多 */
    val isWatchVideoFullscreen = MutableLiveData(false)
    /**
     * Sync caption starts on, while the repeat, fullscreen and show-more watch flags start off.
     */
    val isWatchVideoRepeatCaption = MutableLiveData(false)
    val isWatchVideoSyncCaption = MutableLiveData(true)
    val isWatchVideoBottomShowMore = MutableLiveData(false)

    /** 字彙、句型練習的重複播放 */
    val repeatLiveData = MutableLiveData(false)

    /** 課程結束回報完成 */
    val courseEndLiveData by lazy { heroRepository.courseEndModel.value.toLiveData(scope) }

    /** 觀看影片播放到的秒數，播放器重新初始化時由此續播 */
    var currentTime = 0f

    // ========== 初始化 ==========

    init {
        // 設定初始狀態
        isPlaying.value = true     // 預設播放中
        isLoading.value = false    // 介面載入完成
        isBuffering.value = true   // 影片緩衝中
        fullscreen.value = false
        controlsVisible.value = false
        showDictionary.value = false
    }

    // ========== 操作方法 ==========

    /** 切換區段模式 */
    fun setSectionMode(sectionMode: SectionMode) {
        // Like the other setters here it assigns value, so it must run on the main thread;
        // observers are notified even when the mode is unchanged.
        this.sectionMode.value = sectionMode
    }

    /** 循環切換播放速度 (1x → 1.5x → 0.5x → 1x) */
    fun cycleRate() {
        // Any value outside the three cases, null included, resets to RATE_1; starting from
        // RATE_1, three calls come back to RATE_1.
        rate.value = when (rate.value) {
            PlaybackRate.RATE_1   -> PlaybackRate.RATE_1_5
            PlaybackRate.RATE_1_5 -> PlaybackRate.RATE_0_5
            PlaybackRate.RATE_0_5 -> PlaybackRate.RATE_1
            else -> PlaybackRate.RATE_1
        }
    }

    /** 切換字幕大小 (16 ↔ 20) */
    fun toggleTextSize() {
        // The next size is read from the stored videoProCaptionSize setting on each call: a
        // setting of 16 gives 20, and any other value, e.g. 18, gives 16.
        val currentSize = getSetting().videoProCaptionSize
        textSize.value = if (currentSize == 16f) 20f else 16f
    }

    fun setWatchVideoPlaying(playing: Boolean) {
        isWatchVideoFullscreen.value = playing
    }

    /**
     * Writes isPlaying, which init sets to true.
     */
    fun setFullVideoPlaying(playing: Boolean) {
        isPlaying.value = playing
    }

    /** 分析事件的類別 */
    fun getEventCategory(): String = "page_course"

    /** 設定全螢幕狀態 */
    fun setFullscreen(value: Boolean) {
        fullscreen.value = value
    }

}
