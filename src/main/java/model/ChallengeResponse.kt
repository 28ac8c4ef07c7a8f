package model

import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData

/** A pronunciation challenge as its screen shows it: the fetched challenge and, once known, its video. */
class ChallengeResponse {

    class Challenge(val data: PronunciationChallengeData.Data) {
        val id get() = data.id
        val title get() = data.title
        val content get() = data.content
        val imageUrl get() = data.imageUrl
        val publishedAt get() = data.publishedAt
        /** The challenge's video, which the fetch dialog opens by its id. */
        val videoUrl get() = data.videoId
        val pageTitle get() = data.title
        val pageSubtitle get() = data.host.displayName

        /** The video the challenge was cut from; its saved state is the challenge's. */
        class ExtraInfo(val info: Video?)

        class Video(val id: Int)
    }
}
