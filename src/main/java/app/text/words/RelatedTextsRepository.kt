package app.text.words

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.text.RelatedTextsData

/**
 * An API repository for RelatedTextsData; all behaviour comes from RequestHelper.
 */
class RelatedTextsRepository : RequestHelper<RelatedTextsData>()
