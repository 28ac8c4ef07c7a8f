/*
 * Marker event type that ReviewEventBinder subscribes to on its shared bus.
 */
package app.reviewevent

class ReviewVideoEvent
