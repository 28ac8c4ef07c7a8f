/*
 * A single run() with no arguments or result, usable as an action to invoke later.
 */
package youtube.player.listener

interface PlayerCallback {
  fun run()
}
