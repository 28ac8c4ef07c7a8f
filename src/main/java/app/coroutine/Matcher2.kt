/*
 * Base type whose subclasses decide whether they accept a given token.
 */
package app.coroutine

import flow.Token

internal abstract class Matcher2<F> {
    abstract fun accepts(token: Token): Boolean
}
