package core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds any view model with a no-argument constructor; the app's factory adds its own cases. */
open class BaseViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = super.create(modelClass)
}
