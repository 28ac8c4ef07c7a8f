/*
 * Network module subclass that adds a fixed 30-second timeout value.
 */
package app.ui.common

import app.network.module.NetworkModule2

class TimeoutConfig : NetworkModule2()
{
    val timeoutSeconds: Int = 30
}
