package org.garratra.mvvm.view.video

import android.widget.LinearLayout
import kotlin.jvm.internal.Lambda
import org.garratra.midalia.R
import app.ui2.setVisible

class TopControllerVisibilityListener(
    private val videoActivity: VideoActivity
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    /**
     * Inverted: the top controller hides when isFullScreen is true and shows when it is false.
     */
    override fun invoke(isFullScreen: Boolean) {
        videoActivity.findViewById<LinearLayout>(R.id.llTopController).setVisible(!isFullScreen)
    }
}
