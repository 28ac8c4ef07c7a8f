/*
 * Sends an inquiry: any earlier request is cancelled, a missing network is reported as error code
 * -2, and otherwise the request built by InquiryRequestBuilder runs on an IO thread with its
 * outcome delivered on the main thread.
 */
package inquiry2

import app.ui2.DeviceInfo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.history.inquiry.SendInquiryData

class SendInquiryViewModel : RequestHelper<SendInquiryData>() {

    /**
     * Arguments left null are not added to the request body.
     */
    fun sendInquiry(
        body: String,
        courseId: Int? = null,
        section: String? = null,
        subject: String? = null,
        threadId: Int? = null,
        skeletonId: Int? = null,
        isReview: Boolean? = null
    ) {

        DeviceInfo.trace(this)

        cancel()

        // The -2 goes through PageNumberConsumer on the main thread, which calls notifyError(-2,
        // message), and no request is started.
        if (!DeviceInfo.isNetworkAvailable()) {
            // -2 reports the missing network connection
            Flowable.just(-2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    PageNumberConsumer<Int>(this),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
            return
        }

        startRequest(true) {

            val id = skeletonId
            val isReviewInq = isReview
            val observed = asFlowable().flatMap(
                InquiryRequestBuilder<String, SendInquiryData>(
                    this,
                    body,
                    courseId,
                    section,
                    subject,
                    threadId,
                    id,
                    isReviewInq
                )
            )
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // The subscription is kept in the inherited subscription field; errors go to
            // handleThrowable with false and the response goes to notifySuccess.
            observed.doOnSubscribe { subscription = it }
                .subscribeBy({ handleThrowable(it, false) }, {

                }, { notifySuccess(it) })
        }


    }
}
