/*
 * Declares a named HashMap type with String keys and Any values.
 */
package app.observers

import java.util.HashMap

class StringKeyMap : HashMap<String, Any>()
