/*
 * Empty CallbackKind subtype that the registry groups, registers and observes.
 */
package callback

interface ErrorCallbackKind : CallbackKind
