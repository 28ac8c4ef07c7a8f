/*
 * Decides whether a calendar sets any daily course minimum; hasChallengeFor exposes the extension
 * to Java with the owner passed in explicitly.
 */
@file:JvmName("ChallengeCalendarDataKt")

package org.garratra.mvvm.model.data.hero.challenge

/** The same, with the asker handed in. */
@JvmName("hasChallengeFor")
fun hasChallenge(owner: Any, data: ChallengeCalendarData.Data?): Boolean = owner.hasChallenge(data)

fun Any.hasChallenge(data: ChallengeCalendarData.Data?): Boolean {
    data ?: return false
    // Null data gives false; Wednesday 2 with every other day 0 gives 2 > 0, so true, and all
    // zeros gives false.
    return (data.minimumCoursesPerDay.sunday
            + data.minimumCoursesPerDay.monday
            + data.minimumCoursesPerDay.tuesday
            + data.minimumCoursesPerDay.wednesday
            + data.minimumCoursesPerDay.thursday
            + data.minimumCoursesPerDay.friday
            + data.minimumCoursesPerDay.saturday) > 0
}
