/*
 * VariableSizeArrayVerifier.verify is exercised on implementation data types laid out for the
 * VSA_LINEAR, VSA_SQUARE, VSA_RECTANGULAR and VSA_FULLY_FLEXIBLE dynamic array size profiles.
 * Small builders compose the shapes: type adds a data type to the package, elem adds a categorised
 * sub element, value turns it into an unsigned VALUE of a given bit width, and vsa marks it
 * variable-size with a maximum size and a handling. linear, twoDimensions, rectangular and
 * fullyFlexible stack these builders into whole layouts. Each check runs verify with a new status
 * and compares the reported codes, and some messages, in order.
 */
package eb.tresos.swcutils.api.verifier.general.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.ArraySizeHandlingEnum;

import java.util.List;

import org.junit.jupiter.api.Test;

class VariableSizeArrayVerifierTest {

	private static final ArraySizeHandlingEnum SAME = ArraySizeHandlingEnum.ALLINDICESSAMEARRAYSIZE;
	private static final ArraySizeHandlingEnum INHERITED = ArraySizeHandlingEnum.INHERITEDFROMARRAYELEMENTTYPESIZE;
	private static final ArraySizeHandlingEnum DIFFERENT = ArraySizeHandlingEnum.ALLINDICESDIFFERENTARRAYSIZE;

	/**
	 * Its origin "Vsa.arxml" appears in every expected message; the field is built again for each
	 * test instance.
	 */
	private final IARPackage pkg = set(create(IARPackage.class, "Pkg"), "origin", "Vsa.arxml");

	private IImplementationDataType type(final String name, final String category, final String profile) {
		IImplementationDataType idt = add(pkg, "elements", create(IImplementationDataType.class, name));
		set(idt, "category", category);
		// A null profile leaves dynamicArraySizeProfile unset, which the missing-profile cases
		// rely on.
		return profile == null ? idt : set(idt, "dynamicArraySizeProfile", profile);
	}

	/**
	 * set returns the element it changed, so the new sub element is handed back with its category
	 * already set.
	 */
	private static IImplementationDataTypeElement elem(final IEntity parent, final String name, final String category) {
		return set(add(parent, "subElements", create(IImplementationDataTypeElement.class, name)), "category", category);
	}

	/** A VALUE element of an unsigned base type of the given size in bits. */
	private static IImplementationDataTypeElement value(final IEntity parent, final String name, final long bits) {
		IImplementationDataTypeElement e = elem(parent, name, "VALUE");
		ISwDataDefProps props = add(e, "swDataDefProps", create(ISwDataDefProps.class, null));
		// The bit width sets the range of a size indicator in these tests: with 8 bits, a maximum
		// of 255 passes and 256 is reported.
		ISwBaseType base = set(create(ISwBaseType.class, "uint" + bits), "baseTypeSize", bits);
		set(props, "baseType", set(base, "baseTypeEncoding", "NONE"));
		return e;
	}

	/**
	 * A null size leaves arraySize unset, which the square layouts need on their intermediate
	 * element. Returning e lets calls nest inside value and elem.
	 */
	private static <T extends IImplementationDataTypeElement> T vsa(final T e, final Long size, final ArraySizeHandlingEnum handling) {
		set(e, "arraySizeSemantics", ArraySizeSemanticsEnum.VARIABLESIZE);
		set(e, "arraySize", size);
		return set(e, "arraySizeHandling", handling);
	}

	/** STRUCTURE(size, payload ARRAY(elem)) with a size indicator of the given bits and an element of the given size. */
	private IImplementationDataType linear(final String profile, final long indicatorBits, final long arraySize) {
		IImplementationDataType idt = type("Vsa", "STRUCTURE", profile);
		value(idt, "size", indicatorBits);
		// The maximum size and the handling go on the payload's element "elem", not on the payload
		// ARRAY itself.
		vsa(value(elem(idt, "payload", "ARRAY"), "elem", 8), arraySize, SAME);
		return idt;
	}

