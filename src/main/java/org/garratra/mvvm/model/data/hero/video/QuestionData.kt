package org.garratra.mvvm.model.data.hero.video

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Alias
import com.google.gson.annotations.SerializedName as u528
import org.garratra.mvvm.model.data.hero.general.ExerciseVocabularyWordData
import java.util.ArrayList

data class QuestionData(
        @Alias("data") val data: Data
) {

    /**
     * The vocabularies property is bound under the singular alias "vocabulary", unlike
     * Video.vocabularies, so renaming the property keeps the key but editing the alias changes it.
     */
    @Keep
    data class Data(
            @Alias("currentPositionIndex") val currentPositionIndex: CurrentPositionIndex,
            @Alias("video") val video: Video,
            @Alias("listen") val listens: ArrayList<Listen>,
            @Alias("vocabulary") val vocabularies: ArrayList<Vocabulary>,
            @Alias("speaking") val speakings: ArrayList<Speaking>,
            @Alias("usageAndGrammar") val usageAndGrammars: ArrayList<UsageAndGrammar>,
            @Alias("review") val reviews: ArrayList<Review>
    ) {

        /**
         * The section is a free string and index a plain Int; nothing here limits either one to a
         * range.
         */
        data class CurrentPositionIndex(
                @Alias("section") val section: String,
                @Alias("index") val index: Int
        )


        data class ArticulationPractice(
                @Alias("skeletonId") val skeletonId: Int,
                @Alias("caption")
                val caption: Caption,
                @Alias("defaultAudioUrl") val defaultAudioUrl: String,
                @Alias("slowAudioUrl") val slowAudioUrl: String,
                @Alias("teacherAudioUrl") val teacherAudioUrl: String,
                @Alias("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * translatedText is the only nullable field in this file, so callers must handle a
             * caption that has no translation.
             */
            data class Caption(
                    @Alias("id") val id: Int,
                    @Alias("startAt") val startAt: Float,
                    @Alias("duration") val duration: Float,
                    @Alias("originalText") val originalText: String,
                    @Alias("translatedText") val translatedText: String?
            )
        }

        /**
         * Equality and hashCode of these data classes include the full words list.
         */
        data class GrammarDictation(
                @u528("skeletonId") val skeletonId: Int,
                @u528("caption") val caption: Caption,
                @u528("words") val words: ArrayList<Word>,
                @u528("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * translatedText is nullable while originalText is not, so a caption can arrive
             * without a translation.
             */
            data class Caption(
                @u528("id") val id: Int,
                @u528("startAt") val startAt: Float,
                @u528("duration") val duration: Float,
                @u528("originalText") val originalText: String,
                @u528("translatedText") val translatedText: String?
            )

            data class Word(
                @u528("text") val text: String,
                @u528("isBlank") val isBlank: Boolean
            )
        }

        data class GrammarInUse(
            @u528("skeletonId") val skeletonId: Int,
            @u528("questions") val questions: ArrayList<QuestionGrammarInUse>,
            @u528("answers") val answers: ArrayList<AnswerGrammarInUse>,
            @u528("videoInfo") val videoInfo: VideoInfo
        ) {

            data class QuestionGrammarInUse(
                @u528("question") val question: String,
                @u528("translatedText") val translatedText: String?
            )

            /**
             * sequence is a separate field; nothing here ties it to the answer's position in the
             * answers list.
             */
            data class AnswerGrammarInUse(
                @u528("sequence") val sequence: Int,
                @u528("answer") val answer: String,
                @u528("translatedText") val translatedText: String?
            )
        }

        /**
         * The "questions" key holds a single Question object, not a list, while "options" is a
         * list.
         */
        @Keep
        data class GrammarPractice(
                @u528("skeletonId") val skeletonId: Int,
                @u528("caption") val caption: Caption,
                @u528("questions") val questions: Question,
                @u528("options") val options: ArrayList<Option>,
                @u528("videoInfo") val videoInfo: VideoInfo
        ) {
            /**
             * translatedText is nullable, so a caption may come with only its original text.
             */
            @Keep
            data class Caption(
                    @u528("id") val id: Int,
                    @u528("startAt") val startAt: Double,
                    @u528("duration") val duration: Double,
                    @u528("originalText") val originalText: String,
                    @u528("translatedText") val translatedText: String?
            )

            @Keep
            data class Question(
                    @u528("highLight") val highLight: ArrayList<Int>,
                    @u528("originalTexts") val originalTexts: ArrayList<String>
            )

            /**
             * Unlike Question, each Option has a translatedText, which may be null.
             */
            @Keep
            data class Option(
                    @u528("highLight") val highLight: ArrayList<Int>,
                    @u528("originalTexts") val originalTexts: ArrayList<String>,
                    @u528("translatedText") val translatedText: String?
            )
        }

        /**
         * Both sections are nullable, so a Listen may carry either one, both or neither; callers
         * must check each before use.
         */
        @Keep
        data class Listen(
                @u528("listeningPodcast") val listeningPodcast: ListeningPodcast?,
                @u528("listeningComprehension") val listeningComprehension: ListeningComprehension?
        ) {
            @Keep
            data class ListeningPodcast(
                    @u528("skeletonId") val skeletonId: Int,
                    @u528("audioUrl") val audioUrl: String,
                    @u528("questionText") val questionText: String,
                    @u528("options") val options: ArrayList<ListeningPodcastOption>
            ) {
                @Keep
                data class ListeningPodcastOption(
                        @u528("option") val option: String,
                        @u528("audioUrl") val audioUrl: String,
                        @u528("comment") val comment: String,
                        @u528("content") val content: String
                )
            }

        }

        /**
         * Unlike the Review sections, options and videoInfo are non-null.
         */
        data class ListeningComprehension(
            @Alias("skeletonId")
            val skeletonId: Int,
            @Alias("questionText")
            val questionText: String,
            @Alias("options")
            val options: ArrayList<ListeningComprehensionOption>,
            @Alias("videoInfo")
            val videoInfo: VideoInfo
        ) {
            data class ListeningComprehensionOption(
                @Alias("startAt")
                val startAt: Float,
                @Alias("endAt")
                val endAt: Float,
                @Alias("originalText")
                val originalText: String,
                @Alias("translatedText")
                val translatedText: String
            )
        }

        /**
         * Every section is nullable, so a Review can hold any subset of them and each must be
         * null-checked before use. forReviewGrammarDictation has the same GrammarDictation shape
         * but is read under its own key.
         */
        data class Review(
            @Alias("vocabularyMatching")
            val vocabularyMatching: ArrayList<VocabularyMatching>?,
            @Alias("listeningComprehension")
            val listeningComprehension: ListeningComprehension?,
            @Alias("usage")
            val usage: Usage?,
            @Alias("usageInPractice")
            val usageInPractice: UsageInPractice?,
            @Alias("grammarDictation")
            val grammarDictation: GrammarDictation?,
            @Alias("forReviewGrammarDictation")
            val forReviewGrammarDictation: GrammarDictation?,
            @Alias("grammarPractice")
            val grammarPractice: GrammarPractice?,
            @Alias("grammarInUse")
            val grammarInUse: GrammarInUse?,
            @Alias("articulationPractice")
            val articulationPractice: ArticulationPractice?
        ) {
            /**
             * translatedText may be null, but pos is non-null.
             */
            data class VocabularyMatching(
                @Alias("skeletonId")
                val skeletonId: Int,
                @Alias("topic")
                val topic: ArrayList<Topic>,
                @Alias("translatedText")
                val translatedText: String?,
                @Alias("pos")
                val pos: String
            ) {
                /**
                 * Each piece carries its own index; isBlank flags the pieces marked as blanks.
                 */
                data class Topic(
                    @Alias("index")
                    val index: Int,
                    @Alias("value")
                    val value: String,
                    @Alias("isBlank")
                    val isBlank: Boolean
                )
            }

        }

        /**
         * Both parts are nullable, so a Speaking entry may carry either, both or neither, and each
         * needs its own null check.
         */
        data class Speaking(
            @Alias("articulationPractice") val articulationPractice: ArticulationPractice?,
            @Alias("dialogue") val dialogue: Dialogue?,
        ){
            data class Dialogue(
                @Alias("skeletonId") val skeletonId: Int,
                @Alias("question") val question: Question,
                @Alias("correctAnswerIndex") val correctAnswerIndex: Int,
                @Alias("options") val options: ArrayList<Option>
            ) {
                /**
                 * Only audioUrl is non-null; text and translatedText may be null, so a question
                 * can be audio only.
                 */
                data class Question(
                    @Alias("audioUrl") val audioUrl: String,
                    @Alias("text") val text: String?,
                    @Alias("translatedText") val translatedText: String?
                )

                /**
                 * As with Question, audioUrl and sequence are non-null while every text field,
                 * including the response pair, may be null.
                 */
                data class Option(
                    @Alias("sequence") val sequence: Int,
                    @Alias("audioUrl") val audioUrl: String,
                    @Alias("text") val text: String?,
                    @Alias("translatedText") val translatedText: String?,
                    @Alias("responseText") val responseText: String?,
                    @Alias("responseTranslatedText") val responseTranslatedText: String?
                )
            }


        }

        /**
         * Each Usage pairs one skeletonId with a single caption, question and key point, and a
         * list of options.
         */
        data class Usage(
            @Alias("skeletonId") val skeletonId: Int,
            @Alias("caption") val caption: Caption,
            @Alias("questions") val questions: Questions,
            @Alias("options") val options: ArrayList<Option>,
            @Alias("keyPoint") val keyPoint: KeyPoint,
            @Alias("videoInfo") val videoInfo: VideoInfo
        ) {

            /**
             * Only translatedText here is nullable, so a caption may have no translation, while
             * Option and KeyPoint must always carry one.
             */
            data class Caption(
                @Alias("id") val id: Int,
                @Alias("startAt") val startAt: Float,
                @Alias("duration") val duration: Float,
                @Alias("originalText") val originalText: String,
                @Alias("translatedText") val translatedText: String?,
            )

            data class Questions(
                @Alias("highLight") val highLight: ArrayList<Int>,
                @Alias("originalTexts") val originalTexts: ArrayList<String>,
            )

            /**
             * Same highLight and originalTexts pair as Questions, plus a required translation for
             * each option.
             */
            data class Option(
                @Alias("highLight") val highLight: ArrayList<Int>,
                @Alias("originalTexts") val originalTexts: ArrayList<String>,
                @Alias("translatedText") val translatedText: String,
            )

            data class KeyPoint(
                @Alias("originalText") val originalText: String,
                @Alias("translatedText") val translatedText: String,
            )
        }

        /**
         * Every section is nullable, so any subset of them may be present and callers must check
         * each one before use.
         */
        data class UsageAndGrammar(
            @field:u528("usage") val usage: Usage?,
            @field:u528("usageInPractice") val usageInPractice: UsageInPractice?,
            @field:u528("grammarDictation") val grammarDictation: GrammarDictation?,
            @field:u528("grammarPractice") val grammarPractice: GrammarPractice?,
            @field:u528("grammarInUse") val grammarInUse: GrammarInUse?,
            @field:u528("grammarReminderInUse") val grammarReminderInUse: GrammarReminderInUse?
        ) {

            data class GrammarReminderInUse(
                @field:u528("skeletonId") val skeletonId: Int,
                @field:u528("title") val title: Title,
                @field:u528("content") val content: Content,
                @field:u528("example") val example: ArrayList<Example>,
            ) {

                /**
                 * Only this translatedText is nullable; Title and Example always require a
                 * translated text.
                 */
                data class Content(
                    @field:u528("originalText") val originalText: String,
                    @field:u528("translatedText") val translatedText: String?
                )

                data class Example(
                    @field:u528("originalText") val originalText: String,
                    @field:u528("translatedText") val translatedText: String
                )

                data class Title(
                    @field:u528("originalText") val originalText: String,
                    @field:u528("translatedText") val translatedText: String
                )

            }
        }

        /**
         * The option list is annotated with "options" rather than its property name, so renaming
         * the property leaves that key unchanged.
         */
        data class UsageInPractice(
            @field:u528("skeletonId") val skeletonId: Int,
            @field:u528("options") val optionUsageInPractice: ArrayList<OptionUsageInPractice>,
            @field:u528("videoInfo") val videoInfo: VideoInfo
        ) {

            data class OptionUsageInPractice(
                @field:u528("question") val question: String,
                @field:u528("answer") val answer: String,
                @field:u528("translatedText") val translatedText: String
            )
        }

        data class Video(
            @Alias("skeletonId")
            val skeletonId: Int,
            @Alias("captionLines")
            val captionLines: ArrayList<CaptionLine>,
            @Alias("vocabularies")
            val vocabularies: ArrayList<VideoVocabulary>
        ) {
            /**
             * id and definitions are nullable, so an entry may come without them and callers must
             * check before use.
             */
            data class VideoVocabulary(
                @Alias("id")
                val id: Int?,
                @Alias("skeletonId")
                val skeletonId: Int,
                @Alias("word")
                val word: String,
                @Alias("pos")
                val pos: String,
                @Alias("definitions")
                val definitions: String?
            )
        }

        data class VideoInfo(
            @Alias("title")
            val title: String,
            @Alias("imageUrl")
            val imageUrl: String,
            @Alias("youtubeId")
            val youtubeId: String,
            @Alias("youtubeUrl")
            val youtubeUrl: String
        )


        /**
         * Each part is nullable, so an entry may carry any subset of questions, spelling and
         * word-list data.
         */
        data class Vocabulary(
            @Alias("vocabularyQuestions")
            val vocabularyQuestions: VocabularyQuestions?,
            @Alias("spelling")
            val spelling: Spelling?,
            @Alias("exerciseVocabularyListPage")
            val exerciseVocabularyListPage: ExerciseVocabularyListPage?
        ) {
            data class ExerciseVocabularyListPage(
                @Alias("skeletonId")
                val skeletonId: Int,
                @Alias("words")
                val words: ArrayList<ExerciseVocabularyWordData>
            )

            data class Spelling(
                @field:Alias("skeletonId") val skeletonId: Int,
                @field:Alias("caption") val caption: Caption,
                @field:Alias("keyword") val keyword: Keyword,
                @field:Alias("words") val words: ArrayList<Word>
            ) {
                data class Caption(
                    @field:Alias("id") val id: Int,
                    @field:Alias("startAt") val startAt: Float,
                    @field:Alias("duration") val duration: Float,
                    @field:Alias("originalText") val originalText: String,
                    @field:Alias("translatedText") val translatedText: String?
                )

                /**
                 * Only id may be null here.
                 */
                data class Keyword(
                    @field:Alias("text") val text: ArrayList<Text>,
                    @field:Alias("id") val id: Int?,
                    @field:Alias("pos") val pos: String,
                    @field:Alias("definition") val definition: String
                ) {
                    data class Text(
                        @field:Alias("index") val index: Int,
                        @field:Alias("value") val value: String
                    )
                }

                data class Word(
                    @field:Alias("text") val text: String,
                    @field:Alias("isBlank") val isBlank: Boolean
                )
            }

            data class VocabularyQuestions(
                @field:Alias("skeletonId") val skeletonId: Int,
                @field:Alias("caption") val caption: Caption,
                @field:Alias("topic") val topic: ArrayList<Topic>,
                @field:Alias("options") val options: ArrayList<String>
            ) {
                /**
                 * This is a separate type from Spelling.Caption despite the identical fields, so a
                 * value of one cannot be passed where the other is expected.
                 */
                data class Caption(
                    @field:Alias("id") val id: Int,
                    @field:Alias("startAt") val startAt: Float,
                    @field:Alias("duration") val duration: Float,
                    @field:Alias("originalText") val originalText: String,
                    @field:Alias("translatedText") val translatedText: String?
                )

                data class Topic(
                    @field:Alias("index") val index: Int,
                    @field:Alias("value") val value: String
                )
            }
        }
    }
}
