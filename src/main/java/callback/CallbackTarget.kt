/*
 * Empty interface extended by CallbackMarker and CallbackSource.
 */
package callback

interface CallbackTarget
