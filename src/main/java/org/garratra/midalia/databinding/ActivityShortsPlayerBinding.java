/*
 * Wraps the activity_shorts_player layout so an activity can inflate it and check its structure in
 * one call. Both inflate overloads build the view tree and hand the root to bind. bind looks up 32
 * required children one at a time in a fixed order and throws NullPointerException naming the
 * first one it cannot find. Only after all 32 are found does bind cast the root to LinearLayout
 * and build the object. Of the found children only the control-bar FrameLayout is kept; every
 * other checked view can be reached afterwards only by searching from getRoot().
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

/**
 * Both fields are final and assigned only in the constructor, so an instance never changes which
 * views it points to; instances from bind or inflate hold views that were present when bind ran.
 */
public final class ActivityShortsPlayerBinding implements ViewBinding {
    /**
     * Holds the child found under R.id.id_frame_layout_control_bar; bind passes that lookup result
     * here, so the field name does not match the resource id to search the layout for.
     */
    public final FrameLayout frameLayout;
    /**
     * The top-level view given to bind, already cast to LinearLayout there; getRoot returns it
     * unchanged.
     */
    public final LinearLayout rootView;

    /**
     * Stores the two references exactly as passed, with no checks; calling it directly skips every
     * presence check that bind performs, so the non-null guarantee holds only for objects built by
     * bind.
     */
    public ActivityShortsPlayerBinding(LinearLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root is detached and gets
     * no layout params from a container.
     */
    public static ActivityShortsPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShortsPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // parent; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_shorts_player, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true and a null parent,
        // addView is called on null and throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout lacking any required id fails with the same
        // exception as a direct bind call.
        return bind(root);
    }

