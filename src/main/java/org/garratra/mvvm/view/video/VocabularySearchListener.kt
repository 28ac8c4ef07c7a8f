package org.garratra.mvvm.view.video


class VocabularySearchListener(private val activity: VideoActivity) : (String, Int) -> Unit {

    override fun invoke(text: String, lineNumber: Int) {
        // Logged with "caption" as the source; the `!!` check below throws before the vocabulary
        // screen opens.
        activity.analytics.logWithDefaults(activity.screenName, "search_vocabulary", "caption", activity.videoId.toString())
        // The reading mode must already be known at this point.
        activity.viewModel.isReadingMode.value!!
        activity.openVocabulary(activity.videoId, text, lineNumber, fromCaption = true)
    }
}
