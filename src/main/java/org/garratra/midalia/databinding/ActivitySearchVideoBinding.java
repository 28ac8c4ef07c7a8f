/*
 * Binds the video-search layout, whose root is a ConstraintLayout holding a search input, a chip
 * group, two lists and several section layouts. inflate builds the tree and calls bind. bind looks
 * up each required id below the root in a fixed order and passes the views to the constructor. The
 * first absent id ends bind with a NullPointerException naming it, so a returned binding has no
 * null field. Two ids are only checked for presence and are not kept.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class ActivitySearchVideoBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoreIconTextView backIcon;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final CoreIconTextView filterIcon;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Found by id below the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final CoreIconTextView micIcon;

  @NonNull
  public final LinearLayout trendingLayout;

  /**
   * Parameters are in a different order from the fields. Seven LinearLayouts, three
   * CoreIconTextViews, two RecyclerViews and two TextViews share types, so swapping two of them in
   * a call compiles but binds the wrong views. bind passes them in exactly this order.
   */
  public ActivitySearchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull FrameLayout resultContainer,
      @NonNull AppCompatEditText searchInput, @NonNull ImageView clearIcon,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout errorLayout,
      @NonNull LinearLayout firstSection, @NonNull LinearLayout historyLayout,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout secondSection,
      @NonNull ConstraintLayout loadingLayout, @NonNull LinearLayout trendingLayout,
      @NonNull RecyclerView resultList, @NonNull RecyclerView suggestionList,
      @NonNull CoreIconTextView filterIcon, @NonNull CoreIconTextView micIcon,
      @NonNull CoreIconTextView backIcon, @NonNull TextView countText,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.chipGroup = chipGroup;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.errorLayout = errorLayout;
    this.filterIcon = filterIcon;
    this.firstSection = firstSection;
    this.historyLayout = historyLayout;
    this.footerLayout = footerLayout;
    this.resultList = resultList;
    this.loadingLayout = loadingLayout;
    this.resultContainer = resultContainer;
    this.clearIcon = clearIcon;
    this.countText = countText;
    this.searchInput = searchInput;
    this.secondSection = secondSection;
    this.suggestionList = suggestionList;
    this.micIcon = micIcon;
    this.trendingLayout = trendingLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it on the failing view. For example, if both
   * chip_group and mic_icon are missing, the message names chip_group, which is checked earlier.
   */
  @NonNull
  public static ActivitySearchVideoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      // search_appbar must exist, though no field keeps it. view_3 below is checked the same way.
      id = R.id.search_appbar;
      AppBarLayout searchAppbar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppbar == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The field name differs from the id: resultContainer holds the view with id list_container.
      id = R.id.list_container;
      FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // errorLayout holds the view with id container, so a layout change must keep that id, not
      // one named after the field.
      id = R.id.container;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.first_section;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout_3;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Presence check only: bind fails if view_3 is absent, but nothing stores it.
      id = R.id.view_3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.second_section;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.trending_layout;
      LinearLayout trendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendingLayout == null) {
        break missingId;
      }

      // The two RecyclerViews are told apart only by id: result_list goes to resultList,
      // suggestion_list to suggestionList.
      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      CoreIconTextView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      CoreIconTextView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.back_icon;
      CoreIconTextView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout fails here with
      // ClassCastException, after every lookup has already passed.
      return new ActivitySearchVideoBinding((ConstraintLayout) rootView, chipGroup,
          resultContainer, searchInput, clearIcon, emptyLayout, errorLayout, firstSection,
          historyLayout, footerLayout, secondSection, loadingLayout, trendingLayout, resultList,
          suggestionList, filterIcon, micIcon, backIcon, countText, emptyText);
    }
    // Reached only through a break. The id's resource name, in package:type/name form, tells which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
