package scheduling

/**
 * Task that can runs only once.
 * You should use lambda for initializing the object.
 */
class ActionTask(name: String, val action: () -> Unit) : ScheduledTask(name, true) {

  /**
   * Runs the action on each call and returns -1, which marks the task finished.
   */
  override fun nextDelay(): Long {
    action()
    return -1
  }
}
