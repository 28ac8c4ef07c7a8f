/*
 * Wraps an inflated view_user_plan layout, whose root must be a FrameLayout, and exposes three of
 * its TextViews as final fields. Either inflate overload creates the layout and hands it to bind.
 * bind checks that seven child ids are present, keeps three of those views, and throws a
 * NullPointerException naming the first id it fails to find.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.garratra.midalia.R;

public final class ViewUserPlanBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView durationText;

    public final TextView priceText;

    public final TextView titleText;

    public ViewUserPlanBinding(FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.durationText = textView;
        this.priceText = textView2;
        this.titleText = textView3;
    }

    public static ViewUserPlanBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception at the end can name
        // it. For example, if duration_text is absent, i is still R.id.duration_text when the
        // chain falls through.
        int i = R.id.duration_desc_left;
        // duration_desc_left, price_text_desc, price_text_desc_da and price_text_formula are only
        // checked for presence; none of them is stored.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.duration_desc_left)) != null) {
            i = R.id.duration_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.duration_text);
            if (textView != null) {
                i = R.id.price_num;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.price_num);
                if (textView2 != null) {
                    i = R.id.price_text_desc;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.price_text_desc)) != null) {
                        i = R.id.price_text_desc_da;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.price_text_desc_da)) != null) {
                            i = R.id.plan_title_text;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.plan_title_text);
                            if (textView3 != null) {
                                i = R.id.price_text_formula;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.price_text_formula)) != null) {
                                    // The root is cast to FrameLayout only after every id is
                                    // found, so a root of another type throws ClassCastException
                                    // instead.
                                    return new ViewUserPlanBinding((FrameLayout) view, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric id in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewUserPlanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ViewUserPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new view itself rather than the parent,
        // which bind needs; the parent only supplies layout parameters, and attaching is done by
        // hand below.
        View inflate = layoutInflater.inflate(R.layout.view_user_plan, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
