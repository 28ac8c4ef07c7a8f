/*
 * Holds two lazily built requests, inquiryRequest and reportRequest. Each one posts cancel as
 * loading, success as the result, and an error as its code and message, always to its own state.
 */
package app.exam.di

import app.network.module.NetworkModule2
import app.profile.ContactUsConfig
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue as postSuccess
import inquiry2.SendInquiryViewModel
import org.garratra.mvvm.model.data.hero.history.inquiry.SendInquiryData
import org.garratra.mvvm.model.data.hero.user.ReportToZendeskData
import app.course.CourseState

class InquiryViewModel : NetworkModule2() {
    val inquiryState by lazy { CourseState<SendInquiryData>() }
    val reportState by lazy { CourseState<ReportToZendeskData>() }

    val inquiryRequest
        by lazy {
            // Constructs SendInquiryViewModel directly and uses it only through its three
            // callbacks.
            SendInquiryViewModel().apply {
                onCancel = {
                    inquiryState.postLoading()
                }
                // Expects a non-null result, because null makes !! throw.
                onSuccess = {
                    inquiryState.postSuccess(it!!)
                }
                onError = { code, message ->
                    inquiryState.postError(code, message)
                }
            }
        }
    val reportRequest
        by lazy {
            // ContactUsConfig fills reportState, so its success value must be a
            // ReportToZendeskData.
            ContactUsConfig().apply {
                onCancel = {
                    reportState.postLoading()
                }
                onSuccess = {
                    reportState.postSuccess(it!!)
                }
                onError = { code, message ->
                    reportState.postError(code, message)
                }
            }
        }
}
