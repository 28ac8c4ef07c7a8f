/*
 * Models a JSON response about a user's latest subscription, with Gson mapping each field through
 * @SerializedName. The outer wrapper holds an optional Data record that lists Product entries, and
 * each product has a Description whose Duration splits a period into year, month and day counts.
 */
package org.garratra.mvvm.model.data.payment

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LatestSubscriptionData(
    @SerializedName("data")
    val data: Data? = null,
) {
    companion object {
        /**
         * Builds an instance with no subscription record by relying on the constructor default of
         * null for data.
         */
        fun empty(): LatestSubscriptionData {
            return LatestSubscriptionData()
        }
    }

    /**
     * Every field here is non-null and has no default, so building one in code needs all values;
     * paidAt and refreshedAt stay raw strings and are not parsed.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("userId")
        val userId: String,
        @SerializedName("shop")
        val shop: String,
        @SerializedName("platform")
        val platform: String,
        @SerializedName("lastTransactionId")
        val lastTransactionId: String,
        @SerializedName("paidAt")
        val paidAt: String,
        @SerializedName("subscriptionId")
        val subscriptionId: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("refreshedAt")
        val refreshedAt: String,
        @SerializedName("products")
        val products: ArrayList<Product>,
    ) {
        data class Product(
            @SerializedName("id")
            val id: String,
            @SerializedName("shop")
            val shop: String,
            @SerializedName("saleAppProductId")
            val saleAppProductId: String,
            @SerializedName("originalAppProductId")
            val originalAppProductId: String,
            @SerializedName("description")
            val description: Description,
        ) {
            data class Description(
                @SerializedName("tag")
                val tag: String,
                @SerializedName("title")
                val title: String,
                @SerializedName("duration")
                val duration: Duration,
            ) {
                /**
                 * A period is held as three separate counts rather than one total, for example
                 * year=0, month=1, day=0.
                 */
                data class Duration(
                    @SerializedName("year")
                    val year: Int,
                    @SerializedName("month")
                    val month: Int,
                    @SerializedName("day")
                    val day: Int,
                ) {
                    override fun toString(): String {
                        return "Description(year=$year, month=$month, day=$day)"
                    }
                }
            }
        }
    }
}
