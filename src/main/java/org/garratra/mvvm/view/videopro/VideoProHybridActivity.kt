/*
 * After waiting 400 ms, reads the remaining energy points and the maximum points (0 when no user
 * info exists) and asks the activity's reward host to show the energy reward over the activity.
 */
package org.garratra.mvvm.view.videopro

import kotlinx.coroutines.delay
import reward.RewardHost

internal class EnergyRewardGrantedAction(
	private val activity: VideoProHybridActivity
) {
	suspend fun invoke() {
		delay(400L)
		// The cast throws if getRewardHost returns null or something that is not a RewardHost.
		val hostActivity = activity.getRewardHost() as RewardHost
		
		val currentPoints = activity.energyPointsViewModel.getRemainPoints()
		val maxPoints = activity.energyPointsViewModel.repository.getUserInfo()?.maxPoints ?: 0
		hostActivity.showEnergyReward(
			parentView = activity,
			currentPoints = currentPoints,
			maxPoints = maxPoints
		)
	}
}
