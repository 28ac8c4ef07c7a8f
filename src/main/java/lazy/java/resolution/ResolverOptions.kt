package lazy.java.resolution

/**
 * Declares no members; Default is the shared instance with default options.
 */
interface ResolverOptions {
    // Shared instance with the default options.
    object Default : ResolverOptions
}
