/*
 * Holds the observable state of a video caption screen and narrows a loaded list of text items by
 * the chosen difficulty and exam filters. setFilters stores the filters. When textDataList is
 * already set, it also filters that list on an io thread and posts the result to textDataLiveData
 * on the main thread. textDataList must be set before setFilters for anything to be emitted;
 * calling it earlier only records the filters. Each filtering subscription is added to the
 * inherited disposables collection.
 */
package app.videolist2

import androidx.lifecycle.MutableLiveData
import app.analysis.AnalysisViewModel
import app.settings.AppPreferences
import com.midalia.core.mvvm.model.data.text.CoreTextData
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import exam.Difficulty
import exam.ExamType
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.video.VideoUnlimitedActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import app.realm2.TextRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * ViewModel for video caption display and filtering.
 * Manages caption state, difficulty/exam filters, and text data.
 */
class VideoCaptionViewModel : base.AccountManager2() {

    // Caption data
    var captionData: ICoreTextData? = null
    var textDataList: List<CoreTextData>? = null

    val repository by lazy { TextRepository() }

    val isLoading = MutableLiveData(false)
    val isVisible = MutableLiveData(true)
    /**
     * Starts from the saved read-mode preference, and is false when that preference was never
     * stored.
     */
    private val isReadMode = MutableLiveData(watchCountPrefs.preferences.getBoolean(AppPreferences.videoReadMode, false))
    private val isFullScreen = MutableLiveData(false)
    val playbackRate = MutableLiveData(PlaybackRate.RATE_1)
    val progress = MutableLiveData<Float>()
    val isPlaying = MutableLiveData(false)
    val isCaptionShown = MutableLiveData(false)
    val currentCaptionLine = MutableLiveData<VideoData.Data.CaptionLine>()

    // LiveData for captions
    val textDataLiveData = MutableLiveData<List<CoreTextData>>()

    // Activity state
    val activityState = MutableLiveData<Any>()

    var difficulties: List<Difficulty> = emptyList()
    var exams: List<ExamType> = emptyList()

/**
 * 設定篩選條件
 *
 * 根據難度級別和考試類型過濾文字資料列表
 *
 * @param difficulties 選中的難度級別列表
 * @param exams 選中的考試類型列表
 */
    fun setFilters(difficulties: List<Difficulty>, exams: List<ExamType>) {
        this.difficulties = difficulties
        this.exams = exams

        // When textDataList is null nothing is emitted, and textDataLiveData keeps its previous
        // value.
        textDataList?.let { list ->
            val source = Observable.fromArray(list)
            val disposable = ObservableMap(ObservableFilter(source) { true }) { dataList ->
                    val rst1 = mutableListOf<CoreTextData>()
                    val rst2 = mutableListOf<CoreTextData>()
                    val rst3 = mutableListOf<CoreTextData>()

                    // Phase 1: difficulty filter
                    for (data in dataList) {
                        // An empty selection lets every item through. Otherwise the item's
                        // CEFRLevel text must equal one selected value: with B1 and B2 selected,
                        // an item at level B1 is kept and one at C1 is dropped.
                        val condition = difficulties.isEmpty() ||
                            difficulties.map { it.value }.contains(data.CEFRLevel.toString())
                        if (condition) rst1.add(data)
                    }

                    // Phase 2: exam filter
                    for (data in dataList) {
                        // An item passes if any of its examLabels equals a selected exam value.
                        // When exams are selected, an item whose examLabels is null fails.
                        val condition = exams.isEmpty() ||
                            data.examLabels?.firstOrNull { exams.map { it.value }.contains(it) } != null
                        if (condition) rst2.add(data)
                    }

                    // Phase 3: deduplicate by id
                    rst3.addAll(rst1)
                    // Only items that pass both phases are kept.
                    rst3.retainAll(rst2.toSet())

                    rst3.distinctBy { it.id }
                    // The map's result is this last expression, so the emitted list keeps the
                    // first item for each id among those passing both filters, in the original
                    // order.
                    rst3.distinctBy { it.id }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onNext = { filteredList ->
                        textDataLiveData.postValue(filteredList)
                    }
                )

            // Adding the subscription to disposables ties its lifetime to that inherited
            // collection.
            disposables.add(disposable)
        }
    }
}
