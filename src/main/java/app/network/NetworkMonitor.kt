package app.network

import app.network.module.DefaultApiRequest

/**
 * Store of the database's own objects, like the other stores the app database holds.
 */
class NetworkMonitor : DefaultApiRequest()
