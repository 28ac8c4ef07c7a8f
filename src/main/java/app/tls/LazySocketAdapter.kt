/*
 * Wraps a factory so the real socket adapter is created only when first needed. The first socket
 * the factory matches creates the delegate, which every later call then uses.
 */
package app.tls

import app.http.Protocol
import javax.net.ssl.SSLSocket

class LazySocketAdapter(val socketAdapterFactory: Factory): SocketAdapter {
    var delegate: SocketAdapter? = null
    interface Factory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
            socketAdapterFactory.matchesSocket(sslSocket)

    /**
     * Reported true whatever the factory would say.
     */
    override val isSupported: Boolean = true

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
            delegateFor(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureTlsExtensions(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        delegateFor(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized so two threads cannot both create a delegate. Until a matching socket arrives
     * it returns null, and the TLS calls above do nothing. Once set, the delegate is returned even
     * for sockets the factory would not match.
     */
    @Synchronized
    fun delegateFor(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.createAdapter(sslSocket)
        }

        return delegate
    }
}
