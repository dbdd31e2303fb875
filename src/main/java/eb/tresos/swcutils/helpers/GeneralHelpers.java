package eb.tresos.swcutils.helpers;

import dreisoft.tresos.tresosdb.api.model.types.Numerical;

import eb.tresos.swcutils.api.LightweightIterable;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * This class provides helper methods of general purpose.
 */
public class GeneralHelpers {
	
	/**
	 * Returns the short file name of a full path
	 * @param fileName The full path to be reduced to it's short name
	 * @return The short file name of a full path, e.g. /tmp/foo.c => foo.c
	 */
	public static String getShortFileName(final String fileName) {
		// File splits on the platform's name separator, and getName returns the last segment.
		return new File(fileName).getName();
	}
	
	/**
	 * Returns the include protection macro string for a file
	 * @param fileName The file name to get the protection macro string for
	 * @return A string that for file "foobar.h" will return "FOOBAR_H"
	 */
	public static String getIncProtFileName(final String fileName) {
		// The directory part is removed first, and then every dot is replaced. For example,
		// "/tmp/foo.bar.h" gives "FOO_BAR_H".
		return getShortFileName(fileName).replace('.', '_').toUpperCase();
	}
	
	/**
	 * Returns the smallest mapping bit size that can hold the given number of bits.
	 * <br/>Mapping bit sizes: 8, 16, 32, 64.
	 * @param bits The number of bits to determine the suitable bit size for.
	 * @return The smallest mapping bit size in which the value can be represented.
	 */
	public static long getSuitableBitSize(final long bits) {
		// Zero and negative counts map to 8, and every count above 32, including counts above 64,
		// maps to 64.
		if (bits <= 8) return 8;
		if (bits <= 16) return 16;
		if (bits <= 32) return 32;
		return 64;
	}
	
	/**
	 * Returns the number of bytes required (rounding up) to represent the given number of bits.
	 * @param bits The number of bits to be represented.
	 * @return The number of bytes required (rounded up) to represent the given number of bits.
	 */
	public static int getRequiredBytes(final long bits) {
		return getRequiredX(bits, 8);
	}
	
	/**
	 * Returns the number of x required (rounding up) to represent the given number of bits.
	 * @param bits The number of bits to be represented.
	 * @param sizeOfX The size of X to calculate the required X for (e.g. 8 for bytes).
	 * @return The number of X required (rounded up) to represent the given number of bits.
	 */
	public static int getRequiredX(final long bits, final int sizeOfX) {
		// The integer quotient is rounded up when there is a remainder. For example, 17 bits with
		// size 8 give 2 remainder 1, so the result is 3.
		int xs = (int) (bits / sizeOfX);
		if((bits % sizeOfX) > 0) xs++;
		return xs;
	}
	
	/**
	 * Converts seconds to nanoseconds.
	 * @param seconds The time value as fraction of seconds to be converted to nanoseconds.
	 * @return The number of nanoseconds represented by the given value in seconds.
	 */
	public static long toNanos(final double seconds) {
		// The cast drops fractional nanoseconds toward zero. For example, 1.5 s gives
		// 1_500_000_000. Results outside the long range saturate, and NaN becomes 0.
		return ((long)(seconds * 1_000_000_000));
	}
	
	/**
	 * Converts nanoseconds to seconds.
	 * @param nanos The time value as nanoseconds to be converted to seconds.
	 * @return The number of seconds represented by the given value in nanoseconds.
	 */
	public static double toSeconds(final long nanos) {
		return nanos / 1e9;
	}
	
	/**
	 * Returns the Least Common Multiple (LCM) for the given values.
	 * <br>Uses the formula LCM(val1, val2) = val1 * val2 / GCD(val1, val2).
	 * @param val1 The first value.
	 * @param val2 The second value.
	 * @return The least common multiple for the given values 
	 */
	public static long lcm(final long val1, final long val2){
		// longValue keeps only the low-order 64 bits, so an LCM beyond the long range does not
		// come back intact.
		return lcm(BigInteger.valueOf(val1), BigInteger.valueOf(val2)).longValue();
	}

	/**
	 * Returns the Least Common Multiple (LCM) for the given values.
	 * <br>Uses the formula LCM(val1, val2) = val1 * val2 / GCD(val1, val2).
	 * @param val1 The first value.
	 * @param val2 The second value.
	 * @return The least common multiple for the given values 
	 */
	public static BigInteger lcm(final BigInteger val1, final BigInteger val2) {
		// BigInteger avoids overflow of the intermediate product. If both values are zero, the gcd
		// is zero and divide throws ArithmeticException.
		return val1.multiply(val2).divide(val1.gcd(val2));
	}
	
