package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.LevelUpData

/**
 * Fixes LevelUpData as the RequestHelper type argument for responses.
 */
class LevelUpTypeToken: RequestHelper<LevelUpData>()
