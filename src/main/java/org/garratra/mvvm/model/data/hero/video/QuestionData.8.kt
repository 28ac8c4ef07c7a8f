package org.garratra.mvvm.model.data.hero.video

import app.annotation2.Alias
import org.garratra.mvvm.model.data.hero.general.ExerciseVocabularyWordData
import java.util.ArrayList

class QuestionData {

    /**
     * The vocabularies property is bound under the singular alias "vocabulary", unlike
     * Video.vocabularies, so renaming the property keeps the key but editing the alias changes it.
     */
    class Data(
        @Alias("video")
        val video: Video,
        @Alias("vocabulary")
        val vocabularies: ArrayList<Vocabulary>
    ) {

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
        }
    }
}
