/*
 * Shows a channel's product list in a swipe-refreshable single-column grid, loaded through a
 * subscription view model. initViewModel creates the view model and an empty adapter, and
 * initViews wraps the recycler view in a network state view. Listeners reload the same channelId
 * through subscribeChannel, and initObservers maps each loading, success or error result onto that
 * state view and the adapter. Tapping a product's info opens an indefinite snackbar card, and
 * clicking the card runs ProductLinkAction for that product.
 */
package app.shorts2

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.constraintlayout.widget.ConstraintLayout
import app.event.bus.ScreenStateEvent
import app.shorts3.ShortsSubscriptionViewModel
import app.snackbar.SnackbarHelper
import app.ui.base.BaseFragment
import app.ui2.TubePlayersLogUtil
import app.ui2.addGridDecoration
import app.ui2.throttleClicksDefault
import app.ui2.useGridLayoutManager
import com.google.android.material.snackbar.Snackbar
import hashtag.ProductListAdapter
import org.garratra.mvvm.model.data.shorts.ShortsProductListData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentShortsChannelListBinding
import app.result.Result

class ShortsChannelListFragment : BaseFragment<FragmentShortsChannelListBinding>() {

    /**
     * ShortsChannelRefreshTask also reads this; it is assigned in initViewModel, and using it
     * before then throws.
     */
    lateinit var viewModel: ShortsSubscriptionViewModel
    private val handler = Handler()
    private var adapter: ProductListAdapter? = null
    /**
     * Filled from the arguments in onClose and passed to each subscribeChannel call; it stays
     * empty when the argument is absent.
     */
    var channelId = ""

    override fun initViewModel() {
        val viewModelProvider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = ShortsSubscriptionViewModel::class
        // The view model is stored under a key built from its qualified class name
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Because this key uses the library's default-key prefix, a later lookup on the same store
        // by class alone returns this same instance.
        viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java)

        // Starting with an empty list means the grid renders nothing until the first successful
        // result.
        adapter = ProductListAdapter()
        adapter?.products = listOf()
    }

    override fun initViews() {
        viewBinding.recyclerView.also {
            // The state view switches this recycler view between progress, content and error, and
            // it starts in progress until a result arrives.
            viewBinding.networkView.addContentView(it)
            viewBinding.networkView.showProgress()

            // A one-element array is spread here, so the refresh spinner uses a single color.
            viewBinding.swipeRefreshLayout.setColorSchemeColors(*intArrayOf(ContextCompat.getColor(hostActivity!!, R.color.lightRed)))

            it.addGridDecoration(16, 86, 10, 0, 16, 0, 16, 0)
            it.useGridLayoutManager(itemsInRow = 1)
            it.adapter = adapter
            it.setHasFixedSize(true)
        }
    }

    override fun onSelect() {
        // Automatic page-view tracking is turned off for this screen, and its page name is set
        // here instead.
        autoTrackPageView = false
        pageName = "page_shorts_channel_product_list"
    }

    override fun onClose() {
        channelId = arguments?.getString("intent_shorts_channel_id") ?: ""
    }

    override fun supportsSwipe() = true

    override fun onViewCreated(view: View) {
        bindPresenter()
        // Loads products as soon as the view exists, using whatever channelId holds at that point,
        // which is empty if onClose has not yet run.
        viewModel.subscribeChannel(channelId)
    }

    override fun onNetworkStateChanged(connected: Boolean) {
        TubePlayersLogUtil.log(this)
    }

    override fun onResume2() {
        super.onResume2()
        TubePlayersLogUtil.log(this)
    }

    override fun onCategorySelectionChanged(captionIds: List<Int>, selected: Boolean) {
        TubePlayersLogUtil.log(this)
    }

    override fun onScreenStateChanged(coreUserLoginEvent: ScreenStateEvent) {}

    override fun initListeners() {
        viewBinding.networkView.setOnRetryClickListener { viewModel.subscribeChannel(channelId) }
        // The reload waits 200 ms. ShortsChannelRefreshTask hides the spinner right after it calls
        // for the reload, not when the result arrives.
        viewBinding.swipeRefreshLayout.setOnRefreshListener { handler.postDelayed(ShortsChannelRefreshTask(this), 200) }

        // A subscribe click in the adapter reloads the same channel.
        adapter?.onSubscribeClick = {
            viewModel.subscribeChannel(channelId)
        }

        // Each tap builds a fresh helper and snackbar. The snackbar's own background is cleared
        // and its padding zeroed so that only the inflated card shows. The card is inserted at
        // child index 0, and both of its text views receive the item's title. Clicks on the card
        // are throttled and run ProductLinkAction for that item.
        adapter?.onProductInfoClick = { item ->
            val toastCenter = SnackbarHelper()
            val activity = hostActivity!!
            val parentView = viewBinding.contentFrame
            val title = item.title
            val description = item.title
            val onClicked = ProductLinkAction(this, item)

            // Indefinite snackbar whose content is replaced by a clickable product card
            toastCenter.snackbar = Snackbar.make(parentView, "", Snackbar.LENGTH_INDEFINITE)
            val customView: View = activity.layoutInflater.inflate(R.layout.view_shorts_product_snackbar, null)
            toastCenter.snackbar!!.view.setBackgroundColor(Color.TRANSPARENT)
            val snackbarLayout = toastCenter.snackbar!!.view as Snackbar.SnackbarLayout
            snackbarLayout.setPadding(0, 0, 0, 0)
            val container: ConstraintLayout = customView.findViewById(R.id.layout_product)
            val titleView: TextView = customView.findViewById(R.id.tv_product_title)
            val descriptionView: TextView = customView.findViewById(R.id.tv_product_description)
            container.throttleClicksDefault { onClicked() }
            titleView.text = title
            descriptionView.text = description
            snackbarLayout.addView(customView, 0)
            toastCenter.snackbar?.show()
        }
    }

    override fun initObservers() {
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        viewModel.subscriptionResults.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.LoadingState<*> -> viewBinding.networkView.showProgress()

                is Result.Success<*> -> {
                    // Success data is cast to ShortsProductListData, so any other payload type
                    // throws ClassCastException.
                    val list = (result.data as ShortsProductListData).data
                    adapter?.run {
                        // The whole list is replaced and fully redrawn rather than diffed.
                        products = list
                        notifyDataSetChanged()
                    }
                    viewBinding.networkView.showContent()
                }

                is Result.ErrorState<*> -> viewBinding.networkView.showError(result.message)
            }
        }
    }
}
