package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.ToeicGradingData

/**
 * Request helper for TOEIC grading. It is the target of switchId 0 in the error, value and task
 * callbacks.
 */
class ToeicGradingSubscriber : RequestHelper<ToeicGradingData>()
