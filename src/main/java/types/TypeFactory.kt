/*
 * Creates a TypeBase subtype instance from a single descriptor argument.
 */
package types

interface TypeFactory<T : TypeBase> {
    fun create(descriptor: lb.u7fe): T
}
