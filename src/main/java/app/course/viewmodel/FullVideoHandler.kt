/*
 * Success callback of the video loader, which posts the data into fullVideoModel; null data throws
 * NullPointerException.
 */
package app.course.viewmodel

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.video.FullVideoData

class FullVideoHandler(private val viewModel: CourseViewModels): (FullVideoData?) -> Unit {
	override fun invoke(data: FullVideoData?) {
		viewModel.fullVideoModel.value.postValue(data!!)
	}
}
