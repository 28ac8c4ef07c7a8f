/*
 * Single ProtocolSpec constant that returns the camera-effect request action string and the
 * protocol version number passed to it.
 */
package app.facebook.share

import platform.ProtocolSpec

enum class CameraEffectShareType(private val protocolVersion: Int) : ProtocolSpec {

    SHARE_CAMERA_EFFECT(20170417);

    override fun getProtocolVersion(): Int {
        return protocolVersion
    }

    override fun getAction(): String {
        return "com.facebook.platform.action.request.CAMERA_EFFECT"
    }
}
