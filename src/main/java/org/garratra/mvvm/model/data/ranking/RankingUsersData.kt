/*
 * Models the users ranking JSON as a "data" object with lists of rank entries for today and
 * yesterday, each entry carrying its points, rank, size, a self flag and the users under it.
 */
package org.garratra.mvvm.model.data.ranking

import com.google.gson.annotations.SerializedName

data class RankingUsersData(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("today")
        val today: ArrayList<Ranking>,
        @SerializedName("yesterday")
        val yesterday: List<Ranking>
    ) {
        /**
         * One rank entry; today holds these in a mutable ArrayList, while yesterday exposes them
         * as a read-only List.
         */
        data class Ranking(
            @SerializedName("isSelf")
            val isSelf: Boolean,
            @SerializedName("points")
            val points: Int,
            @SerializedName("rank")
            val rank: Int,
            @SerializedName("size")
            val size: Int,
            @SerializedName("users")
            val users: ArrayList<User>
        ) {
            data class User(
                @SerializedName("avatar")
                val avatar: String,
                @SerializedName("id")
                val id: Int,
                @SerializedName("name")
                val name: String
            )
        }
    }
}
