package app.ui.host

/** Any of the app's screens, whatever its binding, as fragments cast their host. */
typealias HostActivity = app.base.BaseActivity<*>
