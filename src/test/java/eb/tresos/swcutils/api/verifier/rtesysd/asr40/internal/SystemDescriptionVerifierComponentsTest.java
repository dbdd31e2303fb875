/*
 * Builds small AUTOSAR models in memory and checks which findings the system description verifier
 * reports for software component types, SW connectors and port interface mappings. Each test
 * creates elements through the private helpers. These add each element to the package "Pkg" or to
 * an owning composition and tie references together with set, so paths read /Pkg/... and file
 * names read Pkg.arxml. A test then runs the whole verify on the root, or a single verify method
 * through the statically imported run, or a connector's own verify method through messages, and
 * compares the findings in the order they are reported. JUnit creates a new instance per test
 * method, so the root and package fields are built afresh each time.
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
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.*;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.*;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SystemDescriptionVerifierComponentsTest {

	/**
	 * Every test calls this same singleton; the status passed to each call is what collects its
	 * findings.
	 */
	private final SystemDescriptionVerifier verifier = SystemDescriptionVerifier.INSTANCE;

	/**
	 * Unnamed root that all packages hang under, so verify(root, status) reaches every element a
	 * test creates.
	 */
	private final IAUTOSAR root = create(IAUTOSAR.class, null);

	/**
	 * The origin set here is the file name that appears in most expected messages, e.g.
	 * "/Pkg/Main, Pkg.arxml".
	 */
	private final IARPackage pkg = set(add(root, "arPackages", create(IARPackage.class, "Pkg")), "origin", "Pkg.arxml");

	@Test
	void verifyReportsForbiddenNameAndIncompatibleAssembly() {
		// Built with atomic so it owns an internal behavior; the name Main is expected to be
		// reported as forbidden, while the lowercase "main" in the next test is accepted.
		var main = atomic(IApplicationSwComponentType.class, "Main");
		var ctrl = atomic(IApplicationSwComponentType.class, "Ctrl");
		// A sender-receiver interface on the providing side against a client-server one on the
		// requiring side makes the connector's ports incompatible.
		var out = pPort(main, "Out", elem(ISenderReceiverInterface.class, "SrIf"));
		var in = rPort(ctrl, "In", elem(IClientServerInterface.class, "CsIf"));
		var top = elem(ICompositionSwComponentType.class, "Top");
		// The composition owns prototypes of both components and one assembly connector from
		// main's Out to ctrl's In.
		assembly(top, "Conn", proto(top, "main", main), out, proto(top, "ctrl", ctrl), in);

		// Starts from an OK status; each finding becomes a child, which findings renders as "CODE:
		// message" strings.
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		verifier.verify(root, status);

		// The component finding comes before the connector finding in the reported order.
		assertEquals(List.of("FORBIDDEN_SWC_NAME: /Pkg/Main, Pkg.arxml",
			"PORTS_CONNECTED_BY_ASSEMBLY_CONNECTOR_NOT_COMPATIBLE: /Pkg/Top/Conn, Pkg.arxml, "), findings(status));
	}

	@Test
	void forbiddenNamesAndServiceComponents() {
		// Version is one of the rejected names; run applies the one verify method to the one
		// element and yields its findings.
		assertEquals(List.of("FORBIDDEN_SWC_NAME: /Pkg/Version, Pkg.arxml"),
			run(verifier::verifyApplicationSwComponentType, atomic(IApplicationSwComponentType.class, "Version")));
		assertEquals(List.of(), run(verifier::verifyApplicationSwComponentType, atomic(IApplicationSwComponentType.class, "main")));

		// A service component whose behavior, named Ib by atomic, claims multiple instantiation;
		// the finding names that behavior rather than the component.
		var multi = atomic(IServiceSwComponentType.class, "Svc");
		set(multi.getInternalBehavior(), "supportsMultipleInstantiation", true);
		assertEquals(List.of("MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS: /Pkg/Svc/Ib, Pkg.arxml, "),
			run(verifier::verifyServiceSwComponentType, multi));
		// The same kind of component with the flag left unset yields nothing.
		assertEquals(List.of(), run(verifier::verifyServiceSwComponentType, atomic(IServiceSwComponentType.class, "Single")));

		var sr = elem(ISenderReceiverInterface.class, "SrIf");
		var cs = elem(IClientServerInterface.class, "CsIf");
		// The service flag turns this client-server interface into a service interface.
		var svcCs = set(elem(IClientServerInterface.class, "SvcCsIf"), "service", true);
		// The five ports cover pairings of direction and interface kind. Only the providing
		// sender-receiver port and the requiring non-service client-server port are expected to be
		// reported. The service-interface ports and the requiring sender-receiver port pass.
		var proxy = atomic(IServiceProxySwComponentType.class, "Proxy");
		pPort(proxy, "PSr", sr);
		pPort(proxy, "PSvc", svcCs);
		rPort(proxy, "RSr", sr);
		rPort(proxy, "RCs", cs);
		rPort(proxy, "RSvc", svcCs);
		// Each finding names the proxy, the port and its interface, with the P port finding before
		// the R port one.
		assertEquals(List.of(
			"SERVICE_PROXY_OWNS_INVALID_PPORT_PROTOTYPE: /Pkg/Proxy, /Pkg/Proxy/PSr, /Pkg/SrIf, Pkg.arxml, [constr_2017]",
			"SERVICE_PROXY_OWNS_INVALID_RPORT_PROTOTYPE: /Pkg/Proxy, /Pkg/Proxy/RCs, /Pkg/CsIf, Pkg.arxml, [constr_2017]"),
			run(verifier::verifyServiceProxySwComponentType, proxy));
	}

	@Test
	void parameterAndNvBlockComponentPorts() {
		var sr = elem(ISenderReceiverInterface.class, "SrIf");
		var par = elem(IParameterInterface.class, "ParIf");
		var ms = elem(IModeSwitchInterface.class, "MsIf");
		// A parameter component with one require port, a sender-receiver provide port and a
		// parameter-interface provide port; only the last passes.
		var parSwc = elem(IParameterSwComponentType.class, "Par");
		rPort(parSwc, "R", par);
		pPort(parSwc, "PSr", sr);
		pPort(parSwc, "PPar", par);
		// The two messages list component and port in opposite order.
		assertEquals(List.of(
			"REQUIRE_PORTS_NOT_ALLOWED_FOR_PARAMETER_SW_COMPONENT_TYPE: /Pkg/Par, /Pkg/Par/R, Pkg.arxml, [constr_1092]",
			"INVALID_INTERFACE_FOR_PARAMETER_SW_COMPONENT_TYPE: /Pkg/Par/PSr, /Pkg/Par, /Pkg/SrIf, Pkg.arxml, [constr_1092]"),
			run(verifier::verifyParameterSwComponentType, parSwc));

		// Of the five ports, only the provided mode-switch port and the required sender-receiver
		// port are expected as unsupported. The NV data, client-server and required mode-switch
		// ports pass, and these messages carry no file name.
		var nv = elem(INvBlockSwComponentType.class, "Nv");
		pPort(nv, "PNv", elem(INvDataInterface.class, "NvIf"));
		pPort(nv, "PCs", elem(IClientServerInterface.class, "CsIf"));
		rPort(nv, "RMode", ms);
		pPort(nv, "PMode", ms);
		rPort(nv, "RSr", sr);
		assertEquals(List.of("NOT_SUPPORTED_PORT_INTERFACES_BY_NVBLOCKSWCOMPONENTTYPE: /Pkg/Nv/PMode, /Pkg/Nv",
			"NOT_SUPPORTED_PORT_INTERFACES_BY_NVBLOCKSWCOMPONENTTYPE: /Pkg/Nv/RSr, /Pkg/Nv"),
			run(verifier::verifyNvBlockSwComponentType, nv));
	}

	@Test
	void compositionReportsMissingBehaviourAndRepeatedConnections() {
		var sr = elem(ISenderReceiverInterface.class, "SrIf");
		var cs = elem(IClientServerInterface.class, "CsIf");
		// Created with elem, not atomic, so A has no internal behavior and its prototype a is
		// reported as missing one; B gets one from atomic.
		var a = elem(IApplicationSwComponentType.class, "A");
		var b = atomic(IApplicationSwComponentType.class, "B");
		var in = rPort(a, "In", sr);
		var cli = rPort(a, "Cli", cs);
		var out = pPort(b, "Out", sr);
		var srv = pPort(b, "Srv", cs);
		var top = elem(ICompositionSwComponentType.class, "Top");
		var topIn = rPort(top, "TIn", sr);
		var pa = proto(top, "a", a);
		var pb = proto(top, "b", b);
		// A second prototype of B gives the client a second server for connector s2.
		var pb2 = proto(top, "b2", b);
		// An NV block component without behavior is not expected to be reported as missing one.
		proto(top, "nv", elem(INvBlockSwComponentType.class, "Nv"));
		// c1 and c2 join the very same pair of port instances; the pair is expected to be reported
		// once, not once per connector.
		assembly(top, "c1", pb, out, pa, in);
		assembly(top, "c2", pb, out, pa, in);
		// Likewise, the two delegations from a's In to the composition's own TIn yield one
		// finding.
		delegation(top, "d1", pa, in, topIn);
		delegation(top, "d2", pa, in, topIn);
		// s1 and s2 join a's client port to the server port of two different prototypes, b and b2.
		// This is reported as one client with more than one server rather than as a repeated pair.
		assembly(top, "s1", pb, srv, pa, cli);
		assembly(top, "s2", pb2, srv, pa, cli);

		assertEquals(List.of(
			"MISSING_INTERNAL_BEHAVIOR_FOR_SW_COMPONENT_TYPE: /Pkg/A, /Pkg/Top/a, Pkg.arxml, SWS_Rte_07686",
			"PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_ASSEMBLY_CONNECTOR: /Pkg/A/In, /Pkg/Top/a, /Pkg/B/Out, /Pkg/Top/b, Pkg.arxml, [constr_1086]",
			"PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_DELEGATION_CONNECTOR: /Pkg/A/In, /Pkg/Top/a, /Pkg/Top/TIn, /Pkg/Top, Pkg.arxml, [constr_1086]",
			"CLIENT_CONNECTED_TO_MORE_THAN_ONE_SERVER: /Pkg/A/Cli, /Pkg/CsIf, Pkg.arxml, [constr_1037], /Pkg/A"),
			run(verifier::verifyCompositionSwComponentType, top));
	}

	@Test
	void assemblyConnectorContextCompatibilityAndPrPorts() {
		var sr = elem(ISenderReceiverInterface.class, "SrIf");
		var svcSr = set(elem(ISenderReceiverInterface.class, "SvcSrIf"), "service", true);
		var cs = elem(IClientServerInterface.class, "CsIf");
		var s = elem(IApplicationSwComponentType.class, "S");
		var r = elem(IApplicationSwComponentType.class, "R");
		var sSr = pPort(s, "Sr", sr);
		var sCs = pPort(s, "Cs", cs);
		var rSr = rPort(r, "Sr", sr);
		var rSvc = rPort(r, "Svc", svcSr);
		var rCs = rPort(r, "Cs", cs);
		var rPrSr = prPort(r, "PrSr", sr);
		var rPrCs = prPort(r, "PrCs", cs);
		var top = elem(ICompositionSwComponentType.class, "Top");
		// A second composition whose prototype x serves to build connectors across contexts.
		var other = elem(ICompositionSwComponentType.class, "Other");
		var ps = proto(top, "s", s);
		var pr = proto(top, "r", r);
		var px = proto(other, "x", s);

		// A sender-receiver provider and requirer, each reached through its own prototype, produce
		// no finding.
		assertEquals(List.of(), run(verifier::verifyAssemblySwConnector, assembly(top, "ok", ps, sSr, pr, rSr)));
		// c1 takes its provider from Other's prototype x while Top owns the connector.
		assertEquals(List.of("ASSEMBLY_CONNECTOR_SHALL_CONNECT_PORTS_IN_THE_SAME_CONTEXT: /Pkg/Top/c1, Pkg.arxml, [constr_1087]"),
			run(verifier::verifyAssemblySwConnector, assembly(top, "c1", px, sSr, pr, rSr)));
		// c2 swaps the prototypes, so each port is checked against the wrong prototype's type;
		// both sides are reported, each naming the port and the prototype.
		assertEquals(List.of(
			"CONTEXT_COMPONENT_OF_ASSEMBLY_CONNECTOR_DOES_NOT_OWN_PORT: /Pkg/Top/c2, /Pkg/S/Sr, /Pkg/Top/r, Pkg.arxml, ",
			"CONTEXT_COMPONENT_OF_ASSEMBLY_CONNECTOR_DOES_NOT_OWN_PORT: /Pkg/Top/c2, /Pkg/R/Sr, /Pkg/Top/s, Pkg.arxml, "),
			run(verifier::verifyAssemblySwConnector, assembly(top, "c2", pr, sSr, ps, rSr)));
		// Sender-receiver to client-server is incompatible.
		assertEquals(List.of("PORTS_CONNECTED_BY_ASSEMBLY_CONNECTOR_NOT_COMPATIBLE: /Pkg/Top/c3, Pkg.arxml, "),
			run(verifier::verifyAssemblySwConnector, assembly(top, "c3", ps, sSr, pr, rCs)));
		// A PR port with a client-server interface may not be the requirer, whereas c5 shows one
		// with a sender-receiver interface is accepted.
		assertEquals(List.of("ASSEMBLY_CONNECTOR_ILLEGAL_REQUIRED_PRPORT: /Pkg/Top/c4, /Pkg/R/PrCs, Pkg.arxml, [constr_1204]"),
			run(verifier::verifyAssemblySwConnector, assembly(top, "c4", ps, sCs, pr, rPrCs)));
		assertEquals(List.of(), run(verifier::verifyAssemblySwConnector, assembly(top, "c5", ps, sSr, pr, rPrSr)));

		// a mapping whose first data mapping carries a transformation skips the port compatibility check
		var de = element(sr, "de");
		var svcDe = element(svcSr, "de");
		var m6 = dataMapping("M6", de, svcDe);
		var mapped = set(assembly(top, "c6", ps, sSr, pr, rSvc), "mapping", m6);
		// With the mapping but no transformation the ports are still reported as incompatible;
		// messages yields the bare message without its code.
		assertEquals(List.of("/Pkg/Top/c6, Pkg.arxml, "), messages(mapped, "PORTS_CONNECTED_BY_ASSEMBLY_CONNECTOR_NOT_COMPATIBLE"));
		set(m6.getDataMappings().iterator().next(), "firstToSecondDataTransformation", elem(IDataTransformation.class, "Tr"));
		// Once the transformation is set on the first data mapping, the same connector passes.
		assertEquals(List.of(), messages(mapped, "PORTS_CONNECTED_BY_ASSEMBLY_CONNECTOR_NOT_COMPATIBLE"));
	}

	@Test
	void delegationConnectorKindsOwnerCompatibilityAndPrPorts() {
		var sr = elem(ISenderReceiverInterface.class, "SrIf");
		var svcSr = set(elem(ISenderReceiverInterface.class, "SvcSrIf"), "service", true);
		var cs = elem(IClientServerInterface.class, "CsIf");
		var s = elem(IApplicationSwComponentType.class, "S");
		var t = elem(IApplicationSwComponentType.class, "T");
		var sSr = pPort(s, "Sr", sr);
		var sCs = pPort(s, "Cs", cs);
		var sPrCs = prPort(s, "PrCs", cs);
		var tSr = pPort(t, "Sr", sr);
		var top = elem(ICompositionSwComponentType.class, "Top");
		var oSr = pPort(top, "Sr", sr);
		var oIn = rPort(top, "In", sr);
		var oSvc = pPort(top, "Svc", svcSr);
		var oPrSr = prPort(top, "PrSr", sr);
		var oPrCs = prPort(top, "PrCs", cs);
		var oCs = rPort(top, "Cs", cs);
		var other = elem(ICompositionSwComponentType.class, "Other");
		var ps = proto(top, "s", s);
		// px, a prototype of S owned by Other, lets d2 connect a port outside Top's own
		// components.
		var px = proto(other, "x", s);

		// An inner provide port delegated to an outer provide port with the same interface passes.
		assertEquals(List.of(), run(verifier::verifyDelegationSwConnector, delegation(top, "ok", ps, sSr, oSr)));
		// An inner provide port paired with an outer require port mixes directions.
		assertEquals(List.of("DELEGATION_CONNECTOR_CAN_ONLY_CONNECT_PORTS_OF_SAME_TYPE: /Pkg/Top/d1, Pkg.arxml, [constr_1032]"),
			run(verifier::verifyDelegationSwConnector, delegation(top, "d1", ps, sSr, oIn)));
		assertEquals(List.of("DELEGATION_CONNECTOR_MUST_CONNECT_PORTS_OF_OWNER_COMPONENT_OR_COMPONENT_OF_OWNER: /Pkg/Top/d2, Pkg.arxml, [constr_1088]"),
			run(verifier::verifyDelegationSwConnector, delegation(top, "d2", px, sSr, oSr)));
		// tSr belongs to T while the inner prototype s is of type S; unlike the assembly case,
		// this message names the type /Pkg/S rather than the prototype.
		assertEquals(List.of("CONTEXT_COMPONENT_OF_DELEGATION_CONNECTOR_DOES_NOT_OWN_PORT: /Pkg/Top/d3, /Pkg/T/Sr, /Pkg/S, Pkg.arxml, "),
			run(verifier::verifyDelegationSwConnector, delegation(top, "d3", ps, tSr, oSr)));
		// The outer port uses a service sender-receiver interface, which is reported as
		// incompatible with the plain one inside.
		var d4 = delegation(top, "d4", ps, sSr, oSvc);
		assertEquals(List.of("/Pkg/Top/d4, Pkg.arxml, "), messages(d4, "PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE"));
		// An outer PR port is refused for a client-server interface here, but accepted for a
		// sender-receiver one in d7.
		assertEquals(List.of("DELEGATION_CONNECTOR_ILLEGAL_OUTER_PRPORT: /Pkg/Top/d5, /Pkg/Top/PrCs, Pkg.arxml, [constr_1205]"),
			run(verifier::verifyDelegationSwConnector, delegation(top, "d5", ps, sCs, oPrCs)));
		// An inner PR port facing an outer require port has a code of its own.
		assertEquals(List.of("DELEGATION_CONNECTOR_INNER_PRPORT_OUTER_RPORT: /Pkg/Top/d6, Pkg.arxml, [constr_1205]"),
			run(verifier::verifyDelegationSwConnector, delegation(top, "d6", ps, sPrCs, oCs)));
		assertEquals(List.of(), run(verifier::verifyDelegationSwConnector, delegation(top, "d7", ps, sSr, oPrSr)));
	}

	@Test
	void delegationMappingOfPrimitiveInnerElementToComplexOuterElement() {
		var inIf = elem(ISenderReceiverInterface.class, "InIf");
		var outIf = elem(ISenderReceiverInterface.class, "OutIf");
		// The inner interface carries a primitive element, the outer one a record element.
		var prim = set(element(inIf, "prim"), "type", elem(IApplicationPrimitiveDataType.class, "Prim"));
		var rec = set(element(outIf, "rec"), "type", elem(IApplicationRecordDataType.class, "Rec"));
		var s = elem(IApplicationSwComponentType.class, "S");
		var inner = pPort(s, "In", inIf);
		var top = elem(ICompositionSwComponentType.class, "Top");
		var outer = pPort(top, "Out", outIf);
		var ps = proto(top, "s", s);

		// The mapping's first side is the outer record and its second the inner primitive; the
		// empty not-applicable list below shows it still fits the connector.
		var m1 = dataMapping("M1", rec, prim);
		// A sub-element mapping whose firstElement is an empty reference makes the
		// primitive-to-complex finding appear; clearing firstElement afterwards removes it.
		var sub = set(add(m1.getDataMappings().iterator().next(), "subElementMappings", create(ISubElementMapping.class, null)),
			"firstElement", create(ISubElementRef.class, null));
		var d1 = set(delegation(top, "d1", ps, inner, outer), "mapping", m1);
		// The message names the mapping first, then the connector.
		assertEquals(List.of("/Pkg/M1, /Pkg/Top/d1, Pkg.arxml"), messages(d1, "SUB_ELEMENT_MAPPING_PRIMITIVE_TO_COMPLEX"));
		assertEquals(List.of(), notApplicable(d1));
		set(sub, "firstElement", null);
		assertEquals(List.of(), messages(d1, "SUB_ELEMENT_MAPPING_PRIMITIVE_TO_COMPLEX"));
	}

	@Test
	void portInterfaceMappingsMustJoinTheConnectedInterfaces() {
		var a = elem(ISenderReceiverInterface.class, "A");
		var b = elem(ISenderReceiverInterface.class, "B");
		var x = elem(ISenderReceiverInterface.class, "X");
		var s = elem(IApplicationSwComponentType.class, "S");
		var r = elem(IApplicationSwComponentType.class, "R");
		var top = elem(ICompositionSwComponentType.class, "Top");
		var ps = proto(top, "s", s);
		var pr = proto(top, "r", r);
		var pA = pPort(s, "A", a);
		var rB = rPort(r, "B", b);

		// data mappings, in either order, and one that joins other interfaces
		var reversed = set(assembly(top, "c1", ps, pA, pr, rB), "mapping", dataMapping("M1", element(b, "b"), element(a, "a")));
		// c1's mapping lists B before A, the reverse of the connector's provider and requirer, and
		// is accepted; c2's mapping joins A with X, which the connector does not connect.
		var foreign = set(assembly(top, "c2", ps, pA, pr, rB), "mapping", dataMapping("M2", element(a, "a2"), element(x, "x")));
		assertEquals(List.of(), notApplicable(reversed));
		// The message lists the mapping and the connector, then the connector's two interfaces,
		// then the two interfaces the mapping joins.
		assertEquals(List.of("/Pkg/M2, /Pkg/Top/c2, /Pkg/A, /Pkg/B, /Pkg/A, /Pkg/X, Pkg.arxml, [constr_1151]"),
			notApplicable(foreign));

		// client-server: a complete mapping fits, an empty one names no interfaces
		var csP = elem(IClientServerInterface.class, "CsP");
		var csR = elem(IClientServerInterface.class, "CsR");
		var pCs = pPort(s, "Cs", csP);
		var rCs = rPort(r, "Cs", csR);
		var csMap = elem(IClientServerInterfaceMapping.class, "CsMap");
		// One operation mapping pairs the operation op of each interface, which makes csMap
		// complete.
		var opMap = add(csMap, "operationMappings", create(IClientServerOperationMapping.class, null));
		set(opMap, "firstOperation", add(csP, "operations", create(IClientServerOperation.class, "op")));
		set(opMap, "secondOperation", add(csR, "operations", create(IClientServerOperation.class, "op")));
		var csOk = set(assembly(top, "c3", ps, pCs, pr, rCs), "mapping", csMap);
		// Empty has no operation mappings, so it names no interfaces and their two slots stay
		// blank in the message.
		var csEmpty = set(assembly(top, "c4", ps, pCs, pr, rCs), "mapping", elem(IClientServerInterfaceMapping.class, "Empty"));
		assertEquals(List.of(), notApplicable(csOk));
		assertEquals(List.of("/Pkg/Empty, /Pkg/Top/c4, /Pkg/CsP, /Pkg/CsR, , , Pkg.arxml, [constr_1151]"),
			notApplicable(csEmpty));

		// a mode mapping of the connected interfaces
		var msP = elem(IModeSwitchInterface.class, "MsP");
		var msR = elem(IModeSwitchInterface.class, "MsR");
		var msMap = elem(IModeInterfaceMapping.class, "MsMap");
		// The mode group mapping takes its first group from the requiring interface and its second
		// from the providing one; this order is accepted too.
		var groups = add(msMap, "modeMapping", create(IModeDeclarationGroupPrototypeMapping.class, null));
		set(groups, "firstModeGroup", modeGroup(msR, "gR"));
		set(groups, "secondModeGroup", modeGroup(msP, "gP"));
		var msConn = set(assembly(top, "c5", ps, pPort(s, "Ms", msP), pr,
			rPort(r, "Ms", msR)), "mapping", msMap);
		assertEquals(List.of(), notApplicable(msConn));
	}

	@Test
	void dataMappingsOfOneInterfaceMappingKeepTheirInterfaces() {
		var a = elem(ISenderReceiverInterface.class, "A");
		var b = elem(ISenderReceiverInterface.class, "B");
		var c = elem(ISenderReceiverInterface.class, "C");
		var d = elem(ISenderReceiverInterface.class, "D");
		var ax = element(a, "x");
		var by = element(b, "y");

		// Both data elements of Same belong to interface A.
		assertEquals(List.of("FIRST_AND_SECOND_DATAPROTOTYPE_SHALL_BELONG_TO_ANOTHER_INTERFACE: /Pkg/Same, Pkg.arxml, [constr_1159]"),
			run(verifier::verifyPortInterfaceMapping, dataMapping("Same", ax, element(a, "z"))));

		// The first data mapping fixes A as first interface and B as second. The second mapping's
		// first element comes from D and the third's second element from C, and each is reported
		// against the interface fixed on its side.
		var mixed = dataMapping("Mixed", ax, by);
		addDataMapping(mixed, element(d, "v"), by);
		addDataMapping(mixed, ax, element(c, "w"));
		// Each message lists the mapping, the stray element, its interface and the interface
		// expected on that side.
		assertEquals(List.of(
			"FIRST_OR_SECOND_DATAPROTOTYPE_DOES_NOT_BELONG_TO_SAME_INTERFACE: /Pkg/Mixed, /Pkg/D/v, /Pkg/D, /Pkg/A, Pkg.arxml, [constr_1159]",
			"FIRST_OR_SECOND_DATAPROTOTYPE_DOES_NOT_BELONG_TO_SAME_INTERFACE: /Pkg/Mixed, /Pkg/C/w, /Pkg/C, /Pkg/B, Pkg.arxml, [constr_1159]"),
			run(verifier::verifyPortInterfaceMapping, mixed));
	}

	/**
	 * Each element made here lives in Pkg, so its path is /Pkg/Name and its origin Pkg.arxml.
	 */
	private <T extends IEntity> T elem(Class<T> type, String name) {
		return add(pkg, "elements", create(type, name));
	}

	/**
	 * Unlike elem, this adds an internal behavior named Ib and points it back to the component, so
	 * components made this way are not reported as missing a behavior.
	 */
	private <T extends IAtomicSwComponentType> T atomic(Class<T> type, String name) {
		var swc = elem(type, name);
		set(add(swc, "internalBehavior", create(ISwcInternalBehavior.class, "Ib")), "atomicSwComponentType", swc);
		return swc;
	}

	/**
	 * Data element of a sender-receiver interface, with path /Pkg/Interface/name; its type stays
	 * unset unless the caller sets one.
	 */
	private static IVariableDataPrototype element(ISenderReceiverInterface pif, String name) {
		return add(pif, "dataElements", create(IVariableDataPrototype.class, name));
	}

	/**
	 * Interface mapping in Pkg with one data mapping from first to second; addDataMapping can
	 * append more.
	 */
	private IVariableAndParameterInterfaceMapping dataMapping(String name, IVariableDataPrototype first,
		IVariableDataPrototype second) {
		var mapping = elem(IVariableAndParameterInterfaceMapping.class, name);
		addDataMapping(mapping, first, second);
		return mapping;
	}

	/**
	 * Appends an unnamed data prototype mapping, so several mappings in one interface mapping
	 * differ only in their ends.
	 */
	private static void addDataMapping(IVariableAndParameterInterfaceMapping mapping, IVariableDataPrototype first,
		IVariableDataPrototype second) {
		set(set(add(mapping, "dataMappings", create(IDataPrototypeMapping.class, null)), "firstDataPrototype", first),
			"secondDataPrototype", second);
	}

	/**
	 * Component prototype owned by the composition; its type need not own the ports later
	 * connected through it.
	 */
	private static ISwComponentPrototype proto(ICompositionSwComponentType comp, String name, ISwComponentType type) {
		return set(add(comp, "components", create(ISwComponentPrototype.class, name)), "type", type);
	}

	/**
	 * Provider and requester each get an instance reference that pairs a prototype with a port.
	 * Nothing ties the port to the prototype's type, which lets tests build connectors that cross
	 * contexts or ports.
	 */
	private static IAssemblySwConnector assembly(ICompositionSwComponentType comp, String name,
		ISwComponentPrototype pProto, IPPortPrototype pPort, ISwComponentPrototype rProto,
		IAbstractRequiredPortPrototype rPort) {
		var c = add(comp, "connectors", create(IAssemblySwConnector.class, name));
		set(set(add(c, "provider", create(IPPortInCompositionInstanceRef.class, null)), "contextComponent", pProto), "targetPPort", pPort);
		set(set(add(c, "requester", create(IRPortInCompositionInstanceRef.class, null)), "contextComponent", rProto), "targetRPort", rPort);
		return c;
	}

	/** The inner port is referred to as a required port whenever it is one (also a PR port). */
	private static IDelegationSwConnector delegation(ICompositionSwComponentType comp, String name,
		ISwComponentPrototype innerProto, IPortPrototype inner, IPortPrototype outer) {
		// The outer port is referred to directly, with no instance reference, since it is a port
		// of the composition itself.
		var c = set(add(comp, "connectors", create(IDelegationSwConnector.class, name)), "outerPort", outer);
		if (inner instanceof IAbstractRequiredPortPrototype) {
			set(set(add(c, "innerPort", create(IRPortInCompositionInstanceRef.class, null)), "contextComponent", innerProto),
				"targetRPort", inner);
		} else {
			set(set(add(c, "innerPort", create(IPPortInCompositionInstanceRef.class, null)), "contextComponent", innerProto),
				"targetPPort", inner);
		}
		return c;
	}

	/**
	 * Not-applicable findings for the port interface mapping set on the connector.
	 */
	private List<String> notApplicable(ISwConnector connector) {
		return messages(connector, "PORT_INTERFACE_MAPPING_NOT_APPLICABLE_FOR_SW_CONNECTOR");
	}

	/** Messages of the given code that the connector's own verify method reports. */
	private List<String> messages(ISwConnector connector, String code) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		// Any connector that is not an assembly connector is treated as a delegation connector;
		// another kind would fail the cast.
		if (connector instanceof IAssemblySwConnector) {
			verifier.verifyAssemblySwConnector((IAssemblySwConnector) connector, status);
		} else {
			verifier.verifyDelegationSwConnector((IDelegationSwConnector) connector, status);
		}
		// Keeps the children whose code equals the one asked for and returns only their messages,
		// in reported order.
		return status.getChildren().stream().filter(s -> s.getCode().equals(code)).map(APIOperationStatus::getMessage)
			.collect(Collectors.toList());
	}
}
