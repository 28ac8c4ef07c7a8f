/*
 * Adds no members to HashMap<String, Any>.
 */
package video

class ParamMapCopy : HashMap<String, Any>()
