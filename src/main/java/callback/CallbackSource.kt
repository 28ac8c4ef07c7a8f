/*
 * Empty CallbackTarget subtype that adds no members of its own.
 */
package callback

interface CallbackSource : CallbackTarget
