/*
 * Backs the course history screens with two things: four detail-tab requests and one paged course
 * list. Each request writes into its own CourseState: loading on cancel, the value on success, and
 * code plus message on error. The paged list is driven by a URL LiveData, and each URL set through
 * refresh builds a new factory and PagedList. The CourseStates become LiveData tied to a
 * CompositeDisposable that onCleared disposes.
 */
package app.mycourses3

import app.course.CourseState
import app.course.paging.AiSummaryRequest
import app.course.paging.ExerciseVocabularyRequest
import app.course.paging.GrammarReminderRequest
import app.course.paging.SpeakingsRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.course.paging.TalroVanFactory
import app.network.module.NetworkModule2
import app.paging.PagingResult
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.rx.livedata.toLiveData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesExerciseVocabularyData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesGrammarReminderData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesSpeakingsData

class MyCoursesViewModel : NetworkModule2() {

    /**
     * Created on first access. Its callbacks read vocabularyData only when they fire, so the lazy
     * state may first be created inside a callback.
     */
    val vocabularyClient: ExerciseVocabularyRequest by lazy {
        ExerciseVocabularyRequest().apply {
            onCancel = { vocabularyData.postLoading() }
            onSuccess = { vocabularyData.postValue(it) }
            onError = { code, message -> vocabularyData.postError(code, message) }
        }
    }

    val grammarClient: GrammarReminderRequest by lazy {
        GrammarReminderRequest().apply {
            onCancel = { grammarData.postLoading() }
            onSuccess = { grammarData.postValue(it) }
            onError = { code, message -> grammarData.postError(code, message) }
        }
    }

    val speakingsClient: SpeakingsRequest by lazy {
        SpeakingsRequest().apply {
            onCancel = { speakingsData.postLoading() }
            onSuccess = { speakingsData.postValue(it) }
            onError = { code, message -> speakingsData.postError(code, message) }
        }
    }

    val itemsClient: AiSummaryRequest by lazy {
        AiSummaryRequest().apply {
            onCancel = { itemsData.postLoading() }
            onSuccess = { itemsData.postValue(it) }
            onError = { code, message -> itemsData.postError(code, message) }
        }
    }

    val vocabularyData by lazy {
        CourseState<MyCoursesExerciseVocabularyData>()
    }

    val grammarData by lazy {
        CourseState<MyCoursesGrammarReminderData>()
    }

    val speakingsData by lazy {
        CourseState<MyCoursesSpeakingsData>()
    }

    val itemsData by lazy {
        CourseState<ArrayList<*>>()
    }

    /** The user's courses, page by page (the history tab's list), from the list's address. */
    val requestParams: String get() = app.base.ApiRequest.getConstant().getMyCoursesUrl()
    private val requestUrl = MutableLiveData<String>()

    /**
     * Each URL builds a fresh factory and config. The retry lambda re-posts the same URL, which
     * reruns this map and reloads from the first page. The states go through switchMap on
     * sourceLiveData, so they follow whichever data source the factory currently holds.
     */
    val pagingResult = requestUrl.map { url ->
        val factory = TalroVanFactory(url)
        // The initial load hint equals the page size, so the first load asks for 10 items instead
        // of the library default of three pages.
        val config = PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(10).build()
        PagingResult(
            LivePagedListBuilder(factory, config).build(),
            factory.sourceLiveData.switchMap { it.afterState },
            factory.sourceLiveData.switchMap { it.initialState },
            { requestUrl.value = url },
            { factory.dataSource.cancelRetry() }
        )
    }
    /**
     * Until refresh sets a URL, pagingResult has no value, so data and loadState emit nothing.
     */
    val data = pagingResult.switchMap { it.pagedList }
    val loadState = pagingResult.switchMap { it.networkState }
    val dataSource get() = this

    /** Loads the list at url from its first page. */
    fun refresh(url: String) {
        // This must run on the main thread. Posting the same URL again still emits, which rebuilds
        // the list.
        requestUrl.value = url
    }

    /** The detail tabs' requests and results, under the names the tabs read. */
    inner class RequestHolder {
        /**
         * The first two are Lazy wrappers read through value. requester returns the grammar client
         * directly on each read.
         */
        val summaryRequest = lazy { itemsClient }
        val vocabularyRequest = lazy { vocabularyClient }
        val requester: GrammarReminderRequest get() = grammarClient
    }
    private val holder = RequestHolder()
    private val scope = io.reactivex.disposables.CompositeDisposable()

    /**
     * Disposing scope ends every subscription made by the toLiveData calls below.
     */
    override fun onCleared() {
        scope.dispose()
        super.onCleared()
    }
    fun getRequestHolder(): RequestHolder = holder
    fun requestHolder(): RequestHolder = holder

    /**
     * itemsData is typed ArrayList<*>, so this cast to the summary type goes unchecked at runtime.
     * An item of another type would fail only where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    val summaryState by lazy { itemsData.toLiveData(scope) as androidx.lifecycle.LiveData<app.result.Result<ArrayList<org.garratra.mvvm.model.data.hero.history.course.MyCoursesAiSummaryData>>> }
    val vocabularyState by lazy { vocabularyData.toLiveData(scope) }
    val liveData by lazy { grammarData.toLiveData(scope) }
    /**
     * This is a Lazy that yields speakingsClient when its value is read, not a LiveData.
     */
    val requestLiveData = lazy { speakingsClient }
    val speakingsResult by lazy { speakingsData.toLiveData(scope) }
}
