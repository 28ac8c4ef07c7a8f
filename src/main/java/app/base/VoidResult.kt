package app.base

import androidx.lifecycle.ViewModel

/**
 * Base of the view models that hold request controllers (NetworkModule2, CplViewModel): a plain
 * ViewModel, so screens and views get them from their ViewModelProvider.
 */
open class VoidResult : ViewModel()
