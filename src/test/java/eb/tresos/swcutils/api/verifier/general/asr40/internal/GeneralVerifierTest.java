/*
 * Unit tests for GeneralVerifier that build small AUTOSAR models in memory, pass single elements
 * or the whole root to a verify method, and check the codes and messages it reports. Each test
 * grows the model under one package whose origin "Pkg.arxml" shows up as the file name in expected
 * messages. The helpers create, attach and categorise model entities. check starts every call from
 * a fresh OK status, and the assertions then compare the ordered child codes that the verifier
 * appended.
 */
package eb.tresos.swcutils.api.verifier.general.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.MemoryAllocationKeywordPolicyType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.ArraySizeHandlingEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

import java.util.List;
import java.util.function.BiConsumer;

import org.junit.jupiter.api.Test;

class GeneralVerifierTest {

	/**
	 * Shared singleton that every test calls. Its verify methods take an entity and a status and
	 * add findings to that status.
	 */
	private static final GeneralVerifier V = GeneralVerifier.INSTANCE;

	/**
	 * Root of the model. JUnit Jupiter creates a new test instance for each test method by
	 * default, so every test starts from an empty root.
	 */
	private final IAUTOSAR root = create(IAUTOSAR.class, null);

	/**
	 * The single package that all helper-made elements go into. Its short name gives the
	 * "/Pkg/..." paths, and its origin gives the "Pkg.arxml" part of the expected messages.
	 */
	private final IARPackage pkg = set(add(root, "arPackages", create(IARPackage.class, "Pkg")), "origin", "Pkg.arxml");

	/**
	 * Collects the codes of the status's direct children in the order the verifier added them, so
	 * assertions on the list also check the order of findings.
	 */
	private static List<String> codes(final APIOperationStatus status) {
		return status.getChildren().stream().map(APIOperationStatus::getCode).toList();
	}

	/**
	 * Message text of the child at the given position, counted in the same order as codes.
	 */
	private static String message(final APIOperationStatus status, final int index) {
		return status.getChildren().get(index).getMessage();
	}

	/** Asserts that the status holds exactly one finding of the code, with the message unless it is null. */
	private static void only(final APIOperationStatus status, final String code, final String message) {
		assertEquals(List.of(code), codes(status));
		if (message != null) {
			assertEquals(message, message(status, 0));
		}
	}

	/**
	 * Passes only when the verifier added no child finding at all.
	 */
	private static void none(final APIOperationStatus status) {
		assertEquals(List.of(), codes(status));
	}

	/**
	 * Runs one verifier method on one entity and returns its status, so a test can call a method
	 * such as V::verifySwBaseType without repeating the status set-up.
	 */
	private static <T extends IEntity> APIOperationStatus check(final BiConsumer<T, APIOperationStatus> verifier, final T entity) {
		// A fresh OK status for each call keeps findings from earlier checks in the same test out
		// of the result.
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		verifier.accept(entity, status);
		return status;
	}

	/**
	 * Adds an element of the given type to pkg and sets its category, which may be null to leave
	 * the category unset. The element's path is then "/Pkg/<name>".
	 */
	private <T extends IEntity> T element(final Class<T> type, final String name, final String category) {
		return set(add(pkg, "elements", create(type, name)), "category", category);
	}

	private IImplementationDataType idt(final String name, final String category) {
		return element(IImplementationDataType.class, name, category);
	}

	/**
	 * Builds a mode declaration group in owner with one mode declaration "M0", "M1", … per value,
	 * and a null value leaves that mode without a value. A single null value must be cast to Long,
	 * because a bare null would be taken as the varargs array itself.
	 */
	private IModeDeclarationGroup group(final IARPackage owner, final String name, final String category, final Long... values) {
		IModeDeclarationGroup mdg = set(add(owner, "modeDeclarationGroups", create(IModeDeclarationGroup.class, name)), "category", category);
		for (int i = 0; i < values.length; i++) {
			// initialMode is set on every pass, so it ends at the last declaration. With no values
			// it stays unset.
			IModeDeclaration mode = set(add(mdg, "modeDeclarations", create(IModeDeclaration.class, "M" + i)), "value", values[i]);
			set(mdg, "initialMode", mode);
		}
		return mdg;
	}

	/**
	 * Adds a sub element under a data type or under another sub element. Nesting sub on a sub
	 * element's result builds an array's element type.
	 */
	private static IImplementationDataTypeElement sub(final IEntity parent, final String name, final String category) {
		return set(add(parent, "subElements", create(IImplementationDataTypeElement.class, name)), "category", category);
	}

