/*
 * Binds the dialog_bottom_sheet_review_exam_guide layout, whose root is a LinearLayout, to typed
 * fields for its check box and two inner layouts. inflate builds the view tree and passes its root
 * to bind. bind requires five child views, including a Lottie animation view and a text view that
 * are checked but not stored, and throws if any of them is absent. Two further getters look up
 * views by ID on each call instead of holding them.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.garratra.midalia.R;

public final class DialogBottomSheetIxreLiaGuideBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox reviewCheckBox;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    public DialogBottomSheetIxreLiaGuideBinding(@NonNull LinearLayout rootLayout,
                                                   @NonNull CheckBox reviewCheckBox, @NonNull LinearLayout firstLayout,
                                                   @NonNull LinearLayout secondLayout) {
        this.rootLayout = rootLayout;
        this.reviewCheckBox = reviewCheckBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogBottomSheetIxreLiaGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetIxreLiaGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the returned view is the layout root that bind casts.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_review_exam_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetIxreLiaGuideBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.review_checkBox;
            CheckBox reviewCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (reviewCheckBox == null) {
                break missingId;
            }

            // reviewLottieAnimationView is only checked for presence and is never kept, yet a
            // layout without it still makes bind throw.
            id = R.id.review_lottie_animation_view;
            LottieAnimationView reviewLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (reviewLottieAnimationView == null) {
                break missingId;
            }

            id = R.id.review_exam_guide_first_layout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.review_exam_guide_second_layout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            // Like the animation view, reviewTextView is required but not stored.
            id = R.id.review_text_view;
            TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
            if (reviewTextView == null) {
                break missingId;
            }

            // Of the five views found, only the check box and the two layouts reach the
            // constructor. The root must be a LinearLayout for the cast to succeed.
            return new DialogBottomSheetIxreLiaGuideBinding((LinearLayout) rootView, reviewCheckBox,
                    firstLayout, secondLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Searches the tree under the root on every call and returns null when no view has that ID, as
   * View.findViewById does. Unlike the fields, these views are not required by bind.
   */
  public android.widget.LinearLayout getLlHowToReviewSavedCaptions() { return getRoot().findViewById(org.garratra.midalia.R.id.llHowToReviewSavedCaptions); }
  /**
   * The generic lookup result is cast to Button on return, so a view of another type under
   * llReviewButton throws ClassCastException here.
   */
  public android.widget.Button getLlReviewButton() { return getRoot().findViewById(org.garratra.midalia.R.id.llReviewButton); }
}
