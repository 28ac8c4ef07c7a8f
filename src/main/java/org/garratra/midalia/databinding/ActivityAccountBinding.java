/*
 * Binds the activity_account layout. bind looks up thirty child views by ID, keeps seventeen of
 * them plus the root, and passes them to the constructor; inflate builds the view tree first and
 * then calls bind. Lookups that are only checked and never kept still make bind fail when the view
 * is absent. Several fields take their views from IDs whose names differ from the field names, and
 * the accessors at the end give a second set of names for ten of the fields, so each field's
 * comment records the ID it is filled from.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivityAccountBinding implements ViewBinding {
    /**
     * Filled from R.id.action_text; getTvLogout returns it.
     */
    public final TextView actionText;
    /**
     * Filled from R.id.comment_image_view, the only one of seven ImageView lookups that is stored;
     * getIvAvatar returns it.
     */
    public final ImageView avatarImage;
    /**
     * Filled from R.id.caption_text.
     */
    public final TextView captionText;
    /**
     * Filled from R.id.content_layout_6; getLlRole returns it.
     */
    public final LinearLayout contentLayout;
    /**
     * Filled from R.id.icon_text_view_two, the only EditText that bind looks up; getEtNickname
     * returns it.
     */
    public final EditText emailInput;
    /**
     * Filled from R.id.footer_text_2.
     */
    public final TextView footerText;
    /**
     * Filled from R.id.hint_text_2.
     */
    public final TextView hintText;
    /**
     * Filled from R.id.bottom_layout_2, the fourth lookup.
     */
    public final ConstraintLayout bottomLayout;
    /**
     * Filled from R.id.label_text_2, not from R.id.text_view_29 checked just before it; getTvEmail
     * returns it.
     */
    public final TextView labelText;
    /**
     * Filled from R.id.back_icon_text; getTvIconBack returns it.
     */
    public final CoreIconTextView leftIconText;
    /**
     * Filled from R.id.link_text.
     */
    public final TextView linkText;
    /**
     * Filled from R.id.title_text, the last lookup, which is a different ID from the
     * R.id.title_text_6 behind titleText. No accessor returns it.
     */
    public final TextView noteText;
    /**
     * Filled from R.id.right_icon_text; getTvIconEdit returns it.
     */
    public final CoreIconTextView rightIconText;
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    /**
     * Filled from R.id.subtitle_text_5; getBirthdayText returns it.
     */
    public final TextView subtitleText;
    /**
     * Filled from R.id.title_text_6; getTvDeleteAccount returns it.
     */
    public final TextView titleText;
    /**
     * Filled from R.id.top_layout_2, the second lookup; getClEditPassword returns it.
     */
    public final ConstraintLayout topLayout;
    /**
     * Filled from R.id.value_text.
     */
    public final TextView valueText;

    /**
     * Arguments are positional and follow the lookup order in bind, not the field order above. Ten
     * of them are TextViews, so swapping two would still compile and silently bind the wrong
     * views.
     */
    public ActivityAccountBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, CoreIconTextView coreIconTextView, CoreIconTextView coreIconTextView2, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.rootView = linearLayout;
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.emailInput = editText;
        this.avatarImage = imageView;
        this.contentLayout = linearLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.labelText = textView3;
        this.valueText = textView4;
        this.hintText = textView5;
        this.leftIconText = coreIconTextView;
        this.rightIconText = coreIconTextView2;
        this.actionText = textView6;
        this.captionText = textView7;
        this.footerText = textView8;
        this.linkText = textView9;
        this.noteText = textView10;
    }

    /**
     * Thirty lookups run in ascending ID order, and the first null skips all the rest. Because i
     * is updated before each lookup, the message names that first missing ID. For example, a null
     * at R.id.icon_text_view_two reports the resource name that emailInput comes from.
     */
    public static ActivityAccountBinding bind(View view) {
        // R.id.constraint_layout_13 and, two steps later, R.id.constraint_layout_17 are presence
        // checks only; neither is stored.
        int i = R.id.constraint_layout_13;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.top_layout_2;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.constraint_layout_17;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.bottom_layout_2;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = R.id.icon_text_view_two;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText != null) {
                            i = R.id.comment_image_view;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.image_view_12;
                                // This lookup and the five ImageView lookups after it are required
                                // but not kept. Only the view from R.id.comment_image_view is stored, as
                                // avatarImage.
                                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.image_view_14;
                                    if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.image_view_15;
                                        if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.image_view_18;
                                            if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = R.id.image_view_19;
                                                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                    i = R.id.image_view_20;
                                                    if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                        // R.id.container and, after content_layout_6,
                                                        // R.id.linear_layout_19 are checked but not stored;
                                                        // contentLayout comes from the ID between them.
                                                        i = R.id.container;
                                                        if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                            i = R.id.content_layout_6;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout != null) {
                                                                i = R.id.linear_layout_19;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                                    i = R.id.title_text_6;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView != null) {
                                                                        i = R.id.subtitle_text_5;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView2 != null) {
                                                                            i = R.id.text_view_29;
                                                                            // Required only. textView3 comes from the next ID,
                                                                            // R.id.label_text_2.
                                                                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                i = R.id.label_text_2;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.value_text;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.hint_text_2;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView5 != null) {
                                                                                            // Presence check only. The two stored
                                                                                            // CoreIconTextView fields come from the next two
                                                                                            // IDs, back_icon_text and right_icon_text.
                                                                                            i = R.id.core_icon_text_view_14;
                                                                                            if (((CoreIconTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                i = R.id.back_icon_text;
                                                                                                CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (coreIconTextView != null) {
                                                                                                    i = R.id.right_icon_text;
                                                                                                    CoreIconTextView coreIconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (coreIconTextView2 != null) {
                                                                                                        i = R.id.action_text;
                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (textView6 != null) {
                                                                                                            i = R.id.caption_text;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (textView7 != null) {
                                                                                                                // Presence check only; footerText comes from
                                                                                                                // R.id.footer_text_2, which follows.
                                                                                                                i = R.id.text_view_38;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                    i = R.id.footer_text_2;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textView8 != null) {
                                                                                                                        i = R.id.link_text;
                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textView9 != null) {
                                                                                                                            i = R.id.title_text;
                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView10 != null) {
                                                                                                                                // Reached only when all thirty lookups return
                                                                                                                                // non-null. The root view is cast to LinearLayout,
                                                                                                                                // which throws ClassCastException if the layout's
                                                                                                                                // root is another type.
                                                                                                                                return new ActivityAccountBinding((LinearLayout) view, constraintLayout, constraintLayout2, editText, imageView, linearLayout, textView, textView2, textView3, textView4, textView5, coreIconTextView, coreIconTextView2, textView6, textView7, textView8, textView9, textView10);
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
        // Every failed check falls out of the nested ifs to this single throw, so one message
        // format covers all thirty lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityAccountBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the view is added to viewGroup only when z is true, and z true
        // with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_account, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    // The names the account screen uses (the binding's fields follow the views' id order).
    public ImageView getIvAvatar() { return avatarImage; }
    public EditText getEtNickname() { return emailInput; }
    public CoreIconTextView getTvIconBack() { return leftIconText; }
    public CoreIconTextView getTvIconEdit() { return rightIconText; }
    public LinearLayout getLlRole() { return contentLayout; }
    public ConstraintLayout getClEditPassword() { return topLayout; }
    public TextView getTvLogout() { return actionText; }
    public TextView getTvEmail() { return labelText; }
    public TextView getBirthdayText() { return subtitleText; }
    /**
     * Returns the TextView from R.id.title_text_6, not the one from R.id.title_text held in
     * noteText.
     */
    public TextView getTvDeleteAccount() { return titleText; }
}
