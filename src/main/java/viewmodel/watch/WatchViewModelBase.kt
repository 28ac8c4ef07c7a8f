package viewmodel.watch

import base.AccountManager2

/**
 * Adds no members of its own to AccountManager2.
 */
class WatchViewModelBase : AccountManager2()
