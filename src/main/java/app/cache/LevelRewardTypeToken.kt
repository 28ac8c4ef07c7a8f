package app.cache

import org.garratra.mvvm.model.data.hero.user.LevelRewardData
import w6.u37f

/**
 * The subclass keeps LevelRewardData as its superclass type argument, readable at runtime.
 */
class LevelRewardTypeToken : u37f<LevelRewardData>()
