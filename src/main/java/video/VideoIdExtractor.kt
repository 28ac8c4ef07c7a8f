/*
 * Passes the videoId of the first entry of data to S8.u528.ԯ; an empty data throws on the index.
 */
package video

import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData

val VideoIdExtractor = V8.u52e<CaptionDetailExtraInfoListData, S8.u528<*>> {
    S8.u528.ԯ(it.data[0].videoId)
}
