package core

abstract class SeverityOrdered : Comparable<SeverityOrdered> {

    final override fun compareTo(other: SeverityOrdered): Int = Severity.ERROR.compareTo(Severity.ERROR)


}
