package status

/** A course's status as the course list sends it. */
enum class CourseStatusType(val value: String) {
    Finished("finished"),
    Locked("locked")
}
