/*
 * Lists grading options from the network and submits the one the user picks as a profile update.
 * loadGradingData cancels and restarts the grading request, and the gradingSource observer then
 * switches the content view between loading, content, empty and error states. On success it also
 * fills gradingData and refreshes the adapter. The Enter button sends selectedId through a
 * ProfileUpdateAction when one is set. The loadingSource observer drives the host's loading
 * overlay and calls onRetry on success. The adapter is created in initViewModel and attached in
 * initViews, so it must exist before the views are set up.
 */
package app.onboarding

import app.viewmodel.ToeicViewModel
import app.event.bus.ScreenStateEvent
import app.helper.LocaleResources
import app.profile.ProfileUpdateAction
import app.profile.ToeicGradingSubscriber
import app.base.ApiRequest
import app.review2.call
import org.garratra.application.MidaLiaApplication
import androidx.core.content.ContextCompat
import app.toeic.ItemClickListener
import app.toeic.ToeicGradingViewHolder
import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.FragmentHelper
import app.ui2.addGridDecoration
import app.ui2.layoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import app.result.Result
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import org.garratra.mvvm.model.data.hero.user.ToeicGradingData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentSelectToeicBinding
import org.garratra.midalia.databinding.HolderItemToeicGradingBinding

class SelectToeicFragment : BaseFragment<FragmentSelectToeicBinding>() {

    lateinit var viewModel: ToeicViewModel
    lateinit var toeicGradingAdapter: GradingAdapter
    /**
     * Stays null until a non-empty result arrives; the adapter reports zero items while it is
     * null.
     */
    var gradingData: ArrayList<ToeicGradingData.Data>? = null

    /**
     * Null means no grade has been chosen, and pressing Enter then shows a snackbar instead of
     * submitting.
     */
    var selectedId: Int? = null

    /**
     * Invoked only when loadingSource reports success.
     */
    var onRetry: (() -> Unit)? = null

    override fun initViewModel() {
        // Scoped to this fragment through the factory supplied by BaseFragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[ToeicViewModel::class.java]
        toeicGradingAdapter = GradingAdapter()
    }

    override fun initListeners() {
        viewBinding.btnEnter.throttleClicksDefault {
            selectedId?.let {
                viewModel.gradingViewModelSource.value.let { model ->
                    model.talleDorReloadRequest.value.let { request ->
                        request.cancel()
                        request.startRequest(
                            useFlow = true,
                            request = ProfileUpdateAction(
                                request, null, it, null, null, null, null, null, null, null, null, null,
                                null, null, null, null
                            )
                        )
                    }
                }
            } ?: run {
                // Reached only when selectedId is null.
                toastHost.showSnackbar(
                    viewBinding.clRoot,
                    ContextUtils.getContext().getString(R.string.select_score)
                )
            }
        }
    }

    override fun initObservers() {

        viewModel.gradingSource.value.observe(this) { state ->
            when (state) {
                is Result.LoadingState -> {
                    // Grading loads show progress inside the content view, while loadingSource
                    // uses the host navigator's overlay instead.
                    viewBinding.networkContentView.showLoading(null)
                }

                is Result.Success -> {
                    // A null list and an empty list both lead to the empty state.
                    state.data?.data?.let { data ->
                        if (data.isNotEmpty()) {
                            viewBinding.networkContentView.showContent()
                            gradingData = data
                            // The whole list is replaced, so the adapter refreshes every item
                            // rather than a range.
                            toeicGradingAdapter.notifyDataSetChanged()
                        } else {
                            // The empty state gets the no-op action, so its callback does nothing.
                            viewBinding.networkContentView.showEmpty(EmptyAction)
                        }
                    } ?: run {
                        viewBinding.networkContentView.showEmpty(EmptyAction)
                    }
                }

                is Result.ErrorState -> {
                    viewBinding.networkContentView.showError(state.message)
                }
            }
        }

        viewModel.loadingSource.value.observe(this) { state ->
            when (state) {
                is Result.LoadingState -> {
                    hostNavigator?.showLoading()
                }

                is Result.Success -> {
                    hostNavigator?.hideLoading()
                    // Runs after the host overlay is hidden, so the callback sees the finished
                    // state.
                    onRetry?.invoke()
                }

                is Result.ErrorState -> {
                    hostNavigator?.hideLoading()
                    toastHost.showSnackbar(viewBinding.clRoot, state.message)
                }
            }
        }
    }

