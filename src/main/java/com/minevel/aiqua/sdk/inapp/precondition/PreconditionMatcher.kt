/*
 * Decides whether an array of logged events satisfies a Precondition. match() checks the exclude
 * group first, then the include group. Each group combines its events with AND or OR. An event is
 * satisfied when the number of same-named logged events passing its parameter conditions compares
 * correctly with a target count, and each condition is tested through the supplied
 * ConditionMatcher.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import com.minevel.aiqua.sdk.inapp.Condition
import com.minevel.aiqua.sdk.inapp.ConditionMatcher
import com.minevel.aiqua.sdk.model.LoggedEvent
import org.json.JSONObject

internal class PreconditionMatcher(
    private val precondition: Precondition,
    private val conditionMatcher: ConditionMatcher,
) {
    private fun matchAdditionalCondition(
        condition: AdditionalCondition,
        loggedEvents: Array<LoggedEvent>
    ): Boolean {
        // Both branches stop at the first event that decides the result. With no events, OR gives
        // false and AND gives true, though match() never passes an empty group.
        return when (condition.operator) {
            PreconditionOperator.OR -> {
                condition.events.forEach {
                    if (matchEvent(it, loggedEvents)) return true
                }
                false
            }

            PreconditionOperator.AND -> {
                condition.events.forEach {
                    if (!matchEvent(it, loggedEvents)) return false
                }
                true
            }
        }
    }

    private fun matchCondition(
        parameter: JSONObject?,
        conditions: List<Condition>,
        operator: PreconditionOperator
    ): Boolean {
        // With no conditions, any parameters pass, even null; with conditions, a missing parameter
        // object never passes.
        if (conditions.isEmpty()) return true
        if (parameter == null) return false
        return when (operator) {
            PreconditionOperator.OR -> {
                conditions.forEach {
                    if (conditionMatcher.matches(it, parameter)) return true
                }
                false
            }

            PreconditionOperator.AND -> {
                conditions.forEach {
                    if (!conditionMatcher.matches(it, parameter)) return false
                }
                true
            }
        }
    }

    private fun matchEvent(
        event: PreconditionEvent,
        loggedEvents: Array<LoggedEvent>
    ): Boolean {
        // Number of logged events with the same name whose parameters satisfy the event's conditions
        val cnt =
            loggedEvents.filter { it.name == event.eventName && matchCondition(it.parameter, event.conditions, event.operator) }
                .size
        // Example: count 3 with GREATER_THAN_OR_EQUAL and four qualifying logged events gives 4 >=
        // 3, so the result is true.
        return when (event.countOperator) {
            PreconditionCountOperator.EQUAL -> cnt == event.count
            PreconditionCountOperator.NOT_EQUAL -> cnt != event.count
            PreconditionCountOperator.GREATER_THAN -> cnt > event.count
            PreconditionCountOperator.LESS_THAN -> cnt < event.count
            PreconditionCountOperator.GREATER_THAN_OR_EQUAL -> cnt >= event.count
            PreconditionCountOperator.LESS_THAN_OR_EQUAL -> cnt <= event.count
        }
    }

    fun match(loggedEvents: Array<LoggedEvent>): Boolean {
        // An empty exclude group excludes nothing, while a matching non-empty one rejects
        // regardless of the includes.
        val excluded = if (precondition.excludes.events.isNotEmpty())
            matchAdditionalCondition(precondition.excludes, loggedEvents)
        else
            false
        if (excluded) return false
        // With no include events, passing the exclude check is enough.
        return if (precondition.includes.events.isNotEmpty())
            matchAdditionalCondition(precondition.includes, loggedEvents)
        else
            true
    }
}
