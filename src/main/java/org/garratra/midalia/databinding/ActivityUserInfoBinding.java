/*
 * Builds a binding for activity_user_info by looking up 16 required views in a loop over a fixed
 * ID array, then passing them, cast by position, to a private constructor. The root is not looked
 * up. It is cast from the view given to bind and stored twice, as rootView and as flRoot, so both
 * fields always refer to one object. Both inflate overloads end in bind, so every path applies the
 * same checks.
 */
package org.garratra.midalia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.views.NetworkContentView;
import org.garratra.midalia.R;

/**
 * The views of activity_user_info, the profile form (hero/user/UserInfoActivity): its bar (back,
 * save), the avatar and its edit, and the name, birthday and gender rows. The root is the frame
 * the form's messages show in.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    /**
     * Set from rootView in the constructor, with no ID of its own in bind's array.
     */
    @NonNull public final FrameLayout flRoot;
    @NonNull public final LinearLayout llRoot;
    @NonNull public final CoreIconTextView tvIconBack;
    @NonNull public final CoreIconTextView tvIconSave;
    @NonNull public final NetworkContentView networkContentView;
    @NonNull public final FrameLayout flContent;
    @NonNull public final ScrollView scrollView;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView tvEditAvatar;
    @NonNull public final ConstraintLayout clNickname;
    @NonNull public final TextView tvNickname;
    @NonNull public final EditText etNickname;
    @NonNull public final CoreIconTextView tvIconArrowNickname;
    @NonNull public final ConstraintLayout clBirth;
    @NonNull public final TextView tvBirthday;
    @NonNull public final ConstraintLayout clGender;
    @NonNull public final TextView tvGender;

    /**
     * Private, so bind is the only way to build one; the parameters after rootView follow the ID
     * array's order, index 0 first.
     */
    private ActivityUserInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull CoreIconTextView tvIconBack, @NonNull CoreIconTextView tvIconSave,
            @NonNull NetworkContentView networkContentView, @NonNull FrameLayout flContent,
            @NonNull ScrollView scrollView, @NonNull ImageView ivAvatar, @NonNull TextView tvEditAvatar,
            @NonNull ConstraintLayout clNickname, @NonNull TextView tvNickname, @NonNull EditText etNickname,
            @NonNull CoreIconTextView tvIconArrowNickname, @NonNull ConstraintLayout clBirth,
            @NonNull TextView tvBirthday, @NonNull ConstraintLayout clGender, @NonNull TextView tvGender) {
        this.rootView = rootView;
        this.flRoot = rootView;
        this.llRoot = llRoot;
        this.tvIconBack = tvIconBack;
        this.tvIconSave = tvIconSave;
        this.networkContentView = networkContentView;
        this.flContent = flContent;
        this.scrollView = scrollView;
        this.ivAvatar = ivAvatar;
        this.tvEditAvatar = tvEditAvatar;
        this.clNickname = clNickname;
        this.tvNickname = tvNickname;
        this.etNickname = etNickname;
        this.tvIconArrowNickname = tvIconArrowNickname;
        this.clBirth = clBirth;
        this.tvBirthday = tvBirthday;
        this.clGender = clGender;
        this.tvGender = tvGender;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent; attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back rather than the parent; it is
        // attached below if asked.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view is required; the exception names the first one missing. */
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // Positions here drive the casts below: views[10] must be the EditText etNickname, and
        // views[15] must be tvGender.
        int[] ids = {R.id.llRoot, R.id.tvIconBack, R.id.tvIconSave, R.id.networkContentView, R.id.flContent,
                R.id.scrollView, R.id.ivAvatar, R.id.tvEditAvatar, R.id.clNickname, R.id.tvNickname, R.id.etNickname,
                R.id.tvIconArrowNickname, R.id.clBirth, R.id.tvBirthday, R.id.clGender, R.id.tvGender};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each found view is stored before the next ID is tried; without clBirth, for example,
            // indexes 0 to 11 are filled and the throw happens at i = 12.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a FrameLayout, or a view whose class differs from its slot's cast,
        // throws ClassCastException here rather than the missing-view error.
        return new ActivityUserInfoBinding((FrameLayout) rootView, (LinearLayout) views[0], (CoreIconTextView) views[1],
                (CoreIconTextView) views[2], (NetworkContentView) views[3], (FrameLayout) views[4], (ScrollView) views[5],
                (ImageView) views[6], (TextView) views[7], (ConstraintLayout) views[8], (TextView) views[9], (EditText) views[10],
                (CoreIconTextView) views[11], (ConstraintLayout) views[12], (TextView) views[13], (ConstraintLayout) views[14],
                (TextView) views[15]);
    }
}
