/*
 * Pairs four request objects with four CourseState holders: list, sort, purchase and refresh. Each
 * request's cancel, success and error callbacks are action objects that post loading, data or an
 * error to the matching state. Requests and states are both built lazily on first value access.
 * The actions reach their state through this view model, so a callback that fires first also
 * creates its state.
 */
package app.store2

import app.base.BaseViewModel
import app.payment.PurchaseState
import app.payment.StoreListView
import app.payment.StoreListViewModel
import app.payment.SubscriptionPermissionViewModel
import org.garratra.mvvm.model.data.payment.PurchaseData
import org.garratra.mvvm.model.data.payment.StoreListData
import app.course.CourseState

class StoreViewModel : BaseViewModel() {
    /**
     * Each factory object gives lazy a fresh CourseState. The four differ only in element type.
     */
    object StoreListStateFactory : () -> CourseState<StoreListData> {
        override fun invoke(): CourseState<StoreListData> = CourseState()
    }

    object SortStateFactory : () -> CourseState<StoreListData> {
        override fun invoke(): CourseState<StoreListData> = CourseState()
    }

    object PurchaseStateFactory : () -> CourseState<PurchaseData> {
        override fun invoke(): CourseState<PurchaseData> = CourseState()
    }

    object RefreshStateFactory : () -> CourseState<Boolean> {
        override fun invoke(): CourseState<Boolean> = CourseState()
    }

    /**
     * Reading storeListRequest.value builds a StoreListViewModel and wires its three callbacks to
     * storeListState.
     */
    val storeListRequest = lazy {
        val instance = StoreListViewModel()
        instance.onCancel = ClearStoreListAction(this)
        instance.onSuccess = StoreListResultAction(this)
        instance.onError = UpdateStoreListStateAction(this)
        instance
    }
    /**
     * Sort results go to sortState, not storeListState, so a sort and a list load report
     * separately.
     */
    val sortRequest = lazy {
        val instance = StoreListView()
        instance.onCancel = ClearSortAction(this)
        instance.onSuccess = StoreSortResultAction(this)
        instance.onError = UpdateSortStateAction(this)
        instance
    }
    /**
     * Purchase callbacks report to purchaseState with PurchaseData results.
     */
    val purchaseRequest = lazy {
        val instance = PurchaseState()
        instance.onCancel = ClearPurchaseAction(this)
        instance.onSuccess = PurchaseResultAction(this)
        instance.onError = UpdatePurchaseStateAction(this)
        instance
    }
    /**
     * Refresh results are Booleans and go to refreshState.
     */
    val refreshRequest = lazy {
        val instance = SubscriptionPermissionViewModel()
        instance.onCancel = ClearRefreshAction(this)
        instance.onSuccess = ToggleRefreshFlagAction(this)
        instance.onError = UpdateRefreshStateAction(this)
        instance
    }
    
    /**
     * lazy uses the synchronized mode by default, so each state is created only once even if the
     * first accesses come from different threads.
     */
    val storeListState:Lazy<CourseState<StoreListData>> = lazy(StoreListStateFactory)
    val sortState:Lazy<CourseState<StoreListData>> = lazy(SortStateFactory)
    val purchaseState:Lazy<CourseState<PurchaseData>> = lazy(PurchaseStateFactory)
    val refreshState:Lazy<CourseState<Boolean>> = lazy(RefreshStateFactory)
}
