/*
 * RequestHelper typed to FullVideoData, which VideoIdsLoader requires as provider when kind is 0.
 */
package app.seldatix

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.video.FullVideoData

class FullVideoLoader : RequestHelper<FullVideoData>()
