/*
 * Shows a video challenge as a series of fill-in-the-blank questions, one at a time, with a row of
 * progress dots and a definitions list. Question data arrives through the QuestionViewModel's
 * LiveData. On success the list is stored in data, and setQuestion(0) renders the first question
 * into the flexbox as word views collected in wordViews. Navigation clicks, the submit button and
 * the IME done action drive setQuestion and checkAnswer2. Both of these read and change the
 * question types held in data, then refresh the buttons and the dot adapter. onInit must run
 * before the other methods, because it creates the view model, adapter and dialog they rely on.
 */
package org.garratra.mvvm.view.video.challenge

import android.content.Context
import android.text.Html
import android.text.InputFilter
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.widget.textChanges
import com.google.android.flexbox.FlexboxLayout

import org.garratra.base.view.BaseView
import app.ui2.ContextUtils
import org.garratra.util.HtmlUtils
import org.garratra.util.LogUtils
import org.garratra.util.RecyclerViewUtils
import org.garratra.util.ViewUtils
import org.garratra.midalia.databinding.ItemTextNormalBinding
import org.garratra.midalia.databinding.ItemTextInputBinding
import app.result.Result as NetworkResult
import org.garratra.mvvm.viewmodel.video.challenge.QuestionViewModel
import org.garratra.mvvm.model.data.video.VideoChallengeQuestionsData
import org.garratra.mvvm.model.data.video.VideoChallengeQuestionsData.Data.Question.Type
import org.garratra.mvvm.view.dialog.video.challenge.ExitVideoChallengeDialog
import org.garratra.mvvm.view.holder.video.challenge.QuestionDotViewHolder
import org.garratra.toolkit.view.IconTextView
import org.garratra.toolkit.view.TextSearchTextView
import org.garratra.toolkit.view.keyboard.KeyboardUtils
import org.garratra.views.NetworkContentView
import org.garratra.midalia.R

/**
 * 影片挑戰題
 * */
class VideoChallengeQuestionsComponent : BaseView {

    companion object {

    }

