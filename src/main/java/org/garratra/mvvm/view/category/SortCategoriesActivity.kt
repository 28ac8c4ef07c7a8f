/*
 * Shows a single-column list of categories that the user reorders by dragging a handle, then saves
 * the new order. On create, the list adapter is wrapped by a drag-drop manager and categories are
 * requested through the view model, and the sortingState observer puts the loaded list into the
 * shared `categories` field. Drags rewrite that same list in place and set a change flag. Saving
 * turns the list order into id/index pairs and starts a sorting request; the otherState observer
 * closes the screen on success or shows a toast on error. Because it is lateinit,
 * sortCategoriesViewModel must be assigned in setupObservers before loadCategories first runs.
 */
package org.garratra.mvvm.view.category

import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import app.image.ImageLoader
import app.result.Result
import app.reviewevent.ReviewEventBinder
import app.reviewevent.ReviewRefreshEvent
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import app.ui2.finishWithFade
import app.ui2.finishWithSlideRight
import app.ui2.layoutInflater as inflater
import app.ui2.isNetworkAvailable
import app.ui2.setLightStatusAndNavBar
import app.ui2.showToastText
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import app.feedback.FeedbackViewModel
import analytics2.EventLogger
import app.category.CategorySortingTask
import app.network.error.ErrorStrings
import base.BaseBindingActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.category.CategoriesObservableProvider
import app.adapter3.CoreRecyclerAdapter
import org.garratra.mvvm.model.data.category.CategoriesData
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import org.garratra.midalia.databinding.ActivitySortCategoriesBinding
import org.garratra.midalia.databinding.HolderItemSortCategoryBinding
import holder.CategoryViewHolder

