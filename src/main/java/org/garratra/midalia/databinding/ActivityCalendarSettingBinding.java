/*
 * Turns the calendar-setting layout into a typed holder of its views. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order, and either
 * returns a new instance or throws naming the first id it could not find. The instance only stores
 * what the constructor is given, and getRoot returns the LinearLayout that bind received. All
 * lookups happen once, in bind, so the fields keep pointing into that one tree for as long as it
 * is used.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

public final class ActivityCalendarSettingBinding implements ViewBinding {
    /**
     * The inflated root, which bind gets by casting the view it receives; the layout's root must
     * therefore be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    /**
     * Receives the view found under id linearLayout5, through the constructor's seventh argument.
     */
    public final LinearLayout llChallengeHint;
    public final NetworkContentView networkContentView;
    public final ScrollView scrollView;
    public final SwitchCompat switchCompat;
    /**
     * coreIconTextView and coreIconTextView2 hold the views found under ids textView and
     * textView2; the fields textView to textView4 hold the views under ids textView3 to textView6.
     */
    public final CoreIconTextView coreIconTextView;
    public final CoreIconTextView coreIconTextView2;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build
     * LayoutParams from and are not applied; the result is not attached anywhere.
     */
    public static ActivityCalendarSettingBinding inflate(LayoutInflater layoutInflater) {
        return ActivityCalendarSettingBinding.inflate(layoutInflater, null, false);
    }

    /**
     * A non-null parent supplies LayoutParams for the new root even though inflation itself never
     * attaches. Attaching is done by addView only when bl is true, so bl true with a null parent
     * throws a NullPointerException.
     */
    public static ActivityCalendarSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.activity_calendar_setting, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        // bind runs after addView, so if bind throws, the new view has already been added to the
        // parent.
        return ActivityCalendarSettingBinding.bind(view);
    }

    /**
     * Each lookup sets n to the id about to be checked before searching, so n always names the
     * view whose check fails. The appBarLayout lookup only has to succeed for bind to continue;
     * its view is not passed on.
     */
    public static ActivityCalendarSettingBinding bind(View view) {
        int n = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            n = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout);
            if (constraintLayout != null) {
                n = R.id.linearLayout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout);
                if (linearLayout != null) {
                    n = R.id.linearLayout2;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.linearLayout2);
                    if (linearLayout2 != null) {
                        n = R.id.linearLayout3;
                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.linearLayout3);
                        if (linearLayout3 != null) {
                            // The root cast comes after the first five checks, so a root of
                            // another type shows up as a ClassCastException only once those five
                            // views are found.
                            LinearLayout linearLayout4 = (LinearLayout)view;
                            n = R.id.linearLayout5;
                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, R.id.linearLayout5);
                            if (linearLayout5 != null) {
                                n = R.id.networkContentView;
                                NetworkContentView networkContentView = ViewBindings.findChildViewById(view, R.id.networkContentView);
                                if (networkContentView != null) {
                                    n = R.id.scrollView;
                                    ScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scrollView);
                                    if (scrollView != null) {
                                        n = R.id.switchCompat;
                                        SwitchCompat switchCompat = ViewBindings.findChildViewById(view, R.id.switchCompat);
                                        if (switchCompat != null) {
                                            n = R.id.textView;
                                            CoreIconTextView textView = ViewBindings.findChildViewById(view, R.id.textView);
                                            if (textView != null) {
                                                n = R.id.textView2;
                                                CoreIconTextView textView2 = ViewBindings.findChildViewById(view, R.id.textView2);
                                                if (textView2 != null) {
                                                    n = R.id.textView3;
                                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.textView3);
                                                    if (textView3 != null) {
                                                        n = R.id.textView4;
                                                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.textView4);
                                                        if (textView4 != null) {
                                                            n = R.id.textView5;
                                                            TextView textView5 = ViewBindings.findChildViewById(view, R.id.textView5);
                                                            if (textView5 != null) {
                                                                n = R.id.textView6;
                                                                TextView textView6 = ViewBindings.findChildViewById(view, R.id.textView6);
                                                                if (textView6 != null) {
                                                                    // Arguments follow the constructor's parameter
                                                                    // order, not the field names: the sixth and seventh
                                                                    // values land in the fields linearLayout4 and
                                                                    // llChallengeHint.
                                                                    return new ActivityCalendarSettingBinding(linearLayout4, constraintLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, networkContentView, scrollView, switchCompat, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Reached only when a check fails. For example, if switchCompat is absent, n is
        // R.id.switchCompat here, and getResourceName puts that id's full resource name into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameter names run one ahead of the fields they fill (linearLayout2 goes to linearLayout,
     * and so on), because the first LinearLayout parameter is the root.
     */
    public ActivityCalendarSettingBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, NetworkContentView networkContentView, ScrollView scrollView, SwitchCompat switchCompat, CoreIconTextView coreIconTextView, CoreIconTextView coreIconTextView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout2;
        this.linearLayout2 = linearLayout3;
        this.linearLayout3 = linearLayout4;
        this.linearLayout4 = linearLayout5;
        this.llChallengeHint = linearLayout6;
        this.networkContentView = networkContentView;
        this.scrollView = scrollView;
        this.switchCompat = switchCompat;
        this.coreIconTextView = coreIconTextView;
        this.coreIconTextView2 = coreIconTextView2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
