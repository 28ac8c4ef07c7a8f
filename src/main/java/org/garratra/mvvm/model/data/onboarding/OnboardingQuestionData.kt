package org.garratra.mvvm.model.data.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as Alias

@Parcelize
data class OnboardingQuestionData(
    @Alias("data")
    val data: Data

) : Parcelable {

    @Parcelize
    data class Data(
        @Alias("questions")
        val questions: List<Question>

    ) : Parcelable {

        @Parcelize
        data class Question(
            @Alias("type")
            val type: String,

            @Alias("description")
            val description: String,

            @Alias("options")
            val options: ArrayList<Option>

        ) : Parcelable {

            /**
             * Only details is nullable and defaults to null; the other fields must be given.
             */
            @Parcelize
            data class Option(

                @Alias("title")
                val title: String,

                @Alias("id")
                val id: Int,

                @Alias("details")
                val details: ArrayList<String>? = null

            ) : Parcelable
        }
    }
}
