package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.user.MembershipMidaLiaData

/**
 * Concrete subclass, so MembershipMidaLiaData stays recorded in its generic supertype at
 * runtime.
 */
internal class MembershipTypeToken : TypeToken<MembershipMidaLiaData>()
