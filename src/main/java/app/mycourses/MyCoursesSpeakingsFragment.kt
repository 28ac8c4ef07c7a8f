/*
 * Shows a course's speaking records by inflating one row per articulation practice and one per
 * dialogue, then stacking them in a single container. initArguments reads the course id, and
 * loadData uses it to start a request on a view model taken from the host activity. The observer
 * then sends the loading and error states to the no-result view and the success payload to
 * processData. Because viewModel is lateinit, initViewModel has to run before initObservers or
 * loadData touch it. Each practice row's main player is also kept in textPlayers so that onResume
 * can restyle it.
 */
package app.mycourses

import android.view.LayoutInflater
import android.view.View
import app.course.paging.SpeakingsFlowAction
import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesSpeakingsData
import org.garratra.mvvm.view.hero.text.TextPlayer
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentMyCoursesSpeakingsBinding
import org.garratra.midalia.databinding.ViewMyCoursesSpeakingsArticulationPracticeBinding
import org.garratra.midalia.databinding.ViewMyCoursesSpeakingsDialogueBinding
import app.result.Result
import app.mycourses3.MyCoursesViewModel

class MyCoursesSpeakingsFragment : BaseFragment<FragmentMyCoursesSpeakingsBinding>() {
    /**
     * Stays null only when the fragment has no arguments bundle; in that case loadData starts no
     * request.
     */
    private var courseId: Int? = null
    /**
     * Grows by one entry per practice row built in processData, and is never cleared in this
     * class.
     */
    private val textPlayers = ArrayList<TextPlayer>()
    private lateinit var viewModel: MyCoursesViewModel

    override fun initViewModel() {
        viewModel = getHostActivity()!!.getViewModel()
    }

    override fun initListeners() {
        // Retry runs the same path as the first load, so a failed request can be repeated with the
        // same course id.
        viewBinding.noResultView.onRetryListener = {
            loadData()
        }
    }

    override fun initObservers() {
        // The fragment's view is the lifecycle owner, so this observer is removed when the
        // view is destroyed.
        viewModel.speakingsResult.observe(viewLifecycleOwner) {
            // An error result with a null message throws at the !! below, so error states are
            // expected to carry a message.
            when (it) {
                is Result.LoadingState<*> -> viewBinding.noResultView.showProgress()
                is Result.Success -> processData(it.value.data)
                is Result.ErrorState<*> -> viewBinding.noResultView.showError(it.message!!)
            }
        }
    }

