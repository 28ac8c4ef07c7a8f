package app.cache

import org.garratra.mvvm.model.data.evranor.EvraNorData
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps EvraNorData as its superclass type argument, readable at runtime.
 */
class EvraNorTypeToken : TypeToken<EvraNorData>()
