/*
 * Request helper typed to deliver related tag search data.
 */
package app.tasks2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.search.SearchRelatedTagData

class RelatedTagLoader : RequestHelper<SearchRelatedTagData>()
