package app.base

/** The size of a dialog, under the name most dialogs import. */
typealias DialogSize = BaseDialog.DialogSize
