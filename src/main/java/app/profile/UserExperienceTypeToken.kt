package app.profile

import app.network.module.RequestHelper as NetworkHelperToken
import org.garratra.mvvm.model.data.hero.user.UserExperienceData

/**
 * Fixes UserExperienceData as the NetworkHelperToken type argument for responses.
 */
class UserExperienceTypeToken: NetworkHelperToken<UserExperienceData>()
