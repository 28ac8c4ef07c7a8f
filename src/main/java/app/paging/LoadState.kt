package app.paging

/**
 * A paged list's load state: loading, loaded, or failed with the message to show. Adapters show
 * their footer row for any state other than LOADED.
 */
data class LoadState(val status: LoadStatus, val message: String? = null) {

    enum class LoadStatus { LOADING, LOADED, FAILED }

    /** The statuses under the name some screens compare with. */
    object Status {
        @JvmField val LOADING = LoadStatus.LOADING
        @JvmField val LOADED = LoadStatus.LOADED
        @JvmField val FAILED = LoadStatus.FAILED
    }

    companion object {
        @JvmField
        val LOADED = LoadState(LoadStatus.LOADED)

        @JvmField
        val LOADING = LoadState(LoadStatus.LOADING)

        /** LOADED under the name the list adapters compare with. */
        @JvmField
        val Idle = LOADED

        @JvmField
        val Incomplete = LOADED
        /** LOADED under the name the caption lists compare with: nothing more to load. */
        @JvmField
        val End = LOADED

        /** LOADED under the name the challenge list compares its footer state with. */
        @JvmField
        val NONE = LOADED
    }
}
