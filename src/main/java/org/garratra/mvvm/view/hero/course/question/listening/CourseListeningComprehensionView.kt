/*
 * Presents a listening-comprehension question with two options, each tied to a start and end
 * position in a video, and handles submitting the chosen option and showing the result.
 * setupSection fixes review or normal mode, and showQuestion then loads a question, resets both
 * choice views and hides the result area. Tapping a choice records its index and asks the host to
 * play that option's range. The submit button pauses playback and sends the answer with the
 * elapsed learning time. The observer on viewModel.prerecordItems then reveals the correct index,
 * reports analytics and shows questionFrame a second later.
 */
package org.garratra.mvvm.view.hero.course.question.listening

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.garratra.midalia.R
import org.garratra.util.ViewUtils
import app.ui2.findHost
import app.ui2.getLocalizedResources
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import androidx.lifecycle.ViewModelProvider
import app.course.api.CourseSendAnswerRequest
import hero.viewmodel.CourseViewModel
import org.garratra.mvvm.model.data.hero.course.CourseSendAnswerResultData
import org.garratra.mvvm.model.data.hero.video.QuestionData
import org.garratra.midalia.databinding.ViewCourseListeningComprehesionBinding
import app.result.Result
import section.CourseSectionId
import section.SectionMode
import video.view.BaseVideoView

class CourseListeningComprehensionView(context:Context,attributeSet:AttributeSet):BaseVideoView<ViewCourseListeningComprehesionBinding>(context,attributeSet) {

    /**
     * Used only to delay showing questionFrame by one second after a successful answer.
     */
    private val handler=Handler()
    /**
     * Stays -1 until a choice is tapped; only onChoiceClicked changes it, and its value is sent
     * unchanged as the answer index.
     */
    private var selectedIndex=-1
    lateinit var viewModel:CourseViewModel
    /**
     * Null until showQuestion runs; while null, the submit button does nothing.
     */
    private var listeningComprehension:QuestionData.Data.ListeningComprehension?=null
    /**
     * Holds the most recent successful answer result.
     */
    private var answerData:CourseSendAnswerResultData.Data?=null

    companion object{
        // Selects the clicked option, plays its clip range and resets the other option
        private fun onChoiceClicked(view:CourseListeningComprehensionView,choiceView:ListeningComprehensionQuestionChoiceView,clickIndex:Int,x:Float,y:Float){
            view.selectedIndex=clickIndex
            // Restyles the submit button after a choice; showQuestion styles it back to its
            // unselected state for each new question.
            ViewUtils.styleButton(view.viewBinding.firstButton,true)
            // The x and y from the choice view's callback go into the same range slot that
            // showQuestion fills with an option's startAt and endAt.
            view.onRequireRangeListener?.invoke(SectionMode.Listening,x,y)
            view.onRequirePlayListener?.invoke()
            // The caller passes the opposite option, so only one option keeps its selected state.
            choiceView.resetState()
        }
    }

    override fun initViewModel() {
        // Its own answers only: the review's comprehension view holds another.
        viewModel = viewModelFactory.create(CourseViewModel::class.java)
    }

    override fun setupListeners() {
        viewBinding.firstButton.throttleClicksDefault(action = {
            listeningComprehension?.let {
                onRequirePauseListener?.invoke()
                // Sends the skeleton id, the current learning time and selectedIndex; isReview is
                // passed so the request targets the review or normal section.
                CourseSendAnswerRequest.sendAnswer(viewModel.heroStateHolder.answerViewModelLazy.value,isReview,courseId,it.skeletonId,learningTimerCenter.learningTime,selectedIndex)
            }
        })
        // The next, course-end and next-section buttons each reset the learning timer before
        // handing navigation to the host.
        viewBinding.secondButton.throttleClicksDefault(action={
            resetLearningTimer()
            onRequireNextListener?.invoke()
        })
        viewBinding.thirdButton.throttleClicksDefault(action={
            resetLearningTimer()
            onRequireCourseEndListener?.invoke()
        })
        viewBinding.fourthButton.throttleClicksDefault(action={
            resetLearningTimer()
            onRequireNextSectionListener?.invoke(SectionMode.Listening,SectionMode.Vocabulary)
        })
        // Each choice view passes the other one, so tapping the first resets the second and vice
        // versa.
        viewBinding.firstChoiceView.setOnClickListener{index,x,y->
             onChoiceClicked(this,viewBinding.secondChoiceView,index,x,y)
        }
        viewBinding.secondChoiceView.setOnClickListener{index,x,y->
            onChoiceClicked(this,viewBinding.firstChoiceView,index,x,y)
        }
    }

    override fun setupViews() {

    }

