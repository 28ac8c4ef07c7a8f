/*
 * Supplies Gson the PronunciationChallengeCommentListData Type that getCachedPronunciationComments
 * decodes cached rows into.
 */
package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

internal class PronunciationCommentTypeToken : TypeToken<PronunciationChallengeCommentListData>()
