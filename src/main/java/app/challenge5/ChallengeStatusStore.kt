/*
 * Binds RequestHelper to ChallengeStatusData and adds no members of its own.
 */
package app.challenge5

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.challenge.ChallengeStatusData

class ChallengeStatusStore : RequestHelper<ChallengeStatusData>()
