package app.mycourses3

import app.course.CourseState
import app.course.paging.AiSummaryRequest
import app.course.paging.ExerciseVocabularyRequest
import app.course.paging.GrammarReminderRequest
import app.course.paging.SpeakingsRequest
import app.network.module.NetworkModule2
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.util.unsafeLazy
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesExerciseVocabularyData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesGrammarReminderData
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesSpeakingsData

class MyCoursesViewModel : NetworkModule2() {

    /**
     * Callbacks post to vocabularyData: cancel resets it to loading, success posts the value,
     * error posts code and message.
     */
    val vocabularyClient: ExerciseVocabularyRequest by unsafeLazy {
        ExerciseVocabularyRequest().apply {
            onCancel = { postLoading(vocabularyData) }
            onSuccess = { postValue(vocabularyData, it) }
            onError = { code, message -> postError(vocabularyData, code, message) }
        }
    }

    /**
     * Same wiring as vocabularyClient, targeting grammarData.
     */
    val grammarClient: GrammarReminderRequest by unsafeLazy {
        GrammarReminderRequest().apply {
            onCancel = { postLoading(grammarData) }
            onSuccess = { postValue(grammarData, it) }
            onError = { code, message -> postError(grammarData, code, message) }
        }
    }

    /**
     * Same wiring as vocabularyClient, targeting speakingsData.
     */
    val speakingsClient: SpeakingsRequest by unsafeLazy {
        SpeakingsRequest().apply {
            onCancel = { postLoading(speakingsData) }
            onSuccess = { postValue(speakingsData, it) }
            onError = { code, message -> postError(speakingsData, code, message) }
        }
    }

    /**
     * Same wiring as vocabularyClient, targeting itemsData.
     */
    val itemsClient: AiSummaryRequest by unsafeLazy {
        AiSummaryRequest().apply {
            onCancel = { postLoading(itemsData) }
            onSuccess = { postValue(itemsData, it) }
            onError = { code, message -> postError(itemsData, code, message) }
        }
    }

    /**
     * A client's first callback creates its state here if nothing has read it yet.
     */
    val vocabularyData by unsafeLazy {
        CourseState<MyCoursesExerciseVocabularyData>()
    }

    val grammarData by unsafeLazy {
        CourseState<MyCoursesGrammarReminderData>()
    }

    val speakingsData by unsafeLazy {
        CourseState<MyCoursesSpeakingsData>()
    }

    /**
     * Element type is unchecked, so observers must cast the items themselves.
     */
    val itemsData by unsafeLazy {
        CourseState<ArrayList<*>>()
    }
}
