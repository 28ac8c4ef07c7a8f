/*
 * A request holder type for channel info responses, and it inherits all of its behavior from
 * RequestHelper.
 */
package app.shorts

import org.garratra.mvvm.model.data.shorts.ShortChannelInfoData
import app.network.module.RequestHelper

class ShortChannelInfoHolder :
  RequestHelper<ShortChannelInfoData>()
