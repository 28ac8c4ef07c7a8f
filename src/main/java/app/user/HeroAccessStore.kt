/*
 * RequestHelper typed to UsersHeroAccessData; it adds no members of its own.
 */
package app.user

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.UsersHeroAccessData

class HeroAccessStore : RequestHelper<UsersHeroAccessData>()
