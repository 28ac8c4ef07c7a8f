/*
 * HashMap of String keys to nullable String values, filled by buildSocialLoginParams.
 */
package app.auth

class StringKeyedParamMap : HashMap<String, String?>()
