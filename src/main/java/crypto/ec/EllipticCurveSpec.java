/*
 * Converts a curve, base point and order into standard java.security elliptic curve parameters
 * with cofactor 1. The curve coefficients become BigIntegers. The field becomes a prime field when
 * its degree is 1 and a binary field otherwise, and the base point is normalized before its
 * coordinates are read.
 */
package crypto.ec;

import crypto.math.Curve;
import crypto.math.Point;

import app.galois.GaloisField;
import app.galois.Polynomial;
import app.galois.PolynomialField;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/**
 * JCA elliptic curve parameters built from a curve, a base point and its order,
 * with a cofactor of 1.
 */
public final class EllipticCurveSpec extends ECParameterSpec {
	public EllipticCurveSpec(
			Curve curve,
			Point generator,
			BigInteger order) {
		super(
				createCurve(curve),
				createPoint(generator),
				order,
				1);
	}

	private static EllipticCurve createCurve(Curve curve) {
		// No seed is passed, so the resulting curve carries none.
		return new EllipticCurve(
				createField(curve.field),
				curve.a.toBigInteger(),
				curve.b.toBigInteger(),
				null);
	}

	private static ECField createField(GaloisField field) {
		// Degree 1 means a prime field, described only by its characteristic.
		if (field.getDegree() == 1) {
			return new ECFieldFp(field.getCharacteristic());
		}
		Polynomial polynomial = ((PolynomialField) field).getPolynomial();
		int[] exponents = polynomial.exponents;
		if (exponents != null) {
			exponents = new int[exponents.length];
			System.arraycopy(polynomial.exponents, 0, exponents, 0, exponents.length);
		}
		int last = exponents.length - 1;
		int count = exponents.length - 2;
		if (count < 0) {
			throw new IllegalArgumentException(new StringBuffer(1).append(" > ").append(last).toString());
		}
		// The first and last exponents are dropped; the last one, read again below, becomes the
		// field degree. For exponents {0, 2, 3, 8}, the middle {2, 3} becomes {3, 2} with degree
		// 8, which is the descending order ECFieldF2m expects.
		int[] newComponents = new int[count];
		if (exponents.length - 1 < count) {
			System.arraycopy(exponents, 1, newComponents, 0, exponents.length - 1);
		} else {
			System.arraycopy(exponents, 1, newComponents, 0, count);
		}
		// middle exponents in reverse order
		int[] mp = new int[count];
		int index = 0;
		while (--count >= 0) {
			mp[count] = newComponents[index];
			index++;
		}
		int degree2 = polynomial.exponents[polynomial.exponents.length - 1];
		return new ECFieldF2m(degree2, mp);
	}

	private static ECPoint createPoint(Point point) {
		// A point still not in normal form after normalize() is rejected with
		// IllegalStateException before x or y is read.
		point = point.normalize();
		if (!point.isNormalForm()) {
			throw new IllegalStateException("point not in normal form");
		}
		BigInteger x = point.x.toBigInteger();
		if (!point.isNormalForm()) {
			throw new IllegalStateException("point not in normal form");
		}
		BigInteger y = point.getY().toBigInteger();
		return new ECPoint(x, y);
	}
}
