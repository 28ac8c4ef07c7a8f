/*
 * Empty marker interface with key and value type parameters.
 */
package contract2

interface KeyValueMarker<K, V>
