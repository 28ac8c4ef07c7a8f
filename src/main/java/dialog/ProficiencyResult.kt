package dialog

/** What the user answered when closing a quiz word's look-up popup. */
class ProficiencyResult {
    enum class CloseAction { FORGOT, REMEMBERED }
}
