package app.profile

import app.network.module.RequestHelper as NetworkHelperToken
import org.garratra.mvvm.model.data.hero.user.LevelUpData

/**
 * Fixes LevelUpData as the NetworkHelperToken type argument for responses.
 */
class LevelUpTypeToken: NetworkHelperToken<LevelUpData>()