    public static ActivityShortsPlayerBinding bind(View rootView) {
        // id is reassigned before each lookup and left untouched when a check fails, so on leaving
        // the nest it names the first absent view. For example, if id_btn_back20 and
        // id_btn_forward20 exist but id_btn_lap does not, id is R.id.id_btn_lap when the third
        // check fails, later lookups are never tried, and the message names only that resource.
        int id = R.id.id_btn_back20;
        // findChildViewById returns null when no view with the id is found, which sends control to
        // the throw; a found view of an unrelated type instead fails the cast with
        // ClassCastException.
        Button btnBack20 = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnBack20 != null) {
            id = R.id.id_btn_forward20;
            Button btnForward20 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnForward20 != null) {
                id = R.id.id_btn_lap;
                // Eleven button lookups run in this order, all required; none of the found buttons
                // is kept in the result.
                Button btnLap = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnLap != null) {
                    id = R.id.id_btn_play_mode;
                    Button btnPlayMode = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (btnPlayMode != null) {
                        id = R.id.id_btn_repeat;
                        Button btnRepeat = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (btnRepeat != null) {
                            id = R.id.id_btn_set_a;
                            Button btnSetA = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (btnSetA != null) {
                                id = R.id.id_btn_set_b;
                                Button btnSetB = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (btnSetB != null) {
                                    id = R.id.id_btn_speed;
                                    Button btnSpeed = (Button) ViewBindings.findChildViewById(rootView, id);
                                    if (btnSpeed != null) {
                                        id = R.id.id_btn_share;
                                        // The one button cast to AppCompatButton instead of
                                        // Button, so the view under id_btn_share must be an
                                        // AppCompatButton or a subclass for the cast to succeed.
                                        AppCompatButton btnShare = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                        if (btnShare != null) {
                                            id = R.id.id_btn_star;
                                            Button btnStar = (Button) ViewBindings.findChildViewById(rootView, id);
                                            if (btnStar != null) {
                                                id = R.id.id_btn_test;
                                                Button btnTest = (Button) ViewBindings.findChildViewById(rootView, id);
                                                if (btnTest != null) {
                                                    id = R.id.id_cb_single;
                                                    // The four check boxes from id_cb_single to
                                                    // id_cb_original_caption must each be an
                                                    // AppCompatCheckBox; they are checked for presence
                                                    // only.
                                                    AppCompatCheckBox cbSingle = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                    if (cbSingle != null) {
                                                        id = R.id.id_cb_list;
                                                        AppCompatCheckBox cbList = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                        if (cbList != null) {
                                                            id = R.id.id_cb_caption;
                                                            AppCompatCheckBox cbCaption = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                            if (cbCaption != null) {
                                                                id = R.id.id_cb_original_caption;
                                                                AppCompatCheckBox cbOriginalCaption = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                                if (cbOriginalCaption != null) {
                                                                    id = R.id.id_frame_layout_control_bar;
                                                                    // The one child that survives into the result: this
                                                                    // reference becomes the frameLayout field at the
                                                                    // return.
                                                                    FrameLayout frameLayoutControlBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (frameLayoutControlBar != null) {
                                                                        id = R.id.id_linear_layout_bottom_container;
                                                                        // Required but not stored; removing
                                                                        // id_linear_layout_bottom_container from the layout
                                                                        // still makes bind throw, even though the object
                                                                        // never uses it.
                                                                        LinearLayout linearLayoutBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (linearLayoutBottomContainer != null) {
                                                                            id = R.id.id_sb_playback_speed;
                                                                            // Four AppCompatSeekBar lookups follow, for
                                                                            // id_sb_playback_speed, id_sb_loop_value,
                                                                            // id_sb_learning_process and id_sb_volume; each is
                                                                            // required and none is kept.
                                                                            AppCompatSeekBar sbPlaybackSpeed = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                            if (sbPlaybackSpeed != null) {
                                                                                id = R.id.id_sb_loop_value;
                                                                                AppCompatSeekBar sbLoopValue = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                if (sbLoopValue != null) {
                                                                                    id = R.id.id_sb_learning_process;
                                                                                    AppCompatSeekBar sbLearningProcess = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (sbLearningProcess != null) {
                                                                                        id = R.id.id_sb_volume;
                                                                                        AppCompatSeekBar sbVolume = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (sbVolume != null) {
                                                                                            id = R.id.iconTextView;
                                                                                            // The resource looked up is R.id.iconTextView even
                                                                                            // though the local is named tvBack, so a failure
                                                                                            // message names iconTextView, and that is the id to
                                                                                            // look for in the layout.
                                                                                            CoreIconTextView tvBack = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvBack != null) {
                                                                                                id = R.id.id_tv_current_title;
                                                                                                TextView tvCurrentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvCurrentTitle != null) {
                                                                                                    id = R.id.id_tv_current_voca;
                                                                                                    TextView tvCurrentVoca = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvCurrentVoca != null) {
                                                                                                        id = R.id.id_tv_next;
                                                                                                        // id_tv_next, id_tv_play and id_tv_previous must be
                                                                                                        // CoreIconTextView, while the neighbouring title and
                                                                                                        // text lookups accept any TextView.
                                                                                                        CoreIconTextView tvNext = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvNext != null) {
                                                                                                            id = R.id.id_tv_play;
                                                                                                            CoreIconTextView tvPlay = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvPlay != null) {
                                                                                                                id = R.id.id_tv_previous;
                                                                                                                CoreIconTextView tvPrevious = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvPrevious != null) {
                                                                                                                    id = R.id.id_tv_selecte_playback_speed;
                                                                                                                    // The id is matched exactly as spelled,
                                                                                                                    // id_tv_selecte_playback_speed; renaming it in the
                                                                                                                    // layout alone makes bind throw here.
                                                                                                                    TextView tvSelectePlaybackSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvSelectePlaybackSpeed != null) {
                                                                                                                        id = R.id.id_tv_selected_loop_value;
                                                                                                                        TextView tvSelectedLoopValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvSelectedLoopValue != null) {
                                                                                                                            id = R.id.id_tv_selected_spm_title;
                                                                                                                            TextView tvSelectedSpmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvSelectedSpmTitle != null) {
                                                                                                                                id = R.id.id_tv_target;
                                                                                                                                TextView tvTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvTarget != null) {
                                                                                                                                    id = R.id.id_tv_total_spm;
                                                                                                                                    // Last of the 32 checks; entering its body means
                                                                                                                                    // every lookup returned non-null.
                                                                                                                                    TextView tvTotalSpm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvTotalSpm != null) {
                                                                                                                                        // The root is cast only now, after all lookups, so a
                                                                                                                                        // layout whose top element is not a LinearLayout
                                                                                                                                        // fails with ClassCastException only once every
                                                                                                                                        // child is present.
                                                                                                                                        return new ActivityShortsPlayerBinding((LinearLayout) rootView, frameLayoutControlBar);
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
                    }
                }
            }
        }
        // Reached only by falling out of the nest; getResourceName turns the retained id into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
