/*
 * Empty CallbackBase subtype extended by ErrorCallbackKind and SecondaryCallbackKind.
 */
package callback

interface CallbackKind : CallbackBase
