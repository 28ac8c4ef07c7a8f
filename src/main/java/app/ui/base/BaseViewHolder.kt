package app.ui.base

/** What list rows share: a clicked row is traced in debug builds. */
object BaseViewHolder {
    @JvmStatic
    fun onItemClicked() = logging.DebugLog.print()
}