	/**
	 * Attaches an empty props object to the owner and returns it, so the caller can fill it with
	 * set.
	 */
	private static ISwDataDefProps props(final IEntity owner) {
		return add(owner, "swDataDefProps", create(ISwDataDefProps.class, null));
	}

	/**
	 * Builds a base type that is not attached to any package, always named "Base". Tests that
	 * expect a "/Pkg/Base" path add it to pkg themselves.
	 */
	private static ISwBaseType baseType(final String category, final long size, final String encoding, final String nativeDeclaration) {
		ISwBaseType base = set(set(create(ISwBaseType.class, "Base"), "category", category), "baseTypeSize", size);
		return set(set(base, "baseTypeEncoding", encoding), "nativeDeclaration", nativeDeclaration);
	}

	/**
	 * Appends a scale to a compu. The limits are always set, even to null, which leaves them
	 * absent.
	 */
	private static ICompuScale scale(final ICompu compu, final String vt, final String lower, final String upper) {
		ICompuScale scale = add(compu, "compuScales", create(ICompuScale.class, null));
		// A null vt gives a scale with no constant, as in the LINEAR cases, where only the number
		// of scales matters.
		if (vt != null) {
			add(scale, "compuConst", set(create(ICompuConst.class, null), "vt", vt));
		}
		return set(set(scale, "lowerLimit", lower), "upperLimit", upper);
	}

	/**
	 * Goes through verify on the root rather than a direct method, so the mode group is reached
	 * through the model walk. The two modes share the value 1, while the on-transition value 9
	 * matches neither mode.
	 */
	@Test
	void explicitOrderWithEqualValuesThroughTheHostDispatch() {
		set(group(pkg, "Mdg", "EXPLICIT_ORDER", 1L, 1L), "onTransitionValue", 9L);
		APIOperationStatus status = APIOperationStatus.getOkStatus();

		V.verify(root, status);

		// The message carries the repeated value 1 between the group path and the file name.
		only(status, "EXPLICIT_ORDER_OVERLAPPING_VALUES", "/Pkg/Mdg, 1, Pkg.arxml, [constr_1181]");
	}

	@Test
	void modeDeclarationGroups() {
		// two declarations without value give one report; the onTransitionValue may not equal a value
		APIOperationStatus missing = check(V::verifyModeDeclarationGroup,
			set(group(pkg, "Missing", "EXPLICIT_ORDER", null, null, 3L), "onTransitionValue", 3L));
		// The two valueless modes give a single missing-value finding. The on-transition value 3,
		// equal to the third mode's value, gives the overlap finding that follows it.
		assertEquals(List.of("EXPLICIT_ORDER_IS_MISSING_VALUE", "EXPLICIT_ORDER_OVERLAPPING_VALUES"), codes(missing));
		assertEquals("/Pkg/Missing, 3, Pkg.arxml, [constr_1181]", message(missing, 1));
		// Distinct values 1 and 2 but no onTransitionValue yield only the missing on-transition
		// finding.
		only(check(V::verifyModeDeclarationGroup, group(pkg, "NoTrans", "EXPLICIT_ORDER", 1L, 2L)), "EXPLICIT_ORDER_IS_MISSING_ONTRANSVALUE", null);
		none(check(V::verifyModeDeclarationGroup, set(group(pkg, "Ok", "EXPLICIT_ORDER", 1L, 2L), "onTransitionValue", 3L)));

		// without EXPLICIT_ORDER (also without category) no value may be given
		only(check(V::verifyModeDeclarationGroup, group(pkg, "NoCat", null, null, 2L)), "VALUE_OR_ONTRANSVALUE_SET_WITHOUT_EXPLICIT_ORDER", null);
		// A group with an unknown category and no modes. The message starts with the category and
		// ends with an empty field after the file name.
		only(check(V::verifyModeDeclarationGroup, group(pkg, "Odd", "RANDOM_ORDER")), "UNDEFINED_CATEGORY_FOR_MDG", "RANDOM_ORDER, /Pkg/Odd, Pkg.arxml, ");
	}

