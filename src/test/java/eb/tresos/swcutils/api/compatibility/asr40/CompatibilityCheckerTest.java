/*
 * Exercises the static checks of CompatibilityChecker on small AUTOSAR models built in memory.
 * These cover sender-receiver, parameter, NV data, client-server, mode switch and trigger
 * interfaces, ports on composition prototypes, interface mappings, replacement variables, and
 * operations invoked for one runnable. Each test builds its elements under the package Pkg through
 * the builder methods at the bottom, runs a check through verdict or codes, and compares the
 * result with OK or with fails(...) holding the expected messages. Messages name element kinds,
 * paths under /Pkg and constraint IDs, so the short names passed to the builders must match the
 * expected strings. Several tests edit the model between assertions, so later expectations depend
 * on the state the earlier steps leave behind.
 */
package eb.tresos.swcutils.api.compatibility.asr40;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum.*;
import static dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ArgumentDirectionEnum.*;
import static eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker.*;
import static eb.tresos.swcutils.api.compatibility.asr40.Verdicts.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.*;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CompatibilityCheckerTest {

	/**
	 * Prefix of each message for an incompatible sub-element. The expected texts append the
	 * element kind, the parent kind, both paths and the constraint IDs.
	 */
	private static final String S = "SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE: ";
	/**
	 * Prefix of the message that a check gets when one of its inputs is null or absent.
	 */
	private static final String MISSING = "ONE_PARAMETER_IS_MISSING: ";

	/**
	 * JUnit Jupiter creates a new test instance for each test method, so every test starts with an
	 * empty package Pkg under a new AUTOSAR root.
	 */
	private final IARPackage pkg = add(create(IAUTOSAR.class, null), "arPackages", create(IARPackage.class, "Pkg"));
	/**
	 * Shared VALUE type given to every typed prototype. Its path /Pkg/U8 shows up in type mismatch
	 * messages.
	 */
	private final IImplementationDataType u8 = set(el(IImplementationDataType.class, "U8"), "category", "VALUE");

	@Test
	void senderReceiverPortsOfAnAssembly() {
		var comp = el(ICompositionSwComponentType.class, "Comp");
		var a = add(comp, "components", create(ISwComponentPrototype.class, "A"));
		var b = add(comp, "components", create(ISwComponentPrototype.class, "B"));
		// The provided interface has Speed and Torque, and the required one has only Speed. A
		// required subset of the provided elements is accepted.
		var p = port(IPPortPrototype.class, sr("SrP", "Speed", "Torque"));
		var r = port(IRPortPrototype.class, sr("SrR", "Speed"));
		// A and B are both direct components of Comp, so the ports form an assembly. The required
		// port with its prototype comes first, then the provided one.
		assertEquals(OK, verdict(s -> arePortsCompatible(r, b, p, a, null, s)));
		// Angle has no provided counterpart, so the check fails with the summary for the two
		// interfaces under constr_1069.
		var x = port(IRPortPrototype.class, sr("SrX", "Speed", "Angle"));
		assertEquals(fails(S + "VARIABLE-DATA-PROTOTYPE, DATA-INTERFACE, /Pkg/SrP, /Pkg/SrX, , [constr_1069]"),
			verdict(s -> arePortsCompatible(x, b, p, a, null, s)));
	}

	@Test
	void assemblyAndDelegationConnectors() {
		var top = el(ICompositionSwComponentType.class, "Top");
		var comp = el(ICompositionSwComponentType.class, "Comp");
		// Outer is typed by Comp, so ports of Inner and Sibling connect to Outer's ports by
		// delegation, while Stranger has no such relation.
		var outer = set(add(top, "components", create(ISwComponentPrototype.class, "Outer")), "type", comp);
		var stranger = add(top, "components", create(ISwComponentPrototype.class, "Stranger"));
		var inner = add(comp, "components", create(ISwComponentPrototype.class, "Inner"));
		var sibling = add(comp, "components", create(ISwComponentPrototype.class, "Sibling"));
		var two = sr("Two", "Speed", "Torque");
		var one = sr("One", "Speed");
		// two provided ports of siblings: no assembly, rejected without an entry
		assertEquals(fails(), verdict(s -> arePortsCompatible(pPort(two), inner, pPort(one), sibling, null, s)));
		// provide delegation: one data element in common is enough
		assertEquals(OK, verdict(s -> arePortsCompatible(pPort(one), outer, pPort(two), inner, null, s)));
		// require delegation: every inner data element must be in the outer interface
		assertEquals(OK, verdict(s -> arePortsCompatible(rPort(one), inner, rPort(two), outer, null, s)));
		// Reversed require delegation: the inner interface needs Torque, which the outer one
		// lacks. With a fresh OK status, the boolean result alone is checked.
		assertFalse(arePortsCompatible(rPort(two), inner, rPort(one), outer, null, APIOperationStatus.getOkStatus()));
		// A provided inner port with a required outer port gives only the status code. The first
		// entry of the list is the result as text.
		assertEquals(List.of("false", "PARENT_ELEMENTS_NOT_OF_SAME_TYPE"),
			codes(s -> arePortsCompatible(pPort(one), inner, rPort(one), outer, null, s)));
		// Inner and Stranger are in unrelated compositions, so the failure names the two
		// prototypes and the kinds of their parents.
		assertEquals(fails(S + "COMPOSITION-SW-COMPONENT-TYPE, SW-COMPONENT-PROTOTYPE, /Pkg/Comp/Inner, /Pkg/Top/Stranger, , "),
			verdict(s -> arePortsCompatible(pPort(one), inner, rPort(one), stranger, null, s)));
	}

	@Test
	void senderReceiverServiceFlagAndInvalidationPolicies() {
		// Both interfaces share the element Speed, so each failure below comes only from the flag
		// or from the policy that is set at that step.
		var p = sr("P", "Speed");
		var r = sr("R", "Speed");
		String summary = S + "VARIABLE-DATA-PROTOTYPE, DATA-INTERFACE, /Pkg/P, /Pkg/R, , [constr_1069]";
		set(p, "service", true);
		// A service flag on one side only is reported as IS-SERVICE, with no summary message after
		// it.
		assertEquals(fails(S + "IS-SERVICE, DATA-INTERFACE, /Pkg/P, /Pkg/R, , [constr_1069]"), assembly(p, r, null));
		set(p, "service", false);
		// KEEP on the provided side only fails. The policy message names R before P and is
		// followed by the data element summary.
		var keep = invalidation(p, HandleInvalidEnum.KEEP);
		assertEquals(fails(S + "INVALIDATION-POLICY, SENDER-RECEIVER-INTERFACE, /Pkg/R, /Pkg/P, , [constr_1069]", summary),
			assembly(p, r, null));
		// Equal KEEP policies on both sides are accepted.
		var rKeep = invalidation(r, HandleInvalidEnum.KEEP);
		assertEquals(OK, assembly(p, r, null));
		set(rKeep, "handleInvalid", HandleInvalidEnum.EXTERNALREPLACEMENT);
		// After the required policy is changed to EXTERNALREPLACEMENT, the two policies differ and
		// the check gives false.
		assertEquals("false", assembly(p, r, null).get(0));
		// a policy on one side only must be DONTINVALIDATE
		r.getInvalidationPolicys().clear();
		set(keep, "handleInvalid", HandleInvalidEnum.DONTINVALIDATE);
		assertEquals(OK, assembly(p, r, null));
	}

	@Test
	void implementationPoliciesPerInterfaceKind() {
		// Parameter interfaces. policies takes the required prototype first, so swapping the two
		// policy values can change the result.
		var pi = el(IParameterInterface.class, "Pi");
		var ri = el(IParameterInterface.class, "Ri");
		var pp = typed(add(pi, "parameters", create(IParameterDataPrototype.class, "K")));
		var rp = typed(add(ri, "parameters", create(IParameterDataPrototype.class, "K")));
		// Required FIXED against provided CONST fails, while the reverse in the next assertion
		// passes.
		assertFalse(policies(rp, ri, FIXED, pp, pi, CONST));
		assertTrue(policies(rp, ri, CONST, pp, pi, FIXED));
		assertFalse(policies(rp, ri, CONST, pp, pi, STANDARD));
		// A null policy leaves swImplPolicy unset on the required side, and it is accepted against
		// CONST.
		assertTrue(policies(rp, ri, null, pp, pi, CONST));
		// QUEUED is rejected for parameters even when both sides use it.
		assertFalse(policies(rp, ri, QUEUED, pp, pi, QUEUED));
		var ps = sr("Ps", "K");
		var rs = sr("Rs", "K");
		var pv = ps.getDataElements().get("K");
		var rv = rs.getDataElements().get("K");
		// a parameter serves a variable of sub-role STANDARD only; a variable never serves a parameter
		assertTrue(policies(rv, rs, STANDARD, pp, pi, CONST));
		assertFalse(policies(rv, rs, FIXED, pp, pi, FIXED));
		assertFalse(policies(rp, ri, STANDARD, pv, ps, STANDARD));
		// sender-receiver: equal policies, STANDARD or QUEUED
		assertTrue(policies(rv, rs, QUEUED, pv, ps, QUEUED));
		// Different policies fail even when each is allowed on its own, and FIXED fails even when
		// equal.
		assertFalse(policies(rv, rs, STANDARD, pv, ps, QUEUED));
		assertFalse(policies(rv, rs, FIXED, pv, ps, FIXED));
		// NV data: STANDARD only
		var pn = el(INvDataInterface.class, "Pn");
		var rn = el(INvDataInterface.class, "Rn");
		var pnv = typed(add(pn, "nvDatas", create(IVariableDataPrototype.class, "N")));
		var rnv = typed(add(rn, "nvDatas", create(IVariableDataPrototype.class, "N")));
		// NV data rejects QUEUED on both sides.
		assertFalse(policies(rnv, rn, QUEUED, pnv, pn, QUEUED));
		// STANDARD against an unset provided policy passes.
		assertTrue(policies(rnv, rn, STANDARD, pnv, pn, null));
	}

	@Test
	void portInterfaceMappingOfDataElements() {
		// The element names Speed and VehSpeed differ, so only a mapping can pair them.
		var p = sr("P", "Speed");
		var r = sr("R", "VehSpeed");
		var m = el(IVariableAndParameterInterfaceMapping.class, "Map");
		var dm = add(m, "dataMappings", create(IDataPrototypeMapping.class, null));
		set(set(dm, "firstDataPrototype", r.getDataElements().get("VehSpeed")), "secondDataPrototype", p.getDataElements().get("Speed"));
		String summary = S + "VARIABLE-DATA-PROTOTYPE, DATA-INTERFACE, /Pkg/P, /Pkg/R, , [constr_1069]";
		// Without the mapping the names do not match and only the summary is reported.
		assertEquals(fails(summary), assembly(p, r, null));
		// The data mapping pairs VehSpeed (first) with Speed (second), and the same mapping is
		// honoured by both delegation checks below.
		assertEquals(OK, assembly(p, r, m));
		assertEquals(OK, verdict(s -> areDelegationRequireInterfacesCompatible(r, p, m, s)));
		assertEquals(OK, verdict(s -> areDelegationProvideInterfacesCompatible(p, r, m, s)));
		set(r.getDataElements().get("VehSpeed"), "type", set(el(IImplementationDataType.class, "Arr"), "category", "ARRAY"));
		// Once VehSpeed is an ARRAY, the mapped pair fails. The messages run from the innermost
		// cause (category ARRAY against VALUE) through the prototype type to the interface
		// summary.
		assertEquals(fails(S + "CATEGORY, IMPLEMENTATION-DATA-TYPE, /Pkg/Arr, /Pkg/U8, , [constr_1050]",
			S + "TYPE, AUTOSAR-DATA-PROTOTYPE, /Pkg/R/VehSpeed, /Pkg/P/Speed, , [constr_1068|constr_1187]", summary), assembly(p, r, m));
	}

	@Test
	void clientServerOperations() {
		// Each op call adds an operation whose arguments are named a0, a1, and so on, which gives
		// paths such as /Pkg/CsP/Get/a0.
		var p = el(IClientServerInterface.class, "CsP");
		var r = el(IClientServerInterface.class, "CsR");
		var get = op(p, "Get", IN);
		op(p, "Extra");
		var rGet = op(r, "Get", IN);
		// The required side uses only Get, which the provider offers, so the provider's extra
		// operation is harmless.
		assertEquals(OK, assembly(p, r, null));
		// Set has no provided counterpart, which yields a missing parameter message followed by
		// the operation summary.
		op(r, "Set");
		assertEquals(fails(MISSING + "CLIENT-SERVER-OPERATION, ", S + "OPERATION, CLIENT-SERVER-INTERFACE, /Pkg/CsP, /Pkg/CsR, , [constr_1079]"),
			assembly(p, r, null));
		// An equal name but an OUT argument against an IN argument fails on DIRECTION and then on
		// the argument summary.
		assertEquals(fails(S + "DIRECTION, ARGUMENT-DATA-PROTOTYPE, /Pkg/CsP/Get/a0, /Pkg/CsX/Get/a0, , [constr_1076]",
			S + "ARGUMENT-DATA-PROTOTYPE, CLIENT-SERVER-OPERATION, /Pkg/CsP/Get, /Pkg/CsX/Get, , [constr_1078]"),
			operations(get, op(el(IClientServerInterface.class, "CsX"), "Get", OUT), true));
		// Two arguments against one fail as ARGUMENTS without any direction message.
		assertEquals(fails(S + "ARGUMENTS, CLIENT-SERVER-OPERATION, /Pkg/CsP/Get, /Pkg/CsY/Get, , [constr_1078]"),
			operations(get, op(el(IClientServerInterface.class, "CsY"), "Get", IN, IN), true));
		// The last argument of operations turns the short name comparison on or off. Get and Read
		// fail only when it is true.
		var read = op(el(IClientServerInterface.class, "CsZ"), "Read", IN);
		assertEquals(fails(S + "SHORT-NAME, CLIENT-SERVER-OPERATION, /Pkg/CsP/Get, /Pkg/CsZ/Read, , [constr_1078]"),
			operations(get, read, true));
		assertEquals(OK, operations(get, read, false));
		set(rGet, "diagArgIntegrity", true);
		// Setting diagArgIntegrity on one side only gives a message with no paths.
		assertEquals(fails("SUBELEMENT_OF_TYPE_NOT_COMPATIBLE: DIAG-ARG-INTEGRITY, CLIENT-SERVER-OPERATION, , [constr_1078]"),
			operations(get, rGet, true));
	}

	@Test
	void applicationErrorsByNameCodeAndMapping() {
		var p = el(IClientServerInterface.class, "EP");
		var r = el(IClientServerInterface.class, "ER");
		var po = op(p, "Op");
		var ro = op(r, "Read");
		String summary = S + "APPLICATION-ERROR, CLIENT-SERVER-OPERATION, /Pkg/EP/Op, /Pkg/ER/Read, , [constr_1078]";
		// The provider lists error Ok with code 0 and the client lists none, so the operations
		// fail.
		error(po, "Ok", 0);
		assertEquals(fails(summary), operations(po, ro, false));
		// code 0 needs no counterpart once the client knows any error
		error(po, "Busy", 5);
		error(ro, "Busy", 5);
		assertEquals(OK, operations(po, ro, false));
		// Timeout with code 9 on the provider only fails again.
		var pTimeout = error(po, "Timeout", 9);
		assertEquals(fails(summary), operations(po, ro, false));
		// A same-named error with code 8 fails on ERROR-CODE under constr_1077, then on the
		// operation summary.
		var rTimeout = error(ro, "Timeout", 8);
		assertEquals(fails(S + "ERROR-CODE, APPLICATION-ERROR, /Pkg/EP/Timeout, /Pkg/ER/Timeout, , [constr_1077]", summary),
			operations(po, ro, false));
		// an interface mapping pairs the operations (either order) and maps the errors
		var m = el(IClientServerInterfaceMapping.class, "Map");
		set(set(add(m, "operationMappings", create(IClientServerOperationMapping.class, null)), "firstOperation", ro), "secondOperation", po);
		// The operation mapping pairs Read (first) with Op (second), yet the Timeout errors still
		// differ in code.
		assertEquals("false", assembly(p, r, m).get(0));
		// The error mapping pairs the two Timeout errors, and the check then passes although their
		// codes are 8 and 9.
		var em = add(m, "errorMappings", create(IClientServerApplicationErrorMapping.class, null));
		set(set(em, "firstApplicationError", rTimeout), "secondApplicationError", pTimeout);
		assertEquals(OK, assembly(p, r, m));
	}

	@Test
	void modeSwitchInterfacesAndModeGroups() {
		// Modes get values from 0 in order and the first mode is the initial one, so G1 has A=0
		// and B=1 with A initial.
		var g1 = group("G1", null, "A", "B");
		var p = msi("MP", "Mode", g1);
		// The prototype names Mode and State differ, and the mismatch is reported first for the
		// prototypes, then for the interfaces under constr_1072 and constr_1073.
		var r = msi("MR", "State", group("G2", "ALPHABETIC_ORDER", "A", "B"));
		assertEquals(fails(S + "SHORT-NAME, MODE-DECLARATION-GROUP-PROTOTYPE, /Pkg/MP/Mode, /Pkg/MR/State, , [constr_1074]",
			S + "MODE-DECLARATION-GROUP-PROTOTYPE, MODE-SWITCH-INTERFACE, /Pkg/MP, /Pkg/MR, , [constr_1072, constr_1073]"),
			assembly(p, r, null));
		// The mode group mapping pairs the required prototype (first) with the provided one
		// (second). The check then passes despite the different names and G2's ALPHABETIC_ORDER
		// category.
		var m = el(IModeInterfaceMapping.class, "Map");
		var mm = add(m, "modeMapping", create(IModeDeclarationGroupPrototypeMapping.class, null));
		set(set(mm, "firstModeGroup", r.getModeGroup()), "secondModeGroup", p.getModeGroup());
		assertEquals(OK, assembly(p, r, m));
		String modes = S + "MODE-DECLARATIONS, MODE-DECLARATION-GROUP, ";
		// A group with only A is missing B and fails under 1a.
		assertEquals(fails(modes + "/Pkg/G1, /Pkg/G3, , [ASR422.constr_1075.1a]"), groups(g1, group("G3", null, "A")));
		// A and C against A and B fails under 1b.
		assertEquals(fails(modes + "/Pkg/G1, /Pkg/G4, , [ASR422.constr_1075.1b]"), groups(g1, group("G4", null, "A", "C")));
		// G5 lists B first, so B is initial with value 0. This is reported as SHORT-NAME of the
		// groups under 1c.
		assertEquals(fails(S + "SHORT-NAME, MODE-DECLARATION-GROUP, /Pkg/G1, /Pkg/G5, , [ASR422.constr_1075.1c]"),
			groups(g1, group("G5", "", "B", "A")));
		var e1 = group("E1", "EXPLICIT_ORDER", "A", "B");
		// An EXPLICIT_ORDER group against G1, which has no category, fails under 1h.
		assertEquals(fails(modes + "/Pkg/E1, /Pkg/G1, , [ASR422.constr_1075.1h]"), groups(e1, g1));
		var e2 = group("E2", "EXPLICIT_ORDER", "A", "B");
		// Two EXPLICIT_ORDER groups with equal names and values pass.
		assertEquals(OK, groups(e1, e2));
		set(e2.getModeDeclarations().get("B"), "value", 7L);
		// After B of E2 is given value 7, the mode values no longer match and the check fails
		// under 1h again.
		assertEquals(fails(modes + "/Pkg/E1, /Pkg/E2, , [ASR422.constr_1075.1h]"), groups(e1, e2));
	}

	@Test
	void triggerInterfacesAssemblyDelegationAndMapping() {
		// The provider offers T1 and T2, and the requirer needs T1 and T3.
		var p = triggers("TP", "T1", "T2");
		var r = triggers("TR", "T1", "T3");
		String missing = "COMPATIBLE_TRIGGER_MISSING: ";
		// Without a mapping, the required T3 has no provided trigger and is named in the message.
		assertEquals(fails(missing + "required, /Pkg/TR, /Pkg/TR/T3, provided, /Pkg/TP, , [constr_1081]"), assembly(p, r, null));
		var m = el(ITriggerInterfaceMapping.class, "Map");
		// With a mapping present, the requirer's T1 also needs a mapping entry, even though the
		// provider has a T1 of its own.
		triggerMapping(m, p.getTriggers().get("T2"), r.getTriggers().get("T3"));
		assertEquals(fails("COMPATIBLE_TRIGGER_MAPPING_MISSING: /Pkg/Map, /Pkg/TR/T1, require, /Pkg/TR, /Pkg/TP, , [constr_1081]"),
			assembly(p, r, m));
		// This entry is given in required-then-provided order and completes the mapping.
		triggerMapping(m, r.getTriggers().get("T1"), p.getTriggers().get("T1"));
		assertEquals(OK, assembly(p, r, m));
		// delegation without mapping: provide needs one common trigger, require every inner one
		assertEquals(OK, verdict(s -> areDelegationProvideInterfacesCompatible(r, p, null, s)));
		// TX and TP share no trigger, so provide delegation fails under constr_1082.
		assertEquals(fails(missing + "provided, /Pkg/TX, , provided, /Pkg/TP, , [constr_1082]"),
			verdict(s -> areDelegationProvideInterfacesCompatible(triggers("TX", "T9"), p, null, s)));
		// Require delegation needs every inner trigger, and T3 is missing from TP.
		assertEquals(fails(missing + "required, /Pkg/TR, /Pkg/TR/T3, required, /Pkg/TP, , [constr_1082]"),
			verdict(s -> areDelegationRequireInterfacesCompatible(r, p, null, s)));
		// Comparing two single triggers fails on their different short names.
		assertEquals(fails(S + "SHORT-NAME, TRIGGER, /Pkg/TP/T1, /Pkg/TR/T3, , [constr_1083]"),
			verdict(s -> areTriggersCompatibile(p.getTriggers().get("T1"), r.getTriggers().get("T3"), s)));
	}

	@Test
	void replacementVariables() {
		// Both variables live in Sr and start typed U8.
		var i = sr("Sr", "Req", "Repl");
		var req = i.getDataElements().get("Req");
		var repl = i.getDataElements().get("Repl");
		set(req, "type", set(el(IImplementationDataType.class, "Arr"), "category", "ARRAY"));
		// An ARRAY required type fails on category against U8 and then on the replacement pair.
		// The set of further inputs is empty here.
		assertEquals(fails(S + "CATEGORY, IMPLEMENTATION-DATA-TYPE, /Pkg/Arr, /Pkg/U8, , [constr_1050]",
			"REPLACEMENT_DATA_TYPE_AND_REQUIRED_DATA_TYPE_NOT_COMPATIBLE: /Pkg/Sr/Req, /Pkg/Sr/Repl, "),
			verdict(s -> areReplacementAndRequiredVariablesCompatible(req, repl, Set.of(), Context.EXTERNAL_REPLACEMENT, s)));
		set(req, "type", u8);
		// With U8 restored, the two variables match.
		assertEquals(OK, verdict(s -> areReplacementAndRequiredVariablesCompatible(req, repl, Set.of(), Context.EXTERNAL_REPLACEMENT, s)));
		policy(repl, QUEUED);
		// A QUEUED replacement variable is refused.
		assertEquals(fails("ONE_OR_BOTH_REPLACEMENT_AND_REQUIRED_VDPS_ARE_QUEUED: /Pkg/Sr/Req, /Pkg/Sr/Repl, "),
			verdict(s -> areReplacementAndRequiredVariablesCompatible(req, repl, Set.of(), Context.EXTERNAL_REPLACEMENT, s)));
	}

	@Test
	void missingParameters() {
		set(pkg, "origin", "Pkg.arxml");
		// The package origin Pkg.arxml closes each missing parameter message below.
		var comp = el(ICompositionSwComponentType.class, "Comp");
		var a = add(comp, "components", create(ISwComponentPrototype.class, "A"));
		var si = sr("Sr", "D");
		var p = add(comp, "ports", pPort(si));
		var o = op(el(IClientServerInterface.class, "Cs"), "Op", IN);
		var e = error(o, "E", 1);
		// Two null ports give OK.
		assertEquals(OK, verdict(s -> arePortsCompatible(null, a, null, a, null, s)));
		// A single null port is reported as missing, together with the origin.
		assertEquals(fails(MISSING + "PORT-PROTOTYPE/SW-COMPONENT-PROTOTYPE, Pkg.arxml"), verdict(s -> arePortsCompatible(p, a, null, a, null, s)));
		assertEquals(fails(MISSING + "PORT-PROTOTYPE, Pkg.arxml"), verdict(s -> areAssemblyPortsCompatible(p, null, null, s)));
		assertEquals(fails(MISSING + "CLIENT-SERVER-INTERFACE, Pkg.arxml"),
			verdict(s -> areClientServerAssemblyInterfacesCompatible(null, o.getClientServerInterface(), null, s)));
		assertEquals(fails(MISSING + "ARGUMENT-DATA-PROTOTYPE, Pkg.arxml"),
			verdict(s -> areArgumentDataPrototypesCompatible(o.getArguments().get("a0"), null, s)));
		assertEquals(fails(MISSING + "APPLICATION-ERROR, Pkg.arxml"), verdict(s -> areApplicationErrorsCompatible(e, null, Set.of(), s)));
		// With both groups null, the origin field of the message is empty.
		assertEquals(fails(MISSING + "MODE-DECLARATION-GROUP, "), verdict(s -> areModeDeclarationGroupsCompatible(null, null, s)));
		assertEquals(fails(MISSING + "DATA-INTERFACE, Pkg.arxml"), verdict(s -> areParameterOrVariableDataPrototypeDependingOnPortInterfaceTypeCompatible(
			si.getDataElements().get("D"), null, typed(create(IVariableDataPrototype.class, "X")), si, null, s)));
	}

	@Test
	void operationsInvokedForOneRunnable() {
		// The first operation has two IN arguments and the second has one.
		var first = op(el(IClientServerInterface.class, "Cs1"), "Op", IN, IN);
		var second = op(el(IClientServerInterface.class, "Cs2"), "Op", IN);
		// The option holds a single port-defined argument value typed U8.
		var option = create(IPortAPIOption.class, null);
		add(option, "portArgValues", set(create(IPortDefinedArgumentValue.class, null), "valueType", u8));
		var e1 = invoked(first);
		var e2 = invoked(second);
		// a port-defined argument value stands for the first argument, which must be IN
		assertEquals(OK, verdict(s -> areClientServerOperationsForSameRunnableEntityCompatible(e1, null, e2, option, s)));
		set(first.getArguments().get("a0"), "direction", OUT);
		// With a0 of the first operation set to OUT, the check fails on its DIRECTION under
		// SWS_Rte_01166.
		assertEquals(fails(S + "DIRECTION, ARGUMENT-DATA-PROTOTYPE, /Pkg/Cs1/Op, DIRECTION <IN> of PORT-DEFINED-ARGUMENT-VALUE, , [SWS_Rte_01166]"),
			verdict(s -> areClientServerOperationsForSameRunnableEntityCompatible(e1, null, e2, option, s)));
		// Without the option, two arguments against one give only the status code for mismatched
		// argument counts.
		assertEquals(List.of("false", "INCOMPATIBLE_NUMBER_OF_CLIENT_SERVER_OPERATION_ARGUMENTS_OR_PORT_ARG_VALUES"),
			codes(s -> areClientServerOperationsForSameRunnableEntityCompatible(e1, null, e2, null, s)));
		// Transformer error handling set in one option only is reported as inconsistent.
		var transformer = set(create(IPortAPIOption.class, null), "errorHandling", DataTransformationErrorHandlingEnum.TRANSFORMERERRORHANDLING);
		assertEquals(List.of("false", "INCONSISTENT_ERROR_HANDLING_IN_PORT_API_OPTIONS"),
			codes(s -> areClientServerOperationsForSameRunnableEntityCompatible(e1, transformer, e2, option, s)));
	}

	// ---- model builders ----

	private <T extends IEntity> T el(Class<T> type, String name) {
		// Every element is added to Pkg, which is why the expected paths start with /Pkg/.
		return add(pkg, "elements", create(type, name));
	}

	private <T extends IAutosarDataPrototype> T typed(T dp) {
		return set(dp, "type", u8);
	}

	private ISenderReceiverInterface sr(String name, String... elements) {
		var i = el(ISenderReceiverInterface.class, name);
		for (String e : elements) {
			typed(add(i, "dataElements", create(IVariableDataPrototype.class, e)));
		}
		return i;
	}

	/**
	 * All ports share the name Port, so no expected message depends on a port name.
	 */
	private static <T extends IPortPrototype> T port(Class<T> type, IEntity portInterface) {
		return set(create(type, "Port"), "interface", portInterface);
	}

	private static IPPortPrototype pPort(IEntity portInterface) {
		return port(IPPortPrototype.class, portInterface);
	}

	private static IRPortPrototype rPort(IEntity portInterface) {
		return port(IRPortPrototype.class, portInterface);
	}

	private static IInvalidationPolicy invalidation(ISenderReceiverInterface i, HandleInvalidEnum handle) {
		var policy = add(i, "invalidationPolicys", create(IInvalidationPolicy.class, null));
		// The policy points at the first data element of the interface, which is the only one in
		// every call.
		return set(set(policy, "dataElement", i.getDataElements().values().iterator().next()), "handleInvalid", handle);
	}

	private static <T extends IAutosarDataPrototype> T policy(T dp, SwImplPolicyEnum policy) {
		// This replaces swDataDefProps each time, and a null policy leaves swImplPolicy unset.
		return set(dp, "swDataDefProps", set(create(ISwDataDefProps.class, null), "swImplPolicy", policy));
	}

	/** Whether a required and a provided data prototype with the given implementation policies match. */
	private static boolean policies(IAutosarDataPrototype req, IDataInterface reqIf, SwImplPolicyEnum reqPolicy,
		IAutosarDataPrototype prov, IDataInterface provIf, SwImplPolicyEnum provPolicy) {
		// The policy is applied to both prototypes before the check runs, and the status starts as
		// OK; only the boolean result is returned.
		return areParameterOrVariableDataPrototypeDependingOnPortInterfaceTypeCompatible(policy(req, reqPolicy), reqIf,
			policy(prov, provPolicy), provIf, null, APIOperationStatus.getOkStatus());
	}

	private IClientServerOperation op(IClientServerInterface i, String name, ArgumentDirectionEnum... directions) {
		var o = add(i, "operations", create(IClientServerOperation.class, name));
		// Argument k is named "a" plus k, is typed U8 and takes directions[k].
		for (int k = 0; k < directions.length; k++) {
			set(typed(add(o, "arguments", create(IArgumentDataPrototype.class, "a" + k))), "direction", directions[k]);
		}
		return o;
	}

	private static IApplicationError error(IClientServerOperation o, String name, long code) {
		// The error belongs to the interface and is also listed as a possible error of the
		// operation.
		var e = add(o.getClientServerInterface(), "possibleErrors", create(IApplicationError.class, name));
		o.getPossibleErrors().add(set(e, "errorCode", code));
		return e;
	}

	/** A mode declaration group whose first mode is the initial one; mode values count from 0. */
	private IModeDeclarationGroup group(String name, String category, String... modes) {
		var g = set(el(IModeDeclarationGroup.class, name), "category", category);
		for (int k = 0; k < modes.length; k++) {
			set(add(g, "modeDeclarations", create(IModeDeclaration.class, modes[k])), "value", (long) k);
		}
		// modes[0] becomes the initial mode, so at least one mode must be given.
		return set(g, "initialMode", g.getModeDeclarations().get(modes[0]));
	}

	private IModeSwitchInterface msi(String name, String prototype, IModeDeclarationGroup group) {
		var i = el(IModeSwitchInterface.class, name);
		set(add(i, "modeGroup", create(IModeDeclarationGroupPrototype.class, prototype)), "type", group);
		return i;
	}

	private ITriggerInterface triggers(String name, String... triggers) {
		var i = el(ITriggerInterface.class, name);
		for (String t : triggers) {
			add(i, "triggers", create(ITrigger.class, t));
		}
		return i;
	}

	private static void triggerMapping(ITriggerInterfaceMapping m, ITrigger first, ITrigger second) {
		set(set(add(m, "triggerMappings", create(ITriggerMapping.class, null)), "firstTrigger", first), "secondTrigger", second);
	}

	private static IOperationInvokedEvent invoked(IClientServerOperation o) {
		// The event reaches the operation through an instance ref as its target provided
		// operation.
		var ref = set(create(IPOperationInAtomicSwcInstanceRef.class, null), "targetProvidedOperation", o);
		return set(create(IOperationInvokedEvent.class, "Oie"), "operation", ref);
	}

	// ---- checks and status readers ----

	private static List<String> assembly(IPortInterface p, IPortInterface r, IPortInterfaceMapping m) {
		// The provided interface is passed first and the required one second.
		return verdict(s -> areAssemblyInterfacesCompatible(p, r, m, s));
	}

	private static List<String> operations(IClientServerOperation p, IClientServerOperation r, boolean byName) {
		// The third argument is always null, and byName turns the short name comparison on or off.
		return verdict(s -> areConnectedClientServerOperationsCompatible(p, r, null, byName, s));
	}

	private static List<String> groups(IModeDeclarationGroup p, IModeDeclarationGroup r) {
		return verdict(s -> areModeDeclarationGroupsCompatible(p, r, s));
	}
}
