package app.ui2

/** Brings a fragment's view-created flag in line with its view: false once the view is gone. */
fun syncViewState(fragment: app.base.BaseFragment<*>) {
    fragment.isViewCreated = fragment.view != null
}
