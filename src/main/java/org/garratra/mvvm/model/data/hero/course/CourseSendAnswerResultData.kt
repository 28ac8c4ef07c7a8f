/*
 * Models the JSON reply to a submitted course answer as Gson-mapped Kotlin data classes. The
 * "data" object holds one optional result block per exercise kind, and a reader finds the relevant
 * result by checking which field is non-null. Most blocks carry exp plus an isCorrect flag, and
 * some add one or more expected answer indices. Recording-based exercises add a recordingSuccess
 * flag with info and error objects. Review keys decode into the same nested classes as the
 * ordinary keys, so a single handler can serve both.
 */
package org.garratra.mvvm.model.data.hero.course

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Top-level wrapper for the reply: the "data" key is declared non-null, so code reading it assumes
 * the key is present.
 */
data class CourseSendAnswerResultData(
        @SerializedName("data")
        val data: Data
){
    /**
     * Every section is nullable with a null default, so a reply normally fills only the keys it
     * sends. Review entries reuse the ordinary types; for example, both reviewUsage and usage
     * decode into Usage, and reviewListeningComprehension decodes into ListeningComprehension.
     */
    data class Data(
            @SerializedName("watchVideoEnd")
            val watchVideoEnd: WatchVideoEnd? = null,
            @SerializedName("listeningPodcast")
            val listeningPodcast: ListeningPodcast? = null,
            @SerializedName("listeningComprehension")
            val listeningComprehension: ListeningComprehension? = null,
            @SerializedName("vocabularyQuestions")
            val vocabularyQuestions: VocabularyQuestions? = null,
            @SerializedName("spelling")
            val spelling: VocabularySpelling? = null,
            @SerializedName("exerciseVocabularyListPage")
            val exerciseVocabularyListPage: ExerciseVocabularyListPage? = null,
            @SerializedName("usage")
            val usage: Usage? = null,
            @SerializedName("usageInPractice")
            val usageInPractice: UsageInPractice? = null,
            @SerializedName("grammarDictation")
            val grammarDictation: GrammarDictation? = null,
            @SerializedName("grammarPractice")
            val grammarPractice: GrammarPractice? = null,
            @SerializedName("grammarInUse")
            val grammarInUse: GrammarInUse? = null,
            @SerializedName("grammarReminder")
            val grammarReminder: GrammarReminder? = null,
            @SerializedName("articulationPractice")
            val articulationPractice: ArticulationPractice? = null,
            @SerializedName("dialogue")
            val dialogue: Dialogue? = null,
            @SerializedName("reviewVocabularyMatching")
            val reviewVocabularyMatching: ReviewVocabularyMatching? = null,
            @SerializedName("reviewListeningComprehension")
            val reviewListeningComprehension: ListeningComprehension? = null,
            @SerializedName("reviewUsage")
            val reviewUsage: Usage? = null,
            @SerializedName("reviewUsageInPractice")
            val reviewUsageInPractice: UsageInPractice? = null,
            @SerializedName("reviewGrammarDictation")
            val reviewGrammarDictation: GrammarDictation? = null,
            @SerializedName("reviewForReviewGrammarDictation")
            val reviewForReviewGrammarDictation: GrammarDictation? = null,
            @SerializedName("reviewGrammarPractice")
            val reviewGrammarPractice: GrammarPractice? = null,
            @SerializedName("reviewGrammarInUse")
            val reviewGrammarInUse: GrammarInUse? = null,
            @SerializedName("reviewArticulationPractice")
            val reviewArticulationPractice: ArticulationPractice? = null
    ){
        // Result with no answer index: only the correctness verdict and the experience points in
        // exp.
        data class WatchVideoEnd(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("exp")
                val exp: Int
        )
        // Single-choice result: correctAnswerIndex reports one Int index for the expected option
        // next to the verdict and exp.
        data class ListeningPodcast(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("correctAnswerIndex")
                val correctAnswerIndex: Int,
                @SerializedName("exp")
                val exp: Int
        )
        // Has the same three fields as ListeningPodcast but is a separate class; it also decodes
        // reviewListeningComprehension.
        data class ListeningComprehension(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("correctAnswerIndex")
                val correctAnswerIndex: Int,
                @SerializedName("exp")
                val exp: Int
        )
        // Single-choice result with the same field set as ListeningComprehension.
        data class VocabularyQuestions(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("correctAnswerIndex")
                val correctAnswerIndex: Int,
                @SerializedName("exp")
                val exp: Int
        )
        // Bound to the JSON key "spelling", not to a key matching its class name, and it carries
        // no answer index.
        data class VocabularySpelling(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("exp")
                val exp: Int
        )
        // Carries only exp, with no correctness flag.
        data class ExerciseVocabularyListPage(
                @SerializedName("exp")
                val exp: Int
        )
        // Decodes both the usage and reviewUsage keys.
        data class Usage(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("correctAnswerIndex")
                val correctAnswerIndex: Int,
                @SerializedName("exp")
                val exp: Int
        )
        // Decodes both usageInPractice and reviewUsageInPractice, and has no answer index.
        data class UsageInPractice(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("exp")
                val exp: Int
        )
        // Decodes three keys: grammarDictation, reviewGrammarDictation and
        // reviewForReviewGrammarDictation.
        data class GrammarDictation(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("exp")
                val exp: Int
        )
        // Decodes both grammarPractice and reviewGrammarPractice.
        data class GrammarPractice(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("correctAnswerIndex")
                val correctAnswerIndex: Int,
                @SerializedName("exp")
                val exp: Int
        )
        // Unlike the single-index results, the expected answer comes as a list of Int indices
        // under correctAnswerIndexArray rather than as one Int.
        data class GrammarInUse(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("correctAnswerIndexArray")
                val correctAnswerIndexArray: ArrayList<Int>,
                @SerializedName("exp")
                val exp: Int
        )
        // Carries only exp, with no correctness flag.
        data class GrammarReminder(
                @SerializedName("exp")
                val exp: Int
        )
        // Recording-based result with no isCorrect, so recordingSuccess is its only outcome flag.
        // Both recordingInfo and recordingError are declared non-null, although most of their own
        // fields are nullable.
        data class ArticulationPractice(
                @SerializedName("recordingSuccess")
                val recordingSuccess: Boolean,
                @SerializedName("recordingInfo")
                val recordingInfo: RecordingInfo,
                @SerializedName("recordingError")
                val recordingError: RecordingError,
                @SerializedName("exp")
                val exp: Int
        ){
            // Every field here is nullable, so fileUrl and each score need a null check. This
            // class is distinct from Dialogue.RecordingInfo despite the shared name.
            data class RecordingInfo(
                    @SerializedName("fileUrl")
                    val fileUrl: String?,
                    @SerializedName("confidence")
                    val confidence: Int?,
                    @SerializedName("correctRate")
                    val correctRate: Int?,
                    @SerializedName("fluencyRate")
                    val fluencyRate: Int?,
                    @SerializedName("questions")
                    val questions: Questions?
            ){
                /**
                 * highlightScores may be null, while originalTexts is declared non-null.
                 */
                data class Questions(
                        @SerializedName("highlightScores")
                        val highlightScores: ArrayList<HighlightScore>?,
                        @SerializedName("originalTexts")
                        val originalTexts: ArrayList<String>
                ){
                    /**
                     * Pairs an Int index with an Int score; this class enforces no range on either
                     * value.
                     */
                    data class HighlightScore(
                            @SerializedName("index")
                            val index: Int,
                            @SerializedName("score")
                            val score: Int
                    )
                }
            }
            // Has the same shape as Dialogue.RecordingError but is a separate nested type, so a
            // value of one cannot be passed where the other is expected.
            data class RecordingError(
                    @SerializedName("code")
                    val code: Int?,
                    @SerializedName("message")
                    val message: String?
            )
        }
        // The only result carrying both isCorrect and recordingSuccess, so the answer verdict and
        // the recording outcome arrive as separate flags.
        data class Dialogue(
                @SerializedName("isCorrect")
                val isCorrect: Boolean,
                @SerializedName("recordingSuccess")
                val recordingSuccess: Boolean,
                @SerializedName("recordingInfo")
                val recordingInfo: RecordingInfo,
                @SerializedName("recordingError")
                val recordingError: RecordingError,
                @SerializedName("exp")
                val exp: Int
        ){
            /**
             * Narrower than ArticulationPractice.RecordingInfo: fileUrl and userAnswer are
             * non-null, only confidence is optional, and there are no rate or question fields.
             */
            data class RecordingInfo(
                    @SerializedName("fileUrl")
                    val fileUrl: String,
                    @SerializedName("confidence")
                    val confidence: Int?,
                    @SerializedName("userAnswer")
                    val userAnswer: Int
            )
            /**
             * Holds an optional code and message; both may be null together.
             */
            data class RecordingError(
                    @SerializedName("code")
                    val code: Int?,
                    @SerializedName("message")
                    val message: String?
            )
        }
        // Carries only exp; its key, reviewVocabularyMatching, has no non-review counterpart in
        // Data.
        data class ReviewVocabularyMatching(
                @SerializedName("exp")
                val exp: Int
        )
    }
}