    /**
     * Obtained in onInit from the activity's ViewModelProviders scope, so views in the same
     * activity share this instance, along with its isReadingMode and questions LiveData.
     */
    private lateinit var viewModel: QuestionViewModel
    private lateinit var dataAdapter: QuestionAdapter
    private lateinit var exitVideoChallengeDialog: ExitVideoChallengeDialog
    /**
     * Null until the first successful load. Methods that dereference it with !! must not run
     * before then; only getItemCount tolerates null.
     */
    private var data: VideoChallengeQuestionsData? = null
    /**
     * Index of the displayed question. setQuestion treats its argument as an offset from this
     * value, not as an absolute index.
     */
    private var currentIndex = 0
    var onRequestExitListener: (() -> Unit)? = null
    var onRequestAnswerListener: (() -> Unit)? = null
    var onRequireRange: ((Float?, Float?) -> Unit)? = null
    /**
     * Copied from the current question in setQuestion, so hasRange reflects only the question on
     * screen.
     */
    var startAt: Float? = null
    var endAt: Float? = null
    /**
     * Holds one view per word of the current question, in the same order as question.words; the
     * spacer views are left out. checkAnswer2 relies on this to map a view back to its word with
     * wordViews.indexOf.
     */
    private val wordViews: ArrayList<View> = ArrayList()

    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet?) : super(context, set)
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i)

    /**
     * The JvmName is needed because the generated setter of the var onRequestExitListener has the
     * same JVM signature, taking a Function0, as this function.
     */
    @JvmName("setOnRequestExitListenerOf")
    fun setOnRequestExitListener(listener: () -> Unit) {
        onRequestExitListener = listener
    }

    @JvmName("setOnRequestAnswerListenerOf")
    fun setOnRequestAnswerListener(listener: () -> Unit) {
        onRequestAnswerListener = listener
    }

    /**
     * The stored lambda takes nullable bounds but calls the listener only when both are non-null,
     * so a question without a range triggers no callback.
     */
    @JvmName("setOnRequireRangeOf")
    fun setOnRequireRange(listener: (Float, Float) -> Unit) {
        onRequireRange = { start, end -> if (start != null && end != null) listener(start, end) }
    }

    /**
     * Resets to the first question and redraws the dots. setQuestion(0) renders index 0 unless
     * that question's type is None, in which case the early return leaves the question area
     * untouched.
     */
    private fun setOnVideoChallengeListLoaded(data: VideoChallengeQuestionsData) {
        val networkContentView = findViewById<NetworkContentView>(R.id.networkContentView)
        networkContentView.showContent()

        this.data = data
        this.currentIndex = 0
        dataAdapter.notifyDataSetChanged()
        setQuestion(0)
    }

    /**
     * i is a step relative to currentIndex: +1 or -1 from navigation, 0 on load. Example: with 5
     * questions and currentIndex 4, setQuestion(+1) gives indexTo 5, which is past questionSize 4,
     * so it returns without changes. Targets whose type is None are refused the same way, so only
     * unlocked questions can be visited.
     */
    private fun setQuestion(i: Int) {
        val questions = data!!.data.questions
        val questionSize = questions.size - 1

        val indexTo = currentIndex + i
        if (indexTo < 0 || questionSize < indexTo) {
            // 上限下限
            return
        } else if (questions[indexTo].type == Type.None) {
            // 無法點的題目
            return
        }

        // The keyboard is hidden and the flexbox cleared before currentIndex changes, so no input
        // from the old question stays on screen.
        KeyboardUtils.hideKeyboard(ViewUtils.getBaseActivity(this)!!)
        findViewById<FlexboxLayout>(R.id.fbQuestion).removeAllViews()
        currentIndex += i
        wordViews.clear()

        val question = questions[currentIndex]
        val words = question.words

        // 要求區間
        onRequireRange?.invoke(question.startAt, question.endAt)
        // Stored even when null, which is how hasRange turns false for a question without a range.
        this.startAt = question.startAt
        this.endAt = question.endAt

        // ============================================================[新增題目字]
        for (textData in words) {
            var view: View
            // Blank words inflate a layout with an answer text and an input; other words inflate a
            // plain text. The text colour follows the reading mode at creation, and setReadingMode
            // updates it later.
            if (textData.isBlank) {
                //<editor-fold desc="空白字">
                view = LayoutInflater.from(context).inflate(R.layout.fl, null)
                val binding = ItemTextInputBinding.bind(view)

                // 答案底線
                binding.tvAnswer.text = textData.text
                // Input is capped at the length of the expected word. Example: the answer "apple"
                // allows at most 5 characters.
                binding.etInput.filters = arrayOf(InputFilter.LengthFilter(textData.text.length))
                binding.etInput.setTextColor(if (viewModel.isReadingMode.value!!) 0xffffffff.toInt() else 0xff2B2B2B.toInt())
                //</editor-fold>
            } else {
                //<editor-fold desc="單字">
                view = LayoutInflater.from(context).inflate(R.layout.fm, null)
                val binding = ItemTextNormalBinding.bind(view)

                binding.tvText.text = textData.text
                binding.tvText.setTextColor(if (viewModel.isReadingMode.value!!) 0xffffffff.toInt() else 0xff2B2B2B.toInt())
                //</editor-fold>
            }

            // Each word gets an 8dp bottom margin and is followed by an empty spacer view 6dp
            // wide. Only the word view is added to wordViews.
            val layoutParams = FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(0, 0, 0, ContextUtils.dpToPxInt(context, 8))
            findViewById<FlexboxLayout>(R.id.fbQuestion).addView(view, layoutParams)
            val v = View(context)
            val w = ContextUtils.dpToPxInt(context, 6)
            val lps = FlexboxLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT)
            findViewById<FlexboxLayout>(R.id.fbQuestion).addView(v, lps)
            wordViews.add(view)
        }

        wordViews.forEachIndexed { _, view ->
            view.findViewById<View>(R.id.dq)
        }

        // ============================================================[編輯框動作動作]
        val editTexts: List<View> = wordViews.filter { it.findViewById<View>(R.id.dq) != null }
        // Only views that contain a view with id dq count as blanks. The last blank submits on
        // done; each earlier one passes focus to the next blank.
        for ((index, view) in editTexts.withIndex()) {
            val text = view.findViewById<EditText>(R.id.dq)

            // 輸入通知
            if (index == editTexts.size - 1) {
                text.imeOptions = EditorInfo.IME_ACTION_DONE
                // Pressing done on the last blank grades the question the same way btnSubmit does.
                // Returning false leaves the action unconsumed, so default IME handling still
                // runs.
                text.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        checkAnswer2()
                        KeyboardUtils.setKeyboardVisible(context, false, text)
                    }

                    false
                }

            } else {
                text.imeOptions = EditorInfo.IME_ACTION_NEXT

                text.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        editTexts[index + 1].requestFocus()
                    }

                    false
                }

                // 達到長度後，視為輸入完成，移到下一個
                val tvAnswer = view.findViewById<View>(R.id.gl) as TextView
                val correctAnswer = tvAnswer.text.toString().trim()
                text.textChanges().skipInitialValue().subscribe {
                    if (text.text.length == correctAnswer.length) {
                        editTexts[index + 1].requestFocus()
                    }
                }
            }
        }

        // 僅顯示正確答案
        if (question.type == Type.Correct ||
            question.type == Type.Incorrect) {
            // Questions already answered are shown in display mode: checkAnswer2 colours each
            // blank from the stored userAnswer and fills in the correct word.
            checkAnswer2()
            showAnswerDefinitions(question.answerDefinitions)
        } else {
            // 編輯框要自動滑倒第一個
            if (editTexts.isNotEmpty()) {
                val text = editTexts[0].findViewById<EditText>(R.id.dq)
                KeyboardUtils.setKeyboardVisible(context, true, text)
            }

            findViewById<LinearLayout>(R.id.llExplains).removeAllViews()
        }

        updateButtons()
        dataAdapter.notifyDataSetChanged()
    }

    /**
     * Picks the visible buttons from the current question's type. finish is true only on the last
     * question. Example: with 3 questions, index 2 and type Correct, btnFinish shows and btnNext
     * hides. A null type is handled like None.
     */
    private fun updateButtons() {
        val questions = data!!.data.questions
        val question = questions[currentIndex]
        val finish = currentIndex == questions.size - 1

        when (question.type) {
            Type.None, null -> {
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnSubmit), false)
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnNext), false)
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnFinish), false)
                ViewUtils.setVisible(findViewById<TextView>(R.id.tvExit), true)
            }
            Type.ToDo -> {
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnSubmit), true)
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnNext), false)
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnFinish), false)
                ViewUtils.setVisible(findViewById<TextView>(R.id.tvExit), true)
            }
            Type.Correct -> {
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnSubmit), false)
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnNext), !finish)
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnFinish), finish)
                ViewUtils.setVisible(findViewById<TextView>(R.id.tvExit), true)
            }
            Type.Incorrect -> {
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnSubmit), false)
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnNext), !finish)
                ViewUtils.setVisible(findViewById<AppCompatButton>(R.id.btnFinish), finish)
                ViewUtils.setVisible(findViewById<TextView>(R.id.tvExit), true)
            }
        }
    }

    private fun checkAnswer2() {
        val questions = data!!.data.questions
        val question = questions[currentIndex]
        val words = question.words

        val checkType = if (question.type == Type.ToDo) {
            // 正常編輯狀態
            AnswerCheckType.CorrectAnswer
        } else {
            // 僅顯示結果
            AnswerCheckType.DisplayOnly
        }

        val editTexts: List<View> = wordViews.filter { it.findViewById<View>(R.id.dq) != null }
        var isCorrect = true

        for (view in editTexts) {
            val text = view.findViewById<EditText>(R.id.dq)

            val tvAnswer = view.findViewById<View>(R.id.gl) as TextView
            val correctAnswer = tvAnswer.text.toString().trim()

            // 編輯狀態不可點選
            text.isClickable = false
            // Graded blanks stop taking clicks and focus, so they cannot be edited after grading.
            text.isFocusable = false

            when (checkType) {
                AnswerCheckType.DisplayOnly -> {
                    if (correctAnswer == words[wordViews.indexOf(view)].userAnswer) {
                        text.setTextColor(0xFF91DC3A.toInt())
                    } else {
                        text.setTextColor(0xFFFF4D4D.toInt())
                    }
                }

                AnswerCheckType.CorrectAnswer -> {
                    // 正規化後再比對
                    val userAnswer = text.text.toString().trim()
                    val isAnswerCorrect = correctAnswer == userAnswer

                    Log.d(LogUtils.getTag(this), "wordsTexts" +
                        "\tcheckType:" + checkType +
                        "\tisCorrect:" + isAnswerCorrect +
                        "\tcorrectAnswer :" + correctAnswer +
                        "\tuserAnswer :" + userAnswer)

                    if (checkType == AnswerCheckType.CorrectAnswer) {
                        // 儲存使用者的答案
                        words[wordViews.indexOf(view)].userAnswer = text.text.toString()
                    }

                    if (isAnswerCorrect) {
                        text.setTextColor(0xFF91DC3A.toInt())
                    } else {
                        text.setTextColor(0xFFFF4D4D.toInt())
                        isCorrect = if (checkType == AnswerCheckType.CorrectAnswer) false else isCorrect
                    }
                }
            }

            // 顯示正確答案
            text.setText(correctAnswer)
        }

        if (checkType == AnswerCheckType.CorrectAnswer) {
            // The type changes before updateButtons so the buttons match the graded state. That is
            // also why later display-mode calls skip regrading.
            question.type = if (isCorrect) Type.Correct else Type.Incorrect
            updateButtons()

            // 下一題要啟動
            if (currentIndex + 1 < questions.size) {
                questions[currentIndex + 1].type = Type.ToDo
            }
        }

        // 顯示解釋
        showAnswerDefinitions(question.answerDefinitions)
        dataAdapter.notifyDataSetChanged()
    }

    /**
     * 字典
     */
    private fun showAnswerDefinitions(list: List<VideoChallengeQuestionsData.Data.Question.AnswerDefinition>?) {

        if (list == null) return

        // 字典清空
        val llExplains = findViewById<LinearLayout>(R.id.llExplains)
        llExplains.removeAllViews()

        // 字典塞進去
        for (answerDefinition in list) {

            // 建立文字
            val itemText = TextSearchTextView(context)
            itemText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7f, itemText.resources.displayMetrics), 1f)
            itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            itemText.setTextColor(if (viewModel.isReadingMode.value!!) 0xffffffff.toInt() else 0xff2B2B2B.toInt())
            itemText.setPadding(0, 0, 0, ContextUtils.dpToPxInt(itemText.context, 8))

            // 設定敘述
            val kk: String? = if (answerDefinition.kk.isNullOrEmpty()) " " else "[" + answerDefinition.kk + "] "
            val styledText = (HtmlUtils.colorize(answerDefinition.text.trim(), 0xFF4283E4.toInt())
                    + " "
                    + kk
                    + answerDefinition.pos
                    + " "
                    + answerDefinition.content)

            itemText.text = Html.fromHtml(styledText)

            // 加入字典
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            llExplains.addView(itemText, lp)
        }

    }

    /**
     * 顯示題目的切換樣式
     */
    fun setReadingMode(isReadingMode: Boolean) {

        // 開關
        findViewById<FrameLayout>(R.id.flRoot).setBackgroundColor(if (isReadingMode) 0xFF2D2D2D.toInt() else 0xFFF5F5F5.toInt())
        findViewById<IconTextView>(R.id.tvIconNext).setTextColor(if (isReadingMode) 0xFFFFFFFF.toInt() else 0xFF2b2B2B.toInt())
        findViewById<IconTextView>(R.id.tvIconPrevious).setTextColor(if (isReadingMode) 0xFFFFFFFF.toInt() else 0xFF2b2B2B.toInt())

        // questionAdapter
        findViewById<RecyclerView>(R.id.recyclerView).post {
            dataAdapter.notifyDataSetChanged()
        }

        // 題目顏色
        val answersLayout = findViewById<FlexboxLayout>(R.id.fbQuestion)
        val answerTvs = ViewUtils.children(answersLayout)
            .filterIsInstance<TextView>()

        for (tv in answerTvs) {
            if (tv is EditText) {
                if (tv.currentTextColor == 0xFF91DC3A.toInt() || // 對
                    tv.currentTextColor == 0xFFFF4D4D.toInt()) { // 錯
                    continue
                }


                tv.setTextColor(if (isReadingMode) 0xFFFFFFFF.toInt() else 0xFF2B2B2B.toInt())
            } else {
                if (tv.id == R.id.gl) {
                    continue
                }

                tv.setTextColor(if (isReadingMode) 0xFFFFFFFF.toInt() else 0xFF2B2B2B.toInt())
            }
        }

        // 字典也要
        val explainsLayout = findViewById<LinearLayout>(R.id.llExplains)
        val explainTvs = ViewUtils.children(explainsLayout)
            .filterIsInstance<TextView>()

        for (tv in explainTvs) {
            tv.setTextColor(if (isReadingMode) 0xFFFFFFFF.toInt() else 0xFF2B2B2B.toInt())
        }
    }

    /**
     * True only while the displayed question has both startAt and endAt.
     */
    fun hasRange(): Boolean {
        return startAt != null && endAt != null
    }

    override fun getLayoutRes(): Int {
        return R.layout.eb
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    override fun onInit(view: View) {
        // Every later method depends on the objects created here. ViewUtils.getBaseActivity must
        // return a non-null activity, or the !! throws.
        viewModel = ViewModelProviders.of(ViewUtils.getBaseActivity(this)!!, viewModelFactory).get(QuestionViewModel::class.java)
        dataAdapter = QuestionAdapter()
        exitVideoChallengeDialog = ExitVideoChallengeDialog()
        exitVideoChallengeDialog.attach(ViewUtils.getBaseActivity(this)!!.supportFragmentManager, ViewUtils.getBaseActivity(this)!!.screenName)

        // networkContent
        val networkContentView = findViewById<NetworkContentView>(R.id.networkContentView)
        val llRoot = findViewById<LinearLayout>(R.id.llRoot)
        networkContentView.setContent(llRoot)
        findViewById<NetworkContentView>(R.id.networkContentView).showContent()

        // recyclerView
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.isNestedScrollingEnabled = false
        RecyclerViewUtils.setupLayout(recyclerView)
        RecyclerViewUtils.setItemSpacing(recyclerView, 0, 0, 0, 6, 0, 0, 0)
        recyclerView.adapter = dataAdapter

        // 攔截背景點擊
        val flRoot = findViewById<FrameLayout>(R.id.flRoot)
        ViewUtils.getBaseActivity(this)!!.addDisposable(ViewUtils.onClick(flRoot, ViewUtils.getBaseActivity(this)!!).subscribe {  })

        // 下一題
        val tvIconNext = findViewById<IconTextView>(R.id.tvIconNext)
        // The arrow icons pass 200L as an extra argument to ViewUtils.onClick, while the buttons
        // below use the default. All subscriptions are handed to the activity with addDisposable.
        ViewUtils.getBaseActivity(this)!!.addDisposable(ViewUtils.onClick(tvIconNext, ViewUtils.getBaseActivity(this)!!, 200L).subscribe {
            setQuestion(+1)
        })

        // 上一題
        val tvIconPrevious = findViewById<IconTextView>(R.id.tvIconPrevious)
        ViewUtils.getBaseActivity(this)!!.addDisposable(ViewUtils.onClick(tvIconPrevious, ViewUtils.getBaseActivity(this)!!, 200L).subscribe {
            setQuestion(-1)
        })

        // 下一題
        val btnNext = findViewById<AppCompatButton>(R.id.btnNext)
        ViewUtils.getBaseActivity(this)!!.addDisposable(ViewUtils.onClick(btnNext, ViewUtils.getBaseActivity(this)!!).subscribe {
            setQuestion(+1)
        })

        // 答題
        val btnSubmit = findViewById<AppCompatButton>(R.id.btnSubmit)
        ViewUtils.getBaseActivity(this)!!.addDisposable(ViewUtils.onClick(btnSubmit, ViewUtils.getBaseActivity(this)!!).subscribe {
            checkAnswer2()
        })

        // 完成
        val btnFinish = findViewById<AppCompatButton>(R.id.btnFinish)
        ViewUtils.getBaseActivity(this)!!.addDisposable(ViewUtils.onClick(btnFinish, ViewUtils.getBaseActivity(this)!!).subscribe {
            // The whole data object, including the saved userAnswer values, is passed to
            // answerLog.submit before the listener is told the challenge is answered.
            viewModel.answerLog.submit(data)

            onRequestAnswerListener?.invoke()
        })

        // 退出挑戰
        val tvExit = findViewById<TextView>(R.id.tvExit)
        ViewUtils.getBaseActivity(this)!!.addDisposable(ViewUtils.onClick(tvExit, ViewUtils.getBaseActivity(this)!!).subscribe {
            exitVideoChallengeDialog.show()
        })

        // 重試
        findViewById<NetworkContentView>(R.id.networkContentView).setOnRetryClickListener {
            // Retrying reloads only when userInfo reports a login, and it reuses the videoId and
            // sourceId already held by the view model.
            if (userInfo.isLogin()) {
                viewModel.loadQuestions(viewModel.videoId, viewModel.sourceId)
            }
        }

        // 退出的動作
        exitVideoChallengeDialog.onConfirmListener = {
            onRequestExitListener?.invoke()
        }

        viewModel.isReadingMode.observe(ViewUtils.getBaseActivity(this)!!, Observer<Boolean> {
            // setReadingMode expects a non-null Boolean here; a null value would throw at the !!.
            setReadingMode(it!!)
        })

        // Loading makes the component visible and shows progress. Success resets to the first
        // question, and Error shows the message in NetworkContentView.
        viewModel.questions.getLiveData().observe(ViewUtils.getBaseActivity(this)!!, Observer {
            when (it) {
                is NetworkResult.Loading -> {
                    ViewUtils.setVisible(this@VideoChallengeQuestionsComponent, true)
                    findViewById<NetworkContentView>(R.id.networkContentView).showProgress()
                }
                is NetworkResult.Success -> {
                    setOnVideoChallengeListLoaded(it.data)
                }
                is NetworkResult.Error -> {
                    findViewById<NetworkContentView>(R.id.networkContentView).showError(it.message)
                }
            }
        })

    }

    /**
     * Draws one dot per question. The current question shows a large numbered dot; every other
     * question shows a small dot. Both use a drawable chosen by type.
     */
    private inner class QuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.bj, viewGroup, false)
            return QuestionDotViewHolder(view)
        }

        /**
         * Left empty because RecyclerView binds through the payload overload below, which is
         * overridden without calling super.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {}

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            val u = viewHolder as QuestionDotViewHolder
            val questions = data!!.data.questions
            // The type must be non-null here; updateButtons tolerates null, but this line throws
            // on it.
            val type = questions[position].type!!
            val isCurrent = currentIndex == position

            val binding = u.binding!!
            binding.tvDotLarge.text = (position + 1).toString()

            val r = when (type) {
                Type.None -> R.drawable.g6
                Type.ToDo -> R.drawable.g7
                Type.Correct -> R.drawable.g4
                Type.Incorrect -> R.drawable.g5
            }

            binding.tvDotLarge.setBackgroundResource(r)
            binding.vDotSmall.setBackgroundResource(r)

            ViewUtils.setVisible(binding.tvDotLarge, isCurrent)
            ViewUtils.setVisible(binding.vDotSmall, !isCurrent)
        }

        override fun getItemCount(): Int {
            // Returns 0 before data is loaded, so no binding reaches the data!! above until a list
            // exists.
            return data?.data?.questions?.size ?: 0
        }
    }


    // 答題方式
    private enum class AnswerCheckType {
        /**
         * DisplayOnly colours blanks from saved answers without changing state. CorrectAnswer
         * grades live input, saves it and updates the question type.
         */
        DisplayOnly, CorrectAnswer
    }

}
