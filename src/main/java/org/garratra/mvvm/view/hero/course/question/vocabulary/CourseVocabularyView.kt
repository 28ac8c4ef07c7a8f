/*
 * Shows one vocabulary step at a time inside a video course screen, using one of three child
 * views: a multiple-choice question, a spelling exercise or a word-list page. The shared
 * ScoreViewModel's firstLiveData holds the current step index and secondLiveData the total
 * question count. Each time the index changes, the observer looks up that step in vocabularies,
 * shows the child view whose data is present and resets that child for the new step. Each child's
 * callbacks are forwarded to this view's own listeners, except "next", which increments the index
 * and so triggers the observer again. initViewModel must run before setupObservers, and
 * vocabularies should be set before an index arrives.
 */
package org.garratra.mvvm.view.hero.course.question.vocabulary

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import app.ui2.DeviceInfo
import androidx.core.widget.doAfterTextChanged
import app.ui2.ContextUtils.dpToPxInt
import app.ui2.findActivity
import app.ui2.findHost
import app.ui2.ContextUtils.getAppContext
import app.ui2.hideKeyboard
import app.ui2.observeText
import app.ui2.setKeyboardVisible
import app.ui2.setVisible
import com.google.android.flexbox.FlexboxLayout
import hero.viewmodel.ScoreViewModel
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseVocabularyBinding
import org.garratra.midalia.databinding.ViewVideoVocabularySpellTextInputBinding
import org.garratra.midalia.databinding.ViewVideoVocabularySpellTextNormalBinding
import section.SectionMode
import video.view.BaseVideoView
import app.ui2.styleButton as setEnabledState

/**
 * A container view with no player logic of its own; it relays playback, range, tip and title
 * requests from whichever child is active to the listeners set on this view by its host.
 */
class CourseVocabularyView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BaseVideoView<ViewCourseVocabularyBinding>(context, attrs) {

    /**
     * Set only in initViewModel; reading it earlier throws, so setupObservers depends on that call
     * having run first.
     */
    lateinit var viewModel: ScoreViewModel
    /**
     * Steps indexed by firstLiveData. While null, index changes are ignored, and each step is
     * expected to carry exactly one of its three data fields.
     */
    var vocabularies: ArrayList<QuestionData.Data.Vocabulary>? = null

    /**
     * -1 equals the value of ViewGroup.LayoutParams.MATCH_PARENT, as does the width below.
     */
    override fun getLayoutHeight(): Int {
        return -1
    }

