/*
 * Empty common supertype extended by the container, modifier and receiver interfaces.
 */
package descriptors

interface Marker
