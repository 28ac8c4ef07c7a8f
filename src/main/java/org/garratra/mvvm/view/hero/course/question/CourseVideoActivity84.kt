/*
 * A zero-argument function object whose invoke does nothing and returns Unit.
 */
package org.garratra.mvvm.view.hero.course.question

import kotlin.jvm.internal.Lambda

object CourseVideoActivity84 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
