package app.shorts

import org.garratra.mvvm.model.data.shorts.ShortHashtagInfoData
import app.network.module.DefaultRequest

/**
 * Request holder that keeps the latest ShortHashtagInfoData response.
 */
class ShortHashtagInfoHolder :
  DefaultRequest<ShortHashtagInfoData>()
