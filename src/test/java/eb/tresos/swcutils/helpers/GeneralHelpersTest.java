/*
 * Unit tests for the static helpers of GeneralHelpers. They cover header-guard names, bit and byte
 * sizes, time conversion, lcm, capitalization, limit parsing, set union, hex digests and
 * null-tolerant collection helpers. Each test calls the helpers directly, and no state is shared
 * between tests.
 */
package eb.tresos.swcutils.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.tresosdb.api.model.types.Numerical;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class GeneralHelpersTest {

	@Test
	void helpersOfAGeneratorRun() {
		// The expected guard drops the directory, turns dots into underscores and upper-cases the
		// rest.
		assertEquals("FOO_BAR_H", GeneralHelpers.getIncProtFileName("/tmp/foo.bar.h"));
		// Nine bits do not fit in 8, so the next size, 16, is expected.
		assertEquals(16, GeneralHelpers.getSuitableBitSize(9));
		// Seventeen bits need ceil(17/8) = 3 bytes.
		assertEquals(3, GeneralHelpers.getRequiredBytes(17));
		// The input is in seconds, so 1.5 gives 1.5 × 10^9 nanoseconds.
		assertEquals(1_500_000_000L, GeneralHelpers.toNanos(1.5));
		assertEquals(12, GeneralHelpers.lcm(4, 6));
		assertEquals("Hello", GeneralHelpers.capitalizeFirstLetter("hELLO"));
		assertEquals(Numerical.valueOf("10"), GeneralHelpers.parseLimit("10"));
		// The union is copied into a list to check order: first-seen order kept, the duplicate "b"
		// dropped.
		assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<>(GeneralHelpers.unionSet(Arrays.asList("a", "b"), Arrays.asList("b", "c"))));
	}

	@Test
	void sizesAtTheirBounds() {
		// Zero and 8 both map to the smallest size, 8, and every count above 32 maps to 64.
		assertEquals(8, GeneralHelpers.getSuitableBitSize(0));
		assertEquals(8, GeneralHelpers.getSuitableBitSize(8));
		assertEquals(32, GeneralHelpers.getSuitableBitSize(32));
		assertEquals(64, GeneralHelpers.getSuitableBitSize(33));
		assertEquals(64, GeneralHelpers.getSuitableBitSize(100));
		assertEquals(0, GeneralHelpers.getRequiredBytes(0));
		assertEquals(1, GeneralHelpers.getRequiredBytes(8));
		assertEquals(2, GeneralHelpers.getRequiredBytes(9));
	}

	@Test
	void parseLimitGivesNullForEmptyAndBadText() {
		assertNull(GeneralHelpers.parseLimit(null));
		assertNull(GeneralHelpers.parseLimit(""));
		// Unparseable text yields null rather than throwing, while "-INF" is accepted as negative
		// infinity.
		assertNull(GeneralHelpers.parseLimit("ten"));
		assertEquals(Numerical.valueOf(Double.NEGATIVE_INFINITY), GeneralHelpers.parseLimit("-INF"));
	}

	@Test
	void lcmOfBothOverloads() {
		// 3,000,000,000 exceeds int range, so the BigInteger overload is used; it is coprime with
		// 7, so the lcm is their product.
		assertEquals(BigInteger.valueOf(3_000_000_000L * 7),
			GeneralHelpers.lcm(BigInteger.valueOf(3_000_000_000L), BigInteger.valueOf(7)));
		assertEquals(0, GeneralHelpers.lcm(0, 5));
		assertThrows(ArithmeticException.class, () -> GeneralHelpers.lcm(0, 0));
	}

	@Test
	void md5NameIsTheUpperCaseHexDigest() {
		assertEquals("D41D8CD98F00B204E9800998ECF8427E", GeneralHelpers.toMd5Name(""));
		// Each byte becomes two hex digits with its leading zero kept, so 0x0A gives "0A".
		assertEquals("0AFF", GeneralHelpers.bytesToHex(new byte[] {0x0A, (byte) 0xFF}));
	}

	@Test
	void nullSafeCollections() {
		List<String> list = new ArrayList<>();
		assertFalse(GeneralHelpers.nullSafeAdd(list, null));
		assertTrue(GeneralHelpers.nullSafeAdd(list, "a"));
		assertTrue(GeneralHelpers.nullSafeSingleton(null).isEmpty());
		assertEquals(Arrays.asList("a", "b"), GeneralHelpers.nullFilteredList("a", null, "b"));
		assertTrue(GeneralHelpers.nullSafeEquals(null, null));
		assertFalse(GeneralHelpers.nullSafeEquals("a", null));
		Map<Integer, Collection<String>> groups = GeneralHelpers.groupCollectionElements(Arrays.asList("bb", "a", "cc"), String::length);
		// Keys come out in ascending order, and each group keeps the input order.
		assertEquals(Arrays.asList(1, 2), new ArrayList<>(groups.keySet()));
		assertEquals(Arrays.asList("bb", "cc"), groups.get(2));
	}

	@Test
	void lightweightIterableRunsOverEachCollectionAfresh() {
		List<String> first = new ArrayList<>(Arrays.asList("a"));
		Iterable<String> both = GeneralHelpers.lightweightIterable(first, new ArrayList<String>(), Arrays.asList("b", "c"));
		List<String> seen = new ArrayList<>();
		both.forEach(seen::add);
		// The second pass sees "x", so the iterable reads the live collections rather than a
		// snapshot; the empty middle list adds nothing.
		first.add("x");
		both.forEach(seen::add);
		assertEquals(Arrays.asList("a", "b", "c", "a", "x", "b", "c"), seen);
	}
}
