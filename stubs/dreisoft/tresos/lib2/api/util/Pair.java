// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.lib2.api.util;

import java.util.Objects;

/**
 * Two values, compared by value.
 */
public class Pair<A, B> {

	private final A first;

	private final B last;

	public Pair(final A first, final B last) {
		this.first = first;
		this.last = last;
	}

	public A getFirst() {
		return first;
	}

	public B getLast() {
		return last;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof Pair)) {
			return false;
		}
		Pair<?, ?> other = (Pair<?, ?>) obj;
		return Objects.equals(first, other.first) && Objects.equals(last, other.last);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, last);
	}

	@Override
	public String toString() {
		return "(" + first + ", " + last + ")";
	}
}
