/*
 * Base for paged, diff-driven list adapters: it passes the item diff callback to
 * PagedRequestAdapter and reads the application's DI component once at construction.
 */
package app.adapter3

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.PagedRequestAdapter
import app.di.AppComponent
import org.garratra.application.MidaLiaApplication

abstract class DiffListAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) : PagedRequestAdapter<T, VH>(diffCallback) {
    val appComponent: AppComponent = MidaLiaApplication.applicationComponent
}
