/*
 * A zero-argument Lambda returning Unit whose invoke does nothing; arity is passed to Lambda
 * unchanged.
 */
package app.player

import kotlin.jvm.internal.Lambda

class VideoPlayerHostLambda3(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }
}
