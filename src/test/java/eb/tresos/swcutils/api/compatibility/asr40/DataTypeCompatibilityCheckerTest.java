/*
 * Exercises the data-type compatibility checks on small AUTOSAR models built in memory under the
 * single package "Pkg". Each test builds types with the private builders and runs a check through
 * dt, connected or table. These wrap the checker call in verdict, so the outcome and the messages
 * written to the status can be compared as one list of strings. All builders share the pkg field,
 * and record and array elements share the primitive v. Most tests change a type after an earlier
 * assertion, so the expectations depend on the order of the steps inside each test.
 */
package eb.tresos.swcutils.api.compatibility.asr40;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static eb.tresos.swcutils.api.compatibility.asr40.CompoundPrimitivesDataTypeMappingChecker.doRecLayoutDetailsMatchIDT;
import static eb.tresos.swcutils.api.compatibility.asr40.DataTypeCompatibilityChecker.*;
import static eb.tresos.swcutils.api.compatibility.asr40.Verdicts.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.lib2.api.log.*;
import dreisoft.tresos.tresosdb.api.model.*;
import dreisoft.tresos.tresosdb.api.model.types.*;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.basetypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.*;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IArVariableInImplementationDataInstanceRef;

import eb.tresos.swcutils.api.asr40.HybridImplementationDataType;

import java.util.List;

import org.junit.jupiter.api.Test;

class DataTypeCompatibilityCheckerTest {

	/**
	 * Prefix of messages that name both compared elements by path; OF marks the same kind of
	 * message when no paths are printed.
	 */
	private static final String S = "SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE";
	private static final String OF = "SUBELEMENT_OF_TYPE_NOT_COMPATIBLE";
	/**
	 * Completed in the tests by the two paths and a constraint id: table(v, struct) in the
	 * category test expects CATEGORY + "/Pkg/V, /Pkg/Struct, , [constr_1059]".
	 */
	private static final String CATEGORY = S + ": CATEGORY, IMPLEMENTATION/APPLICATION-DATA-TYPE, ";

	/**
	 * Every builder that goes through el adds its element to this package, which is why the
	 * expected paths read /Pkg/<name>; JUnit 5 creates a new instance per test method by default,
	 * so each test starts with an empty package.
	 */
	private final IARPackage pkg = add(create(IAUTOSAR.class, null), "arPackages", create(IARPackage.class, "Pkg"));
	private final ISwBaseType uint8 = base("uint8");
	/**
	 * Element type of every record element and array element made by record and array, so
	 * sub-elements agree by default and a test gets a mismatch only by retyping one of them.
	 */
	private final IApplicationPrimitiveDataType v = prim("V", "VALUE");

	/**
	 * Two VALUE implementation types are compatible when their base types match; a differing
	 * native declaration is reported three times, innermost first: base type, then its
	 * SwDataDefProps, then the enclosing type.
	 */
	@Test
	void implementationTypesWithTheirBaseTypes() {
		var a = value("A", uint8);
		assertEquals(OK, verdict(s -> areAutosarDataTypesCompatible(a, value("B", uint8), s)));
		var c = value("C", base("uint16"));
		assertEquals(fails(S + ": NATIVE-DECLARATION, SW-BASE-TYPE, /Pkg/uint8, /Pkg/uint16, , [constr_1055]",
			OF + ": BASE-TYPE, SW-DATA-DEF-PROPS, , [constr_1055]",
			S + ": SW-DATA-DEF-PROPS, IMPLEMENTATION-DATA-TYPE, /Pkg/A, /Pkg/C, , [constr_1050]"),
			dt(a, c));
	}

