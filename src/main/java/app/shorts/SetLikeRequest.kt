/*
 * Request holder typed to the like-status response, driven by SetLikeLambda.
 */
package app.shorts

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.shorts.SetShortsUserLikeStatusData

class SetLikeRequest : RequestHelper<SetShortsUserLikeStatusData>()
