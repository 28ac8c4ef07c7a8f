/*
 * A String-keyed map of arbitrary values, used as the progress request body.
 */
package app.progress

class StringKeyHashMap : HashMap<String, Any>()