	/**
	 * Walks the application-to-implementation category table: each accepted pair returns OK, and
	 * each rejected pair names its own constraint id.
	 */
	@Test
	void applicationToImplementationCategoryTable() {
		var value = idt("Val", "VALUE");
		var struct = idt("Struct", "STRUCTURE");
		assertEquals(OK, table(v, value));
		assertEquals(fails(CATEGORY + "/Pkg/V, /Pkg/Struct, , [constr_1059]"), table(v, struct));
		// A lower-case "value" category is rejected against STRUCTURE with the same constraint id
		// as an upper-case VALUE.
		assertEquals(fails(CATEGORY + "/Pkg/Lower, /Pkg/Struct, , [constr_1059]"), table(prim("Lower", "value"), struct));
		var ref = idt("Ref", "TYPE_REFERENCE");
		set(props(ref), "implementationDataType", value);
		// A TYPE_REFERENCE implementation type whose props point at a VALUE type is accepted where
		// the VALUE type itself is.
		assertEquals(OK, table(v, ref));
		var bool = prim("Bool", "BOOLEAN");
		assertEquals(OK, table(bool, value));
		assertEquals(fails(CATEGORY + "/Pkg/Bool, /Pkg/Struct, , [constr_1063]"), table(bool, struct));
		assertEquals(fails(CATEGORY + "/Pkg/V, /Pkg/Ptr, , [constr_1066]"), table(v, idt("Ptr", "DATA_REFERENCE")));
		assertEquals(fails(CATEGORY + "/Pkg/V, /Pkg/Union, , [constr_1067]"), table(v, idt("Union", "UNION")));
		// Here the application side is the one with the non-primitive category, so the message
		// order flips to APPLICATION/IMPLEMENTATION-DATA-TYPE.
		assertEquals(fails(S + ": CATEGORY, APPLICATION/IMPLEMENTATION-DATA-TYPE, /Pkg/S, /Pkg/Val, , [constr_1061]"),
			table(prim("S", "STRUCTURE"), value));
		var blk = prim("Blk", "VAL_BLK");
		// Without SwDataDefProps a VAL_BLK fails before its category is looked at.
		assertEquals(fails("COMPOUND_PRIMITIVE_WITHOUT_SW_DATA_DEF_PROPS: /Pkg/Blk"), table(blk, struct));
		// Called only for its side effect of attaching empty SwDataDefProps, so the next check
		// reaches the category rule.
		props(blk);
		assertEquals(fails(CATEGORY + "/Pkg/Blk, /Pkg/Struct, , [constr_1060]"), table(blk, struct));
		set(struct, "dynamicArraySizeProfile", "VSA_LINEAR");
		// Once the structure carries the VSA_LINEAR dynamic size profile, VAL_BLK is accepted
		// against it.
		assertEquals(OK, table(blk, struct));
		// compound primitives need SwDataDefProps and map to STRUCTURE or ARRAY
		var curve = prim("Curve", "CURVE");
		assertEquals(fails("COMPOUND_PRIMITIVE_WITHOUT_SW_DATA_DEF_PROPS: /Pkg/Curve"), table(curve, struct));
		props(curve);
		assertEquals(OK, table(curve, struct));
		assertEquals(fails(CATEGORY + "/Pkg/Curve, /Pkg/Val, , [constr_1064]"), table(curve, value));
		// A primitive with no category still fails, but the message carries no constraint id.
		assertEquals(fails(CATEGORY + "/Pkg/NoCat, /Pkg/Val, , "), table(prim("NoCat", null), value));
	}

	/**
	 * Array sizes must agree, except in the TRIGGER context, where the expectations show sizes
	 * being ignored but size semantics still being compared.
	 */
	@Test
	void arraySizesUnlessTrigger() {
		var a4 = array("A4", 4);
		var a5 = array("A5", 5);
		// The application arrays differ only in maxNumberOfElements, 4 against 5.
		assertEquals(fails(S + ": MAX-NUMBER-OF-ELEMENTS, APPLICATION-ARRAY-ELEMENT, /Pkg/A4/El, /Pkg/A5/El, , [constr_1049]"), dt(a4, a5));
		assertEquals(OK, dt(a4, a5, Context.TRIGGER));
		var i4 = idtArray("I4", 4);
		var i5 = idtArray("I5", 5);
		// For implementation arrays the size mismatch on the element El is reported first, then
		// the summary for the sub-elements of the whole type.
		assertEquals(fails(S + ": ARRAY-SIZE, IMPLEMENTATION-DATA-TYPE-ELEMENT, /Pkg/I4/El, /Pkg/I5/El, , [constr_1050]",
			S + ": SUB-ELEMENTS, IMPLEMENTATION-DATA-TYPE, /Pkg/I4, /Pkg/I5, , [constr_1050]"),
			dt(i4, i5));
		assertEquals(OK, dt(i4, i5, Context.TRIGGER));
		assertEquals(OK, table(a4, i4));
		// The table check compares the application maximum 4 with the implementation arraySize 5
		// and reports unequal sizes.
		assertEquals(fails("ARRAY_SIZES_ARE_NOT_EQUAL: /Pkg/A4, /Pkg/I5, , [constr_1060]"), table(a4, i5));
		assertEquals(OK, table(a4, i5, Context.TRIGGER));
		// size semantics: stated on one side only it must be FIXEDSIZE; on both sides equal
		var el4 = i4.getSubElements().get("El");
		// an application element without a maximum count does not fit a sized implementation array
		var noMax = array("NoMax", 4);
		set(noMax.getElement(), "maxNumberOfElements", null);
		// Calls the context method directly, wrapping I4 in HybridImplementationDataType and
		// passing the element of each side; with no maximum on NoMax, the size 4 on the
		// implementation side is not matched.
		assertEquals(fails("ARRAY_SIZES_ARE_NOT_EQUAL: /Pkg/NoMax, /Pkg/I4, , [constr_1060]"), verdict(s -> Context.DEFAULT
			.isAdtArraySizeToIdtArraySizeCompatible(noMax, new HybridImplementationDataType(i4), el4, noMax.getElement(), s)));
		set(el4, "arraySizeSemantics", ArraySizeSemanticsEnum.FIXEDSIZE);
		// FIXEDSIZE on the implementation element only is accepted, since the application side
		// states no semantics.
		assertTrue(areApplicationToImplementationDataTypesCompatible(a4, i4, Context.DEFAULT, APIOperationStatus.getOkStatus()));
		set(a4.getElement(), "arraySizeSemantics", ArraySizeSemanticsEnum.VARIABLESIZE);
		// With VARIABLESIZE on one side and FIXEDSIZE on the other, the semantics differ and the
		// check fails.
		assertEquals(fails("ARRAY_SIZE_SEMANTICS_NOT_SAME: /Pkg/A4, /Pkg/I4, , [constr_1060]"), table(a4, i4));
		// Even under TRIGGER, A4 with VARIABLESIZE against A5 without semantics fails on
		// ARRAY-SIZE-SEMANTICS.
		assertEquals(fails(S + ": ARRAY-SIZE-SEMANTICS, APPLICATION-ARRAY-ELEMENT, /Pkg/A4/El, /Pkg/A5/El, , [constr_1049]"),
			dt(a4, a5, Context.TRIGGER));
		// the element types must match too
		set(el4, "category", "STRUCTURE");
		// With the implementation element retyped to STRUCTURE while the application element stays
		// v of category VALUE, the array elements no longer fit; codes returns only the message
		// codes, after "false".
		assertEquals(List.of("false", S, "ARRAY_ELEMENTS_NOT_COMPATIBLE"),
			codes(s -> areApplicationToImplementationDataTypesCompatible(a4, i4, Context.TRIGGER, s)));
	}

