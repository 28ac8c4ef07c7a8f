/*
 * Shows the user's bean level and bean record history. initComponents builds the view model, two
 * dialogs and two adapters. initViewsContent attaches those adapters to a horizontal level list
 * and a vertical record list. observeLiveData sends level results to updateBeanLevelInfo, which
 * rewrites the heading and swaps the list the inner level adapter reads; it also passes record
 * pages and network state to the record adapter. The adapters are dereferenced with !!, so
 * initComponents must run before setListeners, observeLiveData and any level update.
 */
package org.garratra.mvvm.view.bean

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.module.base.activity.BaseActivityComponent
import app.base.BaseRecyclerAdapter
import app.module.mvvm.model.data.bean.BeanLevelResult
import app.module.mvvm.viewmodel.bean.BeanRecordViewModel
import org.garratra.midalia.databinding.ActivityBeanRecordBinding
import com.midalia.core.extensions.addSpaceDecoration
import com.midalia.core.extensions.closeActivity
import com.midalia.core.extensions.getResourceByLanguage
import com.midalia.core.extensions.isVisible
import com.midalia.core.extensions.setHorizontalLayoutManager
import com.midalia.core.extensions.setOnClickDebounce
import com.midalia.core.extensions.setVerticalLayoutManager
import com.midalia.core.extensions.setupWindow
import com.midalia.core.module.network.state.CoreFetchLevelDataState
import core.lib.kit.ui.dialog.video.CoreFetchVideoDialog
import org.garratra.adapter.BeanRecordAdapter
import org.garratra.mvvm.view.dialog.bean.BeanQuestionFullScreenDialog
import org.garratra.mvvm.view.holder.bean.BeanLevelViewHolder
import org.garratra.midalia.R

class BeanRecordActivity : BaseActivity<ActivityBeanRecordBinding>() {
  private lateinit var viewModel: BeanRecordViewModel
  private lateinit var coreFetchVideoDialog: CoreFetchVideoDialog
  private lateinit var beanQuestionFullScreenDialog: BeanQuestionFullScreenDialog
  /**
   * Stays null until initComponents runs; every later !! on these adapters depends on that.
   */
  private var beanLevelAdapter: BeanLevelAdapter? = null
  private var beanRecordAdapter: BeanRecordAdapter? = null
  /**
   * Backing list for BeanLevelAdapter; it is replaced wholesale, never edited in place.
   */
  private var beanLevelArrayList: ArrayList<BeanLevelResult.Data.Item> = arrayListOf()

  /**
   * A level of 0 or below leaves the placeholder heading from initViewsContent but still refreshes
   * the level list.
   */
  private fun updateBeanLevelInfo(data: BeanLevelResult.Data) {
    if (data.level > 0) {
      val levelString = getResourceByLanguage()
        .getQuantityString(R.plurals.dialog_bean_record_current_bean_level_with_status, data.level, data.level)

      // 取等級不超過目前等級的最後一個項目名稱
      val statusName = data.items.last {
        // Items with a null level are never chosen; if no item qualifies, last throws
        // NoSuchElementException. For example, with level 3 and item levels 1, 2 and 5, the item
        // at level 2 supplies the name.
        val itemLevel = it.level
        itemLevel != null && itemLevel <= data.level
      }.name

      val statusString = getResourceByLanguage()
        .getString(R.string.dialog_bean_record_current_bean_status)
        .format(statusName)

      viewBinding.tvCurrentBeanLevel.text = levelString + statusString
    }
    // The cast requires items to really be an ArrayList; the adapter reads this field, so the
    // notify below shows the new items.
    beanLevelArrayList = data.items as ArrayList<BeanLevelResult.Data.Item>
    beanLevelAdapter!!.notifyDataSetChanged()
  }

  override fun onBackPressed() {
    eventTracker.trackEvent(pageName, "click_back", "back_press")
    // When this is the only activity in its task, restartApp runs before closeActivity; the back
    // button below follows the same path.
    if (isTaskRoot) {
      appManager.restartApp(this)
    }
    closeActivity()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    //dataInit
    viewModel.clearBeanOverview()
    // viewModel is lateinit and assigned in initComponents, so it must already be set when
    // super.onCreate returns, or this access throws.
    viewModel.loadBeanRecord(appSettings.intentArgs)
  }

  override fun setLoading(loading: Boolean) {
    // Loading state is shown inside the record list; before the adapter exists, the safe call
    // skips it.
    beanRecordAdapter?.setLoading(loading)
  }

