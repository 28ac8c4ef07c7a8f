/*
 * Represents a residue modulo FieldMath's prime as four little-endian 32-bit limbs, implementing
 * the FieldElement operations through FieldMath, NatArith and ModularOps. Each arithmetic method
 * allocates a fresh four-limb result and wraps it in a new instance, so the operands' limbs are
 * only read. Equality compares limbs directly, which matches value equality only while limbs stay
 * reduced below p.
 */
package math.ec;

import math.field.FieldElement;
import math.mod.ModularOps;
import math.raw.NatArith;
import math.util.IntArrays;

import java.math.BigInteger;

public final class FieldElement256
        extends FieldElement {

    /**
     * hashCode and bitLength read this value rather than anything derived from the limbs.
     */
    public static final BigInteger order = Curve128.Q;
    /**
     * The value is limbs[0] + limbs[1]·2^32 + limbs[2]·2^64 + limbs[3]·2^96.
     */
    public int[] limbs;

    public FieldElement256() {
        this.limbs = new int[4];
    }

    // Leaves the limbs unset.
    public FieldElement256(int unused) {}

    /**
     * The array is stored as given, so later writes to it change this element.
     */
    public FieldElement256(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FieldElement256)) {
            return false;
        }
        FieldElement256 other = (FieldElement256) obj;
        int[] own = this.limbs;
        int[] others = other.limbs;
        for (int i = 3; i >= 0; i--) {
            if (own[i] != others[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The order term is the same for every instance, so only the four limbs tell hashes apart.
        return order.hashCode() ^ IntArrays.hashCode(this.limbs, 4);
    }

    @Override
    public final int bitLength() {
        return order.bitLength();
    }

    @Override
    public final FieldElement add(FieldElement obj) {
        int[] z = new int[4];
        int[] other = ((FieldElement256) obj).limbs;
        FieldMath.add(this.limbs, other, z);
        return new FieldElement256(z);
    }

    @Override
    public final boolean isOne() {
        return NatArith.isOne(this.limbs);
    }

    @Override
    public final boolean isZero() {
        return NatArith.isZero(this.limbs);
    }

    @Override
    public final FieldElement divide(FieldElement obj) {
        int[] z = new int[4];
        // The divisor is inverted first and then multiplied in; z serves as both input and output
        // of multiply, which works because FieldMath.multiply writes the full product to its own
        // buffer before reducing into z.
        ModularOps.invert(FieldMath.prime, ((FieldElement256) obj).limbs, z);
        FieldMath.multiply(z, this.limbs, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement multiply(FieldElement obj) {
        int[] z = new int[4];
        int[] other = ((FieldElement256) obj).limbs;
        FieldMath.multiply(this.limbs, other, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement negate() {
        int[] z = new int[4];
        int[] x = this.limbs;
        // Zero is handled apart so the result is 0 rather than p itself, keeping the output below
        // p.
        if (NatArith.isZero(x)) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
        } else {
            NatArith.subtract(FieldMath.prime, x, z);
        }
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement square() {
        int[] z = new int[4];
        FieldMath.square(this.limbs, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement invert() {
        int[] z = new int[4];
        ModularOps.invert(FieldMath.prime, this.limbs, z);
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement subtract(FieldElement obj) {
        int[] z = new int[4];
        int[] other = ((FieldElement256) obj).limbs;
        FieldMath.subtract(this.limbs, other, z);
        return new FieldElement256(z);
    }

    @Override
    public final boolean testBitZero() {
        // Reports whether the value is odd.
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public final BigInteger toBigInteger() {
        // Limb i goes to byte offset (3 − i)·4, so limbs[3] comes first and limbs[0] fills bytes
        // 12–15. Zero limbs are skipped because the array starts zeroed, and sign 1 keeps the
        // result non-negative.
        byte[] bytes = new byte[16];
        for (int i = 0; i < 4; i++) {
            int limb = this.limbs[i];
            if (limb != 0) {
                NatArith.putIntBigEndian(bytes, limb, 3 - i << 2);
            }
        }
        return new BigInteger(1, bytes);
    }

    @Override
    public final FieldElement addOne() {
        int[] z = new int[4];
        // Adds one; if that carries past 128 bits, or the top limb is at least 0xFFFFFFFC and the
        // value reaches p, FieldMath.addOne adds 2^128 − p with the carry dropped, which subtracts
        // p.
        if (ModularOps.increment(4, this.limbs, z) != 0
                || z[3] >>> 1 >= 2147483646 && NatArith.greaterOrEqual(z, FieldMath.prime)) {
            FieldMath.addOne(z);
        }
        return new FieldElement256(z);
    }

    @Override
    public final FieldElement sqrt() {
        int[] x = this.limbs;
        if (!NatArith.isZero(x) && !NatArith.isOne(x)) {
            // Since p ≡ 3 (mod 4), the chain computes x^((p+1)/4) = x^(2^126 − 2^95): t1 = x^3, t2
            // = x^15, t3 = x^255, then x^(2^10−1), x^(2^20−1), x^(2^30−1), x^(2^31−1), and finally
            // 95 more squarings.
            int[] t1 = new int[4];
            FieldMath.square(x, t1);
            FieldMath.multiply(t1, x, t1);
            int[] t2 = new int[4];
            FieldMath.squareTimes(2, t1, t2);
            FieldMath.multiply(t2, t1, t2);
            int[] t3 = new int[4];
            FieldMath.squareTimes(4, t2, t3);
            FieldMath.multiply(t3, t2, t3);
            FieldMath.squareTimes(2, t3, t2);
            FieldMath.multiply(t2, t1, t2);
            FieldMath.squareTimes(10, t2, t1);
            FieldMath.multiply(t1, t2, t1);
            FieldMath.squareTimes(10, t1, t3);
            FieldMath.multiply(t3, t2, t3);
            FieldMath.square(t3, t2);
            FieldMath.multiply(t2, x, t2);
            FieldMath.squareTimes(95, t2, t2);
            FieldMath.square(t2, t3);
            // The candidate root is valid only if its square equals x.
            for (int i = 3; i >= 0; i--) {
                if (x[i] != t3[i]) {
                    // A mismatch means x is not a square, and null is returned.
                    return null;
                }
            }
            return new FieldElement256(t2);
        }
        // 0 and 1 are their own square roots, so they are returned unchanged.
        return this;
    }
}
