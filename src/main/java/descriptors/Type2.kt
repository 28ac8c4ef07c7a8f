package descriptors

/**
 * Declaration that may be used for typing other declarations.
 */
interface Type2 : ClassContainer {
}
