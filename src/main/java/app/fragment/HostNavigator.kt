package app.fragment

/** Moves between the fragments a screen hosts. */
interface HostNavigator
