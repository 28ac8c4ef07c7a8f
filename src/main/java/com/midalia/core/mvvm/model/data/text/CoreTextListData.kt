/*
 * Wraps the list of text entries found under the JSON key data.
 */
package com.midalia.core.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

class CoreTextListData(
    @SerializedName("data") val data: List<CoreTextData>
) {

    companion object {

        /**
         * Returns a wrapper whose data is an empty, read-only list.
         */
        fun empty() =
            CoreTextListData(emptyList())
    }
}
