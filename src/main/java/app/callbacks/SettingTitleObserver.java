/*
 * Shows each emitted title string in the setting screen's first label; the observed value must be
 * a String, or the cast throws.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import org.garratra.mvvm.view.SettingActivity;

public final class SettingTitleObserver implements Observer {

   public final SettingActivity activity;

   public SettingTitleObserver(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object title) {
      String name = (String)title;
      this.activity.getViewBinding().firstLabelText.setText(name);
   }
}
