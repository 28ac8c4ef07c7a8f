/*
 * Registers PlanListHandler as a LiveData observer of store list results. Equality and hashing go
 * by the handler, so two observers built from one handler match.
 */
package org.garratra.mvvm.view.payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import org.garratra.mvvm.model.data.payment.StoreListData
import app.result.Result

// Forwards observed plan list results to the plan list handler.
class PlanListObserver(handler: PlanListHandler) : Observer<Result<StoreListData>>, FunctionAdapter {

    /**
     * Stored as a function type so getFunctionDelegate returns the handler itself, which drives
     * equals and hashCode.
     */
    private val function: (Result<StoreListData>) -> Unit = handler

    override fun onChanged(value: Result<StoreListData>) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter whose delegate equals this handler.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): (Result<StoreListData>) -> Unit = function
}
