package app.json.adapter

/**
 * what name used for decoding json.
 */
@Target(AnnotationTarget.FIELD)
annotation class JsonName(val name: String)
