/*
 * Shows a video's challenge levels inside a NetworkContentView that switches between loading,
 * error and content states. onViewCreated gets a QuestionViewModel scoped to the hosting base
 * activity, attaches the inner DataAdapter to the RecyclerView, and observes the challenge results
 * and the reload trigger. Each successful result is stored in the data field, and the adapter
 * reads its levels on every bind. Tapping a row starts that level's challenge. setReadingMode and
 * loadChallengeData use lateinit fields, so they must run after onViewCreated.
 */
package org.garratra.mvvm.view.video.challenge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import org.garratra.base.view.BaseView
import org.garratra.util.RecyclerViewUtils
import org.garratra.util.ViewUtils
import org.garratra.mvvm.viewmodel.video.challenge.QuestionViewModel
import org.garratra.mvvm.model.data.video.VideoChallengeListData
import org.garratra.mvvm.view.adapter.challenge.holder.ChallengeLevelViewHolder
import app.result.Result as NetworkResult
import org.garratra.views.NetworkContentView
import org.garratra.midalia.R

class VideoChallengeListComponent : BaseView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun getLayoutRes(): Int = R.layout.view_video_challenge_list

  override fun getLifeCycleObserver(): LifecycleObserver? = null

  override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  /**
   * Scoped to the base activity, so other components that ask the same activity get this same
   * instance; it is set in onViewCreated.
   */
  private lateinit var viewModel: QuestionViewModel

  private lateinit var dataAdapter: DataAdapter

  /**
   * Holds the last successful result. It stays null until the first Success arrives, and until
   * then the adapter reports zero items.
   */
  private var data: VideoChallengeListData? = null

  /**
   * Shows the content state before storing and refreshing, so the list becomes visible even if an
   * error was showing.
   */
  private fun setOnVideoChallengeListLoaded(data: VideoChallengeListData) {
    findViewById<NetworkContentView>(R.id.networkContentView).showContent()
    this.data = data
    dataAdapter.notifyDataSetChanged()
  }

  /**
   * Rows take their colors from the view model's reading-mode value, not from this parameter, so
   * that value must already be updated when the posted refresh runs.
   */
  fun setReadingMode(readingMode: Boolean) = findViewById<FrameLayout>(R.id.flRoot).run {
    if (readingMode) {
      setBackgroundColor(0xFF2D2D2D.toInt())
    } else {
      setBackgroundColor(0xFFF5F5F5.toInt())
    }

    // Posting puts the full rebind on the view's message queue instead of running it inside this
    // call.
    this@VideoChallengeListComponent.findViewById<RecyclerView>(R.id.recyclerView).post {
      dataAdapter.notifyDataSetChanged()
    }

    Unit
  }

  fun loadChallengeData() {
    // For a logged-out user nothing is fetched, so the list keeps the state it already shows.
    if (!userInfo.isLoggedIn()) {
      return
    }

    viewModel.fetchChallenges()
  }

  /**
   * Calls setBusy with false on this view, then starts the chosen level using its level number and
   * times.
   */
  private fun onLevelSelected(level: VideoChallengeListData.Data.Level) {
    ViewUtils.setBusy(this, false)
    viewModel.startChallenge(level.level, level.times)
  }

  override fun onViewCreated(view: View) {
    // Throws if the view is not inside a base activity; that activity also owns the observers and
    // disposables registered below.
    val baseActivity = ViewUtils.findBaseActivity(this)!!
    viewModel = ViewModelProviders.of(baseActivity, viewModelFactory).get(QuestionViewModel::class.java)

    dataAdapter = DataAdapter()

    // Registers the RecyclerView as the container's content and shows it at once, before any data
    // exists.
    findViewById<NetworkContentView>(R.id.networkContentView).run {
      addContentView(this@VideoChallengeListComponent.findViewById<RecyclerView>(R.id.recyclerView))
      showContent()
    }

    findViewById<RecyclerView>(R.id.recyclerView).run {
      isNestedScrollingEnabled = false
      RecyclerViewUtils.setupDefault(this)
      RecyclerViewUtils.setupSpacing(this, 32, 32, 8, 0, 24, 24, 0)
      adapter = dataAdapter
    }

    // Root clicks go to a consumer that ignores them, and the subscription is added to the
    // activity's disposables.
    findViewById<FrameLayout>(R.id.flRoot).also {
      ViewUtils.onClick(it, baseActivity)
        .subscribe(ClickConsumer)
        .also { baseActivity.addDisposable(it) }
    }

    // The retry button and the reload trigger both go through loadChallengeData, so both keep the
    // login check.
    findViewById<NetworkContentView>(R.id.networkContentView).setOnRetryClickListener {
      loadChallengeData()
    }

    viewModel.reloadTrigger.observe(baseActivity, Observer {
      loadChallengeData()
    })

    // Maps each network result to the matching container state: loading, content or error.
    viewModel.getChallenges().observe(baseActivity, Observer {
      when (it) {
        is NetworkResult.Loading -> {
          NetworkContentView.showLoading(findViewById(R.id.networkContentView))
        }
        is NetworkResult.Success -> {
          setOnVideoChallengeListLoaded(it.data)
        }
        is NetworkResult.Error -> {
          findViewById<NetworkContentView>(R.id.networkContentView).showError(it.error)
        }
      }
    })
  }

  inner class DataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
      // Returns zero when data or levels are missing, so no rows are shown.
      return data?.data?.levels?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      val viewHolder = ChallengeLevelViewHolder(ViewUtils.findBaseActivity(this@VideoChallengeListComponent)!!, LayoutInflater.from(parent.context).inflate(R.layout.item_video_challenge_menu, parent, false))
      viewHolder.onItemClick = { level: VideoChallengeListData.Data.Level -> onLevelSelected(level) }
      return viewHolder
    }

    /**
     * Left empty because binding is done in the payloads overload below, which does not call this
     * one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
      // The cast holds because onCreateViewHolder only creates ChallengeLevelViewHolder.
      holder as ChallengeLevelViewHolder
      // Indexes the same list that getItemCount counted, so position stays within it.
      val level = data?.data?.levels!![position]
      // Throws if reading mode has never been set in the view model.
      val isReadingMode = viewModel.isReadingMode.value!!
      holder.level = level
      holder.binding!!.tvNumber.text = level.level.toString()
      holder.binding!!.tvName.text = level.name

      // A null state gets the same background and number color as State.None.
      val state = level.state
      if (state != null) {

        when (state) {
          VideoChallengeListData.Data.Level.State.Done -> {
            holder.binding!!.tvName.setBackgroundResource(R.drawable.bg_challenge_level_done)
            holder.binding!!.tvNumber.setTextColor(0xFF91DC3A.toInt())
          }

          VideoChallengeListData.Data.Level.State.None -> {
            holder.binding!!.tvName.setBackgroundResource(R.drawable.bg_challenge_level_none)
            holder.binding!!.tvNumber.setTextColor(0xFFDCDCDC.toInt())
          }

          VideoChallengeListData.Data.Level.State.ToDo -> {
            holder.binding!!.tvName.setBackgroundResource(R.drawable.bg_challenge_level_todo)
            holder.binding!!.tvNumber.setTextColor(0xFF4283E4.toInt())
          }
        }

      } else {
        holder.binding!!.tvName.setBackgroundResource(R.drawable.bg_challenge_level_none)
        holder.binding!!.tvNumber.setTextColor(0xFFDCDCDC.toInt())
      }

      // The row background and name color depend only on reading mode and are applied after the
      // state styling.
      holder.binding!!.clRoot.setBackgroundResource(if (isReadingMode) R.drawable.bg_challenge_menu_dark else R.drawable.bg_challenge_menu_light)
      holder.binding!!.tvName.setTextColor(if (isReadingMode) 0xFFEEEEEE.toInt() else 0xFF2B2B2B.toInt())
    }
  }

  companion object
}
