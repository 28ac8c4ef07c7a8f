/*
 * A read-only list type whose elements are constants of one enum.
 */
package app.enums

interface EnumEntries<E : Enum<E>> : List<E>
