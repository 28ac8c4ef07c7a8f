/*
 * Runs a video search screen with a text field, a clear button, a back button and a
 * VideoListFragment that shows results. onCreate builds the fragment, attaches it and keeps the
 * content frame hidden. A non-empty query submitted with the keyboard's search action is logged,
 * reveals the frame and is turned into a request URL passed to the fragment. The back button and
 * system back both log an event and finish with a transition.
 */
package org.garratra.mvvm.view.video

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import app.base.BaseActivity
import app.ui2.ActivityUtils
import org.garratra.util.clicks
import app.ui2.setVisible
import org.garratra.constant.Constant
import org.garratra.midalia.R.id as ViewIds
import analytics.AnalyticsEventTracker as AnalyticsCenter
import org.garratra.toolkit.view.IconTextView
import org.garratra.toolkit.view.keyboard.KeyboardUtils
import org.garratra.midalia.R

class SearchVideoActivity : BaseActivity() {

  private lateinit var videoListFragment: VideoListFragment

  public override fun onCreate(savedInstanceState: Bundle?) {
    // This value also names the fragment's screen and the page of every analytics event logged
    // here.
    screenName = "page_search"

    // lock to portrait below Android O
    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    super.onCreate(savedInstanceState)
    setContentView(R.layout.a7)
    ActivityUtils.setupWindow(this)

    // Kept in a lateinit field because fetchResults reads it later, so no search may run before
    // onCreate has set it.
    videoListFragment =
      VideoListFragment.newInstance(
        screenName, false, true, true, true, "",
        isFromWeb = false
      )

    val contentFrame = findViewById<FrameLayout>(ViewIds.contentFrame)
    // Stays hidden until the first search, when fetchResults makes it visible.
    contentFrame.setVisible(false)
    supportFragmentManager.beginTransaction()
      .add(R.id.c6, videoListFragment, videoListFragment.hashCode().toString())
      .disallowAddToBackStack()
      .commit()

    // 清除输入框
    val tvActionBarCancel = findViewById<IconTextView>(ViewIds.tvActionBarCancel)
    addDisposable(
      tvActionBarCancel.clicks(this)
        .subscribe {
          AnalyticsCenter.logEvent(
            analyticsContext(), screenName, "clear_search"
          )
          // Passing null empties the field; no search runs, since searching only happens on an
          // editor action.
          findViewById<AppCompatEditText>(ViewIds.etSearch).setText(null)
        })

    // 返回键
    val tvBack = findViewById<IconTextView>(ViewIds.tvBack)
    addDisposable(
      tvBack.clicks(this)
        .subscribe {
          AnalyticsCenter.logEvent(
            analyticsContext(), screenName, "click_back",
            "button"
          )
          ActivityUtils.finishWithTransition(this)
        })

    // 处理事件
    findViewById<AppCompatEditText>(ViewIds.etSearch)
      .setOnEditorActionListener { _, actionId, _ ->
        if (findViewById<AppCompatEditText>(ViewIds.etSearch)
            .text.toString().isNotEmpty() && actionId == EditorInfo.IME_ACTION_SEARCH
        ) {

          val keyword =
            findViewById<AppCompatEditText>(ViewIds.etSearch).text.toString()

          AnalyticsCenter.logEvent(
            analyticsContext(), screenName, "search",
            keyword
          )

          fetchResults(this, keyword)
          // Hides the soft keyboard once the query has been sent.
          KeyboardUtils.toggleSoftInput(this, false, findViewById(ViewIds.etSearch))
          true
        } else {
          false
        }
      }

  }

  private fun fetchResults(activity: SearchVideoActivity, keyword: String) {
    activity.findViewById<FrameLayout>(ViewIds.contentFrame).setVisible(true)
    activity.videoListFragment
      .search(
        activity.constant().buildUrl(
          String.format(
            activity.constant()
              .h30(activity.constant().version) +
                Constant.Version.V_1_0_0.suffix +
                activity.constant()
                  .h208(activity.constant().version),
            activity.constant().session.token(), keyword
          )
        ), keyword
      )
  }

  override fun onBackPressed() {
    // Logs "back_press" where the button logs "button", so the two exits can be told apart.
    AnalyticsCenter.logEvent(
      analyticsContext(), screenName, "click_back",
      "back_press"
    )
    ActivityUtils.finishWithTransition(this)
  }

}
