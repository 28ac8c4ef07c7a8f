/*
 * Binds the view_reply layout, a FrameLayout root with a caption recording controller, an edit
 * text, a ConstraintLayout, three LinearLayout areas, a send icon button and a counter label. bind
 * resolves eight children in order, throws NullPointerException naming the first missing one, and
 * otherwise builds a binding whose fields are all non-null. The root fills both rootView and
 * inputLayout. Seven further getters query other ids from the root on each call and are not
 * checked by bind.
 */
package org.garratra.midalia.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView;
import org.garratra.midalia.R;

public final class ViewReplyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CaptionRecordingControllerView captionRecorder;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final EditText replyEditText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final CoreIconTextView sendButton;

  /**
   * Parameter order follows bind: root, recorder, constraint layout, edit text, input layout,
   * left, center and right layouts, send button, counter; fields are set by name regardless of
   * declaration order.
   */
  public ViewReplyBinding(@NonNull FrameLayout rootView,
      @NonNull CaptionRecordingControllerView captionRecorder,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText replyEditText,
      @NonNull FrameLayout inputLayout, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout centerLayout, @NonNull LinearLayout rightLayout,
      @NonNull CoreIconTextView sendButton, @NonNull TextView counterText) {
    this.rootView = rootView;
    this.captionRecorder = captionRecorder;
    this.centerLayout = centerLayout;
    this.counterText = counterText;
    this.replyEditText = replyEditText;
    this.constraintLayout = constraintLayout;
    this.inputLayout = inputLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, when requested, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.captionRecorder;
      CaptionRecordingControllerView captionRecorder = ViewBindings.findChildViewById(rootView, id);
      if (captionRecorder == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.replyEditText;
      EditText replyEditText = ViewBindings.findChildViewById(rootView, id);
      if (replyEditText == null) {
        break missingId;
      }

      // inputLayout is the root itself cast to FrameLayout, not a looked-up child; the cast comes
      // after three lookups, so those missing ids are reported first.
      FrameLayout inputLayout = (FrameLayout) rootView;

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      CoreIconTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // rootView and inputLayout receive the same FrameLayout, so layout changes through
      // inputLayout affect the entire reply view.
      return new ViewReplyBinding((FrameLayout) rootView, captionRecorder, constraintLayout,
          replyEditText, inputLayout, leftLayout, centerLayout, rightLayout, sendButton,
          counterText);
    }
    // id still holds the last resource id assigned before the break, e.g. R.id.sendButton when
    // only the send button is missing, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Each getter calls findViewById on the root every time, returning null when the id is absent;
   * none of these ids are verified in bind.
   */
  public android.widget.TextView getTvIconRecord() { return getRoot().findViewById(org.garratra.midalia.R.id.tvIconRecord); }
  /**
   * Returns a CaptionRecordingControllerView found under the captionRecordingController id, a
   * separate lookup from the captionRecorder field, which bind takes from the captionRecorder id.
   */
  public org.garratra.mvvm.view.videopro.CaptionRecordingControllerView getCaptionRecordingController() { return getRoot().findViewById(org.garratra.midalia.R.id.captionRecordingController); }
  public android.widget.TextView getTvSend() { return getRoot().findViewById(org.garratra.midalia.R.id.tvSend); }
  public android.widget.EditText getEtComment() { return getRoot().findViewById(org.garratra.midalia.R.id.etComment); }
  public android.widget.LinearLayout getLlRecordDot() { return getRoot().findViewById(org.garratra.midalia.R.id.llRecordDot); }
  public android.widget.LinearLayout getLlContent() { return getRoot().findViewById(org.garratra.midalia.R.id.llContent); }
  public android.widget.LinearLayout getLlAreaRecord() { return getRoot().findViewById(org.garratra.midalia.R.id.llAreaRecord); }
}
