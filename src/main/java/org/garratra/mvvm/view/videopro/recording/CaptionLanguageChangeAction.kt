/*
 * Maps the chosen caption language to the two flags that are passed to view.setCaptionState.
 */
package org.garratra.mvvm.view.videopro.recording

import org.garratra.mvvm.view.videopro.VideoProChangeCaptionLanguageButton

class CaptionLanguageChangeAction(private val view: VideoProRecordingView) :
    (VideoProChangeCaptionLanguageButton.CaptionLanguage) -> Unit {

    override fun invoke(option: VideoProChangeCaptionLanguageButton.CaptionLanguage) {
        when (option) {
            VideoProChangeCaptionLanguageButton.CaptionLanguage.Main -> {
                // The first flag follows pro status, and the second is set only for non-pro users
                // on a captioned video. For example, a non-pro user on a captioned video gives
                // (false, true), and a pro user gives (true, false).
                view.setCaptionState(view.userInfo.isPro(), !view.userInfo.isPro() && view.videoData!!.data.captioned)
            }
            VideoProChangeCaptionLanguageButton.CaptionLanguage.En -> {
                view.setCaptionState(true, false)
            }
            VideoProChangeCaptionLanguageButton.CaptionLanguage.Both -> {
                // The second flag follows the video's captioned value, so an uncaptioned video
                // gives (true, false).
                view.setCaptionState(true, view.videoData!!.data.captioned)
            }
            VideoProChangeCaptionLanguageButton.CaptionLanguage.None -> {
                view.setCaptionState(false, false)
            }
        }
    }
}
