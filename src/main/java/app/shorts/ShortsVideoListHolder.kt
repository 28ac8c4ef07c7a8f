package app.shorts

import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import app.network.module.DefaultRequest

/**
 * Request holder that keeps the latest ShortsVideoListData response.
 */
class ShortsVideoListHolder :
  DefaultRequest<ShortsVideoListData>()
