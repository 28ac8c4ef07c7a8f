/*
 * Gives Gson the MembershipHeroData type as a runtime type argument.
 */
package app.cache

import org.garratra.mvvm.model.data.hero.user.MembershipHeroData
import com.google.gson.reflect.TypeToken

class MembershipHeroTypeToken : TypeToken<MembershipHeroData>()
