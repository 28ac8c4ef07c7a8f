/*
 * Gson model for a response whose optional data object carries a person's contact, address,
 * identity and bank account details, with every one of its eight fields declared as a nullable
 * String.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName

data class UserInvoicesData(
    @SerializedName("data") val `data`: Data?
) {
    data class Data(
        @SerializedName("name") val name: String?,
        @SerializedName("idNumber") val idNumber: String?,
        @SerializedName("countryCode") val countryCode: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("bankCode") val bankCode: String?,
        @SerializedName("bankAccount") val bankAccount: String?
    )
}
