package app.text.words

import app.network.module.RequestHelper as BaseApiRepository
import org.garratra.mvvm.model.data.text.RelatedTextsData

/**
 * An API repository for RelatedTextsData; all behaviour comes from BaseApiRepository.
 */
class RelatedTextsRepository : BaseApiRepository<RelatedTextsData>()
