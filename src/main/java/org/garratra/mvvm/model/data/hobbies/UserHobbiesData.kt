package org.garratra.mvvm.model.data.hobbies

import com.google.gson.annotations.SerializedName as u528

import java.util.ArrayList

data class UserHobbiesData(
    @field:u528("data")
    val `data`: ArrayList<Data>
) {
    /**
     * Each entry holds only an id; no hobby name is carried here.
     */
    data class Data(
        @field:u528("hobbyId")
        val hobbyId: Int
    )
}
