/*
 * Maps the settings screen layout onto typed fields: six row containers, two switches, a back icon
 * and ten text views. bind finds each of them once, and the binding then holds them for its whole
 * life. inflate creates R.layout.activity_setting and hands the root to bind, which needs nineteen
 * children in a fixed order and reports the first missing one by resource name. The getters at the
 * end return some of the same views under other names, so a field and a getter can be two handles
 * on one view.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivitySettingBinding implements ViewBinding {

    public final SwitchCompat firstSwitch;
    public final LinearLayout settingsLayoutOne;
    public final LinearLayout settingsLayoutTwo;
    public final LinearLayout settingsLayoutThree;
    public final LinearLayout settingsLayoutFour;
    public final LinearLayout settingsLayoutFive;
    public final LinearLayout settingsLayoutSix;
    public final SwitchCompat secondSwitch;
    public final TextView eighthLabelText;
    public final TextView fifthLabelText;
    public final TextView firstLabelText;
    /**
     * Holds the view at R.id.first_title_text, a different view from firstLabelText.
     */
    public final TextView firstTitleText;
    public final TextView fourthLabelText;
    /**
     * Holds the view bind found under R.id.title_text, which is passed into the last constructor
     * slot.
     */
    public final TextView ninthLabelText;
    public final TextView secondLabelText;
    public final TextView seventhLabelText;
    public final TextView sixthLabelText;
    public final TextView thirdLabelText;
    public final CoreIconTextView backIconText;

    /**
     * The inflated root, cast to CoordinatorLayout in bind. A layout with another top element
     * makes bind throw ClassCastException.
     */
    public final CoordinatorLayout rootCoordinator;

    /**
     * Arguments must follow the parameter order, not the order the fields are declared in. The
     * single call in bind shows which found view lands in which field.
     */
    public ActivitySettingBinding(CoordinatorLayout rootLayout, LinearLayout settingsLayoutOne, LinearLayout settingsLayoutTwo, LinearLayout settingsLayoutThree, LinearLayout settingsLayoutFour, LinearLayout settingsLayoutFive, LinearLayout settingsLayoutSix, SwitchCompat firstSwitch, SwitchCompat secondSwitch, TextView firstTitleText, CoreIconTextView backIconText, TextView firstLabelText, TextView secondLabelText, TextView thirdLabelText, TextView fourthLabelText, TextView fifthLabelText, TextView sixthLabelText, TextView seventhLabelText, TextView eighthLabelText, TextView ninthLabelText) {
        this.rootCoordinator = rootLayout;
        this.settingsLayoutOne = settingsLayoutOne;
        this.settingsLayoutTwo = settingsLayoutTwo;
        this.settingsLayoutThree = settingsLayoutThree;
        this.settingsLayoutFour = settingsLayoutFour;
        this.settingsLayoutFive = settingsLayoutFive;
        this.settingsLayoutSix = settingsLayoutSix;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstTitleText = firstTitleText;
        this.backIconText = backIconText;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
        this.fourthLabelText = fourthLabelText;
        this.fifthLabelText = fifthLabelText;
        this.sixthLabelText = sixthLabelText;
        this.seventhLabelText = seventhLabelText;
        this.eighthLabelText = eighthLabelText;
        this.ninthLabelText = ninthLabelText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootCoordinator;
    }

    public static ActivitySettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * The parent is passed so the root gets layout params from it, while the attach flag stays
     * false. The root is added manually only when z is true, and then viewGroup must be non-null.
     */
    public static ActivitySettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Nineteen lookups run in a fixed order, each only after the previous one succeeded, so viewId
     * names the first missing id. If second_switch and back_icon are both missing, the exception
     * names second_switch and back_icon is never searched.
     */
    public static ActivitySettingBinding bind(View view) {
        int viewId;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_layout_one);
        if (linearLayout == null) {
            viewId = R.id.settings_layout_one;
        } else {
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_layout_two);
            if (linearLayout2 == null) {
                viewId = R.id.settings_layout_two;
            } else {
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_layout_three);
                if (linearLayout3 == null) {
                    viewId = R.id.settings_layout_three;
                } else {
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_layout_four);
                    if (linearLayout4 == null) {
                        viewId = R.id.settings_layout_four;
                    } else {
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_layout_five);
                        if (linearLayout5 == null) {
                            viewId = R.id.settings_layout_five;
                        } else {
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_layout_six);
                            if (linearLayout6 == null) {
                                viewId = R.id.settings_layout_six;
                            } else {
                                SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.first_switch);
                                if (switchCompat3 == null) {
                                    viewId = R.id.first_switch;
                                } else {
                                    SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.second_switch);
                                    if (switchCompat4 == null) {
                                        viewId = R.id.second_switch;
                                    } else {
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.first_title_text);
                                        if (textView == null) {
                                            viewId = R.id.first_title_text;
                                        } else {
                                            // Each binding searches only its own inflated tree, so
                                            // this back_icon id can be shared with other layouts
                                            // without conflict.
                                            CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.back_icon);
                                            if (coreIconTextView == null) {
                                                viewId = R.id.back_icon;
                                            } else {
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.first_label_text);
                                                if (textView2 == null) {
                                                    viewId = R.id.first_label_text;
                                                } else {
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.second_label_text);
                                                    if (textView3 == null) {
                                                        viewId = R.id.second_label_text;
                                                    } else {
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.third_label_text);
                                                        if (textView4 == null) {
                                                            viewId = R.id.third_label_text;
                                                        } else {
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.fourth_label_text);
                                                            if (textView5 == null) {
                                                                viewId = R.id.fourth_label_text;
                                                            } else {
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.fifth_label_text);
                                                                if (textView6 == null) {
                                                                    viewId = R.id.fifth_label_text;
                                                                } else {
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.sixth_label_text);
                                                                    if (textView7 == null) {
                                                                        viewId = R.id.sixth_label_text;
                                                                    } else {
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.seventh_label_text);
                                                                        if (textView8 == null) {
                                                                            viewId = R.id.seventh_label_text;
                                                                        } else {
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.eighth_label_text);
                                                                            if (textView9 == null) {
                                                                                viewId = R.id.eighth_label_text;
                                                                            } else {
                                                                                // This last lookup uses R.id.title_text, and its
                                                                                // result becomes ninthLabelText.
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                                                                                if (textView10 == null) {
                                                                                    viewId = R.id.title_text;
                                                                                } else {
                                                                                    // The root is cast only after every child is found,
                                                                                    // so a wrong root type shows up as
                                                                                    // ClassCastException instead of the missing-view
                                                                                    // message.
                                                                                    return new ActivitySettingBinding((CoordinatorLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, switchCompat3, switchCompat4, textView, coreIconTextView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
        // Only reached after a null lookup. The message carries the full resource name of the id
        // held in viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
    // The names the settings screen uses (the rows follow the views' id order).
    public LinearLayout getLlAreaDalsaRex() { return settingsLayoutOne; }
    /**
     * Every getter here returns an existing field. A listener set on this row through either name
     * therefore affects the same view as settingsLayoutTwo.
     */
    public LinearLayout getLlAutoPronunciation() { return settingsLayoutTwo; }
    public LinearLayout getLlConnectDalsarex() { return settingsLayoutThree; }
    public LinearLayout getLlContentLanguage() { return settingsLayoutFour; }
    public LinearLayout getLlDalsarexTime() { return settingsLayoutFive; }
    public LinearLayout getLlDictionaryMode() { return settingsLayoutSix; }
    /**
     * Returns the view bound from R.id.back_icon.
     */
    public CoreIconTextView getTvBack() { return backIconText; }
    /**
     * Returns firstLabelText, the view at R.id.first_label_text, not firstTitleText from
     * R.id.first_title_text.
     */
    public TextView getTvTitle() { return firstLabelText; }
    /**
     * Returns the view bound from R.id.third_label_text.
     */
    public TextView getThirdTitleText() { return thirdLabelText; }
    /**
     * Returns ninthLabelText, which bind filled from R.id.title_text.
     */
    public TextView getFifthTitleText() { return ninthLabelText; }
}
