/*
 * Shows one word's card: US and UK pronunciation players, region-specific definitions, a CEFR
 * level badge and exam-name labels, and reports the card's content height to the caller. bindData
 * fills every section from one ICoreTextData and keeps that object in textData. The click and
 * play-state listeners set up in onLongClick read textData only when they fire, so they always use
 * the most recently bound word. Each call to bindData clears or resets whatever the previous call
 * set, so the view can be bound again with new data.
 */
package org.garratra.mvvm.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import app.callbacks.StringOrderComparator
import app.callbacks.StringOrderComparatorCopy
import app.helper.CefrResources
import app.helper.ShareBundleUtils
import app.helper.TestNameHelper
import app.ui2.ContextUtils
import app.ui2.findHost
import logging.DebugLog
import app.ui2.measureHeight
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import com.google.android.flexbox.FlexboxLayout
import com.midalia.core.mvvm.model.data.text.CoreTextDefinitionData
import com.midalia.core.mvvm.model.data.text.ICoreTextData
import com.midalia.core.view.textview.CoreTextSearchTextView
import java.util.Locale
import java.util.Objects
import org.garratra.midalia.databinding.ViewExamLabelBinding
import org.garratra.midalia.databinding.ViewSentenceWithTitleBarBinding
import org.garratra.midalia.databinding.ViewTextDefinitionBinding
import video.view.BaseVideoView2

class TextDefinitionView : BaseVideoView2<ViewTextDefinitionBinding> {
  /**
   * Holds only the label views that bindData inflated, so the next bind can remove exactly those
   * from fblLabels and leave its other children in place.
   */
  private val examLabelViews = mutableListOf<View>()

  private var cefrLevelClickListener: (() -> Unit)? = null

  /**
   * Stays null until the first bindData call; until then the analytics calls receive null fields
   * and the CEFR badge click does nothing.
   */
  private var textData: ICoreTextData? = null

  var dialogName: String? = null

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  /**
   * Adds up the measured heights of the four content sections; the pronunciation row and the CEFR
   * badge are not part of this sum.
   */
  private val totalHeight: Int get() = viewBinding.llTWDefinition.measureHeight() + viewBinding.llJPDefinition.measureHeight() + viewBinding.clENDefinition.measureHeight() + viewBinding.fblLabels.measureHeight()

  override fun getLifeCycleObserver(): LifecycleObserver?
    = null

  override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

  override fun onClick() {
    // empty
  }

  override fun onLongClick() {
    viewBinding.llPlayUsArea.throttleClicksDefault {
      viewBinding.playerPronounceUs.play()
    }

    viewBinding.llPlayUkArea.throttleClicksDefault {
      viewBinding.playerPronounceUk.play()
    }

    // Analytics are sent only when playback starts, but the label color changes on both start and
    // stop, so it returns to the idle value when playback ends.
    viewBinding.playerPronounceUs.setOnPlayStateChangedListener { isPlaying ->
      if (isPlaying) {
        analyticsCenter.clickVocabularyPronunciation(screenName, dialogName, "us", textData?.text, textData?.cefrLevel?.value)
      }

      viewBinding.labelText.setTextColor(
        if (isPlaying) -14614464 else -7237231
      )
    }

    viewBinding.playerPronounceUk.setOnPlayStateChangedListener { isPlaying ->
      if (isPlaying) {
        analyticsCenter.clickVocabularyPronunciation(screenName, dialogName, "uk", textData?.text, textData?.cefrLevel?.value)
      }

      viewBinding.sourceText.setTextColor(
        if (isPlaying) -14614464 else -7237231
      )
    }

    // A click does something only when the bound word has a CEFR level; the dialog gets that level
    // before the external listener runs.
    viewBinding.tvCEFRLevel.throttleClicksDefault {
      textData?.cefrLevel?.let { level ->
        baseActivityComponent?.cefrDescriptionDialog?.setCefrLevel(screenName, level)
        cefrLevelClickListener?.invoke()
      }
    }
  }

  override fun onSwipe() {
    // empty
  }

  override fun onScroll() {
    viewBinding.playerPronounceUs.setIconStyle(20.0f, -8504657, 1627389952)
    viewBinding.playerPronounceUk.setIconStyle(20.0f, -8504657, 1627389952)
  }

  override fun onEnd() {
    // empty
  }

  fun setOnCefrLevelClickListener(listener: () -> Unit) {
    this.cefrLevelClickListener = listener
  }

