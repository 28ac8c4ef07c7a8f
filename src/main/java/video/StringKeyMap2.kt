package video

/**
 * Map with string keys used as a request body.
 */
class StringKeyMap2 : HashMap<String, Any>()
