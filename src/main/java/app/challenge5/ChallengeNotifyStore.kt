/*
 * Binds RequestHelper to ChallengeNotifyData and adds no members of its own.
 */
package app.challenge5

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.challenge.ChallengeNotifyData

class ChallengeNotifyStore : RequestHelper<ChallengeNotifyData>()
