package app.player2

import androidx.fragment.app.Fragment

/** The native YouTube player's fragment; screens keep it when they drop restored fragments. */
open class YouTubePlayerFragment : Fragment()
