package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.search.SearchHotVideoTagData

/**
 * Type token for [SearchHotVideoTagData]
 */
class SearchHotVideoTagList : TypeToken<SearchHotVideoTagData>()
