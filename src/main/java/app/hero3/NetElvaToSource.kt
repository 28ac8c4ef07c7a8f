package app.hero3

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.GetNetElvaToData

/**
 * Request helper for GetNetElvaToData; adds no behaviour of its own.
 */
class NetElvaToSource : RequestHelper<GetNetElvaToData>()
