/*
 * Builds view models on request by testing the requested class against a fixed chain of known
 * types and calling the matching type's no-argument constructor. The checks run top to bottom and
 * the first match returns at once. Any class that matches no branch is passed to the inherited
 * BaseViewModelFactory.create. The factory keeps no state of its own and passes no arguments, so
 * each successful call constructs a fresh instance with its default constructor.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.caption2.CaptionRecorder
import app.caption2.CaptionViewModel
import app.challenge2.ChallengeCommentViewModel
import app.challenge2.ChallengeListViewModel
import app.challenge2.ChallengeViewModel
import app.challenge2.FavoriteIdsViewModel
import app.lazy.LazyDataViewModel
import viewmodel4.RepositoryViewModel
import ixrelia.ReviewViewModel
import app.viewmodel2.ContentViewModel
import app.viewmodel2.ExamViewModel
import app.viewmodel2.HeroCourseViewModel
import app.watch.viewmodel.SearchViewModel
import viewmodel.FeatureViewModel
import viewmodel.ScreenViewModel
import app.feedback.FeedbackController
import app.feedback.FeedbackViewModel
import hero.viewmodel.CourseViewModel
import hero.viewmodel.ExerciseViewModel
import viewmodel4.MainViewModel
import hero.viewmodel.RecordingViewModel
import hero.viewmodel.ResourceViewModel
import hero.viewmodel.ScoreViewModel
import hero.viewmodel.VideoPlayerViewModel
import onboarding.OnboardingViewModel
import app.settings2.SettingsViewModel
import app.profile.viewmodel.ProfileEditViewModel
import app.profile.viewmodel.ProfileViewModel
import lazy.LazyServiceHolder
import app.shorts3.ShortsChannelViewModel
import app.shorts3.ShortsFeedViewModel
import app.shorts3.ShortsHashtagViewModel
import app.shorts3.ShortsVideoGridListViewModel
import app.shorts3.SubscribedChannelsViewModel
import viewmodel2.SubscribeViewModel
import app.shorts3.SubscribedTagsViewModel
import viewmodel2.HashtagViewModel
import app.textinput.SwitchSettingsViewModel
import app.textinput.TextInputViewModel
import app.hero.viewmodel.HomeViewModel
import hero.viewmodel.ListViewModel
import app.videolist2.VideoCaptionViewModel
import app.videolist2.VideoListViewModel
import app.watch.viewmodel.WatchViewModel
import core.viewmodel.BaseViewModelFactory

/**
 * The unchecked casts hold because a branch only fires when modelClass is the listed class or one
 * of its supertypes, so the new instance is always a T.
 */
@Suppress("UNCHECKED_CAST")
class AppViewModelFactory : BaseViewModelFactory() {

