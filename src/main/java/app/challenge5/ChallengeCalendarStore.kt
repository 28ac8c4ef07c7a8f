package app.challenge5

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.challenge.ChallengeCalendarData

/**
 * Binds RequestHelper to ChallengeCalendarData; this class adds no behaviour of its own.
 */
class ChallengeCalendarStore : RequestHelper<ChallengeCalendarData>()
