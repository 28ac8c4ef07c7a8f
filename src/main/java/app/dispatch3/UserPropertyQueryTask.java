/*
 * Asks the measurement tracker for user properties on its executor and does not look them up
 * itself. When run, it takes the tracker from the wrapper's app component, calls prepare and then
 * ensureReady, and fetches service info with a false flag. It then queues a
 * UserPropertyQueryAction carrying the caller's AtomicReference, the name, the origin, that info
 * and the includeInternal flag. The caller reads the result from the reference it supplied.
 */
package app.dispatch3;

import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyQueryTask implements Runnable {
 public final AtomicReference result;
 public final MeasurementWrapper owner;
 public final String name;
 public final String origin;
 public final boolean includeInternal;

 public UserPropertyQueryTask(MeasurementWrapper measurementWrapper, AtomicReference atomicReference, String name, String origin, boolean includeInternal) {
  this.owner = measurementWrapper;
  this.result = atomicReference;
  this.name = name;
  this.origin = origin;
  this.includeInternal = includeInternal;
 }

 @Override
 public final void run() {
  MeasurementWrapper measurementWrapper = this.owner;
  AtomicReference atomicReference = this.result;
  String name = this.name;
  String origin = this.origin;
  boolean includeInternal = this.includeInternal;
  Tracker tracker = ((AppComponent)measurementWrapper.context).getTracker();
  tracker.prepare();
  tracker.ensureReady();
  zzq serviceInfo = tracker.fetchServiceInfo(false);
  // includeInternal is passed to the action unchanged; this task does no filtering of its own.
  tracker.runOnExecutor(new UserPropertyQueryAction(tracker, atomicReference, name, origin, serviceInfo, includeInternal));
 }
}
