/*
 * Extension properties give the editor's-choice view typed access to its child views by id. Each
 * getter calls findViewById again on every read, so nothing is cached, and a caller that reads the
 * same view many times in a loop or a scroll callback may keep it in a local. The getters hold no
 * state of their own.
 */
package org.garratra.mvvm.view.videopro.editorchoice

import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.garratra.midalia.R
import org.garratra.mvvm.view.videopro.VideoProChangeCaptionLanguageButton
import org.garratra.toolkit.view.TextSearchTextView

// The views of R.layout.fn that the editor's-choice page reads by their ids.

val VideoProEditorChoiceView.tvCaptionEn: TextSearchTextView get() = findViewById(R.id.tvCaptionEn)
/**
 * Each declared type is the type findViewById is asked for, so a view whose class changes in the
 * layout needs its type changed here too; tvCaptionEn, for one, must stay a TextSearchTextView.
 */
val VideoProEditorChoiceView.tvCaptionTranslated: TextView get() = findViewById(R.id.tvCaptionTranslated)
val VideoProEditorChoiceView.llDetail: LinearLayout get() = findViewById(R.id.llDetail)
val VideoProEditorChoiceView.llEditorItems: LinearLayout get() = findViewById(R.id.llEditorItems)
val VideoProEditorChoiceView.btnPrevious: Button get() = findViewById(R.id.btnPrevious)
val VideoProEditorChoiceView.btnNext: Button get() = findViewById(R.id.btnNext)
val VideoProEditorChoiceView.btnFinish: Button get() = findViewById(R.id.btnFinish)
val VideoProEditorChoiceView.rvPosition: RecyclerView get() = findViewById(R.id.rvPosition)
val VideoProEditorChoiceView.llRoot: LinearLayout get() = findViewById(R.id.llRoot)
val VideoProEditorChoiceView.tvIconModifyCaptionFontSize: TextView get() = findViewById(R.id.tvIconModifyCaptionFontSize)
val VideoProEditorChoiceView.scrollView: ScrollView get() = findViewById(R.id.scrollView)
val VideoProEditorChoiceView.llPanelBottomLine: LinearLayout get() = findViewById(R.id.llPanelBottomLine)
val VideoProEditorChoiceView.videoProChangeCaptionLanguageButton: VideoProChangeCaptionLanguageButton
    get() = findViewById(R.id.videoProChangeCaptionLanguageButton)
