package app.text.words

import api.BaseApiRepository
import org.garratra.mvvm.model.data.text.TextSentenceExampleData

/**
 * An API repository for TextSentenceExampleData; all behaviour comes from BaseApiRepository.
 */
class TextSentenceExampleRepository : BaseApiRepository<TextSentenceExampleData>()
