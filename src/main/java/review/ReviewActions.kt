package review

/** What the user answered when closing a hand-writing quiz word's look-up popup. */
class ReviewActions {
    enum class Action { KNEW_IT, DIDNT_KNOW_IT }
}
