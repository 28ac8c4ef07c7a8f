package fb

/**
 * Text of a stored object's fields, one "name=value" a line, for its toString.
 */
object RealmDump {
    fun dump(obj: Any): String =
        obj.javaClass.declaredFields.joinToString("\n") { field ->
            field.isAccessible = true
            "${field.name}=${field.get(obj)}"
        }
}
