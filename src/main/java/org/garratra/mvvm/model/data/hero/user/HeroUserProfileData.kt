/*
 * Maps a user profile JSON response onto Kotlin data classes, with each @SerializedName binding a
 * property to its JSON key. The nested classes mirror the nested objects: the chosen character
 * with its images and skill, the current and target course grading, course counts per weekday, and
 * completion info. The top-level wrapper holds one optional data object.
 */
package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The data property defaults to null, so this class can be built with no arguments.
 */
data class HeroUserProfileData(
    @SerializedName("data")
    val data: Data? = null,
) {

    companion object {

        /**
         * Returns a wrapper whose data is null through the constructor default. Because it is a
         * data class, any two results of this call compare equal.
         */
        fun empty(): HeroUserProfileData {
            return HeroUserProfileData()
        }
    }

    /**
     * contactEmail, hasChallenge, weeklyCount, suggestCoursesPerWeek, courseCountByWeekday and
     * infoCompleted have non-null types, while the rest are nullable. package1 reads the JSON key
     * "package" because package is a Kotlin keyword and cannot be a property name.
     */
    data class Data(
        @SerializedName("contactEmail")
        val contactEmail: String,
        @SerializedName("language")
        val language: String?,
        @SerializedName("package")
        val package1: String?,
        @SerializedName("expireDate")
        val expireDate: String?,
        @SerializedName("referralCode")
        val referralCode: String?,
        @SerializedName("hasChallenge")
        val hasChallenge: Boolean,
        @SerializedName("phoneNumberAuthenticated")
        val phoneNumberAuthenticated: Boolean?,
        @SerializedName("accountAuthenticated")
        val accountAuthenticated: Boolean?,
        @SerializedName("character")
        val character: CharactersData.ItemData?,
        @SerializedName("courseGrading")
        val courseGrading: CourseGrading?,
        @SerializedName("targetCourseGrading")
        val targetCourseGrading: TargetCourseGrading?,
        @SerializedName("weeklyCount")
        val weeklyCount: Long,
        @SerializedName("suggestCoursesPerWeek")
        val suggestCoursesPerWeek: Long,
        @SerializedName("courseCountByWeekday")
        val courseCountByWeekday: CourseCountByWeekday,
        @SerializedName("infoCompleted")
        val infoCompleted: InfoCompleted
    ) {

        /**
         * Wraps a list of ItemData under the key "data". In this file only its nested ItemData
         * type is used, by Data.character.
         */
        data class CharactersData(
            @SerializedName("data")
            val data: ArrayList<ItemData>,
        ) {

            /**
             * kind and tier are plain integers whose meaning is not defined here. images and skill
             * are required nested objects.
             */
            data class ItemData(
                @SerializedName("id")
                val id: Int,
                @SerializedName("kind")
                val kind: Int,
                @SerializedName("tier")
                val tier: Int,
                @SerializedName("name")
                val name: String,
                @SerializedName("detailed")
                val detailed: String,
                @SerializedName("images")
                val images: Image,
                @SerializedName("skill")
                val skill: Skill,
            ) {

                /**
                 * Holds six image strings, each under its own JSON key.
                 */
                data class Image(
                    @SerializedName("selectChampion")
                    val selectChampion: String,
                    @SerializedName("selectChampionThumbnail")
                    val selectChampionThumbnail: String,
                    @SerializedName("homeTab")
                    val homeTab: String,
                    @SerializedName("courseEndOutline")
                    val courseEndOutline: String,
                    @SerializedName("homeTabChampionBackground")
                    val homeTabChampionBackground: String,
                    @SerializedName("learningStatistics")
                    val learningStatistics: String
                )

                /**
                 * Holds the basicCapacity and superPower text of the character's skill.
                 */
                data class Skill(
                    @SerializedName("basicCapacity")
                    val basicCapacity: String,
                    @SerializedName("superPower")
                    val superPower: String,
                )
            }
        }

        /**
         * Has the same fields as TargetCourseGrading but is a separate type. Values of the two
         * classes are never equal, even when their fields match.
         */
        data class CourseGrading(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("description")
            val description: ArrayList<String>
        )

        data class TargetCourseGrading(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("description")
            val description: ArrayList<String>
        )

        /**
         * Holds one mutable counter per weekday, sunday through saturday, each defaulting to 0
         * when built from Kotlin without arguments.
         */
        data class CourseCountByWeekday(
            @SerializedName("sunday")
            var sunday: Int = 0,
            @SerializedName("monday")
            var monday: Int = 0,
            @SerializedName("tuesday")
            var tuesday: Int = 0,
            @SerializedName("wednesday")
            var wednesday: Int = 0,
            @SerializedName("thursday")
            var thursday: Int = 0,
            @SerializedName("friday")
            var friday: Int = 0,
            @SerializedName("saturday")
            var saturday: Int = 0
        )

        /**
         * Holds a title and content string pair.
         */
        data class InfoCompleted(
            @SerializedName("title")
            val title: String,
            @SerializedName("content")
            val content: String
        )
    }
}
