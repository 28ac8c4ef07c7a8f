/*
 * Empty CallbackTarget subtype that the registry's resolveMarker maps to a Subscription.
 */
package callback

interface CallbackMarker : CallbackTarget
