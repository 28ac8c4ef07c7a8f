/*
 * Binds a course row on a FrameLayout root holding a content layout, an image and four text views.
 * bind checks six children in order and throws an exception naming the first absent one. Several
 * fields hold children whose ids differ from the field names. The getters after bind give those
 * fields other names, and getInfoLayout is the only one that searches by id on each call and may
 * return null.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.garratra.midalia.R;

public final class HolderItemMyCourseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the child whose id is courseLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  public HolderItemMyCourseBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgPic,
      @NonNull TextView tvContent, @NonNull TextView tvCourse, @NonNull TextView tvDate,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgPic = imgPic;
    this.tvContent = tvContent;
    this.tvCourse = tvCourse;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_item_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemMyCourseBinding bind(@NonNull View rootView) {
    // When a required child is missing, id still holds its resource id.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first absent child.
    missingId: {
      id = R.id.courseLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // tvContent holds the child whose id is subtitleText, and getNameText returns it.
      id = R.id.subtitleText;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvCourse holds the child whose id is tryLevelText, and getCourseTitleText returns it.
      id = R.id.tryLevelText;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new HolderItemMyCourseBinding((FrameLayout) rootView, contentLayout, imgPic, tvContent,
          tvCourse, tvDate, tvNum);
    }
    // For example, an absent tvNum yields a message ending in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * infoLayout was not required by bind, so this returns null when the layout has no view with
   * that id.
   */
  public android.widget.LinearLayout getInfoLayout() { return getRoot().findViewById(org.garratra.midalia.R.id.infoLayout); }
  public ImageView getIvCourse() { return imgPic; }
  public TextView getCourseTitleText() { return tvCourse; }
  public TextView getNameText() { return tvContent; }
  /**
   * Returns tvNum, not the child with id subtitleText, which is held by tvContent.
   */
  public TextView getSubtitleText() { return tvNum; }
  /**
   * Returns tvDate, the child whose id is tvDate.
   */
  public TextView getTitleText() { return tvDate; }
}
