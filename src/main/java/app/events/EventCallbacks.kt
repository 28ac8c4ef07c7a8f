/*
 * Marker interface with a memberless Default singleton that implements it.
 */
package app.events

interface EventCallbacks {
    object Default : EventCallbacks
}
