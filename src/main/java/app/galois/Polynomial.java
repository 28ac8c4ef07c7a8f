/*
 * Stores a polynomial as an array of exponents, copied on construction. Equality and hashing go by
 * the array's contents.
 */
package app.galois;

import java.util.Arrays;

public final class Polynomial {
    public final int[] exponents;

    public Polynomial(int[] es) {
        int[] nes = new int[es.length];
        System.arraycopy(es, 0, nes, 0, es.length);
        this.exponents = nes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Polynomial) {
            return Arrays.equals(this.exponents, ((Polynomial) o).exponents);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int[] values = this.exponents;
        if (values == null) {
            return 0;
        }
        // The length seeds the hash so arrays of different lengths start apart. For {0,1}: start
        // 3, then 3*257 ^ 1 = 770, then 770*257 ^ 0 = 197890.
        int result = values.length + 1;
        for (int i = values.length - 1; i >= 0; i--) {
            result = (result * 257) ^ values[i];
        }
        return result;
    }
}
