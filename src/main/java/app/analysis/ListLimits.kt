package app.analysis

/** The paging of the video lists: how many videos a page holds. */
class ListLimits {
    val pageSize = 20
}