	/**
	 * Record elements are matched against structure sub-elements by count and by element;
	 * connected checks accept extra elements on the provide side only.
	 */
	@Test
	void recordElementsAgainstStructures() {
		var r = record("R", "a", "b");
		assertEquals(OK, table(r, structure("S", "a", "b")));
		var s3 = structure("S3", "a", "b", "c");
		assertEquals(fails("NUMBER_OF_STRUCTURE_SUBELEMENTS_NOT_EQUAL: /Pkg/R, /Pkg/S3, , [constr_1061]"), table(r, s3));
		// connected: the provider may have more elements
		assertEquals(OK, connected(r, s3));
		// Swapped sides: the three-element type is now the require side, so the provider R lacks
		// an element.
		assertEquals(fails(S + ": SUB-ELEMENTS, IMPLEMENTATION-DATA-TYPE, /Pkg/S3, /Pkg/R, , [constr_1187]"), connected(s3, r));
		var opt = structure("Opt", "a", "b");
		set(opt.getSubElements().get("b"), "optional", true);
		// An optional sub-element on the implementation side is rejected for a plain record
		// element.
		assertEquals(fails("STRUCTURE_SUBELEMENTS_NOT_COMPATIBLE: /Pkg/R, /Pkg/Opt, , [constr_1662]"), table(r, opt));
		var bits = structure("Bits", "availabilityBitfield", "a", "b");
		// The extra availabilityBitfield element makes three sub-elements against two record
		// elements until structWithOptionalElement is set.
		assertEquals(fails("NUMBER_OF_STRUCTURE_SUBELEMENTS_NOT_EQUAL: /Pkg/R, /Pkg/Bits, , [constr_1061]"), table(r, bits));
		set(bits, "structWithOptionalElement", true);
		assertEquals(OK, table(r, bits));
		var mixed = structure("Mixed", "a", "b");
		set(mixed.getSubElements().get("b"), "category", "STRUCTURE");
		// Element b is retyped to STRUCTURE, so v against Mixed/b fails on category, which then
		// fails the whole structure.
		var mismatch = fails(CATEGORY + "/Pkg/V, /Pkg/Mixed/b, , [constr_1059]",
			"STRUCTURE_SUBELEMENTS_NOT_COMPATIBLE: /Pkg/R, /Pkg/Mixed, , [constr_1061]");
		assertEquals(mismatch, table(r, mixed));
		// connected: the elements are compared as well as counted
		assertEquals(mismatch, connected(r, mixed));
	}

	/**
	 * Application records are compared element by element in order; the expectations show that
	 * names are not matched in the plain check but are in the connected check.
	 */
	@Test
	void applicationRecordsByPositionAndByName() {
		var r = record("R", "a", "b");
		var rx = record("RX", "x", "y");
		// Names a, b against x, y do not matter here, since both elements have the type v on each
		// side.
		assertEquals(OK, dt(r, rx));
		set(rx.getElements().get("y"), "type", prim("Str", "STRING"));
		assertEquals(fails(S + ": CATEGORY, APPLICATION-PRIMITIVE-DATA-TYPE, /Pkg/V, /Pkg/Str, , [constr_1047]",
			S + ": ELEMENTS, APPLICATION-RECORD-DATA-TYPE, /Pkg/R, /Pkg/RX, , [constr_1048]"),
			dt(r, rx));
		var ra = record("RA", "a");
		// One element against two fails with no paths printed; connected accepts the same pair
		// because R, the provider, has the extra element.
		assertEquals(fails(OF + ": ELEMENTS, APPLICATION-RECORD-DATA-TYPE, , [constr_1048]"), dt(ra, r));
		assertEquals(OK, connected(ra, r));
		assertEquals(fails(OF + ": ELEMENTS, APPLICATION-RECORD-DATA-TYPE, , [constr_1187]"), connected(r, ra));
		// RZ has a single element z that R has no element of that name for, so the connected check
		// fails without a constraint id.
		assertEquals(fails(S + ": ELEMENTS, APPLICATION-RECORD-DATA-TYPE, /Pkg/RZ, /Pkg/R, , "), connected(record("RZ", "z"), r));
	}

