/*
 * Wraps the inflated review-filter dialog layout and gives callers its child views as fields.
 * inflate builds the view tree from dialog_review_filter and ends in bind. bind looks up nine
 * required children one after another and throws as soon as one is missing. After the constructor
 * stores those nine and the root, bind fills nine more fields by ID without any null check, so
 * those fields may stay null. getRoot returns the LinearLayout that the whole tree hangs from.
 */
package org.garratra.midalia.databinding;
import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

public final class DialogReviewFilterBinding implements ViewBinding {
    /**
     * The clOrderBy*, ivOrderBy* and tvIconClose fields are set only inside bind, after
     * construction, from lookups that are never checked. findChildViewById gives null when the
     * layout has no such ID, so any of these can be null.
     */
    public ConstraintLayout clOrderByAToZ;

    public ConstraintLayout clOrderByAsc;

    public ConstraintLayout clOrderByDesc;

    public ConstraintLayout clOrderByZToA;

    public ImageView ivOrderByAToZ;

    public ImageView ivOrderByAsc;

    public ImageView ivOrderByDesc;

    public ImageView ivOrderByZToA;

    public CoreIconTextView tvIconClose;

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutFourth;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final ConstraintLayout layoutThird;
    @NonNull
    public final CoreIconTextView coreIconTextView;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;

    /**
     * Arguments follow bind's lookup order, not the field declaration order: the four layouts
     * first to fourth, then the four images, then the icon text view.
     */
    public DialogReviewFilterBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull CoreIconTextView coreIconTextView2) {
        this.rootView = linearLayout;
        this.layoutFirst = constraintLayout;
        this.layoutSecond = constraintLayout2;
        this.layoutThird = constraintLayout3;
        this.layoutFourth = constraintLayout4;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.imageThird = imageView3;
        this.imageFourth = imageView4;
        this.coreIconTextView = coreIconTextView2;
    }

    @NonNull
    public static DialogReviewFilterBinding bind(@NonNull View view) {
        // i is set before each lookup so that, when a lookup returns null, the throw below names
        // exactly that ID. The lookups run in a fixed order, so only the first missing view is
        // reported.
        int i = R.id.layout_first;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_first);
        if (constraintLayout != null) {
            i = R.id.layout_second;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_second);
            if (constraintLayout2 != null) {
                i = R.id.layout_third;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_third);
                if (constraintLayout3 != null) {
                    i = R.id.layout_fourth;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_fourth);
                    if (constraintLayout4 != null) {
                        i = R.id.image_first;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_first);
                        if (imageView != null) {
                            i = R.id.image_second;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_second);
                            if (imageView2 != null) {
                                // imageThird is read from the secondary_icon_text ID, so the
                                // layout must keep an ImageView under that ID or bind throws.
                                i = R.id.secondary_icon_text;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.secondary_icon_text);
                                if (imageView3 != null) {
                                    i = R.id.image_fourth;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_fourth);
                                    if (imageView4 != null) {
                                        i = R.id.icon_text;
                                        CoreIconTextView coreIconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.icon_text);
                                        if (coreIconTextView2 != null) {
                                            // The root is cast to LinearLayout only after all nine
                                            // checks pass. The optional lookups then run on the
                                            // same view and are assigned without a check, so a
                                            // missing one leaves its field null instead of
                                            // throwing.
                                            DialogReviewFilterBinding b = new DialogReviewFilterBinding((LinearLayout) view, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, imageView, imageView2, imageView3, imageView4, coreIconTextView2); b.clOrderByAToZ = ViewBindings.findChildViewById(view, R.id.clOrderByAToZ); b.clOrderByAsc = ViewBindings.findChildViewById(view, R.id.clOrderByAsc); b.clOrderByDesc = ViewBindings.findChildViewById(view, R.id.clOrderByDesc); b.clOrderByZToA = ViewBindings.findChildViewById(view, R.id.clOrderByZToA); b.ivOrderByAToZ = ViewBindings.findChildViewById(view, R.id.ivOrderByAToZ); b.ivOrderByAsc = ViewBindings.findChildViewById(view, R.id.ivOrderByAsc); b.ivOrderByDesc = ViewBindings.findChildViewById(view, R.id.ivOrderByDesc); b.ivOrderByZToA = ViewBindings.findChildViewById(view, R.id.ivOrderByZToA); b.tvIconClose = ViewBindings.findChildViewById(view, R.id.tvIconClose); return b;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the
        // package:type/entry form. For example, a missing layout_second produces "Missing required
        // view with ID: <package>:id/layout_second".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogReviewFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the new root rather than the parent, which is
        // the view bind needs. If a parent is given, it only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_review_filter, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
