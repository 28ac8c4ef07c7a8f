/*
 * Marker event that ReviewEventBinder forwards to the listener's onSyncRequested.
 */
package app.reviewevent

class ReviewSyncEvent
