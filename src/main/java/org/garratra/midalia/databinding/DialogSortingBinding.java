/*
 * Binds the dialog_sorting layout: a LinearLayout root with four linear layouts, four plain text
 * views and four CoreIconTextView items, all kept as fields. inflate builds the tree and calls
 * bind, which looks up twelve ids one after another and returns a binding only when all are
 * present. The first missing id ends the search with a NullPointerException naming it. Numbered
 * fields line up by number in the constructor call, but several map to ids whose suffixes differ.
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

import com.midalia.core.view.textview.CoreIconTextView;

import org.garratra.midalia.R;

public final class DialogSortingBinding implements ViewBinding {
   @NonNull
   public final CoreIconTextView iconTextView1;
   @NonNull
   public final CoreIconTextView iconTextView2;
   @NonNull
   public final CoreIconTextView iconTextView3;
   @NonNull
   public final CoreIconTextView iconTextView4;
   @NonNull
   public final LinearLayout layout1;
   @NonNull
   public final LinearLayout layout2;
   @NonNull
   public final LinearLayout layout3;
   @NonNull
   public final LinearLayout layout4;
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final TextView textView3;
   @NonNull
   public final TextView textView4;

   /**
    * Parameter order is root, the four layouts, textView1, the four icon views, then textView2 to
    * textView4, which matches the order in which bind finds them.
    */
   public DialogSortingBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4, @NonNull TextView textView1, @NonNull CoreIconTextView iconTextView1, @NonNull CoreIconTextView iconTextView2, @NonNull CoreIconTextView iconTextView3, @NonNull CoreIconTextView iconTextView4, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
      this.root = root;
      this.layout1 = layout1;
      this.layout2 = layout2;
      this.layout3 = layout3;
      this.layout4 = layout4;
      this.textView1 = textView1;
      this.iconTextView1 = iconTextView1;
      this.iconTextView2 = iconTextView2;
      this.iconTextView3 = iconTextView3;
      this.iconTextView4 = iconTextView4;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
   }

   public static DialogSortingBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false keeps the parent's layout params for the root.
      // Attaching happens only through addView, which needs a non-null parent.
      View root = inflater.inflate(R.layout.dialog_sorting, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogSortingBinding bind(@NonNull View rootView) {
      // id mirrors the lookup in progress. For example, when layout1 to layout4 and text_view1
      // exist but icon_text_view1 does not, id is R.id.icon_text_view1 at the throw.
      int id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout1);
      if (layout1 != null) {
         // The root cast happens here, before the remaining lookups, so a root that is not a
         // LinearLayout throws ClassCastException even if later ids would be missing.
         LinearLayout root = (LinearLayout)rootView;
         id = R.id.layout2;
         LinearLayout layout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout2);
         if (layout2 != null) {
            id = R.id.layout3;
            LinearLayout layout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout3);
            if (layout3 != null) {
               id = R.id.layout4;
               LinearLayout layout4 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout4);
               if (layout4 != null) {
                  id = R.id.text_view1;
                  TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view1);
                  if (textView1 != null) {
                     id = R.id.icon_text_view1;
                     CoreIconTextView iconTextView1 = (CoreIconTextView)ViewBindings.findChildViewById(rootView, R.id.icon_text_view1);
                     if (iconTextView1 != null) {
                        // The second and fourth icon fields come from icon_text_view2_2 and
                        // icon_text_view4_2, not from ids ending in the bare number.
                        id = R.id.icon_text_view2_2;
                        CoreIconTextView iconTextView2 = (CoreIconTextView)ViewBindings.findChildViewById(rootView, R.id.icon_text_view2_2);
                        if (iconTextView2 != null) {
                           id = R.id.icon_text_view3;
                           CoreIconTextView iconTextView3 = (CoreIconTextView)ViewBindings.findChildViewById(rootView, R.id.icon_text_view3);
                           if (iconTextView3 != null) {
                              id = R.id.icon_text_view4_2;
                              CoreIconTextView iconTextView4 = (CoreIconTextView)ViewBindings.findChildViewById(rootView, R.id.icon_text_view4_2);
                              if (iconTextView4 != null) {
                                 // Likewise, textView2, textView3 and textView4 are read from
                                 // text_view2_4, text_view3_5 and text_view4_4.
                                 id = R.id.text_view2_4;
                                 TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view2_4);
                                 if (textView2 != null) {
                                    id = R.id.text_view3_5;
                                    TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view3_5);
                                    if (textView3 != null) {
                                       id = R.id.text_view4_4;
                                       TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, R.id.text_view4_4);
                                       if (textView4 != null) {
                                          // Every lookup above succeeded, so each argument is
                                          // non-null, matching the NonNull fields.
                                          return new DialogSortingBinding(root, layout1, layout2, layout3, layout4, textView1, iconTextView1, iconTextView2, iconTextView3, iconTextView4, textView2, textView3, textView4);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing id into its full package:type/entry name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }
}
