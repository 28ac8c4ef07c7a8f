/*
 * Binds the activity_test_video_playback layout: inflate builds the tree, and bind checks eight
 * children from core_player_view through txt_video_id, throwing NullPointerException with the
 * first absent view's name. None of the found children is stored. The resulting object holds only
 * the root LinearLayout, so bind acts purely as a structure check.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.midalia.core.base.player.component.CorePlayerView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

/**
 * The single field is the root; every view bind finds is discarded after its check.
 */
public final class ActivityTestVideoPlaybackBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityTestVideoPlaybackBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityTestVideoPlaybackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTestVideoPlaybackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; with attachToParent true, the parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_test_video_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTestVideoPlaybackBinding bind(View rootView) {
        // id is set before each lookup so the final throw reports the first absent view; for
        // example, if log is missing, id is R.id.log when the second check fails.
        int id = R.id.core_player_view;
        CorePlayerView corePlayerView = (CorePlayerView) ViewBindings.findChildViewById(rootView, id);
        if (corePlayerView != null) {
            id = R.id.log;
            EditText log = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (log != null) {
                // The root is cast in the middle of the sequence, after only two lookups, so a
                // non-LinearLayout root with core_player_view and log present throws
                // ClassCastException before scrollView1 is checked.
                LinearLayout linearLayout = (LinearLayout) rootView;
                id = R.id.scrollView1;
                ScrollView scrollView1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                if (scrollView1 != null) {
                    id = R.id.txt_env;
                    TextView txtEnv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtEnv != null) {
                        id = R.id.txt_operation;
                        TextView txtOperation = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtOperation != null) {
                            id = R.id.txt_pagekey;
                            // txt_pagekey must be a CoreIconTextView, while the other txt_ lookups
                            // accept a plain TextView.
                            CoreIconTextView txtPagekey = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtPagekey != null) {
                                id = R.id.txt_version;
                                TextView txtVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (txtVersion != null) {
                                    id = R.id.txt_video_id;
                                    TextView txtVideoId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    // The last check throws inline, using the same message form as
                                    // the fall-through path.
                                    if (txtVideoId == null) {
                                        String missingId = rootView.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                    }

                                    return new ActivityTestVideoPlaybackBinding(linearLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
