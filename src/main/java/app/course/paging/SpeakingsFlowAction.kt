package app.course.paging

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.profile.ResultCallback
import app.profile.ResultLambda
import app.shorts.ShortsDataSetter
import video.VideoIdFlowMapper

class SpeakingsFlowAction(val request: SpeakingsRequest, val param: Int) : () -> Any {

	override fun invoke(): Any {
		// Same chain shape as CourseRequestAction, but it always works on a SpeakingsRequest and
		// has no action switch.
		val flowable = request.asFlowable().flatMap(VideoIdFlowMapper(request, param, 1)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		val subscribed = flowable.doOnSubscribe(ShortsDataSetter(request, 3))
		return subscribed.subscribeBy(onError = ResultLambda(13, request), onNext = ResultCallback(9, request))
	}
}
