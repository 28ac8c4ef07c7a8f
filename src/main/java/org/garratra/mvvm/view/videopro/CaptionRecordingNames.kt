package org.garratra.mvvm.view.videopro

import app.settings.UserInfo
import com.airbnb.lottie.LottieAnimationView
import org.garratra.mvvm.view.record.ProRecordingPlayer

// The caption recording panel's names for the player, the animation and the user it reads.

/** Shows the player's current loading state again. */
fun ProRecordingPlayer.refreshState() = onNetworkStateChanged(networkState)

/** The recording animation back at its start, stopped; startAnimations plays it from there. */
fun LottieAnimationView.initialize() {
    cancelAnimation()
    progress = 0f
}

fun LottieAnimationView.startAnimations() = playAnimation()

val UserInfo.isProUser: Boolean get() = isPro()
