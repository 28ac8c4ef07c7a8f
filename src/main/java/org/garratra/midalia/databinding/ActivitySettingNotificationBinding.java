/*
 * Binds the notification settings layout: six row containers, three switches, two text views and a
 * back icon, all found in bind and stored as final fields. inflate creates
 * R.layout.activity_setting_notification and forwards the root to bind. bind requires fifteen
 * children in a fixed order and reports the first missing one by resource name. The second row is
 * exposed as both notificationLayoutTwo and llAreaTimeSection, so code using either name works on
 * the same view.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivitySettingNotificationBinding implements ViewBinding {

    public final LinearLayout notificationLayoutFive;
    public final LinearLayout notificationLayoutFour;
    public final LinearLayout notificationLayoutOne;
    public final LinearLayout notificationLayoutSix;
    public final LinearLayout notificationLayoutThree;
    public final LinearLayout notificationLayoutTwo;
    /** notificationLayoutTwo under the name the screen's load handler shows it by: the reminder time's section. */
    public final LinearLayout llAreaTimeSection;
    public final SwitchCompat firstNotificationSwitch;
    public final TextView firstNotificationText;
    public final SwitchCompat secondNotificationSwitch;
    public final TextView secondNotificationText;
    public final SwitchCompat thirdNotificationSwitch;
    public final CoreIconTextView backIconText;

    /**
     * The inflated root itself, cast to LinearLayout in bind.
     */
    public final LinearLayout rootLayout;

    /**
     * Takes the six rows in order one to six. bind leaves out its container lookup when calling
     * this, so the fourth row argument is the view found at notification_layout_four.
     */
    public ActivitySettingNotificationBinding(LinearLayout rootLayout, LinearLayout notificationLayoutOne, LinearLayout notificationLayoutTwo, LinearLayout notificationLayoutThree, LinearLayout notificationLayoutFour, LinearLayout notificationLayoutFive, LinearLayout notificationLayoutSix, SwitchCompat firstNotificationSwitch, SwitchCompat secondNotificationSwitch, SwitchCompat thirdNotificationSwitch, TextView firstNotificationText, CoreIconTextView backIconText, TextView secondNotificationText) {
        this.rootLayout = rootLayout;
        this.notificationLayoutOne = notificationLayoutOne;
        this.notificationLayoutTwo = notificationLayoutTwo;
        // Both fields are final and set from the same argument, so they stay the identical
        // reference for the binding's lifetime.
        this.llAreaTimeSection = notificationLayoutTwo;
        this.notificationLayoutThree = notificationLayoutThree;
        this.notificationLayoutFour = notificationLayoutFour;
        this.notificationLayoutFive = notificationLayoutFive;
        this.notificationLayoutSix = notificationLayoutSix;
        this.firstNotificationSwitch = firstNotificationSwitch;
        this.secondNotificationSwitch = secondNotificationSwitch;
        this.thirdNotificationSwitch = thirdNotificationSwitch;
        this.firstNotificationText = firstNotificationText;
        this.backIconText = backIconText;
        this.secondNotificationText = secondNotificationText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivitySettingNotificationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * The root gets layout params from viewGroup without being attached by the inflater. It is
     * added explicitly only when z is true, which requires a non-null viewGroup.
     */
    public static ActivitySettingNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_setting_notification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Fifteen lookups run, each guarded by the one before, so the first null decides the message.
     * With notification_layout_three and third_notification_switch both missing, the message names
     * notification_layout_three.
     */
    public static ActivitySettingNotificationBinding bind(View view) {
        int viewId;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notification_layout_one);
        if (linearLayout == null) {
            viewId = R.id.notification_layout_one;
        } else {
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notification_layout_two);
            if (linearLayout2 == null) {
                viewId = R.id.notification_layout_two;
            } else {
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notification_layout_three);
                if (linearLayout3 == null) {
                    viewId = R.id.notification_layout_three;
                } else {
                    // R.id.container must exist for bind to succeed, but the view found here is
                    // not passed to the constructor.
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
                    if (linearLayout4 == null) {
                        viewId = R.id.container;
                    } else {
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notification_layout_four);
                        if (linearLayout5 == null) {
                            viewId = R.id.notification_layout_four;
                        } else {
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notification_layout_five);
                            if (linearLayout6 == null) {
                                viewId = R.id.notification_layout_five;
                            } else {
                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notification_layout_six);
                                if (linearLayout7 == null) {
                                    viewId = R.id.notification_layout_six;
                                } else {
                                    SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.first_notification_switch);
                                    if (switchCompat3 == null) {
                                        viewId = R.id.first_notification_switch;
                                    } else {
                                        SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.second_notification_switch);
                                        if (switchCompat4 == null) {
                                            viewId = R.id.second_notification_switch;
                                        } else {
                                            SwitchCompat switchCompat5 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.third_notification_switch);
                                            if (switchCompat5 == null) {
                                                viewId = R.id.third_notification_switch;
                                            } else {
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.first_notification_text);
                                                if (textView == null) {
                                                    viewId = R.id.first_notification_text;
                                                } else {
                                                    // In this layout the back icon's id is
                                                    // back_icon_text, not the back_icon id the other
                                                    // bindings here look up.
                                                    CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.back_icon_text);
                                                    if (coreIconTextView == null) {
                                                        viewId = R.id.back_icon_text;
                                                    } else {
                                                        // text_view2_5 and text_view3_4 are presence checks
                                                        // only: bind fails without them, but neither reaches
                                                        // a field.
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view2_5);
                                                        if (textView2 == null) {
                                                            viewId = R.id.text_view2_5;
                                                        } else {
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view3_4);
                                                            if (textView3 == null) {
                                                                viewId = R.id.text_view3_4;
                                                            } else {
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.second_notification_text);
                                                                if (textView4 == null) {
                                                                    viewId = R.id.second_notification_text;
                                                                } else {
                                                                    // linearLayout4, the container, is left out of the
                                                                    // arguments, so linearLayout5 to linearLayout7 fill
                                                                    // rows four to six. The root is cast to LinearLayout
                                                                    // here, after every child was found.
                                                                    return new ActivitySettingNotificationBinding((LinearLayout) view, linearLayout, linearLayout2, linearLayout3, linearLayout5, linearLayout6, linearLayout7, switchCompat3, switchCompat4, switchCompat5, textView, coreIconTextView, textView4);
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
        // Only reached when some lookup returned null. viewId holds that id, and getResourceName
        // turns it into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
