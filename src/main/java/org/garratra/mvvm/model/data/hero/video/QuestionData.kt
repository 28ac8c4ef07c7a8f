package org.garratra.mvvm.model.data.hero.video

import app.annotation2.Alias

data class QuestionData(
        @Alias("data") val data: Data
) {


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
    }
}
