/*
 * A request helper typed for watch hint block data, with no members.
 */
package app.startup

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.app.WatchHintBlockData

class WatchHintBlockLiveData : RequestHelper<WatchHintBlockData>()
