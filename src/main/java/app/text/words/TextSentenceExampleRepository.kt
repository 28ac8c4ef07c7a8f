package app.text.words

import app.network.module.RequestHelper
import android.net.Uri
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.text.TextSentenceExampleData

/**
 * An API repository for TextSentenceExampleData; all behaviour comes from RequestHelper.
 */
class TextSentenceExampleRepository : RequestHelper<TextSentenceExampleData>() {

    /** Requests the example sentences that hold the text. */
    fun fetch(text: String): Disposable = asFlowable()
        .flatMap { appComponent.textApi2.getTextSentenceExample(constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + "examples/" + Uri.encode(text), requestExecutor.buildHeaders(null)) }
        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { subscription = it }
        .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
}
