/*
 * Holds elliptic curve domain parameters. Equality compares the curve and generator with sameAs
 * and ignores order, and hashCode combines only those same two fields by XOR.
 */
package crypto.ec;

import crypto.math.Curve;
import crypto.math.Point;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public class DomainParameterBase implements AlgorithmParameterSpec {
	public Curve curve;

	public Point generator;

	public BigInteger order;

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof DomainParameterBase)) {
			return false;
		}
		DomainParameterBase that = (DomainParameterBase) obj;
		Curve that_curve = that.curve;
		return this.curve.sameAs(that_curve) && this.generator.sameAs(that.generator);
	}

	@Override
	public final int hashCode() {
		return this.curve.hashCode() ^ this.generator.hashCode();
	}
}
