/*
 * Holds the analysis screen's request helpers and the CourseState holders they report into. Most
 * helpers are built lazily on first access and get onCancel, onSuccess and onError callbacks that
 * post loading, a value or an error to one paired state. Anyone observing a state therefore sees
 * the outcome of its helper. The states are lazy too, so each is created only when a callback or
 * observer first reads it. analyzeCaptionLines is the one method, and it drives the progress
 * repository rather than a state.
 */
package app.analysis

import app.base.ApiRequest
import caption.AnalyzeInfoHolder
import caption.RequestMap
import app.course.CourseState
import app.network.module.NetworkModule2
import app.progress.ProgressRepository
import app.progress.ProgressSaveTask
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.settings.UserInfo
import app.ui2.ContextUtils
import recording.RecordingViewModel
import video.TextListViewModel
import video.VideoFavoriteViewModel
import video.VideoLineStatus
import video.VideoPointAnalysisSource
import video.VideoPointSource
import video.VideoProInfoUseCase

class AnalysisViewModel : NetworkModule2() {

    /**
     * On cancel the state is set to loading rather than cleared, so analysisState shows loading
     * until a new result or error arrives.
     */
    val videoPointAnalysis by lazy {
        VideoPointAnalysisSource().apply {
            onCancel = {
                analysisState.postLoading()
            }
            onSuccess = {
                analysisState.postValue(it)
            }
            onError = { state, message ->
                analysisState.postError(state, message)
            }
        }
    }

    val recordingAnalysis by lazy {
        RecordingViewModel().apply {
            onCancel = {
                recordingState.postLoading()
            }
            onSuccess = {
                recordingState.postValue(it)
            }
            onError = { state, message ->
                recordingState.postError(state, message)
            }
        }
    }

    /**
     * Results from this holder go to captionState, not to a state that shares its name.
     */
    val proAnalysis by lazy {
        AnalyzeInfoHolder().apply {
            onCancel = {
                captionState.postLoading()
            }
            onSuccess = {
                captionState.postValue(it)
            }
            onError = { state, message ->
                captionState.postError(state, message)
            }
        }
    }

    /**
     * Reports into proInfo. videoProAnalysis is a second instance of the same use case that posts
     * to videoProState, so the two results stay apart.
     */
    internal val captionAnalysis by lazy {
        VideoProInfoUseCase().apply {
            onCancel = {
                proInfo.postLoading()
            }
            onSuccess = {
                proInfo.postValue(it)
            }
            onError = { state, message ->
                proInfo.postError(state, message)
            }
        }
    }

    val captionInfo by lazy { RequestMap() }

    /**
     * Only errors are handled here. The message is shown as a toast using the application context,
     * with 0 passed as the second argument, and the state code is dropped.
     */
    val errorReporter by lazy {
        VideoFavoriteViewModel().apply {
            onError = { _, m ->
                ContextUtils.showToastText(
                    ApiRequest.getAppContext(),
                    0,
                    m
                )
            }
        }
    }

    val lineStatus by lazy { VideoLineStatus() }

    val lineAnalysis by lazy { ProgressRepository() }

    val textAnalysis by lazy {
        TextListViewModel().apply {
            onCancel = {
                textState.postLoading()
            }
            onSuccess = {
                textState.postValue(it)
            }
            onError = { state, message ->
                textState.postError(state, message)
            }
        }
    }

    val pointAnalysis by lazy {
        VideoPointSource().apply {
            onCancel = {
                pointState.postLoading()
            }
            onSuccess = {
                pointState.postValue(it)
            }
            onError = { state, message ->
                pointState.postError(state, message)
            }
        }
    }

    internal val videoProAnalysis by lazy {
        VideoProInfoUseCase().apply {
            onCancel = {
                videoProState.postLoading()
            }
            onSuccess = {
                videoProState.postValue(it)
            }
            onError = { state, message ->
                videoProState.postError(state, message)
            }
        }
    }

    /**
     * Typed Any? so that each state can carry whatever its helper's onSuccess delivers.
     */
    val proInfo by lazy { CourseState<Any?>() }

    val recordingState by lazy { CourseState<Any?>() }

    val pointState by lazy { CourseState<Any?>() }

    val videoProState by lazy { CourseState<Any?>() }

    val textState by lazy { CourseState<Any?>() }

    val captionState by lazy { CourseState<Any?>() }

    val analysisState by lazy { CourseState<Any?>() }

    /**
     * Saves caption progress for the given time, line and caption line ids through lineAnalysis.
     * Nothing is sent while the user is logged out.
     */
    fun analyzeCaptionLines(
        time: Int, lineId: Int, captionLineIds: ArrayList<Int>
    ) {
        lineAnalysis.apply {
            // Only logged-in users have their caption progress saved
            if ((ApiRequest.getCacheStore() as UserInfo).isLoggedIn()) {
                // Cancelling first drops any save still in flight, so rapid calls leave only the
                // newest progress request running.
                cancel()
                startRequest(
                    true,
                    ProgressSaveTask(
                        this,
                        time,
                        lineId,
                        captionLineIds
                    )
                )
            }
        }
    }
}
