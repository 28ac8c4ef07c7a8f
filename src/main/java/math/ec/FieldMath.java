/*
 * Implements addition, subtraction, multiplication, squaring and repeated squaring of four-limb
 * values modulo p, writing each result into a caller-supplied z. Reductions rest on 2^128 ≡ 2^97 +
 * 1 (mod p). multiply and square form an 8-limb product with NatArith and fold its high half back
 * with reduceWide, which ends with reduceCarry. add corrects with addOne, and subtract with the
 * matching inverse step.
 */
package math.ec;

import math.raw.NatArith;

/**
 * Arithmetic on 4-limb little-endian values modulo p = 2^128 - 2^97 - 1.
 */
public final class FieldMath {

    /**
     * The top limb 0xFFFFFFFD gives 2^128 − 2·2^96 − 1.
     */
    public static final int[] prime = new int[]{ -1, -1, -1, -3 };
    public static final int[] reduction1 = new int[]{ 1, 0, 0, 4, -2, -1, 3, -4 };
    public static final int[] reduction2 = new int[]{ -1, -1, -1, -5, 1, 0, -4, 3 };

    public static void add(int[] x, int[] y, int[] z) {
        long sum0 = (x[0] & 0xffffffffL) + (y[0] & 0xffffffffL);
        z[0] = (int) sum0;
        long sum1 = (x[1] & 0xffffffffL) + (y[1] & 0xffffffffL) + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = (x[2] & 0xffffffffL) + (y[2] & 0xffffffffL) + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = (x[3] & 0xffffffffL) + (y[3] & 0xffffffffL) + (sum2 >>> 32);
        int top = z[3] = (int) sum3;
        // The cheap test top ≥ 0xFFFFFFFC screens out most sums before the full comparison with p;
        // either a carry past 2^128 or a value ≥ p gets p subtracted through addOne.
        if ((int) (sum3 >>> 32) != 0 || top >>> 1 >= 2147483646 && NatArith.greaterOrEqual(z, prime)) {
            addOne(z);
        }
    }

    // Adds 2^97 + 1 (that is, 2^128 - p) to z.
    public static void addOne(int[] z) {
        long sum = (z[0] & 0xffffffffL) + 1L;
        z[0] = (int) sum;
        long carry = sum >> 32;
        if (carry != 0L) {
            long sum1 = carry + (z[1] & 0xffffffffL);
            z[1] = (int) sum1;
            long sum2 = (sum1 >> 32) + (z[2] & 0xffffffffL);
            z[2] = (int) sum2;
            carry = sum2 >> 32;
        }
        // Any carry out of z[3] is dropped, so adding 2^128 − p modulo 2^128 subtracts p.
        z[3] = (int) ((0xffffffffL & z[3]) + 2L + carry);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] product = new int[8];
        NatArith.multiply(x, y, product);
        reduceWide(product, z);
    }

    // Reduces an 8-limb value to 4 limbs modulo p.
    public static void reduceWide(int[] xx, int[] z) {
        long x0 = xx[0] & 0xffffffffL;
        long x1 = xx[1] & 0xffffffffL;
        long x2 = xx[2] & 0xffffffffL;
        long x3 = xx[3] & 0xffffffffL;
        int x4 = xx[4];
        int x5 = xx[5];
        int x6 = xx[6];
        long x7 = xx[7] & 0xffffffffL;
        // A high limb at position 4+i folds to limb i (×1) and to limb 3+i shifted left one bit
        // (×2^97). For limbs 5–7 the shifted part lands at 4 or above again, so t6 = x6 + 2·x7, t5
        // = x5 + 2·t6 and t4 = x4 + 2·t5 carry that chain down, and x7 also adds directly to limb
        // 3.
        long t6 = (x6 & 0xffffffffL) + (x7 << 1);
        long t5 = (x5 & 0xffffffffL) + (t6 << 1);
        long t4 = (x4 & 0xffffffffL) + (t5 << 1);
        long sum0 = x0 + t4;
        z[0] = (int) sum0;
        long sum1 = x1 + t5 + (sum0 >>> 32);
        z[1] = (int) sum1;
        long sum2 = x2 + t6 + (sum1 >>> 32);
        z[2] = (int) sum2;
        long sum3 = x3 + x7 + (t4 << 1) + (sum2 >>> 32);
        z[3] = (int) sum3;
        reduceCarry(z, (int) (sum3 >>> 32));
    }

    // Folds a carry word above the top limb back into z.
    public static void reduceCarry(int[] z, int carry) {
        long top;
        // A carry c worth c·2^128 is added as c to limb 0 and 2c to limb 3; a new carry out of
        // limb 3 repeats the fold.
        for (; carry != 0; carry = (int) (top >> 32)) {
            long c = carry & 0xffffffffL;
            long sum0 = (z[0] & 0xffffffffL) + c;
            z[0] = (int) sum0;
            long next = sum0 >> 32;
            if (next != 0L) {
                long sum1 = next + (z[1] & 0xffffffffL);
                z[1] = (int) sum1;
                long sum2 = (sum1 >> 32) + (z[2] & 0xffffffffL);
                z[2] = (int) sum2;
                next = sum2 >> 32;
            }
            top = (0xffffffffL & z[3]) + (c << 1) + next;
            z[3] = (int) top;
        }
    }

    public static void square(int[] x, int[] z) {
        int[] product = new int[8];
        NatArith.square(x, product);
        reduceWide(product, z);
    }

    /**
     * Computes x^(2^n) with n squarings; an n of 0 or less still performs one squaring.
     */
    public static void squareTimes(int n, int[] x, int[] z) {
        int[] product = new int[8];
        NatArith.square(x, product);
        reduceWide(product, z);
        while (--n > 0) {
            NatArith.square(z, product);
            reduceWide(product, z);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        // On borrow the raw result is x − y + 2^128; subtracting 2^97 + 1 here turns it into x − y
        // + p.
        if (NatArith.subtract(x, y, z) != 0) {
            long diff = (z[0] & 0xffffffffL) - 1L;
            z[0] = (int) diff;
            long carry = diff >> 32;
            if (carry != 0L) {
                long sum1 = carry + (z[1] & 0xffffffffL);
                z[1] = (int) sum1;
                long sum2 = (sum1 >> 32) + (z[2] & 0xffffffffL);
                z[2] = (int) sum2;
                carry = sum2 >> 32;
            }
            z[3] = (int) ((0xffffffffL & z[3]) - 2L + carry);
        }
    }

}
