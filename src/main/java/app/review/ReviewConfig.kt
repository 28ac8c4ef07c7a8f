package app.review

/** A review list's section (by its tab order): its name in the analytics events. */
enum class ReviewConfig(val section: String) {
    ToBeReviewed("to_be_reviewed"),
    InProgress("in_progress"),
    Acquired("acquired")
}
