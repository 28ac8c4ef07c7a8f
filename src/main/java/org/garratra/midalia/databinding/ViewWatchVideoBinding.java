/*
 * Gives typed access to the views of the watch-video layout: a bottom video player, a record list
 * and several icon text views. inflate inflates R.layout.view_watch_video and hands the root to
 * bind. bind resolves each required child by id in a fixed order and either constructs the binding
 * or throws with the name of the first id not found. Every field is final and set once by the
 * constructor. The same root ConstraintLayout is stored in two fields.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.player.BottomVideoPlayerView;
import org.garratra.midalia.R;

/**
 * Only bind checks that the views exist; the constructor trusts its arguments as given.
 */
public final class ViewWatchVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Custom player view from the mvvm view package; bind requires the layout to declare
   * bottom_video_player_view with this type, or the assignment cast fails.
   */
  @NonNull
  public final BottomVideoPlayerView bottomVideoPlayerView;

  @NonNull
  public final AppCompatButton btnCollect;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * bind passes the root layout here, so cvRecord and rootView refer to the same object, and any
   * change made through either applies to the whole layout.
   */
  @NonNull
  public final ConstraintLayout cvRecord;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeRange;

  @NonNull
  public final LinearLayout llTimeRangeBtn;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvTimeRangeList;

  @NonNull
  public final CoreIconTextView tvArrow;

  @NonNull
  public final CoreIconTextView tvCollect;

  @NonNull
  public final CoreIconTextView tvFollow;

  /**
   * Only assigns fields; nothing here verifies that the views belong to rootView or differ from
   * one another.
   */
  public ViewWatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomVideoPlayerView bottomVideoPlayerView, @NonNull AppCompatButton btnCollect,
      @NonNull ConstraintLayout clTopBar, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout cvRecord, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llFollow, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeRange, @NonNull LinearLayout llTimeRangeBtn,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvTimeRangeList,
      @NonNull CoreIconTextView tvArrow, @NonNull CoreIconTextView tvCollect,
      @NonNull CoreIconTextView tvFollow) {
    this.rootView = rootView;
    this.bottomVideoPlayerView = bottomVideoPlayerView;
    this.btnCollect = btnCollect;
    this.clTopBar = clTopBar;
    this.constraintLayout = constraintLayout;
    this.cvRecord = cvRecord;
    this.llBottomView = llBottomView;
    this.llCollect = llCollect;
    this.llFollow = llFollow;
    this.llTime = llTime;
    this.llTimeRange = llTimeRange;
    this.llTimeRangeBtn = llTimeRangeBtn;
    this.llType = llType;
    this.rvTimeRangeList = rvTimeRangeList;
    this.tvArrow = tvArrow;
    this.tvCollect = tvCollect;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the add
    // happens separately below.
    View root = inflater.inflate(R.layout.view_watch_video, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; the view is attached
    // before bind can reject it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWatchVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id kept.
    int id;
    missingId: {
      // The first failing step decides the reported id. With both ll_type and tv_follow absent,
      // the block is left at ll_type, so only ll_type is named.
      id = R.id.bottom_video_player_view;
      BottomVideoPlayerView bottomVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomVideoPlayerView == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      AppCompatButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout just after this lookup. A root of another type
      // therefore passes these first four lookups and then throws ClassCastException before any
      // later lookup runs.
      id = R.id.constraint_layout_21;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root layout is also bound as one of the named views.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_range;
      LinearLayout llTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRange == null) {
        break missingId;
      }

      id = R.id.ll_time_range_btn;
      LinearLayout llTimeRangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (llTimeRangeBtn == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView rvTimeRangeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeRangeList == null) {
        break missingId;
      }

      // tv5 only proves that text_view_label_level_text exists; the local is not passed to the
      // constructor.
      id = R.id.text_view_label_level_text;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // core_icon_text_view is likewise a presence-only requirement. It must also be a
      // CoreIconTextView, or the cast in the comparison throws ClassCastException.
      id = R.id.core_icon_text_view;
      if ((CoreIconTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_level;
      CoreIconTextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.second_icon_text;
      CoreIconTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      CoreIconTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // rootLayout appears twice in this call, as rootView and again in the cvRecord position.
      return new ViewWatchVideoBinding(rootLayout, bottomVideoPlayerView, btnCollect, clTopBar,
          constraintLayout, rootLayout, llBottomView, llCollect, llFollow, llTime, llTimeRange,
          llTimeRangeBtn, llType, rvTimeRangeList, tvArrow, tvCollect, tvFollow);
    }
    // Resolves the id of the failed step into its package:id/entry form, for example one ending in
    // id/ll_type, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