  /**
   * The caller must pass data whose text is not null, because both players dereference it with !!.
   */
  fun bindData(data: ICoreTextData, showCefrLevel: Boolean = true, showExamLabels: Boolean = true, onHeight: ((height: Int) -> Unit)? = null) {
    textData = data
    DebugLog.log(this)
    Objects.toString(data.examLabels)

    viewBinding.playerPronounceUs.setText(data.text!!, Locale.US)
    viewBinding.playerPronounceUk.setText(data.text!!, Locale.UK)

    // Only the first definition supplies the phonetics and audio; for example, a pronunciationUs
    // of "ap.l" displays as "US /ap.l/".
    if (data.definitions.isNullOrEmpty().not()) {
      val index = 0
      val item = data.definitions!![index]!!
      viewBinding.labelText.text = if (item.pronunciationUs.isNullOrEmpty()) "US " else "US /%s/".format(item.pronunciationUs)
      viewBinding.sourceText.text = if (item.pronunciationUk.isNullOrEmpty()) "UK " else "UK /%s/".format(item.pronunciationUk)

      // The US player falls back to a URL built from the word itself, but the UK player gets no
      // fallback and stays null when pronunciationUkMp3 is missing.
      viewBinding.playerPronounceUs.mediaUrl = (item.pronunciationUsMp3 ?: constant.getEncodedTextUrl(data.text ?: ""))
      viewBinding.playerPronounceUk.mediaUrl = item.pronunciationUkMp3

      // The layout is reset to horizontal on every bind, because an earlier bind may have switched
      // it to vertical.
      viewBinding.pronunciationLayout.orientation = LinearLayout.HORIZONTAL
      viewBinding.llDot.setVisible(true)

      // measure(0, 0) uses UNSPECIFIED for both dimensions, which gives the row's natural width.
      // For example, with a shortest screen side of 1080 px the limit is 864 px, and a row 900 px
      // wide is stacked vertically with its dot hidden.
      viewBinding.pronunciationLayout.measure(0, 0)

      val pronunciationMaxWidth = ContextUtils.getShortestSide(application) * 4 / 5
      if (viewBinding.pronunciationLayout.measuredWidth >= pronunciationMaxWidth) {
        viewBinding.pronunciationLayout.orientation = LinearLayout.VERTICAL
        viewBinding.llDot.setVisible(false)
      }
    }
    else {
      viewBinding.labelText.text = "US "
      viewBinding.sourceText.text = "UK "
      viewBinding.playerPronounceUs.mediaUrl = constant.getEncodedTextUrl(data.text ?: "")
      viewBinding.playerPronounceUk.mediaUrl = null
    }

    // When definitions is null, the three sections keep the visibility the previous bind gave
    // them; otherwise exactly one of them is shown.
    data.definitions?.filterNotNull()?.let { definitions ->
      viewBinding.llTWDefinition.setVisible(userInfo.isTaiwan())
      viewBinding.llJPDefinition.setVisible(userInfo.isJapan())
      viewBinding.clENDefinition.setVisible(!userInfo.isTaiwan() && !userInfo.isJapan())

      if (userInfo.isTaiwan()) {
        viewBinding.llTWDefinition.removeAllViews()
        buildDefinitionViews(definitions).forEach {
          viewBinding.llTWDefinition.addView(it)
        }
      }
      else if (userInfo.isJapan()) {
        viewBinding.llJPDefinition.removeAllViews()
        buildDefinitionViews(definitions).forEach {
          viewBinding.llJPDefinition.addView(it)
        }
      }
      else {
        // The slots must be cleared before the loop, because the loop decides whether a
        // part-of-speech label slot is free by checking whether its text is empty.
        viewBinding.subtitleText.text = null
        viewBinding.wordText.text = null
        viewBinding.phoneticText.text = null
        viewBinding.tvPos1.text = null
        viewBinding.tvPos2.text = null
        viewBinding.tvPos3.text = null

        viewBinding.clEnDefinition1.setVisible(false)
        viewBinding.clEnDefinition2.setVisible(false)
        viewBinding.clEnDefinition3.setVisible(false)

        viewBinding.tvPos1.setVisible(false)
        viewBinding.tvPos2.setVisible(false)
        viewBinding.tvPos3.setVisible(false)

        // Fill up to three slots, each with a part of speech and its English definition
        val orderList = definitions.map { it.posFullName }.sortedWith(StringOrderComparatorCopy<Any>()).distinct()
        // index counts English definitions placed so far, not parts of speech. For example, with
        // [noun, verb], where the noun has two definitions, they fill slots 0 and 1 and tvPos1
        // shows the noun; the verb then arrives with index 2, so its label goes into tvPos3.
        var index = 0
        for (pos in orderList) {
          if (viewBinding.tvPos1.text.isNullOrEmpty() && index == 0) {
            viewBinding.tvPos1.text = pos
            viewBinding.tvPos1.setVisible(true)
          }
          else if (viewBinding.tvPos2.text.isNullOrEmpty() && index == 1) {
            viewBinding.tvPos2.text = pos
            viewBinding.tvPos2.setVisible(true)
          }
          else if (viewBinding.tvPos3.text.isNullOrEmpty() && index == 2) {
            viewBinding.tvPos3.text = pos
            viewBinding.tvPos3.setVisible(true)
          }

          definitions.filter { it.posFullName == pos }.forEach {
            if (it.englishDefinition.isNullOrEmpty().not()) {
              when (index) {
                0 -> {
                  viewBinding.subtitleText.text = it.englishDefinition
                  viewBinding.clEnDefinition1.setVisible(true)
                }

                1 -> {
                  viewBinding.wordText.text = it.englishDefinition
                  viewBinding.clEnDefinition2.setVisible(true)
                }

                2 -> {
                  viewBinding.phoneticText.text = it.englishDefinition
                  viewBinding.clEnDefinition3.setVisible(true)
                }
              }

              index++
            }
          }

          // The scan stops once the count reaches exactly three; any definition past the third
          // matches no when branch, so it is not shown.
          if (index == 3) {
            break
          }
        }
      }
    }

    // The badge's background and text are set even when it is hidden, so showing it later needs no
    // rebind.
    viewBinding.tvCEFRLevel.setVisible(showCefrLevel)

    viewBinding.tvCEFRLevel.background = CefrResources.getCefrIcon(data.cefrLevel)
    viewBinding.tvCEFRLevel.text = data.cefrLevelTag

    // Old labels are removed before new ones are added, so binding again does not duplicate them.
    examLabelViews.forEach { viewBinding.fblLabels.removeView(it) }
    examLabelViews.clear()

    DebugLog.log(this)
    if (showExamLabels) {
      data.examLabels?.forEach {
        val str = TestNameHelper.getTestName(it)
        DebugLog.log(this)
        // Exam names that come back empty are skipped. Any exception while building one label is
        // swallowed, including a null host, so the labels after it are still tried.
        if (str.isNotEmpty()) try {
          val lb = ViewExamLabelBinding.inflate(LayoutInflater.from(findHost()!!))
          lb.textView.text = str
          val binding = lb.root
          examLabelViews.add(binding)
          val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
          )
          // An 8dp end margin separates neighbouring labels inside the flexbox.
          layoutParams.setMargins(0, 0, ContextUtils.dpToPxInt(application, 8), 0)
          binding.layoutParams = layoutParams
          viewBinding.fblLabels.addView(binding)
        }
        catch (_: Exception) {}
      }
    }

