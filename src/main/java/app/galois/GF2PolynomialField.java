/*
 * Models an extension field over a base field and a polynomial, and treats two instances as equal
 * when both parts are equal. Its degree is the base field's degree times the polynomial's highest
 * exponent, and its characteristic comes from the base field.
 */
package app.galois;

import java.math.BigInteger;

public final class GF2PolynomialField implements PolynomialField {
    public final GaloisField baseField;
    public final Polynomial polynomial;

    public GF2PolynomialField(PrimeField baseField, Polynomial polynomial) {
        this.baseField = baseField;
        this.polynomial = polynomial;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GF2PolynomialField)) {
            return false;
        }
        GF2PolynomialField temp = (GF2PolynomialField) o;
        if (this.baseField.equals(temp.baseField)
                && this.polynomial.equals(temp.polynomial)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int baseFieldHash = this.baseField.hashCode();
        int polynomialHash = this.polynomial.hashCode();
        // Rotating the polynomial hash by 16 bits before the XOR stops equal part hashes from
        // cancelling to zero, as a plain XOR would.
        return baseFieldHash ^ ((polynomialHash << 16)
                | (polynomialHash >>> 16));
    }

    @Override
    public Polynomial getPolynomial() {
        return this.polynomial;
    }

    @Override
    public int getDegree() {
        int[] exp = this.polynomial.exponents;
        // The last exponent is the highest only when exponents ascend, which createPolynomialField
        // checks. For example, exponents {0,1,3} over GF2 give 1 * 3 = 3.
        return this.baseField.getDegree() * exp[exp.length - 1];
    }

    @Override
    public BigInteger getCharacteristic() {
        return this.baseField.getCharacteristic();
    }
}
