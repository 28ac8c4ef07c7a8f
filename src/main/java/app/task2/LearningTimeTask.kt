/*
 * Request helper typed to LearningTime responses, adding no members.
 */
package app.task2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.setting.LearningTime

class LearningTimeTask: RequestHelper<LearningTime>()
