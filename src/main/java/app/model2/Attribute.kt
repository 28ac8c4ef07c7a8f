/*
 * Holds one immutable key, label and value triple, each nullable.
 */
package app.model2

class Attribute(val key: String?,
                val label: String?,
                val value: Any?)