    private fun processData(data: MyCoursesSpeakingsData.Data?) {
        val binding = viewBinding
        // Content is shown before the null check, so a success without data hides the progress but
        // leaves any rows already added in place.
        binding.noResultView.showContent()

        if (data == null) {
            return
        }

        // Clearing first stops a repeated success from stacking a second copy of every row.
        binding.linearContainer.removeAllViews()

        data.articulationPractices.forEachIndexed { index, practice ->
            val viewBinding =
                ViewMyCoursesSpeakingsArticulationPracticeBinding.inflate(LayoutInflater.from(requireContext()))
            // index is zero-based, so the first practice is formatted with 1, the second with 2.
            viewBinding.titleLabel.text = ContextUtils.getAppContext().getString(R.string.speaking_key_words_read_once)
                .format(index + 1)
            viewBinding.subtitleLabel.text = practice.caption?.originalText.orEmpty()
            viewBinding.noteLabel.text = practice.caption?.translatedText.orEmpty()

            val scoreCorrect = getScoreLabel(practice.userRecords.correctRate)
            viewBinding.hintLabel.text = ContextUtils.getAppContext().getString(R.string.course_caption_speaking_hint)
                .format(scoreCorrect)

            val scoreFluency = getScoreLabel(practice.userRecords.fluencyRate)
            viewBinding.scoreLabel.text = ContextUtils.getAppContext().getString(R.string.course_caption_speaking_score)
                .format(scoreFluency)

            // A source counts as present only when its value is neither null nor empty; these
            // three flags choose the icon colors and which players get a URL.
            val hasVideo = practice.videoInfo.youtubeId.isNullOrEmpty().not()
            val hasSlowAudio = practice.slowAudioUrl.isNullOrEmpty().not()
            val hasTeacherAudio = practice.teacherAudioUrl.isNullOrEmpty().not()
            // ARGB icon colors: purple when a source is available, grey otherwise
            val color1 = if (hasVideo) -8504657 else -9079435
            val color2 = if (hasSlowAudio) -8504657 else -9079435
            val color3 =
                if (hasTeacherAudio) -8504657 else -9079435

            viewBinding.mainTextPlayer.setIconStyle(20f, color1, -9079435)
            viewBinding.slowTextPlayer.setIconStyle(20f, color2, -9079435)
            // The second and third players share color3, so both follow the teacher audio flag,
            // including the third player, which later plays the user's fluency file.
            viewBinding.secondTextPlayer.setIconStyle(20f, color3, -9079435)
            viewBinding.thirdTextPlayer.setIconStyle(20f, color3, -9079435)

            // Players whose source is missing keep their previous URL unset, so only their greyed
            // style changes.
            if (hasSlowAudio) {
                viewBinding.slowTextPlayer.setMediaUrl(practice.slowAudioUrl)
            }

            if (hasTeacherAudio) {
                viewBinding.secondTextPlayer.setMediaUrl(practice.teacherAudioUrl)
            }

            viewBinding.firstSpeakingPlayer.setData(practice.userRecords.correctFile)
            viewBinding.fluencySpeakingPlayer.setData(practice.userRecords.fluencyFile)

            // Both records pointing to the same file switch to the combined result panel
            if (practice.userRecords.correctFile.equals(practice.userRecords.fluencyFile, ignoreCase = false)) {
                viewBinding.firstPanel.visibility = View.GONE
                viewBinding.thirdTextPlayer.setMediaUrl(practice.userRecords.fluencyFile)
                viewBinding.commentLabel.text = ContextUtils.getAppContext().getString(R.string.speaking_the_articulation_practice_complete_comment)
                    .format(
                        getScoreLabel(practice.userRecords.correctRate),
                        getScoreLabel(practice.userRecords.fluencyRate)
                    )
                viewBinding.secondPanel.visibility = View.VISIBLE
            } else {
                viewBinding.secondPanel.visibility = View.GONE
            }

            // The action receives the practice, its row binding and this fragment, so clicks on
            // the main player can act on that row.
            viewBinding.mainTextPlayer.setOnActionClickListener(
                ArticulationPracticeAction(
                    practice,
                    viewBinding,
                    this
                )
            )
            textPlayers.add(viewBinding.mainTextPlayer)
            binding.linearContainer.addView(viewBinding.root)
        }

        data.dialogues.forEachIndexed { index, item ->
            val viewBinding =
                ViewMyCoursesSpeakingsDialogueBinding.inflate(LayoutInflater.from(requireContext()))
            viewBinding.lineLabelOne.text = ContextUtils.getAppContext().getString(R.string.course_speaking_dialogue_line)
                .format(index + 1)
            viewBinding.lineLabelFour.text = item.question.text
            viewBinding.lineLabelFive.text = item.question.translatedText

            // correctAnswerIndex must be a valid index into options, otherwise this throws
            // IndexOutOfBoundsException and the remaining rows are not built.
            val option = item.options[item.correctAnswerIndex]
            viewBinding.lineLabelTwo.text = option.text
            viewBinding.lineLabelThree.text = option.translatedText
            viewBinding.lineLabelSix.text = option.responseText
            viewBinding.lineLabelSeven.text = option.responseTranslatedText

            viewBinding.dialoguePlayerTwo.setData(item.question.audioUrl)
            // The middle player holds the user's own recording, between the question audio and the
            // correct answer audio.
            viewBinding.dialoguePlayerOne.setData(item.userRecord)
            viewBinding.dialoguePlayerThree.setData(option.audioUrl)

            binding.linearContainer.addView(viewBinding.root)
        }
    }

    /**
     * The bands are checked from the top: 85 gives excellent, 69 gives good, and 49 or any
     * negative score gives bad.
     */
    private fun getScoreLabel(score: Int): String {
        return if (score >= 70) {
            getString(R.string.course_speaking_record_state_excellent)
        } else if (score in 50..69) {
            getString(R.string.course_speaking_record_state_good)
        } else {
            getString(R.string.course_speaking_record_state_bad)
        }
    }

    override fun initViews() {
        viewBinding.noResultView.parentLayout = viewBinding.rootView
        viewBinding.noResultView.showContent()
    }

    override fun initPageInfo() {
        navigateOnResume = false
        navigationTag = "page_my_courses_speakings"
    }

    override fun initArguments() {
        // Bundle.getInt gives 0 when the key is absent, so a bundle without this key still
        // produces a request for id 0.
        courseId = arguments?.getInt("intent_course_id")
    }

    override fun onResume() {
        super.onResume()
        // Every collected main player gets the style used when a video is present, whatever its
        // row's own flag was.
        textPlayers.forEach {
            it.setIconStyle(
                20f,
                -8504657,
                -9079435
            )
        }
    }

    override fun onViewCreated(view: View) {
        bindPresenter()
        loadData()
    }

    private fun loadData() {
        // Returns without cancelling or starting anything when no course id was read.
        val id = courseId ?: return
        viewModel.requestLiveData.value.apply {
            // Any running request is cancelled before the new one starts, so a retry never runs in
            // parallel with an older load.
            cancel()
            startRequest(true, SpeakingsFlowAction(this, id))
        }
    }
}