	/**
	 * SwDataDefProps are compared property by property: unit, compu method, record layout, and
	 * props that are present on one side only.
	 */
	@Test
	void swDataDefPropsUnitsAndCompuMethods() {
		var a = prim("PA", "VALUE");
		var b = prim("PB", "VALUE");
		var length = el(IPhysicalDimension.class, "Length");
		set(props(a), "unit", set(el(IUnit.class, "Km"), "physicalDimension", length));
		set(props(b), "unit", set(set(el(IUnit.class, "M"), "physicalDimension", length), "factorSiToUnit", 1000.0));
		// Km and M share the dimension Length, and a factor of 1000 on M does not stop the match.
		assertEquals(OK, dt(a, b));
		set(props(b), "unit", set(el(IUnit.class, "Sec"), "physicalDimension", el(IPhysicalDimension.class, "Time")));
		String summary = S + ": SW-DATA-DEF-PROPS, APPLICATION-PRIMITIVE-DATA-TYPE, /Pkg/PA, /Pkg/PB, , [constr_1047]";
		// Sec has dimension Time, so the units differ; the unit message comes first, then the
		// summary built once above.
		assertEquals(fails(OF + ": UNIT, SW-DATA-DEF-PROPS, , [constr_1051]", summary), dt(a, b));
		set(props(b), "unit", props(a).getUnit());
		// categories: equal, or LINEAR mixed with SCALE_LINEAR_AND_TEXTTABLE; no compu method counts as IDENTICAL
		set(props(a), "compuMethod", compu("Lin", "LINEAR", "1"));
		set(props(b), "compuMethod", compu("Mix", "SCALE_LINEAR_AND_TEXTTABLE", "1.0"));
		// LINEAR and SCALE_LINEAR_AND_TEXTTABLE count as compatible, and the default values "1"
		// and "1.0" are taken as equal.
		assertEquals(OK, dt(a, b));
		set(props(b), "compuMethod", compu("Tab", "TEXTTABLE", "1"));
		assertEquals(fails(S + ": CATEGORY, COMPU-METHOD, /Pkg/Lin, /Pkg/Tab, , [constr_1163]",
			OF + ": COMPU-METHOD, SW-DATA-DEF-PROPS, , [constr_1051]", summary),
			dt(a, b));
		set(props(b), "compuMethod", null);
		// A LINEAR compu method against none fails.
		assertFalse(areAutosarDataTypesCompatible(a, b, APIOperationStatus.getOkStatus()));
		set(props(a), "compuMethod", compu("Id", "IDENTICAL", null));
		// IDENTICAL against no compu method passes.
		assertEquals(OK, dt(a, b));
		set(props(a), "compuMethod", compu("Lin2", "LINEAR", "1"));
		set(props(b), "compuMethod", compu("Lin3", "LINEAR", "2"));
		// Both methods are LINEAR, but the default values 1 and 2 of their internal-to-physical
		// compu differ.
		assertEquals(fails(S + ": COMPU-INTERNAL-TO-PHYS, COMPU-METHOD, /Pkg/Lin2, /Pkg/Lin3, , [constr_1163]",
			OF + ": COMPU-METHOD, SW-DATA-DEF-PROPS, , [constr_1051]", summary),
			dt(a, b));
		set(props(b), "compuMethod", props(a).getCompuMethod());
		// record layouts must be identical
		set(props(a), "swRecordLayout", set(el(ISwRecordLayout.class, "L1"), "category", "CURVE"));
		set(props(b), "swRecordLayout", set(el(ISwRecordLayout.class, "L2"), "category", "MAP"));
		// Layouts L1 and L2 differ in category (CURVE against MAP), and the first message names
		// the differing property.
		assertEquals(fails("SW_RECORD_LAYOUTS: /Pkg/L1, /Pkg/L2, category, , , [constr_1162]",
			OF + ": SW-RECORD-LAYOUT, SW-DATA-DEF-PROPS, , [constr_1051]", summary),
			dt(a, b));
		// props on one side only pass if they set no unit, compu method, invalid value, constraint or layout
		var bare = prim("Bare", "VALUE");
		// PA carries unit, compu method and record layout from the steps above, while Bare has no
		// props at all.
		assertEquals(fails("ONE_PARAMETER_IS_MISSING: SW-DATA-DEF-PROPS, ",
			S + ": SW-DATA-DEF-PROPS, APPLICATION-PRIMITIVE-DATA-TYPE, /Pkg/PA, /Pkg/Bare, , [constr_1047]"),
			dt(a, bare));
		var shown = prim("Shown", "VALUE");
		set(props(shown), "displayFormat", "%d");
		// Props that set only a display format do not count against a type without props.
		assertEquals(OK, dt(shown, bare));
	}

