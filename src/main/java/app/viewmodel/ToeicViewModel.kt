package app.viewmodel

import androidx.lifecycle.ViewModel
import app.profile4.ToeicGradingViewModel

/**
 * The hero tab's grade step: the grades on offer (gradingSource) and the saving of the chosen one
 * (loadingSource), both from the grading requests of gradingViewModelSource.
 */
class ToeicViewModel : ViewModel() {
    val gradingViewModelSource = lazy { ToeicGradingViewModel() }
    val gradingSource = lazy { gradingViewModelSource.value.toeicGradingState }
    val loadingSource = lazy { gradingViewModelSource.value.talleDorReloadState }
}
