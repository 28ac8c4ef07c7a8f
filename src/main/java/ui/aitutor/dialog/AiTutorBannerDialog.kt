/*
 * Shows a promotional banner as a dialog and, when it appears, commits a preference flag recording
 * that it was shown. The close icon only dismisses it. Tapping the banner logs an analytics click
 * event, dismisses the dialog and, if the caller set both pending target fields beforehand, opens
 * that course's outline with the AI tutor chat open.
 */
package ui.aitutor.dialog

import android.view.ViewGroup
import androidx.core.content.edit
import app.activitycenter.buildEventParams
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.settings.AppPreferences
import app.ui2.classTag
import app.ui2.screenHeight
import app.ui2.throttleClicks
import org.garratra.midalia.databinding.DialogAiTutorBannerBinding
import ui.base.BaseDialogFragment

class AiTutorBannerDialog : BaseDialogFragment<DialogAiTutorBannerBinding>() {
    /**
     * -1 means no target. The banner tap navigates only when this differs from -1 and
     * pendingTargetId is non-null.
     */
    var pendingTargetIndex = -1
    var pendingTargetId: String? = null

    override fun onBackPressed() {
        setDismissible(false)
    }

    override fun onDismiss() {
    }

    override fun initData() {
        title = "ad_promo_page"
    }

    override fun adjustHeight() {
        val viewBinding = binding
        // Multiplying by 100 and then dividing by 100 leaves the full screen height, so 2400 stays
        // 2400.
        val height = hostContext.screenHeight() * 100 / 100
        val view = viewBinding.contentLayout
        if (view != null) {
            try {
                val layoutParams = view.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = height
                } else {
                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                }
                view.requestLayout()
            } catch (e: Exception) {
                val message = "TextSearchDialog setViewHeight error\t\nview:" + view.classTag() + "\t\n" +
                    "exception:" + e.message
                classTag()
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
                dismissDialogSafely()
            }
        }
    }

    override fun onDialogShown() {
        // Remember that the promotion banner has already been shown
        settingModule.preferences.edit(commit = true) {
            putBoolean(AppPreferences.isShowHeroTabAiTutorPromoteBanner, true)
        }
    }

    override fun initObservers() {
    }

    override fun setupViews() {
        binding.iconTextView.throttleClicks {
            classTag()
            dismiss()
        }
        binding.constraintLayout.throttleClicks {
            val tracker = analytics.tracker
            val params = tracker.buildEventParams("page_name", "page_main", "page_section", title)
            tracker.logEvent("click_hero_ai_early_access", params)
            dismissDialogSafely()
            if (pendingTargetIndex != -1 && pendingTargetId != null) {
                navigator.openCourseOutline(
                    activity = hostActivity!!,
                    courseId = pendingTargetId!!.toInt(),
                    courseStatus = null,
                    openAiTutorChat = true
                )
            }
        }
    }
}
