package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.midalia.core.view.textview.CoreIconTextView;

import f.u52c;

import org.garratra.midalia.R;

import q1.u37f;

/**
 * Exposes only the root. The button, image, layouts and icons are checked in bind but are not kept
 * as fields.
 */
public final class DialogBeanFirstChallengeBinding implements u37f {
    public final LinearLayout root;

    /**
     * The seven view arguments are not stored. The constructor only runs after bind has found all
     * of them.
     */
    public DialogBeanFirstChallengeBinding(LinearLayout rootView, AppCompatButton btnPositive, ImageView ivImg, LinearLayout llNegative, LinearLayout llNeutral, TextView tvContent, CoreIconTextView tvIconClose, CoreIconTextView tvIconCollect) {
        this.root = rootView;
    }

    @Override
    public View Ԩ() {
        return root;
    }

    public static DialogBeanFirstChallengeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBeanFirstChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bean_first_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBeanFirstChallengeBinding bind(View rootView) {
        int id;
        // Seven lookups run in fixed order, btnPositive first and tvIconCollect last. id always
        // holds the ID of the lookup that failed, and that is what the message reports.
        missingId: {
            id = R.id_2.btnPositive;
            AppCompatButton btnPositive = (AppCompatButton) u52c.Ԭ(rootView, id);
            if (btnPositive != null) {
                id = R.id_2.ivImg;
                ImageView ivImg = (ImageView) u52c.Ԭ(rootView, id);
                if (ivImg != null) {
                    id = R.id_2.llNegative;
                    LinearLayout llNegative = (LinearLayout) u52c.Ԭ(rootView, id);
                    if (llNegative != null) {
                        id = R.id_2.llNeutral;
                        LinearLayout llNeutral = (LinearLayout) u52c.Ԭ(rootView, id);
                        if (llNeutral != null) {
                            id = R.id_2.tvContent;
                            TextView tvContent = (TextView) u52c.Ԭ(rootView, id);
                            if (tvContent != null) {
                                id = R.id_2.tvIconClose;
                                CoreIconTextView tvIconClose = (CoreIconTextView) u52c.Ԭ(rootView, id);
                                if (tvIconClose != null) {
                                    id = R.id_2.tvIconCollect;
                                    CoreIconTextView tvIconCollect = (CoreIconTextView) u52c.Ԭ(rootView, id);
                                    if (tvIconCollect != null) {
                                        // Both rootView and each child are cast. A view whose type
                                        // does not match its declared class throws
                                        // ClassCastException rather than the missing-view error.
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
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
