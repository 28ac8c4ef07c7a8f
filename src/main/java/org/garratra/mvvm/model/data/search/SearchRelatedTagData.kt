/*
 * Gson model for related tags: an optional data object holding a list of tag entries.
 */
package org.garratra.mvvm.model.data.search

import com.google.gson.annotations.SerializedName

data class SearchRelatedTagData(
  @SerializedName("data") val data: Data?
) {
  data class Data(
    @SerializedName("related_tag_list") val tags: List<Tag> = listOf()
  ) {
    /**
     * Each field may be null when its key is missing from the response.
     */
    data class Tag(
        @SerializedName("tag_name") val name: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("video_counts") val videoCounts: Int?
    )
  }
}
