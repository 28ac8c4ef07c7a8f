/*
 * Models a JSON response nested as data, then questions, then options, with each JSON key fixed by
 * SerializedName and every level Parcelable so the whole tree can be passed between Android
 * components.
 */
package org.garratra.mvvm.model.data.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OnboardingQuestionData(
    @SerializedName("data")
    val data: Data

) : Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("questions")
        val questions: List<Question>

    ) : Parcelable {

        @Parcelize
        data class Question(
            @SerializedName("type")
            val type: String,

            @SerializedName("description")
            val description: String,

            @SerializedName("options")
            val options: ArrayList<Option>

        ) : Parcelable {

            @Parcelize
            data class Option(

                @SerializedName("title")
                val title: String,

                @SerializedName("id")
                val id: Int,

                @SerializedName("details")
                val details: ArrayList<String>? = null

            ) : Parcelable
        }
    }
}
