package challenge

import java.util.HashMap

// Request body map with String keys.
class StringKeyHashMapC : HashMap<String, Any>()
