/*
 * Integer division and base-2 logarithm with an explicit java.math.RoundingMode, computed from
 * truncating division and bit counts rather than floating point.
 */
package math.rounding;

import java.math.RoundingMode;

public final class IntMath {

  public static int divide(int p, int q, RoundingMode mode) {
    // Throws NullPointerException for a null mode before any arithmetic.
    mode.getClass();
    if (q == 0) throw new ArithmeticException("/ by zero");
    int div = p / q;
    int rem = p - q * div;

    if (rem == 0) 	return div;

    // Gives 1 when p and q share a sign and -1 otherwise. The shift spreads the sign bit of p ^ q,
    // and OR-ing with 1 turns 0 into 1.
    int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
    boolean increment;
    switch (mode) {
      case UNNECESSARY:
        if (rem != 0) {
          throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
      case DOWN:
        increment = false;
        break;
      case UP:
        increment = true;
        break;
      case CEILING:
        increment = signum > 0;
        break;
      // Example: -7 / 2 truncates to -3 with rem -1 and signum -1, so FLOOR increments to -4.
      case FLOOR:
        increment = signum < 0;
        break;
      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN:
        int absRem = Math.abs(rem);
        // Compares |rem| with half of |q| without dividing. For 5 / 2 it is 1 - (2 - 1) = 0, a
        // tie, so HALF_UP gives 3 and HALF_EVEN keeps the even 2.
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        if (cmpRemToHalfDivisor == 0) {
          increment = (mode == RoundingMode.HALF_UP) | (mode == RoundingMode.HALF_EVEN & ((div & 1) != 0));
        } else {
          increment = cmpRemToHalfDivisor > 0;
        }
        break;
     default:
    	 throw new AssertionError();
    }
    return increment ? div + signum : div;
  }


  public static int log2(int x, RoundingMode mode) {
    if (x <= 0) {
      throw new IllegalArgumentException("x (" + x + ") must be > 0");
    }
    switch (mode) {
      case UNNECESSARY:
        boolean p1 = (x & (x - 1)) == 0;
        boolean p0 = x > 0;
        if (!(p1 & p0)) {
          throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
      case DOWN:
      case FLOOR:
        // Floor is the index of the highest set bit: 5 has 29 leading zeros, giving 31 - 29 = 2.
        return (Integer.SIZE - 1) - Integer.numberOfLeadingZeros(x);
      case UP:
      case CEILING:
        // Counts bits of x - 1 so exact powers of two are not rounded up: for 5 it counts bits of
        // 4, giving 32 - 29 = 3.
        return Integer.SIZE - Integer.numberOfLeadingZeros(x - 1);
      case HALF_DOWN:
      case HALF_UP:
      case HALF_EVEN:
    	    int leadingZeros = Integer.numberOfLeadingZeros(x);
        // 0xB504F333 is 2^31.5 rounded down, the log-scale midpoint between powers of two
        int greaterOrEqual = (-1257966797 >>> leadingZeros) - x;
        // Adds 1 when x exceeds the shifted midpoint. For x = 6 the midpoint shifts down to 5, and
        // 5 - 6 is negative, so its sign bit adds 1 and the result is 3.
        return (31 - leadingZeros) + (~~greaterOrEqual >>> 31);
     default:
    	 throw new AssertionError();
    }
  }

}
