/*
 * A finite field seen as its characteristic, held as a BigInteger, and its degree.
 */
package app.galois;

import java.math.BigInteger;

public interface GaloisField {
    BigInteger getCharacteristic();

    int getDegree();
}
