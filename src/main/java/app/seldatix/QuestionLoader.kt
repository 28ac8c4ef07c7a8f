/*
 * RequestHelper typed to QuestionData, whose stream, subscription and results TextSaveLoader wires
 * together.
 */
package app.seldatix

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.video.QuestionData

class QuestionLoader : RequestHelper<QuestionData>()