	/**
	 * Returns a hex representation of the byte stream.
	 * @param bytes The byte array to be transformed to hex
	 * @return The hex representation of a byte array in string format
	 */
	public static String bytesToHex(final byte[] bytes) {
		StringBuilder result = new StringBuilder();
		for (byte b : bytes) {
			// Formatter treats a negative byte as unsigned, so each byte always yields exactly two
			// uppercase digits. For example, {0x0A, (byte) 0xFF} gives "0AFF".
			result.append(String.format("%02X", b));
		}
		return result.toString();
	}
	
	/**
	 * Returns a MD5 hash for the given string
	 * @param name The string for which the hash is to be created
	 * @return A MD5 hash for the given string
	 */
	public static String toMd5Name(final String name) {
		String result = name;
		MessageDigest digest;
		try {
			// If MD5 is unavailable, the stack trace is printed and the input name is returned
			// unchanged instead of a hash.
			digest = MessageDigest.getInstance("MD5");
			result = bytesToHex(digest.digest(name.getBytes()));
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Compares two objects for equality. Returns <code>true</code> if both objects are <code>null</code>, or they are
	 * equal according to <code>{@link Object#equals(Object)}</code>. Otherwise <code>false</code> is returned. Note
	 * that if only one object is null, then no exception is thrown but the equality of both objects is set to be
	 * <code>false</code>.
	 * @param lhs The left hand side object to be compared to the other.
	 * @param rhs The other side to be compared to.
	 * @return True if both objects are <code>null</code> or are equal according to
	 * <code>{@link Object#equals(Object)}</code>, false otherwise.
	 */
	public static boolean nullSafeEquals(final Object lhs, final Object rhs) {
		return (lhs == null) ? (rhs == null) : lhs.equals(rhs);
	}
	
	/**
	 * Adds the specified object to the given collection, if the object is not <code>null</code>.
	 * @param <T> The type of the collection and the object which is added to it.
	 * @param c The collection where to add the given object (if not <code>null</code>).
	 * @param o The object to be added to the collection (if not <code>null</code>).
	 * @return True if the object was added to the collection. Note that <code>null</code> is never added to the
	 * collection.
	 */
	public static <T> boolean nullSafeAdd(final Collection<T> c, final T o) {
		// Short-circuiting means c is never touched when o is null. A collection that rejects a
		// duplicate also returns false here.
		return (o != null) && c.add(o);
	}

	/**
	 * Returns a set containing the given object. The returned set is immutable set. If the given object is
	 * <code>null</code>, the returned set will be empty.
	 * @param <T> The type of the object.
	 * @param o The object to be added to the returned set.
	 * @return An immutable set containing only the given object. If the given object is <code>null</code>, the set will
	 * be empty.
	 */
	public static <T> Set<T> nullSafeSingleton(final T o) {
		return (o != null) ? Collections.singleton(o) : Collections.emptySet();
	}

	/**
	 * Returns a new list containing all non-<code>null</code> elements of the given vararg array.
	 * @param <T> The type of the elements to be added to the list.
	 * @param values The vararg array of elements to be added to the returned list, if they are non-
	 * <code>null</code>.
	 * @return A new list containing all non-<code>null</code> elements from the given vararg array.
	 */
	@SafeVarargs
	public static <T> List<T> nullFilteredList(final T... values) {
		// An explicit null array yields an empty immutable list instead of throwing.
		return (values == null) ? Collections.emptyList() :
			Arrays.stream(values).filter(val -> (val != null)).collect(Collectors.toList());
	}
	
	/**
	 * Returns the union of the given collections. The iteration order of the returned set is predictable. It is
	 * determined by the iteration order of the given collection. Furthermore the collections are iterated
	 * sequentially and duplicate elements are only present once, with they occurrence with iterated the 1st time
	 * a duplicate element was found.
	 * @param <T> The element type.
	 * @param collections The collections from which to calculate the union set.
	 * @return The union of the given collections. 
	 */
	@SuppressWarnings("unchecked")
	@SafeVarargs
	public static <T> Set<T> unionSet(final Collection<? extends T>... collections) {
		// The union is sized up front from the sum of all collection sizes with load factor 1, so
		// filling it never triggers a rehash, even when no element repeats. Every argument must be
		// a non-null collection.
		int size = Stream.of(collections).mapToInt(c -> c.size()).sum();
		Set<T> result = new LinkedHashSet<>(size, 1f);
		// Collections are added in argument order and a LinkedHashSet keeps the first insertion
		// position, so a duplicate stays where it was first seen. For example, [a, b] and [b, c]
		// give [a, b, c].
		Stream.of(collections).forEachOrdered(c -> result.addAll(c));
		return result;
	}
	
	/**
	 * Crates and returns a lightweight iterable on the given collections. The returned iterable will access the
	 * elements of all given collections sequentially but without copying them.
	 * @param <T> The element type.
	 * @param collections The collections over which the returned lightweight iterable will iterate over.
	 * @return A lightweight iterable on the given collections. The returned object will iterator over all given
	 * collections sequentially but without copying them.
	 */
	@SuppressWarnings("unchecked")
	@SafeVarargs
	public static <T> Iterable<T> lightweightIterable(final Collection<? extends T>... collections) {
		return new LightweightIterable<>(collections);
	}

	/**
	 * A utility method appending the given string to the given string builder, if the given condition cond is
	 * <code>true</code>. If the condition is <code>false</code>, nothing is appended.
	 * @param builder The string builder to which the given string will be appended if the condition is <code>true</code>.
	 * @param cond The condition to be checked for being <code>true</code> or <code>false</code>. Depending on this value
	 * the builder will receive the string to be appended.
	 * @param s The string to be appended if the condition is <code>true</code>.
	 * @return The given string builder for convenience.
	 */
	public static StringBuilder appendIf(final StringBuilder builder, final boolean cond, final String s) {
		return (cond ? builder.append(s) : builder);
	}
	
	/**
	 * Groups the elements of the given collection based on a supplied keyFunction. The keyFunction takes an element and 
	 * extracts a key K of it, which is then mapped to the given element. Thus, all entries in the returned TreeMap 
	 * consist of collections of elements with the same key value.
	 * @param <K> The type of the key value, must implement <code>{@link Comparable}</code>!
	 * @param <T> The basic element type of the given collection. The element type of the returned TreeMap is a collection
	 * of this type as a value.
	 * @param collection The collection of elements which are put into groups based on a supplied keyFunction.
	 * @param keyFunction The keyFunction to extract the key value K from an element of the given collection.
	 * @return A tree map which stores the sorted keys K as map keys, mapped to collections of elements with that key
	 * value.
	 */
	public static <K extends Comparable<K>, T> Map<K, Collection<T>> groupCollectionElements(final Collection<T> collection, final Function<T, K> keyFunction) {
		// TreeMap makes iteration follow the natural order of the keys. Keys must be non-null,
		// because natural ordering rejects null.
		final Map<K, Collection<T>> groups = new TreeMap<>();
		
		for (final T element : collection) {
			final K key = keyFunction.apply(element);
			// Each group keeps elements in the iteration order of the source collection.
			final Collection<T> group = groups.computeIfAbsent(key, x-> new ArrayList<>());
			group.add(element);
		}
		
		return groups;
	}
	
	/**
	 * A simple helper method to parse a limit and convert it into a <code>{@link Numerical}</code>. If the
	 * parsing fails, null will be returned, so it has to be checked if the return value is <code>null</code>
	 * before it is used.
	 * @param limit The limit to be parsed represented by a string.
	 * @return The parsed value of the given limit, or if the parsing fails <code>null</code> is returned.
	 */
	public static Numerical parseLimit(final String limit) {
		// Both null and empty strings return null without attempting to parse. Only
		// NumberFormatException is turned into null.
		if ((limit != null) && !limit.isEmpty()) {
			try {
				return Numerical.valueOf(limit);
			} catch (NumberFormatException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Capitalize the first letter of a simple string and lower-case the rest.
	 * Strings of length one or less are returned unchanged.
	 * 
	 * @param input The string
	 * @return The input string where the first letter is capitalized.
	 */
	public static String capitalizeFirstLetter(String input) {
		// A single character is returned as is, not upper-cased. A null input throws. For example,
		// "hELLO" gives "Hello".
		if (input.length() > 1) {
			return input.substring(0, 1).toUpperCase() + input.substring(1).toLowerCase();
		} else
			return input;
	}
}