    override fun initViews() {
        viewBinding.recyclerView.apply {
            addGridDecoration(32, 0, 16, 0, 16, 0, 16, 0)
            // A span count of 1 lays the grid out as a single column.
            useGridLayoutManager(1, this)
            adapter = toeicGradingAdapter
            // The item count changes when data arrives, so the view's size is not treated as
            // fixed.
            setHasFixedSize(false)
        }
        viewBinding.titleText.text = LocaleResources.getResources().getString(R.string.what_is_your_grade)
        viewBinding.btnEnter.text = LocaleResources.getResources().getString(R.string.select_keep)

    }

    override fun onSelect() {
        navigateOnResume = false
        navigationTag = "page_saved_captions"
    }

    override fun onClose() {
        // do nothing
    }

    /**
     * Reloads on every resume, including the first one.
     */
    override fun onResumeRefresh(isFirst: Boolean) {
        FragmentHelper.onVisible(this)
        loadGradingData()
    }

    /**
     * Any screen state change triggers a fresh load of the grading list.
     */
    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {
        loadGradingData()
    }

    override fun onDestroyed() {
        loadGradingData()
    }

    override fun supportsSwipe() = true

    fun loadGradingData() {
        viewModel.gradingViewModelSource.value.let { model ->
            model.toeicGradingRequest.value.let { request ->
                request.cancel()
                // The URL is the API host followed by the resolved grading path, and the request
                // carries no parameters.
                request.startRequest(
                    useFlow = true,
                    request = { request.call { MidaLiaApplication.getAppComponent().userApi.fetchToeicGrading(constant.apiHost() + constant.resolvePath(constant.toeicGradingPath), ApiRequest.params(null)) } }
                )
            }
        }
    }

    inner class GradingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Returns zero while no data has loaded, so binding is never asked for an item.
         */
        override fun getItemCount() = gradingData?.size ?: 0

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflates the item binding through its generated static inflate method
            val binding = HolderItemToeicGradingBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, parent.layoutInflater, parent, false) as HolderItemToeicGradingBinding
            val holder = ToeicGradingViewHolder(binding)
            // The click listener wraps the holder so a tap on the card can be traced back to its
            // item.
            holder.viewBinding.fourthContainer.setOnClickListener(
                ItemClickListener(holder)
            )
            // Each holder gets its own handler, holding this fragment and this adapter.
            holder.onSelected = GradingSelectionHandler(this@SelectToeicFragment, this)

            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tH = holder as ToeicGradingViewHolder
            // Because getItemCount equals the list size, the modulo leaves the index unchanged;
            // for example, position 2 of 4 gives index 2.
            val data = gradingData!![position % gradingData!!.size]
            // Each flag checks the description's length; with two entries, the first two rows are
            // shown and the third is hidden with empty text.
            val firstContainerVisible = (data.description?.size ?: 0) > 0
            val secondContainerVisible = (data.description?.size ?: 0) > 1
            val thirdContainerVisible = (data.description?.size ?: 0) > 2

            tH.viewBinding.run {
                clDescription1.setVisible(firstContainerVisible)
                clDescription2.setVisible(secondContainerVisible)
                clDescription3.setVisible(thirdContainerVisible)
                // The unselected marker and the selected icon are toggled against each other, so
                // exactly one of them is visible.
                vUnselected.setVisible(!data.isSelected)
                tvIconSelected.setVisible(data.isSelected)
                subtitleText.text = data.title
                titleText.text = data.subtitle
                scoreText.text = if (firstContainerVisible) data.description?.get(0) else ""
                labelText.text = if (secondContainerVisible) data.description?.get(1) else ""
                valueText.text = if (thirdContainerVisible) data.description?.get(2) else ""

                // The card's drawable is chosen from the same isSelected flag as the marker.
                fourthContainer.background = ContextCompat.getDrawable(
                    tH.boundItem!!,
                    if (data.isSelected) R.drawable.background_toeic_shadow_selected else R.drawable.background_toeic_shadow_unselected
                )
                // These ARGB literals are beyond Int range in Kotlin, so they are Long values and
                // need toInt before being used as colours.
                subtitleText.setTextColor(if (data.isSelected) 0xFF7E3AAF.toInt() else 0xCC000000.toInt())
                titleText.setTextColor(if (data.isSelected) 0xFF7E3AAF.toInt() else 0xCC000000.toInt())
            }
        }

    }
}
