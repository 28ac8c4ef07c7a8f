/*
 * Function value that returns a Difficulty's value field.
 */
package org.garratra.mvvm.view.videopro

import exam.Difficulty

val difficultyValueGetter = { it: Difficulty -> it.value }
