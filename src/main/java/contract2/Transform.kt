/*
 * Names a one-argument function from P to R, adding no members.
 */
package contract2

interface Transform<P, R> : Function1<P, R>