	@Test
	void modeDeclarationGroupsOfTheSameNameMustBeCompatible() {
		// Uses its own root so the groups named Mdg under pkg in other tests cannot interfere. Sub
		// and Other are nested in Top, and only Top has an origin.
		IAUTOSAR model = create(IAUTOSAR.class, null);
		IARPackage top = set(add(model, "arPackages", create(IARPackage.class, "Top")), "origin", "Top.arxml");
		IARPackage sub = add(top, "arPackages", create(IARPackage.class, "Sub"));
		IARPackage other = add(top, "arPackages", create(IARPackage.class, "Other"));
		// Top and Other each get an Mdg with two valueless modes, while Sub's Mdg has one mode.
		// Only the shape that differs from the others is expected to be reported.
		group(top, "Mdg", null, null, null);
		group(other, "Mdg", null, null, null);
		group(sub, "Mdg", null, (Long) null);

		APIOperationStatus status = check(V::verifyAUTOSAR, model);

		List<String> codes = codes(status);
		// Other findings on these bare groups are allowed. The test pins only that incompatibility
		// is reported once, for /Top/Sub/Mdg, with Top.arxml as file even though Sub has no origin
		// of its own.
		assertEquals(1, codes.stream().filter("MODE_DECLARATION_GROUP_WITH_SAME_NAME_NOT_COMPATIBLE"::equals).count());
		assertEquals("/Top/Sub/Mdg, Top.arxml, ", message(status, codes.indexOf("MODE_DECLARATION_GROUP_WITH_SAME_NAME_NOT_COMPATIBLE")));
	}

	@Test
	void applicationDataTypesAndDataTypeMaps() {
		// An array type with category VALUE and no element reports the category first, and the
		// message lists the given and the expected category, then the missing element.
		APIOperationStatus array = check(V::verifyApplicationArrayDataType, element(IApplicationArrayDataType.class, "Arr", "VALUE"));
		assertEquals(List.of("UNSUPPORTED_CATEGORY", "APPLICATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT"), codes(array));
		assertEquals("APPLICATION-ARRAY-DATA-TYPE, /Pkg/Arr, VALUE, ARRAY, Pkg.arxml, [constr_1008]", message(array, 0));
		// The same type with category ARRAY and one element passes, which makes it the baseline
		// for the element check below.
		IApplicationArrayDataType good = element(IApplicationArrayDataType.class, "Good", "ARRAY");
		IApplicationArrayElement el = add(good, "element", create(IApplicationArrayElement.class, "el"));
		none(check(V::verifyApplicationArrayDataType, good));
		set(props(el), "swCalibrationAccess", SwCalibrationAccessEnum.READONLY);
		// Setting calibration access on the element's props is enough to turn a clean element into
		// an unsupported-attribute error.
		only(check(V::verifyApplicationArrayElement, el), "UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR", null);

		// Curve is kept to be mapped later; as a primitive type it passes on its own.
		IApplicationPrimitiveDataType curve = element(IApplicationPrimitiveDataType.class, "Curve", "CURVE");
		none(check(V::verifyApplicationPrimitiveDataType, curve));
		only(check(V::verifyApplicationPrimitiveDataType, element(IApplicationPrimitiveDataType.class, "Prim", "ARRAY")), "UNSUPPORTED_CATEGORY", null);
		only(check(V::verifyApplicationRecordDataType, element(IApplicationRecordDataType.class, "Rec", "STRUCTURE")),
			"APPLICATION_RECORD_DATATYPE_MISSING_RECORD_ELEMENT", null);

		// a data type map reports incompatible types after the checker's own findings
		IDataTypeMap map = add(pkg, "elements", create(IDataTypeMap.class, null));
		set(set(map, "applicationDataType", curve), "implementationDataType", idt("Impl", "VALUE"));
		// Curve is mapped to a VALUE implementation type without props. The checker's own findings
		// come first, so only the last code and message are pinned.
		APIOperationStatus status = check(V::verifyDataTypeMap, map);
		List<String> codes = codes(status);
		assertEquals("DATA_TYPE_NOT_CORRECTLY_MAPPED_FOR_ELEMENTS", codes.get(codes.size() - 1));
		// The message lists the file, then the application type path, then the implementation type
		// path.
		assertEquals("Pkg.arxml, /Pkg/Curve, /Pkg/Impl", message(status, codes.size() - 1));
	}

