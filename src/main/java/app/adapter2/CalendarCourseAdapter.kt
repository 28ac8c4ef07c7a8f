/*
 * Shows a day's courses in a RecyclerView, picking one of three row kinds from each course's
 * status string. getItemViewType maps the status to a layout resource id. onCreateViewHolder
 * switches on that id to inflate the matching binding and set up throttled clicks.
 * onBindViewHolder then fills the row from the course at that position. Clicks on full and review
 * rows both go to the shared onCourseClick callback. A null list shows no rows.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.calendar.course.CalendarCourseLockedViewHolder
import app.calendar.course.CalendarCourseReviewViewHolder
import app.calendar.course.CalendarCourseViewHolder
import app.calendar.course.CourseReviewClick
import app.calendar.course.CourseViewHolderClick
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicks
import org.garratra.mvvm.model.data.hero.calendar.CalendarData
import org.garratra.mvvm.model.data.hero.calendar.CalendarData.Data.Date.Course
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemCalendarCourseBinding
import org.garratra.midalia.databinding.HolderItemCalendarCourseLockedBinding
import org.garratra.midalia.databinding.HolderItemCalendarCourseReviewBinding

class CalendarCourseAdapter : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * 選擇的課程
     */
    var onCourseClick: ((Course) -> Unit)? = null

    /**
     * Every override reads this list. Setting it, directly or through items, makes no notify call
     * here, so the list does not redraw by itself.
     */
    var courses: ArrayList<Course>? = null
    /** The day's courses, as the calendar tab sets them. */
    var items: ArrayList<Course>?
        get() = courses
        set(value) { courses = value }

    override fun getItemCount(): Int = courses?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        return when {
            // The layout resource id also serves as the view type, so onCreateViewHolder can
            // switch on the same ids. For example, status "onGoing" gives
            // holder_item_calendar_course.
            courses?.get(position)?.let { it.status == "new" || it.status == "onGoing" || it.status == "finished" || it.status == "reviewed" } ?: false -> R.layout.holder_item_calendar_course
            // Only the exact status "review" gets the review row. Any other value, null included,
            // falls through to the locked row.
            courses?.get(position)?.let { it.status == "review" } ?: false -> R.layout.holder_item_calendar_course_review
            else -> R.layout.holder_item_calendar_course_locked
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CalendarCourseViewHolder -> {
                // The `!!` relies on courses being non-null whenever getItemCount reported rows.
                val course = courses!![position]
                holder.course = course

                val viewBinding2 = holder.viewBinding
                // The thumbnail loads only when the holder has featureInfo and that has an
                // imageLoader; otherwise the image view keeps whatever it showed before.
                holder.featureInfo?.also {
                    it.imageLoader?.loadImage(course.thumbnailImage, viewBinding2.ivCourse)
                }
                viewBinding2.lessonTextView.text = course.lesson
                viewBinding2.firstTextView.text = course.title
                // The check icon is shown only for completed courses and hidden for the rest, so a
                // recycled row cannot keep a stale icon.
                setVisible(
                    viewBinding2.ivIconConfirm,
                    course.status == "finished" || course.status == "reviewed"
                )
                // Any status other than finished or reviewed, such as onGoing, gets the "new"
                // label. If boundItem is null, the text is set to null.
                viewBinding2.statusTextView.text = when (course.status) {
                    "finished" -> holder.boundItem?.getString(R.string.calendar_course_status_finished)
                    "reviewed" -> holder.boundItem?.getString(R.string.calendar_course_status_reviewed)
                    else -> holder.boundItem?.getString(R.string.calendar_course_status_new)
                }
                // The hex literals exceed Int range and so are Long, hence toInt to get a packed
                // ARGB int. Completed courses get one colour and all others the second.
                viewBinding2.statusTextView.setTextColor(
                    when (course.status) {
                        "finished", "reviewed" -> 0xcc000000.toInt()
                        else -> 0xff7e3aaf.toInt()
                    }
                )
            }
            is CalendarCourseReviewViewHolder -> {
                // A review row takes just the course; its holder does the rest.
                holder.course = courses!![position]
            }
            is CalendarCourseLockedViewHolder -> {
                val course = courses!![position]
                // A locked row shows only the lesson text.
                holder.viewBinding.textView.text = course.lesson
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.holder_item_calendar_course -> {
                // Looks up the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by
                // reflection and invokes it with a null receiver. attachToParent is false because
                // RecyclerView attaches rows itself.
                val viewBinding = HolderItemCalendarCourseBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemCalendarCourseBinding
                val holder = CalendarCourseViewHolder(viewBinding)
                // Clicks on the course area are throttled and handled by CourseViewHolderClick
                // with this holder.
                viewBinding.clCourse.throttleClicks(action = CourseViewHolderClick(holder))
                holder.onCourseClick = { onCourseClick?.invoke(it) }
                holder
            }
            R.layout.holder_item_calendar_course_review -> {
                val viewBinding2 = HolderItemCalendarCourseReviewBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemCalendarCourseReviewBinding
                val holder = CalendarCourseReviewViewHolder(viewBinding2)
                // Review rows use the same click path, but through CourseReviewClick and
                // onReviewClick.
                viewBinding2.clCourse.throttleClicks(action = CourseReviewClick(holder))
                holder.onReviewClick = { onCourseClick?.invoke(it) }
                holder
            }
            R.layout.holder_item_calendar_course_locked -> {
                val viewBinding3 = HolderItemCalendarCourseLockedBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemCalendarCourseLockedBinding
                // Locked rows get no click handler, so tapping them never reaches onCourseClick.
                CalendarCourseLockedViewHolder(viewBinding3)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }
}
