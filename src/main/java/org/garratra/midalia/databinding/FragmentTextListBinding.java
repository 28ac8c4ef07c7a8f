/*
 * Binds the fragment_text_list layout. Its FrameLayout root doubles as the content frame, and the
 * binding also holds a nested binding for the empty-state view, plus a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind, which looks up each
 * child, wraps the empty-state view in its own binding, and throws naming the first missing ID.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.garratra.midalia.R;

public final class FragmentTextListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding object rather than a view; it wraps the child whose ID is emptyBinding.
   */
  @NonNull
  public final ViewSavedTextListEmptyBinding emptyBinding;

  /**
   * The same object as rootView, since bind assigns the root itself here rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentTextListBinding(@NonNull FrameLayout rootView,
      @NonNull ViewSavedTextListEmptyBinding emptyBinding, @NonNull FrameLayout contentFrame,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyBinding = emptyBinding;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root, which bind needs for its FrameLayout cast;
    // attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.emptyBinding;
      // Found as a plain View because it is handed straight to ViewSavedTextListEmptyBinding.bind,
      // which builds the nested binding from it.
      View emptyBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyBinding == null) {
        break missingId;
      }
      ViewSavedTextListEmptyBinding binding_emptyBinding = ViewSavedTextListEmptyBinding.bind(emptyBinding);

      // There is no lookup and id is not updated, so this step can never be the one named in the
      // error message.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView and contentFrame refer to one view, so the constructor gets the root twice.
      return new FragmentTextListBinding((FrameLayout) rootView, binding_emptyBinding, contentFrame,
          recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