	@Test
	void implementationDataTypes() {
		// An ARRAY implementation type with two sub elements is still reported as missing its
		// array element, so the test expects one sub element and no more.
		IImplementationDataType twoElements = idt("Two", "ARRAY");
		sub(twoElements, "a", "VALUE");
		sub(twoElements, "b", "VALUE");
		only(check(V::verifyImplementationDataType, twoElements), "IMPLEMENTATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT", "/Pkg/Two, Pkg.arxml, [constr_1009]");

		// an array size of 0 needs INHERITEDFROMARRAYELEMENTTYPESIZE
		IImplementationDataType zero = idt("Zero", "ARRAY");
		// The single sub element has arraySize 0, which is rejected until the handling below is
		// set.
		IImplementationDataTypeElement zeroElement = set(sub(zero, "e", "TYPE_REFERENCE"), "arraySize", 0L);
		// The message names the sub element path /Pkg/Zero/e, not the array type.
		only(check(V::verifyImplementationDataType, zero), "IMPLEMENTATION_ARRAY_DATATYPE_WITH_INVALID_ARRAY_SIZE", "/Pkg/Zero/e, Pkg.arxml, [constr_1105]");
		set(zeroElement, "arraySizeHandling", ArraySizeHandlingEnum.INHERITEDFROMARRAYELEMENTTYPESIZE);
		// The same element with INHERITEDFROMARRAYELEMENTTYPESIZE and size 0 now passes.
		none(check(V::verifyImplementationDataType, zero));
		// An array whose element is a STRUCTURE with size 2 is rejected for the struct element,
		// not for its size.
		IImplementationDataType structs = idt("Structs", "ARRAY");
		set(sub(structs, "s", "STRUCTURE"), "arraySize", 2L);
		only(check(V::verifyImplementationDataType, structs), "STRUCT_OR_UNION_INSIDE_ARRAY_NOT_SUPPORTED", null);

		// A VALUE type with no props at all is reported as missing SW-DATA-DEF-PROPS.
		only(check(V::verifyImplementationDataType, idt("Val", "VALUE")), "MISSING_ELEMENT_FOR_CATEGORY",
			"IMPLEMENTATION-DATA-TYPE, /Pkg/Val, VALUE, SW-DATA-DEF-PROPS, Pkg.arxml, [constr_1009]");

		// elements: an ARRAY needs one sub element, SW-ALIGNMENT is not allowed
		IImplementationDataType s = idt("S", "STRUCTURE");
		// The sub element is checked directly. It is an ARRAY with no sub element of its own.
		only(check(V::verifyImplementationDataTypeElement, sub(s, "arr", "ARRAY")), "IMPL_ARRAY_DATATYPE_ELEM_MISSING_ARRAY_ELEMENT", null);
		IImplementationDataTypeElement aligned = sub(s, "aligned", "VALUE");
		set(props(aligned), "swAlignment", "8");
		// Alignment "8" on a VALUE element's props is one of the attributes rejected as an error.
		only(check(V::verifyImplementationDataTypeElement, aligned), "UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR", null);

		// a variable size sub element without a profile is reported through the VariableSizeArrayVerifier
		IImplementationDataType vsa = idt("Vsa", "STRUCTURE");
		set(sub(vsa, "e", "STRUCTURE"), "arraySizeSemantics", ArraySizeSemanticsEnum.VARIABLESIZE);
		// The finding names the enclosing type /Pkg/Vsa and carries no constraint tag, unlike most
		// other messages in these tests.
		only(check(V::verifyImplementationDataType, vsa), "VSA_IMPL_DATA_ELEM_VAR_SIZE_ARRAY_BUT_NO_DYNAMIC_ARRAY_SIZE_PROFILE", "/Pkg/Vsa, Pkg.arxml");
	}

	@Test
	void cyclicAndSelfReferencingImplementationDataTypes() {
		// A and B refer to each other through TYPE_REFERENCE sub elements whose props point at the
		// other type.
		IImplementationDataType a = idt("A", "STRUCTURE");
		IImplementationDataType b = idt("B", "STRUCTURE");
		// V gets its props object by set, not through props, and serves as a plain target shared
		// by the diamond below.
		IImplementationDataType v = set(idt("V", "VALUE"), "swDataDefProps", create(ISwDataDefProps.class, null));
		set(props(sub(a, "toB", "TYPE_REFERENCE")), "implementationDataType", b);
		set(props(sub(b, "toA", "TYPE_REFERENCE")), "implementationDataType", a);
		// Checking A reports the cycle once, under A's path, though the loop runs through B.
		only(check(V::verifyImplementationDataType, a), "CYCLIC_DATA_TYPE_DEFINITION", "/Pkg/A, Pkg.arxml");

		// two references to the same type are no cycle
		IImplementationDataType diamond = idt("D", "STRUCTURE");
		set(props(sub(diamond, "x", "TYPE_REFERENCE")), "implementationDataType", v);
		set(props(sub(diamond, "y", "TYPE_REFERENCE")), "implementationDataType", v);
		// Both x and y of D point to V, so V is reached twice along separate paths, and the test
		// expects that this is not taken for a cycle.
		none(check(V::verifyImplementationDataType, diamond));

		// A linked-list shape: next is a DATA_REFERENCE whose pointer target props point back to
		// the enclosing type List.
		IImplementationDataType list = idt("List", "STRUCTURE");
		IImplementationDataTypeElement next = sub(list, "next", "DATA_REFERENCE");
		ISwPointerTargetProps target = add(props(next), "swPointerTargetProps", create(ISwPointerTargetProps.class, null));
		set(props(target), "implementationDataType", list);
		// The message lists the owning type path, its category, then the member path.
		only(check(V::verifyImplementationDataTypeElement, next), "SELF_REFERENCING_COMPLEX_DATA_TYPE_MEMBER",
			"/Pkg/List, STRUCTURE, /Pkg/List/next, Pkg.arxml");
		set(target.getSwDataDefProps(), "implementationDataType", v);
		// The same accessor returns the props added to the target above; pointing them at V
		// instead of List clears the finding.
		none(check(V::verifyImplementationDataTypeElement, next));
	}

