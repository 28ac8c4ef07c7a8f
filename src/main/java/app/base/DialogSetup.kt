package app.base

/** The setup steps and dismiss hook of the app's dialogs; each does nothing unless overridden. */
interface DialogSetup {
    fun setupViews() {}

    fun setupObservers() {}

    fun setupListeners() {}

    fun setupData() {}

    fun setupExtras() {}
}
