package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName as u528

data class VideoCaptionTextListData(@u528("data") val data: Data) {
    companion object {
        fun empty() = VideoCaptionTextListData(Data(arrayListOf()))
    }

    data class Data(@u528("items") val items: ArrayList<Item>) {
        /**
         * captionDetailId may be null even though texts is not.
         */
        data class Item(@u528("captionDetailId") val captionDetailId: Int?,
                        @u528("texts") val texts: List<Text>
        ) {
            /**
             * saved is a var, so it can be changed in place.
             */
            data class Text(@u528("id") val id: Int,
                            @u528("text") val text: String,
                            @u528("saved") var saved: Boolean
            )
        }
    }
}
