package app.callbacks2

import tabs.FragmentTabMediator

/**
 * Sets the `onPageSelectedListener` of a PageChangeDispatcher to a [CategoryTabSelectAction].
 */
class TabPageCallbackSetup(
    private val owner: WatchTabFragment
) : (FragmentTabMediator.PageChangeDispatcher) -> Unit {

    override fun invoke(dispatcher: FragmentTabMediator.PageChangeDispatcher) {
        // Each call builds a new action bound to the same owner fragment.
        dispatcher.onPageSelectedListener =
            CategoryTabSelectAction(owner)
    }

}
