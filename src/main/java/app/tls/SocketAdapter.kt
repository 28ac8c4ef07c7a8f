/*
 * Defines what a TLS socket helper offers: a test for which sockets it handles, whether it is
 * usable, reading the chosen protocol, and setting TLS extensions for a hostname and protocol
 * list.
 */
package app.tls

import app.http.Protocol
import javax.net.ssl.SSLSocket

interface SocketAdapter {

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    val isSupported: Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureTlsExtensions(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    )
}
