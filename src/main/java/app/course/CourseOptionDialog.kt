/*
 * A full-size dialog fragment with 16-unit rounded corners and the screen name dialog_more.
 * Tapping its text view copies link to the clipboard and then closes the dialog. A touch outside
 * does not cancel it.
 */
package app.course

import app.base.DialogSize
import app.ui2.copyToClipboard
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogCourseOptionBinding
import ui.base.BaseFragment

class CourseOptionDialog : BaseFragment<DialogCourseOptionBinding>() {
    var link = ""

    override fun mdOnCreateView() {}
    override fun mdOnDestroyView() {}

    override val cornerRadius: Float get() = 16f
    override val dialogSize: DialogSize get() = DialogSize.MatchParent
    override fun initScreenName() {
        screenName = "dialog_more"
    }
    override fun setupData() {
        viewBinding.textView.throttleClicksDefault {
            // With an empty link, the default, the copy is skipped but the dialog still closes.
            if (link.isNotEmpty()) {
                link.copyToClipboard()
            }

            dismissDialog()
        }
    }

    override fun setupObservers() {}
    override fun loadData() {}
    override fun onDismiss() {}

    override fun isCancelableOnTouchOutside(): Boolean = false
}
