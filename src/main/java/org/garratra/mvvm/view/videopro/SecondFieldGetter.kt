/*
 * Function value that returns an ExamType's value field.
 */
package org.garratra.mvvm.view.videopro

import exam.ExamType

val examTypeValueGetter = { it: ExamType -> it.value }
