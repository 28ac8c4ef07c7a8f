/*
 * Handles a tap on an ActivityVideo view by calling its showDictionary method; the clicked view is
 * not used.
 */
package org.garratra.midalia;

import android.view.View;

final class ActivityVideo$9
    implements android.view.View.OnClickListener
{

    ActivityVideo$9(ActivityVideo activityvideo)
    {
        activity = activityvideo;
    }

    @Override
    public final void onClick(View view)
    {
        activity.showDictionary();
    }

    final ActivityVideo activity;
}
