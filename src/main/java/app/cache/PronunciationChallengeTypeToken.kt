package app.cache

import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData
import w6.u37f

/**
 * The subclass keeps PronunciationChallengeData as its superclass type argument, readable at
 * runtime.
 */
class PronunciationChallengeTypeToken : u37f<PronunciationChallengeData>()
