// Part of the backend stand-in (Backend.kt): the first version's REST API.
package backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.ConcurrentHashMap

/**
 * The first version's REST API, under the keys of its address strings (vt_*): sign-in and
 * sign-up by form post (the session code is a token of this backend), the account's user id and VIP
 * flags, and the channels to subscribe to (seed/channels.json) with the account's subscriptions.
 * A call names its account by the email and code in its query. Also the older About screen's page
 * (h17; h18 in Japanese): a plain web page about the app.
 */
object Legacy {
    private val subscriptions = ConcurrentHashMap<Int, List<String>>()

    fun register(backend: Backend) {
        backend.route("vt_normallogin") { call ->
            val account = call.backend.store.findAccount(call.param("email").orEmpty())
            if (account == null || account.password != call.param("password")) mapOf("success" to "false", "info" to "wrong email or password")
            else signedIn(call, account)
        }
        backend.route("vt_signup") { call ->
            val email = call.param("email").orEmpty()
            if (!email.contains("@") || call.param("password").isNullOrEmpty()) mapOf("success" to "false", "info" to "email and password are needed")
            else if (call.backend.store.findAccount(email) != null) mapOf("success" to "false", "info" to "this email is already signed up")
            else signedIn(call, call.backend.store.addAccount(email, call.param("password")!!, email.substringBefore("@"), call.param("gender"), call.param("birth")))
        }
        backend.route("vt_user_id") { call -> mapOf("user_id" to account(call).id.toString()) }
        backend.route("vt_vip_user_profile") { call ->
            account(call)
            mapOf("vip" to "0", "no_mobile_ad" to "0")
        }
        backend.route("vt_learn_progress") { call -> learnProgress(call) }
        backend.route("vt_question") { call ->
            questionAnswers[account(call).id] = call.body.keys.associateWith { formValues(call, it) }
            mapOf("success" to "true")
        }
        backend.route("h17") { _ -> Page(about("About MidaLia", "MidaLia: learn a language from videos with captions in two languages. Look up any word, save words and sentences, and practise them.")) }
        backend.route("h18") { _ -> Page(about("MidaLiaについて", "MidaLia：二か国語の字幕つき動画で語学を学ぶアプリです。単語を調べ、単語や文を保存して練習できます。")) }
        backend.route("vt_subscribe_channel") { call ->
            val channels = call.backend.store.seed("channels").map { it.asJsonObject }
            if (call.method == "POST") {
                val account = account(call)
                subscriptions[account.id] = formValues(call, "channels[]").filter { key -> channels.any { it.get("id").asString == key } }
            }
            val mine = call.query["email"]?.let { call.backend.store.findAccount(it) }?.let { subscriptions[it.id] }.orEmpty()
            mapOf("channels2" to channels.map { mapOf("key" to it.get("id").asString, "value" to it.get("title").asString, "subscribed" to (it.get("id").asString in mine)) })
        }
    }

    private fun about(title: String, text: String) =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>"

    private val questionAnswers = ConcurrentHashMap<Int, Map<String, List<String>>>()

    /** This week, Saturday first: each day's minutes (the videos of the lessons finished) and its share of the week. */
    private fun learnProgress(call: Call): Map<String, Any> {
        val store = call.backend.store
        val zone = ZoneId.systemDefault()
        val minutes = Courses.progress(account(call)).finished.groupBy({ it.second.atZone(zone).toLocalDate() }) { (courseId, _) ->
            val course = Courses.courses(store).first { it.get("id").asInt == courseId }
            ((store.video(course.get("videoId").asInt)?.get("duration")?.asInt ?: 0) + 59) / 60
        }.mapValues { it.value.sum() }
        val sunday = LocalDate.now(zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        val week = (6 downTo 0).map { sunday.plusDays(it.toLong()) }
        val total = week.sumOf { minutes[it] ?: 0 }
        val days = week.associate { day ->
            val used = minutes[day] ?: 0
            day.toString() to mapOf("total" to used, "short" to day.dayOfWeek.name.take(1), "percent" to if (total == 0) 0 else used * 100 / total)
        }
        return mapOf("plays" to mapOf("0" to days))
    }

    private fun signedIn(call: Call, account: Account) = mapOf(
        "success" to "true", "email" to account.email, "code" to call.backend.store.issueToken(account),
        "username" to account.name, "login_method" to "email", "dict_mode" to account.dictionaryMode,
    )

    /** Every value of a repeated field of a form-encoded body. */
    private fun formValues(call: Call, name: String): List<String> = call.bytes.toString(Charsets.UTF_8).split("&")
        .filter { Backend.decode(it.substringBefore("=")) == name }.map { Backend.decode(it.substringAfter("=")) }

    /** The account whose email and session code are in the query. */
    private fun account(call: Call): Account {
        val account = call.query["code"]?.let { call.backend.store.accountFor(it) }
        if (account == null || !account.email.equals(call.query["email"], ignoreCase = true)) throw Failure(401, 4001, "sign in first")
        return account
    }
}
