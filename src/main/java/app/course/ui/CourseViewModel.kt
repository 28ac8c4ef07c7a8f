/*
 * Holds a CourseState that an upload task's callbacks update: cancel posts loading, success posts
 * null, and error posts the code and message.
 */
package app.course.ui

import app.network.module.NetworkModule2
import app.course.CourseState
import peldavo.VoidUploadTask

class CourseViewModel : NetworkModule2() {
   private val task by lazy {
      val task = VoidUploadTask()
      task.onCancel = ReloadAction(this)
      task.onSuccess = ErrorAction(this)
      task.onError = ProgressAction(this)
      task
   }

   val state by lazy { CourseState<Any>() }
}
