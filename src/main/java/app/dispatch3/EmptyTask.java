/*
 * Task for a PeldaVo host whose reset does nothing.
 */
package app.dispatch3;

public final class EmptyTask extends BaseTask {

  @Override
  public final void onReset() {
    // no-op
  }

  public EmptyTask(PeldaVo host) {
    super(host);
  }
}
