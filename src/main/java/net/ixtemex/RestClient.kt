/*
 * Sends REST requests through the a_2 builder and hands each reply to onSuccess with parsed JSON
 * or to onError with a throwable. Constructing a RestClient starts a thread named RESTClient, and
 * enqueueGet adds GET requests to the shared requests queue. Request2.execute builds the request
 * from its url, optional body and headers, sends it, and then checks the reply in a fixed order.
 * That order is: b() of -1, then b() other than HTTP_OK, then blank text, then text naming an
 * exception, then JSON parsing. On API 25 and below, a CertPathValidatorException triggers one
 * retry with a trust store that adds the embedded certificate. Every callback runs inside
 * runSafely, so exceptions thrown by callbacks do not leave execute.
 */
package net.ixtemex

import android.os.Build
import app.media.TaskRunner
import com.minevel.aiqua.sdk.internal.a_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.security.KeyStore
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateFactory
import java.util.concurrent.LinkedBlockingQueue
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.json.JSONException
import org.json.JSONObject

class RestClient: RestCallback {
    /**
     * LinkedBlockingQueue lets enqueueGet and another thread use the queue at the same time
     * without extra locking.
     */
    val requests = LinkedBlockingQueue<Request2>()
    fun runSafely(block: () -> Unit) {
        return try {
            block()
        }
        catch (t: Throwable) {
            // failures inside callbacks are ignored
        }
    }
    /**
     * The request has no headers and no body; offer on this queue fails only once Int.MAX_VALUE
     * items are already waiting.
     */
    fun enqueueGet(url: String, onSuccess: (JSONObject?) -> Unit, onError: (Throwable) -> Unit) {
        requests.offer(Request2("GET", url, null, null, onSuccess, onError))
    }

