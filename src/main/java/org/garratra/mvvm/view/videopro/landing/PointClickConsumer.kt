/*
 * Handles a click on an editor point by logging the item's text and selecting the EditorChoice
 * section. It then stores the list element at index as the view model's extended videos.
 */
package org.garratra.mvvm.view.videopro.landing

import io.reactivex.functions.Consumer
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.ui.holder.EditorItemHolder

class PointClickConsumer(
    private val item: VideoData.Data.CaptionLine.Editor.Item,
    private val view: VideoProLandingView,
    private val list: List<*>,
    private val index: Int,
    private val editorItemHolder: EditorItemHolder
) : Consumer<Any> {
    override fun accept(t: Any) {
        view.analyticsCenter.sendEvent(view.screenName, "click_point", item.text)
        view.selectSection(QuizSection.EditorChoice)
        // The cast throws if that element is null or isn't a CaptionLine, and the list access
        // throws if index is out of range.
        view.getViewModel().extendedVideos = list[index] as VideoData.Data.CaptionLine
    }
}
