package inquiry2

import app.callbacks.PermissionCallback
import app.ui2.DeviceInfo
import handlers.ObserveHandler
import i9.ԩ
import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.history.inquiry.SendInquiryData
import app.profile.SwitchedValueHandler

class SendInquiryViewModel : RequestHelper<SendInquiryData>() {

    fun sendInquiry(
        body: String,
        courseId: Int? = null,
        section: String? = null,
        subject: String? = null,
        threadId: Int? = null,
        skeletonId: Int? = null,
        isReview: Boolean? = null
    ) {

        // Tracking runs before the network check, so offline sends are tracked too.
        DeviceInfo.track(this)

        // Any earlier request is cancelled before the network check and before a new request
        // starts.
        cancel()

        // When offline, no request starts, and the error goes through PageNumberConsumer to
        // notifyError on this model.
        if (!DeviceInfo.isNetworkAvailable()) {
            // -2 reports the missing network connection
            S8.u528.ԯ(-2)
                .ՠ(R8.u528.Ϳ())
                .ֈ(
                    PageNumberConsumer<Int>(this),
                    X8.u37f.ԫ,
                    X8.u37f.ԩ
                )
            // Returning here keeps the offline path from also starting a request.
            return
        }

        startRequest(true) {

            val id = skeletonId
            val isReviewInq = isReview
            val observed = asFlowable().ԭ(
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
                .ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ())
            // This subscribes to the built request.
            a9.u52b(observed, PermissionCallback(9, this))
                .ԩ(SwitchedValueHandler(13, this), {

                }, ObserveHandler(9, this))
        }


    }
}
