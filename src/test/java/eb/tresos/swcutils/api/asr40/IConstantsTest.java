/*
 * Checks the compu method category helpers and the compound primitive category test of IConstants
 * against fixed inputs, one behaviour per test: parsing category names, recognising linear
 * scaling, pairing categories as mixed cases, and gating data type categories by two boolean
 * flags.
 */
package eb.tresos.swcutils.api.asr40;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eb.tresos.swcutils.api.asr40.IConstants.COMPU_METHOD_CATEGORY;

import org.junit.jupiter.api.Test;

class IConstantsTest {

	@Test
	void compuMethodCategoriesOfAModel() {
		assertEquals(COMPU_METHOD_CATEGORY.SCALE_LINEAR_AND_TEXTTABLE, COMPU_METHOD_CATEGORY.parse("SCALE_LINEAR_AND_TEXTTABLE"));
		assertTrue(COMPU_METHOD_CATEGORY.isLinearScaling("LINEAR"));
		assertTrue(COMPU_METHOD_CATEGORY.LINEAR.isMixedCase(COMPU_METHOD_CATEGORY.SCALE_LINEAR_AND_TEXTTABLE));
		assertTrue(IConstants.isCompoundPrimitiveCategory(IConstants.DATA_TYPE_CATEGORY_CURVE, false, false));
	}

	@Test
	void parseOfUnknownOrNullTextGivesNull() {
		// Parsing matches the upper-case names exactly. Lower-case text and unknown names give
		// null, and null input gives null rather than an exception.
		assertNull(COMPU_METHOD_CATEGORY.parse("linear"));
		assertNull(COMPU_METHOD_CATEGORY.parse("NO_SUCH_CATEGORY"));
		assertNull(COMPU_METHOD_CATEGORY.parse(null));
	}

	@Test
	void linearScalingCountsOnlyThreeCategories() {
		// IDENTICAL and RAT_FUNC count as linear scaling just like LINEAR, but SCALE_LINEAR does
		// not, and null simply gives false.
		assertTrue(COMPU_METHOD_CATEGORY.isLinearScaling("IDENTICAL"));
		assertTrue(COMPU_METHOD_CATEGORY.isLinearScaling("RAT_FUNC"));
		assertFalse(COMPU_METHOD_CATEGORY.isLinearScaling("SCALE_LINEAR"));
		assertFalse(COMPU_METHOD_CATEGORY.isLinearScaling(null));
	}

	@Test
	void mixedCasesHoldInBothDirections() {
		// SCALE_LINEAR_AND_TEXTTABLE pairs with LINEAR or TEXTTABLE in either direction. Two plain
		// categories, a category with itself, and null do not pair.
		assertTrue(COMPU_METHOD_CATEGORY.SCALE_LINEAR_AND_TEXTTABLE.isMixedCase(COMPU_METHOD_CATEGORY.LINEAR));
		assertTrue(COMPU_METHOD_CATEGORY.SCALE_LINEAR_AND_TEXTTABLE.isMixedCase(COMPU_METHOD_CATEGORY.TEXTTABLE));
		assertTrue(COMPU_METHOD_CATEGORY.TEXTTABLE.isMixedCase(COMPU_METHOD_CATEGORY.SCALE_LINEAR_AND_TEXTTABLE));
		assertFalse(COMPU_METHOD_CATEGORY.TEXTTABLE.isMixedCase(COMPU_METHOD_CATEGORY.LINEAR));
		assertFalse(COMPU_METHOD_CATEGORY.IDENTICAL.isMixedCase(COMPU_METHOD_CATEGORY.IDENTICAL));
		assertFalse(COMPU_METHOD_CATEGORY.LINEAR.isMixedCase(null));
	}

	@Test
	void compoundPrimitiveCategoriesWithAndWithoutTheirFlags() {
		// COM_AXIS fails when only the second flag is set and RES_AXIS passes with only the first.
		// VAL_BLK passes only with the second flag.
		assertFalse(IConstants.isCompoundPrimitiveCategory(IConstants.DATA_TYPE_CATEGORY_COM_AXIS, false, true));
		assertTrue(IConstants.isCompoundPrimitiveCategory(IConstants.DATA_TYPE_CATEGORY_RES_AXIS, true, false));
		assertFalse(IConstants.isCompoundPrimitiveCategory(IConstants.DATA_TYPE_CATEGORY_VAL_BLK, true, false));
		assertTrue(IConstants.isCompoundPrimitiveCategory(IConstants.DATA_TYPE_CATEGORY_VAL_BLK, false, true));
		// VALUE stays non-compound even with both flags set, and a null category gives false.
		assertFalse(IConstants.isCompoundPrimitiveCategory(IConstants.DATA_TYPE_CATEGORY_VALUE, true, true));
		assertFalse(IConstants.isCompoundPrimitiveCategory(null, true, true));
	}
}
