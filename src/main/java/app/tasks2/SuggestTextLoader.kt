package app.tasks2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.search.SearchSuggestTextData

/**
 * Request helper for suggestion text, which SearchQueryTask runs queries on.
 */
class SuggestTextLoader : RequestHelper<SearchSuggestTextData>()
