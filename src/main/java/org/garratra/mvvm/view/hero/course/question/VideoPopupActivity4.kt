package org.garratra.mvvm.view.hero.course.question

import kotlin.jvm.internal.Lambda

/**
 * Singleton zero-argument callback whose invocation deliberately changes nothing at all.
 */
object VideoPopupActivity4 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // do nothing — prevent dismiss when tapping content area
    }
}
