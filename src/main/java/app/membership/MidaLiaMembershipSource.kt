package app.membership

import app.network.module.RequestHelper
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData

class MidaLiaMembershipSource :RequestHelper<MembershipMidaLiaData>() {
    /**
     * The tester's switch to another account: that account's token, then its membership with its
     * profile (saved as the signed-in account's).
     */
    fun switchToUser(userId: Int): Disposable = asFlowable()
        .flatMap(AccountRequestMapper<CoreAuthData>(this, userId, 0))
        .flatMap(AuthDataMapper(this))
        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ notifySuccess(it) }, { handleThrowable(it, false) })
}
