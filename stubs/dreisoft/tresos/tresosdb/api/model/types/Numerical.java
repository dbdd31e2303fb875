// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.types;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A numeric value of the model: an exact decimal number, or plus or minus infinity.
 */
public final class Numerical implements Comparable<Numerical> {

	/** The exact value; null for an infinite value. */
	private final BigDecimal value;

	/** -1 or 1 for an infinite value, 0 for a finite one. */
	private final int infinity;

	private Numerical(final BigDecimal value, final int infinity) {
		this.value = value;
		this.infinity = infinity;
	}

	/**
	 * Parses a decimal number (with an optional exponent), a hexadecimal number such as 0x1F, or INF / -INF.
	 * @param text The text to parse.
	 * @return The value of the text.
	 * @throws NumberFormatException if the text is not a number.
	 */
	public static Numerical valueOf(final String text) {
		String trimmed = text.trim();
		String unsigned = trimmed.startsWith("-") || trimmed.startsWith("+") ? trimmed.substring(1) : trimmed;
		boolean negative = trimmed.startsWith("-");
		if (unsigned.equalsIgnoreCase("INF")) {
			return new Numerical(null, negative ? -1 : 1);
		}
		if (unsigned.startsWith("0x") || unsigned.startsWith("0X")) {
			BigInteger hex = new BigInteger(unsigned.substring(2), 16);
			return new Numerical(new BigDecimal(negative ? hex.negate() : hex), 0);
		}
		return new Numerical(new BigDecimal(trimmed), 0);
	}

	/**
	 * @param d The value; may be infinite.
	 * @return The value as a Numerical.
	 * @throws NumberFormatException if the value is NaN.
	 */
	public static Numerical valueOf(final double d) {
		if (Double.isInfinite(d)) {
			return new Numerical(null, d > 0 ? 1 : -1);
		}
		return new Numerical(BigDecimal.valueOf(d), 0);
	}

	public double doubleValue() {
		return infinity != 0 ? infinity * Double.POSITIVE_INFINITY : value.doubleValue();
	}

	public long longValue() {
		return infinity != 0 ? (infinity > 0 ? Long.MAX_VALUE : Long.MIN_VALUE) : value.longValue();
	}

	@Override
	public int compareTo(final Numerical other) {
		if (infinity != 0 || other.infinity != 0) {
			return Integer.compare(infinity, other.infinity);
		}
		return Integer.signum(value.compareTo(other.value));
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof Numerical && compareTo((Numerical) obj) == 0;
	}

	@Override
	public int hashCode() {
		return infinity != 0 ? infinity : value.stripTrailingZeros().hashCode();
	}

	@Override
	public String toString() {
		return infinity != 0 ? (infinity > 0 ? "INF" : "-INF") : value.toPlainString();
	}
}