    override fun getLayoutWidth(): Int {
        return -1
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    /**
     * The model is scoped to the host owner from findHost, so any other view that asks that owner
     * with the same factory gets the same instance and shares its index. This throws if no host is
     * found.
     */
    override fun initViewModel() {
        // The container's own timer stays off; each child turns its own timer on when its step is
        // shown.
        enableAliveTimer = false
        viewModel = ViewModelProvider(findHost()!!, viewModelFactory)[ScoreViewModel::class.java]
    }

    /**
     * These forwards only pass on requests whose listeners are non-null when the request fires.
     * The observer below also starts requests through the children's listeners, so those requests
     * reach the host only after this wiring is in place.
     */
    override fun setupListeners() {
        // Choice related actions.
        viewBinding.choiceView.onRequirePlayListener = {
            onRequirePlayListener?.invoke()
        }
        viewBinding.choiceView.onRequireSeekToListener = {
            onRequireSeekToListener?.invoke(it)
        }
        viewBinding.choiceView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.choiceView.onRequireRangeListener = { sectionMode, startAt, endAt ->
            onRequireRangeListener?.invoke(sectionMode, startAt, endAt)
        }
        viewBinding.choiceView.onRequireShowYoutubeViewListener = { enable, hasVideo ->
            onRequireShowYoutubeViewListener?.invoke(enable, hasVideo)
        }
        viewBinding.choiceView.onRequireAnswerCorrectListener = { elapsedTime, choice ->
            onRequireAnswerCorrectListener?.invoke(elapsedTime, choice)
        }
        viewBinding.choiceView.onRequireShowTipViewListener = {
            onRequireShowTipViewListener?.invoke(it)
        }
        // Either child finishing moves to the next step by bumping the shared index, not by
        // telling the host directly.
        viewBinding.choiceView.onRequireNextListener = {
            vocabulariesNext()
        }
        viewBinding.choiceView.onRequireResetYoutubeIdListener = {
            onRequireResetYoutubeIdListener?.invoke(it)
        }
        viewBinding.choiceView.onRequireQuestionInfoListener = { sectionName, questionPosition, hasVideo ->
            onRequireQuestionInfoListener?.invoke(sectionName, questionPosition, hasVideo)
        }


        // Spell related actions.
        viewBinding.spellView.onRequirePlayListener = {
            onRequirePlayListener?.invoke()
        }
        viewBinding.spellView.onRequireSeekToListener = {
            onRequireSeekToListener?.invoke(it)
        }
        viewBinding.spellView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.spellView.onRequireRangeListener = { sectionMode, startAt, endAt ->
            onRequireRangeListener?.invoke(sectionMode, startAt, endAt)
        }
        viewBinding.spellView.onRequireShowYoutubeViewListener = { enable, hasVideo ->
            onRequireShowYoutubeViewListener?.invoke(enable, hasVideo)
        }
        viewBinding.spellView.onRequireAnswerCorrectListener = { elapsedTime, choice ->
            onRequireAnswerCorrectListener?.invoke(elapsedTime, choice)
        }
        viewBinding.spellView.onRequireShowTipViewListener = {
            onRequireShowTipViewListener?.invoke(it)
        }
        viewBinding.spellView.onRequireNextListener = {
            vocabulariesNext()
        }
        viewBinding.spellView.onRequireResetYoutubeIdListener = {
            onRequireResetYoutubeIdListener?.invoke(it)
        }
        viewBinding.spellView.onRequireQuestionInfoListener = { sectionName, questionPosition, hasVideo ->
            onRequireQuestionInfoListener?.invoke(sectionName, questionPosition, hasVideo)
        }


        // Exercise related actions.
        viewBinding.exerciseView.onRequirePlayListener = {
            onRequirePlayListener?.invoke()
        }
        viewBinding.exerciseView.onRequirePauseListener = {
            onRequirePauseListener?.invoke()
        }
        viewBinding.exerciseView.onRequireShowYoutubeViewListener = { enable, hasVideo ->
            onRequireShowYoutubeViewListener?.invoke(enable, hasVideo)
        }
        viewBinding.exerciseView.onRequireShowTipViewListener = {
            onRequireShowTipViewListener?.invoke(it)
        }
        viewBinding.exerciseView.onRequireAnswerCorrectListener = { elapsedTime, choice ->
            onRequireAnswerCorrectListener?.invoke(elapsedTime, choice)
        }
        viewBinding.exerciseView.onRequireUpdateTitleListener = { isQuestionShow, current, total ->
            onRequireUpdateTitleListener?.invoke(isQuestionShow, current, total)
        }
        // Only the exercise child forwards section changes; it has no seek, range, next or
        // reset-id forwarding wired here.
        viewBinding.exerciseView.onRequireNextSectionListener = { currentSection, nextSection ->
            onRequireNextSectionListener?.invoke(currentSection, nextSection)
        }
        viewBinding.exerciseView.onRequireQuestionInfoListener = { sectionName, questionPosition, hasVideo ->
            onRequireQuestionInfoListener?.invoke(sectionName, questionPosition, hasVideo)
        }


    }

    override fun setupObservers() {
        // Runs on every index change while the host lifecycle is active. A null index throws, and
        // an index at or past the list size is ignored.
        viewModel.firstLiveData.observe(findHost()!!) { index ->

            vocabularies?.let { list ->
                if (list.size > index!!) {
                    val data = vocabularies!![index]
                    DeviceInfo.getClassName(this)
                    data.toString()

                    // Visibility follows which data fields are present. Only the first present one
                    // is configured, in the order choice, spelling, exercise.
                    viewBinding.choiceView.setVisible(data.vocabularyQuestions != null)
                    viewBinding.spellView.setVisible(data.spelling != null)
                    viewBinding.exerciseView.setVisible(data.exerciseVocabularyListPage != null)

                    // Example: with index 2 and 6 steps, the title shows 3 and 5. A visible child
                    // may send its own title update afterwards.
                    onRequireUpdateTitleListener?.invoke(
                        true,
                        viewModel.firstLiveData.value!! + 1,
                        vocabularies!!.size - 1
                    )

                    if (data.vocabularyQuestions != null) {
                        val choiceView = viewBinding.choiceView
                        val questions = data.vocabularyQuestions!!
                        // The position is 1-based and the total comes from secondLiveData, which
                        // must already hold a value or this throws.
                        val questionPosition = viewModel.firstLiveData.value!! + 1
                        val totalQuestionSize = viewModel.secondLiveData.value!!
                        choiceView.vocabularyQuestions = questions
                        choiceView.skeletonId = questions.skeletonId
                        choiceView.totalQuestionSize = totalQuestionSize
                        choiceView.currentQuestionPosition = questionPosition
                        choiceView.enableAliveTimer = true

                        // Topic words joined by single spaces.
                        val topic = questions.topic
                        // Example: topic values "look" and "after" give "look after", which is
                        // inserted into the question string resource.
                        val builder = StringBuilder()
                        topic.forEachIndexed { topicIndex, item ->
                            builder.append(item.value)
                            if (topicIndex < topic.size - 1) {
                                builder.append(" ")
                            }
                        }
                        choiceView.viewBinding.textView.text =
                            String.format(getAppContext().getString(R.string.course_vocabulary_question), builder.toString())
                        choiceView.viewBinding.questionView.setDataOptions(questions.options)
                        // New question state: the first button is disabled until a choice is made,
                        // the second is hidden, and -1 means no option is selected.
                        choiceView.viewBinding.button1.setEnabledState(false)
                        choiceView.viewBinding.button1.setVisible(true)
                        choiceView.viewBinding.button2.setVisible(false)
                        choiceView.selectedIndex = -1

                        // This passes an empty tip through the forwarded listener.
                        choiceView.onRequireShowTipViewListener?.invoke("")
                        // The range runs from the caption start to start plus duration, in the
                        // caption's own units. The seek below converts to milliseconds, so a
                        // startAt of 12.5 seeks to 12500.
                        choiceView.onRequireRangeListener?.invoke(
                            SectionMode.Vocabulary,
                            questions.caption.startAt,
                            questions.caption.startAt + questions.caption.duration
                        )
                        choiceView.onRequireSeekToListener?.invoke((questions.caption.startAt * 1000.0F).toInt())
                        choiceView.onRequireShowYoutubeViewListener?.invoke(true, true)
                        choiceView.onRequireResetYoutubeIdListener?.invoke(null)
                        // Playback starts one second later on the child's handler, after the seek
                        // and reset requests above have been sent.
                        choiceView.handler.postDelayed({ choiceView.onRequirePlayListener?.invoke() }, 1000L)
                        // The learning timer is reset so time from the previous step isn't
                        // counted.
                        choiceView.learningTimerCenter.learningTime = 0
                        choiceView.notifyQuestionInfo()
                    } else if (data.spelling != null) {
                        val spellView = viewBinding.spellView
                        val spelling = data.spelling!!
                        val questionPosition = viewModel.firstLiveData.value!! + 1
                        val totalQuestionSize = viewModel.secondLiveData.value!!
                        spellView.spelling = spelling
                        spellView.skeletonId = spelling.skeletonId
                        spellView.totalQuestionSize = totalQuestionSize
                        spellView.currentQuestionPosition = questionPosition
                        spellView.enableAliveTimer = true

                        spellView.onRequireShowYoutubeViewListener?.invoke(true, true)
                        spellView.onRequireResetYoutubeIdListener?.invoke(null)
                        spellView.onRequireRangeListener?.invoke(
                            SectionMode.Vocabulary,
                            spelling.caption.startAt,
                            spelling.caption.startAt + spelling.caption.duration
                        )
                        spellView.onRequireSeekToListener?.invoke((spelling.caption.startAt * 1000.0F).toInt())
                        // The spelling child waits two seconds before play, where the choice child
                        // waits one.
                        spellView.handler.postDelayed({ spellView.onRequirePlayListener?.invoke() }, 2000L)
                        spellView.learningTimerCenter.learningTime = 0

                        // correctPositions is cleared just before the word loop, so its lookup
                        // there finds no keys and every blank word is built as an input.
                        val revealedPositions = spellView.correctPositions
                        revealedPositions.clear()
                        if (spellView.spelling != null) {
                            // This throws if the child has no word list. The list and blankViews
                            // are both emptied so views from the previous step don't stay in them.
                            val wordViews = spellView.wordViews!!
                            wordViews.clear()
                            spellView.blankViews = ArrayList()
                            spellView.viewBinding.button1.setVisible(true)
                            spellView.viewBinding.button2.setVisible(false)
                            spellView.viewBinding.linearLayout1.setVisible(false)
                            spellView.viewBinding.textView1.setVisible(false)
                            spellView.viewBinding.linearLayout2.setVisible(false)
                            // The first button's state comes from hasBlankWord, and each input's
                            // text listener recomputes it after every edit.
                            spellView.viewBinding.button1.setEnabledState(!spellView.hasBlankWord())
                            spellView.findActivity()!!.hideKeyboard()
                            spellView.viewBinding.flexboxLayout.removeAllViews()

                            // Blank words not yet revealed become inputs, the rest plain text.
                            spellView.spelling!!.words.forEachIndexed { wordIndex, word ->
                                val wordView: View
                                // Blank words that aren't revealed use the input layout, and the
                                // others use the plain-text layout.
                                if (word.isBlank && revealedPositions.indexOfKey(wordIndex) < 0) {
                                    val binding = ViewVideoVocabularySpellTextInputBinding.inflate(
                                        LayoutInflater.from(spellView.context)
                                    )
                                    binding.firstTextView.text = word.text
                                    binding.secondTextView.text = word.text
                                    // The tags combine the binding class name, a role and the word
                                    // index, for example a suffix of etInput-3 for the fourth
                                    // word, so each input and icon can be found by position.
                                    binding.imageView.tag = "${binding.javaClass.simpleName}-tvIconConfirm-$wordIndex"
                                    val input = binding.editText
                                    input.tag = "${binding.javaClass.simpleName}-etInput-$wordIndex"
                                    // The input is capped at the answer's length: "apple" allows 5
                                    // characters.
                                    input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(word.text.length))
                                    input.doAfterTextChanged { spellView.viewBinding.button1.setEnabledState(!spellView.hasBlankWord()) }
                                    wordView = binding.root
                                } else {
                                    val binding = ViewVideoVocabularySpellTextNormalBinding.inflate(
                                        LayoutInflater.from(spellView.context)
                                    )
                                    binding.firstTextView.text = word.text
                                    wordView = binding.root
                                }
                                // blankViews records every blank word's view, whether it was built
                                // as an input or as plain text.
                                if (word.isBlank) {
                                    spellView.blankViews.add(wordView)
                                }
                                val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
                                // Each word gets an 8 dp bottom margin so wrapped lines in the
                                // flexbox don't touch.
                                params.setMargins(0, 0, 0, dpToPxInt(spellView.application, 8))
                                spellView.viewBinding.flexboxLayout.addView(wordView, params)
                                wordViews.add(wordView)
                            }

                            // Chain the inputs: each moves on to the next, the last one finishes.
                            val inputViews = wordViews.filter { it.findViewById<View>(R.id.editText) != null }
                            // The inputs are the word views containing an editText, in word order.
                            // The first one receives the keyboard at the end of setup, and with a
                            // single input it is also the last.
                            inputViews.forEachIndexed { inputIndex, inputView ->
                                val input = inputView.findViewById<EditText>(R.id.editText)
                                if (inputIndex == 0) {
                                    spellView.editText = input
                                }
                                if (inputIndex == inputViews.size - 1) {
                                    // The last input shows a Done key that only hides the
                                    // keyboard.
                                    input.imeOptions = EditorInfo.IME_ACTION_DONE
                                    input.setOnEditorActionListener { _, _, _ ->
                                        input.setKeyboardVisible(false)
                                        true
                                    }
                                } else {
                                    // Earlier inputs show a Next key that moves focus to the
                                    // following input.
                                    input.imeOptions = EditorInfo.IME_ACTION_NEXT
                                    input.setOnEditorActionListener { _, _, _ ->
                                        inputViews[inputIndex + 1].findViewById<EditText>(R.id.editText).requestFocus()
                                        true
                                    }
                                    // This is the answer text in the input layout, trimmed of
                                    // surrounding whitespace.
                                    val answer = inputView.findViewById<TextView>(R.id.textView_answer).text.toString().trim()
                                    // Focus moves on automatically once the typed length reaches
                                    // the answer's length. The LengthFilter stops it from going
                                    // past that length.
                                    input.observeText(null) {
                                        if (input.text.length >= answer.length) {
                                            inputViews[inputIndex + 1].findViewById<EditText>(R.id.editText).requestFocus()
                                        }
                                    }
                                }
                            }

                            var keywordText = ""
                            // Each keyword value is followed by a space, so "give" and "up" become
                            // "give up " with a trailing space.
                            for (text in spellView.spelling!!.keyword.text) {
                                keywordText = keywordText + text.value + " "
                            }
                            val pos = spellView.spelling!!.keyword.pos
                            val definition = spellView.spelling!!.keyword.definition
                            spellView.viewBinding.textView2.text = keywordText
                            val id = spellView.spelling?.keyword?.id
                            // Without a keyword id, the save icon is hidden but keeps its layout
                            // space. With an id, the icon's selected state follows the saved flag
                            // reported to the callback.
                            if (id != null) {
                                spellView.viewBinding.iconTextView.setVisible(true)
                                spellView.viewModel.checkVocabularySaved(id, spellView.findHost()!!) { isSaved: Boolean ->
                                    spellView.viewBinding.iconTextView.isSelected = isSaved
                                }
                            } else {
                                spellView.viewBinding.iconTextView.visibility = View.INVISIBLE
                            }
                            // This joins part of speech and definition with a space, for example
                            // "verb to stop".
                            spellView.viewBinding.textView3.text = "$pos $definition"
                            spellView.viewBinding.textView1.text = spellView.spelling!!.caption.translatedText
                        }
                        // The keyboard opens on the first input, if any.
                        spellView.editText?.setKeyboardVisible(true)
                        spellView.notifyQuestionInfo()
                    } else if (data.exerciseVocabularyListPage != null) {
                        val exerciseView = viewBinding.exerciseView
                        val page = data.exerciseVocabularyListPage!!
                        val questionPosition = viewModel.firstLiveData.value!! + 1
                        val totalQuestionSize = viewModel.secondLiveData.value!!
                        exerciseView.page = page
                        exerciseView.skeletonId = page.skeletonId
                        exerciseView.totalQuestionSize = totalQuestionSize
                        exerciseView.currentQuestionPosition = questionPosition
                        exerciseView.enableAliveTimer = true

                        // The exercise page requests a title with false and 1 of 1, sent after the
                        // container's own title update. It also pauses the video, hides the player
                        // and shows a tip string.
                        exerciseView.onRequireUpdateTitleListener?.invoke(false, 1, 1)
                        exerciseView.onRequirePauseListener?.invoke()
                        exerciseView.onRequireShowYoutubeViewListener?.invoke(false, false)
                        exerciseView.onRequireShowTipViewListener?.invoke(getAppContext().getString(R.string.course_vocabulary_tip))
                        exerciseView.learningTimerCenter.learningTime = 0
                        if (exerciseView.page != null) {
                            // The button reads finish or next depending on the child's oldCourse
                            // flag.
                            exerciseView.viewBinding.button.text =
                                getAppContext().getString(if (exerciseView.oldCourse) R.string.course_finish_step else R.string.course_next_step)
                            // This throws if the child has no adapter. notifyDataSetChanged
                            // redraws every row for the new word list.
                            val adapter = exerciseView.adapter!!
                            adapter.words = exerciseView.page!!.words
                            adapter.notifyDataSetChanged()
                        }
                        exerciseView.notifyQuestionInfo()
                    }

                }
            }
        }
    }

    override fun onPlayerReady() {
    }

    override fun setupViews() {

    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    /**
     * These values identify the screen and section mode to the base class.
     */
    override fun setupData() {
        screenName = "page_course"
        sectionMode = SectionMode.Vocabulary
    }

    /**
     * Increments the shared index, which runs the observer for the next step. This throws if the
     * index has no value, and as a LiveData setValue it must run on the main thread.
     */
    private fun vocabulariesNext() {
        val liveData = viewModel.firstLiveData
        liveData.value = liveData.value!! + 1
    }

}
