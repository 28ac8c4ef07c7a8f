/*
 * Names a no-argument function returning T, adding no members.
 */
package contract2

interface Provider<T> : Function0<T>
