package org.garratra.mvvm.model.data.hero.user

import com.google.gson.annotations.SerializedName as Alias
import java.util.ArrayList

data class HeroUserProfileData(
    @Alias("data")
    val data: Data? = null,
) {

    companion object {

        /**
         * Returns a profile whose data is null, so callers cannot tell it apart from a profile
         * that arrived without data.
         */
        fun empty(): HeroUserProfileData {
            return HeroUserProfileData()
        }
    }

    /**
     * The alias "package" is a Kotlin keyword, so the property is named package1. Only
     * contactEmail, hasChallenge, weeklyCount, suggestCoursesPerWeek, courseCountByWeekday and
     * infoCompleted are non-null; callers must null-check the rest.
     */
    data class Data(
        @Alias("contactEmail")
        val contactEmail: String,
        @Alias("language")
        val language: String?,
        @Alias("package")
        val package1: String?,
        @Alias("expireDate")
        val expireDate: String?,
        @Alias("referralCode")
        val referralCode: String?,
        @Alias("hasChallenge")
        val hasChallenge: Boolean,
        @Alias("phoneNumberAuthenticated")
        val phoneNumberAuthenticated: Boolean?,
        @Alias("accountAuthenticated")
        val accountAuthenticated: Boolean?,
        @Alias("character")
        val character: CharactersData.ItemData?,
        @Alias("courseGrading")
        val courseGrading: CourseGrading?,
        @Alias("targetCourseGrading")
        val targetCourseGrading: TargetCourseGrading?,
        @Alias("weeklyCount")
        val weeklyCount: Long,
        @Alias("suggestCoursesPerWeek")
        val suggestCoursesPerWeek: Long,
        @Alias("courseCountByWeekday")
        val courseCountByWeekday: CourseCountByWeekday,
        @Alias("infoCompleted")
        val infoCompleted: InfoCompleted
    ) {

        /**
         * character holds a single ItemData; this wrapper holds a list of them.
         */
        data class CharactersData(
            @Alias("data")
            val data: ArrayList<ItemData>,
        ) {

            data class ItemData(
                @Alias("id")
                val id: Int,
                @Alias("kind")
                val kind: Int,
                @Alias("tier")
                val tier: Int,
                @Alias("name")
                val name: String,
                @Alias("detailed")
                val detailed: String,
                @Alias("images")
                val images: Image,
                @Alias("skill")
                val skill: Skill,
            ) {

                data class Image(
                    @Alias("selectChampion")
                    val selectChampion: String,
                    @Alias("selectChampionThumbnail")
                    val selectChampionThumbnail: String,
                    @Alias("homeTab")
                    val homeTab: String,
                    @Alias("courseEndOutline")
                    val courseEndOutline: String,
                    @Alias("homeTabChampionBackground")
                    val homeTabChampionBackground: String,
                    @Alias("learningStatistics")
                    val learningStatistics: String
                )

                data class Skill(
                    @Alias("basicCapacity")
                    val basicCapacity: String,
                    @Alias("superPower")
                    val superPower: String,
                )
            }
        }

        data class CourseGrading(
            @Alias("id")
            val id: Int,
            @Alias("name")
            val name: String,
            @Alias("description")
            val description: ArrayList<String>
        )

        /**
         * Same shape as CourseGrading, but a separate type, so values of one cannot be passed
         * where the other is expected.
         */
        data class TargetCourseGrading(
            @Alias("id")
            val id: Int,
            @Alias("name")
            val name: String,
            @Alias("description")
            val description: ArrayList<String>
        )

        /**
         * Fields are mutable vars defaulting to 0, so a count built without a day reads 0 there.
         * Changing a field after storing the object in a hashed collection changes its hashCode.
         */
        data class CourseCountByWeekday(
            @Alias("sunday")
            var sunday: Int = 0,
            @Alias("monday")
            var monday: Int = 0,
            @Alias("tuesday")
            var tuesday: Int = 0,
            @Alias("wednesday")
            var wednesday: Int = 0,
            @Alias("thursday")
            var thursday: Int = 0,
            @Alias("friday")
            var friday: Int = 0,
            @Alias("saturday")
            var saturday: Int = 0
        )

        data class InfoCompleted(
            @Alias("title")
            val title: String,
            @Alias("content")
            val content: String
        )
    }
}
