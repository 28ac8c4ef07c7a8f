// Part of the backend stand-in (Backend.kt): learning history, calendar, weekly plan and reminder time.
package backend

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap

/**
 * Learning history from the lessons an account finished (see [Courses]): the calendar of a date
 * range (each day with its finished lessons, days in the asker's time zone), the weekly plan of
 * lessons per weekday, the account's learning challenge (none joined), the learning diary (count of learning days) and the daily reminder time.
 */
object History {
    private val days = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
    private val weekly = ConcurrentHashMap<Account, MutableMap<String, Int>>()
    private val reminder = ConcurrentHashMap<Account, Pair<String, Boolean>>()

    fun register(backend: Backend) {
        backend.route("v24adf17ed22140c4") { call ->
            when (call.method) {
                "POST" -> mapOf("data" to mapOf("dates" to calendar(call)))
                "PATCH" -> mapOf("data" to plan(call, days.associateWith { call.param(it)?.toIntOrNull() }))
                else -> mapOf("data" to plan(call, emptyMap()))
            }
        }
        backend.route("v4244e1ec757f8e41") { call ->
            call.requireAccount()
            // No learning challenge is joined here: no countdown and no weekday minimums.
            mapOf("data" to mapOf("timezone" to "+08:00", "isChallenging" to false, "challengeCountdown" to 0,
                "minimumCoursesPerWeek" to 0, "minimumCoursesPerDay" to days.associateWith { 0 }))
        }
        backend.route("v45e83f2f4b68bdc5") { call ->
            val count = learningDays(call, ZoneOffset.UTC).size
            mapOf("data" to mapOf("cumulativeLearningDaysRecord" to mapOf("cumulativeLearningDays" to count), "nextCumulativeDaysAchievement" to next(count)))
        }
        backend.route("vd2f5c3aa0833fdf0") { call ->
            mapOf("data" to learningDays(call, ZoneOffset.UTC).size.takeIf { it > 0 }?.let { mapOf("cumulativeLearningDays" to it) })
        }
        backend.route("v81c07108a6aa3d18") { call ->
            if (call.body.containsKey("videoIds")) return@route Watch.status(call)
            val account = call.requireAccount()
            if (call.method == "POST") reminder[account] = (call.param("learningTime") ?: "20:00") to (call.param("enable") != "false")
            val (time, enable) = reminder[account] ?: ("20:00" to false)
            mapOf("data" to mapOf("learningTime" to time, "enable" to enable))
        }
    }

    /** The next milestone of learning days: 7, 30, 100, then every 100. */
    private fun next(count: Int) = listOf(7, 30, 100).firstOrNull { it > count } ?: (count / 100 + 1) * 100

    /** Each day on which the account finished a lesson, with those lessons, in the zone of [zone]. */
    fun learningDays(call: Call, zone: ZoneOffset): Map<LocalDate, List<Int>> =
        Courses.progress(call.requireAccount()).finished
            .groupBy({ it.second.atOffset(zone).toLocalDate() }, { it.first })
            .toSortedMap()

    private fun calendar(call: Call): List<Map<String, Any?>> {
        val start = call.param("startDate")?.let { OffsetDateTime.parse(it) } ?: throw Failure(400, 4400, "startDate is required")
        val end = call.param("endDate")?.let { OffsetDateTime.parse(it) } ?: throw Failure(400, 4400, "endDate is required")
        val courses = Courses.courses(call.backend.store)
        return learningDays(call, start.offset)
            .filterKeys { !it.isBefore(start.toLocalDate()) && !it.isAfter(end.toLocalDate()) }
            .map { (day, ids) ->
                mapOf("date" to day.toString(), "courses" to ids.distinct().map { id ->
                    val course = courses.first { it.get("id").asInt == id }
                    mapOf(
                        "thumbnailImage" to Courses.videoInfo(call, course)["imageUrl"],
                        "title" to course.get("courseTitle").asString,
                        "lesson" to course.get("title").asString,
                        "courseId" to id,
                        "status" to "finished",
                    )
                })
            }
    }

    /** The weekly plan: lessons per weekday (changed by the given counts) and their sum. */
    private fun plan(call: Call, changes: Map<String, Int?>): Map<String, Any?> {
        val plan = weekly.getOrPut(call.requireAccount()) { days.associateWith { 1 }.toMutableMap() }
        changes.forEach { (day, count) -> if (count != null) plan[day] = count }
        return mapOf("suggestCoursesPerWeek" to plan.values.sum(), "courseCountByWeekday" to days.associateWith { plan[it] })
    }
}
