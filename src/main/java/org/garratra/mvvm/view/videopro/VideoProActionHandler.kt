/*
 * Runs one numbered UI action on a VideoProActivity, with kind fixed at construction picking the
 * branch each time invoke runs. Every branch casts activity to VideoProActivity, so the handler
 * must be built with that activity or the cast throws. Branches then work through the activity's
 * viewModel, viewBinding and eventTracker. Kinds 15 to 19 act only while their action bar view is
 * visible, so a hidden button's click does nothing. Kinds 4 and 5 share the same enqueue-then-push
 * sequence.
 */
package org.garratra.mvvm.view.videopro

import android.view.View
import app.video.VideoSection as VideoSection

// Runs one of the activity's UI actions, chosen by kind.
class VideoProActionHandler(
    private val kind: Int,
    private val activity: Any
) : () -> Unit {

    /**
     * invoke takes no arguments; all behavior comes from kind and activity captured in the
     * constructor, so an instance can be handed wherever a () -> Unit callback is expected.
     */
    override fun invoke() {

        when (kind) {
            0 -> {
                (activity as VideoProActivity).onSectionReselected(VideoSection.Play)
            }

            1 -> {
                (activity as VideoProActivity).refreshSectionPlayer(VideoSection.Play)
            }

            2 -> {
                (activity as VideoProActivity).openCaptionRecording()
            }

            3 -> {
                (activity as VideoProActivity).updateActionBar(VideoSection.Learning)
            }

            4 -> {
                // The cast smart-casts the private val activity for the rest of this branch, which
                // is why later lines use its members without casting again; pushVideoStatus gets
                // the startSection read here, before any enqueue.
                val startSection = (activity as VideoProActivity).viewModel.startSection

                // The enqueue is skipped when isVideoLoaded is true, and videoProInfoData is
                // passed as it stands.
                if (!activity.isVideoLoaded) {
                    activity.enqueueExtendedPlayList(activity.videoProInfoData)
                }

                activity.pushVideoStatus(startSection)
            }

            5 -> {
                val startSection = (activity as VideoProActivity).viewModel.startSection

                if (!activity.isVideoLoaded) {
                    activity.enqueueExtendedPlayList(activity.videoProInfoData)
                }

                activity.pushVideoStatus(startSection)
                // Runs the kind 4 steps, then refreshFragments last, after the status has been
                // pushed.
                activity.refreshFragments()
            }

            6 -> {
                // Playback starts only when the player view reports it is prepared; otherwise the
                // action has no effect.
                if ((activity as VideoProActivity).viewBinding.playerView.isPrepared()) {
                    activity.startPlayback()
                }
            }

            7 -> {
                (activity as VideoProActivity).onExitTriggered(VideoProActivity.ExitTrigger.Button)
            }

            8 -> {
                (activity as VideoProActivity).trackSectionView()
            }

            // If viewModelInfo() or its caption is null, the let block is skipped, so playback is
            // not paused and no dialog call is made.
            9 -> {
                (activity as VideoProActivity).viewModel.viewModelInfo()?.caption?.let {
                    // Playback is paused before the report dialog call, which receives videoId
                    // plus the caption's id and text.
                    activity.pausePlayback()
                    activity.getReportCaptionDialog().applyActionBarStyle(
                        activity.videoId,
                        it.id,
                        it.text
                    )
                }
            }

            10 -> {
                (activity as VideoProActivity).openPlaybackSettings()
            }

            11 -> {
                (activity as VideoProActivity).viewBinding.playerView.loadVideo(activity.getVideoViewModel().videoId)
            }

            12 -> {
                (activity as VideoProActivity).viewModel.setPlayMode(VideoSection.Learning)
            }

            13 -> {
                (activity as VideoProActivity).onBackNavigation()
            }

            14 -> {
                // This value is read before setFavorite runs, and the logged label is its
                // negation, so a video not yet collected logs label "true".
                val isFavoredVideo =
                    (activity as VideoProActivity).viewModel.isCollected(activity.videoId)
                activity.eventTracker.logEvent(
                    screenName = activity.viewModel.videoId,
                    action = "click_collect",
                    label = (!isFavoredVideo).toString()
                )
                // This check also runs before setFavorite, so the collected event is logged only
                // when isCollected returns false at this point; detail fields are read through the
                // nullable videoInfo and pass null when it or detail is missing.
                if (!activity.viewModel.isCollected(activity.videoId)) {
                    activity.eventTracker.logVideoCollected(
                        pageName = activity.pageName,
                        category = activity.videoChannel,
                        id = activity.videoId,
                        name = activity.videoInfo?.detail?.name,
                        extra = activity.videoInfo?.detail?.extra,
                        level = activity.videoInfo?.detail?.level,
                        cefr = activity.videoInfo?.detail?.cefr
                    )
                }
                // setFavorite runs on every click, after both log calls.
                activity.viewModel.setFavorite(activity.videoId)
            }

            15 -> {
                val view = (activity as VideoProActivity).viewBinding.tvActionBarMore
                // Visibility serves as the enable flag; when the button is visible, playback is
                // paused only if it is currently playing.
                if (view.visibility == View.VISIBLE) {
                    if (activity.isPlaying) {
                        activity.pausePlayback()
                    }
                    activity.eventTracker.logEvent(
                        screenName = activity.viewModel.videoId,
                        action = "click_more"
                    )
                    // The dialog receives the current playMode value and the videoId turned into a
                    // string.
                    activity.getMoreOptionDialog().showOptions(
                        sectionMode = activity.viewModel.playMode.value,
                        videoId = activity.videoId.toString()
                    )
                }
            }

            16 -> {
                val view = (activity as VideoProActivity).viewBinding.tvActionBarShare
                // Uses the same visibility gate and pause as kind 15, then makes the same
                // trackSectionView call as kind 8.
                if (view.visibility == View.VISIBLE) {
                    if (activity.isPlaying) {
                        activity.pausePlayback()
                    }
                    activity.trackSectionView()
                }
            }

            17 -> {
                val view = (activity as VideoProActivity).viewBinding.tvActionBarFilter
                if (view.visibility == View.VISIBLE) {
                    activity.eventTracker.logEvent(
                        screenName = activity.pageName,
                        action = "click_filter"
                    )
                    // The filter dialog receives both the current textFilter and the
                    // textFilterDialog data from the view model.
                    activity.getTextFilterDialog().showFilter(
                        textFilter = activity.viewModel.textFilter,
                        dataSource = activity.viewModel.textFilterDialog
                    )
                }
            }

            18 -> {
                val view = (activity as VideoProActivity).viewBinding.tvIconPreviousVideo
                // Both conditions must hold: the button must be visible and videoProInfoData must
                // not be null.
                if (view.visibility == View.VISIBLE && activity.videoProInfoData != null) {
                    activity.eventTracker.logEvent(
                        screenName = "page_video_play",
                        action = "click_video_previous",
                    )
                    // Step back in the extended play list if it has an entry, else restart at the first section.
                    if (!activity.extendedPlayListStack.isEmpty() && activity.extendedPlayListStack.peek() != null) {
                        activity.popExtendedPlayListEntry()
                    } else {
                        // The index is reset to 0 before loadVideoSection reads startSection,
                        // which is then loaded in Play mode.
                        activity.viewModel.setSectionIndex(0)
                        activity.loadVideoSection(activity.viewModel.startSection, VideoSection.Play)
                    }
                }
            }

            19 -> {
                val view = (activity as VideoProActivity).viewBinding.tvIconNextVideo
                // Uses the same guard as kind 18; here the click only logs the event and calls
                // saveVideoState.
                if (view.visibility == View.VISIBLE && activity.videoProInfoData != null) {
                    activity.eventTracker.logEvent(
                        screenName = "page_video_play",
                        action = "click_video_next",
                    )
                    activity.saveVideoState()
                }
            }

            else -> throw NullPointerException()
        }

    }

}
