/*
 * Binds the review-exam type picker layout to typed fields: five option panels, a close icon and
 * the root frame. Callers get an instance from inflate, which inflates
 * R.layout.activity_select_text_review_exam_type and passes the result to bind, or they call bind
 * directly on a root they already inflated. bind looks up each required child in a fixed order and
 * stops at the first one that is missing, reporting it by resource name. getRoot returns the root
 * frame, ready for setContentView or a parent container.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivitySelectTextIxreLiaTypeBinding implements ViewBinding {

    /**
     * Holds the same object as rootFrame, because bind casts the root view once and passes it to
     * both constructor parameters.
     */
    public final FrameLayout frameLayout;
    public final ConstraintLayout btnReadEngSelectChinese;
    public final ConstraintLayout btnReadChineseSelectEng;
    public final ConstraintLayout btnListenEngAndSelect;
    public final ConstraintLayout btnListenEngAndSpell;
    public final ConstraintLayout btnComprehensiveExam;
    public final CoreIconTextView tvIconClose;

    public final FrameLayout rootFrame;

    /**
     * Only stores references. The parameter order differs from the field order, so swapped
     * arguments still compile but bind a panel to the wrong field.
     */
    public ActivitySelectTextIxreLiaTypeBinding(FrameLayout rootLayout, ConstraintLayout optionLayoutOne, ConstraintLayout optionLayoutTwo, ConstraintLayout optionLayoutThree, ConstraintLayout optionLayoutFour, ConstraintLayout optionLayoutFive, FrameLayout frameLayout, CoreIconTextView backIconText) {
        this.rootFrame = rootLayout;
        this.btnReadEngSelectChinese = optionLayoutOne;
        this.btnReadChineseSelectEng = optionLayoutTwo;
        this.btnListenEngAndSelect = optionLayoutThree;
        this.btnListenEngAndSpell = optionLayoutFour;
        this.btnComprehensiveExam = optionLayoutFive;
        this.frameLayout = frameLayout;
        this.tvIconClose = backIconText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootFrame;
    }

    public static ActivitySelectTextIxreLiaTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup)null, false);
    }

    /**
     * The parent goes to the inflater with attach false, so the root gets layout params generated
     * from that parent. It is then added by hand only when z is true. With z true the parent must
     * be non-null, because addView is called on it.
     */
    public static ActivitySelectTextIxreLiaTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_select_text_review_exam_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup is nested under the previous success, so viewId ends up holding the first
     * missing id. If option_layout_two and option_layout_four are both absent, the message names
     * option_layout_two. text_view_6 must also be present for bind to return, although no field
     * receives it.
     */
    public static ActivitySelectTextIxreLiaTypeBinding bind(View view) {
        int viewId;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout_one);
        if (constraintLayout == null) {
            viewId = R.id.option_layout_one;
        } else {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout_two);
            if (constraintLayout2 == null) {
                viewId = R.id.option_layout_two;
            } else {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout_three);
                if (constraintLayout3 == null) {
                    viewId = R.id.option_layout_three;
                } else {
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout_four);
                    if (constraintLayout4 == null) {
                        viewId = R.id.option_layout_four;
                    } else {
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.option_layout_five);
                        if (constraintLayout5 == null) {
                            viewId = R.id.option_layout_five;
                        } else {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_6);
                            if (textView == null) {
                                viewId = R.id.text_view_6;
                            } else {
                                // The root is cast without a check, so a layout whose top element
                                // is not a FrameLayout fails here with ClassCastException rather
                                // than with the missing-view message.
                                FrameLayout frameLayout = (FrameLayout) view;
                                CoreIconTextView coreIconTextView = (CoreIconTextView) ViewBindings.findChildViewById(view, R.id.icon_text);
                                if (coreIconTextView == null) {
                                    viewId = R.id.icon_text;
                                } else {
                                    return new ActivitySelectTextIxreLiaTypeBinding(frameLayout, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, frameLayout, coreIconTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
