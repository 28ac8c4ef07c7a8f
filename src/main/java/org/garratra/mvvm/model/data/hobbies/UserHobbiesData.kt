/*
 * Models a Gson-parsed response that lists hobby ids, each wrapped in its own Data object.
 */
package org.garratra.mvvm.model.data.hobbies

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UserHobbiesData(
    @field:SerializedName("data")
    val `data`: ArrayList<Data>
) {
    data class Data(
        @field:SerializedName("hobbyId")
        val hobbyId: Int
    )
}
