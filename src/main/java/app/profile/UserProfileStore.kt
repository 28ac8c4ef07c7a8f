/*
 * A profile request store whose behavior comes wholly from RequestHelper, typed to
 * HeroUserProfileData.
 */
package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

class UserProfileStore : RequestHelper<HeroUserProfileData>()
