/*
 * A request holder type for hashtag subscribe responses, and it inherits all of its behavior from
 * RequestHelper.
 */
package app.shorts

import org.garratra.mvvm.model.data.shorts.SetShortsHashtagSubscribeData
import app.network.module.RequestHelper

class ShortsHashtagSubscribeHolder :
  RequestHelper<SetShortsHashtagSubscribeData>()