	/**
	 * Invalid values must agree in kind and value unless the EXTERNAL_REPLACEMENT context is used.
	 */
	@Test
	void invalidValuesUnlessReplaced() {
		var a = value("A", uint8);
		var b = value("B", uint8);
		set(props(a), "invalidValue", number("255"));
		set(props(b), "invalidValue", number("255.0"));
		// 255 and 255.0 are equal as numbers, so they pass.
		assertEquals(OK, dt(a, b));
		set(props(b), "invalidValue", number("254"));
		String summary = OF + ": INVALID-VALUE, SW-DATA-DEF-PROPS, , [constr_1051]";
		assertEquals(fails(OF + ": VALUE, NUMERICAL-VALUE-SPECIFICATION, , [constr_1051]", summary), dt(a, b));
		// The same 255 against 254 pair passes under EXTERNAL_REPLACEMENT.
		assertEquals(OK, dt(a, b, Context.EXTERNAL_REPLACEMENT));
		set(props(b), "invalidValue", null);
		// An invalid value on one side only yields just the summary message.
		assertEquals(fails(summary), dt(a, b));
		set(props(a), "invalidValue", text("OFF"));
		set(props(b), "invalidValue", text("ON"));
		assertEquals(fails(OF + ": VALUE, TEXT-VALUE-SPECIFICATION, , [constr_1051]", summary), dt(a, b));
		set(props(b), "invalidValue", number("0"));
		// A text value against a numerical value fails because the value specifications are of
		// different kinds.
		assertEquals(List.of("false", "PARENT_ELEMENTS_NOT_OF_SAME_TYPE", OF), codes(s -> areAutosarDataTypesCompatible(a, b, s)));
		// application data types, composite ones included
		var r = record("R", "a");
		var q = record("Q", "a");
		set(props(q), "invalidValue", number("0"));
		// The rule also holds for application records: props added to Q alone with an invalid
		// value fail, and EXTERNAL_REPLACEMENT accepts them again.
		assertEquals(fails(summary), dt(r, q));
		assertEquals(OK, dt(r, q, Context.EXTERNAL_REPLACEMENT));
	}

