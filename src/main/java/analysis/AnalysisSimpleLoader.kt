package analysis

import app.base.ApiRequest
import caption.AnalyzeInfoHolder
import caption.AnalyzeInfoMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Asks whether the given caption lines can be analysed (their ids, to the caption-analysis
 * address), keeps each line's answer in the local store and hands the answer to the holder.
 */
class AnalysisSimpleLoader(private val holder: AnalyzeInfoHolder, private val captionDetailIds: List<Int>) : () -> Disposable {
    override fun invoke(): Disposable = holder.asFlowable()
        .flatMap {
            ApiRequest.appComponent.appCaptionApi.analyzeCaptionInfo(
                ApiRequest.getConstant().getBannerUrl(), ApiRequest.getRequestExecutor().buildHeaders(null),
                hashMapOf("captionDetailIds" to ArrayList(captionDetailIds)))
        }
        .map(AnalyzeInfoMapper(holder))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { holder.subscription = it }
        .subscribeBy(onError = { holder.handleThrowable(it, false) }, onNext = { holder.notifySuccess(it) })
}
