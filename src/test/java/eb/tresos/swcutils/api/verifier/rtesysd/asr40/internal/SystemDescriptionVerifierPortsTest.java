/*
 * Builds small AUTOSAR models in memory and checks the exact findings the system description
 * verifier reports for port prototypes and their communication specifications. Each test hangs
 * interfaces, components, ports and com specs under one package whose origin "Pkg.arxml" appears
 * in the messages. It then calls either the whole-model verify or one per-element check and
 * compares the "CODE: message" strings in order. The fields give every test one sender-receiver
 * interface with element de, one client-server interface with operation op and one application
 * component S. JUnit builds a fresh instance for each test, so models never carry over between
 * tests.
 */
package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal.SystemDescriptionModels.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.*;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SystemDescriptionVerifierPortsTest {

	/**
	 * The verifier is used as a single instance; each check gets its own status object, which
	 * collects the findings of that call.
	 */
	private final SystemDescriptionVerifier verifier = SystemDescriptionVerifier.INSTANCE;

	/**
	 * Unnamed root; every element the tests create sits below it through pkg, so the whole-model
	 * verify sees all of it.
	 */
	private final IAUTOSAR root = create(IAUTOSAR.class, null);

	/**
	 * Package "Pkg" gives the /Pkg prefix of every path in the expected messages, and its origin
	 * is the file name those messages quote.
	 */
	private final IARPackage pkg = set(add(root, "arPackages", create(IARPackage.class, "Pkg")), "origin", "Pkg.arxml");

	/**
	 * Interface /Pkg/SrIf. Tests add more data elements to it, such as q or de2, which changes
	 * what any port typed by it sees.
	 */
	private final ISenderReceiverInterface srIf = elem(ISenderReceiverInterface.class, "SrIf");

	/**
	 * Element /Pkg/SrIf/de. It has no type and no swDataDefProps unless a test sets them, and
	 * serves as the plain non-queued element.
	 */
	private final IVariableDataPrototype de = add(srIf, "dataElements", create(IVariableDataPrototype.class, "de"));

	/**
	 * Interface /Pkg/CsIf; server and client com specs refer to its operation op.
	 */
	private final IClientServerInterface csIf = elem(IClientServerInterface.class, "CsIf");

	private final IClientServerOperation op = add(csIf, "operations", create(IClientServerOperation.class, "op"));

	/**
	 * Component /Pkg/S, which owns every port built here unless a test names another owner.
	 */
	private final IApplicationSwComponentType swc = elem(IApplicationSwComponentType.class, "S");

	/**
	 * Uses the whole-model verify. Two receiver com specs naming de give one repeat finding, and a
	 * server com spec with queue length 0 gives a queue-length finding, in that order.
	 */
	@Test
	void verifyReportsRepeatedReceiverComSpecAndEmptyServerQueue() {
		var in = rPort(swc, "In", srIf);
		set(required(in, IReceiverComSpec.class), "dataElement", de);
		set(required(in, IReceiverComSpec.class), "dataElement", de);
		// Queue length 0 on the server com spec is what the second expected finding reports.
		var srv = pPort(swc, "Srv", csIf);
		set(set(provided(srv, IServerComSpec.class), "operation", op), "queueLength", 0L);

		APIOperationStatus status = APIOperationStatus.getOkStatus();
		verifier.verify(root, status);

		assertEquals(List.of("MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: R-PORT, /Pkg/S/In, DATA-ELEMENT, /Pkg/SrIf/de",
			"COM_SPEC_INVALID_OPERATION_QUEUE_LENGTH: /Pkg/S/Srv, /Pkg/CsIf/op, Pkg.arxml, [SWS_Rte_02529]"), findings(status));
	}

	/**
	 * Repeats on a provided port are reported once per repeated target. In de, de2, de only de is
	 * reported, and once. Operation, variable and parameter repeats follow. The two mode switch
	 * sender com specs count as repeated although their mode groups come from MsIf and MsIf2, so
	 * only the kind SENDER is named.
	 */
	@Test
	void providedPortWithRepeatedComSpecs() {
		var p = pPort(swc, "P", srIf);
		var de2 = add(srIf, "dataElements", create(IVariableDataPrototype.class, "de2"));
		var nv = add(elem(INvDataInterface.class, "NvIf"), "nvDatas", create(IVariableDataPrototype.class, "v"));
		var par = add(elem(IParameterInterface.class, "ParIf"), "parameters",
			create(IParameterDataPrototype.class, "p"));
		var ms = elem(IModeSwitchInterface.class, "MsIf");
		for (IVariableDataPrototype element : List.of(de, de2, de)) {
			set(provided(p, ISenderComSpec.class), "dataElement", element);
		}
		set(set(provided(p, IServerComSpec.class), "operation", op), "queueLength", 1L);
		set(set(provided(p, IServerComSpec.class), "operation", op), "queueLength", 1L);
		set(provided(p, INvProvideComSpec.class), "variable", nv);
		set(provided(p, INvProvideComSpec.class), "variable", nv);
		set(provided(p, IParameterProvideComSpec.class), "parameter", par);
		set(provided(p, IParameterProvideComSpec.class), "parameter", par);
		set(provided(p, IModeSwitchSenderComSpec.class), "modeGroup", modeGroup(ms, "g1"));
		set(provided(p, IModeSwitchSenderComSpec.class), "modeGroup", modeGroup(elem(IModeSwitchInterface.class, "MsIf2"), "g2"));

		assertEquals(List.of("MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: P-PORT, /Pkg/S/P, DATA-ELEMENT, /Pkg/SrIf/de",
			"MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: P-PORT, /Pkg/S/P, OPERATION, /Pkg/CsIf/op",
			"MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: P-PORT, /Pkg/S/P, VARIABLE, /Pkg/NvIf/v",
			"MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: P-PORT, /Pkg/S/P, PARAMETER, /Pkg/ParIf/p",
			"MULTIPLE_MODE_COMSPECS_FOR_PORT_PROTOTYPE: P-PORT, /Pkg/S/P, SENDER"), run(verifier::verifyPPortPrototype, p));
	}

	/**
	 * On an R port, each repeated client, NV require and parameter require com spec is reported
	 * with R-PORT, and two mode switch receiver com specs give the RECEIVER mode finding.
	 */
	@Test
	void requiredAndPrPortsWithRepeatedComSpecs() {
		var r = rPort(swc, "R", srIf);
		var nv = add(elem(INvDataInterface.class, "NvIf"), "nvDatas", create(IVariableDataPrototype.class, "v"));
		var par = add(elem(IParameterInterface.class, "ParIf"), "parameters",
			create(IParameterDataPrototype.class, "p"));
		set(required(r, IClientComSpec.class), "operation", op);
		set(required(r, IClientComSpec.class), "operation", op);
		set(required(r, INvRequireComSpec.class), "variable", nv);
		set(required(r, INvRequireComSpec.class), "variable", nv);
		set(required(r, IParameterRequireComSpec.class), "parameter", par);
		set(required(r, IParameterRequireComSpec.class), "parameter", par);
		// A mode switch receiver com spec needs no reference set; two of them are enough for the
		// mode finding.
		required(r, IModeSwitchReceiverComSpec.class);
		required(r, IModeSwitchReceiverComSpec.class);
		assertEquals(List.of("MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: R-PORT, /Pkg/S/R, OPERATION, /Pkg/CsIf/op",
			"MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: R-PORT, /Pkg/S/R, VARIABLE, /Pkg/NvIf/v",
			"MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: R-PORT, /Pkg/S/R, PARAMETER, /Pkg/ParIf/p",
			"MULTIPLE_MODE_COMSPECS_FOR_PORT_PROTOTYPE: R-PORT, /Pkg/S/R, RECEIVER"), run(verifier::verifyRPortPrototype, r));

		// On a PR port, two sender and two receiver com specs for de each give a finding, so the
		// same text appears twice. The single mode switch receiver com spec adds nothing.
		var pr = prPort(swc, "Pr", srIf);
		set(provided(pr, ISenderComSpec.class), "dataElement", de);
		set(provided(pr, ISenderComSpec.class), "dataElement", de);
		set(required(pr, IReceiverComSpec.class), "dataElement", de);
		set(required(pr, IReceiverComSpec.class), "dataElement", de);
		required(pr, IModeSwitchReceiverComSpec.class);
		assertEquals(List.of("MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: PR-PORT, /Pkg/S/Pr, DATA-ELEMENT, /Pkg/SrIf/de",
			"MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE: PR-PORT, /Pkg/S/Pr, DATA-ELEMENT, /Pkg/SrIf/de"),
			run(verifier::verifyPRPortPrototype, pr));
	}

	@Test
	void prPortQueuedElementsParameterPortOwnersAndEnumArguments() {
		// q is queued through its own swDataDefProps, and a PR port typed by srIf is then reported
		// for it with the interface and the file.
		queued(add(srIf, "dataElements", create(IVariableDataPrototype.class, "q")));
		assertEquals(List.of("PRPORT_QUEUED_SR_DATAELEMENT: /Pkg/S/Pr, /Pkg/SrIf/q, /Pkg/SrIf, Pkg.arxml, [constr_1200]"),
			run(verifier::verifyPRPortPrototype, prPort(swc, "Pr", srIf)));

		// A P port typed by a parameter interface is reported when an application component owns
		// it, and passes when a parameter component or a composition owns it.
		var parIf = elem(IParameterInterface.class, "ParIf");
		assertEquals(List.of("PARAMETER_PPORT_PROTOTYPE_NOT_OWNED_BY_COMPOSITION_OR_PARAMETER_SW_COMPONENT_TYPE: /Pkg/S, /Pkg/S/Par, /Pkg/ParIf, Pkg.arxml, [constr_1137]"),
			run(verifier::verifyPPortPrototype, pPort(swc, "Par", parIf)));
		assertEquals(List.of(), run(verifier::verifyPPortPrototype,
			pPort(elem(IParameterSwComponentType.class, "ParSwc"), "Par", parIf)));
		assertEquals(List.of(), run(verifier::verifyPPortPrototype,
			pPort(elem(ICompositionSwComponentType.class, "Top"), "Par", parIf)));

		// every operation's arguments are checked for an enum qualifier, in the context of the port's component
		var enumType = set(elem(IImplementationDataType.class, "Enum"), "category", "VALUE");
		add(enumType, "swDataDefProps", set(create(ISwDataDefProps.class, null), "additionalNativeTypeQualifier", "enum"));
		// op2 has no arguments and adds nothing; only arg of op, typed by the enum data type, is
		// reported.
		add(csIf, "operations", create(IClientServerOperation.class, "op2"));
		set(add(op, "arguments", create(IArgumentDataPrototype.class, "arg")), "type", enumType);
		assertEquals(List.of("SWC_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER: /Pkg/CsIf/op/arg, /Pkg/S, constr_1244"),
			run(verifier::verifyPortPrototype, pPort(swc, "Cs", csIf)));
	}

	/**
	 * A sender com spec on a port typed by the client-server interface gets the type finding. An
	 * element of another interface gets the membership finding, whose last argument is empty. de
	 * on the Sr port passes.
	 */
	@Test
	void senderComSpecsTypeMembershipAndQueueing() {
		var cs = pPort(swc, "Cs", csIf);
		var sr = pPort(swc, "Sr", srIf);
		var foreign = add(elem(ISenderReceiverInterface.class, "Other"), "dataElements",
			create(IVariableDataPrototype.class, "x"));
		assertEquals(List.of("COM_SPEC_INVALID_TYPE: /Pkg/S/Cs, Pkg.arxml, [constr_1043]"),
			run(verifier::verifySenderComSpec, set(provided(cs, ISenderComSpec.class), "dataElement", de)));
		assertEquals(List.of("COM_SPEC_DATA_ELEMENT_NOT_BELONGING_TO_INTERFACE_OF_PORT: /Pkg/S/Sr, /Pkg/Other/x, /Pkg/Other, Pkg.arxml, "),
			run(verifier::verifySenderComSpec, set(provided(sr, ISenderComSpec.class), "dataElement", foreign)));
		assertEquals(List.of(), run(verifier::verifySenderComSpec, set(provided(sr, ISenderComSpec.class), "dataElement", de)));

		// queued through the data type mapping of the port's component
		var app = elem(IApplicationPrimitiveDataType.class, "App");
		// Impl carries swImplPolicy QUEUED, and the map below ties App to it. Adding the mapping
		// set to S's behaviour lets the check reach it from the port's component.
		var impl = elem(IImplementationDataType.class, "Impl");
		add(impl, "swDataDefProps", set(create(ISwDataDefProps.class, null), "swImplPolicy", SwImplPolicyEnum.QUEUED));
		var mappings = elem(IDataTypeMappingSet.class, "Maps");
		set(set(add(mappings, "dataTypeMaps", create(IDataTypeMap.class, null)), "applicationDataType", app), "implementationDataType", impl);
		behaviour(swc).getDataTypeMappings().add(mappings);
		// q has no swDataDefProps of its own; it counts as queued only through the mapping of its
		// type App.
		var q = set(add(srIf, "dataElements", create(IVariableDataPrototype.class, "q")), "type", app);
		assertEquals(List.of("NONQUEUED_COM_SPEC_FOR_QUEUED_DATA_ELEMENT: /Pkg/S/Sr, /Pkg/SrIf/q, Pkg.arxml, [constr_1131]"),
			run(verifier::verifyNonqueuedSenderComSpec, set(provided(sr, INonqueuedSenderComSpec.class), "dataElement", q)));
		// de has no type and passes the non-queued check, while the queued check below reports it.
		assertEquals(List.of(), run(verifier::verifyNonqueuedSenderComSpec, set(provided(sr, INonqueuedSenderComSpec.class), "dataElement", de)));
		assertEquals(List.of("QUEUED_COM_SPEC_FOR_NONQUEUED_DATA_ELEMENT: /Pkg/S/Sr, /Pkg/SrIf/de, Pkg.arxml, [constr_1132]"),
			run(verifier::verifyQueuedSenderComSpec, set(provided(sr, IQueuedSenderComSpec.class), "dataElement", de)));
		assertEquals(List.of(), run(verifier::verifyQueuedSenderComSpec, set(provided(sr, IQueuedSenderComSpec.class), "dataElement", q)));
	}

	/**
	 * Covers the receiver type and membership findings, external replacement through replaceWith,
	 * and queued versus non-queued receiver com specs.
	 */
	@Test
	void receiverComSpecsTypeReplacementAndQueueing() {
		var cs = rPort(swc, "Cs", csIf);
		var sr = rPort(swc, "Sr", srIf);
		var foreign = add(elem(ISenderReceiverInterface.class, "Other"), "dataElements",
			create(IVariableDataPrototype.class, "x"));
		assertEquals(List.of("COM_SPEC_INVALID_TYPE: /Pkg/S/Cs, Pkg.arxml, [constr_1043]"),
			run(verifier::verifyReceiverComSpec, set(required(cs, IReceiverComSpec.class), "dataElement", de)));
		assertEquals(List.of("COM_SPEC_DATA_ELEMENT_NOT_BELONGING_TO_INTERFACE_OF_PORT: /Pkg/S/Sr, /Pkg/Other/x, /Pkg/Other, Pkg.arxml, "),
			run(verifier::verifyReceiverComSpec, set(required(sr, IReceiverComSpec.class), "dataElement", foreign)));

		// external replacement needs a replaceWith of the port's own component
		set(set(add(srIf, "invalidationPolicys", create(IInvalidationPolicy.class, null)), "dataElement", de),
			"handleInvalid", HandleInvalidEnum.EXTERNALREPLACEMENT);
		// de now has type App, the type also given to both replacement variables below.
		var app = set(de, "type", elem(IApplicationPrimitiveDataType.class, "App")).getType();
		var ownIb = behaviour(swc);
		// own: a non-queued receiver com spec whose replaceWith reaches a variable in S's own
		// behaviour.
		var own = set(set(required(sr, INonqueuedReceiverComSpec.class), "dataElement", de), "replaceWith", localAccess(ownIb, "loc", app));
		// other: replaceWith reaches a variable in the behaviour of another component T.
		var other = set(set(required(sr, IReceiverComSpec.class), "dataElement", de), "replaceWith",
			localAccess(behaviour(elem(IApplicationSwComponentType.class, "T")), "loc", app));
		var improper = "IMPROPER_REPLACE_WITH_REFERENCE_FOR_RECEIVER_COM_SPEC: /Pkg/S/Sr, Pkg.arxml, [constr_1188]";
		// With the invalidation policy EXTERNALREPLACEMENT on de, a com spec without replaceWith
		// and one pointing into T's behaviour give the same finding; own passes.
		assertEquals(List.of(improper), run(verifier::verifyReceiverComSpec, set(required(sr, IReceiverComSpec.class), "dataElement", de)));
		assertEquals(List.of(), run(verifier::verifyReceiverComSpec, own));
		assertEquals(List.of(improper), run(verifier::verifyReceiverComSpec, other));

		// q is queued through its own props.
		var q = queued(add(srIf, "dataElements", create(IVariableDataPrototype.class, "q")));
		assertEquals(List.of("NONQUEUED_COM_SPEC_FOR_QUEUED_DATA_ELEMENT: /Pkg/S/Sr, /Pkg/SrIf/q, Pkg.arxml, [constr_1129]"),
			run(verifier::verifyNonqueuedReceiverComSpec, set(required(sr, INonqueuedReceiverComSpec.class), "dataElement", q)));
		// A queued receiver com spec for de gets two findings: de is not queued, and no
		// queueLength is set. With q and queueLength 1 nothing is reported.
		assertEquals(List.of("QUEUED_COM_SPEC_FOR_NONQUEUED_DATA_ELEMENT: /Pkg/S/Sr, /Pkg/SrIf/de, Pkg.arxml, [constr_1130]",
			"QUEUED_RECEIVER_COM_SPEC_INVALID_QUEUE_LENGTH: /Pkg/S/Sr, /Pkg/SrIf/de, Pkg.arxml, [SWS_Rte_02526]"),
			run(verifier::verifyQueuedReceiverComSpec, set(required(sr, IQueuedReceiverComSpec.class), "dataElement", de)));
		assertEquals(List.of(), run(verifier::verifyQueuedReceiverComSpec,
			set(set(required(sr, IQueuedReceiverComSpec.class), "dataElement", q), "queueLength", 1L)));

		// a queued replacement does not fit the required data element
		var withQueued = set(set(required(sr, INonqueuedReceiverComSpec.class), "dataElement", de), "replaceWith",
			localAccess(ownIb, "queuedLoc", app));
		// The local variable is made queued after the access is built, by reaching it through
		// replaceWith, accessedVariable and localVariable.
		queued(withQueued.getReplaceWith().getAccessedVariable().getLocalVariable());
		// Only this code is compared, so other findings for the com spec do not matter. The path
		// /Pkg/S/Ib/queuedLoc shows the variable under behaviour Ib.
		assertEquals(List.of("/Pkg/SrIf/de, /Pkg/S/Sr, /Pkg/S/Ib/queuedLoc, Pkg.arxml, "),
			messages(verifier::verifyNonqueuedReceiverComSpec, withQueued, "REPLACEMENT_AND_REQUIRED_VARIABLES_NOT_COMPATIBLE"));
		assertEquals(List.of(), run(verifier::verifyNonqueuedReceiverComSpec, own));
	}

	@Test
	void serverClientAndModeComSpecs() {
		var pSr = pPort(swc, "PSr", srIf);
		var pCs = pPort(swc, "PCs", csIf);
		// A server com spec on the SR port gets the type finding and a membership finding that
		// names SrIf as the port's interface.
		assertEquals(List.of("COM_SPEC_INVALID_TYPE: /Pkg/S/PSr, Pkg.arxml, [constr_1043]",
			"COM_SPEC_OPERATION_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT: /Pkg/S/PSr, /Pkg/CsIf/op, /Pkg/SrIf, Pkg.arxml, "),
			run(verifier::verifyServerComSpec, set(set(provided(pSr, IServerComSpec.class), "operation", op), "queueLength", 1L)));
		assertEquals(List.of(),
			run(verifier::verifyServerComSpec, set(set(provided(pCs, IServerComSpec.class), "operation", op), "queueLength", 1L)));

		var rSr = rPort(swc, "RSr", srIf);
		assertEquals(List.of("COM_SPEC_INVALID_TYPE: /Pkg/S/RSr, Pkg.arxml, [constr_1043]"),
			run(verifier::verifyClientComSpec, set(required(rSr, IClientComSpec.class), "operation", op)));
		assertEquals(List.of(), run(verifier::verifyClientComSpec,
			set(required(rPort(swc, "RCs", csIf), IClientComSpec.class), "operation", op)));

		var ms = elem(IModeSwitchInterface.class, "MsIf");
		var g = modeGroup(ms, "g");
		var foreign = modeGroup(elem(IModeSwitchInterface.class, "MsX"), "gx");
		var pMs = pPort(swc, "PMs", ms);
		// A mode group from another interface, with no queueLength set, gives two findings:
		// membership and queue length.
		assertEquals(List.of("COM_SPEC_MODE_GROUP_NOT_BELONGING_TO_INTERFACE_OF_PORT: /Pkg/S/PMs, /Pkg/MsX/gx, /Pkg/MsIf, Pkg.arxml, ",
			"COM_SPEC_INVALID_MODE_SWITCH_QUEUE_LENGTH: /Pkg/S/PMs, /Pkg/MsX/gx, Pkg.arxml, [SWS_Rte_02723]"),
			run(verifier::verifyModeSwitchSenderComSpec, set(provided(pMs, IModeSwitchSenderComSpec.class), "modeGroup", foreign)));
		assertEquals(List.of(), run(verifier::verifyModeSwitchSenderComSpec,
			set(set(provided(pMs, IModeSwitchSenderComSpec.class), "modeGroup", g), "queueLength", 1L)));
		// Only the type finding is compared; any other code this call adds is filtered out.
		assertEquals(List.of("/Pkg/S/PSr, Pkg.arxml, [constr_1043]"), messages(verifier::verifyModeSwitchSenderComSpec,
			set(set(provided(pSr, IModeSwitchSenderComSpec.class), "modeGroup", g), "queueLength", 1L), "COM_SPEC_INVALID_TYPE"));

		// A mode switch receiver com spec on the SR port reports only the type finding.
		assertEquals(List.of("COM_SPEC_INVALID_TYPE: /Pkg/S/RSr, Pkg.arxml, [constr_1043]"),
			run(verifier::verifyModeSwitchReceiverComSpec, required(rSr, IModeSwitchReceiverComSpec.class)));
		assertEquals(List.of(), run(verifier::verifyModeSwitchReceiverComSpec,
			required(rPort(swc, "RMs", ms), IModeSwitchReceiverComSpec.class)));
	}

	@Test
	void nvAndParameterComSpecs() {
		var nvIf = elem(INvDataInterface.class, "NvIf");
		var v = add(nvIf, "nvDatas", create(IVariableDataPrototype.class, "v"));
		var parIf = elem(IParameterInterface.class, "ParIf");
		var p = add(parIf, "parameters", create(IParameterDataPrototype.class, "p"));
		var rSr = rPort(swc, "RSr", srIf);
		var pSr = pPort(swc, "PSr", srIf);

		// Require com specs on the SR port get both type and membership findings. The NV provide
		// com spec gets only membership, and the parameter provide com spec gets both.
		assertEquals(List.of("COM_SPEC_INVALID_TYPE: /Pkg/S/RSr, Pkg.arxml, [constr_1043]",
			"COM_SPEC_VARIABLE_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT: /Pkg/S/RSr, /Pkg/NvIf/v, /Pkg/SrIf, Pkg.arxml, "),
			run(verifier::verifyNvRequireComSpec, set(required(rSr, INvRequireComSpec.class), "variable", v)));
		assertEquals(List.of(), run(verifier::verifyNvRequireComSpec,
			set(required(rPort(swc, "RNv", nvIf), INvRequireComSpec.class), "variable", v)));
		assertEquals(List.of("COM_SPEC_VARIABLE_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT: /Pkg/S/PSr, /Pkg/NvIf/v, /Pkg/SrIf, Pkg.arxml, "),
			run(verifier::verifyNvProvideComSpec, set(provided(pSr, INvProvideComSpec.class), "variable", v)));
		assertEquals(List.of(), run(verifier::verifyNvProvideComSpec,
			set(provided(pPort(swc, "PNv", nvIf), INvProvideComSpec.class), "variable", v)));

		assertEquals(List.of("COM_SPEC_INVALID_TYPE: /Pkg/S/RSr, Pkg.arxml, [constr_1043]",
			"COM_SPEC_PARAMETER_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT: /Pkg/S/RSr, /Pkg/ParIf/p, /Pkg/SrIf, Pkg.arxml, "),
			run(verifier::verifyParameterRequireComSpec, set(required(rSr, IParameterRequireComSpec.class), "parameter", p)));
		assertEquals(List.of(), run(verifier::verifyParameterRequireComSpec,
			set(required(rPort(swc, "RPar", parIf), IParameterRequireComSpec.class), "parameter", p)));
		assertEquals(List.of("COM_SPEC_INVALID_TYPE: /Pkg/S/PSr, Pkg.arxml, [constr_1043]",
			"COM_SPEC_PARAMETER_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT: /Pkg/S/PSr, /Pkg/ParIf/p, /Pkg/SrIf, Pkg.arxml, "),
			run(verifier::verifyParameterProvideComSpec, set(provided(pSr, IParameterProvideComSpec.class), "parameter", p)));
		assertEquals(List.of(), run(verifier::verifyParameterProvideComSpec,
			set(provided(pPort(swc, "PPar", parIf), IParameterProvideComSpec.class), "parameter", p)));
	}

	/**
	 * Creates a named element of the given type directly in pkg, so its path is /Pkg/name.
	 */
	private <T extends IEntity> T elem(Class<T> type, String name) {
		return add(pkg, "elements", create(type, name));
	}

	/**
	 * Each call appends a new unnamed com spec to the port's providedComSpecs and returns it.
	 * Calling it twice with one type is how the repeat tests get duplicates.
	 */
	private static <T extends IPPortComSpec> T provided(IAbstractProvidedPortPrototype port, Class<T> type) {
		return add(port, "providedComSpecs", create(type, null));
	}

	/**
	 * Same as provided, for the port's requiredComSpecs.
	 */
	private static <T extends IRPortComSpec> T required(IAbstractRequiredPortPrototype port, Class<T> type) {
		return add(port, "requiredComSpecs", create(type, null));
	}

	/**
	 * Sets new swDataDefProps with swImplPolicy QUEUED on the prototype and returns the prototype,
	 * so the call can wrap an add.
	 */
	private static <T extends IAutosarDataPrototype> T queued(T dataPrototype) {
		return set(dataPrototype, "swDataDefProps", set(create(ISwDataDefProps.class, null), "swImplPolicy", SwImplPolicyEnum.QUEUED));
	}

	/**
	 * Adds a behaviour named Ib to owner and sets its back reference atomicSwComponentType to
	 * owner; anything added to it gets paths under /Pkg/<owner>/Ib.
	 */
	private static ISwcInternalBehavior behaviour(IApplicationSwComponentType owner) {
		return set(add(owner, "internalBehavior", create(ISwcInternalBehavior.class, "Ib")), "atomicSwComponentType", owner);
	}

	/** An access to a new per-instance memory variable of the given behaviour. */
	private static IVariableAccess localAccess(ISwcInternalBehavior ib, String name, IAutosarDataType type) {
		// The variable goes into ib's per-instance memories and gets both the back reference to ib
		// and the given type.
		var local = set(set(add(ib, "arTypedPerInstanceMemorys", create(IVariableDataPrototype.class, name)),
			"swcInternalBehaviorOfArTypedPerInstanceMemory", ib), "type", type);
		// The access itself is not added to ib; only its accessedVariable ref points at the new
		// variable.
		var access = create(IVariableAccess.class, "acc");
		set(add(access, "accessedVariable", create(IAutosarVariableRef.class, null)), "localVariable", local);
		return access;
	}

	/**
	 * Runs one check on a fresh OK status and returns only the messages of findings with the given
	 * code, in order and without the code prefix.
	 */
	private static <T> List<String> messages(BiConsumer<T, APIOperationStatus> check, T element, String code) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		check.accept(element, status);
		return status.getChildren().stream().filter(s -> s.getCode().equals(code)).map(APIOperationStatus::getMessage)
			.collect(Collectors.toList());
	}
}
