/*
 * Gives typed, final references to the views of R.layout.activity_course_video, so screen code can
 * reach the player, the course question views, the three layout sections and the footer texts
 * without doing its own lookups. Both inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves each required id
 * in a fixed order and throws, naming the first id that is missing. Only after every id is found
 * does it call the constructor, so a binding returned by bind has every field set. Nothing in the
 * class changes after construction.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.base.player.component.CorePlayerView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.hero.course.CourseBottomSimplePlayerView;
import org.garratra.mvvm.view.hero.course.question.CourseFeedbackView;
import org.garratra.mvvm.view.hero.course.question.listening.CourseListeningView;
import org.garratra.mvvm.view.hero.course.question.review.CourseReviewView;
import org.garratra.mvvm.view.hero.course.question.speaking.CourseSpeakingView;
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageView;
import org.garratra.mvvm.view.hero.course.question.vocabulary.CourseVocabularyView;
import org.garratra.mvvm.view.hero.course.question.watch.CourseFullVideoView;
import org.garratra.mvvm.view.hero.course.question.watch.CourseWatchVideoView;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * Each public field holds one view of the layout. ViewBinding itself only asks for getRoot, so
 * code that sees the binding through that interface can reach the root and nothing else.
 */
public final class ActivityCourseVideoBinding implements ViewBinding {
    /**
     * The layout's top view, cast from the view handed to bind. A root of any class other than
     * LinearLayout, or a subclass of it, makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatButton button;
    /**
     * topLayout, middleLayout and bottomLayout come from the ids of the same names. They share a
     * type, so only their position in the constructor call keeps them apart.
     */
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout middleLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Found under R.id.playerView. bind fails with ClassCastException unless the view under that
     * id is a CorePlayerView or a subclass of it.
     */
    @NonNull
    public final CorePlayerView playerView;
    @NonNull
    public final CourseBottomSimplePlayerView bottomSimplePlayerView;
    /**
     * feedbackView through watchVideoView are found under ids that match their field names. Every
     * one of them is required, so the layout must contain each of them or bind throws.
     */
    @NonNull
    public final CourseFeedbackView feedbackView;
    @NonNull
    public final CourseFullVideoView fullVideoView;
    @NonNull
    public final CourseListeningView listeningView;
    @NonNull
    public final CourseReviewView reviewView;
    @NonNull
    public final CourseSpeakingView speakingView;
    @NonNull
    public final CourseUsageView usageView;
    @NonNull
    public final CourseVocabularyView vocabularyView;
    @NonNull
    public final CourseWatchVideoView watchVideoView;
    /**
     * Found under R.id.top_frame_layout. The frame layout ids use underscores where the field
     * names use camel case.
     */
    @NonNull
    public final FrameLayout topFrameLayout;
    /**
     * Found under R.id.bottom_frame_layout.
     */
    @NonNull
    public final FrameLayout bottomFrameLayout;
    /**
     * Found under R.id.containerLayout. It is a LinearLayout below the root and a different object
     * from rootView.
     */
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Not looked up by any id. bind passes the cast root view here as well, so this is the same
     * object as rootView, and a change made through one field shows through the other.
     */
    @NonNull
    public final LinearLayout sectionLayout;
    /**
     * Found under R.id.content, not under an id named after the field.
     */
    @NonNull
    public final NetworkContentView networkContentView;
    /**
     * Found under R.id.rating.
     */
    @NonNull
    public final RatingBar ratingBar;
    /**
     * firstIconText and firstText are different views: the first is a CoreIconTextView under
     * R.id.first_icon_text, the second a plain TextView under R.id.first_text. The same pairing
     * holds for second and third.
     */
    @NonNull
    public final CoreIconTextView firstIconText;
    @NonNull
    public final CoreIconTextView secondIconText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final CoreIconTextView thirdIconText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Found under R.id.fourth_text. It has no icon text counterpart.
     */
    @NonNull
    public final TextView fourthText;
    /**
     * Typed only as View, so the layout may use any view class under R.id.separator_view without a
     * cast failing.
     */
    @NonNull
    public final View separatorView;

