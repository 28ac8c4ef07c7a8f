/*
 * Indexes CA certificates by subject name and returns the first one whose subject equals a
 * certificate's issuer name and whose public key verifies its signature. Insertion-ordered maps
 * and sets make candidates be tried in constructor order, with equal certificates kept once.
 */
package cert.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class TrustAnchorStore(vararg caCerts: X509Certificate) : IssuerFinder {

    @JvmField
    val issuersBySubject: LinkedHashMap<X500Principal, MutableSet<X509Certificate>> = LinkedHashMap()

    // Groups the CA certificates by their subject name
    init {
        for (cert in caCerts) {
            var certs = issuersBySubject[cert.subjectX500Principal]

            if (certs == null) {
                certs = LinkedHashSet()
                issuersBySubject[cert.subjectX500Principal] = certs
            }

            certs.add(cert)
        }
    }

    override fun equals(obj: Any?): Boolean {
        return (obj === this)
                || (obj is TrustAnchorStore
                && obj.issuersBySubject == this.issuersBySubject)
    }

    override fun hashCode(): Int {
        return issuersBySubject.hashCode()
    }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        // An unknown issuer name returns null before any signature check.
        val possibleIssuers = issuersBySubject[issuer] ?: return null

        var verifiedBy: X509Certificate? = null

        for (possibleIssuer in possibleIssuers) {
            try {
                // Any exception from verify, not only a bad signature, skips this candidate; null
                // results if none verifies.
                cert.verify(possibleIssuer.publicKey)
                verifiedBy = possibleIssuer
                break
            } catch (ignored: Exception) {
                // not signed by this candidate, try the next one
            }
        }

        return verifiedBy
    }
}
