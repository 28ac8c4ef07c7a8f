package app.database.transactions

import app.network.module.RequestHelper

/** The request store of the app's settings: a request whose subscription the settings consumer keeps. */
class SettingsStore : RequestHelper<Any>()
