/*
 * Binds RequestHelper to TextIxreLiaAnswerData and adds no members of its own.
 */
package app.review2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.review.TextIxreLiaAnswerData

class TextIxreLiaAnswerList : RequestHelper<TextIxreLiaAnswerData>()