	@Test
	void structuresWithOptionalElements() {
		// Two optional elements, without the structure flag and without an availability bit field,
		// produce seven findings in a fixed order.
		IImplementationDataType bad = idt("Bad", "STRUCTURE");
		set(sub(bad, "flags", "VALUE"), "optional", true);
		set(sub(bad, "rec", "STRUCTURE"), "optional", true);
		APIOperationStatus status = check(V::verifyImplementationDataType, bad);
		assertEquals(List.of("ATTRIBUTE_IS_STRUCTURE_WITH_OPTIONAL_ELEMENT_NOT_TRUE",
			"INVALID_NAME_FIRST_ELEMENT_OF_STRUCTURE_IMPLEMENTATION_DATA_TYPE_WITH_OPTIONAL_ELEMENT",
			"ATTRIBUTE_IS_OPTIONAL_TRUE_FOR_ELEMENT_AVAILABILITYBITFIELD", "INVALID_CATEGORY_OF_OPTIONAL_ELEMENT",
			"ARRAY_SIZE_SEMATICS_NOT_FIXED_SIZE_FOR_ELEMENT_AVAILABILITYBITFIELD",
			"CATEGORY_ARRAY_NOT_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD", "NO_SUBELEMENTS_FOR_ELEMENT_AVAILABILITYBITFIELD"), codes(status));
		// The fourth finding is the category one, raised for rec because it is a STRUCTURE. The
		// VALUE element flags gives no such finding.
		assertEquals("/Pkg/Bad/rec, Pkg.arxml, [constr_1639]", message(status, 3));

		// nine optional elements need two bytes of availability bits
		IImplementationDataType nine = set(idt("Nine", "STRUCTURE"), "structWithOptionalElement", true);
		// The bit field is added before the optional elements so that it is the first sub element,
		// as the name check in the previous case requires. It is a FIXEDSIZE array.
		IImplementationDataTypeElement bits = set(sub(nine, "availabilityBitfield", "ARRAY"), "arraySizeSemantics", ArraySizeSemanticsEnum.FIXEDSIZE);
		IImplementationDataTypeElement bit = set(sub(bits, "bit", "VALUE"), "arraySize", 1L);
		// Nine optional elements need nine availability bits. With 8 bits per byte that is 2
		// bytes, while the bit field holds 1, hence the message "1, 2".
		for (int i = 0; i < 9; i++) {
			set(sub(nine, "o" + i, "VALUE"), "optional", true);
		}
		only(check(V::verifyImplementationDataType, nine), "INVALID_ARRAY_SIZE_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD", "/Pkg/Nine, 1, 2, Pkg.arxml");
		set(bit, "arraySize", 2L);
		// Raising the element's array size to 2 matches the 2 bytes needed and clears the finding.
		none(check(V::verifyImplementationDataType, nine));
	}

