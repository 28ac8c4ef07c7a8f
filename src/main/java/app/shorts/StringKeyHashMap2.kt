/*
 * A String-to-Any map used as the like-status request body.
 */
package app.shorts

import java.util.HashMap

internal class StringKeyHashMap2 : HashMap<String, Any>()
