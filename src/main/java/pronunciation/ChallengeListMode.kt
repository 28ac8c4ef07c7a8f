package pronunciation

/** Which list of challenges a list source feeds; the main one tops the list with the user's recording days and history. */
enum class ChallengeListMode {
    Main,
}
