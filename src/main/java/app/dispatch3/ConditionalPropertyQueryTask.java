/*
 * Asks the measurement tracker for conditional properties on its executor and does not compute
 * them itself. When run, it takes the tracker from the wrapper's app component, calls prepare and
 * then ensureReady, and fetches service info with a false flag. It then queues a
 * ConditionalPropertyQueryAction on the tracker's executor, passing the caller's AtomicReference,
 * the event name, the origin and that info, so the caller reads the outcome from the reference it
 * supplied.
 */
package app.dispatch3;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertyQueryTask implements Runnable {
 public final AtomicReference result;
 public final MeasurementWrapper owner;
 public final String eventName;
 public final String origin;
 public ConditionalPropertyQueryTask(MeasurementWrapper measurementWrapper, AtomicReference atomicReference, String eventName, String origin) {
  this.owner = measurementWrapper;
  this.result = atomicReference;
  this.eventName = eventName;
  this.origin = origin;
 }

 @Override
 public final void run() {
  MeasurementWrapper measurementWrapper = this.owner;
  AtomicReference atomicReference = this.result;
  String eventName = this.eventName;
  String origin = this.origin;
  Tracker tracker = ((AppComponent)measurementWrapper.context).getTracker();
  tracker.prepare();
  tracker.ensureReady();
  zzq serviceInfo = tracker.fetchServiceInfo(false);
  tracker.runOnExecutor(new ConditionalPropertyQueryAction(tracker, atomicReference, eventName, origin, serviceInfo, 0));
 }
}
