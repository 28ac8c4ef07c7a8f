package app.cache

import org.garratra.mvvm.model.data.evranor.EvraNorData
import w6.u37f

/**
 * The subclass keeps EvraNorData as its superclass type argument, readable at runtime.
 */
class EvraNorTypeToken : u37f<EvraNorData>()
