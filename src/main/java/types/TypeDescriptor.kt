/*
 * Exposes an annotated type declaration's default type, original and container.
 */
package types

interface TypeDescriptor : Annotated {
    val defaultType: ItemKind
    val original: lb.u793
    val container: lb.u793
}
