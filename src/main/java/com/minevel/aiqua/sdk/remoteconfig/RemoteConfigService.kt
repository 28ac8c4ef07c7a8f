/*
 * Contract for fetching a RemoteConfig, reporting through success or error callbacks.
 */
package com.minevel.aiqua.sdk.remoteconfig

interface RemoteConfigService {
    fun fetchRemoteConfig(
        response: (RemoteConfig) -> Unit,
        error: (Throwable) -> Unit
    )
}
