package app.repository

/** The inquiry list's paging: ten inquiries a page (the page address is built for ten). */
class SearchConfig {
    val pageSize = 10
}
