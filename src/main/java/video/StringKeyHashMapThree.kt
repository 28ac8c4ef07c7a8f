/*
 * A HashMap subclass from String keys to any values, with no members of its own.
 */
package video

import java.util.HashMap

class StringKeyHashMapThree  : HashMap<String, Any>()
