package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.LevelRewardData

/**
 * This subclass fixes the RequestHelper response type to LevelRewardData.
 */
class LevelRewardTypeToken : RequestHelper<LevelRewardData>() {

}
