package app.dialog3

import android.view.View
import section.SectionMode

/** A row of the tester's question list: opens the course's video screen at the row's section. */
class SectionClickListener(private val dialog: GodRequestDialog, private val mode: SectionMode, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val outline = dialog.courseOutline ?: return
        dialog.navigator.openCourseVideo(dialog.requireActivity(), outline, mode, dialog.hasFinishedCourse, dialog.trialCourse)
    }
}
