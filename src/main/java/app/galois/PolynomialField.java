/*
 * A Galois field that also exposes the polynomial it was built from.
 */
package app.galois;

public interface PolynomialField extends GaloisField {
    Polynomial getPolynomial();
}
