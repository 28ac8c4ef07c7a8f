/*
 * A request holder type for hashtag info responses, and it inherits all of its behavior from
 * RequestHelper.
 */
package app.shorts

import org.garratra.mvvm.model.data.shorts.ShortHashtagInfoData
import app.network.module.RequestHelper

class ShortHashtagInfoHolder :
  RequestHelper<ShortHashtagInfoData>()
