/*
 * Reuses AnnouncementDialogActivity unchanged, binding it to the remote announcement layout.
 */
package org.garratra.mvvm.view

import com.midalia.core.mvvm.view.activity.AnnouncementDialogActivity
import org.garratra.midalia.databinding.ActivityRemoteAnnouncementBinding

class RemoteAnnouncementActivity : AnnouncementDialogActivity<ActivityRemoteAnnouncementBinding>() {
}
