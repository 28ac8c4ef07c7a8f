/*
 * Holds one untyped source object whose meaning depends on which callback runs. Each method casts
 * it to a different type: a work setup, a landing activity or a key string. An instance must
 * therefore be invoked only through the callback that matches what it was built with, or the cast
 * throws ClassCastException.
 */
package app.callbacks;

import io.realm.Realm;

import org.garratra.mvvm.model.data.hero.database.LearningNotificationInfoEntity;
import org.garratra.mvvm.view.LandingActivity;

import analytics.AnalyticsEventTracker;
import scheduling.WorkSetup;
import sync.Holder;
import tasks.OnFailureListener;
import transport.ActiveContext;

public final class NotificationSetupTask implements OnFailureListener, Holder.Block, Realm.Transaction {

   public final Object source;

   public NotificationSetupTask(Object source) {
      this.source = source;
   }

   @Override
   public final Object scheduleAll() {
      WorkSetup setup = (WorkSetup) this.source;
      // Hands every context the store loads to the scheduler. The Holder.Block contract is met by
      // returning null.
      for (ActiveContext context : setup.store.loadContexts()) {
         setup.scheduler.schedule(context, 1);
      }
      return null;
   }

   @Override
   public final void onFailure(Exception ex) {
      // The exception is ignored. A null event is reported through the login view model, and then
      // the login check runs as if the step had finished.
      LandingActivity activity = (LandingActivity) this.source;
      ((AnalyticsEventTracker) activity.loginViewModel()).report(null);
      activity.checkLoginAndProceed();
   }

   @Override
   public final void execute(Realm realm) {
      String notifyHourKey = (String) this.source;
      realm.insertOrUpdate(new LearningNotificationInfoEntity(notifyHourKey));
   }
}
