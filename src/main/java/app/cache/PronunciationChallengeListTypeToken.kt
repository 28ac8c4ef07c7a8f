package app.cache

import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import w6.u37f

/**
 * The subclass keeps PronunciationChallengeListData as its superclass type argument, readable at
 * runtime.
 */
class PronunciationChallengeListTypeToken : u37f<PronunciationChallengeListData>()
