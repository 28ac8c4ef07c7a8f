/*
 * Gson maps a user profile onto this class, and RegisterResult carries it as data.
 */
package org.garratra.mvvm.model.data.auth

import com.google.gson.annotations.SerializedName

/**
 * Only avatarUrl, userName and gender are nullable and default to null, so callers must pass the
 * other fields.
 */
class User(
    @SerializedName("avatarUrl")
    var avatarUrl: String? = null,
    @SerializedName("contentLanguage")
    var contentLanguage: String,
    @SerializedName("displayName")
    var displayName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("dictionaryMode")
    var dictionaryMode: String,
    @SerializedName("gender")
    var gender: String? = null
)
