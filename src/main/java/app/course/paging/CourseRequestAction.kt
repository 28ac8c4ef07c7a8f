package app.course.paging

import com.android.billingclient.api.u789
import app.hero3.CourseListSource
import app.hero3.PagedCourseUrlMapper
import app.network.module.RequestHelper
import app.payment.ObservableBinder
import app.profile.CallbackInvoker
import app.profile.ResultHandlingLambda

class CourseRequestAction(
   val request: RequestHelper<*>,
   val param: Int,
   val actionId: Int
) : () -> Any {

   // Action 0 loads the AI summaries, any other the course list.
   override fun invoke(): Any {
      when (actionId) {
         0 -> {
            // Throws ClassCastException unless request is an AiSummaryRequest, so actionId must
            // match the request type.
            val summaryRequest = request as AiSummaryRequest
            val flowable = summaryRequest.asFlowable().ԭ(u789(param, summaryRequest)).ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ())
            val subscribed = a9.u52b(flowable, ObservableBinder(6, summaryRequest))
            return i9.u37f.ԩ(subscribed, ResultHandlingLambda(18, summaryRequest), i9.u37f.ԩ, CallbackInvoker(9, summaryRequest))
         }
         else -> {
            // Any actionId other than 0 requires a CourseListSource, otherwise this cast throws.
            val listSource = request as CourseListSource
            // Same chain shape as branch 0, but it maps through PagedCourseUrlMapper with param.
            val flowable = listSource.asFlowable().ԭ(PagedCourseUrlMapper(listSource, param)).ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ())
            val subscribed = a9.u52b(flowable, ObservableBinder(7, listSource))
            return i9.u37f.ԩ(subscribed, ResultHandlingLambda(19, listSource), i9.u37f.ԩ, CallbackInvoker(11, listSource))
         }
      }
   }
}
