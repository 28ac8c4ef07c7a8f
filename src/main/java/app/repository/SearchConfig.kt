package app.repository

/** The inquiry list's paging: the rows each page request asks for. */
class SearchConfig {
    val pageSize = 10
}
