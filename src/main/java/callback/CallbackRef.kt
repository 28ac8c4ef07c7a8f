/*
 * Empty interface that the registry links to targets, counts and looks up.
 */
package callback

interface CallbackRef
