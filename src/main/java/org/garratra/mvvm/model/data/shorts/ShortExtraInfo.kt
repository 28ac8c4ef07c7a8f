/*
 * Mutable state for one short, all defaulted, so an empty instance can be created and then filled
 * field by field.
 */
package org.garratra.mvvm.model.data.shorts

data class ShortExtraInfo(
    var shortId: Int? = null,
    var shortTitle: String? = null,
    var shortLevel: String? = null,
    var youtubeId: String? = null,
    var isLike: Boolean = false,
    var isClickSave: Boolean = false,
    var hasEnded: Boolean = false
)
