/*
 * Ignores the code and title it receives and calls closeWithFallback on the mediator activity.
 */
package com.midalia.core.mvvm.view.activity

class TransferCancelHandler(val activity: CoreTransferMediatorActivity):
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, title: String) {
        activity.closeWithFallback()
    }
}
