/*
 * Binds the caption-recording layout. inflate builds the tree, and bind checks five required
 * children by id, then wraps them with the root LinearLayout. The two getters at the end return
 * stored fields, so they do no search and give back the same views bind checked.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.videopro.CaptionRecordingView;
import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ActivityCaptionRecordingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CaptionRecordingView captionRecordingView;
    public final FrameLayout frameLayout;
    /**
     * Holds the view found under id linearLayout4; coreIconTextView holds the one under textView8.
     */
    public final LinearLayout linearLayout;
    public final NetworkContentView networkContentView;
    public final CoreIconTextView coreIconTextView;

    public static ActivityCaptionRecordingBinding inflate(LayoutInflater layoutInflater) {
        return ActivityCaptionRecordingBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The new view is added to the parent, which must then be non-null, only when bl is true, and
     * that happens before bind checks anything.
     */
    public static ActivityCaptionRecordingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.activity_caption_recording, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return ActivityCaptionRecordingBinding.bind(view);
    }

    /**
     * Checks captionRecordingView, frameLayout, linearLayout4, networkContentView and textView8 in
     * that order. The first missing one is the id in n when the nested checks fall through to the
     * throw.
     */
    public static ActivityCaptionRecordingBinding bind(View view) {
        int n = R.id.captionRecordingView;
        CaptionRecordingView captionRecordingView = ViewBindings.findChildViewById(view, R.id.captionRecordingView);
        if (captionRecordingView != null) {
            n = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.frameLayout);
            if (frameLayout != null) {
                n = R.id.linearLayout4;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout4);
                if (linearLayout != null) {
                    // The root cast comes after the third check, so a missing earlier child is
                    // reported before a wrongly typed root.
                    LinearLayout linearLayout2 = (LinearLayout)view;
                    n = R.id.networkContentView;
                    NetworkContentView networkContentView = ViewBindings.findChildViewById(view, R.id.networkContentView);
                    if (networkContentView != null) {
                        n = R.id.textView8;
                        CoreIconTextView coreIconTextView = ViewBindings.findChildViewById(view, R.id.textView8);
                        if (coreIconTextView != null) {
                            return new ActivityCaptionRecordingBinding(linearLayout2, captionRecordingView, frameLayout, linearLayout, networkContentView, coreIconTextView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id in n into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The first LinearLayout parameter is the root; the second, linearLayout2, becomes the
     * linearLayout field.
     */
    public ActivityCaptionRecordingBinding(LinearLayout linearLayout, CaptionRecordingView captionRecordingView, FrameLayout frameLayout, LinearLayout linearLayout2, NetworkContentView networkContentView, CoreIconTextView coreIconTextView) {
        this.rootView = linearLayout;
        this.captionRecordingView = captionRecordingView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout2;
        this.networkContentView = networkContentView;
        this.coreIconTextView = coreIconTextView;
    }

    // The views under the names the screen uses (its ids in name order: the content, the close icon).
    public LinearLayout getLlContent() { return linearLayout; }
    /**
     * Plain field access, not findViewById, so each call costs nothing and returns the view bind
     * found under textView8.
     */
    public CoreIconTextView getTvIconClose() { return coreIconTextView; }
}
