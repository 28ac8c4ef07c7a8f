/*
 * A HashMap<String, Any> that VideoInfoLoader fills as the extra-info request body.
 */
package video

class StringKeyMap : HashMap<String, Any>()
