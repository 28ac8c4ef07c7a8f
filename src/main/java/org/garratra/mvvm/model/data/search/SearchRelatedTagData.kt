package org.garratra.mvvm.model.data.search

import com.google.gson.annotations.SerializedName as u528

/**
 * data may be null, and every Tag field is nullable too.
 */
data class SearchRelatedTagData(
  @u528("data") val data: Data?
) {
  data class Data(
    @u528("related_tag_list") val tags: List<Tag> = listOf()
  ) {
    data class Tag(
        @u528("tag_name") val name: String?,
        @u528("image_url") val imageUrl: String?,
        @u528("video_counts") val videoCounts: Int?
    )
  }
}