	@Test
	void swDataDefPropsOfImplementationTypesServiceArgumentsAndPointerTargets() {
		IImplementationDataType impl = idt("Impl", "VALUE");
		// The props link back to their owning type through autosarDataType, and the messages below
		// name that type by its short name Impl.
		ISwDataDefProps props = set(props(impl), "autosarDataType", impl);
		add(props, "swTextProps", create(ISwTextProps.class, null));
		set(props, "unit", create(IUnit.class, "Unit"));
		APIOperationStatus status = check(V::verifySwDataDefProps, props);
		// Error, warning, then missing base type. Only the last two messages are pinned here, for
		// the unit reference and the base type reference.
		assertEquals(List.of("UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR", "UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_WARNING",
			"MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY"), codes(status));
		assertEquals("UNIT-REF, IMPLEMENTATION-DATA-TYPE, Impl, Pkg.arxml, [constr_1009]", message(status, 1));
		assertEquals("IMPLEMENTATION-DATA-TYPE, Impl, VALUE, BASE-TYPE-REF, Pkg.arxml, [constr_1009]", message(status, 2));

		// service arguments need no base type, but a DATA_REFERENCE needs pointer target props
		ISwServiceArg arg = element(ISwServiceArg.class, "Arg", "VALUE");
		// The service argument carries its own props with a back link. A VALUE argument needs no
		// base type, so this passes.
		ISwDataDefProps argProps = set(props(arg), "swServiceArg", arg);
		none(check(V::verifySwDataDefProps, argProps));
		// The category is changed on the same entity that argProps links to, so the next check
		// sees DATA_REFERENCE and asks for pointer target props.
		arg.setCategory("DATA_REFERENCE");
		only(check(V::verifySwDataDefProps, argProps), "MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY",
			"SW-SERVICE-ARG, /Pkg/Arg, DATA_REFERENCE, SW-POINTER-TARGET-PROPS, Pkg.arxml, [constr_1009]");

		// a VALUE target is legal only for a void base type
		IImplementationDataType ptr = idt("Ptr", "DATA_REFERENCE");
		// A pointer type whose target props link back to the outer props through swDataDefProps0
		// and declare VALUE as target category.
		ISwDataDefProps ptrProps = set(props(ptr), "autosarDataType", ptr);
		ISwPointerTargetProps target = add(ptrProps, "swPointerTargetProps", create(ISwPointerTargetProps.class, null));
		set(set(target, "swDataDefProps0", ptrProps), "targetCategory", "VALUE");
		ISwDataDefProps targetProps = set(props(target), "baseType", baseType("FIXED_LENGTH", 8, "NONE", "uint8"));
		// With a uint8 base type the VALUE target category is rejected. The message gives the
		// category, file and constraint tag, but no path.
		only(check(V::verifySwPointerTargetProps, target), "ILLEGAL_TARGET_CATEGORY_IN_SW_POINTER_TARGET_PROPS", "VALUE, Pkg.arxml, [constr_1177]");
		set(targetProps, "baseType", baseType("VOID", 0, "VOID", "void"));
		// Replacing only the base type with a VOID, void one makes the same VALUE target legal.
		none(check(V::verifySwPointerTargetProps, target));
	}

	@Test
	void pointerTargetOfATypeWithoutCategoryAndFunctionReturnTypeWithoutProps() {
		// Same pointer set-up as before, on a type with no category, and this time the target gets
		// no props of its own.
		IImplementationDataType noCategory = idt("NoCategory", null);
		ISwDataDefProps ptrProps = set(props(noCategory), "autosarDataType", noCategory);
		ISwPointerTargetProps target = add(ptrProps, "swPointerTargetProps", create(ISwPointerTargetProps.class, null));
		set(set(target, "swDataDefProps0", ptrProps), "targetCategory", "VALUE");
		// The second field of the message stays empty here, and the finding is for the target's
		// missing SW-DATA-DEF-PROPS.
		only(check(V::verifySwPointerTargetProps, target), "MISSING_ELEMENT_FOR_CATEGORY",
			"SW-POINTER-TARGET-PROPS, , VALUE, SW-DATA-DEF-PROPS, Pkg.arxml, [constr_1009]");

		IImplementationDataType function = idt("Function", "FUNCTION_REFERENCE");
		// The function pointer signature has a return type Ret with no props, so it names no
		// implementation data type.
		IBswModuleEntry signature = element(IBswModuleEntry.class, "Signature", null);
		add(signature, "returnType", create(ISwServiceArg.class, "Ret"));
		set(add(props(function), "swPointerTargetProps", create(ISwPointerTargetProps.class, null)), "functionPointerSignature", signature);
		// Checking the FUNCTION_REFERENCE type reaches the signature and reports it under the
		// signature's path, not the type's.
		only(check(V::verifyImplementationDataType, function), "RETURN_TYPE_OF_BSWMODULE_ENTRY_ARG_MISSING_IMPL_DATATYPE", "/Pkg/Signature, Pkg.arxml");
	}

