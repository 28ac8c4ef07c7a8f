/*
 * Turns each result of loading subscribed categories into the Watch tab's UI on WatchTabFragment.
 * Loading and error results switch the network content view. A success stores the list and
 * rebuilds every tab and its VideoListFragment page. It then appends a settings tab, wires the
 * page and tab callbacks, and logs the first category to analytics. FunctionObserverAdapter wraps
 * this handler so it can serve as a lifecycle Observer.
 */
package app.callbacks2

import android.view.LayoutInflater
import app.evranor.EvraNorBlock
import app.evranor.LearningRecordView
import app.result.Result
import app.ui2.TabSelectedListener
import app.ui2.throttleClicksDefault
import app.videolist.VideoListFragment
import org.garratra.mvvm.model.data.category.CategoriesSubscribeData
import org.garratra.midalia.databinding.TabCategoriesSortingBinding

internal class CategoriesStateHandler(private val owner: WatchTabFragment): (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The cast is unchecked, so only a value that is not a Result fails here, with
        // ClassCastException.
        when (val response = result as Result<CategoriesSubscribeData>) {
            is Result.LoadingState -> owner.viewBinding.networkContentView.showProgress()
            is Result.ErrorState -> owner.viewBinding.networkContentView.showError(response.message!!)
            is Result.Success -> owner.apply {
                val categories = response.data!!.subscribe
                this.categories = categories

                viewBinding.networkContentView.showContent()
                // Every success rebuilds all tabs and pages, so the pager manager is reset first.
                viewPagerFragmentManager.reset()

                // 重新處理
                val fm = viewPagerFragmentManager
                // Removing every tab first means repeated successes do not pile up tabs from
                // earlier results.
                viewBinding.tabLayout.removeAllTabs()
                // Tab i and page i both come from categories[i], which is how
                // CategoryTabSelectAction maps a page index back to a category.
                categories.forEachIndexed { index, category ->
                    val tabView = viewBinding.tabLayout.newTab()
                    tabView.text = category.title
                    viewBinding.tabLayout.addTab(tabView)

                    val fragment = VideoListFragment.newInstance(
                        screenName = screenName,
                        enableCache = true,
                        fromFilterList = true,
                        isPro = category.isPro,
                        enableSaveFeature = true,
                        url = category.link,
                        channel = category.analyticsKey,
                        forceLoadSaved = false,
                        unlimitedPlay = category.isUnlimitedPlay,
                        watchTabCategoryId = category.id,
                        enableAdBanner = category.allowAd
                    )

                    // Only the first page gets the headers, and each success overwrites
                    // learningRecordView and evraNorBlock with the new first page's views.
                    if (index == 0) {
                        learningRecordView = LearningRecordView(requireContext()).apply {
                            setOnGoLearningRecordClickListener(LearningRecordClickAction(owner))
                        }
                        fragment.addHeaderView(learningRecordView!!)
                        // The record header is added for every user, but records load only for
                        // premium users.
                        if (userInfo.isPremium())
                            learningRecordView?.loadRecords(false)

                        fragment.addHeaderView(EvraNorBlock(requireContext()).also { evraNorBlock = it })
                    }

                    // A retry on a page applies the video filter for that page's own category.
                    fragment.onRetryClick = CategoryFilterAction(this@apply, category)

                    fm.addTab(fragment, category.title)
                }
                fm.attach()

                // This trailing tab has no page added to fm, so with 3 categories tabs 0–2 have
                // pages and tab 3 is settings.
                val tabView = viewBinding.tabLayout.newTab()
                val tabBindings = TabCategoriesSortingBinding.inflate(LayoutInflater.from(requireContext()))
                tabBindings.secondaryLayout.throttleClicksDefault(action = CategorySettingsAction(this@apply))
                tabView.customView = tabBindings.root

                viewBinding.tabLayout.addTab(tabView)
                val pageCallbackSetup = TabPageCallbackSetup(this@apply)
                val pageChangeCallback = fm.pageCallback
                // The callback is configured by TabPageCallbackSetup before it is registered on
                // the view pager.
                pageCallbackSetup(pageChangeCallback)
                fm.viewPager.registerOnPageChangeCallback(pageChangeCallback)
                viewBinding.tabLayout.addOnTabSelectedListener(TabSelectedListener().apply {
                    onTabSelectedCallback = TabSelectedHandler(owner)
                })
                // An empty list skips analytics, which avoids reading categories[0], and leaves
                // only the settings tab.
                if (categories.isNotEmpty()) {
                    analyticsCenter.logWithDefaults(screenName, "show_category", categories[0].title)

                    // Each !! throws if that label has no value yet.
                    analyticsCenter.enterCategory(screenName, categories[0].analyticsKey, true, pageTitleLabel.value!!, pageUrlLabel.value!!, pageSourceLabel.value!!, pageExtraLabel.value!!)
                }
            }
        }
    }
}
