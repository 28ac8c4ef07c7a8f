/*
 * Lists course cards and hides any row whose course id doesn't match the courseId filter. courseId
 * and cards are lateinit, so both must be set before the list asks for its count or binds a row.
 * Each new holder gets a throttled click on its root, handled by CourseClickAction, and its
 * onItemClick forwards to onCourseClick.
 */
package search.course

import app.adapter3.CoreRecyclerAdapter
import app.ui2.layoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import android.view.LayoutInflater
import android.view.ViewGroup
import course.search.CourseClickAction
import course.search.CourseSearchViewHolder
import org.garratra.mvvm.model.data.hero.course.CourseCardsData
import org.garratra.midalia.databinding.HolderItemSearchCourseBinding

class CourseSearchAdapter : CoreRecyclerAdapter<CourseSearchViewHolder>() {
    /**
     * An empty string shows every card that has a course. Otherwise a row shows only when the id's
     * text contains it, so "12" matches 12, 112 and 1203.
     */
    lateinit var courseId: String
    lateinit var cards: List<CourseCardsData.Data.Card>
    var onCourseClick: ((CourseCardsData.Data.Card.Course) -> Unit)? = null

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CourseSearchViewHolder, position: Int) {
        // Cards with no course hide the row and return before any other field is bound.
        val courses = cards[position].courses ?: run {
            holder.viewBinding.llRoot.setVisible(false)
            return
        }
        holder.apply {
            course = courses
            viewBinding.apply {
                subtitleText.text = courses.title
                titleText.text = "courseId: ${courses.id}"
                descriptionText.text = courses.courseTitle
                // Visibility is set on every bind because holders are recycled, and a row hidden
                // for a card without a course must be shown again.
                llRoot.setVisible(courseId.isEmpty() || courses.id.toString().contains(courseId))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseSearchViewHolder {
        // Inflates the binding through its generated static inflate method
        val courseViewHolder = (HolderItemSearchCourseBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, parent.layoutInflater, parent, false) as HolderItemSearchCourseBinding)
            .run { CourseSearchViewHolder(this) }
        courseViewHolder.viewBinding.llRoot.throttleClicksDefault(action = CourseClickAction(courseViewHolder))
        // onCourseClick is read at click time, so a listener set later still applies, and a null
        // one makes the click do nothing.
        courseViewHolder.onItemClick = { onCourseClick?.invoke(it) }
        return courseViewHolder
    }
}
