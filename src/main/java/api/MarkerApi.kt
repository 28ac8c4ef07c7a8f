/*
 * Declares an empty interface with no endpoints, members or type parameters.
 */
package api

interface MarkerApi
