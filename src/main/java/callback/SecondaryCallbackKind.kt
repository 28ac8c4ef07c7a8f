/*
 * Empty CallbackKind subtype taken only by the registry's triggerActive.
 */
package callback

interface SecondaryCallbackKind : CallbackKind
