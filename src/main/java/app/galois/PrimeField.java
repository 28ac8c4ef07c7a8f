/*
 * A prime field known only by its characteristic, with degree fixed at 1. Equality and hashing are
 * delegated to that BigInteger, and no primality check is made.
 */
package app.galois;

import java.math.BigInteger;

public final class PrimeField implements GaloisField {
    public final BigInteger characteristic;

    public PrimeField(BigInteger characteristic) {
        this.characteristic = characteristic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PrimeField) {
            return this.characteristic.equals(((PrimeField) o).characteristic);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.characteristic.hashCode();
    }

    @Override
    public int getDegree() {
        // Fixed at 1, so a GF2PolynomialField over this field has a degree equal to its top
        // exponent.
        return 1;
    }

    @Override
    public BigInteger getCharacteristic() {
        return this.characteristic;
    }
}
