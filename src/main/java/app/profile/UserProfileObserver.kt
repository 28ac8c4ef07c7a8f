/*
 * Declares a RequestHelper specialised for HeroUserProfileData results.
 */
package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

class UserProfileObserver : RequestHelper<HeroUserProfileData>()
