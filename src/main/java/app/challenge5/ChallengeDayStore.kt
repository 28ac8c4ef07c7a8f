/*
 * Binds RequestHelper to ChallengeDayData and adds no members of its own.
 */
package app.challenge5

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.challenge.ChallengeDayData

class ChallengeDayStore : RequestHelper<ChallengeDayData>()
