package app.cache

import org.garratra.mvvm.model.data.search.SearchRelatedTagData

/**
 * Type token for [SearchRelatedTagData]
 */
class SearchRelatedTagList : w6.u37f<SearchRelatedTagData>()
