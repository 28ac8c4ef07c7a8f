/*
 * Captures ReferralData as a Gson type token readable at runtime.
 */
package app.cache

import org.garratra.mvvm.model.data.hero.user.ReferralData
import com.google.gson.reflect.TypeToken

class ReferralTypeToken : TypeToken<ReferralData>()
