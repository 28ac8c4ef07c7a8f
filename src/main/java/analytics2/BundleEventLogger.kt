/*
 * Adds logging of a named event built from a ready Bundle.
 */
package analytics2

import android.os.Bundle

interface BundleEventLogger : AnalyticsTracker {
    fun logBundleEvent(bundle: Bundle, name: String)
}
