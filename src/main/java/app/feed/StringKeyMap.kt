/*
 * Map keyed by strings that BookmarkRequest sends as its request body.
 */
package app.feed

import java.util.HashMap

class StringKeyMap : HashMap<String, Any>()
