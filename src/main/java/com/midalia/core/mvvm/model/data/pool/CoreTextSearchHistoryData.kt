/*
 * Holds one search-history entry: the searched text, three optional ids and an inquiredAt
 * timestamp.
 */
package com.midalia.core.mvvm.model.data.pool

/**
 * Every property is mutable and has a default, so an entry can be built empty; the nullable ids
 * default to 0, not null.
 */
data class CoreTextSearchHistoryData(var text: String = "",
                                     var captionId: Int? = 0,
                                     var videoId: Int? = 0,
                                     var speakingId: Int? = 0,
                                     var inquiredAt: Long = 0)
