/*
 * Updates the remaining-recording-chances UI from fresh user info and stores the new count on the
 * view. When no chances remain, it hides both the give-chance text and the chance row. Otherwise,
 * it shows the row with a localized HTML message that carries the count.
 */
package org.garratra.mvvm.view.videopro.recording

import android.text.Html
import android.text.Spannable
import android.widget.LinearLayout
import android.widget.TextView
import org.garratra.mvvm.model.data.database.UserExtraInfo
import app.ui2.ContextUtils
import org.garratra.util.TextSpanUtils
import org.garratra.util.ViewUtils
import org.garratra.midalia.R

internal class UserInfoChancesHandler(private val view: VideoProRecordingView) : (UserExtraInfo?) -> Unit {
    override fun invoke(userExtraInfo: UserExtraInfo?) {
        // Ignores null info, trial mode, and info that belongs to a different user id.
        if (userExtraInfo == null || view.viewModel.trialEnabled.get() || view.userInfo.getUserId() != userExtraInfo.id) {
            return
        }
        // A drop from 1 to 0 marks the chance hint as shown in settings, so this check must run
        // before the count is overwritten below.
        if (view.remainingChances == 1 && userExtraInfo.remainRecordingTimes == 0) {
            view.setting.setChanceHintShown(true)
        }
        view.remainingChances = userExtraInfo.remainRecordingTimes
        if (view.remainingChances == 0) {
            ViewUtils.setVisible(
                view.findCachedViewById(R.id.tvGiveChanceForYou) as TextView,
                false
            )
            ViewUtils.setVisible(
                view.findCachedViewById(R.id.llStillHaveChance) as LinearLayout,
                false
            )
            return
        }
        val tvStillHaveChance = view.findCachedViewById(R.id.tvStillHaveChance) as TextView
        val context = view.context
        // The formatted HTML result is cast to Spannable before it is set on the text view.
        val span =
            Html.fromHtml(ContextUtils.getLocalizedContext(context).getString(R.string.a4e, view.remainingChances.toString()))
        TextSpanUtils.setText(tvStillHaveChance, span as Spannable)
        ViewUtils.setVisible(
            view.findCachedViewById(R.id.llStillHaveChance) as LinearLayout,
            true
        )
    }
}
