/*
 * Holds shared prime fields for 2 and 3, plus a factory that validates an exponent list before
 * wrapping it as a polynomial field over GF2.
 */
package app.galois;

import java.math.BigInteger;

public abstract class GaloisFields {
    public static final PrimeField GF2 = new PrimeField(BigInteger.valueOf(2));
    public static final PrimeField GF3 = new PrimeField(BigInteger.valueOf(3));

    public static GF2PolynomialField createPolynomialField(int[] degrees) {
        // The lowest exponent must be 0. An empty array throws ArrayIndexOutOfBoundsException
        // here, not IllegalArgumentException.
        if (degrees[0] != 0) {
            throw new IllegalArgumentException(
                    "Irreducible polynomials in GF(2) must have constant term");
        }
        for (int i = 1; i < degrees.length; i++) {
            // Rejects equal or falling neighbours, so {0,1,1} fails. That ordering is what lets
            // getDegree read the last exponent as the highest.
            if (degrees[i] <= degrees[i-1]) {
                throw new IllegalArgumentException(
                        "Polynomial exponents must be montonically increasing");
            }
        }
        return new GF2PolynomialField(GF2, new Polynomial(degrees));
    }
}
