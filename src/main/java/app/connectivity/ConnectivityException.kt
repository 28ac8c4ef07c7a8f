package app.connectivity

import java.io.IOException

/**
 * A request that failed because the device has no usable network connection.
 */
class ConnectivityException : IOException()
