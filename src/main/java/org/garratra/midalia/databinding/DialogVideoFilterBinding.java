/*
 * Binds the dialog_video_filter layout, which must contain forty-five required child IDs before
 * any binding is returned. bind checks them in a fixed order and keeps thirty-seven of them, plus
 * the root cast to LinearLayout, in the fields. The other eight are looked up and cast only to
 * prove that they exist. inflate builds the tree and passes its root to bind, and the constructor
 * only stores what bind hands it. Field names do not follow the layout's ID names, so the mapping
 * from ID to field lives in bind and in the constructor's argument order.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogVideoFilterBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * sectionView1 to sectionView5 are typed as plain View, so bind does no cast on them and accepts
   * a view of any type under those IDs.
   */
  @NonNull
  public final View sectionView1;

  @NonNull
  public final View sectionView2;

  @NonNull
  public final View sectionView3;

  @NonNull
  public final View sectionView4;

  @NonNull
  public final View sectionView5;

  /**
   * filterLayout1 and filterLayout2 hold the views found under segmented_layout_3 and
   * segmented_layout_4. bind also checks segmented_layout_1 and segmented_layout_2 but does not
   * store them.
   */
  @NonNull
  public final LinearLayout filterLayout1;

  @NonNull
  public final LinearLayout filterLayout2;

  /**
   * optionLabel1 to optionLabel17 map in order to segmentedSelection1 to segmentedSelection17; for
   * example, optionLabel5 is the view with ID segmentedSelection5.
   */
  @NonNull
  public final TextView optionLabel1;

  @NonNull
  public final TextView optionLabel2;

  @NonNull
  public final TextView optionLabel3;

  @NonNull
  public final TextView optionLabel4;

  @NonNull
  public final TextView optionLabel5;

  @NonNull
  public final TextView optionLabel6;

  @NonNull
  public final TextView optionLabel7;

  @NonNull
  public final TextView optionLabel8;

  @NonNull
  public final TextView optionLabel9;

  @NonNull
  public final TextView optionLabel10;

  @NonNull
  public final TextView optionLabel11;

  @NonNull
  public final TextView optionLabel12;

  @NonNull
  public final TextView optionLabel13;

  @NonNull
  public final TextView optionLabel14;

  @NonNull
  public final TextView optionLabel15;

  @NonNull
  public final TextView optionLabel16;

  @NonNull
  public final TextView optionLabel17;

  /**
   * optionIcon1 and optionIcon2 come from segmentedSelection_icon_1 and segmentedSelection_icon_2,
   * while optionIcon3, declared further down, comes from segmentedSelection_view_1.
   */
  @NonNull
  public final CoreIconTextView optionIcon1;

  @NonNull
  public final CoreIconTextView optionIcon2;

  /**
   * optionLabel18 to optionLabel21 map to segmentedSelection_title_1 to
   * segmentedSelection_title_4, so here the label number is the title number plus 17; for example,
   * optionLabel20 is title_3.
   */
  @NonNull
  public final TextView optionLabel18;

  @NonNull
  public final TextView optionLabel19;

  @NonNull
  public final TextView optionLabel20;

  @NonNull
  public final TextView optionLabel21;

  @NonNull
  public final CoreIconTextView optionIcon3;

  /**
   * optionLabel22 to optionLabel25 come from segmented_title_button, segmented_title_practice,
   * segmented_title_speed and segmented_title_subtitle, in that order.
   */
  @NonNull
  public final TextView optionLabel22;

  @NonNull
  public final TextView optionLabel23;

  @NonNull
  public final TextView optionLabel24;

  @NonNull
  public final TextView optionLabel25;

  /**
   * optionLabel26 is the view found under seoul_text_view.
   */
  @NonNull
  public final TextView optionLabel26;

  /**
   * Takes all 38 references by position and assigns each to the field of the same name without
   * checks. Many neighbouring parameters share the type TextView, so a call that swaps two of them
   * still compiles and silently binds the wrong views. bind is the shown caller, and it keeps the
   * order in line with the field list.
   */
  public DialogVideoFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull View sectionView1, @NonNull View sectionView2, @NonNull View sectionView3,
      @NonNull View sectionView4, @NonNull View sectionView5, @NonNull LinearLayout filterLayout1,
      @NonNull LinearLayout filterLayout2, @NonNull TextView optionLabel1,
      @NonNull TextView optionLabel2, @NonNull TextView optionLabel3, @NonNull TextView optionLabel4,
      @NonNull TextView optionLabel5, @NonNull TextView optionLabel6, @NonNull TextView optionLabel7,
      @NonNull TextView optionLabel8, @NonNull TextView optionLabel9,
      @NonNull TextView optionLabel10, @NonNull TextView optionLabel11,
      @NonNull TextView optionLabel12, @NonNull TextView optionLabel13,
      @NonNull TextView optionLabel14, @NonNull TextView optionLabel15,
      @NonNull TextView optionLabel16, @NonNull TextView optionLabel17,
      @NonNull CoreIconTextView optionIcon1, @NonNull CoreIconTextView optionIcon2,
      @NonNull TextView optionLabel18, @NonNull TextView optionLabel19,
      @NonNull TextView optionLabel20, @NonNull TextView optionLabel21,
      @NonNull CoreIconTextView optionIcon3, @NonNull TextView optionLabel22,
      @NonNull TextView optionLabel23, @NonNull TextView optionLabel24,
      @NonNull TextView optionLabel25, @NonNull TextView optionLabel26) {
    this.rootView = rootView;
    this.button = button;
    this.sectionView1 = sectionView1;
    this.sectionView2 = sectionView2;
    this.sectionView3 = sectionView3;
    this.sectionView4 = sectionView4;
    this.sectionView5 = sectionView5;
    this.filterLayout1 = filterLayout1;
    this.filterLayout2 = filterLayout2;
    this.optionLabel1 = optionLabel1;
    this.optionLabel2 = optionLabel2;
    this.optionLabel3 = optionLabel3;
    this.optionLabel4 = optionLabel4;
    this.optionLabel5 = optionLabel5;
    this.optionLabel6 = optionLabel6;
    this.optionLabel7 = optionLabel7;
    this.optionLabel8 = optionLabel8;
    this.optionLabel9 = optionLabel9;
    this.optionLabel10 = optionLabel10;
    this.optionLabel11 = optionLabel11;
    this.optionLabel12 = optionLabel12;
    this.optionLabel13 = optionLabel13;
    this.optionLabel14 = optionLabel14;
    this.optionLabel15 = optionLabel15;
    this.optionLabel16 = optionLabel16;
    this.optionLabel17 = optionLabel17;
    this.optionIcon1 = optionIcon1;
    this.optionIcon2 = optionIcon2;
    this.optionLabel18 = optionLabel18;
    this.optionLabel19 = optionLabel19;
    this.optionLabel20 = optionLabel20;
    this.optionLabel21 = optionLabel21;
    this.optionIcon3 = optionIcon3;
    this.optionLabel22 = optionLabel22;
    this.optionLabel23 = optionLabel23;
    this.optionLabel24 = optionLabel24;
    this.optionLabel25 = optionLabel25;
    this.optionLabel26 = optionLabel26;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind sees the
    // layout root and not the parent. Calling with attachToParent true and a null parent fails in
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_video_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the whole child tree before it builds anything, so the caller gets either a binding in
   * which every field is non-null or an exception, and never a partly filled binding.
   */
  @NonNull
  public static DialogVideoFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is a single exit for every failure: each break skips the return and falls
    // through to the exception, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // container_layout and option_layout_1 to option_layout_5 are looked up, cast and then
      // dropped, so they act only as presence checks. A view of the wrong type under one of these
      // IDs raises ClassCastException instead of the missing-view error.
      id = R.id.container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.option_layout_1;
      FlexboxLayout optionLayout1 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout1 == null) {
        break missingId;
      }

      id = R.id.option_layout_2;
      FlexboxLayout optionLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout2 == null) {
        break missingId;
      }

      id = R.id.option_layout_3;
      FlexboxLayout optionLayout3 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout3 == null) {
        break missingId;
      }

      id = R.id.option_layout_4;
      FlexboxLayout optionLayout4 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout4 == null) {
        break missingId;
      }

      id = R.id.option_layout_5;
      FlexboxLayout optionLayout5 = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout5 == null) {
        break missingId;
      }

      // The section views have no cast, so these steps fail only when the ID is absent.
      id = R.id.sectionView1;
      View sectionView1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView1 == null) {
        break missingId;
      }

      id = R.id.sectionView2;
      View sectionView2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView2 == null) {
        break missingId;
      }

      id = R.id.sectionView3;
      View sectionView3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView3 == null) {
        break missingId;
      }

      id = R.id.sectionView4;
      View sectionView4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView4 == null) {
        break missingId;
      }

      id = R.id.sectionView5;
      View sectionView5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionView5 == null) {
        break missingId;
      }

      // Order decides only which ID the exception names. If segmented_layout_2 and
      // segmentedSelection4 are both absent, the message names segmented_layout_2 because it is
      // checked first.
      id = R.id.segmented_layout_1;
      LinearLayout segmentedLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (segmentedLayout1 == null) {
        break missingId;
      }

      id = R.id.segmented_layout_2;
      LinearLayout segmentedLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (segmentedLayout2 == null) {
        break missingId;
      }

      id = R.id.segmented_layout_3;
      LinearLayout segmentedLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (segmentedLayout3 == null) {
        break missingId;
      }

      id = R.id.segmented_layout_4;
      LinearLayout segmentedLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (segmentedLayout4 == null) {
        break missingId;
      }

      // Each segmentedSelection lookup is cast to TextView, so the layout may place a TextView or
      // any subclass of it, such as Button, under these IDs.
      id = R.id.segmentedSelection1;
      TextView optionLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel1 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection2;
      TextView optionLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel2 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection3;
      TextView optionLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel3 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection4;
      TextView optionLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel4 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection5;
      TextView optionLabel5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel5 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection6;
      TextView optionLabel6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel6 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection7;
      TextView optionLabel7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel7 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection8;
      TextView optionLabel8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel8 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection9;
      TextView optionLabel9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel9 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection10;
      TextView optionLabel10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel10 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection11;
      TextView optionLabel11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel11 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection12;
      TextView optionLabel12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel12 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection13;
      TextView optionLabel13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel13 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection14;
      TextView optionLabel14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel14 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection15;
      TextView optionLabel15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel15 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection16;
      TextView optionLabel16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel16 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection17;
      TextView optionLabel17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel17 == null) {
        break missingId;
      }

      // These two IDs must resolve to CoreIconTextView or a subclass of it; a plain TextView here
      // would fail the cast.
      id = R.id.segmentedSelection_icon_1;
      CoreIconTextView optionIcon1 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionIcon1 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection_icon_2;
      CoreIconTextView optionIcon2 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionIcon2 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection_title_1;
      TextView optionLabel18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel18 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection_title_2;
      TextView optionLabel19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel19 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection_title_3;
      TextView optionLabel20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel20 == null) {
        break missingId;
      }

      id = R.id.segmentedSelection_title_4;
      TextView optionLabel21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel21 == null) {
        break missingId;
      }

      // The _view_1 ID is cast to CoreIconTextView, unlike the _title_ IDs before it, which only
      // need to be TextView.
      id = R.id.segmentedSelection_view_1;
      CoreIconTextView optionIcon3 = (CoreIconTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionIcon3 == null) {
        break missingId;
      }

      id = R.id.segmented_title_button;
      TextView optionLabel22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel22 == null) {
        break missingId;
      }

      id = R.id.segmented_title_practice;
      TextView optionLabel23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel23 == null) {
        break missingId;
      }

      id = R.id.segmented_title_speed;
      TextView optionLabel24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel24 == null) {
        break missingId;
      }

      id = R.id.segmented_title_subtitle;
      TextView optionLabel25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel25 == null) {
        break missingId;
      }

      // Uses the same R.id constant that DialogUpdateBinding checks, but each binding searches
      // only its own tree, so the two lookups are independent.
      id = R.id.seoul_text_view;
      TextView optionLabel26 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel26 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: segmentedLayout3 and segmentedLayout4 take
      // the filterLayout1 and filterLayout2 slots, and the numbered labels come before the icons
      // and titles, as in the field list. Casting the root throws ClassCastException for any root
      // that is not a LinearLayout.
      return new DialogVideoFilterBinding((LinearLayout) rootView, button, sectionView1,
          sectionView2, sectionView3, sectionView4, sectionView5, segmentedLayout3, segmentedLayout4,
          optionLabel1, optionLabel2, optionLabel3, optionLabel4, optionLabel5, optionLabel6,
          optionLabel7, optionLabel8, optionLabel9, optionLabel10, optionLabel11, optionLabel12,
          optionLabel13, optionLabel14, optionLabel15, optionLabel16, optionLabel17, optionIcon1,
          optionIcon2, optionLabel18, optionLabel19, optionLabel20, optionLabel21, optionIcon3,
          optionLabel22, optionLabel23, optionLabel24, optionLabel25, optionLabel26);
    }
    // getResourceName returns the full package:type/entry name of the failing ID; for example, a
    // missing segmented_title_speed gives a message ending in id/segmented_title_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
