/*
 * Inflates activity_course_inquiry and finds sixteen of its child views by id, keeping them in
 * final fields so the screen reads them without lookups. bind is the only place a binding is
 * built, and it fails as soon as one required view is absent.
 */
package org.garratra.midalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.garratra.midalia.R;

/** The views of activity_course_inquiry.xml that its screen reads. */
public final class ActivityCourseInquiryBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  public final LinearLayout rootView;
  /**
   * Each of these fields is non-null once the object exists, since the constructor is only reached
   * after every lookup has succeeded.
   */
  public final TextView tvClose;
  public final TextView tvCourseName;
  public final TextView tvSectionName;
  public final TextView tvInquiryType;
  public final Spinner spinnerInquiryType;
  public final TextView tvErrorHintInquiryType;
  public final EditText etInquirySubject;
  public final TextView tvErrorHintInquirySubject;
  public final EditText etInquiryDescription;
  public final TextView tvErrorHintInquiryDescription;
  public final FrameLayout flAddPhotoArea;
  public final FrameLayout flAddPhoto;
  public final FrameLayout flSelectedPhoto;
  public final ImageView ivAddPhoto;
  public final TextView tvIconCancelAddPhoto;
  public final TextView tvSend;

  /**
   * Private: instances come only from bind, through inflate or directly.
   */
  private ActivityCourseInquiryBinding(LinearLayout rootView, TextView tvClose, TextView tvCourseName, TextView tvSectionName, TextView tvInquiryType, Spinner spinnerInquiryType, TextView tvErrorHintInquiryType, EditText etInquirySubject, TextView tvErrorHintInquirySubject, EditText etInquiryDescription, TextView tvErrorHintInquiryDescription, FrameLayout flAddPhotoArea, FrameLayout flAddPhoto, FrameLayout flSelectedPhoto, ImageView ivAddPhoto, TextView tvIconCancelAddPhoto, TextView tvSend) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCourseName = tvCourseName;
    this.tvSectionName = tvSectionName;
    this.tvInquiryType = tvInquiryType;
    this.spinnerInquiryType = spinnerInquiryType;
    this.tvErrorHintInquiryType = tvErrorHintInquiryType;
    this.etInquirySubject = etInquirySubject;
    this.tvErrorHintInquirySubject = tvErrorHintInquirySubject;
    this.etInquiryDescription = etInquiryDescription;
    this.tvErrorHintInquiryDescription = tvErrorHintInquiryDescription;
    this.flAddPhotoArea = flAddPhotoArea;
    this.flAddPhoto = flAddPhoto;
    this.flSelectedPhoto = flSelectedPhoto;
    this.ivAddPhoto = ivAddPhoto;
    this.tvIconCancelAddPhoto = tvIconCancelAddPhoto;
    this.tvSend = tvSend;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityCourseInquiryBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied against a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCourseInquiryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so a caller passing true must also pass a
    // non-null parent; a null parent with true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_course_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, for example one set as a screen's content.
   */
  public static ActivityCourseInquiryBinding bind(View rootView) {
    // Holds the id tried last, so when a lookup fails the error can name that id.
    int id;
    // Labelled block: each break jumps past the return to the error below, which skips the
    // remaining lookups.
    missingId: {
      id = R.id.tvClose;
      // Searches the descendants of rootView for the id, and gives null when no view has it.
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }
      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }
      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }
      id = R.id.tvInquiryType;
      TextView tvInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryType == null) {
        break missingId;
      }
      id = R.id.spinnerInquiryType;
      Spinner spinnerInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInquiryType == null) {
        break missingId;
      }
      id = R.id.tvErrorHintInquiryType;
      TextView tvErrorHintInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHintInquiryType == null) {
        break missingId;
      }
      id = R.id.etInquirySubject;
      EditText etInquirySubject = ViewBindings.findChildViewById(rootView, id);
      if (etInquirySubject == null) {
        break missingId;
      }
      id = R.id.tvErrorHintInquirySubject;
      TextView tvErrorHintInquirySubject = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHintInquirySubject == null) {
        break missingId;
      }
      id = R.id.etInquiryDescription;
      EditText etInquiryDescription = ViewBindings.findChildViewById(rootView, id);
      if (etInquiryDescription == null) {
        break missingId;
      }
      id = R.id.tvErrorHintInquiryDescription;
      TextView tvErrorHintInquiryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHintInquiryDescription == null) {
        break missingId;
      }
      id = R.id.flAddPhotoArea;
      FrameLayout flAddPhotoArea = ViewBindings.findChildViewById(rootView, id);
      if (flAddPhotoArea == null) {
        break missingId;
      }
      id = R.id.flAddPhoto;
      FrameLayout flAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flAddPhoto == null) {
        break missingId;
      }
      id = R.id.flSelectedPhoto;
      FrameLayout flSelectedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedPhoto == null) {
        break missingId;
      }
      id = R.id.ivAddPhoto;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }
      id = R.id.tvIconCancelAddPhoto;
      TextView tvIconCancelAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCancelAddPhoto == null) {
        break missingId;
      }
      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }
      // Reached only when all sixteen lookups found a view, in the same order as the constructor's
      // parameters.
      return new ActivityCourseInquiryBinding((LinearLayout) rootView, tvClose, tvCourseName, tvSectionName, tvInquiryType, spinnerInquiryType, tvErrorHintInquiryType, etInquirySubject, tvErrorHintInquirySubject, etInquiryDescription, tvErrorHintInquiryDescription, flAddPhotoArea, flAddPhoto, flSelectedPhoto, ivAddPhoto, tvIconCancelAddPhoto, tvSend);
    }
    // getResourceName turns the id into its full resource name, package, type and entry, so if
    // tvSend is missing the message ends with that view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind or inflate; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