	@Test
	void swDataDefPropsOfApplicationTypes() {
		// A STRING application type, where a base type is not accepted and text props are
		// expected.
		IApplicationDataType string = element(IApplicationPrimitiveDataType.class, "Text", "STRING");
		ISwDataDefProps props = set(props(string), "autosarDataType", string);
		set(props, "baseType", baseType("FIXED_LENGTH", 8, "UTF-8", null));
		APIOperationStatus status = check(V::verifySwDataDefProps, props);
		assertEquals(List.of("UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR", "MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY"), codes(status));
		// The unsupported attribute here is the base type reference, and the constraint tag
		// differs from the implementation-type cases.
		assertEquals("BASE-TYPE-REF, APPLICATION-PRIMITIVE-DATA-TYPE, Text, Pkg.arxml, [constr_1007]", message(status, 0));
		// Unlike the other messages, this one cites two constraints.
		assertEquals("APPLICATION-PRIMITIVE-DATA-TYPE, Text, STRING, SW-TEXT-PROPS, Pkg.arxml, [constr_1007, constr_1093]", message(status, 1));

		IApplicationDataType curve = element(IApplicationPrimitiveDataType.class, "Curve", "CURVE");
		// A CURVE type with bare props yields three findings; only the count is pinned.
		assertEquals(3, codes(check(V::verifySwDataDefProps, set(props(curve), "autosarDataType", curve))).size());
	}

	@Test
	void booleanBaseTypesNeedATexttableOfTrueAndFalse() {
		// A BOOLEAN-encoded base type whose compu method is LINEAR instead of a text table.
		IImplementationDataType bool = idt("Bool", "VALUE");
		ICompuMethod cm = element(ICompuMethod.class, "Cm", "LINEAR");
		ISwDataDefProps props = set(set(props(bool), "autosarDataType", bool), "compuMethod", cm);
		set(props, "baseType", baseType("FIXED_LENGTH", 8, "BOOLEAN", null));
		// The message names the compu method path first, then the data type path.
		only(check(V::verifySwDataDefProps, props), "SW_BASE_TYPE_BOOLEAN_WRONG_CATEGORY", "/Pkg/Cm, /Pkg/Bool, Pkg.arxml, [constr_1014]");

		// The category is switched on the same method already linked from props, so later checks
		// see the table.
		cm.setCategory("TEXTTABLE");
		ICompu compu = add(cm, "compuInternalToPhys", create(ICompu.class, null));
		scale(compu, "TRUE", "1", "1");
		// A lowercase "false" with limits written "0.0" still fails, while the TRUE scale uses
		// "1".
		ICompuScale no = scale(compu, "false", "0.0", "0.0");
		only(check(V::verifySwDataDefProps, props), "SW_BASE_TYPE_BOOLEAN", null);
		set(set(no, "lowerLimit", "0"), "upperLimit", "0");
		// Only the limit text changed from "0.0" to "0", and vt stays "false", so the test expects
		// the lowercase constant to be accepted.
		none(check(V::verifySwDataDefProps, props));
	}

	@Test
	void compuMethods() {
		// The category check is case-sensitive: "linear" fails where "LINEAR" is a valid category
		// below.
		only(check(V::verifyCompuMethod, element(ICompuMethod.class, "Lower", "linear")), "COMPU_METHOD_INVALID_CATEGORY",
			"/Pkg/Lower, linear, Pkg.arxml, [constr_1142]");

		ICompuMethod linear = element(ICompuMethod.class, "Linear", "LINEAR");
		// A bare LINEAR method lacks both a scale and a unit; the scale finding comes first.
		assertEquals(List.of("COMPU_METHOD_LINEAR_MISSING_COMPUSCALE", "COMPU_METHOD_MISSING_UNIT"), codes(check(V::verifyCompuMethod, linear)));
		set(linear, "unit", create(IUnit.class, "Unit"));
		ICompu internal = add(linear, "compuInternalToPhys", create(ICompu.class, null));
		// One scale without constant or limits plus the unit is enough for LINEAR to pass.
		scale(internal, null, null, null);
		none(check(V::verifyCompuMethod, linear));
		// A second scale makes the count too high, which marks exactly one as the accepted number.
		scale(internal, null, null, null);
		only(check(V::verifyCompuMethod, linear), "COMPU_METHOD_LINEAR_TOO_MANY_COMPUSCALE", null);

		ICompuMethod table = element(ICompuMethod.class, "Table", "TEXTTABLE");
		ICompu compu = add(table, "compuInternalToPhys", create(ICompu.class, null));
		// The ON scale has a lower limit of "1" but a null upper limit.
		ICompuScale on = scale(compu, "ON", "1", null);
		// The message names the scale's constant, the missing UPPER-LIMIT, the method path and
		// category.
		only(check(V::verifyCompuMethod, table), "COMPU_SCALE_MISSING_LIMIT", "ON, UPPER-LIMIT, /Pkg/Table, TEXTTABLE, Pkg.arxml, [constr_1134]");

		// [0,10] and [10,20] overlap when both bounds are closed, [0,15) and [10,20] always
		set(set(set(on, "lowerLimit", "0"), "upperLimit", "10"), "upperLimitIntervalType", IntervalTypeEnum.CLOSED);
		set(scale(compu, "OFF", "10", "20"), "lowerLimitIntervalType", IntervalTypeEnum.CLOSED);
		// ON is [0,10] with its upper bound closed, and OFF is [10,20] with its lower bound
		// closed, so both include 10.
		only(check(V::verifyCompuMethod, table), "OVERLAPPING_INTERVALS", "/Pkg/Table, Pkg.arxml, [constr_1024]");
		set(on, "upperLimitIntervalType", IntervalTypeEnum.OPEN);
		// Opening ON's upper bound gives [0,10) next to [10,20], which share no point.
		none(check(V::verifyCompuMethod, table));
		set(on, "upperLimit", "15");
		// With the upper limit at 15, [0,15) and [10,20] share 10 up to 15 whatever the bound
		// types.
		only(check(V::verifyCompuMethod, table), "OVERLAPPING_INTERVALS", null);
	}

