package app.json.adapter

// This will skip the field when decoding it.
@Target(AnnotationTarget.FIELD)
annotation class JsonSkip
