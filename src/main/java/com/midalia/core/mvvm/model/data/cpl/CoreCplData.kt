package com.midalia.core.mvvm.model.data.cpl

import com.google.gson.annotations.SerializedName as Alias

class CoreCplData(
    @Alias("data") var data: List<CPL>?
) {
    data class CPL(
        @Alias("id") var id: Int = 0,
        @Alias("type") var type: String? = null,
        @Alias("attributes") var attributes: Attributes
    ) {
        data class Attributes(
            @Alias("imageUrl") var imageUrl: String? = null,
            @Alias("title") var title: String? = null,
            @Alias("description") var description: String? = null,
            @Alias("nameLabel") var nameLabel: String? = null,
            @Alias("namePlaceholder") var namePlaceholder: String? = null,
            @Alias("phoneLabel") var phoneLabel: String? = null,
            @Alias("phonePlaceholder") var phonePlaceholder: String? = null,
            @Alias("privacy") var privacy: Privacy? = null
        ) {
            data class Privacy(
                @Alias("text") var text: String? = null,
                @Alias("link") var link: String? = null,
                @Alias("linkText") var linkText: String? = null
            )
        }
    }
}