	/**
	 * Shows which checks the connected and mapping contexts add, relax or skip.
	 */
	@Test
	void contextsThatRelaxOrSkipChecks() {
		// CONNECTED compares data constraints: each provided rule must lie within a required one
		var narrow = constrained("Narrow", "0", "100");
		var wide = constrained("Wide", "0", "200");
		assertEquals(OK, dt(narrow, wide));
		// Here the provider Wide allows 0..200, which does not lie within the required 0..100.
		assertEquals(fails(S + ": DATA-CONSTR-RULE, DATA-CONSTR, /Pkg/Wide, /Pkg/Narrow, , [constr_1126]",
			OF + ": DATA-CONSTR, SW-DATA-DEF-PROPS, , [constr_1051]",
			S + ": SW-DATA-DEF-PROPS, APPLICATION-PRIMITIVE-DATA-TYPE, /Pkg/Narrow, /Pkg/Wide, , [constr_1047]"),
			connected(narrow, wide));
		// The provider range 0..100 lies within the required 0..200.
		assertEquals(OK, connected(wide, narrow));
		var free = prim("Free", "VALUE");
		add(props(free), "dataConstr", create(IDataConstr.class, null));
		// Free carries an empty data constraint, so the provider side has no constraint to compare
		// with the rules of Narrow.
		assertEquals(List.of("false", "NO_DATA_CONSTR_AT_PROVIDER", OF, S),
			codes(s -> areConnectedAutosarDataTypesCompatible(narrow, free, null, s)));
		// PORT_INTERFACE_MAPPING compares no compu methods ...
		var lin = prim("PLin", "VALUE");
		var tab = prim("PTab", "VALUE");
		set(props(lin), "compuMethod", compu("Lin", "LINEAR", null));
		set(props(tab), "compuMethod", compu("Tab", "TEXTTABLE", null));
		// The plain check rejects LINEAR against TEXTTABLE, while PORT_INTERFACE_MAPPING accepts
		// the same pair.
		assertFalse(areAutosarDataTypesCompatible(lin, tab, APIOperationStatus.getOkStatus()));
		assertEquals(OK, dt(lin, tab, Context.PORT_INTERFACE_MAPPING));
		// ... nor the SwDataDefProps of implementation data type elements ...
		var s1 = structure("S1", "e");
		var s2 = structure("S2", "e");
		set(add(s1.getSubElements().get("e"), "swDataDefProps", create(ISwDataDefProps.class, null)), "baseType", uint8);
		set(add(s2.getSubElements().get("e"), "swDataDefProps", create(ISwDataDefProps.class, null)), "baseType", base("uint32"));
		// Element base types uint8 and uint32 differ, which the plain check rejects.
		assertEquals("false", dt(s1, s2).get(0));
		assertEquals(OK, dt(s1, s2, Context.PORT_INTERFACE_MAPPING));
		// ... and takes another native declaration beside a compu method; a data prototype mapping without
		// sub-element mappings selects it, or ends the check if its interface mapping enforces compatibility
		var a = value("A", uint8);
		var c = value("C", base("uint16"));
		// An empty mapping that belongs to no interface mapping.
		var dm = create(IDataPrototypeMapping.class, null);
		assertEquals(List.of("false", S, OF, S), codes(s -> areConnectedImplementationDataTypesCompatible(a, c, dm, s)));
		set(props(a), "compuMethod", compu("Id", "IDENTICAL", null));
		// With an IDENTICAL compu method on A, the empty mapping lets uint8 against uint16 pass;
		// with a null mapping, the same pair fails again.
		assertEquals(OK, verdict(s -> areConnectedImplementationDataTypesCompatible(a, c, dm, s)));
		assertEquals(List.of("false", S, OF, S), codes(s -> areConnectedImplementationDataTypesCompatible(a, c, null, s)));
		// The admin data flag on the interface mapping is set to TRUE, and the data mapping added
		// below belongs to that interface mapping.
		var m = set(el(IVariableAndParameterInterfaceMapping.class, "Map"),
			"AdminDataSd.EB:DATA-PROTOTYPE-MAPPING0.ENFORCE-DATA-TYPE-COMPATIBILITY0", "TRUE");
		var enforced = add(m, "dataMappings", create(IDataPrototypeMapping.class, null));
		set(set(enforced, "firstDataPrototype", create(IVariableDataPrototype.class, "X")), "secondDataPrototype", create(IVariableDataPrototype.class, "Y"));
		// With the enforcing mapping, sint8 against uint16 passes even without a compu method.
		assertEquals(OK, verdict(s -> areConnectedImplementationDataTypesCompatible(value("D", base("sint8")), c, enforced, s)));
	}

	/**
	 * Record layout groups are matched against an implementation structure: a nested group with a
	 * "from" value stands for an array, and a nested group without one with a single entry stands
	 * for a plain value.
	 */
	@Test
	void recordLayoutsAgainstImplementationTypes() {
		var curve = structure("Curve", "n");
		// Curve has a value n and two arrays x and y, each holding one VALUE element.
		sub(sub(curve, "x", "ARRAY"), "e", "VALUE");
		sub(sub(curve, "y", "ARRAY"), "e", "VALUE");
		// The top group has one value of its own for n, and the children x and y each have a
		// "from", so they describe arrays.
		var axes = group("top", null, 1);
		add(axes, "swRecordLayoutGroups", group("x", "1", 1));
		add(axes, "swRecordLayoutGroups", group("y", "1", 1));
		assertTrue(doRecLayoutDetailsMatchIDT(curve, axes));
		// Two plain values do not match a layout that describes one value and two arrays.
		assertFalse(doRecLayoutDetailsMatchIDT(structure("Two", "n", "m"), axes));
		// a nested group without "from" is no array, and with a single entry it is a plain value
		var values = group("top", null, 0);
		for (String label : new String[] {"x", "y", "z"}) {
			add(values, "swRecordLayoutGroups", group(label, null, 1));
		}
		assertFalse(doRecLayoutDetailsMatchIDT(curve, values));
		// Three children without "from" and one entry each match three plain sub-elements, but not
		// Curve.
		assertTrue(doRecLayoutDetailsMatchIDT(structure("Three", "n", "m", "k"), values));
		// the top group is never taken as a value
		var arr = idtArray("Arr", 3);
		// An array type matches a top group only when that group has a "from".
		assertTrue(doRecLayoutDetailsMatchIDT(arr, group("top", "0", 1)));
		assertFalse(doRecLayoutDetailsMatchIDT(arr, group("top", null, 1)));
		// each child needs its own match: two values are no value and an array
		var valueAndArray = group("top", null, 1);
		add(valueAndArray, "swRecordLayoutGroups", group("x", "1", 1));
		// The layout gives one value and one array, so a structure with two plain values fails.
		assertFalse(doRecLayoutDetailsMatchIDT(structure("Pair", "n", "m"), valueAndArray));
	}

