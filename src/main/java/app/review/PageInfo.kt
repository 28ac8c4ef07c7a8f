package app.review

/** The screen a saved sentence is reported from: its page name in the analytics events. */
enum class PageInfo(val page: String) {
    Video("page_video"),
    RalmeBexList("page_ralmebex_list")
}
