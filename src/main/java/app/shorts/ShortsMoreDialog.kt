/*
 * A bottom sheet with one report button: a tap closes the sheet, then runs onReportClick if it is
 * set.
 */
package app.shorts

import app.base.BaseBottomSheetDialog
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogShortsMoreBinding

/** The "more" sheet of a short: report it. */
class ShortsMoreDialog : BaseBottomSheetDialog<DialogShortsMoreBinding>() {

    /**
     * While null, a tap only closes the sheet.
     */
    var onReportClick: (() -> Unit)? = null

    override fun setupListeners() {
        viewBinding.markButton.throttleClicksDefault {
            dismissIfShowing()
            onReportClick?.invoke()
        }
    }

    fun showSheet() {
        showFragment()
    }
}
