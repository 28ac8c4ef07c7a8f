/*
 * Marker event that ReviewEventBinder forwards to the listener's onLoaded.
 */
package app.reviewevent

class ReviewLoadedEvent