	@Test
	void baseTypesAndNativeDeclarations() {
		// Size 0, ASCII encoding and the uint8 declaration give three findings in that order.
		APIOperationStatus status = check(V::verifySwBaseType, add(pkg, "elements", baseType("FIXED_LENGTH", 0, "ASCII", "uint8")));
		assertEquals(List.of("INVALID_BASE_TYPE_SIZE", "UNSUPPORTED_BASE_TYPE_ENCODING", "SW_BASE_TYPE_NATIVE_DECLARATION_INVALID"), codes(status));
		// The declaration message gives only the path and the declared text.
		assertEquals("/Pkg/Base, uint8", message(status, 2));
		// The message lists the rejected category and then the accepted categories.
		only(check(V::verifySwBaseType, add(pkg, "elements", baseType("FIXED", 8, "NONE", null))), "UNSUPPORTED_BASE_TYPE_CATEGORY",
			"/Pkg/Base, FIXED, FIXED_LENGTH, VARIABLE_LENGTH and VOID, Pkg.arxml, [constr_1011]");
		// A VARIABLE_LENGTH type of size 0 is reported under the max-size code, not the fixed-size
		// one.
		only(check(V::verifySwBaseType, baseType("VARIABLE_LENGTH", 0, "UTF-8", null)), "INVALID_MAX_BASE_TYPE_SIZE", null);

		// native declarations are compared in normalised form; void is accepted
		none(check(V::verifySwBaseType, baseType("FIXED_LENGTH", 8, "2C", " Unsigned   Char ")));
		// Size 0 is allowed for a VOID base type declared as void.
		none(check(V::verifySwBaseType, baseType("VOID", 0, "VOID", "void")));
	}

	@Test
	void executableEntities() {
		// An executable entity with no address method gives no finding.
		IExecutableEntity entity = add(pkg, "elements", create(IExecutableEntity.class, "Run"));
		ISwAddrMethod code = add(pkg, "elements", create(ISwAddrMethod.class, "Code"));
		// The address method exists in pkg but is not yet linked, so this first check covers the
		// entity alone.
		none(check(V::verifyExecutableEntity, entity));
		set(entity, "swAddrMethod", code);
		set(code, "memoryAllocationKeywordPolicy", MemoryAllocationKeywordPolicyType.ADDRMETHODSHORTNAME);
		// Linking a method whose policy is ADDRMETHODSHORTNAME is still accepted.
		none(check(V::verifyExecutableEntity, entity));

		set(code, "memoryAllocationKeywordPolicy", MemoryAllocationKeywordPolicyType.ADDRMETHODSHORTNAMEANDALIGNMENT);
		// Only the short-name-and-alignment policy is rejected. The message gives the entity path,
		// then the address method path.
		only(check(V::verifyExecutableEntity, entity), "EXECUTABLE_REFERS_TO_SW_ADDR_METHOD_WITH_SHORT_NAME_AND_ALIGNMENT_IN_MEMORY_ALLOCATION",
			"/Pkg/Run, /Pkg/Code, Pkg.arxml, [constr_2034]");
	}
}
