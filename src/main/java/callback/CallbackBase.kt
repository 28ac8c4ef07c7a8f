/*
 * Empty marker interface; CallbackKind and CallbackNode extend it.
 */
package callback

interface CallbackBase