	/**
	 * Connected checks that use sub-element mappings: each require-side sub-element must be
	 * mapped, including those after a mapped nested element.
	 */
	@Test
	void mappedStructuresCheckTheElementsAfterAnUnmappedNestedOne() {
		// the require side's nested n.x is mapped, its sibling z is not
		var q = record("Q", "n", "z");
		var inner = record("Inner", "x");
		// Path to Q.n.x: element n is retyped to Inner, then Inner's element x is the target.
		List<IEntity> qnx = List.of(set(q.getElements().get("n"), "type", inner), inner.getElements().get("x"));
		var p = record("P", "a", "b");
		var reqS = idt("ReqS", "STRUCTURE");
		var n = sub(reqS, "n", "STRUCTURE");
		List<IEntity> nx = List.of(n, sub(n, "x", "VALUE"));
		var z = sub(reqS, "z", "VALUE");
		var provS = structure("ProvS", "x2", "z2");
		List<IEntity> a = List.of(p.getElements().get("a"));
		List<IEntity> x2 = List.of(provS.getSubElements().get("x2"));
		// Only n.x is mapped, so the unmapped z leaves the sub-elements incompatible.
		assertEquals(fails(S + ": SUB-ELEMENTS, IMPLEMENTATION-DATA-TYPE, /Pkg/ReqS, /Pkg/ProvS, , [constr_1187]"),
			verdict(s -> areConnectedAutosarDataTypesCompatible(reqS, provS, mapping(nx, x2), s)));
		// Mapping z to z2 as well makes the structures compatible.
		assertEquals(OK, verdict(s -> areConnectedAutosarDataTypesCompatible(reqS, provS,
			mapping(nx, x2, List.of(z), List.of(provS.getSubElements().get("z2"))), s)));
		assertEquals(fails(S + ": ELEMENTS, APPLICATION-RECORD-DATA-TYPE, /Pkg/Q, /Pkg/P, , [constr_1187]"),
			verdict(s -> areConnectedAutosarDataTypesCompatible(q, p, mapping(qnx, a), s)));
		// Against an application record provider, the unmapped z of ReqS is reported by path.
		assertEquals(fails("SUBELEMENT_ON_REQUIRE_SIDE_NOT_MAPPED: /Pkg/ReqS/z, /Pkg/ReqS, /Pkg/P, "),
			verdict(s -> areConnectedAutosarDataTypesCompatible(reqS, p, mapping(nx, a), s)));
		assertEquals(fails("SUBELEMENT_ON_REQUIRE_SIDE_NOT_MAPPED: /Pkg/Q/z, /Pkg/Q, /Pkg/ProvS, "),
			verdict(s -> areConnectedAutosarDataTypesCompatible(q, provS, mapping(qnx, x2), s)));
	}

	// ---- model builders ----

	private <T extends IEntity> T el(Class<T> type, String name) {
		// Creates a named element of the given type and adds it to pkg, so its path is
		// /Pkg/<name>.
		return add(pkg, "elements", create(type, name));
	}

	private ISwBaseType base(String nativeDeclaration) {
		// The short name and the native declaration are both the given string.
		return set(el(ISwBaseType.class, nativeDeclaration), "nativeDeclaration", nativeDeclaration);
	}

	private IImplementationDataType idt(String name, String category) {
		return set(el(IImplementationDataType.class, name), "category", category);
	}

	private IImplementationDataType value(String name, ISwBaseType baseType) {
		// Builds a VALUE implementation type whose props reference the given base type.
		var t = idt(name, "VALUE");
		set(props(t), "baseType", baseType);
		return t;
	}

	private IApplicationPrimitiveDataType prim(String name, String category) {
		return set(el(IApplicationPrimitiveDataType.class, name), "category", category);
	}

	private static ISwDataDefProps props(IAutosarDataType type) {
		// Returns existing props or attaches new empty ones; repeated calls therefore edit the
		// same props, which later steps of the tests rely on.
		var props = type.getSwDataDefProps();
		return props != null ? props : add(type, "swDataDefProps", create(ISwDataDefProps.class, null));
	}

	private static IImplementationDataTypeElement sub(IIdentifiable parent, String name, String category) {
		// The back-reference to the owning type is set only when the parent is an implementation
		// type, not when it is a nested element.
		var e = set(add(parent, "subElements", create(IImplementationDataTypeElement.class, name)), "category", category);
		return parent instanceof IImplementationDataType ? set(e, "implementationDataType", parent) : e;
	}

	private IImplementationDataType structure(String name, String... elements) {
		// Each named sub-element gets category VALUE.
		var t = idt(name, "STRUCTURE");
		for (String e : elements) {
			sub(t, e, "VALUE");
		}
		return t;
	}

	private IImplementationDataType idtArray(String name, long size) {
		// One element "El" of category VALUE carries the arraySize.
		var t = idt(name, "ARRAY");
		set(sub(t, "El", "VALUE"), "arraySize", size);
		return t;
	}

	private IApplicationRecordDataType record(String name, String... elements) {
		// Each named element has the type v.
		var r = set(el(IApplicationRecordDataType.class, name), "category", "STRUCTURE");
		for (String e : elements) {
			set(add(r, "elements", create(IApplicationRecordElement.class, e)), "type", v);
		}
		return r;
	}

