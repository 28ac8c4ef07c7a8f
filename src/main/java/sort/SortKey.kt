package sort

/**
 * A field a list can be sorted by; value is the name the backend takes.
 */
enum class SortKey(val value: String) {
    InquiredAt("inquiredAt"),
    SavedAt("savedAt"),
    Text("text"),
}
