/*
 * Runs the whole system description verifier on small in-memory AUTOSAR models and checks its
 * data-related findings. These cover inter-runnable variables, enum qualifiers of port data, init
 * and invalid value kinds, constant reference cycles, data type maps against record layouts, type
 * references with compu methods or data constraints, and rule-based values. The helpers add
 * elements to package "Pkg" with origin Pkg.arxml and wire references with set. verify() then runs
 * the verifier on the root and turns each child status into a "CODE: message" string in reported
 * order. Tests compare the whole list, narrow it by code with codes(), or check only a message's
 * start and end with assertFinding where the middle holds a value specification's type name.
 */
package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.types.Numerical;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class SystemDescriptionVerifierDataTest {

	/**
	 * Unnamed root holding every package, so verify() reaches all elements a test builds.
	 */
	private final IAUTOSAR root = create(IAUTOSAR.class, null);

	/**
	 * Supplies the Pkg.arxml that most expected messages end with.
	 */
	private final IARPackage pkg = set(add(root, "arPackages", create(IARPackage.class, "Pkg")), "origin", "Pkg.arxml");

	@Test
	void verifyReportsUnusedInterRunnableVariableWithoutInitValue() {
		// An explicit inter-runnable variable with no access and no init value is reported twice:
		// as unused and as lacking an init value.
		irv(behavior(swc("Swc")), "Irv", true);
		assertEquals(List.of("UNUSED_INTER_RUNNABLE_VARIABLE: /Pkg/Swc/Beh/Irv, Pkg.arxml",
			"INITAL_VALUE_FOR_INTER_RUNNABLE_VAR_SHOULD_BE_SET: /Pkg/Swc/Beh/Irv, Pkg.arxml, [constr_2001]"), verify());
	}

	@Test
	void interRunnableVariablesMustBeUsedAndInitialised() {
		ISwcInternalBehavior beh = behavior(swc("Swc"));
		IVariableDataPrototype used = irv(beh, "Used", true);
		// An init value here, plus the write access further below, clears both findings for Used.
		add(used, "initValue", create(INumericalValueSpecification.class, null));
		// Implicit has an init value but no access, so only the unused finding remains for it.
		IVariableDataPrototype implicit = irv(beh, "Implicit", false);
		add(implicit, "initValue", create(INumericalValueSpecification.class, null));
		// a variable that is no inter-runnable variable needs neither a use nor an init value
		add(beh, "staticMemorys", create(IVariableDataPrototype.class, "Mem"));
		IRunnableEntity run = add(beh, "runnables", create(IRunnableEntity.class, "Run"));
		// The write access reaches the variable through its accessedVariable's localVariable,
		// which counts as a use.
		IVariableAccess access = add(run, "dataWriteAccesss", create(IVariableAccess.class, "Wa"));
		set(add(access, "accessedVariable", create(IAutosarVariableRef.class, null)), "localVariable", used);
		// Only the two inter-runnable codes are compared.
		assertEquals(List.of("UNUSED_INTER_RUNNABLE_VARIABLE: /Pkg/Swc/Beh/Implicit, Pkg.arxml"), codes(verify(),
			"UNUSED_INTER_RUNNABLE_VARIABLE", "INITAL_VALUE_FOR_INTER_RUNNABLE_VAR_SHOULD_BE_SET"));
	}

	@Test
	void enumQualifierInSwDataDefPropsOfPortDataPrototypes() {
		IApplicationSwComponentType swc = swc("Swc");
		// A VALUE type with qualifier "enum"; data reaching it directly, through a type reference
		// or through a data type map counts as enum.
		IImplementationDataType enumIdt = idt("EnumIdt", "VALUE");
		set(props(enumIdt), "additionalNativeTypeQualifier", "enum");
		IImplementationDataType refIdt = idt("RefIdt", "TYPE_REFERENCE");
		set(props(refIdt), "implementationDataType", enumIdt);
		// The same qualifier spelled "Enum"; its data element and argument are not reported, so
		// the match is case-sensitive.
		IImplementationDataType otherIdt = idt("OtherIdt", "VALUE");
		set(props(otherIdt), "additionalNativeTypeQualifier", "Enum");
		IApplicationPrimitiveDataType mapped = elem(IApplicationPrimitiveDataType.class, "Mapped");
		IApplicationPrimitiveDataType unmapped = elem(IApplicationPrimitiveDataType.class, "Unmapped");
		IDataTypeMappingSet mappings = elem(IDataTypeMappingSet.class, "Maps");
		// Only Mapped is mapped, through a set attached to the component's behavior; Unmapped has
		// no implementation type and is not reported.
		map(mappings, mapped, enumIdt);
		behavior(swc).getDataTypeMappings().add(mappings);

		ISenderReceiverInterface sr = elem(ISenderReceiverInterface.class, "Sr");
		// Data elements are named De plus the type's short name, giving DeMapped and DeRefIdt in
		// the expected findings.
		for (IAutosarDataType type : List.of(mapped, unmapped, refIdt, otherIdt)) {
			set(add(sr, "dataElements", create(IVariableDataPrototype.class, "De" + type.getShortName())), "type", type);
		}
		IClientServerInterface cs = elem(IClientServerInterface.class, "Cs");
		IClientServerOperation op1 = add(cs, "operations", create(IClientServerOperation.class, "Op1"));
		set(add(op1, "arguments", create(IArgumentDataPrototype.class, "A1")), "type", otherIdt);
		// A2 is typed with the enum type, while A1 in Op1 uses the "Enum" one.
		IClientServerOperation op2 = add(cs, "operations", create(IClientServerOperation.class, "Op2"));
		set(add(op2, "arguments", create(IArgumentDataPrototype.class, "A2")), "type", enumIdt);
		set(add(swc, "ports", create(IPPortPrototype.class, "PSr")), "interface", sr);
		set(add(swc, "ports", create(IPPortPrototype.class, "PCs")), "interface", cs);

		// Expected are the elements of Mapped and RefIdt and argument A2, each named with the
		// component whose provide ports use the interface; DeUnmapped, DeOtherIdt and A1 pass.
		String code = "SWC_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER";
		assertEquals(List.of(code + ": /Pkg/Sr/DeMapped, /Pkg/Swc, constr_1244", code + ": /Pkg/Sr/DeRefIdt, /Pkg/Swc, constr_1244",
			code + ": /Pkg/Cs/Op2/A2, /Pkg/Swc, constr_1244"), codes(verify(), code));
	}

	@Test
	void initValuesMustFitTheKindOfDataType() {
		IImplementationDataType idt = idt("Idt", "VALUE");
		IApplicationPrimitiveDataType prim = elem(IApplicationPrimitiveDataType.class, "Prim");
		IApplicationRecordDataType rec = elem(IApplicationRecordDataType.class, "Rec");
		IApplicationArrayDataType arr = elem(IApplicationArrayDataType.class, "Arr");
		// A second package whose origin Consts.arxml appears in none of the expected messages.
		IARPackage consts = set(add(root, "arPackages", create(IARPackage.class, "Consts")), "origin", "Consts.arxml");
		IConstantSpecification arrConst = add(consts, "elements", create(IConstantSpecification.class, "ArrC"));
		add(arrConst, "valueSpec", create(IArrayValueSpecification.class, null));
		// A constant whose value is an application value, referred to by ImplConst below.
		IConstantSpecification appConst = add(consts, "elements", create(IConstantSpecification.class, "AppC"));
		add(appConst, "valueSpec", create(IApplicationValueSpecification.class, null));

		IParameterInterface params = elem(IParameterInterface.class, "Params");
		// An application value for an implementation type is of the wrong kind; the numerical one
		// on ImplNum is accepted.
		add(param(params, "ImplApp", idt), "initValue", create(IApplicationValueSpecification.class, null));
		add(param(params, "ImplNum", idt), "initValue", create(INumericalValueSpecification.class, null));
		// the status gives the origin of the reference as written, not that of the constant's value
		set(add(param(params, "ImplConst", idt), "initValue", create(IConstantReference.class, null)), "constant", appConst);
		ISenderReceiverInterface sr = elem(ISenderReceiverInterface.class, "Sr");
		add(variable(sr, "PrimNum", prim), "initValue", create(INumericalValueSpecification.class, null));
		add(variable(sr, "PrimApp", prim), "initValue", create(IApplicationValueSpecification.class, null));
		add(variable(sr, "RecArr", rec), "initValue", create(IArrayValueSpecification.class, null));
		add(variable(sr, "RecRec", rec), "initValue", create(IRecordValueSpecification.class, null));
		add(variable(sr, "ArrRec", arr), "initValue", create(IRecordValueSpecification.class, null));
		set(add(variable(sr, "ArrConst", arr), "initValue", create(IConstantReference.class, null)), "constant", arrConst);
		// A constant reference with no constant set.
		add(variable(sr, "NoConst", idt), "initValue", create(IConstantReference.class, null));

		List<String> findings = verify();
		// Five findings: two for the implementation type, then one each for the primitive, record
		// and array type.
		assertEquals(5, findings.size(), findings::toString);
		assertEquals("IMPL_INIT_VALUE_SPECIFICATION_TYPE: IMPLEMENTATION-DATA-TYPE, /Pkg/Idt, Pkg.arxml, [RfC 67082]",
			findings.get(0));
		// The two implementation-type findings are identical, as their message names only the
		// type, its origin and the rule.
		assertEquals(findings.get(0), findings.get(1));
		// The middle of the message is the value specification's type name and is not asserted.
		assertFinding(findings.get(2), "APPL_PRIM_INIT_VALUE_SPECIFICATION_TYPE: /Pkg/Prim, ",
			", Pkg.arxml, [ASR413.constr_1221,RfC 67082]");
		assertFinding(findings.get(3), "APPL_RECORD_INIT_VALUE_SPECIFICATION_TYPE: /Pkg/Rec, ", ", Pkg.arxml, [ASR413.constr_1223]");
		assertFinding(findings.get(4), "APPL_ARRAY_INIT_VALUE_SPECIFICATION_TYPE: /Pkg/Arr, ", ", Pkg.arxml, [ASR413.constr_1224]");
	}

	@Test
	void constantReferenceCycleIsReportedOnce() {
		IImplementationDataType idt = idt("Idt", "VALUE");
		// A and B refer to each other, so following P's init value through the constants would
		// never end.
		IConstantSpecification a = elem(IConstantSpecification.class, "A");
		IConstantSpecification b = elem(IConstantSpecification.class, "B");
		set(add(a, "valueSpec", create(IConstantReference.class, null)), "constant", b);
		set(add(b, "valueSpec", create(IConstantReference.class, null)), "constant", a);
		IParameterInterface params = elem(IParameterInterface.class, "Params");
		set(add(param(params, "P", idt), "initValue", create(IConstantReference.class, null)), "constant", a);
		// The cycle is reported once, naming the type of the parameter whose init value leads into
		// it.
		assertEquals(List.of("VALUE_SPECIFICATION_CONTAINS_CYCLE: IMPLEMENTATION-DATA-TYPE, /Pkg/Idt, Pkg.arxml, "),
			verify());
	}

	@Test
	void invalidValuesMustFitTheKindOfDataType() {
		// Of the six invalid values, three are reported: the application value on ImplApp, the
		// text value on AppText and the numerical value on RecNum. Numerical and text values on
		// implementation types and the numerical one on AppNum pass.
		add(props(idt("ImplNum", "VALUE")), "invalidValue", create(INumericalValueSpecification.class, null));
		add(props(idt("ImplText", "VALUE")), "invalidValue", create(ITextValueSpecification.class, null));
		add(props(idt("ImplApp", "VALUE")), "invalidValue", create(IApplicationValueSpecification.class, null));
		add(props(elem(IApplicationPrimitiveDataType.class, "AppNum")), "invalidValue",
			create(INumericalValueSpecification.class, null));
		add(props(elem(IApplicationPrimitiveDataType.class, "AppText")), "invalidValue",
			create(ITextValueSpecification.class, null));
		// the record rule holds for the invalid value too
		add(props(elem(IApplicationRecordDataType.class, "RecNum")), "invalidValue",
			create(INumericalValueSpecification.class, null));

		List<String> findings = verify();
		assertEquals(3, findings.size(), findings::toString);
		assertFinding(findings.get(0), "IMPL_INVALID_VALUE_SPECIFICATION_TYPE: IMPLEMENTATION-DATA-TYPE, /Pkg/ImplApp, ",
			", Pkg.arxml, [ASR413.constr_1016]");
		assertFinding(findings.get(1), "APPL_INVALID_VALUE_SPECIFICATION_TYPE: APPLICATION-DATA-TYPE, /Pkg/AppText, ",
			", Pkg.arxml, [ASR413.constr_1281, ASR413.constr_1283]");
		// The record's invalid value is reported under the init-value code.
		assertFinding(findings.get(2), "APPL_RECORD_INIT_VALUE_SPECIFICATION_TYPE: /Pkg/RecNum, ",
			", Pkg.arxml, [ASR413.constr_1223]");
	}

	@Test
	void dataTypeMapMustMatchTheRecordLayout() {
		ISwRecordLayout layout = elem(ISwRecordLayout.class, "Layout");
		// The layout's one group holds two V entries.
		ISwRecordLayoutGroup group = add(layout, "swRecordLayoutGroup", create(ISwRecordLayoutGroup.class, null));
		add(group, "swRecordLayoutVs", create(ISwRecordLayoutV.class, null));
		add(group, "swRecordLayoutVs", create(ISwRecordLayoutV.class, null));
		IApplicationRecordDataType adt = elem(IApplicationRecordDataType.class, "Adt");
		set(props(adt), "swRecordLayout", layout);
		// Plain has no layout tied to it, and its map to Three is not reported.
		IApplicationRecordDataType plain = elem(IApplicationRecordDataType.class, "Plain");
		// struct gives Two two VALUE sub-elements and Three three.
		IImplementationDataType two = struct("Two", 2);
		IImplementationDataType three = struct("Three", 3);
		IImplementationDataType refTwo = idt("RefTwo", "TYPE_REFERENCE");
		set(props(refTwo), "implementationDataType", two);
		IImplementationDataType refThree = idt("RefThree", "TYPE_REFERENCE");
		set(props(refThree), "implementationDataType", three);
		IDataTypeMappingSet maps = elem(IDataTypeMappingSet.class, "Maps");
		// Against the two-entry layout, Two and RefTwo (which resolves to Two) match, while Three
		// and RefThree are reported.
		map(maps, adt, two);
		map(maps, adt, three);
		map(maps, adt, refTwo);
		map(maps, adt, refThree);
		map(maps, plain, three);
		map(maps, null, three); // no application data type: skipped
		// Each finding names the application type, the implementation type as mapped, and the
		// layout.
		assertEquals(List.of("MAPPED_ADT_TO_IDT_DO_NOT_MATCH: /Pkg/Adt, /Pkg/Three, /Pkg/Layout",
			"MAPPED_ADT_TO_IDT_DO_NOT_MATCH: /Pkg/Adt, /Pkg/RefThree, /Pkg/Layout"), verify());
	}

	@Test
	void typeReferenceWithCompuMethodOrDataConstrMustReferToValueType() {
		IImplementationDataType value = idt("Val", "VALUE");
		IImplementationDataType struct = struct("Struct", 1);
		ICompuMethod cm = elem(ICompuMethod.class, "Cm");
		IDataConstr dc = elem(IDataConstr.class, "Dc");
		set(typeReference("RefVal", value), "compuMethod", cm);
		set(set(typeReference("RefBoth", struct), "compuMethod", cm), "dataConstr", dc);
		set(typeReference("RefDc", struct), "dataConstr", dc);
		// RefNone refers to a structure with neither a compu method nor a data constraint and
		// passes. RefVal passes because it reaches a VALUE type, and RefBoth is expected only
		// once, naming its compu method.
		typeReference("RefNone", struct);
		set(typeReference("RefDangling", null), "compuMethod", cm);
		set(props(idt("ValCm", "VALUE")), "compuMethod", cm);
		// The message ends with the referenced type's category, which reads null for RefDangling
		// since its target is unset; ValCm, itself of category VALUE, is not reported.
		String code = "COMPU_METHOD_DCONSTR_IN_IMDT_OF_CAT_REF_AND_EVECTIVE_TYPE_NOT_CAT_VALUE: ";
		assertEquals(List.of(code + "/Pkg/RefBoth, /Pkg/Cm, STRUCTURE, [constr_1383]",
			code + "/Pkg/RefDc, /Pkg/Dc, STRUCTURE, [constr_1383]", code + "/Pkg/RefDangling, /Pkg/Cm, null, [constr_1383]"),
			verify());
	}

	@Test
	void ruleBasedValuesNeedAKnownRuleAndOneKindOfArguments() {
		// A FILL_UNTIL_END rule with one numerical argument passes.
		ruleBased("End", "FILL_UNTIL_END", 0).getVs().add(Numerical.valueOf(1));
		// FILL_UNTIL_MAX_SIZE with maxSizeToFill 0 is reported as lacking a size, while MaxSized
		// with 4 passes.
		ruleBased("MaxNoSize", "FILL_UNTIL_MAX_SIZE", 0).getVfs().add(Numerical.valueOf(1.5));
		ruleBased("MaxSized", "FILL_UNTIL_MAX_SIZE", 4).getVts().add("a");
		// A rule other than the two fill rules, or no rule at all, is reported and named; a
		// missing rule shows as "null".
		ruleBased("Bad", "FILL_ALL", 4).getVs().add(Numerical.valueOf(1));
		ruleBased("NoRule", null, 0).getVs().add(Numerical.valueOf(1));
		// Numerical and text arguments together count as mixed.
		IRuleArguments mixed = ruleBased("Mixed", "FILL_UNTIL_END", 0);
		mixed.getVs().add(Numerical.valueOf(1));
		mixed.getVts().add("a");
		// No arguments at all is reported; vtfs values alone also count as none and are reported
		// as unsupported as well.
		ruleBased("Empty", "FILL_UNTIL_END", 0);
		ruleBased("OnlyVtfs", "FILL_UNTIL_END", 0).getVtfs().add(Numerical.valueOf(1));
		// These messages name only the constant's own origin, which is why ruleBased gives each
		// constant a distinct file.
		assertEquals(List.of("RULE_BASED_VALUE_SPECIFICATION_NO_MAX_SIZE_TO_FILL: MaxNoSize.arxml",
			"RULE_BASED_VALUE_SPECIFICATION_INVALID_RULE: FILL_ALL, Bad.arxml",
			"RULE_BASED_VALUE_SPECIFICATION_INVALID_RULE: null, NoRule.arxml",
			"RULE_BASED_VALUE_SPECIFICATION_NO_MIXED_TYPES_OF_ARGUMENTS: Mixed.arxml",
			"RULE_BASED_VALUE_SPECIFICATION_NO_ARGUMENTS: Empty.arxml",
			"RULE_BASED_VALUE_SPECIFICATION_NO_ARGUMENTS: OnlyVtfs.arxml",
			"RULE_BASED_VALUE_SPECIFICATION_UNSUPPORTED_ARGUMENTS: OnlyVtfs.arxml"), verify());
	}

	/**
	 * A fresh OK status per call; the findings are its children.
	 */
	private List<String> verify() {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		SystemDescriptionVerifier.INSTANCE.verify(root, status);
		return status.getChildren().stream().map(s -> s.getCode() + ": " + s.getMessage()).collect(Collectors.toList());
	}

	/**
	 * Each finding from verify() has the form CODE: message, so the text up to the first colon is
	 * compared with the wanted codes.
	 */
	private static List<String> codes(final List<String> findings, final String... codes) {
		return findings.stream().filter(f -> List.of(codes).contains(f.substring(0, f.indexOf(':'))))
			.collect(Collectors.toList());
	}

	/** For messages that hold the value specification's type name, which is not asserted. */
	private static void assertFinding(final String finding, final String start, final String end) {
		assertTrue(finding.startsWith(start) && finding.endsWith(end), finding);
	}

	private <T extends IEntity> T elem(final Class<T> type, final String name) {
		return add(pkg, "elements", create(type, name));
	}

	/**
	 * Component without behavior; behavior adds one.
	 */
	private IApplicationSwComponentType swc(final String name) {
		return elem(IApplicationSwComponentType.class, name);
	}

	private static ISwcInternalBehavior behavior(final IApplicationSwComponentType swc) {
		// The behavior, named Beh, points back to the component, giving paths such as
		// /Pkg/Swc/Beh/Irv.
		return set(add(swc, "internalBehavior", create(ISwcInternalBehavior.class, "Beh")), "atomicSwComponentType", swc);
	}

	private static IVariableDataPrototype irv(final ISwcInternalBehavior beh, final String name, final boolean explicit) {
		// For an explicit variable, the owning feature is explicitInterRunnableVariables and the
		// back reference is swcInternalBehaviorOfExplicitInterRunnableVariable; implicit ones
		// follow the same pattern.
		String kind = explicit ? "Explicit" : "Implicit";
		IVariableDataPrototype irv = add(beh, kind.toLowerCase() + "InterRunnableVariables",
			create(IVariableDataPrototype.class, name));
		return set(irv, "swcInternalBehaviorOf" + kind + "InterRunnableVariable", beh);
	}

	private static IParameterDataPrototype param(final IParameterInterface pi, final String name, final IAutosarDataType type) {
		return set(add(pi, "parameters", create(IParameterDataPrototype.class, name)), "type", type);
	}

	private static IVariableDataPrototype variable(final ISenderReceiverInterface sr, final String name,
		final IAutosarDataType type) {
		return set(add(sr, "dataElements", create(IVariableDataPrototype.class, name)), "type", type);
	}

	/**
	 * Adds new data def props to the owner and returns them for further set calls.
	 */
	private static ISwDataDefProps props(final IEntity owner) {
		return add(owner, "swDataDefProps", create(ISwDataDefProps.class, null));
	}

	private IImplementationDataType idt(final String name, final String category) {
		return set(elem(IImplementationDataType.class, name), "category", category);
	}

	/**
	 * For example, struct("Two", 2) gives a STRUCTURE type with VALUE sub-elements E0 and E1.
	 */
	private IImplementationDataType struct(final String name, final int values) {
		IImplementationDataType idt = idt(name, "STRUCTURE");
		for (int i = 0; i < values; i++) {
			set(add(idt, "subElements", create(IImplementationDataTypeElement.class, "E" + i)), "category", "VALUE");
		}
		return idt;
	}

	/** @return The SwDataDefProps of a new TYPE_REFERENCE type that refers to the target. */
	private ISwDataDefProps typeReference(final String name, final IImplementationDataType target) {
		return set(props(idt(name, "TYPE_REFERENCE")), "implementationDataType", target);
	}

	private static void map(final IDataTypeMappingSet mappings, final IAutosarDataType adt, final IImplementationDataType idt) {
		// adt may be null, which one test uses to make a map without an application type.
		IDataTypeMap map = add(mappings, "dataTypeMaps", create(IDataTypeMap.class, null));
		set(set(map, "applicationDataType", adt), "implementationDataType", idt);
	}

	/** @return The arguments of a new rule-based value in a constant with its own origin NAME.arxml. */
	private IRuleArguments ruleBased(final String name, final String rule, final long maxSizeToFill) {
		// This origin overrides the package's, so findings for this constant carry NAME.arxml.
		IConstantSpecification constant = set(elem(IConstantSpecification.class, name), "origin", name + ".arxml");
		IRuleBasedValueSpecification value = add(constant, "valueSpec", create(IRuleBasedValueSpecification.class, null));
		set(set(value, "rule", rule), "maxSizeToFill", maxSizeToFill);
		// Returns the empty argument holder; callers fill its vs, vfs, vts or vtfs lists.
		return add(value, "arguments", create(IRuleArguments.class, null));
	}
}
