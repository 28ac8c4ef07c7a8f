package base

/** The name some of the app's fragments give their base. */
typealias BaseFragment<T> = app.ui.base.BaseFragment<T>
