/*
 * Binds the recording-analysis instruction dialog, whose root is a ConstraintLayout. inflate reads
 * dialog_recording_analysis_instruction, optionally adds it to a parent, and calls bind. bind
 * requires the analysis image, an icon text under profile_menu_icon_style and a title text. The
 * image and icon text are stored as ivBackground and tvIconClose; the title is checked and
 * dropped.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogRecordingAnalysisInstructionBinding implements ViewBinding {

    /**
     * Holds the ImageView that bind finds under analysis_image_view.
     */
    @NonNull
    public final ImageView ivBackground;

    /**
     * Holds the CoreIconTextView that bind finds under profile_menu_icon_style, the same ID the
     * purchase-success binding uses for its icon.
     */
    @NonNull
    public final CoreIconTextView tvIconClose;

    @NonNull
    public final ConstraintLayout rootView;

    public DialogRecordingAnalysisInstructionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull CoreIconTextView coreIconTextView) {
        this.rootView = constraintLayout;
        this.ivBackground = imageView;
        this.tvIconClose = coreIconTextView;
    }

    @NonNull
    public static DialogRecordingAnalysisInstructionBinding bind(@NonNull View view) {
        // i follows each of the three lookups so the throw names the one that failed.
        int i = R.id.analysis_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.analysis_image_view);
        if (imageView != null) {
            i = R.id.profile_menu_icon_style;
            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.profile_menu_icon_style);
            if (coreIconTextView != null) {
                i = R.id.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (textView != null) {
                    // The cast requires the root to be a ConstraintLayout, unlike the LinearLayout
                    // roots of the other bindings here.
                    return new DialogRecordingAnalysisInstructionBinding((ConstraintLayout) view, imageView, coreIconTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogRecordingAnalysisInstructionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRecordingAnalysisInstructionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached; z alone decides whether the view is added to viewGroup before
        // binding.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_recording_analysis_instruction, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

}
