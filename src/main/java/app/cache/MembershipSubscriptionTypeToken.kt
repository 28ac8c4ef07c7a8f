/*
 * Captures MembershipSubscriptionData as a Gson type token readable at runtime.
 */
package app.cache

import org.garratra.mvvm.model.data.user.MembershipSubscriptionData
import com.google.gson.reflect.TypeToken

class MembershipSubscriptionTypeToken : TypeToken<MembershipSubscriptionData>()
