package sort

/**
 * A sort order; value is the name the backend takes.
 */
enum class SortDirection(val value: String) {
    Desc("desc"),
    Asc("asc"),
}
