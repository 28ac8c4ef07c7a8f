/*
 * Empty element type stored in ErrorCallbackList and indexed by the registry.
 */
package callback

interface ErrorCallbackItem
