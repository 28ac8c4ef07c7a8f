/*
 * Gson model for announcements: the "data" object wraps an "items" array, and each announcement
 * holds content, an optional title and image URL, and one button that may carry an external link,
 * an internal page name, or neither.
 */
package org.garratra.mvvm.model.data.hero.app

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Nullable, so a response without "data" yields null here rather than an empty list.
 */
data class AnnouncementsData(@SerializedName("data") val data: Data?) {
    data class Data(@SerializedName("items") val items: ArrayList<Announcement>){
        data class Announcement(@SerializedName("id") val id: Int,
                                @SerializedName("title") val title: String?,
                                @SerializedName("content") val content: String,
                                @SerializedName("imageUrl") val imageUrl: String?,
                                @SerializedName("button") val button: Button
        ){
            /**
             * Both link targets default to null, so Kotlin code that builds a Button can leave
             * either one out.
             */
            data class Button(@SerializedName("style") val style:Int,
                              @SerializedName("color") val color: String?,
                              @SerializedName("text") val text: String?,
                              @SerializedName("externalLink") val externalLink: ExternalLink? = null,
                              @SerializedName("internalPage") val internalPage: String? = null
            ){
                data class ExternalLink(@SerializedName("openInApp") val openInApp: Boolean = false,
                                        @SerializedName("url") val url: String?)
            }
        }
    }
}
