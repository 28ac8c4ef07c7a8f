/*
 * Callback that passes each UserExtraInfo it receives to the view, which updates its token status.
 */
package org.garratra.mvvm.view.videopro.landing

import org.garratra.mvvm.model.data.database.UserExtraInfo

class UserInfoHandler(private val view: VideoProLandingView): (UserExtraInfo) -> Unit {
    override fun invoke(userExtraInfo: UserExtraInfo) {
        view.updateTokenStatus(userExtraInfo)
    }
}
