package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.UserExperienceData

/**
 * Fixes UserExperienceData as the RequestHelper type argument for responses.
 */
class UserExperienceTypeToken: RequestHelper<UserExperienceData>()
