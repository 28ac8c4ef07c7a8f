package scheduling

/**
 * The class describing a task which can be scheduled.
 */
abstract class ScheduledTask(val name: String, val repeating: Boolean) {
  /**
   * A task prints as its name.
   */
  override fun toString(): String = name

  var owner: TaskOwner? = null
  /**
   * Stays -1 until something records a run.
   */
  var lastRun = -1L

  /** return -1 means the task gets finished */
  abstract fun nextDelay(): Long
}
