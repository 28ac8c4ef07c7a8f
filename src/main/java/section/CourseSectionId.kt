package section

/**
 * The kind of question a course section view shows, under the id it is reported by: the learning
 * timer counts time for it and the ask-a-teacher screen names it.
 */
enum class CourseSectionId(val id: String) {
    WatchVideo("watchVideo"),
    FullVideo("fullVideo"),
    ListeningComprehension("listeningComprehension"),
    ReviewListeningComprehension("reviewListeningComprehension"),
    Usage("usage"),
    ReviewUsage("reviewUsage"),
    UsageInPractice("usageInPractice"),
    ReviewUsageInPractice("reviewUsageInPractice"),
    GrammarPractice("grammarPractice"),
    ReviewGrammarPractice("reviewGrammarPractice"),
    GrammarInUse("grammarInUse"),
    ReviewGrammarInUse("reviewGrammarInUse"),
    GrammarDictation("grammarDictation"),
    ReviewGrammarDictation("reviewGrammarDictation"),
    ReviewForReviewGrammarDictation("reviewForReviewGrammarDictation"),
    ArticulationPractice("articulationPractice"),
    ReviewArticulationPractice("reviewArticulationPractice"),
}
