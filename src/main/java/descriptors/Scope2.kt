package descriptors

/**
 * Declaration that may contain declarations.
 */
interface Scope2 : ClassContainer, Declaration {
}
