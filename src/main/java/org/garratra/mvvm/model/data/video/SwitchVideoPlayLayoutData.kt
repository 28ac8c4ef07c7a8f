/*
 * Gson maps a JSON object with separate release and debug sections, each holding its own
 * isVocabChallengeEnable flag that defaults to false; a missing section stays null.
 */
package org.garratra.mvvm.model.data.video

import com.google.gson.annotations.SerializedName

data class SwitchVideoPlayLayoutData(
        @SerializedName("release")
        val release:Release?=null,
        @SerializedName("debug")
        val debug:Debug?=null
){
        /**
         * Same shape as Debug, but kept as its own type under the release key.
         */
        data class Release(
                @SerializedName("isVocabChallengeEnable")
                val isVocabChallengeEnable:Boolean=false
        )

        data class Debug(
                @SerializedName("isVocabChallengeEnable")
                val isVocabChallengeEnable:Boolean=false
        )
}
