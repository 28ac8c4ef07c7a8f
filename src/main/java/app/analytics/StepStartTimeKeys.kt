/*
 * Supplies digested step-start-time key strings on an AttributionStore subclass; the two kept keys
 * are computed once, when the companion object is first initialized, and exposed as static fields.
 */
package app.analytics

import analytics2.AttributionStore
import app.base.CoreApplication
import app.ui2.md5Digest

class StepStartTimeKeys(application: CoreApplication) : AttributionStore(application) {
    companion object {
        init {
            // these keys are computed but not kept
            "step_start_time_landing".md5Digest()
            "step_start_time_editor".md5Digest()
            "step_start_time_dictation".md5Digest()
            "step_start_time_recording".md5Digest()
        }

        @JvmField
        val PLAY_STEP_KEY = "step_start_time_play".md5Digest()

        @JvmField
        val UNLIMITED_PLAY_STEP_KEY = "step_start_time_unlimited_play".md5Digest()
    }
}
