/*
 * Drives a compact audio play button whose icons follow the state callbacks of the base
 * AudioSourcePlayer. The two state overrides pick icons by enum ordinal: each listed network
 * ordinal leaves exactly one of play, retry or the progress bar visible, and ordinals outside the
 * listed cases change nothing. onAttachListeners loads the play and pause glyphs into their text
 * views. The private extension properties at the end give the binding's generic views the names
 * these methods use.
 */
package org.garratra.mvvm.view.exam

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.media.AudioSourcePlayer
import app.tasks.UiRunnable
import app.tasks.UiTaskRunnable
import app.ui2.setVisible
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewReviewTextPlayerBinding

class ReviewTextPlayer(
    context: Context,
    attrs: AttributeSet
) : AudioSourcePlayer<ViewReviewTextPlayerBinding>(context, attrs) {

  override fun getLayoutWidth(): Int =
    ViewGroup.LayoutParams.MATCH_PARENT

  override fun getLayoutHeight(): Int =
    ViewGroup.LayoutParams.WRAP_CONTENT

  override fun getClickActionView(): View =
    viewBinding.clBtnAction

  override fun onAttachListeners() {
    viewBinding.tvIconPlay.setText(R.string.player_play_icon)
    viewBinding.tvIconPause.setText(R.string.player_pause_icon)
  }

  fun onSelected() {
  }

  fun onDeselected() {
  }

  override fun onProgressChanged(progress: Int) {
  }

  override fun onNetworkStateChanged(networkState: AudioSourcePlayer.NetworkState) {
    // Branches on the ordinal, so the cases follow the declaration order of NetworkState;
    // reordering that enum changes which layout each state gets.
    when (networkState.ordinal) {
      0 -> {
        viewBinding.tvIconPlay.setVisible(true)
        viewBinding.tvIconPause.setVisible(false)
        viewBinding.tvIconRetry.setVisible(false)
        viewBinding.progressBar.setVisible(false)
        // The indeterminate reset is posted to the bar's message queue, so it runs after the
        // current pass instead of immediately.
        viewBinding.progressBar.post { viewBinding.progressBar.isIndeterminate = false }
      }
      1 -> {
        viewBinding.tvIconPlay.setVisible(false)
        viewBinding.tvIconPause.setVisible(false)
        viewBinding.tvIconRetry.setVisible(false)
        viewBinding.progressBar.setVisible(true)
        // Unlike the other cases, the follow-up posted to the bar here is a UiRunnable built with
        // 2 and this player, not an inline reset.
        viewBinding.progressBar.post(UiRunnable(2, this@ReviewTextPlayer))
      }
      2 -> {
        viewBinding.tvIconPlay.setVisible(true)
        viewBinding.tvIconPause.setVisible(false)
        viewBinding.tvIconRetry.setVisible(false)
        viewBinding.progressBar.setVisible(false)
        // The nested post defers the reset by one more trip through the queue than in case 0.
        viewBinding.progressBar.post { viewBinding.progressBar.post { viewBinding.progressBar.isIndeterminate = false } }
      }
      3 -> {
        viewBinding.tvIconPlay.setVisible(true)
        viewBinding.tvIconPause.setVisible(false)
        viewBinding.tvIconRetry.setVisible(false)
        viewBinding.progressBar.setVisible(false)
        viewBinding.progressBar.post { viewBinding.progressBar.post { viewBinding.progressBar.isIndeterminate = false } }
      }
      4 -> {
        // Only the retry icon is shown
        viewBinding.tvIconPlay.setVisible(false)
        viewBinding.tvIconPause.setVisible(false)
        viewBinding.tvIconRetry.setVisible(true)
        viewBinding.progressBar.setVisible(false)
        // Same pattern as case 1, with a UiTaskRunnable built with 4 and this player.
        viewBinding.progressBar.post(UiTaskRunnable(4, this@ReviewTextPlayer))
      }
    }
  }

  override fun onPlayStateChanged(playState: AudioSourcePlayer.PlayState) {
    // Ordinal 0 shows pause and 1 shows play; the retry icon and progress bar keep what the
    // network handler set, and other ordinals change nothing.
    when (playState.ordinal) {
      0 -> {
        viewBinding.tvIconPlay.setVisible(false)
        viewBinding.tvIconPause.setVisible(true)
      }
      1 -> {
        viewBinding.tvIconPlay.setVisible(true)
        viewBinding.tvIconPause.setVisible(false)
      }
    }

  }

  fun onViewAttached(view: View) {
  }
}

// The binding's views under the names this player reads them by.
private val ViewReviewTextPlayerBinding.clBtnAction get() = contentLayout
/**
 * Pause reads iconTextOne and play reads iconTextTwo, so editing these mappings swaps which glyph
 * each state reveals.
 */
private val ViewReviewTextPlayerBinding.tvIconPause get() = iconTextOne
private val ViewReviewTextPlayerBinding.tvIconPlay get() = iconTextTwo
private val ViewReviewTextPlayerBinding.tvIconRetry get() = iconTextThree
