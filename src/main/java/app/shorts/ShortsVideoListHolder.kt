/*
 * A request holder type for video list responses, and it inherits all of its behavior from
 * RequestHelper.
 */
package app.shorts

import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import app.network.module.RequestHelper

class ShortsVideoListHolder :
  RequestHelper<ShortsVideoListData>()