    public ActivityCourseVideoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
                                       @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
                                       @NonNull ConstraintLayout bottomLayout, @NonNull CorePlayerView playerView,
                                       @NonNull CourseBottomSimplePlayerView bottomSimplePlayerView,
                                       @NonNull CourseFeedbackView feedbackView, @NonNull CourseFullVideoView fullVideoView,
                                       @NonNull CourseListeningView listeningView, @NonNull CourseReviewView reviewView,
                                       @NonNull CourseSpeakingView speakingView, @NonNull CourseUsageView usageView,
                                       @NonNull CourseVocabularyView vocabularyView, @NonNull CourseWatchVideoView watchVideoView,
                                       @NonNull FrameLayout topFrameLayout, @NonNull FrameLayout bottomFrameLayout,
                                       @NonNull LinearLayout containerLayout, @NonNull LinearLayout sectionLayout,
                                       @NonNull NetworkContentView networkContentView, @NonNull RatingBar ratingBar,
                                       @NonNull CoreIconTextView firstIconText, @NonNull CoreIconTextView secondIconText,
                                       @NonNull TextView firstText, @NonNull CoreIconTextView thirdIconText,
                                       @NonNull TextView secondText, @NonNull TextView thirdText,
                                       @NonNull TextView fourthText, @NonNull View separatorView) {
        this.rootView = rootView;
        this.button = button;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.playerView = playerView;
        this.bottomSimplePlayerView = bottomSimplePlayerView;
        this.feedbackView = feedbackView;
        this.fullVideoView = fullVideoView;
        this.listeningView = listeningView;
        this.reviewView = reviewView;
        this.speakingView = speakingView;
        this.usageView = usageView;
        this.vocabularyView = vocabularyView;
        this.watchVideoView = watchVideoView;
        this.topFrameLayout = topFrameLayout;
        this.bottomFrameLayout = bottomFrameLayout;
        this.containerLayout = containerLayout;
        this.sectionLayout = sectionLayout;
        this.networkContentView = networkContentView;
        this.ratingBar = ratingBar;
        this.firstIconText = firstIconText;
        this.secondIconText = secondIconText;
        this.firstText = firstText;
        this.thirdIconText = thirdIconText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.separatorView = separatorView;
    }

    /**
     * Returns the stored root. When the binding came from bind, this is the same object as
     * sectionLayout.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root's layout_ attributes then get no parent
     * to resolve against, and the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * z chooses whether the new root is added to viewGroup. The view returned through getRoot is
     * the same in both cases.
     */
    @NonNull
    public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup, boolean z) {
        // Always passes attachToRoot as false, so LayoutInflater returns the new layout root
        // rather than viewGroup. When viewGroup is non-null it still supplies the layout params
        // for that root.
        View inflate = layoutInflater.inflate(R.layout.activity_course_video, viewGroup, false);
        // Attaches by hand when z is true, and viewGroup must then be non-null or addView throws
        // NullPointerException. Attaching happens before bind runs, so if an id is missing the
        // inflated view is left inside viewGroup when the exception propagates.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind sees only the inflated root, so attaching makes no difference to which views it
        // finds.
        return bind(inflate);
    }

    /**
     * Each step looks up one id with ViewBindings.findChildViewById, which returns null when
     * nothing below view has that id, and nests the next step inside a null check. The first null
     * drops out of every branch to the throw at the end. Each lookup also casts its result, so a
     * view of the wrong class under a listed id throws ClassCastException rather than the
     * NullPointerException.
     */
    @NonNull
    public static ActivityCourseVideoBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a check fails it names the missing view.
        // For example, if R.id.appbar and R.id.button are found but R.id.topLayout is not, i is
        // R.id.topLayout when control reaches the throw.
        int i = R.id.appbar;
        // The app bar must be present but is not stored; only its presence is checked.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar)) != null) {
            i = R.id.button;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
            if (appCompatButton != null) {
                i = R.id.topLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topLayout);
                if (constraintLayout != null) {
                    i = R.id.middleLayout;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.middleLayout);
                    if (constraintLayout2 != null) {
                        i = R.id.bottomLayout;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomLayout);
                        if (constraintLayout3 != null) {
                            i = R.id.playerView;
                            CorePlayerView corePlayerView = (CorePlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
                            if (corePlayerView != null) {
                                i = R.id.bottomSimplePlayerView;
                                CourseBottomSimplePlayerView courseBottomSimplePlayerView = (CourseBottomSimplePlayerView) ViewBindings.findChildViewById(view, R.id.bottomSimplePlayerView);
                                if (courseBottomSimplePlayerView != null) {
                                    i = R.id.feedbackView;
                                    CourseFeedbackView courseFeedbackView = (CourseFeedbackView) ViewBindings.findChildViewById(view, R.id.feedbackView);
                                    if (courseFeedbackView != null) {
                                        i = R.id.fullVideoView;
                                        CourseFullVideoView courseFullVideoView = (CourseFullVideoView) ViewBindings.findChildViewById(view, R.id.fullVideoView);
                                        if (courseFullVideoView != null) {
                                            i = R.id.listeningView;
                                            CourseListeningView courseListeningView = (CourseListeningView) ViewBindings.findChildViewById(view, R.id.listeningView);
                                            if (courseListeningView != null) {
                                                i = R.id.reviewView;
                                                CourseReviewView courseReviewView = (CourseReviewView) ViewBindings.findChildViewById(view, R.id.reviewView);
                                                if (courseReviewView != null) {
                                                    i = R.id.speakingView;
                                                    CourseSpeakingView courseSpeakingView = (CourseSpeakingView) ViewBindings.findChildViewById(view, R.id.speakingView);
                                                    if (courseSpeakingView != null) {
                                                        i = R.id.usageView;
                                                        CourseUsageView courseUsageView = (CourseUsageView) ViewBindings.findChildViewById(view, R.id.usageView);
                                                        if (courseUsageView != null) {
                                                            i = R.id.vocabularyView;
                                                            CourseVocabularyView courseVocabularyView = (CourseVocabularyView) ViewBindings.findChildViewById(view, R.id.vocabularyView);
                                                            if (courseVocabularyView != null) {
                                                                i = R.id.watchVideoView;
                                                                CourseWatchVideoView courseWatchVideoView = (CourseWatchVideoView) ViewBindings.findChildViewById(view, R.id.watchVideoView);
                                                                if (courseWatchVideoView != null) {
                                                                    i = R.id.top_frame_layout;
                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.top_frame_layout);
                                                                    if (frameLayout != null) {
                                                                        i = R.id.bottom_frame_layout;
                                                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_frame_layout);
                                                                        if (frameLayout2 != null) {
                                                                            i = R.id.containerLayout;
                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.containerLayout);
                                                                            if (linearLayout != null) {
                                                                                // The root itself is cast here rather than looked
                                                                                // up, and this one reference becomes both rootView
                                                                                // and sectionLayout. Because the cast comes after
                                                                                // containerLayout's check, a root that is not a
                                                                                // LinearLayout fails only once every earlier id has
                                                                                // been found.
                                                                                LinearLayout linearLayout2 = (LinearLayout) view;
                                                                                i = R.id.content;
                                                                                // The field and the id have different names here, as
                                                                                // with ratingBar and R.id.rating below.
                                                                                NetworkContentView networkContentView = (NetworkContentView) ViewBindings.findChildViewById(view, R.id.content);
                                                                                if (networkContentView != null) {
                                                                                    i = R.id.rating;
                                                                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.rating);
                                                                                    if (ratingBar != null) {
                                                                                        i = R.id.first_icon_text;
                                                                                        CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.first_icon_text);
                                                                                        if (coreIconTextView != null) {
                                                                                            i = R.id.second_icon_text;
                                                                                            CoreIconTextView coreIconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.second_icon_text);
                                                                                            if (coreIconTextView2 != null) {
                                                                                                i = R.id.first_text;
                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.first_text);
                                                                                                if (textView != null) {
                                                                                                    // The order of the checks decides which id the
                                                                                                    // exception names when several are missing. For
                                                                                                    // example, with both first_text and third_icon_text
                                                                                                    // absent, the message names first_text, because it
                                                                                                    // is checked first.
                                                                                                    i = R.id.third_icon_text;
                                                                                                    CoreIconTextView coreIconTextView3 = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.third_icon_text);
                                                                                                    if (coreIconTextView3 != null) {
                                                                                                        i = R.id.second_text;
                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.second_text);
                                                                                                        if (textView2 != null) {
                                                                                                            i = R.id.third_text;
                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.third_text);
                                                                                                            if (textView3 != null) {
                                                                                                                i = R.id.fourth_text;
                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.fourth_text);
                                                                                                                if (textView4 != null) {
                                                                                                                    i = R.id.separator_view;
                                                                                                                    // Not cast, so any view class passes this check.
                                                                                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.separator_view);
                                                                                                                    if (findChildViewById != null) {
                                                                                                                        // Reached only when every id has resolved. The
                                                                                                                        // arguments follow the constructor's parameter
                                                                                                                        // order, with linearLayout2 passed both as the root
                                                                                                                        // and in the sectionLayout position.
                                                                                                                        return new ActivityCourseVideoBinding(linearLayout2, appCompatButton, constraintLayout, constraintLayout2, constraintLayout3, corePlayerView, courseBottomSimplePlayerView, courseFeedbackView, courseFullVideoView, courseListeningView, courseReviewView, courseSpeakingView, courseUsageView, courseVocabularyView, courseWatchVideoView, frameLayout, frameLayout2, linearLayout, linearLayout2, networkContentView, ratingBar, coreIconTextView, coreIconTextView2, textView, coreIconTextView3, textView2, textView3, textView4, findChildViewById);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails. getResourceName turns i into the full resource name in the
        // form package:id/entry, so the message shows the readable id rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
