/*
 * Gson model of caption text, where a data wrapper holds items and each item groups texts under a
 * caption detail id that may be null.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class VideoCaptionTextListData(@SerializedName("data") val data: Data) {
    companion object {
        /**
         * Wraps a Data whose items list is new and empty.
         */
        fun empty() = VideoCaptionTextListData(Data(arrayListOf()))
    }

    /**
     * Items is a mutable ArrayList, so entries can be added after parsing.
     */
    data class Data(@SerializedName("items") val items: ArrayList<Item>) {
        data class Item(@SerializedName("captionDetailId") val captionDetailId: Int?,
                        @SerializedName("texts") val texts: List<Text>
        ) {
            /**
             * Saved is a var, so a text's saved flag can change in place without rebuilding the
             * item.
             */
            data class Text(@SerializedName("id") val id: Int,
                            @SerializedName("text") val text: String,
                            @SerializedName("saved") var saved: Boolean
            )
        }
    }
}
