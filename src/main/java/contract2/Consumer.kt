/*
 * Names a no-argument function returning T, adding no members.
 */
package contract2

interface Consumer<T> : Function0<T>
