/*
 * View model for a text-input screen that keeps the current text and drives three lazily created
 * holders. updateText stores the text and restarts the caption-detail request that fetches results
 * for it, while setCaptionDetail restarts the video loader for a chosen line. Each holder is built
 * on first access by a factory object, and each flow property turns one holder's state into
 * LiveData on scheduler.
 */
package app.textinput

import app.rx.livedata.toLiveData
import app.state.TextStateHolder
import app.ui.common.CaptionDetailViewModel
import app.viewmodel4.PracticeViewModelHolder
import base.AccountManager2
import video.VideoInfoLoader
import com.midalia.core.mvvm.model.data.text.CoreTextData

class TextInputViewModel : AccountManager2(){
    /**
     * reset runs before the new request starts; the lambda captures text itself, not currentText,
     * so a later update cannot change what this request fetches.
     */
    fun updateText(text: String) {
        currentText = text
        val textSuggestionViewController = suggestionHolder.value
        val courseSpeakingViewModel = textSuggestionViewController.captionDetail.value
        courseSpeakingViewModel.reset()
        courseSpeakingViewModel.startRequest(true) { courseSpeakingViewModel.fetch(text) }
    }

    var currentText: String = ""

    /** Loads the video of the example line the user tapped, for the screen to open at that line. */
    fun setCaptionDetail(videoId: Int, captionDetailId: Int) {
        val loader = stateHolder.value.videoHolder.value
        loader.cancel()
        loader.startRequest(true, VideoInfoLoader(loader, videoId, captionDetailId, false))
    }
    var textData: CoreTextData? = null
    var maxLength: Int? = null
    val stateHolder: Lazy<TextStateHolder> = lazy(TextStateFactory)
    val practiceHolder: Lazy<PracticeViewModelHolder> = lazy(TextRepositoryFactory)
    val suggestionHolder: Lazy<CaptionDetailViewModel> = lazy(TextSuggestionFactory)
    /**
     * Reading a flow also creates its holder, so the first observer triggers that holder's
     * construction.
     */
    val textStateFlow = lazy { stateHolder.value.state.value.toLiveData(scheduler) }
    val textRepositoryFlow = lazy { practiceHolder.value.stateViewModel.value.toLiveData(scheduler) }
    val textSuggestionFlow = lazy { suggestionHolder.value.extraInfo.value.toLiveData(scheduler) }
    /**
     * Singleton function objects handed to lazy; each invocation builds a fresh holder.
     */
    object TextStateFactory : () -> TextStateHolder{
        override operator fun invoke(): TextStateHolder = TextStateHolder()
    }
    object TextRepositoryFactory : () -> PracticeViewModelHolder{
        override operator fun invoke(): PracticeViewModelHolder = PracticeViewModelHolder()
    }
    object TextSuggestionFactory : () -> CaptionDetailViewModel {
        override operator fun invoke(): CaptionDetailViewModel = CaptionDetailViewModel()
    }
}
