/*
 * Empty CallbackBase subtype accepted by the registry's triggerNode and triggerNodeOnce.
 */
package callback

interface CallbackNode : CallbackBase
