package app.cache

import org.garratra.mvvm.model.data.user.MembershipMidaLiaData

/**
 * Concrete subclass, so MembershipMidaLiaData stays recorded in its generic supertype at
 * runtime.
 */
internal class MembershipTypeToken : w6.u37f<MembershipMidaLiaData>()