    inner class Request2(
        val method: String,
        val url: String,
        val headers: Map<String, String>?,
        val body: JSONObject?,
        val onSuccess: (JSONObject?) -> Unit,
        val onError: (Throwable) -> Unit

    ) {
        val timeoutMs: Int? = null
        val retryLimit: Int? = null
        /**
         * This flag is set before the retry so that the nested execute call cannot start another
         * certificate retry for the same Request2.
         */
        var trustFallbackApplied: Boolean = false
        /**
         * Returns a new instance of the named class, with no message, for exactly four names, and
         * returns null for any other name, including null.
         */
        fun exceptionForName(name: String?): Throwable? {
            return when (name) {
                "OutOfMemoryError" -> OutOfMemoryError()
                "MalformedURLException" -> MalformedURLException()
                "IOException" -> IOException()
                "CertPathValidatorException" -> CertPathValidatorException()
                else -> null
            }
        }


        /**
         * A non-null builder is used as given, which is how the retry passes its own builder back
         * in. Otherwise a builder is made from the url alone, or from the url plus the body with a
         * JSON Content-Type header.
         */
        fun execute(builder: a_2?) {
            val request = builder ?: when (body == null) {
                true -> a_2.a(url)
                else -> a_2.a(url, body).a("Content-Type", "application/json")
            }
            this.timeoutMs?.also(request::a)
            this.retryLimit?.also(request::b)
            headers?.forEach {
                request.a(it.key, it.value)
            }

            val response = request.a()

            // When b() is -1, c() is first matched against the exception names; text that matches
            // none of them is wrapped in ResponseError.
            if (response.b() == -1) {
                val t = exceptionForName(response.c())
                if (t != null) {

                    // Old Android versions lack the ISRG Root X1 certificate: retry once with it added
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                        && (t is CertPathValidatorException) && !trustFallbackApplied) {
                        // The retry happens only on API 25 or lower, only for a
                        // CertPathValidatorException, and at most once per Request2.
                        trustFallbackApplied = true
                        // The store starts empty and is filled with the issuers accepted by the
                        // platform's default trust managers, so the added certificate extends the
                        // system roots instead of replacing them. The aliases, such as "Default
                        // certificate 0-0" and "0-1", keep each entry distinct.
                        val keyStore  = KeyStore.getInstance(KeyStore.getDefaultType())
                        keyStore.load(null, null)
                        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
                        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
                        tmf.init(null as KeyStore?)
                        tmf.trustManagers.forEachIndexed { i, trustManager ->
                            val x509TrustManager = trustManager as X509TrustManager
                            x509TrustManager.acceptedIssuers.forEachIndexed { index, cert ->
                                keyStore.setCertificateEntry("Default certificate $i-$index", cert)
                            }
                        }
                        val certificateFactory = CertificateFactory.getInstance("X.509")
                        val certificate = """-----BEGIN CERTIFICATE-----
MIIFazCCA1OgAwIBAgIRAIIQz7DSQONZRGPgu2OCiwAwDQYJKoZIhvcNAQELBQAw
TzELMAkGA1UEBhMCVVMxKTAnBgNVBAoTIEludGVybmV0IFNlY3VyaXR5IFJlc2Vh
cmNoIEdyb3VwMRUwEwYDVQQDEwxJU1JHIFJvb3QgWDEwHhcNMTUwNjA0MTEwNDM4
WhcNMzUwNjA0MTEwNDM4WjBPMQswCQYDVQQGEwJVUzEpMCcGA1UEChMgSW50ZXJu
ZXQgU2VjdXJpdHkgUmVzZWFyY2ggR3JvdXAxFTATBgNVBAMTDElTUkcgUm9vdCBY
MTCCAiIwDQYJKoZIhvcNAQEBBQADggIPADCCAgoCggIBAK3oJHP0FDfzm54rVygc
h77ct984kIxuPOZXoHj3dcKi/vVqbvYATyjb3miGbESTtrFj/RQSa78f0uoxmyF+
0TM8ukj13Xnfs7j/EvEhmkvBioZxaUpmZmyPfjxwv60pIgbz5MDmgK7iS4+3mX6U
A5/TR5d8mUgjU+g4rk8Kb4Mu0UlXjIB0ttov0DiNewNwIRt18jA8+o+u3dpjq+sW
T8KOEUt+zwvo/7V3LvSye0rgTBIlDHCNAymg4VMk7BPZ7hm/ELNKjD+Jo2FR3qyH
B5T0Y3HsLuJvW5iB4YlcNHlsdu87kGJ55tukmi8mxdAQ4Q7e2RCOFvu396j3x+UC
B5iPNgiV5+I3lg02dZ77DnKxHZu8A/lJBdiB3QW0KtZB6awBdpUKD9jf1b0SHzUv
KBds0pjBqAlkd25HN7rOrFleaJ1/ctaJxQZBKT5ZPt0m9STJEadao0xAH0ahmbWn
OlFuhjuefXKnEgV4We0+UXgVCwOPjdAvBbI+e0ocS3MFEvzG6uBQE3xDk3SzynTn
jh8BCNAw1FtxNrQHusEwMFxIt4I7mKZ9YIqioymCzLq9gwQbooMDQaHWBfEbwrbw
qHyGO0aoSCqI3Haadr8faqU9GY/rOPNk3sgrDQoo//fb4hVC1CLQJ13hef4Y53CI
rU7m2Ys6xt0nUW7/vGT1M0NPAgMBAAGjQjBAMA4GA1UdDwEB/wQEAwIBBjAPBgNV
HRMBAf8EBTADAQH/MB0GA1UdDgQWBBR5tFnme7bl5AFzgAiIyBpY9umbbjANBgkq
hkiG9w0BAQsFAAOCAgEAVR9YqbyyqFDQDLHYGmkgJykIrGF1XIpu+ILlaS/V9lZL
ubhzEFnTIZd+50xx+7LSYK05qAvqFyFWhfFQDlnrzuBZ6brJFe+GnY+EgPbk6ZGQ
3BebYhtF8GaV0nxvwuo77x/Py9auJ/GpsMiu/X1+mvoiBOv/2X/qkSsisRcOj/KK
NFtY2PwByVS5uCbMiogziUwthDyC3+6WVwW6LLv3xLfHTjuCvjHIInNzktHCgKQ5
ORAzI4JMPJ+GslWYHb4phowim57iaztXOoJwTdwJx4nLCgdNbOhdjsnvzqvHu7Ur
TkXWStAmzOVyyghqpZXjFaH3pO3JLF+l+/+sKAIuvtd7u+Nxe5AW0wdeRlN8NwdC
jNPElpzVmbUq4JUagEiuTDkHzsxHpFKVK7q4+63SM1N95R1NbdWhscdCb+ZAJzVc
oyi3B43njTOQ5yOf+1CceWxG1bQVs5ZufpsMljq4Ui0/1lvh+wjChP4kqKOJ2qxq
4RgqsahDYVvTH9w7jXbyLeiNdd8XM2w9U/t7y0Ff/9yi0GE44Za4rF2LN9d11TPA
mRGunUHBcnWEvgJBQl9nJEiU0Zsnvgc/ubhPgXRR4Xq37Z0j4r7g1SgEEzwxA57d
emyPxgcYxn/eR44/KJ4EBs+lVDR3veyJm+kXQ99b21/+jh5Xos1AnX5iItreGCc=
-----END CERTIFICATE-----""".toByteArray(Charsets.UTF_8)
                        // Adds the PEM text above as one more X.509 entry beside the copied system
                        // issuers.
                        keyStore.setCertificateEntry("ISRG Root X1", certificateFactory.generateCertificate(ByteArrayInputStream(certificate)))
                        val tmf2 = TrustManagerFactory.getInstance(tmfAlgorithm)
                        // A second factory over the merged store supplies trust managers to a TLS
                        // context, whose socket factory is set on the same builder before execute
                        // runs again.
                        tmf2.init(keyStore)
                        val context = SSLContext.getInstance("TLS")
                        context.init(null, tmf2.trustManagers, null)
                        val sslSocketFactory = context.getSocketFactory()
                        request.a(sslSocketFactory)
                        execute(request)
                        // Returning here leaves the retry's outcome as the only one that reaches
                        // the callbacks.
                        return
                    }
                    runSafely { onError(t) }
                    return
                }
                runSafely {
                    val message = response.c()
                    onError(RestCallback.ResponseError(message))
                }
                return
            }
            else if (response.b() != HttpURLConnection.HTTP_OK) {
                // A reply other than 200 becomes an HttpError whose message is b() and c() joined
                // by a space.
                runSafely { onError(RestCallback.HttpError("${response.b()} ${response.c()}")) }
                return
            }
            val responseElement = response.c()

            // A 200 reply with null or blank text counts as a success with no JSON.
            if (responseElement.isNullOrBlank()) {
                return runSafely {
                    onSuccess(
                        null
                    )
                }
            }

            // Text equal to one of the four exception names is reported as that exception even
            // when the status is 200.
            val exception = exceptionForName(response.c())
            if (exception != null) {
                return runSafely { onError(exception) }
            }

            // Only a JSONException from parsing is caught here; onSuccess runs inside runSafely,
            // so its own failures never reach onError.
            try {
                val json = JSONObject(response.c())
                runSafely { onSuccess(json) }
            }
            catch (t: JSONException) {
                runSafely { onError(t) }
            }
        }
    }

    init {
        // The thread starts during construction, and the requests property is declared above this
        // init block, so Kotlin's top-to-bottom initialisation order has already set it up.
        val thread = Thread(TaskRunner(8, this))
        thread.name = "RESTClient"
        thread.start()
    }
}
