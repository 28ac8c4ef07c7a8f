/*
 * Each of the two request holders drives only its own CourseState. A screen can watch the thread's
 * loading and a reply's sending separately, and an error in one leaves the other's state as it
 * was.
 */
package app.repository

import app.course.CourseState
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import inquiry2.InquiryDialogueRequest
import inquiry2.SendInquiryViewModel
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryDialogueData
import org.garratra.mvvm.model.data.hero.history.inquiry.SendInquiryData

/**
 * An inquiry thread: inquiry loads its messages into primaryState, and inquiryDataSource sends a
 * reply, its answer in secondaryState.
 */
class WatchRepository {
    /**
     * Read by screens; written only by the inquiry holder's callbacks below.
     */
    val primaryState = CourseState<InquiryDialogueData>()
    val secondaryState = CourseState<SendInquiryData>()

    /**
     * A cancel posts loading, not an error, so a cancelled load is never shown as a failure.
     */
    val inquiry = InquiryDialogueRequest().apply {
        onCancel = { primaryState.postLoading() }
        onSuccess = { primaryState.postValue(it) }
        onError = { code, message -> primaryState.postError(code, message) }
    }

    /**
     * Same mapping as inquiry, but into secondaryState, so a failed send does not replace the
     * messages already shown.
     */
    val inquiryDataSource = SendInquiryViewModel().apply {
        onCancel = { secondaryState.postLoading() }
        onSuccess = { secondaryState.postValue(it) }
        onError = { code, message -> secondaryState.postError(code, message) }
    }
}
