/*
 * EcuExtractVerifier is checked on systems of category ECU_EXTRACT whose root software composition
 * is typed by a composition. The checks cover runnable symbols and short names across component
 * types, client-server-to-signal mappings of the composition's delegated ports, sub element
 * mappings on assembly connectors, application error codes, and port interfaces that share a short
 * name across packages. Each test builds an extract with ecuExtract and fills its composition
 * "Top" with prototypes of components from pkg or pkg2. It then runs the verifier on pkg, or on
 * the root, with a new status and compares every finding as "code: message" in reporting order.
 * The two package origins show in the messages which file a finding carries.
 */
package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class EcuExtractVerifierTest {

	private static final EcuExtractVerifier V = EcuExtractVerifier.INSTANCE;

	/**
	 * A new root and both packages are built for each test instance, so tests share no model.
	 */
	private final IAUTOSAR root = create(IAUTOSAR.class, null);

	private final IARPackage pkg = set(add(root, "arPackages", create(IARPackage.class, "Pkg")), "origin", "Ecu.arxml");

	/**
	 * pkg2 holds elements with the same short names as pkg but a different origin, Ecu2.arxml.
	 */
	private final IARPackage pkg2 = set(add(root, "arPackages", create(IARPackage.class, "Pkg2")), "origin", "Ecu2.arxml");

	/**
	 * SwcA and SwcB both use symbol "Run", while SwcC uses "Other". verify(root) reaches the
	 * extract through the packages and yields one finding. That finding carries Ecu2.arxml, the
	 * origin of SwcB's package, not SwcA's.
	 */
	@Test
	void runnableSymbolUsedByTwoComponentTypesIsReportedThroughTheHostDispatch() {
		ICompositionSwComponentType top = ecuExtract("Ecu", "ECU_EXTRACT");
		prototype(top, "A", runnable(swc(pkg, "SwcA"), "RunA", "Run"));
		prototype(top, "B", runnable(swc(pkg2, "SwcB"), "RunB", "Run"));
		prototype(top, "C", runnable(swc(pkg, "SwcC"), "RunC", "Other"));
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verify(root, status);
		assertEquals(List.of("MULTIPLE_RUNNABLE_ENTITIES_WITH_SAME_SYMBOL_DEFINED: Run, Ecu2.arxml, [constr_1094, constr_2025]"), all(status));
	}

	/**
	 * a and b share symbol "Run", yet no finding is expected. The SYSTEM_EXTRACT system and the
	 * uncategorised system are not ECU extracts, and NoRoot has no root composition. NoComposition
	 * has a root prototype that is not typed by a composition. Ecu1 and Ecu2 each hold only one of
	 * the two components.
	 */
	@Test
	void onlyEcuExtractsWithASoftwareCompositionAreChecked() {
		IAtomicSwComponentType a = runnable(swc(pkg, "SwcA"), "RunA", "Run");
		IAtomicSwComponentType b = runnable(swc(pkg, "SwcB"), "RunB", "Run");
		for (String category : new String[] {"SYSTEM_EXTRACT", null}) {
			// A null category cannot serve as the system name, so that system is named NoCategory.
			ICompositionSwComponentType top = ecuExtract(category == null ? "NoCategory" : category, category);
			prototype(top, "A", a);
			prototype(top, "B", b);
		}
		ISystem noRoot = add(pkg, "systems", create(ISystem.class, "NoRoot"));
		set(noRoot, "category", "ECU_EXTRACT");
		ISystem noComposition = add(pkg, "systems", create(ISystem.class, "NoComposition"));
		set(noComposition, "category", "ECU_EXTRACT");
		add(noComposition, "rootSoftwareComposition", create(IRootSwCompositionPrototype.class, "Root"));
		// symbols are unique per ECU extract
		prototype(ecuExtract("Ecu1", "ECU_EXTRACT"), "A", a);
		prototype(ecuExtract("Ecu2", "ECU_EXTRACT"), "B", b);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyARPackage(pkg, status);
		assertEquals(List.of(), all(status));
	}

	/**
	 * Trace: A1 and A2 are both typed by the same component a, which gives no finding. SwcB and
	 * the second Swc also use "Run", which gives one finding with Ecu.arxml and one with C.arxml.
	 * The second Swc also shares its short name with /Pkg/Swc, which gives the short name finding.
	 */
	@Test
	void runnableSymbolsAndShortNamesOfComponentTypes() {
		ICompositionSwComponentType top = ecuExtract("Ecu", "ECU_EXTRACT");
		IAtomicSwComponentType a = runnable(swc(pkg, "Swc"), "RunA", "Run");
		prototype(top, "A1", a);
		prototype(top, "A2", a);
		prototype(top, "B", runnable(swc(pkg, "SwcB"), "RunB", "Run"));
		// The origin set on the component takes the place of its package's origin in the messages.
		prototype(top, "C", runnable(set(swc(pkg2, "Swc"), "origin", "C.arxml"), "RunC", "Run"));
		// runnables of NV block components that serve an operation are not checked
		INvBlockSwComponentType nv = add(pkg, "elements", create(INvBlockSwComponentType.class, "Nv"));
		// runnable returns the component, so the new runnable is fetched back by name to attach
		// the event to it.
		IRunnableEntity served = runnable(nv, "Served", "Run").getInternalBehavior().getRunnables().get("Served");
		set(served, "triggeredByEvents", Set.of(add(nv.getInternalBehavior(), "events", create(IOperationInvokedEvent.class, "Oie"))));
		prototype(top, "Nv", nv);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyARPackage(pkg, status);
		assertEquals(List.of(
			"MULTIPLE_RUNNABLE_ENTITIES_WITH_SAME_SYMBOL_DEFINED: Run, Ecu.arxml, [constr_1094, constr_2025]",
			"MULTIPLE_RUNNABLE_ENTITIES_WITH_SAME_SYMBOL_DEFINED: Run, C.arxml, [constr_1094, constr_2025]",
			"COMPONENT_TYPES_ARE_NOT_ALLOWED_TO_HAVE_THE_SAME_SHORT_NAME: /Pkg2/Swc, C.arxml, [SWS_Rte_07190]"), all(status));

		// a runnable of an NV block component without an operation invoked event is checked
		runnable(nv, "Other", "Run");
		// The added runnable "Other" also uses "Run" and has no operation invoked event, so one
		// more finding is expected, four in all.
		status = APIOperationStatus.getOkStatus();
		V.verifyARPackage(pkg, status);
		assertEquals(4, status.getChildren().size());
	}

	/**
	 * Trace: Client maps Op1 twice and is reported by the operation. Unmapped has no mapping and
	 * is reported by its port path. Server maps only Op1, so Op2 is reported missing. FullServer
	 * covers both operations, including a repeated Op2, and GoodClient maps each operation once;
	 * neither is reported. The sender-receiver port Sr gives nothing.
	 */
	@Test
	void clientServerToSignalMappingsOfTheRootCompositionPorts() {
		ICompositionSwComponentType top = ecuExtract("Ecu", "ECU_EXTRACT");
		IClientServerInterface cs = add(pkg, "elements", create(IClientServerInterface.class, "Cs"));
		IClientServerOperation op1 = add(cs, "operations", create(IClientServerOperation.class, "Op1"));
		IClientServerOperation op2 = add(cs, "operations", create(IClientServerOperation.class, "Op2"));
		IPortPrototype client = delegated(top, port(top, IRPortPrototype.class, "Client", cs));
		IPortPrototype unmapped = delegated(top, port(top, IRPortPrototype.class, "Unmapped", cs));
		IPortPrototype server = delegated(top, port(top, IPPortPrototype.class, "Server", cs));
		IPortPrototype fullServer = delegated(top, port(top, IPPortPrototype.class, "FullServer", cs));
		IPortPrototype goodClient = delegated(top, port(top, IRPortPrototype.class, "GoodClient", cs));
		delegated(top, port(top, IRPortPrototype.class, "Sr", add(pkg, "elements", create(ISenderReceiverInterface.class, "Sr"))));
		// The system mapping goes into the "Ecu" system that ecuExtract created in pkg.
		ISystemMapping mapping = add(pkg.getSystems().get("Ecu"), "mappings", create(ISystemMapping.class, "Map"));
		csMapping(mapping, client, op1);
		csMapping(mapping, client, op1);
		csMapping(mapping, server, op1);
		csMapping(mapping, fullServer, op1);
		csMapping(mapping, fullServer, op2);
		csMapping(mapping, fullServer, op2);
		csMapping(mapping, goodClient, op1);
		csMapping(mapping, goodClient, op2);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyARPackage(pkg, status);
		assertEquals(List.of(
			"CLIENT_MULTIPLE_CLIENT_SERVER_TO_SIGNAL_MAPPINGS: /Pkg/Cs/Op1, Ecu.arxml",
			"CLIENT_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPING: /Pkg/Top/Unmapped, Ecu.arxml",
			"SERVER_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPINGS: /Pkg/Cs/Op2, Ecu.arxml"), all(status));
	}

	/**
	 * Trace: in Bad, rec1 to rec2 with a sub element mapping maps a record to a record. That is
	 * reported with both interfaces and carries Bad's origin, Ecu2.arxml. The four mappings in
	 * Good give no findings: a record pair without a sub element mapping, a target with
	 * DONTINVALIDATE, a target without policy, and a primitive source. The delegation connector
	 * that reuses Bad adds no finding either.
	 */
	@Test
	void subElementMappingsOfAssemblyConnectors() {
		ICompositionSwComponentType top = ecuExtract("Ecu", "ECU_EXTRACT");
		IApplicationRecordDataType rec = add(pkg, "elements", create(IApplicationRecordDataType.class, "Rec"));
		IApplicationPrimitiveDataType prim = add(pkg, "elements", create(IApplicationPrimitiveDataType.class, "Prim"));
		IVariableDataPrototype rec1 = element("RecIf1", rec, null);
		IVariableDataPrototype rec2 = element("RecIf2", rec, null);
		IVariableDataPrototype keep = element("KeepIf", prim, HandleInvalidEnum.KEEP);
		IVariableDataPrototype dont = element("DontIf", prim, HandleInvalidEnum.DONTINVALIDATE);
		IVariableDataPrototype none = element("NoneIf", prim, null);
		IVariableAndParameterInterfaceMapping bad = add(pkg2, "elements", create(IVariableAndParameterInterfaceMapping.class, "Bad"));
		// The next mapping, rec1 to keep, maps into a primitive with a KEEP policy. Its sub
		// element mapping gets its own origin, Sem.arxml, which is the file that finding carries.
		dpm(bad, rec1, rec2, true);
		set(add(dpm(bad, rec1, keep, false), "subElementMappings", create(ISubElementMapping.class, null)), "origin", "Sem.arxml");
		IVariableAndParameterInterfaceMapping good = add(pkg2, "elements", create(IVariableAndParameterInterfaceMapping.class, "Good"));
		dpm(good, rec1, rec2, false);
		dpm(good, rec1, dont, true);
		dpm(good, rec1, none, true);
		dpm(good, none, rec1, true);
		set(add(top, "connectors", create(IAssemblySwConnector.class, "Bad")), "mapping", bad);
		set(add(top, "connectors", create(IAssemblySwConnector.class, "Good")), "mapping", good);
		set(add(top, "connectors", create(IDelegationSwConnector.class, "Delegation")), "mapping", bad);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyARPackage(pkg, status);
		assertEquals(List.of(
			"COMPOSITE_TO_COMPOSITE_SUB_ELEMENT_MAPPING_IN_INTRA_ECU_COMMUNICATION_IS_NOT_SUPPORTED: /Pkg2/Bad, /Pkg/RecIf1, /Pkg/RecIf2, Ecu2.arxml",
			"SUB_ELEMENT_MAPPING_TO_PRIMITIVE_INVALIDATION_POLICY: /Pkg2/Bad, Sem.arxml"), all(status));
	}

	/**
	 * Both interfaces are named "If". E1 has code 1 in both, while E2 has 5 in pkg and 6 in pkg2,
	 * so only E2 is reported, with both codes and both paths. a refers to if1 through two ports
	 * without a finding.
	 */
	@Test
	void applicationErrorsOfInterfacesWithEqualNames() {
		ICompositionSwComponentType top = ecuExtract("Ecu", "ECU_EXTRACT");
		IClientServerInterface if1 = errors(pkg, 1, 5);
		IClientServerInterface if2 = errors(pkg2, 1, 6);
		IAtomicSwComponentType a = swc(pkg, "SwcA");
		port(a, IRPortPrototype.class, "P1", if1);
		port(a, IRPortPrototype.class, "P2", if1);
		IAtomicSwComponentType b = swc(pkg, "SwcB");
		port(b, IRPortPrototype.class, "P", if2);
		prototype(top, "A", a);
		prototype(top, "B", b);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyARPackage(pkg, status);
		assertEquals(List.of("DIFFERENT_INTERFACES_WITH_INCOMPATIBLE_APP_ERRORS: /Pkg2/If, /Pkg2/If/E2, 6, 5, /Pkg/If/E2, /Pkg/If, Ecu2.arxml, [constr_1102]"),
			all(status));
	}

	/**
	 * sr and cs share the short name "If" but differ in kind, while the two "Cs" interfaces are
	 * both client-server and give nothing. Multi supports multiple instantiation, and Indirect has
	 * a port option with indirectAPI; each is reported once with /Pkg2/If. Direct is not reported;
	 * its behavior holds an option without indirectAPI followed by one with it. NoBehavior, which
	 * has no internal behavior, is not reported either.
	 */
	@Test
	void portDataStructuresNeedCompatibleInterfacesOfEqualNames() {
		ICompositionSwComponentType top = ecuExtract("Ecu", "ECU_EXTRACT");
		IPortInterface sr = add(pkg, "elements", create(ISenderReceiverInterface.class, "If"));
		IPortInterface cs = add(pkg2, "elements", create(IClientServerInterface.class, "If"));
		IPortInterface cs2 = add(pkg, "elements", create(IClientServerInterface.class, "Cs"));
		IPortInterface cs2Copy = add(pkg2, "elements", create(IClientServerInterface.class, "Cs"));
		IAtomicSwComponentType multi = withPorts(swc(pkg, "Multi"), sr, cs, cs2, cs2Copy, sr);
		set(behavior(multi), "supportsMultipleInstantiation", true);
		IAtomicSwComponentType indirect = withPorts(swc(pkg, "Indirect"), sr, cs);
		set(add(behavior(indirect), "portAPIOptions", create(IPortAPIOption.class, null)), "indirectAPI", true);
		IAtomicSwComponentType direct = withPorts(swc(pkg, "Direct"), sr, cs);
		add(behavior(direct), "portAPIOptions", create(IPortAPIOption.class, null));
		set(add(direct.getInternalBehavior(), "portAPIOptions", create(IPortAPIOption.class, null)), "indirectAPI", true);
		IAtomicSwComponentType noBehavior = withPorts(swc(pkg, "NoBehavior"), sr, cs);
		for (IAtomicSwComponentType swc : List.of(multi, indirect, direct, noBehavior)) {
			// Prototypes take the short names of their components.
			prototype(top, swc.getShortName(), swc);
		}
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyARPackage(pkg, status);
		assertEquals(List.of(
			"INTERFACES_WITH_SAME_NAME_NOT_COMPATIBLE: /Pkg2/If, /Pkg/Multi, Ecu.arxml, ",
			"INTERFACES_WITH_SAME_NAME_NOT_COMPATIBLE: /Pkg2/If, /Pkg/Indirect, Ecu.arxml, "), all(status));
	}

	/** A system of the category in pkg whose root composition prototype is typed by a new composition "Top". */
	private ICompositionSwComponentType ecuExtract(final String name, final String category) {
		ISystem system = set(add(pkg, "systems", create(ISystem.class, name)), "category", category);
		// Each call adds another composition named "Top" to pkg, which gives port paths such as
		// /Pkg/Top/Unmapped.
		ICompositionSwComponentType top = add(pkg, "elements", create(ICompositionSwComponentType.class, "Top"));
		set(add(system, "rootSoftwareComposition", create(IRootSwCompositionPrototype.class, "Root")), "softwareComposition", top);
		return top;
	}

	private static IAtomicSwComponentType swc(final IARPackage p, final String name) {
		// Components are created as application software component types.
		return add(p, "elements", create(IApplicationSwComponentType.class, name));
	}

	private static ISwcInternalBehavior behavior(final IAtomicSwComponentType swc) {
		ISwcInternalBehavior ib = swc.getInternalBehavior();
		// An existing behavior is reused, so several runnables or port options on one component
		// share a single behavior "Ib".
		return ib != null ? ib : add(swc, "internalBehavior", create(ISwcInternalBehavior.class, "Ib"));
	}

	/**
	 * The runnable's symbol is the value compared across components. The component is returned, so
	 * the call can be passed straight to prototype.
	 */
	private static <T extends IAtomicSwComponentType> T runnable(final T swc, final String name, final String symbol) {
		set(add(behavior(swc), "runnables", create(IRunnableEntity.class, name)), "symbol", symbol);
		return swc;
	}

	private static void prototype(final ICompositionSwComponentType top, final String name, final ISwComponentType type) {
		set(add(top, "components", create(ISwComponentPrototype.class, name)), "type", type);
	}

	private static <T extends IPortPrototype> T port(final ISwComponentType swc, final Class<T> kind, final String name,
			final IPortInterface portInterface) {
		// The port is created with the requested kind, so the same helper builds require ports and
		// provide ports.
		return set(add(swc, "ports", create(kind, name)), "interface", portInterface);
	}

	private static IAtomicSwComponentType withPorts(final IAtomicSwComponentType swc, final IPortInterface... interfaces) {
		for (IPortInterface portInterface : interfaces) {
			// Ports are named P0, P1 and so on from the current port count, so an interface listed
			// twice still gets two distinctly named ports.
			port(swc, IRPortPrototype.class, "P" + swc.getPorts().size(), portInterface);
		}
		return swc;
	}

	/**
	 * The delegation connector, named "D" plus the port name, makes the port an outer port of the
	 * composition; the port is returned for chaining.
	 */
	private static IPortPrototype delegated(final ICompositionSwComponentType top, final IPortPrototype outer) {
		set(add(top, "connectors", create(IDelegationSwConnector.class, "D" + outer.getShortName())), "outerPort", outer);
		return outer;
	}

	private static void csMapping(final ISystemMapping mapping, final IPortPrototype port, final IClientServerOperation op) {
		// Every call adds a new mapping, even for a pair already mapped, which is how the tests
		// build repeated mappings.
		IClientServerToSignalMapping m = add(mapping, "dataMappings", create(IClientServerToSignalMapping.class, null));
		IOperationInSystemInstanceRef ref = add(m, "clientServerOperation", create(IOperationInSystemInstanceRef.class, null));
		set(ref, "contextPort", port);
		set(ref, "targetOperation", op);
	}

	/** A data element "D" of type in a new sender-receiver interface, with an invalidation policy if handleInvalid is set. */
	private IVariableDataPrototype element(final String interfaceName, final Object type, final HandleInvalidEnum handleInvalid) {
		ISenderReceiverInterface sr = add(pkg, "elements", create(ISenderReceiverInterface.class, interfaceName));
		IVariableDataPrototype d = set(add(sr, "dataElements", create(IVariableDataPrototype.class, "D")), "type", type);
		if (handleInvalid != null) {
			// The policy refers to the data element "D" and carries the handleInvalid value.
			IInvalidationPolicy policy = add(sr, "invalidationPolicys", create(IInvalidationPolicy.class, null));
			set(policy, "dataElement", d);
			set(policy, "handleInvalid", handleInvalid);
		}
		return d;
	}

	private static IDataPrototypeMapping dpm(final IVariableAndParameterInterfaceMapping vpim, final IVariableDataPrototype first,
			final IVariableDataPrototype second, final boolean withSubElementMapping) {
		// The mapping is returned so a caller can add a sub element mapping with its own origin,
		// as is done for the Bad mapping.
		IDataPrototypeMapping dpm = add(vpim, "dataMappings", create(IDataPrototypeMapping.class, null));
		set(dpm, "firstDataPrototype", first);
		set(dpm, "secondDataPrototype", second);
		if (withSubElementMapping) {
			add(dpm, "subElementMappings", create(ISubElementMapping.class, null));
		}
		return dpm;
	}

	/** A client-server interface "If" with errors E1 (code 1) and E2 (the given code). */
	private static IClientServerInterface errors(final IARPackage p, final long code1, final long code2) {
		// The interface is always named "If", so calls for pkg and pkg2 give two interfaces that
		// share a short name but differ in path and origin.
		IClientServerInterface cs = add(p, "elements", create(IClientServerInterface.class, "If"));
		set(add(cs, "possibleErrors", create(IApplicationError.class, "E1")), "errorCode", code1);
		set(add(cs, "possibleErrors", create(IApplicationError.class, "E2")), "errorCode", code2);
		return cs;
	}

	private static List<String> all(final APIOperationStatus status) {
		// Code and message are joined with ": ", so one list comparison checks both and the order
		// of the findings.
		return status.getChildren().stream().map(s -> s.getCode() + ": " + s.getMessage()).collect(Collectors.toList());
	}
}
