/*
 * Declares a class with no members.
 */
package app.ads.bridge

class EmptyHolder
