package app.cache

import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

/**
 * Concrete subclass, so PronunciationChallengeCommentListData stays recorded in its generic
 * supertype at runtime.
 */
internal class PronunciationCommentTypeToken : w6.u37f<PronunciationChallengeCommentListData>()
