package cert.trust

import java.security.cert.X509Certificate

/**
 * The result is nullable, so callers must handle a certificate with no known issuer.
 */
interface IssuerFinder {
    /**
     * Finds an issuer of the given certificate by name and public key
     *
     * @param cert The certificate to find the issuer of
     * @return The issuer of the given cert
     */
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
