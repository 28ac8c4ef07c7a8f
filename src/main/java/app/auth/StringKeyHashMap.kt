/*
 * A HashMap whose keys and values are both strings; it adds no behavior of its own.
 */
package app.auth

import java.util.HashMap

class StringKeyHashMap : HashMap<String, String>()
