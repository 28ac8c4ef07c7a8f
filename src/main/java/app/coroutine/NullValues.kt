/*
 * Holds a single internal Symbol constant labelled NULL, shared across this module.
 */
package app.coroutine

import common.Symbol

internal val NULL = Symbol(0, "NULL")
