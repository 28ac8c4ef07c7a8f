/*
 * Request helper whose result is an exercise's vocabulary data.
 */
package app.course.paging

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesExerciseVocabularyData

class ExerciseVocabularyRequest : RequestHelper<MyCoursesExerciseVocabularyData>()
