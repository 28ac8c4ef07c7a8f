/*
 * Captures PronunciationChallengeListData as a Gson type token readable at runtime.
 */
package app.cache

import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import com.google.gson.reflect.TypeToken

class PronunciationChallengeListTypeToken : TypeToken<PronunciationChallengeListData>()
