/*
 * Request holder typed to the favorite-status response, driven by SetFavoriteLambda.
 */
package app.shorts

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.shorts.SetShortsUserFavoriteData

class SetFavoriteRequest : RequestHelper<SetShortsUserFavoriteData>()