	/**
	 * A new status per call keeps the findings for one type apart from the next.
	 */
	private static APIOperationStatus verify(final IImplementationDataType idt) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		VariableSizeArrayVerifier.verify(idt, status);
		return status;
	}

	private static List<String> codes(final APIOperationStatus status) {
		return status.getChildren().stream().map(APIOperationStatus::getCode).toList();
	}

	@Test
	void linearSizeIndicatorTooSmallForArraySize() {
		// An 8-bit indicator counts at most 255, so 256 is reported. The message names the element
		// carrying the size and rule TPS_SWCT_01647.
		APIOperationStatus status = verify(linear("VSA_LINEAR", 8, 256));

		assertEquals(List.of("VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH"), codes(status));
		assertEquals("/Pkg/Vsa, /Pkg/Vsa/payload/elem, Vsa.arxml, TPS_SWCT_01647", status.getChildren().get(0).getMessage());
	}

	@Test
	void structureProfileAndMissingProfile() {
		// 255 is the largest count 8 bits can hold, and 300 is well within 16 bits, so both
		// layouts pass.
		assertEquals(List.of(), codes(verify(linear("VSA_LINEAR", 8, 255))));
		assertEquals(List.of(), codes(verify(linear("VSA_LINEAR", 16, 300))));

		// The profile name is matched with its case, so "VSA_linear" is reported as an invalid
		// profile, and the name is quoted in the message.
		APIOperationStatus unknown = verify(linear("VSA_linear", 8, 300));
		assertEquals(List.of("VSA_INVALID_DYNAMIC_ARRAY_SIZE_PROFILE"), codes(unknown));
		assertEquals("/Pkg/Vsa, VSA_linear, Vsa.arxml", unknown.getChildren().get(0).getMessage());

		// an ARRAY with a single sub element: neither a structure, nor two sub elements, nor a second payload
		IImplementationDataType array = type("Arr", "ARRAY", "VSA_LINEAR");
		vsa(value(array, "elem", 8), 10L, SAME);
		APIOperationStatus status = verify(array);
		// This one layout yields four findings in this order; the message of the third finding,
		// about the payload position, carries no profile name.
		assertEquals(List.of("VSA_CATEGORY_NOT_STRUCTURE", "VSA_NOT_TWO_SUBELEMENTS", "VSA_PAYLOAD_NOT_SECOND_SUBELEMENT",
			"VSA_PROFILE_NO_VALID_PAYLOAD"), codes(status));
		assertEquals("/Pkg/Arr, Vsa.arxml", status.getChildren().get(2).getMessage());

		// variable size sub elements without a profile are reported, unless the type is a byte array
		IImplementationDataType noProfile = linear(null, 8, 10);
		APIOperationStatus missing = verify(noProfile);
		assertEquals(List.of("VSA_IMPL_DATA_ELEM_VAR_SIZE_ARRAY_BUT_NO_DYNAMIC_ARRAY_SIZE_PROFILE"), codes(missing));
		assertEquals("/Pkg/Vsa, Vsa.arxml", missing.getChildren().get(0).getMessage());
		// With no profile and an 8-bit variable-size element, this ARRAY is accepted.
		IImplementationDataType bytes = type("Bytes", "ARRAY", null);
		vsa(value(bytes, "elem", 8), 10L, SAME);
		assertEquals(List.of(), codes(verify(bytes)));
	}

	@Test
	void linearPayloadAndSizeIndicator() {
		// INHERITEDFROMARRAYELEMENTTYPESIZE on the payload element breaks the linear layout, and
		// the finding cites constr_1318.
		IImplementationDataType wrongHandling = type("Vsa", "STRUCTURE", "VSA_LINEAR");
		value(wrongHandling, "size", 8);
		vsa(value(elem(wrongHandling, "payload", "ARRAY"), "elem", 8), 10L, INHERITED);
		APIOperationStatus status = verify(wrongHandling);
		assertEquals(List.of("VSA_PROFILE_NO_VALID_PAYLOAD"), codes(status));
		assertEquals("/Pkg/Vsa, VSA_LINEAR, Vsa.arxml, constr_1318", status.getChildren().get(0).getMessage());

		// the payload itself must not carry an array size
		IImplementationDataType sizedPayload = linear("VSA_LINEAR", 8, 10);
		set(sizedPayload.getSubElements().get("payload"), "arraySize", 10L);
		assertEquals(List.of("VSA_PROFILE_NO_VALID_PAYLOAD"), codes(verify(sizedPayload)));

		// a size indicator that is no primitive type is never large enough
		IImplementationDataType structIndicator = type("Vsa2", "STRUCTURE", "VSA_LINEAR");
		// The count inside the structure is only 8 bits and 10 would fit in it, yet the structure
		// indicator is still reported.
		value(elem(structIndicator, "size", "STRUCTURE"), "count", 8);
		vsa(value(elem(structIndicator, "payload", "ARRAY"), "elem", 8), 10L, SAME);
		assertEquals(List.of("VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH"), codes(verify(structIndicator)));
	}

	/** STRUCTURE(size, payload ARRAY(dim1 ARRAY(dim2))) with dim1 of the given size and handling. */
	private IImplementationDataType twoDimensions(final String profile, final Long dim1Size, final ArraySizeHandlingEnum dim1Handling,
			final long dim2Size) {
		IImplementationDataType idt = type("Vsa", "STRUCTURE", profile);
		value(idt, "size", 8);
		// dim1 is either left unsized with INHERITED handling, the square shape, or given a size
		// with same-size handling, as the rectangular layouts use.
		IImplementationDataTypeElement dim1 = vsa(elem(elem(idt, "payload", "ARRAY"), "dim1", "ARRAY"), dim1Size, dim1Handling);
		vsa(value(dim1, "dim2", 8), dim2Size, SAME);
		return idt;
	}

	@Test
	void squarePayloadAndSizeIndicator() {
		// dim2 at 200 fits the 8-bit indicator, so the square layout passes.
		assertEquals(List.of(), codes(verify(twoDimensions("VSA_SQUARE", null, INHERITED, 200))));

		// the maximum size sits on the terminating element below the intermediate
		APIOperationStatus tooSmall = verify(twoDimensions("VSA_SQUARE", null, INHERITED, 300));
		// 300 exceeds 255; the message names dim2, the terminating element, rather than dim1.
		assertEquals(List.of("VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH"), codes(tooSmall));
		assertEquals("/Pkg/Vsa, /Pkg/Vsa/payload/dim1/dim2, Vsa.arxml, TPS_SWCT_01647", tooSmall.getChildren().get(0).getMessage());

		// a square intermediate must not carry an array size
		APIOperationStatus rectangular = verify(twoDimensions("VSA_SQUARE", 4L, SAME, 5));
		// dim1 carries size 4 with same-size handling, which the square profile rejects with
		// constr_1319.
		assertEquals(List.of("VSA_PROFILE_NO_VALID_PAYLOAD"), codes(rectangular));
		assertEquals("/Pkg/Vsa, VSA_SQUARE, Vsa.arxml, constr_1319", rectangular.getChildren().get(0).getMessage());
	}

	/** Like twoDimensions, with a size indicator ARRAY of counts whose element has the given array size. */
	private IImplementationDataType rectangular(final long counts, final long dim1Size) {
		// The size indicator built here is an ARRAY of 8-bit counts whose length is counts, while
		// the payload has two sized dimensions, dim1 and dim2.
		IImplementationDataType idt = type("Vsa", "STRUCTURE", "VSA_RECTANGULAR");
		set(value(elem(idt, "size", "ARRAY"), "count", 8), "arraySize", counts);
		IImplementationDataTypeElement dim1 = vsa(elem(elem(idt, "payload", "ARRAY"), "dim1", "ARRAY"), dim1Size, SAME);
		vsa(value(dim1, "dim2", 8), 5L, SAME);
		return idt;
	}

	@Test
	void rectangularPayloadAndSizeIndicator() {
		// Two counts match the two dimensions, and 4 and 5 fit in 8 bits, so nothing is reported.
		assertEquals(List.of(), codes(verify(rectangular(2, 4))));

		// Three counts for two dimensions give TPS_SWCT_01648.
		APIOperationStatus dimensions = verify(rectangular(3, 4));
		assertEquals(List.of("VSA_SIZE_INDICATOR_ARRAY_NOT_EQUAL_TO_DIMENSIONS"), codes(dimensions));
		assertEquals("/Pkg/Vsa, Vsa.arxml, TPS_SWCT_01648", dimensions.getChildren().get(0).getMessage());

		// dim1's 300 exceeds an 8-bit count. Unlike the linear case, the rule is TPS_SWCT_01620
		// and the message names dim1.
		APIOperationStatus tooSmall = verify(rectangular(2, 300));
		assertEquals(List.of("VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH"), codes(tooSmall));
		assertEquals("/Pkg/Vsa, /Pkg/Vsa/payload/dim1, Vsa.arxml, TPS_SWCT_01620", tooSmall.getChildren().get(0).getMessage());

		// a rectangular intermediate must carry an array size
		APIOperationStatus square = verify(twoDimensions("VSA_RECTANGULAR", null, INHERITED, 5));
		// Only the first code is checked, so this assertion places no limit on any further
		// findings for this layout.
		assertEquals("VSA_PROFILE_NO_VALID_PAYLOAD", codes(square).get(0));
		assertEquals("/Pkg/Vsa, VSA_RECTANGULAR, Vsa.arxml, constr_1320", square.getChildren().get(0).getMessage());
	}

	/** STRUCTURE(size, payload ARRAY(row STRUCTURE(rowSize, rowPayload ARRAY(elem)))). */
	private IImplementationDataType fullyFlexible(final ArraySizeHandlingEnum rowHandling, final long rowSizeBits, final long elemSize) {
		IImplementationDataType idt = type("Vsa", "STRUCTURE", "VSA_FULLY_FLEXIBLE");
		value(idt, "size", 8);
		// Each row is a STRUCTURE with its own size indicator and payload, which gives two
		// indicator levels; the rows have array size 4.
		IImplementationDataTypeElement row = vsa(elem(elem(idt, "payload", "ARRAY"), "row", "STRUCTURE"), 4L, rowHandling);
		value(row, "rowSize", rowSizeBits);
		vsa(value(elem(row, "rowPayload", "ARRAY"), "elem", 8), elemSize, SAME);
		return idt;
	}

	@Test
	void fullyFlexiblePayloadAndSizeIndicators() {
		// The outer 8 bits cover 4 rows and the inner 16 bits cover 300 elements.
		assertEquals(List.of(), codes(verify(fullyFlexible(DIFFERENT, 16, 300))));

		// each level's size indicator is checked against its own payload
		APIOperationStatus tooSmall = verify(fullyFlexible(DIFFERENT, 8, 300));
		// Only the inner 8-bit indicator is too small for 300, and the message names the innermost
		// elem.
		assertEquals(List.of("VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH"), codes(tooSmall));
		assertEquals("/Pkg/Vsa, /Pkg/Vsa/payload/row/rowPayload/elem, Vsa.arxml, TPS_SWCT_01647",
			tooSmall.getChildren().get(0).getMessage());

		// Same-size handling on the rows breaks the fully flexible layout, and the finding cites
		// constr_1321.
		APIOperationStatus sameSize = verify(fullyFlexible(SAME, 16, 10));
		assertEquals(List.of("VSA_PROFILE_NO_VALID_PAYLOAD"), codes(sameSize));
		assertEquals("/Pkg/Vsa, VSA_FULLY_FLEXIBLE, Vsa.arxml, constr_1321", sameSize.getChildren().get(0).getMessage());
	}
}
