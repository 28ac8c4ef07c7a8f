/*
 * Holds a polynomial over a GaloisField as coefficients from highest degree down to the constant,
 * without leading zeros except for the zero polynomial {0}. add XORs aligned coefficients and
 * builds its result through the constructor, so results stay normalized and getDegree can read the
 * degree from the array length.
 */
package reedsolomon;

public final class GaloisPolynomial {
  public final GaloisField field;
  public final int[] coefficients;

  /**
   * Rejects an empty array; an array without a leading zero is stored as given, not copied.
   * {0,0,5,7} becomes {5,7} and {0,0} becomes {0}.
   */
  public GaloisPolynomial(GaloisField galoisField, int[] values) {
    if (values.length == 0) {
      throw new IllegalArgumentException();
    } else {
      this.field = galoisField;
      int length = values.length;
      int firstNonZero;
      if (length > 1 && values[0] == 0) {
        // Strip leading zero coefficients
        for(firstNonZero = 1; firstNonZero < length && values[firstNonZero] == 0; ++firstNonZero) {
        }

        if (firstNonZero == length) {
          this.coefficients = new int[]{0};
        } else {
          this.coefficients = new int[length - firstNonZero];
          System.arraycopy(values, firstNonZero, this.coefficients, 0, this.coefficients.length);
        }
      } else {
        this.coefficients = values;
      }

    }
  }

  /**
   * Walks degrees downward, printing each nonzero coefficient as a power of a through logTable and
   * leaving out a coefficient of 1 except on the constant: {1,2,1} prints x^2 + ax + 1.
   */
  public final String toString() {
    StringBuilder builder = new StringBuilder(this.getDegree() * 8);
    int degree = this.getDegree();

    while(true) {
      while(true) {
        if (degree < 0) {
          return builder.toString();
        }

        int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
        if (coefficient != 0) {
          if (coefficient < 0) {
            builder.append(" - ");
            coefficient = -coefficient;
          } else if (builder.length() > 0) {
            builder.append(" + ");
          }

          if (degree == 0 || coefficient != 1) {
            GaloisField galoisField = this.field;
            switch(coefficient) {
              case 0:
                throw new IllegalArgumentException();
              case 1:
                builder.append('1');
                break;
              default:
                coefficient = galoisField.logTable[coefficient];
                if (coefficient == 0) {
                  builder.append('1');
                } else if (coefficient == 1) {
                  builder.append('a');
                } else {
                  builder.append("a^");
                  builder.append(coefficient);
                }
            }
          }

          if (degree != 0) {
            if (degree == 1) {
              builder.append('x');
            } else {
              builder.append("x^");
              builder.append(degree);
            }
          }
        }

        --degree;
      }
    }
  }

  /**
   * Both fields must be equal; a zero operand returns the other operand itself. Otherwise the
   * longer array's first lengthDiff terms are copied and the rest XORed, which aligns the
   * constants: {1,0,3} plus {1,3} gives {1,1,0}, and any cancelled leading terms are stripped by
   * the constructor.
   */
  public final GaloisPolynomial add(GaloisPolynomial addend) {
    GaloisField adender = addend.field;
    GaloisField field = this.field;

    if(field.equals(adender)) {
      int[] poly = this.coefficients;
      if(poly[0] == 0) return addend;

      int[] adenderPoly = addend.coefficients;
      if(adenderPoly[0] == 0) return this;

      int[] ai = poly;
      int[] bi = adenderPoly;
      if (poly.length <= adenderPoly.length) {
        ai = adenderPoly;
        bi = poly;
      }

      int[] sumDiff = new int[ai.length];
      int lengthDiff = ai.length - bi.length;

      System.arraycopy(ai, 0, sumDiff, 0, lengthDiff);
      for(int i = lengthDiff; i< ai.length; ++i) {
        sumDiff[i] = bi[i - lengthDiff] ^ ai[i];
      }

      return new GaloisPolynomial(field, sumDiff);
    } else {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
  }

  /**
   * {0} also reports degree 0, so callers test coefficients[0] == 0 to tell zero apart from a
   * constant.
   */
  public final int getDegree() {
    return this.coefficients.length - 1;
  }
}
