/*
 * Marker event that ReviewEventBinder turns into a call to the listener's onReviewCleared.
 */
package app.reviewevent

class ReviewBookEvent
