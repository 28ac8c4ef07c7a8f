/*
 * Shows a horizontal, snapping strip of course cards fed by a paged list from SearchViewModel,
 * with three step icons that fade in and out to move along it. The overridden base hooks split the
 * setup: onClick builds the view model and adapter, onScroll sizes the list and attaches the snap
 * helper and adapter, setupListeners wires the icons and an adapter observer, and onSwipe feeds
 * pages and load states into the adapter. setupListeners dereferences adapter and pagerSnapHelper
 * with !!, so onClick and onScroll must run before it, and onClick before onScroll so a real
 * adapter is attached. Each insert into the list picks the first unlocked course, reports it to
 * the listeners, stores it in preferences and, for short lists, scrolls to it.
 */
package org.garratra.mvvm.view.hero.course

import io.reactivex.android.schedulers.AndroidSchedulers
import app.adapter2.CourseListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import app.bridge.ViewCallbackAdapter
import app.course3.CourseCardDelayedRunnable
import app.course3.MyCourseCardClickHandler
import app.course3.CourseCardDismissTouchListener
import app.course3.CourseCardTouchListener
import org.garratra.mvvm.model.data.hero.course.CourseListData
import org.garratra.mvvm.view.payment.PaymentFragment
import org.garratra.midalia.databinding.ViewMyCourseCardBinding
import app.paging.LoadState
import app.prefs.PrefKeys
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import app.helper.isTallScreen
import snap.CardSnapHelper
import status.CourseStatusType
import io.reactivex.internal.functions.Functions
import app.ui2.addGridDecoration
import app.ui2.dpToPxInt
import app.ui2.findHost
import app.ui2.getLongestSide
import app.ui2.getShortestSide
import app.ui2.logDebug
import util.onLongPress
import app.ui2.throttleClicksDefault
import app.ui2.toJson
import app.ui2.useHorizontalLayoutManager
import video.view.BaseVideoView2
import viewmodel4.SearchViewModel
import java.util.concurrent.TimeUnit

class MyCourseCardView : BaseVideoView2<ViewMyCourseCardBinding> {
  companion object {
    const val INITIAL_POSITION = 0
    /**
     * Lives in the companion, so one value is shared by every instance; each onScroll call
     * overwrites it for its own host's screen.
     */
    @JvmField var cardHeightRatio: Double = 0.575
    fun fadeIn(view: View) {
      // isEnabled flips at once while alpha animates over 400 ms, so a fading-out icon stops
      // taking clicks before it disappears.
      view.animate().alpha(1F).setStartDelay(0).setDuration(400).start()
      view.isEnabled = true
    }

    fun fadeOut(view: View) {
      view.animate().alpha(0F).setStartDelay(0).setDuration(400).start()
      view.isEnabled = false
    }

    fun startAutoScroll(view: MyCourseCardView, isBackward: Boolean, isForward: Boolean) {
      // Cancelling first keeps at most one timer per view; the new one ticks each second on the
      // main thread until the host pauses or cancelAutoScroll disposes it.
      view.cancelAutoScroll()
      val timer = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
      view.autoScrollDisposable =
          timer.bindUntilEvent(view.findHost()!!, Lifecycle.Event.ON_PAUSE).subscribe(
                  MyCourseCardClickHandler(
                      view,
                      isBackward,
                      isForward,
                  ),
                  Functions.ON_ERROR_MISSING)
    }

    fun refreshSectionState(view: MyCourseCardView) {
      // Does nothing while the view is hidden, and needs the adapter from onClick, since itemCount
      // is read through !!.
      if (view.visibility == View.VISIBLE) {
        if (view.adapter!!.itemCount == 0) {
          view.viewBinding.networkContent.showEmptyState()
        } else {
          view.viewBinding.networkContent.showContent()
        }
      }
    }
  }

  val cardListSize: Int
    get() = if (adapter?.currentList == null) 0 else ArrayList(adapter!!.currentList!!.toList()).size

  override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

  override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getLifeCycleObserver(): LifecycleObserver? = null

  /**
   * Index of the latest course, set only by the insert observer; while it is null,
   * updateNavigationVisibility and onReviewBookId return without acting.
   */
  @JvmField var pendingPosition: Int? = null
  @JvmField var adapter: CourseListAdapter? = null
  @JvmField var pagerSnapHelper: CardSnapHelper? = null
  @JvmField var completedTrialCourseListener: ((Boolean) -> Unit)? = null
  @JvmField var latestCourseListener: ((CourseListData.Data?) -> Unit)? = null
  @JvmField var autoScrollDisposable: io.reactivex.disposables.Disposable? = null

  // status
  @JvmField var firstTimeInit = false
  /** Set by the course tab: its home loads reload the cards. */
  @JvmField var autoFetchDailyTraining = false
  @JvmField var currentPosition: Int = 0

