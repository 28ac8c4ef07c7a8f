/*
 * A singleton Lock2 whose lock and unlock do nothing, so guarded code runs without
 * synchronization.
 */
package contract2

object NoOpLock: Lock2 {
    override fun lock() {}
    override fun unlock() {}
}
