/*
 * A String-to-Any map used as the watched-time request body.
 */
package app.shorts

import java.util.HashMap

internal class ParamHashMap : HashMap<String, Any>()
