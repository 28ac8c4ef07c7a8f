package app.fragment

import com.google.android.exoplayer2.Player

/** What a screen offers the fragments it hosts: its player and its navigation between them. */
interface FragmentContext {
    fun getPresenter(): Player?

    fun getNavigator(): HostNavigator?
}
