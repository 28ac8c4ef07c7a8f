package api

import org.garratra.mvvm.model.data.setting.LearningTime

interface LearningTimeApi {
    @Yh.u52c
    fun getLearningTime(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>
    ): S8.u528<LearningTime>

    /**
     * Reads return LearningTime, but this update's Void payload can only be null.
     */
    @Yh.u780
    fun updateLearningTime(
        @Yh.u78a url: String,
        @Yh.u560 header: Map<String, String>,
        @Yh.u37f body: Map<String, Any?>
    ): S8.u528<Vh.u787<Void>>
}
