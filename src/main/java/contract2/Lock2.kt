/*
 * A two-method lock contract whose implementations decide what locking means.
 */
package contract2

interface Lock2 {
    fun lock()
    fun unlock()
}
