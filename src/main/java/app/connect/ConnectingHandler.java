/*
 * Routes messages on the client's looper: code 1 runs pending work under the owner's lock, code 2
 * hands the failure to ApiClient.reportFailure, and any other code is ignored.
 */
package app.connect;

import android.os.Looper;
import android.os.Message;

import app.os.BaseHandler;

public final class ConnectingHandler extends BaseHandler {

  public final ApiClient owner;

  public ConnectingHandler(ApiClient owner, Looper looper) {
    super(looper);
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg) {
    int i = msg.what;
    ApiClient owner = this.owner;
    if (i != 1) {
      if (i != 2) {
        return;
      }
      ApiClient.reportFailure(owner);
      return;
    }
    // The check and the run happen under one lock hold, so the pending work cannot change between
    // them.
    owner.lock.lock();
    try {
      if (owner.hasPendingWork()) {
        owner.runPending();
      }
    } finally {
      owner.lock.unlock();
    }
  }
}
