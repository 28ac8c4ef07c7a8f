/*
 * Describes a subscription response as nested classes bound to JSON keys by Gson annotations. The
 * optional data object carries shop, role and expiry fields, a required plan and optional meta
 * information.
 */
package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MembershipSubscriptionData(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * role is required while purchasedRole may be null; expiredAt is typed as java.util.Date,
     * unlike the integer expireAt in MembershipMidaLiaData.
     */
    data class Data(
        @SerializedName("shop")
        val shop: String,
        @SerializedName("role")
        val role: String,
        @SerializedName("purchasedRole")
        val purchasedRole: String?,
        @SerializedName("expiredAt")
        val expiredAt: Date? = null,
        @SerializedName("plan")
        val plan: Plan,
        @SerializedName("meta")
        val meta: Meta?,
    ) {
        data class Meta(
            @SerializedName("name")
            val name: String,
        )

        /**
         * Every plan part is optional; attribute and description are each wrapped in an object
         * whose single field repeats the key, so the JSON nests as
         * {"attribute":{"attribute":"..."}}.
         */
        data class Plan(
            @SerializedName("name")
            val name: String?,
            @SerializedName("attribute")
            val attribute: Attribute?,
            @SerializedName("description")
            val description: Description?,
        ) {
            data class Attribute(
                @SerializedName("attribute")
                val attribute: String?,
            )

            data class Description(
                @SerializedName("description")
                val description: String?,
            )
        }
    }
}
