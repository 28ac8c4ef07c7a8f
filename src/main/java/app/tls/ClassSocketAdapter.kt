/*
 * Passes the given SSLSocket class, or a supertype of it, straight to AndroidSocketAdapter.
 */
package app.tls

import javax.net.ssl.SSLSocket

class ClassSocketAdapter(sslSocketClass: Class<in SSLSocket>): AndroidSocketAdapter(sslSocketClass)
