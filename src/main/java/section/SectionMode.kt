package section

/**
 * The sections of a course lesson, each under the key the outline and the lesson data name it by
 * (`currentPositionIndex.section`); [Feedback] is the lesson's closing feedback step.
 */
enum class SectionMode(val key: String) {
    WatchVideo("watchVideo"),
    Listening("listening"),
    Vocabulary("vocabulary"),
    Usage("usage"),
    Speaking("speaking"),
    Review("review"),
    FullVideo("fullVideo"),
    Feedback("feedback"),
}
