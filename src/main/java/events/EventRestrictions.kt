/*
 * Keeps an in-memory table of per-event parameter values, read from a JSON string in the stored
 * task queue, and answers lookups against it. loadRules must run first; until it succeeds,
 * findRestrictiveValue finds no rules and returns null. Both methods return early when
 * FeatureFlags reports this object as crashing. They swallow Exceptions and pass any other
 * Throwable to FeatureFlags.handleThrowable.
 */
package events

import java.util.concurrent.CopyOnWriteArraySet

import org.json.JSONObject

import core.AppContext
import safety.FeatureFlags
import util.JsonUtils
import util.TaskQueueStore

/**
 * EventRestrictions
 *
 * Cached restriction rules
 */
object EventRestrictions {
    // Cached restriction rules
    private val restrictiveRules = ArrayList<RestrictiveRule>()
    /**
     * Names of events whose JSON entry has a process_event_name key, cleared and refilled on each
     * load.
     */
    private val processEventNames = CopyOnWriteArraySet<String>()
    private var initialized = false

    private class RestrictiveRule {
        lateinit var eventName: String
        lateinit var params: Map<String, String>
    }

    fun findRestrictiveValue(eventName: String, param: String): String? {
        if (FeatureFlags.isObjectCrashing(this)) {
            return null
        }

        try {
            // Walks a copy, so a concurrent loadRules that clears or refills the shared list does
            // not change the list mid-loop.
            val rules: List<RestrictiveRule> = ArrayList(restrictiveRules)
            for (rule in rules) {
                if (rule == null) {
                    continue
                }

                // The first rule with this event name that has the key wins. For example, a rule
                // for purchase with {currency: x} gives x for (purchase, currency) and null for
                // (purchase, amount).
                if (eventName == rule.eventName) {
                    for (key in rule.params.keys) {
                        if (param == key) {
                            return rule.params[key]
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        } catch (all: Throwable) {
            FeatureFlags.handleThrowable(this, all)
        }
        return null
    }

    fun loadRules() {
        if (FeatureFlags.isObjectCrashing(this)) {
            return
        }

        try {
            val taskQueue = TaskQueueStore.getTaskQueue(AppContext.getApplicationContext(), false)
                ?: return

            val jsonString = taskQueue.json
            if (jsonString == null || jsonString.isEmpty()) {
                return
            }

            // Parsing happens before the clears, so a malformed string throws here and leaves the
            // previous rules in place.
            val json = JSONObject(jsonString)
            restrictiveRules.clear()
            processEventNames.clear()

            val eventNames = json.keys()
            while (eventNames.hasNext()) {
                val eventName = eventNames.next()
                // A value that is not a JSON object throws here, which ends the load with only the
                // events read so far.
                val eventJson = json.getJSONObject(eventName)
                if (eventJson == null) {
                    continue
                }
                val restrictiveParams = eventJson.optJSONObject("restrictive_param")
                val rule = RestrictiveRule()
                rule.params = HashMap()
                rule.eventName = eventName
                // Only events with a restrictive_param object produce a rule. For example,
                // {"login": {"process_event_name": true}} adds login to processEventNames but
                // creates no rule.
                if (restrictiveParams != null) {
                    rule.params = JsonUtils.toStringMap(restrictiveParams)
                    restrictiveRules.add(rule)
                }

                // Events flagged for name processing
                if (eventJson.has("process_event_name")) {
                    processEventNames.add(eventName)
                }
            }
        } catch (e: Exception) {
            // ignore
        } catch (all: Throwable) {
            FeatureFlags.handleThrowable(this, all)
        }
    }
}
