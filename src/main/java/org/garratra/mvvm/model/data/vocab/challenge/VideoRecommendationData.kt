package org.garratra.mvvm.model.data.vocab.challenge

/**
 * Videos recommended after a vocabulary challenge. RecommendationView hands a [VideoData] to its
 * click listeners and reads none of its fields.
 */
class VideoRecommendationData {
    class VideoData
}
