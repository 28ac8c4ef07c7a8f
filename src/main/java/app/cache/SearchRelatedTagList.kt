package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.search.SearchRelatedTagData

/**
 * Type token for [SearchRelatedTagData]
 */
class SearchRelatedTagList : TypeToken<SearchRelatedTagData>()
