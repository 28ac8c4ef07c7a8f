package app.bridge

/** The words of a search keyword, split on white space, empty pieces dropped. */
fun splitKeywords(keyword: String): List<String> = keyword.split(Regex("\\s+")).filter { it.isNotEmpty() }
