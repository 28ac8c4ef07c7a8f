/*
 * Request helper typed to deliver hot video tag search data.
 */
package app.tasks2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.search.SearchHotVideoTagData

class HotVideoTagLoader : RequestHelper<SearchHotVideoTagData>()
