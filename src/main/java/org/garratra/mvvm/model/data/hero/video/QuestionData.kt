/*
 * Gson data classes that mirror the JSON of a video lesson, which is made up of the video itself
 * plus lists of exercises grouped into listen, vocabulary, speaking, usage-and-grammar and review.
 * Gson maps each JSON key to a property by its @SerializedName key. It builds these classes by
 * reflection rather than through their Kotlin constructors, so a key missing from the JSON can
 * leave a property declared non-null holding null. Nested types are reached by name from inside
 * Data, so one definition, such as VideoInfo or ListeningComprehension, serves every list that
 * refers to it. There is no logic here, and no call order: everything is filled in one
 * deserialization pass.
 */
package org.garratra.mvvm.model.data.hero.video

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.garratra.mvvm.model.data.hero.general.ExerciseVocabularyWordData
import java.util.ArrayList

/**
 * Root of the response. Every field of the lesson sits under the single "data" key, so callers
 * reach it through data.
 */
data class QuestionData(
        @SerializedName("data") val data: Data
) {

    @Keep
    data class Data(
            @SerializedName("currentPositionIndex") val currentPositionIndex: CurrentPositionIndex,
            @SerializedName("video") val video: Video,
            @SerializedName("listen") val listens: ArrayList<Listen>,
            @SerializedName("vocabulary") val vocabularies: ArrayList<Vocabulary>,
            @SerializedName("speaking") val speakings: ArrayList<Speaking>,
            @SerializedName("usageAndGrammar") val usageAndGrammars: ArrayList<UsageAndGrammar>,
            @SerializedName("review") val reviews: ArrayList<Review>
    ) {

        /**
         * Pairs a section name string with an Int index. Nothing in this file links the string to
         * one of the lists in Data, and nothing checks that the index is in range.
         */
        data class CurrentPositionIndex(
                @SerializedName("section") val section: String,
                @SerializedName("index") val index: Int
        )


        /**
         * Carries three separate audio URLs and a caption. It appears both under Speaking and
         * under Review through the same class.
         */
        data class ArticulationPractice(
                @SerializedName("skeletonId") val skeletonId: Int,
                @SerializedName("caption")
                val caption: Caption,
                @SerializedName("defaultAudioUrl") val defaultAudioUrl: String,
                @SerializedName("slowAudioUrl") val slowAudioUrl: String,
                @SerializedName("teacherAudioUrl") val teacherAudioUrl: String,
                @SerializedName("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * Only translatedText may be null. startAt and duration are Floats, unlike the Double
             * pair in GrammarPractice.Caption.
             */
            data class Caption(
                    @SerializedName("id") val id: Int,
                    @SerializedName("startAt") val startAt: Float,
                    @SerializedName("duration") val duration: Float,
                    @SerializedName("originalText") val originalText: String,
                    @SerializedName("translatedText") val translatedText: String?
            )
        }

        /**
         * Review uses this class for two distinct keys, grammarDictation and
         * forReviewGrammarDictation.
         */
        data class GrammarDictation(
                @SerializedName("skeletonId") val skeletonId: Int,
                @SerializedName("caption") val caption: Caption,
                @SerializedName("words") val words: ArrayList<Word>,
                @SerializedName("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * Same shape as the other Caption classes, but a separate nested type, so instances
             * are not interchangeable between exercise classes.
             */
            data class Caption(
                @SerializedName("id") val id: Int,
                @SerializedName("startAt") val startAt: Float,
                @SerializedName("duration") val duration: Float,
                @SerializedName("originalText") val originalText: String,
                @SerializedName("translatedText") val translatedText: String?
            )

            /**
             * Each entry carries its text and an isBlank flag, and the list keeps the JSON order.
             */
            data class Word(
                @SerializedName("text") val text: String,
                @SerializedName("isBlank") val isBlank: Boolean
            )
        }

        /**
         * Questions and answers are separate lists. Only AnswerGrammarInUse has a sequence number,
         * and nothing here ties an answer to a question by position or by value.
         */
        data class GrammarInUse(
            @SerializedName("skeletonId") val skeletonId: Int,
            @SerializedName("questions") val questions: ArrayList<QuestionGrammarInUse>,
            @SerializedName("answers") val answers: ArrayList<AnswerGrammarInUse>,
            @SerializedName("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * translatedText is nullable, so readers must handle a missing translation.
             */
            data class QuestionGrammarInUse(
                @SerializedName("question") val question: String,
                @SerializedName("translatedText") val translatedText: String?
            )

            /**
             * sequence is a bare Int taken straight from the JSON. It is not checked for
             * uniqueness or order.
             */
            data class AnswerGrammarInUse(
                @SerializedName("sequence") val sequence: Int,
                @SerializedName("answer") val answer: String,
                @SerializedName("translatedText") val translatedText: String?
            )
        }

        @Keep
        data class GrammarPractice(
                @SerializedName("skeletonId") val skeletonId: Int,
                @SerializedName("caption") val caption: Caption,
                @SerializedName("questions") val questions: Question,
                @SerializedName("options") val options: ArrayList<Option>,
                @SerializedName("videoInfo") val videoInfo: VideoInfo
        ) {
            /**
             * The only Caption here that uses Double for startAt and duration. Code that shares
             * timing logic across caption types must convert between Float and Double.
             */
            @Keep
            data class Caption(
                    @SerializedName("id") val id: Int,
                    @SerializedName("startAt") val startAt: Double,
                    @SerializedName("duration") val duration: Double,
                    @SerializedName("originalText") val originalText: String,
                    @SerializedName("translatedText") val translatedText: String?
            )

            /**
             * highLight and originalTexts are parallel lists, but nothing here checks that their
             * lengths match.
             */
            @Keep
            data class Question(
                    @SerializedName("highLight") val highLight: ArrayList<Int>,
                    @SerializedName("originalTexts") val originalTexts: ArrayList<String>
            )

            /**
             * Same highLight and originalTexts pair as Question, plus a nullable translation for
             * the option.
             */
            @Keep
            data class Option(
                    @SerializedName("highLight") val highLight: ArrayList<Int>,
                    @SerializedName("originalTexts") val originalTexts: ArrayList<String>,
                    @SerializedName("translatedText") val translatedText: String?
            )
        }

        /**
         * Both slots are nullable, so one element may carry a podcast, a comprehension exercise,
         * both or neither. ListeningComprehension resolves to the Data-level class, not to a
         * nested one.
         */
        @Keep
        data class Listen(
                @SerializedName("listeningPodcast") val listeningPodcast: ListeningPodcast?,
                @SerializedName("listeningComprehension") val listeningComprehension: ListeningComprehension?
        ) {
            /**
             * Unlike most exercises, this type has no videoInfo. The audio is given directly by
             * audioUrl, and each option carries its own audio as well.
             */
            @Keep
            data class ListeningPodcast(
                    @SerializedName("skeletonId") val skeletonId: Int,
                    @SerializedName("audioUrl") val audioUrl: String,
                    @SerializedName("questionText") val questionText: String,
                    @SerializedName("options") val options: ArrayList<ListeningPodcastOption>
            ) {
                /**
                 * All four strings are non-null in Kotlin, but Gson will still store null if the
                 * key is absent.
                 */
                @Keep
                data class ListeningPodcastOption(
                        @SerializedName("option") val option: String,
                        @SerializedName("audioUrl") val audioUrl: String,
                        @SerializedName("comment") val comment: String,
                        @SerializedName("content") val content: String
                )
            }

        }

        /**
         * Declared at Data level so that both Listen and Review can share it. Each option carries
         * its own time range in the video.
         */
        data class ListeningComprehension(
            @SerializedName("skeletonId")
            val skeletonId: Int,
            @SerializedName("questionText")
            val questionText: String,
            @SerializedName("options")
            val options: ArrayList<ListeningComprehensionOption>,
            @SerializedName("videoInfo")
            val videoInfo: VideoInfo
        ) {
            /**
             * startAt and endAt bound a span as two Floats. Nothing enforces that startAt is less
             * than or equal to endAt. translatedText is non-null here, unlike in most other
             * classes.
             */
            data class ListeningComprehensionOption(
                @SerializedName("startAt")
                val startAt: Float,
                @SerializedName("endAt")
                val endAt: Float,
                @SerializedName("originalText")
                val originalText: String,
                @SerializedName("translatedText")
                val translatedText: String
            )
        }

        /**
         * A wrapper with a nullable slot for each reviewable exercise type, reusing the Data-level
         * classes. vocabularyMatching is the only slot holding a list instead of a single
         * exercise.
         */
        data class Review(
            @SerializedName("vocabularyMatching")
            val vocabularyMatching: ArrayList<VocabularyMatching>?,
            @SerializedName("listeningComprehension")
            val listeningComprehension: ListeningComprehension?,
            @SerializedName("usage")
            val usage: Usage?,
            @SerializedName("usageInPractice")
            val usageInPractice: UsageInPractice?,
            @SerializedName("grammarDictation")
            val grammarDictation: GrammarDictation?,
            @SerializedName("forReviewGrammarDictation")
            val forReviewGrammarDictation: GrammarDictation?,
            @SerializedName("grammarPractice")
            val grammarPractice: GrammarPractice?,
            @SerializedName("grammarInUse")
            val grammarInUse: GrammarInUse?,
            @SerializedName("articulationPractice")
            val articulationPractice: ArticulationPractice?
        ) {
            /**
             * pos is a plain String. topic holds the indexed pieces of the item, each flagged as
             * blank or not.
             */
            data class VocabularyMatching(
                @SerializedName("skeletonId")
                val skeletonId: Int,
                @SerializedName("topic")
                val topic: ArrayList<Topic>,
                @SerializedName("translatedText")
                val translatedText: String?,
                @SerializedName("pos")
                val pos: String
            ) {
                /**
                 * index is carried explicitly, so readers should not assume it equals the
                 * element's position in the topic list.
                 */
                data class Topic(
                    @SerializedName("index")
                    val index: Int,
                    @SerializedName("value")
                    val value: String,
                    @SerializedName("isBlank")
                    val isBlank: Boolean
                )
            }

        }

        /**
         * Both slots are nullable. The trailing comma after dialogue is valid Kotlin and has no
         * effect on parsing.
         */
        data class Speaking(
            @SerializedName("articulationPractice") val articulationPractice: ArticulationPractice?,
            @SerializedName("dialogue") val dialogue: Dialogue?,
        ){
            /**
             * correctAnswerIndex is a bare Int. Nothing here says whether it is a position in
             * options or matches an Option.sequence, and neither is range-checked.
             */
            data class Dialogue(
                @SerializedName("skeletonId") val skeletonId: Int,
                @SerializedName("question") val question: Question,
                @SerializedName("correctAnswerIndex") val correctAnswerIndex: Int,
                @SerializedName("options") val options: ArrayList<Option>
            ) {
                /**
                 * audioUrl is required, while the text and its translation are both nullable.
                 */
                data class Question(
                    @SerializedName("audioUrl") val audioUrl: String,
                    @SerializedName("text") val text: String?,
                    @SerializedName("translatedText") val translatedText: String?
                )

                /**
                 * Beyond its own text, each option carries a response text and a translation of
                 * that response, all nullable. Only sequence and audioUrl are non-null.
                 */
                data class Option(
                    @SerializedName("sequence") val sequence: Int,
                    @SerializedName("audioUrl") val audioUrl: String,
                    @SerializedName("text") val text: String?,
                    @SerializedName("translatedText") val translatedText: String?,
                    @SerializedName("responseText") val responseText: String?,
                    @SerializedName("responseTranslatedText") val responseTranslatedText: String?
                )
            }


        }

        /**
         * Reused by Review and UsageAndGrammar. keyPoint is a single object, and every exercise of
         * this type carries one.
         */
        data class Usage(
            @SerializedName("skeletonId") val skeletonId: Int,
            @SerializedName("caption") val caption: Caption,
            @SerializedName("questions") val questions: Questions,
            @SerializedName("options") val options: ArrayList<Option>,
            @SerializedName("keyPoint") val keyPoint: KeyPoint,
            @SerializedName("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * The trailing comma is allowed in Kotlin parameter lists. The fields match the other
             * Caption classes, but this is its own type.
             */
            data class Caption(
                @SerializedName("id") val id: Int,
                @SerializedName("startAt") val startAt: Float,
                @SerializedName("duration") val duration: Float,
                @SerializedName("originalText") val originalText: String,
                @SerializedName("translatedText") val translatedText: String?,
            )

            /**
             * Parallel lists as in GrammarPractice.Question. A length mismatch is not detected
             * here.
             */
            data class Questions(
                @SerializedName("highLight") val highLight: ArrayList<Int>,
                @SerializedName("originalTexts") val originalTexts: ArrayList<String>,
            )

            /**
             * translatedText is non-null here, unlike in GrammarPractice.Option.
             */
            data class Option(
                @SerializedName("highLight") val highLight: ArrayList<Int>,
                @SerializedName("originalTexts") val originalTexts: ArrayList<String>,
                @SerializedName("translatedText") val translatedText: String,
            )

            /**
             * Both texts are declared non-null.
             */
            data class KeyPoint(
                @SerializedName("originalText") val originalText: String,
                @SerializedName("translatedText") val translatedText: String,
            )
        }

        /**
         * The field: use-site target places each key on the backing field, which is where Gson
         * reads it. For this Java annotation, that is the same place the untargeted form in other
         * classes ends up. Every slot is nullable.
         */
        data class UsageAndGrammar(
            @field:SerializedName("usage") val usage: Usage?,
            @field:SerializedName("usageInPractice") val usageInPractice: UsageInPractice?,
            @field:SerializedName("grammarDictation") val grammarDictation: GrammarDictation?,
            @field:SerializedName("grammarPractice") val grammarPractice: GrammarPractice?,
            @field:SerializedName("grammarInUse") val grammarInUse: GrammarInUse?,
            @field:SerializedName("grammarReminderInUse") val grammarReminderInUse: GrammarReminderInUse?
        ) {

            /**
             * Unlike the other exercises, this type has no videoInfo. It carries a title, a body
             * and a list of examples, each with a translation.
             */
            data class GrammarReminderInUse(
                @field:SerializedName("skeletonId") val skeletonId: Int,
                @field:SerializedName("title") val title: Title,
                @field:SerializedName("content") val content: Content,
                @field:SerializedName("example") val example: ArrayList<Example>,
            ) {

                /**
                 * Only the content translation may be null. Title and Example require theirs.
                 */
                data class Content(
                    @field:SerializedName("originalText") val originalText: String,
                    @field:SerializedName("translatedText") val translatedText: String?
                )

                /**
                 * Element type of the example list, whose order comes from the JSON.
                 */
                data class Example(
                    @field:SerializedName("originalText") val originalText: String,
                    @field:SerializedName("translatedText") val translatedText: String
                )

                /**
                 * Both strings are declared non-null.
                 */
                data class Title(
                    @field:SerializedName("originalText") val originalText: String,
                    @field:SerializedName("translatedText") val translatedText: String
                )

            }
        }

        /**
         * The Kotlin name optionUsageInPractice differs from the JSON key "options". The
         * annotation, not the property name, decides the mapping.
         */
        data class UsageInPractice(
            @field:SerializedName("skeletonId") val skeletonId: Int,
            @field:SerializedName("options") val optionUsageInPractice: ArrayList<OptionUsageInPractice>,
            @field:SerializedName("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * Each option holds a question, its answer and one translation, all non-null.
             */
            data class OptionUsageInPractice(
                @field:SerializedName("question") val question: String,
                @field:SerializedName("answer") val answer: String,
                @field:SerializedName("translatedText") val translatedText: String
            )
        }

        /**
         * captionLines uses CaptionLine, which resolves from this package and is not defined in
         * this file. vocabularies lists the words tied to this video.
         */
        data class Video(
            @SerializedName("skeletonId")
            val skeletonId: Int,
            @SerializedName("captionLines")
            val captionLines: ArrayList<CaptionLine>,
            @SerializedName("vocabularies")
            val vocabularies: ArrayList<VideoVocabulary>
        ) {
            /**
             * id may be null while skeletonId may not. Code that looks words up must not rely on
             * id being present.
             */
            data class VideoVocabulary(
                @SerializedName("id")
                val id: Int?,
                @SerializedName("skeletonId")
                val skeletonId: Int,
                @SerializedName("word")
                val word: String,
                @SerializedName("pos")
                val pos: String,
                @SerializedName("definitions")
                val definitions: String?
            )
        }

        /**
         * Shared by every exercise that shows its source video. It holds both a youtubeId and a
         * full youtubeUrl, and nothing checks that they agree.
         */
        data class VideoInfo(
            @SerializedName("title")
            val title: String,
            @SerializedName("imageUrl")
            val imageUrl: String,
            @SerializedName("youtubeId")
            val youtubeId: String,
            @SerializedName("youtubeUrl")
            val youtubeUrl: String
        )


        /**
         * A wrapper in which each element may carry questions, spelling, a word-list page, or any
         * mix of them.
         */
        data class Vocabulary(
            @SerializedName("vocabularyQuestions")
            val vocabularyQuestions: VocabularyQuestions?,
            @SerializedName("spelling")
            val spelling: Spelling?,
            @SerializedName("exerciseVocabularyListPage")
            val exerciseVocabularyListPage: ExerciseVocabularyListPage?
        ) {
            /**
             * Holds ExerciseVocabularyWordData from the general package, so changes to that class
             * also change how this page parses.
             */
            data class ExerciseVocabularyListPage(
                @SerializedName("skeletonId")
                val skeletonId: Int,
                @SerializedName("words")
                val words: ArrayList<ExerciseVocabularyWordData>
            )

            /**
             * Combines a caption, a keyword split into indexed text pieces, and a word list where
             * some entries are flagged as blanks.
             */
            data class Spelling(
                @field:SerializedName("skeletonId") val skeletonId: Int,
                @field:SerializedName("caption") val caption: Caption,
                @field:SerializedName("keyword") val keyword: Keyword,
                @field:SerializedName("words") val words: ArrayList<Word>
            ) {
                /**
                 * Same fields as the other Float-based captions, declared with the field: target.
                 */
                data class Caption(
                    @field:SerializedName("id") val id: Int,
                    @field:SerializedName("startAt") val startAt: Float,
                    @field:SerializedName("duration") val duration: Float,
                    @field:SerializedName("originalText") val originalText: String,
                    @field:SerializedName("translatedText") val translatedText: String?
                )

                /**
                 * text holds indexed pieces rather than one string. id is nullable, while pos and
                 * definition are required.
                 */
                data class Keyword(
                    @field:SerializedName("text") val text: ArrayList<Text>,
                    @field:SerializedName("id") val id: Int?,
                    @field:SerializedName("pos") val pos: String,
                    @field:SerializedName("definition") val definition: String
                ) {
                    /**
                     * index is read from the JSON and is independent of the piece's place in the
                     * list.
                     */
                    data class Text(
                        @field:SerializedName("index") val index: Int,
                        @field:SerializedName("value") val value: String
                    )
                }

                /**
                 * Same shape as GrammarDictation.Word, but a separate type.
                 */
                data class Word(
                    @field:SerializedName("text") val text: String,
                    @field:SerializedName("isBlank") val isBlank: Boolean
                )
            }

            /**
             * options is a plain list of strings. Nothing here marks which option is correct.
             */
            data class VocabularyQuestions(
                @field:SerializedName("skeletonId") val skeletonId: Int,
                @field:SerializedName("caption") val caption: Caption,
                @field:SerializedName("topic") val topic: ArrayList<Topic>,
                @field:SerializedName("options") val options: ArrayList<String>
            ) {
                /**
                 * Separate copy of the Float-based caption, local to this exercise.
                 */
                data class Caption(
                    @field:SerializedName("id") val id: Int,
                    @field:SerializedName("startAt") val startAt: Float,
                    @field:SerializedName("duration") val duration: Float,
                    @field:SerializedName("originalText") val originalText: String,
                    @field:SerializedName("translatedText") val translatedText: String?
                )

                /**
                 * Unlike VocabularyMatching.Topic, this type has no isBlank flag, only the index
                 * and value.
                 */
                data class Topic(
                    @field:SerializedName("index") val index: Int,
                    @field:SerializedName("value") val value: String
                )
            }
        }
    }
}
