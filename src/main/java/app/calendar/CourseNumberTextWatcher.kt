/*
 * Reacts to edits of one day's count text by recoloring that row's controls and refreshing the
 * activity's total, summary and challenge hint. onTextChanged parses the new text as an integer.
 * It greys the first and fourth texts at 0 and the third at 99, and drops the fourth text's
 * background at 0. It then writes the sum of all courseNumbers into the total hint and calls
 * updateSummary. When a challenge applies, it compares each of the seven counts, with index 0 as
 * Sunday through 6 as Saturday, against the challenge's per-day minimum and builds a message
 * listing the days that fall short.
 */
package app.calendar

import app.ui2.ContextUtils
import app.ui2.fromHtml
import app.ui2.setVisible
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import org.garratra.mvvm.model.data.hero.challenge.hasChallenge
import org.garratra.mvvm.view.hero.calendar.CalendarSettingActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewItemCalendarCourseNumberSelectBinding

class CourseNumberTextWatcher(
    val binding: ViewItemCalendarCourseNumberSelectBinding, 
    val activity: CalendarSettingActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * The text is parsed again for each check; 0 and 99 are the lower and upper ends of the range
     * the increment and decrement callbacks keep.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.firstText.setTextColor(
            if (s.toString().toInt() == 0) 0xFFD7D7D7.toInt() else 0xFF7E3AAF.toInt()
        )
        binding.fourthText.setTextColor(
            if (s.toString().toInt() == 0) 0xFFD7D7D7.toInt() else 0x8A000000.toInt()
        )
        binding.thirdText.setTextColor(
            if (s.toString().toInt() == 99) 0xFFD7D7D7.toInt() else 0x8A000000.toInt()
        )
        // At zero the fourth text loses its overlay background, matching its grey color.
        binding.fourthText.background = if (s.toString().toInt() == 0) {
            null
        } else {
            ContextCompat.getDrawable(activity.applicationContext, R.drawable.bg_box_clap_overlay)
        }
        // The total is recomputed from every day's count, not only this row; for example, counts
        // 1,2,0,0,0,0,3 give 6.
        activity.binding.textView4.setText(
            String.format(
                ContextUtils.getLocalizedResources().getString(R.string.str_calendar_total_hint), 
                activity.courseNumbers.sum()
            ).fromHtml()
        )
        activity.updateSummary()

        if (activity.hasChallenge(activity.challengeData)) {
            // Hint is shown while any day has no courses
            activity.binding.llChallengeHint.setVisible(
                !activity.courseNumbers.all { it != 0 }
            )
            // A null challengeData skips the per-day checks and leaves the visibility set just
            // above.
            activity.challengeData?.let {
                // Each flag is true when that day meets its minimum; for example, a Sunday count
                // of 2 against a minimum of 3 makes s false.
                val s = activity.courseNumbers[0] >= it.minimumCoursesPerDay.sunday
                val m = activity.courseNumbers[1] >= it.minimumCoursesPerDay.monday
                val t = activity.courseNumbers[2] >= it.minimumCoursesPerDay.tuesday
                val w = activity.courseNumbers[3] >= it.minimumCoursesPerDay.wednesday
                val th = activity.courseNumbers[4] >= it.minimumCoursesPerDay.thursday
                val f = activity.courseNumbers[5] >= it.minimumCoursesPerDay.friday
                val sa = activity.courseNumbers[6] >= it.minimumCoursesPerDay.saturday

                // Days that meet their minimum contribute an empty string, so the message names
                // only the unmet days, Sunday to Saturday, followed by the closing string, which
                // is always appended.
                activity.binding.textView2.setText(
                    listOf(
                        if (s) "" else String.format(
                            ContextUtils.getLocalizedResources().getString(R.string.str_hero_challenge_settings_more_add_on_str),
                            activity.dayLabels[0],
                            it.minimumCoursesPerDay.sunday
                        ),
                        if (m) "" else String.format(
                            ContextUtils.getLocalizedResources().getString(R.string.str_hero_challenge_settings_more_add_on_str),
                            activity.dayLabels[1],
                            it.minimumCoursesPerDay.monday
                        ),
                        if (t) "" else String.format(
                            ContextUtils.getLocalizedResources().getString(R.string.str_hero_challenge_settings_more_add_on_str),
                            activity.dayLabels[2],
                            it.minimumCoursesPerDay.tuesday
                        ),
                        if (w) "" else String.format(
                            ContextUtils.getLocalizedResources().getString(R.string.str_hero_challenge_settings_more_add_on_str),
                            activity.dayLabels[3],
                            it.minimumCoursesPerDay.wednesday
                        ),
                        if (th) "" else String.format(
                            ContextUtils.getLocalizedResources().getString(R.string.str_hero_challenge_settings_more_add_on_str),
                            activity.dayLabels[4],
                            it.minimumCoursesPerDay.thursday
                        ),
                        if (f) "" else String.format(
                            ContextUtils.getLocalizedResources().getString(R.string.str_hero_challenge_settings_more_add_on_str),
                            activity.dayLabels[5],
                            it.minimumCoursesPerDay.friday
                        ),
                        if (sa) "" else String.format(
                            ContextUtils.getLocalizedResources().getString(R.string.str_hero_challenge_settings_more_add_on_str),
                            activity.dayLabels[6],
                            it.minimumCoursesPerDay.saturday
                        ),
                        ContextUtils.getLocalizedResources().getString(R.string.str_hero_challenge_settings_more_add_on_last),
                    ).joinToString(separator = "")
                )
                // This replaces the earlier visibility. The hint shows when any day is below its
                // minimum, even if no day is zero; for example, all counts at 1 with a Monday
                // minimum of 2 shows it.
                activity.binding.llChallengeHint.setVisible(
                    s.not() or m.not() or t.not() or w.not() or th.not() or f.not() or sa.not()
                )

            }
        }
    }
}
