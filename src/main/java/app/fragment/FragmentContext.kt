package app.fragment

import com.google.android.exoplayer2.Player

/** What a screen offers the fragments it hosts: its player and its navigation between them. */
interface FragmentContext {
    fun getPresenter(): Player?

    fun getNavigator(): HostNavigator?

    /** The CEFR level description the screen opens for a tapped level tag; null: the screen has none. */
    val cefrDescriptionDialog: app.dialog.CefrDescriptionDialog? get() = null
    val cefrDialog: app.dialog.CefrDescriptionDialog? get() = cefrDescriptionDialog
}
