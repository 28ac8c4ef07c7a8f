/*
 * Processes one loaded page of videos before it reaches the paging callback. It logs a search
 * result event on the first page, inserts a header item and ad banner placeholders into the list
 * in place, then dispatches the list with the next page number. The ad spacing state lives on the
 * data source as pendingOffset and headerInserted, so pages have to be handled in load order for
 * the gaps to line up across pages.
 */
package video

import ads.AdBanner.AdBannerType
import analytics2.AmplitudeAnalytics
import app.activitycenter.EventParamsBuilder
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import analytics.AnalyticsEventTracker as AnalyticsCenter
import org.garratra.mvvm.model.data.video.VideoListData.Video
import java.util.ArrayList

/**
 * Handles a loaded page: logs the search result event, inserts the header and ad items, then dispatches the page
 */
 class VideoPaginationAction(
    val trackSearch: Boolean,
    val dataSource: VideoSearchDataSource,
    val page: Int
) : Function1<ArrayList<Video>, Unit> {
    override fun invoke(t: ArrayList<Video>) {
        var adIndex = 0
        val source = dataSource

        // Step 1: Log the search result event
        if (trackSearch && source.hasKeyword) {
            val analyticsCenter = source.analytics
            val keyword = source.keyword!!
            // noResult is true only for an empty page, and t.size here counts videos alone because
            // nothing has been inserted yet.
            val noResult = t.size == 0
            val tracker = analyticsCenter.tracker
            val jsonObject = EventParamsBuilder.build(tracker, "page_name", "page_search", "keyword", keyword)
            jsonObject.put("no_result", noResult)
            jsonObject.put("event_name", "enter_search_video_result")
            tracker.logAmplitudeEvent("enter_search_video_result", jsonObject)
        }

        // Step 2: Process page number
        val currentPage = page
        val nextPage = currentPage + 1

        // Step 3: Process ads insertion
        if (source.insertAds && !t.isEmpty()) {
            var adPosition = if (currentPage == 0) 5 else 7

            // Short first page: append a single ad at the end
            if (t.size < adPosition && currentPage == 0 && !source.userInfo.isPremium()) {
                t.add(
                    t.size,
                    Video(0, "", null, null, 0, CoreCefr.A1, "", 0, null, null, 0, 0, null, false, null, null,
                        isInsertedAdBanner = true, adBannerType = AdBannerType.GDN)
                )
            } else {
                val firstPageFull = if (t.size >= adPosition && currentPage == 0) 1 else 0
                val offset = source.pendingOffset

                // Continue the ad spacing left over from the previous page
                if (offset > 0) {
                    // Example: with pendingOffset 1, a later page puts its first ad at index 6
                    // instead of 7. A zero remainder below leaves the stored offset as it was.
                    adPosition = 7 - offset
                }

                // Calculate ads grid positions
                val size = t.size
                val skipped = firstPageFull * adPosition
                var fullGroups = (size - skipped) / 7
                var remainder = (t.size - skipped) % 7
                if (source.pendingOffset > 0) {
                    fullGroups = (t.size - adPosition) / 7
                    remainder = (t.size - adPosition) % 7
                }

                // Remember the offset for the next page
                if (remainder > 0) {
                    source.pendingOffset = remainder
                }

                var adCount = firstPageFull + fullGroups

                // Insert header on first page
                if (!source.headerInserted) {
                    t.add(
                        0,
                        Video(0, "", null, null, 0, CoreCefr.A1, "", 0, null, null, 0, 0, null, false, null, null,
                            isInsertedItem = true)
                    )
                    source.headerInserted = true
                    adCount++
                    adPosition++
                }

                // Insert ads at every 8th position
                for (position in adPosition..(t.size + adCount) step 8) {
                    if (source.userInfo.isPremium()) {
                        break
                    }
                    if (currentPage >= 1) {
                        t.add(
                            position,
                            Video(0, "", null, null, 0, CoreCefr.A1, "", 0, null, null, 0, 0, null, false, null, null,
                                isInsertedAdBanner = true, adBannerType = AdBannerType.GDN)
                        )
                    } else {
                        // On the first page, the first ad is Internal, the second is CPL and the
                        // rest are GDN; later pages use GDN only.
                        val adType = when (adIndex) {
                            0 -> AdBannerType.Internal
                            1 -> AdBannerType.CPL
                            else -> AdBannerType.GDN
                        }
                        t.add(
                            position,
                            Video(0, "", null, null, 0, CoreCefr.A1, "", 0, null, null, 0, 0, null, false, null, null,
                                isInsertedAdBanner = true, adBannerType = adType)
                        )
                    }
                    adIndex++
                }
            }
        }

        // Step 4: Dispatch result
        source.dispatchResult(nextPage, t)
    }
}
