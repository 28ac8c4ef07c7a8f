/*
 * Draws random values from the calling thread's own ThreadLocalRandom.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A random source leveraging [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : ja.u37f() {

    /**
     * from is included and until is excluded; from must be less than until.
     */
    override fun Ԫ(from: Int, until: Int) = ThreadLocalRandom.current().nextInt(from, until)

    override fun ԫ(): Random = ThreadLocalRandom.current()
}