    /**
     * isAssignableFrom is true for the exact class and for any supertype of the listed class. If
     * modelClass is a type that several listed classes share, the earliest branch wins. For
     * example, if two listed classes had a common parent and the caller asked for that parent, the
     * one tested first would be built and the later one would never be reached.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branch order matters only where listed classes are related by inheritance. When adding a
        // branch for a subclass of a class already listed, the subclass branch must go above its
        // parent's branch, or requests for the subclass would still match its own branch but
        // requests for the parent could return the wrong one.
        if (modelClass.isAssignableFrom(FeedbackController::class.java)) {
            return FeedbackController() as T
        }
        if (modelClass.isAssignableFrom(FeedbackViewModel::class.java)) {
            return FeedbackViewModel() as T
        }
        if (modelClass.isAssignableFrom(FeatureViewModel::class.java)) {
            return FeatureViewModel() as T
        }
        if (modelClass.isAssignableFrom(ScreenViewModel::class.java)) {
            return ScreenViewModel() as T
        }
        if (modelClass.isAssignableFrom(ChallengeCommentViewModel::class.java)) {
            return ChallengeCommentViewModel() as T
        }
        if (modelClass.isAssignableFrom(VideoCaptionViewModel::class.java)) {
            return VideoCaptionViewModel() as T
        }
        if (modelClass.isAssignableFrom(TextInputViewModel::class.java)) {
            return TextInputViewModel() as T
        }
        if (modelClass.isAssignableFrom(FavoriteIdsViewModel::class.java)) {
            return FavoriteIdsViewModel() as T
        }
        if (modelClass.isAssignableFrom(ChallengeViewModel::class.java)) {
            return ChallengeViewModel() as T
        }
        if (modelClass.isAssignableFrom(LazyServiceHolder::class.java)) {
            return LazyServiceHolder() as T
        }
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel() as T
        }
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            return SettingsViewModel() as T
        }
        if (modelClass.isAssignableFrom(ProfileEditViewModel::class.java)) {
            return ProfileEditViewModel() as T
        }
        if (modelClass.isAssignableFrom(CaptionViewModel::class.java)) {
            return CaptionViewModel() as T
        }
        if (modelClass.isAssignableFrom(CaptionRecorder::class.java)) {
            return CaptionRecorder() as T
        }
        if (modelClass.isAssignableFrom(VideoListViewModel::class.java)) {
            return VideoListViewModel() as T
        }
        if (modelClass.isAssignableFrom(ChallengeListViewModel::class.java)) {
            return ChallengeListViewModel() as T
        }
        if (modelClass.isAssignableFrom(LazyDataViewModel::class.java)) {
            return LazyDataViewModel() as T
        }
        if (modelClass.isAssignableFrom(SwitchSettingsViewModel::class.java)) {
            return SwitchSettingsViewModel() as T
        }
        if (modelClass.isAssignableFrom(ShortsFeedViewModel::class.java)) {
            return ShortsFeedViewModel() as T
        }
        if (modelClass.isAssignableFrom(ShortsVideoGridListViewModel::class.java)) {
            return ShortsVideoGridListViewModel() as T
        }
        if (modelClass.isAssignableFrom(ShortsChannelViewModel::class.java)) {
            return ShortsChannelViewModel() as T
        }
        if (modelClass.isAssignableFrom(ShortsHashtagViewModel::class.java)) {
            return ShortsHashtagViewModel() as T
        }
        if (modelClass.isAssignableFrom(SubscribedChannelsViewModel::class.java)) {
            return SubscribedChannelsViewModel() as T
        }
        if (modelClass.isAssignableFrom(SubscribedTagsViewModel::class.java)) {
            return SubscribedTagsViewModel() as T
        }
        if (modelClass.isAssignableFrom(OnboardingViewModel::class.java)) {
            return OnboardingViewModel() as T
        }
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel() as T
        }
        if (modelClass.isAssignableFrom(ReviewViewModel::class.java)) {
            return ReviewViewModel() as T
        }
        if (modelClass.isAssignableFrom(RepositoryViewModel::class.java)) {
            return RepositoryViewModel() as T
        }
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel() as T
        }
        if (modelClass.isAssignableFrom(VideoPlayerViewModel::class.java)) {
            return VideoPlayerViewModel() as T
        }
        // CourseViewModel and HeroCourseViewModel come from different packages. A request for
        // either exact class reaches only its own branch unless one extends the other.
        if (modelClass.isAssignableFrom(CourseViewModel::class.java)) {
            return CourseViewModel() as T
        }
        if (modelClass.isAssignableFrom(ScoreViewModel::class.java)) {
            return ScoreViewModel() as T
        }
        if (modelClass.isAssignableFrom(ExerciseViewModel::class.java)) {
            return ExerciseViewModel() as T
        }
        if (modelClass.isAssignableFrom(RecordingViewModel::class.java)) {
            return RecordingViewModel() as T
        }
        if (modelClass.isAssignableFrom(ListViewModel::class.java)) {
            return ListViewModel() as T
        }
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel() as T
        }
        if (modelClass.isAssignableFrom(HashtagViewModel::class.java)) {
            return HashtagViewModel() as T
        }
        if (modelClass.isAssignableFrom(SubscribeViewModel::class.java)) {
            return SubscribeViewModel() as T
        }
        if (modelClass.isAssignableFrom(WatchViewModel::class.java)) {
            return WatchViewModel() as T
        }
        if (modelClass.isAssignableFrom(ExamViewModel::class.java)) {
            return ExamViewModel() as T
        }
        if (modelClass.isAssignableFrom(ContentViewModel::class.java)) {
            return ContentViewModel() as T
        }
        if (modelClass.isAssignableFrom(HeroCourseViewModel::class.java)) {
            return HeroCourseViewModel() as T
        }
        if (modelClass.isAssignableFrom(ResourceViewModel::class.java)) {
            // Lookup is a linear scan. A request for ResourceViewModel runs through every earlier
            // check before this last branch matches, assuming no earlier listed class extends it.
            return ResourceViewModel() as T
        }
        // New classes need a branch above this fallback. Otherwise they go to the base factory.
        // Classes not listed above are handled by the base factory, including any failure for
        // unknown types.
        return super.create(modelClass)
    }
}
