// Part of the backend stand-in (Backend.kt): plans, subscriptions and redeem codes (never paid by a store purchase).
package backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap

/**
 * Plans, subscriptions and redeem codes. The store list ("v73bdeb38e41aebd6") lists the plans of
 * seed/plans.json; an account has no subscription until a redeem code ("redeemCode", each code of
 * store.redeemCodes once) grants its plan for the plan's months; the latest subscription
 * ("v74daa4ad7630c398") and the membership ("vd7d0e2bdb2d2a0b5") tell it. A store purchase
 * ("vf9beb9b7479f74ab") can't be verified with the store here, so it is never accepted.
 */
object Payments {
    class Subscription(val plan: JsonObject, val paidAt: Date, val expiredAt: Date)

    private val subscriptions = WeakHashMap<Store, HashMap<Int, Subscription>>()
    private val usedCodes = WeakHashMap<Store, HashSet<String>>()

    fun register(backend: Backend) {
        backend.route("v73bdeb38e41aebd6") { call -> mapOf("data" to plans(call).map { storeItem(it) }) }
        backend.route("v74daa4ad7630c398") { call ->
            val account = call.requireAccount()
            mapOf("data" to active(call, account)?.let { latest(account, it) })
        }
        backend.route("vd7d0e2bdb2d2a0b5") { call ->
            mapOf("data" to active(call, call.requireAccount())?.let { membership(it) })
        }
        backend.route("vf9beb9b7479f74ab") { call ->
            call.requireAccount()
            mapOf("data" to mapOf("success" to false, "waitUntil" to 0))
        }
        backend.route("redeemCode") { call -> redeem(call) }
    }

    /** The account's subscription while it has not expired. */
    fun active(call: Call, account: Account): Subscription? =
        synchronized(subscriptions) { subscriptions[call.backend.store]?.get(account.id) }?.takeIf { it.expiredAt.after(Date()) }

    private fun plans(call: Call) = call.backend.store.seed("plans").map { it.asJsonObject }

    private fun redeem(call: Call): Any {
        val account = call.requireAccount()
        val code = call.param("code")?.trim().orEmpty()
        val entry = call.backend.store.redeemCodes.entries.firstOrNull { it.key.equals(code, ignoreCase = true) }
            ?: throw Failure(400, 4201, "this redeem code does not exist")
        val plan = plans(call).first { it.get("id").asString == entry.value }
        synchronized(subscriptions) {
            if (!usedCodes.getOrPut(call.backend.store) { HashSet() }.add(entry.key)) {
                throw Failure(400, 4202, "this redeem code has been used")
            }
            val now = Date()
            val end = Calendar.getInstance().apply { time = now; add(Calendar.MONTH, plan.get("month").asInt) }.time
            subscriptions.getOrPut(call.backend.store) { HashMap() }[account.id] = Subscription(plan, now, end)
        }
        return mapOf("data" to mapOf("success" to true))
    }

    private fun storeItem(plan: JsonObject) = mapOf(
        "id" to plan.get("id").asString,
        "shop" to plan.get("shop").asString,
        "saleAppProductId" to plan.get("saleAppProductId").asString,
        "originalAppProductId" to plan.get("originalAppProductId").asString,
        "description" to description(plan) + ("subtitleHtml" to null),
    )

    private fun description(plan: JsonObject) = mapOf(
        "tag" to plan.get("productType").asString,
        "title" to plan.get("title").asString,
        "duration" to mapOf("year" to 0, "month" to plan.get("month").asInt, "day" to 0),
    )

    private fun latest(account: Account, subscription: Subscription) = mapOf(
        "id" to "redeem-${account.id}",
        "userId" to account.id.toString(),
        "shop" to "redeem",
        "platform" to "Android",
        "lastTransactionId" to "",
        "paidAt" to time(subscription.paidAt),
        "subscriptionId" to subscription.plan.get("id").asString,
        "status" to "active",
        "refreshedAt" to time(subscription.paidAt),
        "products" to listOf(storeItem(subscription.plan) - "description" + ("description" to description(subscription.plan))),
    )

    private fun membership(subscription: Subscription) = mapOf(
        "shop" to "redeem",
        "role" to subscription.plan.get("productType").asString,
        "purchasedRole" to subscription.plan.get("productType").asString,
        "expiredAt" to time(subscription.expiredAt),
        "plan" to mapOf("name" to subscription.plan.get("title").asString, "attribute" to null, "description" to null),
        "meta" to null,
    )

    private fun time(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}
