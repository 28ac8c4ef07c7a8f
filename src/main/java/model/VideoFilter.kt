package model

/**
 * A video list's filter: the videos' length, their order, who uploaded them, when they were
 * published, and how many results a page holds (2: the default page size).
 */
data class VideoFilter(
    val duration: Duration = Duration.All,
    val sortBy: SortBy = SortBy.All,
    val uploader: Uploader = Uploader.All,
    val dateRange: DateRange = DateRange.Date,
    val resultLimit: Int = 2
) {
    enum class Duration(val param: String?) { All(null), Short("short"), Medium("medium"), Long("long") }
    enum class SortBy(val param: String) { All("publishedAt"), Views("totalViewed"), Saves("totalSaved") }
    enum class Uploader(val param: String?) { All(null), Official("official"), Creator("creator") }
    enum class DateRange(val param: String?) { Date(null), Week("week"), Month("month"), Year("year") }

    /** The query the list's address gains: the order always, the other choices when made. */
    fun toParams(): String = buildString {
        append("&filter[_sort][").append(sortBy.param).append("]=desc")
        duration.param?.let { append("&filter[duration]=").append(it) }
        uploader.param?.let { append("&filter[uploader]=").append(it) }
        dateRange.param?.let { append("&filter[publishedAt]=").append(it) }
    }
}
