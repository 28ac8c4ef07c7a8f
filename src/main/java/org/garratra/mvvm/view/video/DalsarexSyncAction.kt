/*
 * A no-argument callback that asks the activity's dalsarexDelegate to sync its records.
 */
package org.garratra.mvvm.view.video

class DalsarexSyncAction(private val activity: VideoActivity) : () -> Unit {

    override fun invoke() {
        activity.dalsarexDelegate.syncRecords()
    }
}