  override fun initComponents() {
    // Scoped to this activity through viewModelFactory, so the same view model instance is
    // returned for the same activity scope.
    viewModel = ViewModelProvider(this, viewModelFactory)[BeanRecordViewModel::class.java]
    viewModel.init()

    //init core fetch video dialog
    coreFetchVideoDialog = CoreFetchVideoDialog()
    // Both dialogs get the fragment manager and page name up front, so later calls can show them
    // directly.
    coreFetchVideoDialog.setup(supportFragmentManager, pageName)

    //init bean question dialog
    beanQuestionFullScreenDialog = BeanQuestionFullScreenDialog()
    beanQuestionFullScreenDialog.setup(supportFragmentManager, pageName)

    //init bean level adapter
    beanLevelAdapter = BeanLevelAdapter(this)
    //init bean record adapter
    beanRecordAdapter = BeanRecordAdapter(viewModel) { viewModel.refresh() }
  }

  override fun setListeners() {
    viewBinding.tvBack.setOnClickDebounce {
      eventTracker.trackEvent(pageName, "click_cancel")
      if (isTaskRoot) {
        appManager.restartApp(this)
      }
      closeActivity()
    }

    viewBinding.llStartBeanChallenge.setOnClickDebounce {
      // The challenge dialog opens and the click is tracked only when canStartChallenge allows it.
      if (canStartChallenge()) {
        eventTracker.trackEvent(pageName, "click_bean_challenge")
        beanQuestionFullScreenDialog.show()
      }
    }

    beanRecordAdapter!!.apply {
      // The empty layout is shown exactly when the record adapter has no items, rechecked on every
      // change, insert or remove. Range updates and moves leave the count unchanged and are not
      // observed.
      registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
          viewBinding.llEmptyLayout.isVisible(beanRecordAdapter!!.itemCount == 0)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
          viewBinding.llEmptyLayout.isVisible(beanRecordAdapter!!.itemCount == 0)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
          viewBinding.llEmptyLayout.isVisible(beanRecordAdapter!!.itemCount == 0)
        }
      })
    }

    beanRecordAdapter!!.setOnLoadMoreListener { pageNum, pageSize ->
      pageNum?.also {
        coreFetchVideoDialog.loadVideos(pageNum, pageSize)
      }
    }

    // A reload only records a tracking event here.
    beanRecordAdapter!!.setOnReloadListener {
      eventTracker.trackEvent(pageName, "click_bean_answer")
    }

  }

  override fun initWindow() {
    super.initWindow()
    setupWindow()
  }

  override fun initViewsContent() {
    // Quantity 0 gives the starting heading, kept until a level above 0 arrives.
    val levelString = getResourceByLanguage()
      .getQuantityString(R.plurals.dialog_bean_record_current_bean_level, 0, 0)

    viewBinding.tvCurrentBeanLevel.text = levelString

    viewBinding.rvBeanLevelInfo.apply {
      isNestedScrollingEnabled = true
      setHorizontalLayoutManager()
      adapter = beanLevelAdapter
      addSpaceDecoration(firstSpace = 20, lastSpace = 20, bottomSpace = 10, itemSpace = 12)
    }

    viewBinding.rvBeanRecord.apply {
      isNestedScrollingEnabled = true
      setVerticalLayoutManager()
      adapter = beanRecordAdapter
      addSpaceDecoration(lastSpace = 12, topSpace = 10, startSpace = 20, endSpace = 20, itemSpace = 12)
    }

    // Fills ivBackground with a fixed remote background image.
    getImageLoader().load(
      url = "https://cdn.sample.example/assets/img/app_pro_image/bean/android/image_bean_record_background.webp",
      imageView = viewBinding.ivBackground
    )
  }

  override fun trackPageView() {
    trackPage("page_bean_record")
  }

  override fun observeLiveData() {
    viewModel.beanLevelLiveData.observe(this) {
      when (it) {
        is CoreFetchLevelDataState.onFetchSuccess -> updateBeanLevelInfo((it.data as BeanLevelResult).data)
      }
    }
    viewModel.commentsLiveData.observe(this) {
      // Each emitted list replaces the record adapter's contents, and the empty-layout observer
      // reacts to the resulting change.
      beanRecordAdapter!!.submitList(it)
    }
    viewModel.networkStateLiveData.observe(this) {
      beanRecordAdapter!!.setNetworkState(it)
    }
  }

  override fun isSwipeEnabled() = true

  /**
   * Being inner, the adapter reads the activity's current beanLevelArrayList, so reassigning that
   * field plus a notify is enough to refresh it.
   */
  inner class BeanLevelAdapter(private val baseActivityComponent: BaseActivityComponent) : BaseRecyclerAdapter<BeanLevelViewHolder>() {
    override fun getItemCount() = beanLevelArrayList.size
    override fun onBindViewHolder(holder: BeanLevelViewHolder, position: Int) {
    }
    /**
     * RecyclerView calls this payload overload, so binding happens here and payloads are ignored;
     * the two-argument overload stays empty.
     */
    override fun onBindViewHolder(holder: BeanLevelViewHolder, position: Int, payloads: MutableList<Any>) {
      val item = beanLevelArrayList[position]
      holder.bind(item)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BeanLevelViewHolder(parent)
  }

}
