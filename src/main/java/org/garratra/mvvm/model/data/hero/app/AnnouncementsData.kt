package org.garratra.mvvm.model.data.hero.app

import com.google.gson.annotations.SerializedName as Alias

import java.util.ArrayList

/**
 * data is nullable, so callers must check for a missing payload before reading items.
 */
data class AnnouncementsData(@Alias("data") val data: Data?) {
    data class Data(@Alias("items") val items: ArrayList<Announcement>){
        data class Announcement(@Alias("id") val id: Int,
                                @Alias("title") val title: String?,
                                @Alias("content") val content: String,
                                @Alias("imageUrl") val imageUrl: String?,
                                @Alias("button") val button: Button
        ){
            /**
             * externalLink and internalPage both default to null, so a button may carry either
             * target, both, or neither.
             */
            data class Button(@Alias("style") val style:Int,
                              @Alias("color") val color: String?,
                              @Alias("text") val text: String?,
                              @Alias("externalLink") val externalLink: ExternalLink? = null,
                              @Alias("internalPage") val internalPage: String? = null
            ){
                /**
                 * openInApp is false unless set; url may be null.
                 */
                data class ExternalLink(@Alias("openInApp") val openInApp: Boolean = false,
                                        @Alias("url") val url: String?)
            }
        }
    }
}
