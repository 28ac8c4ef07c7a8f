package app.shorts

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.shorts.ShortsProductListData

/**
 * Request holder for the product list, typed to ShortsProductListData.
 */
class ShortsProductListRequest : RequestHelper<ShortsProductListData>()
