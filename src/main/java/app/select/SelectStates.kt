/*
 * Declares the select state and result markers, each built with 0 and its own name. It also
 * declares a no-op processor that returns null for any input.
 */
package app.select

import markers.StateMarker

@JvmField
public val NO_OP_PROCESSOR = { _: SelectInstance<*>, _: Any?, _: Any? -> null }

@JvmField
public val STATE_REG: StateMarker = StateMarker(0, "STATE_REG")
@JvmField
public val STATE_COMPLETED: StateMarker = StateMarker(0, "STATE_COMPLETED")
@JvmField
public val STATE_CANCELLED: StateMarker = StateMarker(0, "STATE_CANCELLED")

@JvmField
public val NO_RESULT: StateMarker = StateMarker(0, "NO_RESULT")
@JvmField
public val PARAM_CLAUSE_0: StateMarker = StateMarker(0, "PARAM_CLAUSE_0")
