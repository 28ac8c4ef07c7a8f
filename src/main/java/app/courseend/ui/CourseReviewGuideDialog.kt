/*
 * Shows a single non-cancelable guide card with one image and three controls. The close icon and
 * textView2 both dismiss the dialog, while textView1 runs the base class positive action. The
 * image follows the same locale rule as CourseGuideDialog, where only "ja-JP" selects the second
 * URL. The card is 9/10 of the shortest screen side wide and 4/5 of the longest side high.
 */
package app.courseend.ui

import android.widget.FrameLayout
import app.base.DialogSize
import app.ui2.getLongestSide
import app.ui2.getShortestSide
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogCourseReviewGuideBinding
import ui.base.BaseFragment

class CourseReviewGuideDialog : BaseFragment<DialogCourseReviewGuideBinding>() {

    override val dialogSize: DialogSize
        get() = DialogSize.WrapContent

    override val isFullScreen: Boolean
        get() = false

    @Suppress("MagicNumber")
    override fun setScreenName() {
        screenName = "dialog_course_review_guide"
    }

    override fun onInit() {
        isCancelable = false
    }

    override fun setupViews() {
        // Uses FrameLayout parameters here, unlike the ConstraintLayout ones in the other guide
        // dialogs, but the size math is the same.
        binding.constraintLayout.layoutParams = FrameLayout.LayoutParams(
            requireContext().getShortestSide().times(9).div(10),
            requireContext().getLongestSide().times(4).div(5)
        )

        val language = getQcKit().locale
        val imageUrl = if (language.equals("zh-TW") || !language.equals("ja-JP"))
            "https://storage.googleapis.com/vt-s/assets/img/app_pro_image/hero_course_guide/android/image_course_guide_3_zh.webp"
        else
            "https://storage.googleapis.com/vt-s/assets/img/app_pro_image/hero_course_guide/android/image_course_guide_3_jp.webp"
        lazyStore.load(imageUrl, binding.imageView)
    }

    override fun setupListeners() {
        binding.iconTextView.throttleClicksDefault {
            dismissDialog()
        }
        binding.textView1.throttleClicksDefault {
            onPositiveClicked()
        }
        binding.textView2.throttleClicksDefault {
            dismissDialog()
        }
    }

    override fun setupObservers() {
    }

    override fun onShow() {
        // Visibility is recomputed on each show: textView1 is hidden whenever hasCaptionPlaylist
        // reports true.
        binding.textView1.setVisible(getQcKit().hasCaptionPlaylist().not())
        getFcKit().logWithDefaults(eventCategory, screenName, "show")
    }

    override fun onDismiss() {
        getFcKit().logWithDefaults(
            eventCategory, screenName, "click_cancel"
        )
    }
}
