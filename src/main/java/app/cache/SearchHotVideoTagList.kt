package app.cache

import org.garratra.mvvm.model.data.search.SearchHotVideoTagData

/**
 * Type token for [SearchHotVideoTagData]
 */
class SearchHotVideoTagList : w6.u37f<SearchHotVideoTagData>()
