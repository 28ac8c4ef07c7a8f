/*
 * Shows a full-screen carousel of information pages, each with a title, an HTML body, an optional
 * button and an optional live countdown, plus one indicator dot per page. initViewModel must run
 * first: it takes the view model from the host activity's store and builds the adapter, both of
 * which the later steps read. setupViews then sizes the list and attaches the snap helper, and the
 * live-data observers from setupObservers feed new item lists into setItems. When there are
 * several items, the adapter reports many more positions than there are items and maps each
 * position back with a modulo, so swiping seems to loop. The same modulo drives the highlighted
 * dot.
 */
package org.garratra.mvvm.view.hero.course

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import video.view.BaseVideoView2
import org.garratra.mvvm.model.data.hero.course.CourseListData
import app.ui2.disableOverScroll
import listener.OnDrawerScrollListener
import luckybag.LuckyBagCourseLoadCallback
import org.garratra.mvvm.model.data.hero.challenge.InformationDialogData.Data as DialogItem
import app.prefs.PrefKeys
import app.ui2.ContextUtils
import snap.CarouselSnapHelper
import trial.TrialCourseLoadCallback
import logging.DebugLog
import util.coreActivity
import util.gone
import app.ui2.fromHtml as parseHtml
import app.ui2.setVisible
import viewholder.DailyChallengeDialogHolder
import app.challenge4.InformationDialogViewModel

