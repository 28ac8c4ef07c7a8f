/*
 * Event carrying a nullable number, which ReviewEventBinder passes unchanged to onReviewBookId.
 */
package app.reviewevent

class ReviewBookIdEvent(val number: Int?)
