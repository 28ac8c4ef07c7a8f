package app.shorts

import org.garratra.mvvm.model.data.shorts.ShortChannelInfoData
import app.network.module.DefaultRequest

/**
 * Request holder that keeps the latest ShortChannelInfoData response.
 */
class ShortChannelInfoHolder :
  DefaultRequest<ShortChannelInfoData>()
