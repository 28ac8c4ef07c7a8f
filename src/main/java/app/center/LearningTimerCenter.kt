package app.center

import android.os.SystemClock
import app.course.api.CourseVoidRequest

/**
 * Counts the time spent on the course question on screen: start() begins counting for a section,
 * learningTime is the whole seconds counted so far, and setting it (to 0 after an answer is sent)
 * starts the count again from that value. The loader reports a question's time to the server.
 */
class LearningTimerCenter {

    val loader = CourseVoidRequest()

    var sectionId: String? = null
        private set

    private var startedAt = SystemClock.elapsedRealtime()
    private var counted = 0

    var learningTime: Int
        get() = counted + ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
        set(value) {
            counted = value
            startedAt = SystemClock.elapsedRealtime()
        }

    /** Starts counting for the section from 0, unless that section is already being counted. */
    fun start(sectionId: String) {
        if (sectionId == this.sectionId) return
        this.sectionId = sectionId
        learningTime = 0
    }

    companion object {
        val instance = LearningTimerCenter()
    }
}
