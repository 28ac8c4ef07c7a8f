package org.garratra.mvvm.model.data.hobbies

import com.google.gson.annotations.SerializedName as u528

import java.util.ArrayList

data class HobbiesData(
    @field:u528("data")
    val `data`: ArrayList<Data>
) {
    /**
     * Each entry pairs one description with its own list of hobbies, which may be empty.
     */
    data class Data(
        @field:u528("description")
        val description: String,
        @field:u528("hobbies")
        val hobbies: ArrayList<Hobby>
    ) {
        data class Hobby(
            @field:u528("id")
            val id: Int,
            @field:u528("name")
            val name: String
        )
    }
}
