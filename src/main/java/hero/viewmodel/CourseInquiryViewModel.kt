package hero.viewmodel

import androidx.lifecycle.MutableLiveData
import base.AccountManager2
import inquiry2.SendInquiryViewModel
import org.garratra.mvvm.model.data.hero.history.inquiry.SendInquiryData

/**
 * Ask-a-teacher about a lesson: a question (inquiry) or a report on one of its questions
 * (feedback), both sent as the account's inquiries; each result is posted once it is answered.
 */
class CourseInquiryViewModel : AccountManager2() {

    val inquiryResult = MutableLiveData<SendInquiryData?>()
    val feedbackResult = MutableLiveData<SendInquiryData?>()

    class Requests(results: CourseInquiryViewModel) {
        val inquiryRequest = SendInquiryViewModel().apply { onSuccess = { results.inquiryResult.postValue(it) } }
        val feedbackRequest = FeedbackRequest(SendInquiryViewModel().apply { onSuccess = { results.feedbackResult.postValue(it) } })
    }

    /** A report names its category, the section and the question's number; a chosen photo stays on the device. */
    class FeedbackRequest(private val request: SendInquiryViewModel) {
        fun sendFeedback(type: Int, content: String, category: String, courseId: Int, subject: String, sectionName: String, questionIndex: Int, imagePath: String?) =
            request.sendInquiry(content, courseId, sectionName, "[$category $type] $subject #${questionIndex + 1}")
    }

    private val requests by lazy { Requests(this) }

    fun repository(): Requests = requests
}
