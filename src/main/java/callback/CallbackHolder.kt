/*
 * Empty marker interface that ErrorCallbackList implements and the registry accepts.
 */
package callback

interface CallbackHolder
