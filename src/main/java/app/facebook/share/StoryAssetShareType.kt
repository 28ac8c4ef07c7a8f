/*
 * Single ProtocolSpec constant that returns the share-story request action string and the protocol
 * version number passed to it.
 */
package app.facebook.share

import platform.ProtocolSpec

enum class StoryAssetShareType(private val protocolVersion: Int) : ProtocolSpec {

    SHARE_STORY_ASSET(20170417);

    override fun getProtocolVersion(): Int {
        return protocolVersion
    }

    override fun getAction(): String {
        return "com.facebook.platform.action.request.SHARE_STORY"
    }
}
