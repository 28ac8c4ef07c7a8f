/*
 * Captures LevelRewardData as a Gson type token readable at runtime.
 */
package app.cache

import org.garratra.mvvm.model.data.hero.user.LevelRewardData
import com.google.gson.reflect.TypeToken

class LevelRewardTypeToken : TypeToken<LevelRewardData>()
