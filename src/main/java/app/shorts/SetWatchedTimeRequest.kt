package app.shorts

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.shorts.SetShortsUserWatchedTimeData

/**
 * 呼叫 set_shorts_user_watched_time API，設定使用者觀看短片的時間
 */
class SetWatchedTimeRequest : RequestHelper<SetShortsUserWatchedTimeData>()
