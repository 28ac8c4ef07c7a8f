/*
 * A String-to-Any map used as the question-result request body.
 */
package app.shorts

import java.util.HashMap

internal class StringKeyHashMap22 : HashMap<String, Any>()