    override fun setupObservers() {
        // findHost() must return a host here or the !! throws, so observers can only be set up
        // once the view is attached to one.
        viewModel.prerecordItems.observe(findHost()!!){result->
            when(result){
                is Result.LoadingState<*>->loadingDialog?.show()
                is Result.ErrorState<*>-> {
                    loadingDialog?.dismiss()
                    toastCenter.showError(viewBinding.rootView,result.message)
                }
                is Result.Success<*>->{
                    // Assumes the success payload is a CourseSendAnswerResultData; any other type
                    // fails the cast.
                    val data=(result.data as CourseSendAnswerResultData).data
                    loadingDialog?.dismiss()
                    this.answerData=data
                    // In review mode only reviewListeningComprehension is read, otherwise only
                    // listeningComprehension; the one matching isReview must be non-null.
                    val isCorrect=if(isReview){
                        answerData!!.reviewListeningComprehension!!.isCorrect
                    }else{
                        answerData!!.listeningComprehension!!.isCorrect
                    }
                    val time=learningTimerCenter.learningTime
                    analyticsCenter.clickCourseQuestion(skeletonId,sectionMode!!.key,totalQuestionSize,currentQuestionPosition,time,isCorrect)
                    // Cleared after reporting, so a later trackCourseQuestionEnd for this question
                    // reports 0.
                    learningTimerCenter.learningTime=0
                    if(isReview){
                        // The reward callback fires only for positive exp; for example, exp 0
                        // skips it, while exp 5 invokes it with 5.
                        if(data.reviewListeningComprehension!!.exp>0){
                            onRequireAnswerCorrectListener?.invoke(data.reviewListeningComprehension.exp,null)
                        }
                        // Both choice views receive the same correct index.
                        viewBinding.firstChoiceView.setFinalAnswer(data.reviewListeningComprehension.correctAnswerIndex)
                        viewBinding.secondChoiceView.setFinalAnswer(data.reviewListeningComprehension.correctAnswerIndex)
                    }else{
                        if(data.listeningComprehension!!.exp>0){
                            onRequireAnswerCorrectListener?.invoke(data.listeningComprehension.exp,null)
                        }
                        viewBinding.firstChoiceView.setFinalAnswer(data.listeningComprehension.correctAnswerIndex)
                        viewBinding.secondChoiceView.setFinalAnswer(data.listeningComprehension.correctAnswerIndex)
                    }
                    // Hiding the submit button stops a second submission for the same question.
                    viewBinding.firstButton.setVisible(false)
                    // questionFrame appears 1000 ms after the result and is brought above its
                    // siblings.
                    handler.postDelayed({
                        viewBinding.questionFrame.setVisible(true)
                        viewBinding.questionFrame.bringToFront()
                    },1000L)
                }
            }
        }
    }

    override fun onPlayerReady() {
        // Timing starts only while this view is visible; courseSectionId is set by setupSection,
        // which must have run first.
        if(visibility==View.VISIBLE){
            learningTimerCenter.start(courseSectionId!!.id)
        }
    }

    override fun setupScreen() {
        screenName="page_course"
    }

    fun setupSection(courseId:Int,isOldCourse:Boolean,isReview:Boolean) {
        this.isReview=isReview
        this.oldCourse=isOldCourse
        this.courseId=courseId
        // Review mode selects the review section id and SectionMode.Review; the observer and the
        // analytics calls read both values.
        courseSectionId=if(isReview){
            CourseSectionId.ReviewListeningComprehension
        }else{
            CourseSectionId.ListeningComprehension
        }
        sectionMode=if(isReview){
            SectionMode.Review
        }else{
            SectionMode.Listening
        }
    }

    override fun setupView(view: View) {
        super.setupView(view)
    }

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun trackCourseQuestionEnd() {
        analyticsCenter.endCourseQuestion(skeletonId,totalQuestionSize,currentQuestionPosition,learningTimerCenter.learningTime,sectionMode!!.key)
    }

    /**
     * The alive timer stops on pause and destroy and restarts on resume, so it runs only while the
     * host is in the foreground.
     */
    override fun getLifeCycleObserver(): LifecycleObserver =object:LifecycleObserver{
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(){
            stopAliveTimer()
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause(){
            stopAliveTimer()
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume(){
            startAliveTimer()
        }
    }
    /**
     * Expects options to hold at least two entries; index 0 fills the first choice view and index
     * 1 the second.
     */
    fun showQuestion(data:QuestionData.Data.ListeningComprehension,currentQuestion:Int,totalSize:Int){
        this.listeningComprehension=data
        skeletonId=data.skeletonId
        currentQuestionPosition=currentQuestion
        totalQuestionSize=totalSize
        enableAliveTimer=true
        //更新youtubeView狀態
        onRequireShowYoutubeViewListener?.invoke(true,false)
        onRequireResetYoutubeIdListener?.invoke(data.videoInfo.youtubeId)
        onRequireShowTipViewListener?.invoke("")
        onRequireRangeListener?.invoke(SectionMode.Listening,data.options[0].startAt,data.options[0].endAt)
        notifyQuestionInfo()
        viewBinding.hintText.text = data.questionText
        val choiceViewA=viewBinding.firstChoiceView
        choiceViewA.index=0
        choiceViewA.startAt=data.options[0].startAt
        choiceViewA.endAt=data.options[0].endAt
        choiceViewA.isAnswerRevealed=false
        choiceViewA.resetState()
        val choiceViewB=viewBinding.secondChoiceView
        choiceViewB.index=1
        choiceViewB.startAt=data.options[1].startAt
        choiceViewB.endAt=data.options[1].endAt
        choiceViewB.isAnswerRevealed=false
        choiceViewB.resetState()
        startAliveTimer()
        // Posted with a 50 ms delay, so the scroll to the top happens after the new content has
        // been laid out.
        viewBinding.scrollView.postDelayed({ viewBinding.scrollView.scrollTo(0, 0) },50)
        viewBinding.optionsLayout.setVisible(false)
        viewBinding.firstButton.setVisible(true)
        viewBinding.secondButton.setVisible(false)
        viewBinding.thirdButton.setVisible(false)
        viewBinding.questionFrame.setVisible(false)
        // oldCourse picks the finish-step label instead of the next-step label.
        viewBinding.fourthButton.text=getLocalizedResources().getString(if(oldCourse){R.string.course_finish_step}else{R.string.course_next_step})
        ViewUtils.styleButton(viewBinding.firstButton,false)
        // Option 0's original and translated text fill titleText and feedbackText; option 1's fill
        // questionText and resultText.
        viewBinding.titleText.text = data.options[0].originalText
        viewBinding.feedbackText.text = data.options[0].translatedText
        viewBinding.questionText.text = data.options[1].originalText
        viewBinding.resultText.text = data.options[1].translatedText
    }
}
