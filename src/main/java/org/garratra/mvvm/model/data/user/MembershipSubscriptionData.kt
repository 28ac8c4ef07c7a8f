package org.garratra.mvvm.model.data.user

import com.google.gson.annotations.SerializedName as Alias
import java.util.Date

/**
 * data is nullable; readers must handle a missing payload before touching shop, role or plan.
 */
data class MembershipSubscriptionData(
    @Alias("data")
    val data: Data?
) {
    /**
     * Only purchasedRole, expiredAt and meta may be null here; expiredAt falls back to null when
     * not passed.
     */
    data class Data(
        @Alias("shop")
        val shop: String,
        @Alias("role")
        val role: String,
        @Alias("purchasedRole")
        val purchasedRole: String?,
        @Alias("expiredAt")
        val expiredAt: Date? = null,
        @Alias("plan")
        val plan: Plan,
        @Alias("meta")
        val meta: Meta?,
    ) {
        data class Meta(
            @Alias("name")
            val name: String,
        )

        data class Plan(
            @Alias("name")
            val name: String?,
            @Alias("attribute")
            val attribute: Attribute?,
            @Alias("description")
            val description: Description?,
        ) {
            data class Attribute(
                @Alias("attribute")
                val attribute: String?,
            )

            data class Description(
                @Alias("description")
                val description: String?,
            )
        }
    }
}
