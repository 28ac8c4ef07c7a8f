/*
 * Carries two login-result flags: whether the user is new and whether the content language
 * changed.
 */
package com.midalia.core.mvvm.model.data.login

data class CoreLoginInfoData(val isNewUser : Boolean,
                             val contentLanguageChanged : Boolean)
