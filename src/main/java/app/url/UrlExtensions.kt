package app.url

/** A URL joined with the path (or template) that follows it. */
fun String.buildUrl(path: String): String = url.UrlBuilder.buildUrl(this, path)
