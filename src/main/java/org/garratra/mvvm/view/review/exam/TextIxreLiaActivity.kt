/*
 * Runs a vocabulary review exam screen built around a single exam view. The intent supplies a
 * review book id and an ExamType, which become the view's unit id and question type. A new intent
 * is parsed again and reloads the questions in place. Back presses are routed to the exam view's
 * close icon, and the view's exit callback finishes the activity. The ExamType values are the
 * string keys for each question type.
 */
package org.garratra.mvvm.view.review.exam

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import org.garratra.midalia.databinding.ActivityTextIxreLiaBinding
import app.ui2.ActivityUtils

class TextIxreLiaActivity : BaseActivity<ActivityTextIxreLiaBinding>() {

    companion object;

    // question type to build the review exercise
    enum class ExamType(val value: String) {
        VocabularyFlashCardWord(
            "vocabulary_flash_card_word"
        ),
        VocabularyHandWritingWord(
            "vocabulary_hand_writing_word"
        ),
        SelectionReadingEnglishSelectingChinese(
            "selection_reading_word_selecting_word"
        ),
        SelectionReadingChineseSelectingEnglish(
            "selection_reading_definition_selecting_word"
        ),
        SelectionListeningWordSelectingWord(
            "selection_listening_word_selecting_word"
        ),
        DictationListeningWordTypingWord(
            "dictation_listening_word_typing_word"
        ),
        /**
         * Built from the values of four entries declared above it, which are already initialized
         * when this entry is created, joined with commas:
         * selection_reading_word_selecting_word,selection_listening_word_selecting_word,dictation_listening_word_typing_word,selection_reading_definition_selecting_word.
         */
        ComprehensiveExam(
            // 模組加總的問題類型
            "${SelectionReadingEnglishSelectingChinese.value}," +
                    "${SelectionListeningWordSelectingWord.value}," +
                    "${DictationListeningWordTypingWord.value}," +
                    SelectionReadingChineseSelectingEnglish.value
        ),
        SelectionWatchingVideoSelectingWord(
            "selection_watching_video_selecting_word"
        )
    }

    private var reviewBookId = 0
    private var questionType: ExamType? = null

    override fun onBackPressed() {
        // Back is handled as a tap on the exam view's close icon, so it runs the same handling as
        // that icon instead of finishing the activity directly.
        val viewBinding = binding.examView.viewBinding
        viewBinding.tvIconClose.performClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Questions load only if questionType is already set when super.onCreate returns; a null
        // type skips loading here.
        questionType?.let {
            binding.examView.loadQuestions(it)
        }

    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before parseIntent, which reads getIntent(); otherwise the previous
        // intent's book id and type would be used again.
        setIntent(intent)
        parseIntent()
        // The unit id is pushed to the view again because the new intent may carry a different
        // review book id.
        binding.examView.apply {
            screenName = this@TextIxreLiaActivity.screenName
            unitId = this@TextIxreLiaActivity.reviewBookId
        }

        questionType?.let {
            binding.examView.loadQuestions(it)
        }

    }

    override fun initScreenName() {
        screenName = "page_quiz_vocabulary"
    }

    override fun initView() {
        binding.examView.apply {
            screenName = this@TextIxreLiaActivity.screenName
            unitId = this@TextIxreLiaActivity.reviewBookId
        }
    }

    override fun observeViewModel() {
    }

    override fun setListeners() {
        binding.examView.setOnExitExamListener {
            with(Companion) {
                // When this activity is the root of its task, the main screen is opened first, so
                // finishing does not leave the task empty.
                if(isTaskRoot) {
                    navigator.openMain(this@TextIxreLiaActivity)
                }
                ActivityUtils.finishWithSlideLeft(this@TextIxreLiaActivity)
            }


        }
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        ActivityUtils.setLightStatusAndNavBar(this)
    }

    override fun parseIntent() {
        reviewBookId = intent.getIntExtra("intent_review_book_id", 0)
        // The non-null cast requires the intent to carry an ExamType under this key; a missing
        // extra or one of another type throws.
        questionType = intent.getSerializableExtra("intent_question_type") as ExamType
    }

    override fun setupFragment() {

    }
}
