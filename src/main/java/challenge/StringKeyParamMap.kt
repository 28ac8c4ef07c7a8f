/*
 * A subclass of HashMap<String, Any> that adds no members of its own.
 */
package challenge

import java.util.HashMap

class StringKeyParamMap : HashMap<String, Any>()
