/*
 * Stores request parameters in a HashMap keyed by strings, and every override passes straight to
 * HashMap except remove with a null value, which removes nothing and returns false.
 */
package app.shorts

import java.util.HashMap

class ParamStringMap : HashMap<String, Any?>() {


  override fun remove(key: String, value: Any?): Boolean {
    return if (value == null) false else super.remove(key, value)
  }
  override fun get(key: String) = super.get(key)
  override fun remove(key: String) = super.remove(key)
  override fun containsKey(key: String) = super.containsKey(key)
  override fun getOrDefault(key: String, defaultValue: Any?) = super.getOrDefault(key, defaultValue)
}
