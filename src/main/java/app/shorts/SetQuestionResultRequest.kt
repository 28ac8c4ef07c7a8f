/*
 * Request holder typed to the question-result response, driven by SetQuestionResultLambda.
 */
package app.shorts

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.shorts.SetShortsUserQuestionResultData

class SetQuestionResultRequest : RequestHelper<SetShortsUserQuestionResultData>()