  lateinit var viewModel: SearchViewModel

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    // Only the two-argument constructor sets this; the first insert clears it and a null review
    // score sets it again.
    firstTimeInit = true
  }

  fun setOnCompletedTrialCourseListener(listener: (Boolean) -> Unit) {
    completedTrialCourseListener = listener
  }

  fun setOneTimeGetLatestCourseListener(listener: ((CourseListData.Data?) -> Unit)?) {
    latestCourseListener = listener
  }

  override fun onClick() {
    val host = findHost()!!
    // The provider is keyed on the host's store, so any other lookup of SearchViewModel with that
    // store gets this same instance.
    viewModel =
        ViewModelProvider(
            host.viewModelStore, viewModelFactory, host.defaultViewModelCreationExtras)[
            SearchViewModel::class.java]
    adapter = CourseListAdapter(
        onRetry = {
          analyticsCenter.logWithDefaults(screenName, "click_retry")
          viewModel.results.value?.retry?.invoke()
        }
    )
  }

  override fun setupListeners() {
    viewBinding.courseStatusIcon.throttleClicksDefault {
      if (cardListSize != 0) {
        val snapHelper = pagerSnapHelper!!
        val snapView =
            snapHelper.recyclerView?.layoutManager?.let { snapHelper.findSnapView(it, true) }
        // -1 when no card is snapped, which falls outside the range check below.
        var position = if (snapView != null) viewBinding.courseList.getChildAdapterPosition(snapView) else -1
        // step five cards further while the list can still scroll this way
        if (viewBinding.courseList.canScrollHorizontally(-1)) {
          // Applies only when the list can scroll toward its start. From card 3 of 20 the target
          // is 8; on the first card the position is kept, so the list stays put.
          position += 5
        }
        if (position >= 0 && position < cardListSize) {
          viewBinding.courseList.smoothScrollToPosition(position)
        } else {
          // Out of range covers an index past the end and -1 with no backward scroll; both land on
          // the last card.
          viewBinding.courseList.smoothScrollToPosition(cardListSize - 1)
        }
      }
    }
    viewBinding.courseProgressIcon.throttleClicksDefault {
      if (cardListSize != 0) {
        val snapHelper = pagerSnapHelper!!
        val snapView =
            snapHelper.recyclerView?.layoutManager?.let { snapHelper.findSnapView(it, true) }
        var position = if (snapView != null) viewBinding.courseList.getChildAdapterPosition(snapView) else -1
        // step five cards further while the list can still scroll this way
        if (viewBinding.courseList.canScrollHorizontally(1)) {
          // Mirror of the status icon: from card 7 the target is 2, from card 3 it is -2, which
          // falls back to card 0 below.
          position -= 5
        }
        if (position >= 0 && position < cardListSize) {
          viewBinding.courseList.smoothScrollToPosition(position)
        } else {
          viewBinding.courseList.smoothScrollToPosition(0)
        }
      }
    }
    viewBinding.courseStatusIcon.onLongPress { startAutoScroll(this, true, false) }
    viewBinding.courseProgressIcon.onLongPress { startAutoScroll(this, false, true) }
    viewBinding.courseTitleIcon.throttleClicksDefault {
      if (cardListSize != 0) {
        viewBinding.courseList.smoothScrollToPosition(0)
      }
    }
    viewBinding.courseStatusIcon.setOnTouchListener(CourseCardTouchListener(this))
    viewBinding.courseProgressIcon.setOnTouchListener(CourseCardDismissTouchListener(this))
    viewBinding.networkContent.setOnActionListener {}
    viewBinding.networkContent.setOnActionListener {
      activityCenter.openLogin(findHost()!!, screenName)
    }

    // Needs the adapter from onClick; data changes and removals only refresh the empty or content
    // state, while inserts also pick the latest course.
    adapter!!.registerAdapterDataObserver(
        object : RecyclerView.AdapterDataObserver() {
          override fun onChanged() {
            refreshSectionState(this@MyCourseCardView)
          }

          override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            refreshSectionState(this@MyCourseCardView)
            logDebug()
            adapter?.itemCount
            if (adapter != null && adapter!!.currentList != null) {
              val dataList = ArrayList(adapter!!.currentList!!.toList())
              if (dataList.isNotEmpty()) {
                var latestCourse: CourseListData.Data? = null
                for (listItem in dataList) {
                  // Rows without a course id are skipped, so the first row with an id whose status
                  // is not Locked wins; if none qualifies the listener gets null.
                  if (listItem.courses?.id == null) continue
                  if (listItem.courses!!.status != CourseStatusType.Locked.value) {
                    latestCourse = listItem
                    break
                  }
                }
                latestCourseListener?.invoke(latestCourse)
                // No latest course gives false; a trial course counts only once Finished; any
                // non-trial course counts as true.
                val trialCourseFinished: Boolean =
                    if (latestCourse?.courses == null) false
                    else if (latestCourse.courses!!.trialCourse)
                        latestCourse.courses!!.status == CourseStatusType.Finished.value
                    else true
                for (index in 0 until dataList.size) {
                  val currentCourse = dataList[index].courses
                  if (currentCourse?.id != null &&
                      latestCourse?.courses != null &&
                      currentCourse.id == latestCourse.courses!!.id) {
                    // Only when adapter.itemCount is 1 to 9; with more rows, positions and
                    // selection stay as they were and no scroll is posted.
                    if (adapter!!.itemCount in 1..9) {
                      currentPosition = index
                      pendingPosition = index
                      adapter?.selectedPosition = index
                      // Rebinds every row, not only the old and new selected ones, against the new
                      // selectedPosition.
                      adapter?.notifyDataSetChanged()
                      // scroll to the latest available course
                      viewBinding.courseList.post(
                          CourseCardDelayedRunnable(
                              this@MyCourseCardView, index
                          ),
                      )
                      break
                    }
                  }
                }
                completedTrialCourseListener?.invoke(trialCourseFinished)
                // If no matching row was selected above, pendingPosition may still be null and
                // this returns at once.
                updateNavigationVisibility(pendingPosition)
                firstTimeInit = false
                val latestCourseJson = latestCourse?.courses?.toJson()
                // commit = true writes to disk before returning; with no latest course the JSON is
                // null, and putString with null removes the key.
                setting.preferences.edit(commit = true) {
                  putString(PrefKeys.LATEST_COURSE, latestCourseJson)
                }
              }
            }
          }

          override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            refreshSectionState(this@MyCourseCardView)
          }
        })
    adapter?.onCourseClick = { data ->
      if (data?.id != null) {
        val context = context
        activityCenter.openCourseOutline(
            context, data.id, data.status, completeMode = data.completeMode)
      }
    }
    adapter?.onCampaignClick = {
      activityCenter.openPaymentProduct(findHost()!!, 16, PaymentFragment.ProductType.Hero)
    }
    pagerSnapHelper!!.onSnapListener = ViewCallbackAdapter(this)
  }

  override fun onScroll() {
    val host = findHost()!!
    // Tall screens keep 0.575 of the longest side per card strip, others use 0.52.
    cardHeightRatio = if (host.isTallScreen) 0.575 else 0.52
    viewBinding.networkContent.bindRecyclerView(viewBinding.courseList)
    viewBinding.networkContent.setOnRetryListener(null)
    useHorizontalLayoutManager(1, viewBinding.courseList, true)
    viewBinding.courseList.addGridDecoration(6, 6, 0, 10, 0, 0, 0, 0)
    val snapHelper = CardSnapHelper()
    // 296 dp converted to pixels for this device's density.
    snapHelper.maxFlingDistance = application.dpToPxInt(296)
    snapHelper.maxFlingSizeFraction = -1.0F
    pagerSnapHelper = snapHelper
    snapHelper.attachToRecyclerView(viewBinding.courseList)
    viewBinding.courseList.isNestedScrollingEnabled = false
    // Attaches whatever adapter onClick created; run before onClick, a null adapter is attached.
    viewBinding.courseList.adapter = adapter

    val verticalMargin = application.dpToPxInt(8)

    // Height is the longest side times the ratio plus one margin: 2000 px at 0.52 with an 8 dp
    // margin of 22 px gives 1062 px, with 22 px above and below.
    viewBinding.courseList.layoutParams =
        FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (application.getLongestSide() * cardHeightRatio).toInt() + verticalMargin)
            .apply {
              setMargins(
                  0,
                  verticalMargin,
                  0,
                  verticalMargin,
              )
            }
    // Width is 80% of the shortest side less one margin: 1080 px gives 864 - 22 = 842 px, centred.
    viewBinding.networkContent.layoutParams =
        FrameLayout.LayoutParams(
                (application.getShortestSide() * 0.80).toInt() - verticalMargin,
                (application.getLongestSide() * cardHeightRatio).toInt() + verticalMargin)
            .apply {
              gravity = Gravity.CENTER_HORIZONTAL
              topMargin = verticalMargin
              bottomMargin = verticalMargin
            }

    viewBinding.networkContent.showContent()
  }

  override fun onSwipe() {
    viewModel.pagedList.observe(findHost()!!) { pagedList ->
      adapter!!.submitList(pagedList)
    }
    // Compares footer presence before and after swapping loadState so the adapter gets one precise
    // notification instead of a full refresh.
    viewModel.loadState.observe(findHost()!!) { newState ->
      with(adapter!!) {
        val previousState: LoadState? = loadState
        val hasListFooter: Boolean = hasFooter()
        loadState = newState
        val hasNewListFooter: Boolean = hasFooter()
        val statusMessageChanged: Boolean = previousState != newState
        // The footer row sits after the data rows, so its index equals the list size: with 20
        // items it is inserted or removed at 20.
        val differ = currentList?.size ?: 0
        when {
          // footer row appeared or disappeared
          hasListFooter != hasNewListFooter -> if (hasListFooter) notifyItemRemoved(differ) else notifyItemInserted(differ)
          // footer row shows a different state
          hasNewListFooter && statusMessageChanged -> notifyItemChanged(itemCount - 1)
        }
      }
    }
  }

  override fun onLongClick() {}

  /**
   * Writes the score into the in-memory item at pendingPosition and rebinds only that row; an
   * index beyond the list or a row without a course changes nothing.
   */
  override fun onReviewBookId(reviewScore: Int?) {
    logDebug()
    if (pendingPosition == null) return
    if (reviewScore == null) {
      firstTimeInit = true
    } else if (adapter != null && adapter!!.currentList != null) {
      if (adapter!!.currentList!!.size > pendingPosition!!) {
        if (adapter!!.currentList!![pendingPosition!!]!!.courses != null) {
          adapter!!.currentList!![pendingPosition!!]!!.courses!!.reviewScore = reviewScore
          adapter!!.notifyItemChanged(pendingPosition!!)
        }
      }
    }
  }

  override fun isNavigable(): Boolean
    = true

  override fun setupView(view: View) {
    super.setupView(view)
  }

  /** A finger lifted from a step icon: the auto-scroll its long press started stops. */
  fun onTouchReleased() = cancelAutoScroll()

  fun cancelAutoScroll() {
    // The reference is kept after disposing; the isDisposed check makes repeated calls harmless.
    if (autoScrollDisposable != null && !autoScrollDisposable!!.isDisposed) {
      autoScrollDisposable!!.dispose()
    }
  }

  /**
   * Jumps at once without animation, then posts a runnable so the follow-up runs after layout; a
   * null position throws through !! unless the list is empty.
   */
  fun scrollToPosition(position: Int?) {
    logDebug()
    if (cardListSize == 0) return
    viewBinding.courseList.scrollToPosition(position!!)
    viewBinding.courseList.post(CourseCardDelayedRunnable(this@MyCourseCardView, position))
  }

  /** Brings the card at position into place once the list has laid out, and its icons with it. */
  fun handleDelayed(position: Int) {
    viewBinding.courseList.smoothScrollToPosition(position)
    updateNavigationVisibility(position)
  }

  /**
   * Status moves toward the end, progress toward the start and title back to card 0, so each icon
   * shows only where its move is possible. With 5 cards: card 0 shows status only, cards 1 to 3
   * show all three, card 4 shows progress and title.
   */
  fun updateNavigationVisibility(position: Int?) {
    if (position == null) return
    val cardListSize = cardListSize
    when {
      cardListSize == 0 -> {
        fadeOut(viewBinding.courseStatusIcon)
        fadeOut(viewBinding.courseProgressIcon)
        fadeOut(viewBinding.courseTitleIcon)
      }
      position == 0 && cardListSize == 1 -> {
        fadeOut(viewBinding.courseStatusIcon)
        fadeOut(viewBinding.courseProgressIcon)
        fadeOut(viewBinding.courseTitleIcon)
      }
      position == 0 -> {
        fadeIn(viewBinding.courseStatusIcon)
        fadeOut(viewBinding.courseProgressIcon)
        fadeOut(viewBinding.courseTitleIcon)
      }
      // A position below 0 or past the last card matches no branch, and the icons keep their
      // current state.
      position > 0 &&
          position <
              cardListSize - 1 -> {
        fadeIn(viewBinding.courseStatusIcon)
        fadeIn(viewBinding.courseProgressIcon)
        fadeIn(viewBinding.courseTitleIcon)
      }
      position == cardListSize - 1 -> {
        fadeOut(viewBinding.courseStatusIcon)
        fadeIn(viewBinding.courseProgressIcon)
        fadeIn(viewBinding.courseTitleIcon)
      }
    }
  }

  /**
   * Retries only when the network returns and the adapter's last load failed; other states and a
   * missing adapter are ignored.
   */
  override fun onNetworkStateChanged(available: Boolean) {
    if (adapter != null) {
      if (available) {
        if (adapter!!.loadState != null) {
          if (adapter!!.loadState!!.status === LoadState.LoadStatus.FAILED) {
            adapter!!.onRetry()
          }
        }
      }
    }
  }
}
