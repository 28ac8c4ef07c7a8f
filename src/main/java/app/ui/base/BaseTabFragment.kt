package app.ui.base

/** The main screen's tab pages: the fragment base, whatever their binding. */
typealias BaseTabFragment = BaseFragment<*>
