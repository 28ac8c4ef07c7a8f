/*
 * Shows paged courses in a RecyclerView, with an optional footer row for network state. When
 * loadState is set and is not Incomplete, one extra row follows the course list; that row uses the
 * network_state_item layout, binds to loadState and retries through onRetry. Course rows show the
 * image, titles, CEFR level text and icon, and a category path, and a tap on the info layout opens
 * MyCoursesTabActivity for that course. setData hands a PagedList to submitList, and diffCallback
 * matches items by id.
 */
package app.mycourses2

import app.fragment.imageLoader
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.activitycenter.Navigator
import app.adapter3.DiffListAdapter
import org.garratra.util.ViewUtils
import app.paging.LoadState
import app.ui.base.BaseViewHolder
import app.ui.holder.NetworkStateHolder
import app.ui2.ContextUtils
import app.ui2.getLayoutInflater
import app.ui2.layoutInflater
import course.CourseClickListener
import course.CourseViewHolder
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesData.Data.Course
import org.garratra.mvvm.view.hero.history.course.MyCoursesTabActivity
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemMyCourseBinding

class MyCoursesAdapter(val onRetry: () -> Unit) : DiffListAdapter<Course, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * If this is null or Incomplete, there is no footer; any other state adds one row at the end.
     */
    var loadState: LoadState? = null

    /**
     * Example: 20 courses with a footer give 21 items, and the footer sits at position 20.
     */
    override fun getItemCount() = (if (hasFooter()) 1 else 0) + currentList.size

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types, and onCreateViewHolder switches on the same two ids.
        return if (hasFooter() && position == itemCount - 1) R.layout.network_state_item else R.layout.holder_item_my_course
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CourseViewHolder  -> with(getItem(position)!!) {
                holder.course = this
                with(holder.viewBinding) {
                    holder.fragmentContext?.imageLoader?.loadInto(videoInfo.imageUrl, ivCourse)
                    courseTitleText.text = courseTitle
                    nameText.text = title
                    subtitleText.text = ContextUtils.getAppContext().getString(ViewUtils.getCefrLevelText(holder, courseGrading))
                    subtitleText.setBackgroundResource(ViewUtils.getCefrLevelIcon(holder, courseGrading))
                    // Example: categories A and B with accent C give "A / B / C"; an empty
                    // category list gives " / C".
                    titleText.text = "${categories.joinToString(" / ")} / $accent"
                }
            }
            is NetworkStateHolder -> holder.bindState(loadState)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.holder_item_my_course -> {
                // The binding is created through its static inflate method, looked up by name
                CourseViewHolder(HolderItemMyCourseBinding::class.java.getMethod("inflate", LayoutInflater::class.java,
                    ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, parent.layoutInflater, parent,
                    false) as HolderItemMyCourseBinding
                ).apply {
                    viewBinding.infoLayout.setOnClickListener(
                        CourseClickListener(
                            0, this
                        )
                    )
                    // Each tap first calls BaseViewHolder.onItemClicked and then needs the
                    // holder's activity, which throws through !! if it is null.
                    onItemClick = { _, course ->
                        BaseViewHolder.onItemClicked()
                        with(activity!!) {
                            Navigator.startActivityWithAnim(this, Intent(this, MyCoursesTabActivity::class.java).apply {
                                putExtra("intent_course_id", course.id)
                                putExtra("intent_course_title", course.courseTitle)
                                putExtra("intent_course_name", course.title)
                                // The status extra is always "finished" for rows of this adapter.
                                putExtra("intent_course_status", "finished")
                            }, 2130771990, 2130771991, null)
                        }
                    }
                }
            }
            R.layout.network_state_item    -> NetworkStateHolder.create(parent, onRetry)
            else                           -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    fun hasFooter(): Boolean = loadState != null && loadState != LoadState.Incomplete

    /** The names the list screen uses: the footer row, the pages handed in, and the course rows alone. */
    fun hasExtraRow(): Boolean = hasFooter()

    fun setData(pagedList: androidx.paging.PagedList<Course>?) = submitList(pagedList)

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Course>() {
            // Rows match by id alone, so a course whose fields change keeps its row and is rebound
            // only when equals reports a difference.
            override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean = oldItem == newItem
        }
    }
}
