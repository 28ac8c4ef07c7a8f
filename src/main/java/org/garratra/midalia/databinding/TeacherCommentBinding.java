/*
 * Binds R.layout.kb to typed fields for two images and two text views under a LinearLayout root.
 * inflate builds the tree, and bind takes each child with findViewById. There is no check that a
 * child was found, so a missing id leaves its field null.
 */
package org.garratra.midalia.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import org.garratra.midalia.R;

/** Binding of R.layout.kb: a teacher's comment on a recording (avatar, name, comment, the bubble's icon). */
public final class TeacherCommentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView ivTeacherAvatar;
  @NonNull public final TextView tvTeacherName;
  @NonNull public final TextView tvTeacherComment;
  @NonNull public final ImageView ivTeacherCommentDialog;

  private TeacherCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeacherAvatar, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherComment, @NonNull ImageView ivTeacherCommentDialog) {
    this.rootView = rootView;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherComment = tvTeacherComment;
    this.ivTeacherCommentDialog = ivTeacherCommentDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static TeacherCommentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater never attaches on its own.
    View root = inflater.inflate(R.layout.kb, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }
  @NonNull
  public static TeacherCommentBinding bind(@NonNull View rootView) {
    // Arguments match the constructor by position, so the four lookups must stay in the order
    // avatar, name, comment, dialog icon. Each result is cast to its parameter type, and a view of
    // another type throws ClassCastException.
    return new TeacherCommentBinding((LinearLayout) rootView, rootView.findViewById(R.id.ivTeacherAvatar),
        rootView.findViewById(R.id.tvTeacherName), rootView.findViewById(R.id.tvTeacherComment),
        rootView.findViewById(R.id.ivTeacherCommentDialog));
  }
}
