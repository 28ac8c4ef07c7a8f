package base

/** The name the main and sign-in screens give the same base. */
typealias BaseActivity<T> = BaseBindingActivity<T>