import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewInformationDialogBinding

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class InformationDialogView(
  context: Context,
  attrs: AttributeSet
) :
  BaseVideoView2<ViewInformationDialogBinding>(context, attrs) {

  /**
   * Decoded from the JSON string in shared preferences on every read, so it is separate from
   * latestCourse, which only the view model's live data fills.
   */
  val latestCourseData: CourseListData.Data.Course?
    get() {
      val parser = Gson()
      return parser.fromJson(setting.sharedPreferences.getString(PrefKeys.LATEST_COURSE, ""), CourseListData.Data.Course::class.java)
    }
  private var latestCourse: CourseListData.Data.Course? = null
  /** The course a page's button last opened. */
  var selectedCourse: CourseListData.Data.Course? = null
  /**
   * Null until the first setItems call; while it is null the adapter reports no pages and binds
   * nothing.
   */
  private var informationDialogItems: ArrayList<DialogItem>? = null
  /**
   * Set in setupViews to 1 on large screens and 0.95 otherwise, and applied to the list height.
   */
  private var dialogScale = 1.0f
  private lateinit var viewModel: InformationDialogViewModel
  private lateinit var informationDialogAdapter: InformationAdapter
  /**
   * Created in setupViews; setItems dereferences it with !!, so setItems must not run before
   * setupViews.
   */
  private var snapHelper: CarouselSnapHelper? = null
  /**
   * Gives the selected drawable to the child at dotIndex and the unselected one to every other
   * child; an index past the last dot leaves all dots unselected.
   */
  private fun updateDots(dotIndex: Int) {
    val count = viewBinding.llDotArea.childCount
    for (i in 0 until count) {
      val dot = viewBinding.llDotArea.getChildAt(i) as LinearLayout
      dot.background = ContextCompat.getDrawable(context, if (i == dotIndex) R.drawable.daily_challenge_dialog_dot_selected else R.drawable.daily_challenge_dialog_dot_unselected)
    }
  }

  override fun getLifeCycleObserver(): LifecycleObserver? {
    return null
  }

  override fun getLayoutHeight(): Int {
      return ViewGroup.LayoutParams.MATCH_PARENT
  }

  override fun getLayoutWidth(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setItems(items: ArrayList<DialogItem>) {
    informationDialogItems = arrayListOf()
    informationDialogItems!!.addAll(items)
    informationDialogAdapter.notifyDataSetChanged()

    viewBinding.llDotArea.setVisible((informationDialogItems?.size ?: 0) > 1)
    if (informationDialogItems!!.isNotEmpty()) {
      viewBinding.llDotArea.removeAllViews()
      val params = LinearLayout.LayoutParams(
        ContextUtils.dpToPxInt(application, 6), ContextUtils.dpToPxInt(application, 6)
      )
      params.marginStart = ContextUtils.dpToPxInt(application, 2)
      params.marginEnd = ContextUtils.dpToPxInt(application, 2)
      for (i in informationDialogItems!!.indices) {
        viewBinding.llDotArea.addView(LinearLayout(context), params)
      }
      updateDots(0)

      updateDots(0)
    }
    // smooth scroll back to the first item
    if (snapHelper!!.recyclerView.layoutManager != null) {
      // createScroller may return null, in which case no scroll starts and the list stays where it
      // was.
      val view = snapHelper!!.createScroller(snapHelper!!.recyclerView.layoutManager!!)
      view?.run {
        view.targetPosition = INITIAL_INDEX
        snapHelper!!.recyclerView.layoutManager!!.startSmoothScroll(this)
      }
    }
  }

  override fun initViewModel() {
    val activity: ComponentActivity = coreActivity!!
    // Resolving through the activity's ViewModelStore gives this view the same view model instance
    // as other users of that activity.
    viewModel = ViewModelProvider(activity.viewModelStore, viewModelFactory).get(InformationDialogViewModel::class.java)
    informationDialogAdapter = InformationAdapter()
  }

  /**
   * Both observers follow the activity's lifecycle, not this view's.
   */
  override fun setupObservers() {
    viewModel.informationDialogItems.observe(coreActivity!!) { items ->
      setItems(items)
    }
    viewModel.latestCourseData.observe(coreActivity!!) { course ->
      latestCourse = course
    }
  }

  override fun setupViews() {
    dialogScale = if (ContextUtils.isLargeScreen(application)) 1f else 0.95f

    // Integer steps from the screen width: on a 1080px screen, 1080*168/360 = 504, then
    // 504*140/168 = 420px, and with dialogScale 0.95 the height becomes 399px.
    val llworkingArea = ContextUtils.getScreenWidth(application) * 168 / 360 * 140 / 168

    (llworkingArea * dialogScale).toInt().run {
      val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this)
      params.gravity = Gravity.BOTTOM or Gravity.END
      params.setMargins(0, 0, ContextUtils.dpToPxInt(application, 4), ContextUtils.dpToPxInt(application, 4))
      viewBinding.recyclerView.layoutParams = params
    }
    viewBinding.recyclerView.disableOverScroll()
    snapHelper = CarouselSnapHelper()
    // Limits how far one fling can carry the carousel to 180dp worth of pixels.
    snapHelper!!.setMaxFlingDistance(ContextUtils.dpToPxInt(application, 180))
    snapHelper!!.attachToRecyclerView(viewBinding.recyclerView)
    viewBinding.recyclerView.adapter = informationDialogAdapter
    // Assumes the layout already gave the list a LinearLayoutManager; any other manager makes this
    // cast throw.
    viewBinding.recyclerView.addOnScrollListener(object :
      OnDrawerScrollListener(layoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager) {
      override fun onItemSelected(currentPosition: Int) {
        if (informationDialogItems == null || informationDialogItems!!.size == 0) return
        // Maps the virtual position back to a dot: with 3 items, position 7 selects dot 1.
        updateDots(currentPosition % informationDialogItems!!.size)
      }

      // Scroll start and stop need no handling here; only page selection updates the dots.
      override fun onScrollStopped() {

      }

      override fun onScrollStarted() {
      }
    })
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
  }

  override fun onPause() {
  }

  override fun onResume() {
  }

  /**
   * true resets and reloads the lucky-bag course loader, false does the same for the trial course
   * loader, each with its own callback.
   */
  fun setIsTrialCourseCompleted(b: Boolean) {
    DebugLog.initPlayer(this)
    if (b) {
      val value2 = viewModel.luckyBagCourseData.loader
      value2.reset()
      value2.load(true, LuckyBagCourseLoadCallback(value2))
    } else {
      val value2 = viewModel.trialCourseData.loader
      value2.reset()
      value2.load(true, TrialCourseLoadCallback(value2))
    }
  }

  private inner class InformationAdapter
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
      // Returns 5000 virtual pages for two or more items so swiping appears endless, and 1 page
      // for a single item. An empty list also reports 1 page, which onBindViewHolder leaves
      // unbound.
      return if (informationDialogItems == null) 0 else if (informationDialogItems!!.size > 1) 5000 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      // Each holder gets a listener through which its button can reach this dialog view.
      val holder = DailyChallengeDialogHolder(parent)
      holder.actionListener = InformationActionListener(this)
      return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      if (informationDialogItems == null || informationDialogItems!!.size == 0) return
      val itemReadyToBind = informationDialogItems!![position % informationDialogItems!!.size]
      val discountDialogHolderIntroduction = (holder as DailyChallengeDialogHolder).also {
        it.item = itemReadyToBind
      }
      // startTime is in seconds and is compared with the current epoch seconds: startTime 1000
      // with durationDays 2 ends at 1000 + 172800 = 173800, so the countdown shows while now is
      // before that.
      val sendReminder = if (itemReadyToBind.countdown
          ?.startTime == null
      ) false else itemReadyToBind.countdown!!.startTime!! + itemReadyToBind.countdown!!.durationDays!! * 60 * 60 * 24 - System.currentTimeMillis() / 1000 > 0
      val hasButton =
        itemReadyToBind.button != null && itemReadyToBind.button?.text
          .isNullOrEmpty()
          .not()
      with(discountDialogHolderIntroduction.viewBinding) {
        tvTitle.text = (itemReadyToBind.title ?: "").parseHtml()
        tvContent.text = (itemReadyToBind.content ?: "").parseHtml()
        tvPositive.text = if (hasButton) itemReadyToBind.button!!
          .text else ""
        tvTitle.setVisible(!itemReadyToBind.title.isNullOrEmpty())
        tvRemindingSeconds.setVisible(sendReminder)
        if (sendReminder) {
          // tick every second to refresh the countdown
          val itv = io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          discountDialogHolderIntroduction.disposable = itv.subscribe(
            {
              discountDialogHolderIntroduction.updateRemindingSeconds()
            }, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING
          )
        }
      }
      if (hasButton) {
        discountDialogHolderIntroduction.viewBinding.tvPositive.setVisible(true)
      } else {
        discountDialogHolderIntroduction.viewBinding.tvPositive.gone()
      }
      if (hasButton) {
        // An unparsable textColor makes Color.parseColor throw, and the catch only prints it.
        // Style 1 or 2 then overrides any parsed colour: style 1 clears the background and sets a
        // fixed colour, while style 2 sets the gradient background with white text.
        itemReadyToBind.button?.run {
          try {
            if (textColor.isNullOrEmpty().not()) {
              discountDialogHolderIntroduction.viewBinding.tvPositive.setTextColor(
                Color.parseColor(
                  textColor
                )
              )
            }
            when (style) {
              1 -> {
                (discountDialogHolderIntroduction.viewBinding.tvPositive).run {
                  background = null
                  setTextColor(0xff7e3aaf.toInt())
                }
              }
              2 -> {
                (discountDialogHolderIntroduction.viewBinding.tvPositive).run {
                  background = ContextCompat.getDrawable(holder.coreActivity!!, R.drawable.background_653aaf_a73aaf_gradient_45_degree)
                  setTextColor(0xffffffff.toInt())
                }
              }
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  /** What a page's button reaches: this dialog view. */
  interface ButtonListener {
    /**
     * The only thing exposed to a page's button.
     */
    val informationDialogView: InformationDialogView
  }

  /**
   * Keeps the adapter it was built with, but hands out only the enclosing dialog view.
   */
  private inner class InformationActionListener(val adapter: InformationAdapter) : ButtonListener {
    override val informationDialogView: InformationDialogView get() = this@InformationDialogView
  }

  companion object {
    /**
     * The virtual position setItems smooth-scrolls back to after each new list.
     */
    const val INITIAL_INDEX = 0
  }
}
