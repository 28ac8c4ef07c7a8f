/*
 * Models a Gson-parsed response whose data array holds groups, each with a description and its own
 * list of hobbies identified by id and name.
 */
package org.garratra.mvvm.model.data.hobbies

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HobbiesData(
    @field:SerializedName("data")
    val `data`: ArrayList<Data>
) {
    data class Data(
        @field:SerializedName("description")
        val description: String,
        @field:SerializedName("hobbies")
        val hobbies: ArrayList<Hobby>
    ) {
        data class Hobby(
            @field:SerializedName("id")
            val id: Int,
            @field:SerializedName("name")
            val name: String
        )
    }
}
