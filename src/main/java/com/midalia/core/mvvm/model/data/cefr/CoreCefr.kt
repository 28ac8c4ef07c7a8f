/*
 * CEFR levels A1 through C2, each holding its text code.
 */
package com.midalia.core.mvvm.model.data.cefr

import java.util.Locale

enum class CoreCefr(val value: String) {
    A1("A1"),
    A2("A2"),
    B1("B1"),
    B2("B2"),
    C1("C1"),
    C2("C2");

    companion object {
        /**
         * Matches case-insensitively, so "b2" gives B2, while null or any unrecognized text falls
         * back to A1.
         */
        fun fromValue(value: String?): CoreCefr = when (value?.uppercase(Locale.ENGLISH)) {
            A1.value -> A1
            A2.value -> A2
            B1.value -> B1
            B2.value -> B2
            C1.value -> C1
            C2.value -> C2
            else -> A1
        }
    }
}
