package app.course.paging

import app.profile.ResultCallback
import app.profile.ResultLambda
import app.shorts.ShortsDataSetter
import video.VideoIdFlowMapper

class SpeakingsFlowAction(val request: SpeakingsRequest, val param: Int) : () -> Any {

	override fun invoke(): Any {
		// Same chain shape as CourseRequestAction, but it always works on a SpeakingsRequest and
		// has no action switch.
		val flowable = request.asFlowable().ԭ(VideoIdFlowMapper(request, param, 1)).ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ())
		val subscribed = a9.u52b(flowable, ShortsDataSetter(request, 3))
		return i9.u37f.ԩ(subscribed, ResultLambda(13, request), i9.u37f.ԩ, ResultCallback(9, request))
	}
}
