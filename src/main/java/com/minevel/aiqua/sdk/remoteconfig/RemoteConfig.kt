/*
 * Settings decoded from remote configuration JSON, each with a default value.
 */
package com.minevel.aiqua.sdk.remoteconfig

data class RemoteConfig(
    val enablePushBooster: Boolean = false,
    val pbFetchInterval: Long = 0L,
    val pbMaxCampaigns: Int = 1,
    val endpoints: Endpoints? = null
)
