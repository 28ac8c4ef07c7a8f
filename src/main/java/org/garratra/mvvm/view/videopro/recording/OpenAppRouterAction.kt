/*
 * Opens route 8 through AppRouterLauncher, using the view's context.
 */
package org.garratra.mvvm.view.videopro.recording

import org.garratra.router.AppRouterLauncher

class OpenAppRouterAction(private val view: VideoProRecordingView) : () -> Unit {

    override fun invoke() {
        AppRouterLauncher.openRoute(view.context, 8)
    }
}
