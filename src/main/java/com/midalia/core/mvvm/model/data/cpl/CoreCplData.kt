/*
 * Models a JSON payload for Gson, where each `@SerializedName` key matches a JSON field. The
 * payload is a top-level `data` list of entries, and each entry carries an id, a type and
 * attributes. The attributes hold the image, texts, labels and placeholders of a name-and-phone
 * form, plus an optional privacy notice.
 */
package com.midalia.core.mvvm.model.data.cpl

import com.google.gson.annotations.SerializedName

class CoreCplData(
    @SerializedName("data") var data: List<CPL>?
) {
    /**
     * One element of the `data` list. Only `attributes` has no default, so Kotlin callers must
     * always pass it.
     */
    data class CPL(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("type") var type: String? = null,
        @SerializedName("attributes") var attributes: Attributes
    ) {
        data class Attributes(
            @SerializedName("imageUrl") var imageUrl: String? = null,
            @SerializedName("title") var title: String? = null,
            @SerializedName("description") var description: String? = null,
            @SerializedName("nameLabel") var nameLabel: String? = null,
            @SerializedName("namePlaceholder") var namePlaceholder: String? = null,
            @SerializedName("phoneLabel") var phoneLabel: String? = null,
            @SerializedName("phonePlaceholder") var phonePlaceholder: String? = null,
            @SerializedName("privacy") var privacy: Privacy? = null
        ) {
            /**
             * Privacy notice with its body text, link target and the text shown for the link, each
             * nullable.
             */
            data class Privacy(
                @SerializedName("text") var text: String? = null,
                @SerializedName("link") var link: String? = null,
                @SerializedName("linkText") var linkText: String? = null
            )
        }
    }
}