	private IApplicationArrayDataType array(String name, long max) {
		// The single element "El" has the type v and the given maxNumberOfElements.
		var a = set(el(IApplicationArrayDataType.class, name), "category", "ARRAY");
		set(set(add(a, "element", create(IApplicationArrayElement.class, "El")), "type", v), "maxNumberOfElements", max);
		return a;
	}

	/** A compu method whose internal-to-physical compu has the given default value (none if null). */
	private ICompuMethod compu(String name, String category, String defaultValue) {
		// With a null default value, no internal-to-physical compu is added at all.
		var m = set(el(ICompuMethod.class, name), "category", category);
		if (defaultValue != null) {
			ICompu c = add(m, "compuInternalToPhys", create(ICompu.class, null));
			add(c, "compuDefaultValue", set(create(ICompuConst.class, null), "v", Numerical.valueOf(defaultValue)));
		}
		return m;
	}

	private IApplicationPrimitiveDataType constrained(String name, String lower, String upper) {
		// One data constraint holding one rule whose physical limits are the given strings.
		var p = prim(name, "VALUE");
		var dc = add(props(p), "dataConstr", create(IDataConstr.class, null));
		var rule = add(dc, "dataConstrRules", create(IDataConstrRule.class, null));
		add(rule, "physConstrs", set(set(create(IPhysConstrs.class, null), "lowerLimit", lower), "upperLimit", upper));
		return p;
	}

	private static IValueSpecification number(String value) {
		// Numerical.valueOf keeps the text form, which the tests vary ("255" against "255.0") to
		// show numeric comparison.
		return set(create(INumericalValueSpecification.class, null), "value", Numerical.valueOf(value));
	}

	private static IValueSpecification text(String value) {
		return set(create(ITextValueSpecification.class, null), "value", value);
	}

	private static ISwRecordLayoutGroup group(String label, String from, int values) {
		// The label, an optional "from" value, and the given number of SwRecordLayoutV entries.
		var g = set(set(create(ISwRecordLayoutGroup.class, null), "shortLabel", label), "swRecordLayoutGroupFrom", from);
		for (int k = 0; k < values; k++) {
			add(g, "swRecordLayoutVs", create(ISwRecordLayoutV.class, null));
		}
		return g;
	}

	/** A data prototype mapping with a sub-element mapping for each pair of element paths (context elements, then the target). */
	@SafeVarargs
	private static IDataPrototypeMapping mapping(List<IEntity>... paths) {
		// Paths are taken in pairs, first element then second, so the argument count is expected
		// to be even.
		var dpm = create(IDataPrototypeMapping.class, null);
		for (int k = 0; k < paths.length; k += 2) {
			var m = add(dpm, "subElementMappings", create(ISubElementMapping.class, null));
			set(set(m, "firstElement", ref(paths[k])), "secondElement", ref(paths[k + 1]));
		}
		return dpm;
	}

	private static ISubElementRef ref(List<IEntity> path) {
		// The kind of instance reference is chosen from the first path entry: application record
		// elements or implementation elements; the path must not be empty.
		boolean app = path.get(0) instanceof IApplicationRecordElement;
		Class<? extends IEntity> toType = app ? IApplicationCompositeElementInPortInterfaceInstanceRef.class
			: IArVariableInImplementationDataInstanceRef.class;
		IEntity to = create(toType, null);
		set(set(to, "contextDataPrototypes", path.subList(0, path.size() - 1)), "targetDataPrototype", path.get(path.size() - 1));
		Class<? extends ISubElementRef> refType = app ? IApplicationCompositeDataTypeSubElementRef.class
			: IImplementationDataTypeSubElementRef.class;
		ISubElementRef ref = create(refType, null);
		return set(ref, app ? "applicationCompositeElement" : "implementationDataTypeElement", to);
	}

	// ---- status readers ----

	private static List<String> dt(IAutosarDataType a, IAutosarDataType b) {
		// Uses the overload without a context.
		return verdict(s -> areAutosarDataTypesCompatible(a, b, s));
	}

	private static List<String> dt(IAutosarDataType a, IAutosarDataType b, Context context) {
		return verdict(s -> areAutosarDataTypesCompatible(a, b, context, s));
	}

	private static List<String> connected(IAutosarDataType require, IAutosarDataType provide) {
		// The null argument runs the connected check without a data prototype mapping.
		return verdict(s -> areConnectedAutosarDataTypesCompatible(require, provide, null, s));
	}

	private static List<String> table(IApplicationDataType app, IImplementationDataType impl) {
		// Uses Context.DEFAULT.
		return table(app, impl, Context.DEFAULT);
	}

	private static List<String> table(IApplicationDataType app, IImplementationDataType impl, Context context) {
		return verdict(s -> areApplicationToImplementationDataTypesCompatible(app, impl, context, s));
	}
}
