/*
 * Declares factories that wrap untyped one-argument functions and no-argument suppliers into
 * function wrappers, caches, stores, lazy values and computed values. Most of the return types are
 * nested in DefaultComponentFactory.
 */
package contract2

interface ComponentFactory {
    fun createFunction(compute: Function1<*, *>): DefaultComponentFactory.FunctionWrapper
    fun createCache(): DefaultComponentFactory.Cache
    fun createLazy(compute: Function0<*>): DefaultComponentFactory.LazyWrapper
    fun createStore(): DefaultComponentFactory.Store
    fun createLazyValue(compute: Function0<*>): LazyValue
    fun createCachedLazy(compute: Function0<*>): DefaultComponentFactory.CachedLazyWrapper
    fun createCachedFunction(compute: Function1<*, *>): DefaultComponentFactory.CachedFunctionWrapper
    /**
     * A and B only type the input and extra arguments.
     */
    fun <A, B> createComputed(input: A, compute: Function1<*, *>, extra: B): ComputedValue
}
