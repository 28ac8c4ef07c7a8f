/*
 * Orders instances only by severity, using Severity's own comparison.
 */
package core

abstract class SeverityOrdered : Comparable<SeverityOrdered> {

    abstract val severity: Severity

    final override fun compareTo(other: SeverityOrdered): Int = severity.compareTo(other.severity)


}
