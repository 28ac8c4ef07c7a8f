package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as Alias

data class UserInvoicesData(
    @Alias("data") val `data`: Data?
) {
    /**
     * Every field is nullable, so callers must handle each one being null separately.
     */
    data class Data(
        @Alias("name") val name: String?,
        @Alias("idNumber") val idNumber: String?,
        @Alias("countryCode") val countryCode: String?,
        @Alias("phone") val phone: String?,
        @Alias("email") val email: String?,
        @Alias("address") val address: String?,
        @Alias("bankCode") val bankCode: String?,
        @Alias("bankAccount") val bankAccount: String?
    )
}
