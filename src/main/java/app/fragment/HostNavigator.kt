package app.fragment

/** Moves between the fragments a screen hosts. */
interface HostNavigator {
    /** Shows the screen's loading indicator while a fragment's request runs. */
    fun showLoading() {}

    fun hideLoading() {}
}
