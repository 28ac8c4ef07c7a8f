/*
 * Binds the views of the fragment_learning_record layout to typed fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout with one of the inflate overloads,
 * which then calls bind, or passes an already inflated root straight to bind. bind looks up every
 * required child id in a fixed order and keeps sixteen references, including the root. It throws
 * on the first id it cannot find, so a binding returned by bind never holds a null view. getRoot
 * hands back the LinearLayout root.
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
import androidx.core.widget.NestedScrollView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

/**
 * Every field is public and final and is set once by the constructor, so a binding always points
 * at the views of the one tree it was built from.
 */
public final class FragmentLearningRecordBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to LinearLayout, and getRoot
     * returns it.
     */
    public final LinearLayout rootView;
    public final MaterialCalendarView calendarView;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout middlePanel;
    public final ConstraintLayout bottomPanel;
    public final ImageView imageView;
    /**
     * Holds the LinearLayout that bind finds under R.id.content_layout_4, passed in through the
     * constructor parameter contentLayout.
     */
    public final LinearLayout llDoNotShowRecordOneYearAgo;
    /**
     * statsText1 to statsText5 each hold the TextView found under the matching R.id.stats_text id.
     */
    public final TextView statsText1;
    public final TextView statsText2;
    /**
     * iconLabel1 and iconLabel2 come from R.id.icon_label1 and R.id.icon_label2, while iconLabel3
     * and iconLabel4 come from R.id.core_icon_text_view3 and R.id.core_icon_text_view4.
     */
    public final CoreIconTextView iconLabel1;
    public final CoreIconTextView iconLabel2;
    public final CoreIconTextView iconLabel3;
    public final CoreIconTextView iconLabel4;
    public final TextView statsText3;
    public final TextView statsText4;
    public final TextView statsText5;

    /**
     * Stores the given references without checking them, so a caller using it directly can build a
     * binding with null fields; bind reaches it only after every lookup has succeeded. The
     * parameter order must match the argument order used in bind.
     */
    public FragmentLearningRecordBinding(LinearLayout rootView, MaterialCalendarView calendarView, ConstraintLayout topPanel, ConstraintLayout middlePanel, ConstraintLayout bottomPanel, ImageView imageView, LinearLayout contentLayout, TextView statsText1, TextView statsText2, CoreIconTextView iconLabel1, CoreIconTextView iconLabel2, CoreIconTextView iconLabel3, CoreIconTextView iconLabel4, TextView statsText3, TextView statsText4, TextView statsText5) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.imageView = imageView;
        this.llDoNotShowRecordOneYearAgo = contentLayout;
        this.statsText1 = statsText1;
        this.statsText2 = statsText2;
        this.iconLabel1 = iconLabel1;
        this.iconLabel2 = iconLabel2;
        this.iconLabel3 = iconLabel3;
        this.iconLabel4 = iconLabel4;
        this.statsText3 = statsText3;
        this.statsText4 = statsText4;
        this.statsText5 = statsText5;
    }

    /**
     * Walks the required ids one by one and nests each further lookup inside the non-null branch
     * of the previous one. Before every lookup the local id is set to the id about to be searched.
     * When any lookup returns null, control falls out of all the branches to the throw, and id
     * names exactly that view. Lookups for ids whose views are not kept still run, so the layout
     * must contain those views too.
     */
    public static FragmentLearningRecordBinding bind(View rootView) {
        int id = R.id.calendar_view;
        MaterialCalendarView materialCalendarView = (MaterialCalendarView) ViewBindings.findChildViewById(rootView, R.id.calendar_view);
        if (materialCalendarView != null) {
            id = R.id.top_panel;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_panel);
            if (constraintLayout != null) {
                id = R.id.middle_panel;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.middle_panel);
                if (constraintLayout2 != null) {
                    id = R.id.bottom_panel;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_panel);
                    if (constraintLayout3 != null) {
                        id = R.id.image_view_17;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_17);
                        if (imageView != null) {
                            id = R.id.content_layout_4;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout_4);
                            if (linearLayout != null) {
                                // The root is cast only here, after the first six lookups succeed;
                                // a root that is not a LinearLayout throws ClassCastException at
                                // this point instead of the missing-view exception.
                                LinearLayout linearLayout2 = (LinearLayout) rootView;
                                id = R.id.nested_scroll_view_2;
                                // The NestedScrollView, R.id.text_view_24 and R.id.text_view_25
                                // are checked for presence and then discarded; none of them
                                // becomes a field.
                                if (((NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view_2)) != null) {
                                    id = R.id.text_view_24;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_24)) != null) {
                                        id = R.id.text_view_25;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_25)) != null) {
                                            id = R.id.stats_text1;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.stats_text1);
                                            if (textView != null) {
                                                id = R.id.stats_text2;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.stats_text2);
                                                if (textView2 != null) {
                                                    id = R.id.core_icon_text_view_13;
                                                    // Three more presence-only checks, for
                                                    // R.id.core_icon_text_view_13, _15 and _16. The
                                                    // CoreIconTextViews that are stored come from the
                                                    // icon_label ids and from core_icon_text_view3 and
                                                    // core_icon_text_view4 below.
                                                    if (((CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.core_icon_text_view_13)) != null) {
                                                        id = R.id.core_icon_text_view_15;
                                                        if (((CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.core_icon_text_view_15)) != null) {
                                                            id = R.id.core_icon_text_view_16;
                                                            if (((CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.core_icon_text_view_16)) != null) {
                                                                id = R.id.icon_label1;
                                                                CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.icon_label1);
                                                                if (coreIconTextView != null) {
                                                                    id = R.id.icon_label2;
                                                                    CoreIconTextView coreIconTextView2 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.icon_label2);
                                                                    if (coreIconTextView2 != null) {
                                                                        id = R.id.core_icon_text_view3;
                                                                        CoreIconTextView coreIconTextView3 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.core_icon_text_view3);
                                                                        if (coreIconTextView3 != null) {
                                                                            id = R.id.core_icon_text_view4;
                                                                            CoreIconTextView coreIconTextView4 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, R.id.core_icon_text_view4);
                                                                            if (coreIconTextView4 != null) {
                                                                                id = R.id.stats_text3;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.stats_text3);
                                                                                if (textView3 != null) {
                                                                                    id = R.id.stats_text4;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.stats_text4);
                                                                                    if (textView4 != null) {
                                                                                        id = R.id.text_view_41;
                                                                                        // R.id.text_view_41 to text_view_43 are required but
                                                                                        // not stored, so removing any of them from the
                                                                                        // layout makes bind throw even though no field
                                                                                        // refers to it.
                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_41)) != null) {
                                                                                            id = R.id.text_view_42;
                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_42)) != null) {
                                                                                                id = R.id.text_view_43;
                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_43)) != null) {
                                                                                                    id = R.id.stats_text5;
                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.stats_text5);
                                                                                                    if (textView5 != null) {
                                                                                                        // Arguments map to fields by position. For example,
                                                                                                        // the TextView found under R.id.stats_text1 becomes
                                                                                                        // statsText1 and the one under R.id.stats_text5 becomes
                                                                                                        // statsText5. Reordering this list or the
                                                                                                        // constructor's parameters swaps fields without any
                                                                                                        // error.
                                                                                                        return new FragmentLearningRecordBinding(linearLayout2, materialCalendarView, constraintLayout, constraintLayout2, constraintLayout3, imageView, linearLayout, textView, textView2, coreIconTextView, coreIconTextView2, coreIconTextView3, coreIconTextView4, textView3, textView4, textView5);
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
        // Reached only when a lookup returned null. For example, if the layout lacks
        // R.id.stats_text2, id was last set to that id before its lookup, so the message ends with
        // the resource name of stats_text2. getResourceName turns the int id into that readable
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so no container turns the root's layout_ attributes from the XML
     * into LayoutParams.
     */
    public static FragmentLearningRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLearningRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater still uses parent to build the root's
        // LayoutParams but leaves attaching to the next step.
        View root = inflater.inflate(R.layout.fragment_learning_record, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException. The view is added before bind runs, so if bind then throws,
            // the view stays attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
