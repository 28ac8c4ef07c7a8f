/*
 * Binds the recording-analysis no-trial dialog. inflate reads dialog_recording_analysis_no_trial,
 * optionally adds it to a parent, and calls bind. bind requires an action button, the analysis
 * image, the ll_do_not_show layout and three texts. The button, image and layout are stored as
 * btnPositive, ivBackground and llNegative, and the texts are only checked. Any missing view ends
 * binding with a NullPointerException naming its resource.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import org.garratra.midalia.R;

public final class DialogRecordingAnalysisNoTrialBinding implements ViewBinding {

    /**
     * Holds the AppCompatButton that bind finds under action_button.
     */
    @NonNull
    public final AppCompatButton btnPositive;

    /**
     * Holds the LinearLayout that bind finds under ll_do_not_show.
     */
    @NonNull
    public final LinearLayout llNegative;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The argument order is root, button, image, layout, while the fields are declared in a
     * different order; bind follows the parameter order.
     */
    public DialogRecordingAnalysisNoTrialBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatButton appCompatButton, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.btnPositive = appCompatButton;
        this.ivBackground = imageView;
        this.llNegative = linearLayout2;
    }

    @NonNull
    public static DialogRecordingAnalysisNoTrialBinding bind(@NonNull View view) {
        // i is reassigned before each of the six lookups, so the throw names the first one that
        // returned null.
        int i = R.id.action_button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button);
        if (appCompatButton != null) {
            i = R.id.analysis_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.analysis_image_view);
            if (imageView != null) {
                i = R.id.ll_do_not_show;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_do_not_show);
                if (linearLayout != null) {
                    i = R.id.tv_do_not_show;
                    // The three TextView checks below only gate construction; none of their
                    // results is kept.
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_do_not_show)) != null) {
                        i = R.id.tv_skip_experience;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_skip_experience)) != null) {
                            i = R.id.tv_title;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                return new DialogRecordingAnalysisNoTrialBinding((LinearLayout) view, appCompatButton, imageView, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogRecordingAnalysisNoTrialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRecordingAnalysisNoTrialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind gets the dialog layout; addView attaches it to viewGroup
        // only when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_recording_analysis_no_trial, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

}
