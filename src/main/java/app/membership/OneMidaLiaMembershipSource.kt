package app.membership

import app.membership.sync.MembershipSyncHandler
import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.user.MembershipOneMidaLiaData

class OneMidaLiaMembershipSource :RequestHelper<MembershipOneMidaLiaData>(){

    /**
     * One handler per source instance; MembershipCombiner records payments through it.
     */
    val store = MembershipSyncHandler()

    /** The account's membership, asked again (not from the cache) with each token the request gets. */
    fun requestMembership(): Disposable = asFlowable().flatMap(MembershipFetcher(this))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ notifySuccess(it) }, { handleThrowable(it, false) })
}
