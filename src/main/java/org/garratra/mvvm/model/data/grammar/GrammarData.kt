package org.garratra.mvvm.model.data.grammar

import com.google.gson.annotations.SerializedName

import com.midalia.core.mvvm.model.data.cefr.CoreCefr

import java.util.ArrayList

/**
 * The payload sits under the "data" key; each field reads the key named in its SerializedName.
 */
data class GrammarData(@SerializedName("data") val data: Data){
    data class Data(@SerializedName("id") var id: Int,
                    @SerializedName("name") var name: String,
                    @SerializedName("definition") var definition: String,
                    @SerializedName("description") var description: ArrayList<String>,
                    @SerializedName("cefrLevel") var cefrLevel: CoreCefr)
}
