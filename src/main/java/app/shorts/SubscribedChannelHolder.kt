/*
 * A request holder type for channel subscribe responses, and it inherits all of its behavior from
 * RequestHelper.
 */
package app.shorts

import org.garratra.mvvm.model.data.shorts.SetShortsSubscribedChannelData
import app.network.module.RequestHelper

class SubscribedChannelHolder :
  RequestHelper<SetShortsSubscribedChannelData>()
