/*
 * Declaration exposing its context receivers as an untyped list.
 */
package descriptors

import java.util.ArrayList

interface Receivers : Marker {
  fun getContextReceivers(): ArrayList<Any>
}
