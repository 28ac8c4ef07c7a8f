/*
 * Binds the caption recording row from holder_item_caption_recording, whose root is a
 * LinearLayout. inflate builds the tree and bind checks thirteen child ids one after another,
 * stopping at the first missing one with a NullPointerException that names it. The binding keeps
 * eight of the found views plus the root. getFblCaptionRecordingAnalysisResult and
 * getLlRecordingTooLongReminding return two of them under the names the recording row uses.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;
import org.garratra.mvvm.view.hero.text.TextPlayer;
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView;

public final class HolderItemCaptionRecordingBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * The view found under recording_controller_view, the first id bind checks.
     */
    public final CaptionRecordingControllerView recordingControllerView;

    public final FlexboxLayout flexboxLayout;

    public final ImageView imageView;

    /**
     * Holds the ConstraintLayout found under recording_caption_layout.
     */
    public final ConstraintLayout constraintLayout;

    public final TextPlayer textPlayer;

    public final CoreIconTextView iconTextView;

    /**
     * Holds the view found under search_text_view.
     */
    public final TextView firstTextView;

    /**
     * Holds the view found under second_text_view.
     */
    public final TextView secondTextView;

    public HolderItemCaptionRecordingBinding(LinearLayout rootView,
            CaptionRecordingControllerView recordingControllerView,
            FlexboxLayout flexboxLayout, ImageView imageView,
            ConstraintLayout constraintLayout, TextPlayer textPlayer,
            CoreIconTextView iconTextView, TextView firstTextView,
            TextView secondTextView) {
        this.root = rootView;
        this.recordingControllerView = recordingControllerView;
        this.flexboxLayout = flexboxLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.textPlayer = textPlayer;
        this.iconTextView = iconTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    /** Views under the names the recording row uses. */
    public FlexboxLayout getFblCaptionRecordingAnalysisResult() { return flexboxLayout; }
    /**
     * Returns the ConstraintLayout found under recording_caption_layout.
     */
    public ConstraintLayout getLlRecordingTooLongReminding() { return constraintLayout; }

    @Override
    public final View getRoot() {
        return root;
    }

    public static HolderItemCaptionRecordingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderItemCaptionRecordingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the view is added only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_item_caption_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderItemCaptionRecordingBinding bind(View rootView) {
        // On the first missing view, id holds its resource id.
        int id;
        // Thirteen ids are checked in this order, and id is reset before each, so the message
        // names exactly the first absent view. For example, with everything present except
        // text_view19, the block breaks with id equal to R.id.text_view19 and text_view20 and
        // second_text_view are never checked.
        missingId: {
            id = R.id.recording_controller_view;
            CaptionRecordingControllerView controllerView = ViewBindings.findChildViewById(rootView, R.id.recording_controller_view);
            if (controllerView == null) {
                break missingId;
            }

            id = R.id.flexbox_layout_2;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, R.id.flexbox_layout_2);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.image_view_11;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view_11);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.linear_layout_14;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linear_layout_14);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout2_3;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linear_layout2_3);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, R.id.container);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.recording_caption_layout;
            ConstraintLayout recordingCaptionLayout = ViewBindings.findChildViewById(rootView, R.id.recording_caption_layout);
            if (recordingCaptionLayout == null) {
                break missingId;
            }

            id = R.id.text_player;
            TextPlayer textPlayer = ViewBindings.findChildViewById(rootView, R.id.text_player);
            if (textPlayer == null) {
                break missingId;
            }

            id = R.id.icon_text_view;
            CoreIconTextView textView11 = ViewBindings.findChildViewById(rootView, R.id.icon_text_view);
            if (textView11 == null) {
                break missingId;
            }

            // Here search_text_view is looked up as a plain TextView, not as the
            // CoreTextSearchTextView that HolderItemCaptionBinding expects, and the firstTextView
            // field is typed to match.
            id = R.id.search_text_view;
            TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.search_text_view);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.text_view19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.text_view19);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.text_view20;
            TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.text_view20);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            TextView textView21 = ViewBindings.findChildViewById(rootView, R.id.second_text_view);
            if (textView21 == null) {
                break missingId;
            }

            // Arguments follow the constructor order: recordingCaptionLayout becomes
            // constraintLayout, textView11 becomes iconTextView, textView12 becomes firstTextView
            // and textView21 becomes secondTextView. The root cast requires a LinearLayout.
            return new HolderItemCaptionRecordingBinding((LinearLayout) rootView, controllerView,
                    flexboxLayout, imageView, recordingCaptionLayout, textPlayer, textView11,
                    textView12, textView21);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
