/*
 * Builds exponent and logarithm tables for a field of size elements with XOR as addition, so
 * multiplying becomes adding logarithms; GaloisPolynomial and ReedSolomonCodec read these tables
 * and the shared zeroPoly directly.
 */
package reedsolomon;

public final class GaloisField {
  public static final GaloisField QR_CODE_FIELD;

  public final int primitivePoly;
  public final int[] expTable;
  public final int[] logTable;
  public final GaloisPolynomial zeroPoly;
  public final int size;

  public final int generatorBase;

  static {
    new GaloisField(4201, 4096, 1);
    new GaloisField(1033, 1024, 1);
    new GaloisField(67, 64, 1);
    new GaloisField(19, 16, 1);
    QR_CODE_FIELD = new GaloisField(285, 256, 0);
    new GaloisField(301, 256, 1);
  }

  /**
   * expTable[i] is 2 to the i: each step doubles x and, on reaching size, XORs in primitive and
   * masks; with 19 and 16, 8 doubles to 16 and becomes (16^19)&15 = 3.
   */
  public GaloisField(int primitive, int fieldSize, int base) {
    this.primitivePoly = primitive;
    this.size = fieldSize;
    this.generatorBase = base;
    this.expTable = new int[fieldSize];
    this.logTable = new int[fieldSize];
    int x = 1;

    int i;
    for(i = 0; i < fieldSize; ++i) {
      this.expTable[i] = x;
      x <<= 1;
      if (x >= fieldSize) {
        x ^= primitive;
        x &= fieldSize - 1;
      }
    }

    for(i = 0; i < fieldSize - 1; ++i) {
      this.logTable[this.expTable[i]] = i;
    }

    this.zeroPoly = new GaloisPolynomial(this, new int[]{0});
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("GF(0x");
    builder.append(Integer.toHexString(this.primitivePoly));
    builder.append(',');
    builder.append(this.size);
    builder.append(')');
    return builder.toString();
  }

  /**
   * Zero has no logarithm, so either zero operand returns 0; otherwise exponents add modulo
   * size-1, e.g. 2·2 gives expTable[1+1] = 4.
   */
  public final int multiply(int a, int b) {
    if (a == 0) return 0;
    if (b == 0) return 0;
    a = (this.logTable[a] + this.logTable[b]) % (this.size - 1);
    return this.expTable[a];
  }
}
