package app.cyvotra

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.evranor.EvraNorData

/**
 * All request and state handling comes from RequestHelper, typed to EvraNorData.
 */
class EvraNorViewModel : RequestHelper<EvraNorData>()
