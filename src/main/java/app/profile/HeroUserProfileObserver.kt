/*
 * Specializes RequestHelper for HeroUserProfileData and adds no members of its own.
 */
package app.profile

import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import app.network.module.RequestHelper

class HeroUserProfileObserver : RequestHelper<HeroUserProfileData>()
