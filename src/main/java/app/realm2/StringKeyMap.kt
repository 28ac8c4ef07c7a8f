package app.realm2

// Request body keyed by field name
class StringKeyMap : HashMap<String, Any>()
