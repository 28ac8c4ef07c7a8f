/*
 * Names a one-argument function from P to R, adding no members.
 */
package contract2

interface Converter<P, R> : Function1<P, R>
