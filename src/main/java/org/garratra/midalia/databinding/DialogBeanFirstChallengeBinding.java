/*
 * Binds the dialog_bean_first_challenge layout by checking that seven child views exist under its
 * LinearLayout root. The seven are a positive button, an image, two LinearLayouts, a text view and
 * two icon views. The binding stores only the root, so callers reach the children through getRoot.
 * bind runs the checks in a fixed order and throws a NullPointerException naming the first absent
 * id.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.midalia.core.view.textview.CoreIconTextView;

import androidx.viewbinding.ViewBindings;

import org.garratra.midalia.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBeanFirstChallengeBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * The child views show that bind found them, but only rootView is assigned, so the binding
     * gives direct access to the root alone.
     */
    public DialogBeanFirstChallengeBinding(LinearLayout rootView, AppCompatButton btnPositive, ImageView ivImg, LinearLayout llNegative, LinearLayout llNeutral, TextView tvContent, CoreIconTextView tvIconClose, CoreIconTextView tvIconCollect) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogBeanFirstChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; false leaves the root detached,
     * with LayoutParams taken from the parent if one was given.
     */
    public static DialogBeanFirstChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bean_first_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBeanFirstChallengeBinding bind(View rootView) {
        int id;
        // The order of lookups decides which id is reported: if both tvContent and tvIconClose are
        // missing, the tvContent check fails first, so only tvContent is named.
        missingId: {
            id = R.id.btnPositive;
            // Each cast assumes the layout declares this type for the id; a view of another type
            // throws ClassCastException rather than reaching the missing-id message.
            AppCompatButton btnPositive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive != null) {
                id = R.id.ivImg;
                ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivImg != null) {
                    id = R.id.llNegative;
                    LinearLayout llNegative = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llNegative != null) {
                        id = R.id.llNeutral;
                        LinearLayout llNeutral = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llNeutral != null) {
                            id = R.id.tvContent;
                            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvContent != null) {
                                id = R.id.tvIconClose;
                                CoreIconTextView tvIconClose = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvIconClose != null) {
                                    id = R.id.tvIconCollect;
                                    CoreIconTextView tvIconCollect = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvIconCollect != null) {
                                        // The root is cast last, so a layout whose top element is
                                        // not a LinearLayout fails here only after all seven
                                        // children are found.
                                        return new DialogBeanFirstChallengeBinding((LinearLayout) rootView, btnPositive,
                                                ivImg, llNegative, llNeutral, tvContent, tvIconClose, tvIconCollect);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's value, and getResourceName gives its readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
