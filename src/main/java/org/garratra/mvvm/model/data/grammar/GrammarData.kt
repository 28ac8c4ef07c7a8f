package org.garratra.mvvm.model.data.grammar

import com.google.gson.annotations.SerializedName as Alias

import com.midalia.core.mvvm.model.data.cefr.CoreCefr

import java.util.ArrayList

/**
 * The payload sits under the "data" key; each field reads the key named in its Alias.
 */
data class GrammarData(@Alias("data") val data: Data){
    data class Data(@Alias("id") var id: Int,
                    @Alias("name") var name: String,
                    @Alias("definition") var definition: String,
                    @Alias("description") var description: ArrayList<String>,
                    @Alias("cefrLevel") var cefrLevel: CoreCefr)
}
