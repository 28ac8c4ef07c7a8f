package app.review.dialog

/**
 * Shown instead of the sentence quiz when it cannot start: the book is empty (save some first),
 * or, when locked, today's free quizzes are used up (the positive action offers the plans).
 */
class SentenceReviewDialog : VocabularyReviewDialog() {

    override fun setScreenName() {
        screenName = "dialog_sentence_review_reminder"
    }
}
