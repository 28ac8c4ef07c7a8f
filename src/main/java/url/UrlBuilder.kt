package url

/** Joins the pieces of URLs, paths and keys in the order given. */
object UrlBuilder {
    @JvmStatic fun join(first: Any?, second: Any?): String = "$first$second"
    @JvmStatic fun build(first: Any?, second: Any?): String = "$first$second"
    @JvmStatic fun buildUrl(first: Any?, second: Any?): String = "$first$second"
    @JvmStatic fun concat(first: Any?, second: Any?): String = "$first$second"
    @JvmStatic fun combine(first: Any?, second: Any?): String = "$first$second"

    /** A locale's key: the language followed by the country, as "zhTW". */
    @JvmStatic fun localeKey(language: String, country: String): String = language + country
    @JvmStatic fun buildLocaleKey(language: String, country: String): String = language + country
}
