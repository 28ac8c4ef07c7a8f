package app.grammar.request

import app.base.ApiRequest
import org.garratra.mvvm.model.data.grammar.GrammarData

/** The request for one grammar point of a caption line; load starts it (startRequest's other name). */
class GrammarSaveRequest : ApiRequest<GrammarData>() {
    fun load(useFlow: Boolean, request: () -> Any?) = startRequest(useFlow, request)
}
