/*
 * Gives Gson the PronunciationChallengeData type as a runtime type argument.
 */
package app.cache

import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData
import com.google.gson.reflect.TypeToken

class PronunciationChallengeTypeToken : TypeToken<PronunciationChallengeData>()