class SortCategoriesActivity : BaseBindingActivity<ActivitySortCategoriesBinding>() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Supplies two request controllers: one for loading the categories and one for saving their
     * order.
     */
    private lateinit var sortCategoriesViewModel: FeedbackViewModel
    private lateinit var recyclerViewDragDropManager: RecyclerViewDragDropManager

    private lateinit var subscribeAdapter: RecyclerView.Adapter<*>
    /**
     * The adapter reads this property on every call rather than holding its own copy, so assigning
     * a new list here and calling notifyDataSetChanged is enough to refresh the rows.
     */
    private var categories = arrayListOf<CategoriesData.Category>()
    /**
     * Becomes true on the first move callback; save uses it to decide between sending a request
     * and simply closing.
     */
    private var categoriesChanged = false
    private val contentView get() = viewBinding.networkContentView

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        EventLogger.logEvent(eventTracker, screenName, "click_back", "back_press")
        finishWithSlideRight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        recyclerViewDragDropManager = RecyclerViewDragDropManager()
        // The drag manager needs the wrapped adapter set on the RecyclerView, not CategoryAdapter
        // itself, so it can move rows while they are dragged.
        subscribeAdapter = recyclerViewDragDropManager.createWrappedAdapter(CategoryAdapter())

        viewBinding.rvSubscribe.useGridLayoutManager(1)
        viewBinding.rvSubscribe.adapter = subscribeAdapter
        viewBinding.rvSubscribe.itemAnimator = DraggableItemAnimator()

        // Dragging starts after a long press, and only when the touch passes onCheckCanStartDrag.
        recyclerViewDragDropManager.setInitiateOnLongPress(true)
        recyclerViewDragDropManager.attachRecyclerView(viewBinding.rvSubscribe)

        // Accesses the lateinit view model, so it fails if setupObservers has not assigned it yet.
        loadCategories()
    }

    override fun onPreCreate() {
        screenName = "page_category_setting"
    }

    override fun setupObservers() {
        sortCategoriesViewModel = mediaManager.let {
            ViewModelProvider(
                viewModelStore,
                it,
                defaultViewModelCreationExtras
            ).get(FeedbackViewModel::class.java)
        }
    }

    override fun setupViews() {
        viewBinding.tvBack.throttleClicksDefault {
            EventLogger.logEvent(eventTracker, screenName, "click_back", "button")
            finishWithSlideRight()
        }

        viewBinding.tvActionBarSave.throttleClicksDefault {
            EventLogger.logEvent(eventTracker, screenName, "click_save")
            // With no reorder there is nothing to send, so the screen just fades out.
            if (categoriesChanged) {
                val categoriesSortingData =
                    CategoriesSortingData(
                        CategoriesSortingData.Data(
                            categories.mapIndexed { index, category ->
                                CategoriesSortingData.Data.Sort(
                                    category.id,
                                    index
                                )
                            }
                        )
                    )
                val sortingController = sortCategoriesViewModel.model.value.sortingController
                // Cancels any save still in flight so that only one request reports its result.
                sortingController.cancel()
                if (!isNetworkAvailable()) {
                    // With no network, no request is sent; the error (-2 with the network message)
                    // is reported through the same controller.
                    sortingController.notifyError(-2, ErrorStrings.NETWORK)
                } else {
                    sortingController.startRequest(
                        true,
                        CategorySortingTask(sortingController, categoriesSortingData)
                    )
                }
            } else {
                finishWithFade()
            }
        }

        viewBinding.networkContentView.setOnRetryListener {
            loadCategories()
        }
    }

    override fun initViewBinding() {
        super.initViewBinding()
        setLightStatusAndNavBar()
    }

    override fun setupData() {
        viewBinding.networkContentView.attachRecyclerView(viewBinding.rvSubscribe)
        viewBinding.networkContentView.attachRecyclerView(viewBinding.tvActionBarSave)
        // Retry is handled by the listener set in setupViews.
        viewBinding.networkContentView.retryCallback = null
    }

    override fun observeViewModel() {
        sortCategoriesViewModel.sortingState.observe(this) { resultState ->
            when (resultState) {
                is Result.LoadingState -> {
                    viewBinding.networkContentView.showLoading()
                }
                is Result.Success<*> -> {
                    val categoriesData = resultState.data as CategoriesData
                    // Copies the loaded list into a new mutable ArrayList, because onMoveItem
                    // removes and inserts items in place.
                    categories = ArrayList(categoriesData.categories)
                    subscribeAdapter.notifyDataSetChanged()
                    viewBinding.networkContentView.showContent()
                }
                is Result.ErrorState -> {
                    viewBinding.networkContentView.showError(null)
                }
                else -> {}
            }
        }
        sortCategoriesViewModel.otherState.observe(this) { resultState ->
            when (resultState) {
                is Result.LoadingState -> {
                    contentView.showLoading()
                }
                is Result.Success<*> -> {
                    // The loading state hid the list, so the content is shown again before the
                    // refresh event is posted and the screen closes.
                    contentView.showContent()
                    ReviewEventBinder.bus.post(ReviewRefreshEvent())
                    finishWithSlideRight()
                }
                is Result.ErrorState -> {
                    // The content stays visible on error, so the user keeps the reordered list and
                    // can tap save again.
                    contentView.showContent()
                    showToastText(0, resultState.message)
                }
                else -> {}
            }
        }
    }

    override fun onNetworkStateChanged(isNetworkAvailable: Boolean) {
        // Reloads only when the network has returned and the error view is showing, so a list
        // already loaded or being edited is not replaced.
        if (isNetworkAvailable && viewBinding.networkContentView.isShowingError()) {
            loadCategories()
        }
    }

    private fun loadCategories() {
        val subscribeController = sortCategoriesViewModel.model.value.subscribeController
        // Cancels an earlier load first, so two loads never race to fill the list.
        subscribeController.cancel()
        subscribeController.startRequest(true, CategoriesObservableProvider(subscribeController, true))
    }

    @Suppress("DEPRECATION")
    private inner class CategoryAdapter : CoreRecyclerAdapter<CategoryViewHolder>(),
        DraggableItemAdapter<CategoryViewHolder> {
        init {
            // Stable ids let the drag animator follow rows by category id; the ids must be unique
            // within the list.
            setHasStableIds(true)
        }

        override fun onMoveItem(fromPosition: Int, toPosition: Int) {
            categoriesChanged = true

            // Returns early when the position is unchanged, although the change flag is still set.
            if (fromPosition == toPosition) {
                return
            }

            // Returns without moving when either position falls outside the list.
            if (categories.size <= fromPosition ||
                categories.size <= toPosition
            ) {
                return
            }

            val draggingItem = categories[fromPosition]
            // Removes the item and then inserts it at toPosition; for example [A, B, C] moved from
            // 0 to 2 becomes [B, C] and then [B, C, A].
            categories.removeAt(fromPosition)
            categories.add(toPosition, draggingItem)

            // Reports the move to the RecyclerView so that it animates only this row instead of
            // rebinding every row.
            notifyItemMoved(fromPosition, toPosition)

            EventLogger.logEvent(eventTracker, screenName, "shift")
        }

        override fun getItemCount(): Int = categories.size

        /**
         * Converts the category id to the Long that stable ids need.
         */
        override fun getItemId(position: Int): Long = categories[position].id.toLong()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
            // The binding is inflated through its generated static inflate method
            val binding = HolderItemSortCategoryBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .invoke(null, parent.inflater, parent, false) as HolderItemSortCategoryBinding
            // The cast requires the static inflate call to return this binding type, so a
            // different return type throws ClassCastException.
            return CategoryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
            val category = categories[position]
            // The image is loaded only when the holder has a host activity that has an image
            // loader.
            holder.hostActivity?.imageLoader?.loadImage(category.imageUrl, holder.viewBinding.ivImg)
            // The title is trimmed before it is shown, so leading or trailing whitespace in the
            // data does not shift the text.
            holder.viewBinding.tvTitle.text = category.title.trim()
        }

        override fun onCheckCanStartDrag(holder: CategoryViewHolder, position: Int, x: Int, y: Int): Boolean {
            with(holder.viewBinding.tvIconDrag) {
                // Starts a drag only when the touch falls inside the bounds of the drag icon and
                // the icon is not GONE; for example, with the icon spanning x 600..680, a touch at
                // x=620 starts a drag and one at x=100 does not.
                return visibility != View.GONE && x in left..right && y in top..bottom
            }
        }

        override fun onItemDragStarted(position: Int) {}

        // Any row can be dragged anywhere, and a drop always lands.
        override fun onGetItemDraggableRange(holder: CategoryViewHolder, position: Int): ItemDraggableRange? = null
        override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean = true
        override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {}
    }
}