    // Runs synchronously as the last step, after every section has its content and visibility.
    onHeight?.invoke(totalHeight)
  }

  /**
   * Groups the definitions by the pos field (bindData's English slots group by posFullName
   * instead). The groups are sorted with StringOrderComparator, and distinct then keeps the first
   * of each pos.
   */
  private fun buildDefinitionViews(list: List<CoreTextDefinitionData>): MutableList<View> {
    val orderPosList = list.map { it.pos }.sortedWith(StringOrderComparator<Any>()).distinct()
    val views = mutableListOf<View>()

    // For Taiwan and Japan, each part of speech becomes one text view: the pos followed by all its
    // definitions joined by the matching helper.
    if (userInfo.isTaiwan()) orderPosList.forEach { pos ->
      val itemList = list.filter { it.pos == pos }
      views.add(CoreTextSearchTextView(findHost()!!).also {
        it.setTextColor(-13948117)
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        it.text = "$pos ${ShareBundleUtils.joinTwDefinitions(itemList)}"
        // The 4dp top padding separates each part-of-speech line from the one above it.
        it.setPadding(it.paddingLeft, ContextUtils.dpToPxInt(application, 4), it.paddingRight, it.paddingBottom)
      })
    }
    else if (userInfo.isJapan()) orderPosList.forEach { pos ->
      val itemList = list.filter { it.pos == pos }
      views.add(CoreTextSearchTextView(findHost()!!).also {
        it.setTextColor(-13948117)
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        it.text = "$pos ${ShareBundleUtils.joinJpDefinitions(itemList)}"
        it.setPadding(it.paddingLeft, ContextUtils.dpToPxInt(application, 4), it.paddingRight, it.paddingBottom)
      })
    }
    else orderPosList.forEach { pos ->
      views.add(CoreTextSearchTextView(findHost()!!).also {
        it.setTextColor(-13948117)
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        it.text = pos
        // The small bottom padding keeps the header close to the definitions listed under it.
        it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, ContextUtils.dpToPxInt(application, 1))
      })

      list.filter { it.pos == pos }.forEachIndexed { _, item ->
        if (item.englishDefinition.isNullOrEmpty().not()) {
          val sentence = item.englishDefinition

          views.add(ViewSentenceWithTitleBarBinding.inflate(LayoutInflater.from(findHost()!!)).also {
            it.titleText.text = sentence
            it.titleText.setTextColor(-13948117)
            it.root.setPadding(it.root.paddingLeft, ContextUtils.dpToPxInt(application, 4), it.root.paddingRight, it.root.paddingBottom)
          }.root)
        }
      }
    }

    return views
  }
}
