package app.logging

/** The core's name for the view-model factory it hands out. */
typealias AppLogger = core.viewmodel.BaseViewModelFactory
