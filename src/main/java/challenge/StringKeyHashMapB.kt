package challenge

import java.util.HashMap

// Request body map with String keys.
class StringKeyHashMapB : HashMap<String, Any>()
