/*
 * Exercises the singleton system description verifier on small AUTOSAR models built in memory: NV
 * data interfaces, NV block descriptors, NV block data mappings, service dependencies and
 * per-instance memories. Each test builds entities under one package through the static create,
 * add and set calls, where add returns the new child and set returns the entity it was given, so
 * calls can be chained. It then runs one verify method into a fresh OK status and compares the
 * status children, in order, as "CODE: message" strings. Element names form the paths the messages
 * quote, such as /Pkg/NvSwc/Desc.
 */
package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SystemDescriptionVerifierNvTest {

	/**
	 * Shared verifier instance used by every test and helper; each verify call reports its
	 * findings as children of the status passed in.
	 */
	private static final SystemDescriptionVerifier V = SystemDescriptionVerifier.INSTANCE;

	/**
	 * Unnamed root, so the paths in the expected messages start at the package name, as in
	 * /Pkg/NvIf.
	 */
	private final IAUTOSAR root = create(IAUTOSAR.class, null);

	/**
	 * The origin "Nv.arxml" ends most expected messages, so elements under the package are
	 * reported with it unless they carry their own origin, as the read reference set to
	 * "Read.arxml" in the mapping test shows.
	 */
	private final IARPackage pkg = set(add(root, "arPackages", create(IARPackage.class, "Pkg")), "origin", "Nv.arxml");

	/**
	 * Common VALUE-category type that descriptor() gives every RAM block; a ROM block or NV data
	 * of this type matches it, while a BOOLEAN type T2 is reported as incompatible.
	 */
	private final IApplicationPrimitiveDataType t1 = type("T1", "VALUE");

	@Test
	void queuedNvDataIsReportedThroughTheHostDispatch() {
		INvDataInterface nvIf = add(pkg, "elements", create(INvDataInterface.class, "NvIf"));
		// Of the three NV data only the QUEUED one is expected in the result; STANDARD and a
		// prototype without any swDataDefProps pass.
		policy(add(nvIf, "nvDatas", create(IVariableDataPrototype.class, "Queued")), SwImplPolicyEnum.QUEUED);
		policy(add(nvIf, "nvDatas", create(IVariableDataPrototype.class, "Standard")), SwImplPolicyEnum.STANDARD);
		add(nvIf, "nvDatas", create(IVariableDataPrototype.class, "NoProps"));
		// A fresh OK status per run, so all(status) lists only what this verify call added.
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verify(root, status);
		assertEquals(List.of("NVBLOCK_INTERFACE_POLICY_QUEUED: /Pkg/NvIf/Queued, /Pkg/NvIf, Nv.arxml"), all(status));
	}

	@Test
	void ramRomTypesAndJobFinishedPortsOfADescriptor() {
		INvBlockSwComponentType swc = add(pkg, "elements", create(INvBlockSwComponentType.class, "NvSwc"));
		INvBlockDescriptor desc = descriptor(swc, "Desc", false, 0.0);
		set(desc, "romBlock", typed(add(desc, "romBlocks", create(IParameterDataPrototype.class, "Rom")), type("T2", "BOOLEAN")));
		IClientServerInterface noOp = add(pkg, "elements", create(IClientServerInterface.class, "NoOp"));
		IClientServerInterface withOp = add(pkg, "elements", create(IClientServerInterface.class, "WithOp"));
		add(withOp, "operations", create(IClientServerOperation.class, "JobFinished"));
		ISenderReceiverInterface sr = add(pkg, "elements", create(ISenderReceiverInterface.class, "Sr"));
		// An assignment without a port; it and the P-port assignment on the next line give the two
		// MISSING_PORT_REF entries, so a P-port in this role counts like a missing one.
		assign(desc, "clientServerPorts", "NvMNotifyJobFinished", null);
		assign(desc, "clientServerPorts", "NvMNotifyJobFinished", port(swc, IPPortPrototype.class, "PPort", withOp));
		// R-port typed by a sender-receiver interface, expected as NO_CS_INTERFACE.
		assign(desc, "clientServerPorts", "NvMNotifyJobFinished", port(swc, IRPortPrototype.class, "RSr", sr));
		// Client-server interface without operations, expected as MISSING_OPERATION; the message
		// names the interface /Pkg/NoOp.
		assign(desc, "clientServerPorts", "NvMNotifyJobFinished", port(swc, IRPortPrototype.class, "RNoOp", noOp));
		// R-port on an interface with a JobFinished operation, the one assignment of this role
		// that produces nothing.
		assign(desc, "clientServerPorts", "NvMNotifyJobFinished", port(swc, IRPortPrototype.class, "RGood", withOp));
		// Same defects under another role are not expected in the list, so these checks apply to
		// the NvMNotifyJobFinished role only.
		assign(desc, "clientServerPorts", "OtherRole", port(swc, IRPortPrototype.class, "ROther", sr));
		// own() drops the SUBELEMENT_ and PARENT_ entries that accompany the type mismatch; the
		// five remaining entries keep the order of the assignments.
		assertEquals(List.of(
			"NVBLOCK_RAM_ROM_DATA_TYPE_NOT_COMPATIBLE: /Pkg/NvSwc/Desc/Ram, /Pkg/NvSwc/Desc/Rom, /Pkg/NvSwc/Desc, Nv.arxml",
			"MISSING_PORT_REF_OF_NVM_NOTIFY_JOB_FINISHED_PORT: /Pkg/NvSwc/Desc, /Pkg/NvSwc",
			"MISSING_PORT_REF_OF_NVM_NOTIFY_JOB_FINISHED_PORT: /Pkg/NvSwc/Desc, /Pkg/NvSwc",
			"NO_CS_INTERFACE_FOR_NVM_NOTIFY_JOB_FINISHED_PORT: /Pkg/NvSwc/RSr, /Pkg/NvSwc/Desc, /Pkg/NvSwc",
			"MISSING_OPERATION_OF_NVM_NOTIFY_JOB_FINISHED: /Pkg/NvSwc/RNoOp, /Pkg/NvSwc/Desc, /Pkg/NoOp"),
			own(descriptorStatus(desc)));

		// RAM and ROM both of type t1: all() must be empty, so no type-check entries appear
		// either.
		INvBlockDescriptor same = descriptor(swc, "Same", false, 0.0);
		set(same, "romBlock", typed(add(same, "romBlocks", create(IParameterDataPrototype.class, "Rom")), t1));
		assertEquals(List.of(), all(descriptorStatus(same)));
	}

	@Test
	void cyclicWritingTimingEventAndEmergencyOfADescriptor() {
		// Each case below adds a new descriptor to this one component and checks its status on its
		// own.
		INvBlockSwComponentType swc = add(pkg, "elements", create(INvBlockSwComponentType.class, "NvSwc"));
		// Timing event in the component's own internal behavior, the one a valid cyclic descriptor
		// may reference.
		ITimingEvent own = timingEvent(swc);
		// Timing event owned by a different NV block component, used to trigger the reference
		// check.
		ITimingEvent foreign = timingEvent(add(pkg, "elements", create(INvBlockSwComponentType.class, "Other")));

		// storeCyclic true with period 0.0 and storeCyclic false with period 5.0 are both
		// reported, and the message quotes the two values, for example "true, 0.0".
		assertEquals(List.of("ILLEGAL_EXISTENCE_CYCLIC_WRITING_PERIOD: /Pkg/NvSwc/A/Needs, /Pkg/NvSwc/A, /Pkg/NvSwc, true, 0.0"),
			all(descriptorStatus(descriptor(swc, "A", true, 0.0))));
		assertEquals(List.of("ILLEGAL_EXISTENCE_CYCLIC_WRITING_PERIOD: /Pkg/NvSwc/B/Needs, /Pkg/NvSwc/B, /Pkg/NvSwc, false, 5.0"),
			all(descriptorStatus(descriptor(swc, "B", false, 5.0))));
		// storeCyclic true, period 5.0 and the own timing event is the consistent combination and
		// yields nothing.
		assertEquals(List.of(), all(descriptorStatus(set(descriptor(swc, "C", true, 5.0), "timingEvent", own))));
		// A timing event on a descriptor that does not store cyclically is reported against the
		// needs, not the descriptor.
		assertEquals(List.of("NV_BLOCK_DESCRIPTOR_TIMING_EVENT_EXISTANCE: /Pkg/NvSwc/D/Needs, /Pkg/NvSwc/D, /Pkg/NvSwc"),
			all(descriptorStatus(set(descriptor(swc, "D", false, 0.0), "timingEvent", own))));
		// Valid cyclic settings but a timing event of another component give only the reference
		// status, with the descriptor path.
		assertEquals(List.of("NV_BLOCK_DESCRIPTOR_TIMING_EVENT_REFERENCE: /Pkg/NvSwc/E, /Pkg/NvSwc"),
			all(descriptorStatus(set(descriptor(swc, "E", true, 5.0), "timingEvent", foreign))));
		// Otherwise valid descriptor with period 0.0 and no cycle, so storeEmergency alone decides
		// the expected status.
		INvBlockDescriptor emergency = descriptor(swc, "F", false, 0.0);
		set(emergency.getNvBlockNeeds(), "storeEmergency", true);
		assertEquals(List.of("STORE_EMERGENCY_CANNOT_BE_IMPLEMENTED_BY_THE_RTE: /Pkg/NvSwc/F/Needs, /Pkg/NvSwc/F, /Pkg/NvSwc"),
			all(descriptorStatus(emergency)));
	}

	@Test
	void nvBlockDataMappingPortsTypesAndRamBlock() {
		// Two NV block components, so ports can be placed in a component other than the
		// descriptor's.
		INvBlockSwComponentType swc = add(pkg, "elements", create(INvBlockSwComponentType.class, "NvSwc"));
		INvBlockSwComponentType other = add(pkg, "elements", create(INvBlockSwComponentType.class, "Other"));
		INvDataInterface nvIf = add(pkg, "elements", create(INvDataInterface.class, "NvIf"));
		IVariableDataPrototype d = typed(add(nvIf, "nvDatas", create(IVariableDataPrototype.class, "D")), t1);
		INvDataInterface nvIf2 = add(pkg, "elements", create(INvDataInterface.class, "NvIf2"));
		// Second interface whose data has the BOOLEAN type T2, used for a type mismatch against
		// the T1 RAM block.
		IVariableDataPrototype d2 = typed(add(nvIf2, "nvDatas", create(IVariableDataPrototype.class, "D2")), type("T2", "BOOLEAN"));
		// P-, R- and PR-ports on the same interface, matching the read, written and written-read
		// roles respectively.
		IPortPrototype p = port(swc, IPPortPrototype.class, "P", nvIf);
		IPortPrototype r = port(swc, IRPortPrototype.class, "R", nvIf);
		IPortPrototype pr = port(swc, IPRPortPrototype.class, "PR", nvIf);
		INvBlockDescriptor desc = descriptor(swc, "Desc", false, 0.0);

		// The valid mapping: RAM block of its own descriptor, each role on its matching port kind,
		// all data of type t1.
		INvBlockDataMapping good = add(desc, "nvBlockDataMappings", create(INvBlockDataMapping.class, null));
		ram(good, desc.getRamBlock());
		nvData(good, "readNvData", p, d);
		nvData(good, "writtenNvData", r, d);
		nvData(good, "writtenReadNvData", pr, d);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		// Checks the mapping alone, without the descriptor checks.
		V.verifyNvBlockDataMapping(good, status);
		assertEquals(List.of(), all(status));

		// Each role of this mapping breaks one rule, and the expected list follows the order RAM
		// block, read, written, written-read.
		INvBlockDataMapping bad = add(desc, "nvBlockDataMappings", create(INvBlockDataMapping.class, null));
		// The RAM block belongs to another descriptor "Foreign" of the same component, giving the
		// SAME_DESCRIPTOR status.
		ram(bad, descriptor(swc, "Foreign", false, 0.0).getRamBlock());
		set(nvData(bad, "readNvData", r, d), "origin", "Read.arxml");
		// P-port of the other component in the written role yields two statuses: wrong component
		// and wrong kind.
		nvData(bad, "writtenNvData", port(other, IPPortPrototype.class, "P", nvIf), d);
		nvData(bad, "writtenReadNvData", pr, d2);
		status = APIOperationStatus.getOkStatus();
		V.verifyNvBlockDataMapping(bad, status);
		// The port kind in each message is the one the role requires, not the one used: the R-port
		// in the read role reports P-PORT-PROTOTYPE and the P-port in the written role reports
		// R-PORT-PROTOTYPE.
		assertEquals(List.of(
			"NVBLOCK_NVDATA_RAM_BLOCK_NOT_IN_SAME_DESCRIPTOR: Nv.arxml",
			"NVBLOCK_NVDATA_PORT_PROTOTYPE_NOT_COMPATIBLE: READ-NV-DATA, P-PORT-PROTOTYPE, Read.arxml",
			"NVBLOCK_NVDATA_PORT_NOT_IN_SAME_SW_COMPONENT_TYPE: WRITTEN-NV-DATA, Nv.arxml",
			"NVBLOCK_NVDATA_PORT_PROTOTYPE_NOT_COMPATIBLE: WRITTEN-NV-DATA, R-PORT-PROTOTYPE, Nv.arxml",
			"NVBLOCK_NVDATA_RAM_BLOCK_DATA_TYPE_NOT_COMPATIBLE: WRITTEN-READ-NV-DATA, Nv.arxml"), own(status));
	}

	@Test
	void portsOfAServiceDependency() {
		// Behaviour of an application component "App", so the dependency path is /Pkg/App/Ib/Dep.
		ISwcInternalBehavior ib = behavior("App");
		ISwcServiceDependency dep = add(ib, "serviceDependencys", create(ISwcServiceDependency.class, "Dep"));
		IAtomicSwComponentType swc = ib.getAtomicSwComponentType();
		// Port with no interface at all.
		IPortPrototype noIf = port(swc, IRPortPrototype.class, "NoIf", null);
		IPortPrototype plain = port(swc, IRPortPrototype.class, "Plain", add(pkg, "elements", create(IClientServerInterface.class, "Cs")));
		// Only this interface is marked as a service.
		IPortPrototype svc = port(swc, IRPortPrototype.class, "Svc",
			set(add(pkg, "elements", create(IClientServerInterface.class, "SvcIf")), "service", true));
		// Only the NvMService and AppModeInterface assignments appear in the expected result; the
		// same or worse ports, and a null port, under the role "Other" produce nothing.
		assign(dep, "assignedPorts", "NvMService", noIf);
		assign(dep, "assignedPorts", "AppModeInterface", plain);
		assign(dep, "assignedPorts", "Other", noIf);
		assign(dep, "assignedPorts", "Other", plain);
		assign(dep, "assignedPorts", "Other", svc);
		assign(dep, "assignedPorts", "Other", null);
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifySwcServiceDependency(dep, status);
		assertEquals(List.of(
			"INTERFACE_MISSING_FOR_SWC_SERVICE_DEPENDENCY_PORT: /Pkg/App/Ib/Dep, /Pkg/App/NoIf, Nv.arxml, [constr_2027]",
			"SWC_SERVICE_DEPENDENCY_FOR_SERVICE_PORTS_ONLY: /Pkg/Cs, /Pkg/App/Plain, /Pkg/App/Ib/Dep, Nv.arxml, [constr_2027]"),
			all(status));
	}

	@Test
	void dataOfAServiceDependency() {
		// Both dependencies share one sender-receiver interface that is not a service interface.
		ISwcInternalBehavior ib = behavior("App");
		IAtomicSwComponentType swc = ib.getAtomicSwComponentType();
		ISenderReceiverInterface sr = add(pkg, "elements", create(ISenderReceiverInterface.class, "Sr"));
		IVariableDataPrototype d = add(sr, "dataElements", create(IVariableDataPrototype.class, "D"));
		IPortPrototype pSr = port(swc, IPPortPrototype.class, "PSr", sr);
		IPortPrototype rSr = port(swc, IRPortPrototype.class, "RSr", sr);

		// diagnostic value needs allow a non-service sender-receiver P-port only
		ISwcServiceDependency diag = add(ib, "serviceDependencys", create(ISwcServiceDependency.class, "Diag"));
		// With diagnostic value needs the P-port passes and only the R-port is expected; with NV
		// block needs the same P-port is expected.
		add(diag, "serviceNeeds", create(IDiagnosticValueNeeds.class, "Needs"));
		variable(diag, "value", pSr, d);
		variable(diag, "value", rSr, d);
		ISwcServiceDependency nv = add(ib, "serviceDependencys", create(ISwcServiceDependency.class, "Nv"));
		add(nv, "serviceNeeds", create(INvBlockNeeds.class, "Needs"));
		variable(nv, "value", pSr, d);
		// default value and RAM block of other components
		ISwcInternalBehavior otherIb = behavior("Other");
		// The parameter is contained in Other's behaviour and also gets an explicit back-reference
		// to it.
		IParameterDataPrototype param = add(otherIb, "perInstanceParameters", create(IParameterDataPrototype.class, "Param"));
		set(param, "swcInternalBehaviorOfPerInstanceParameter", otherIb);
		IRoleBasedDataAssignment defaultValue = add(nv, "assignedDatas", create(IRoleBasedDataAssignment.class, null));
		set(defaultValue, "role", "defaultValue");
		set(add(defaultValue, "usedParameterElement", create(IAutosarParameterRef.class, null)), "autosarDataPrototype", param);
		IRoleBasedDataAssignment ramBlock = add(nv, "assignedDatas", create(IRoleBasedDataAssignment.class, null));
		set(ramBlock, "role", "ramBlock");
		set(ramBlock, "usedPim", add(otherIb, "perInstanceMemorys", create(IPerInstanceMemory.class, "Pim")));

		// Both dependencies report into one status, so the expected list holds the Diag entry
		// first, then the three Nv entries.
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifySwcServiceDependency(diag, status);
		V.verifySwcServiceDependency(nv, status);
		assertEquals(List.of(
			"SWC_SERVICE_DEPENDENCY_FOR_SERVICE_PORTS_ONLY: /Pkg/Sr, /Pkg/App/RSr, /Pkg/App/Ib/Diag, Nv.arxml, [constr_2027]",
			"SWC_SERVICE_DEPENDENCY_FOR_SERVICE_PORTS_ONLY: /Pkg/Sr, /Pkg/App/PSr, /Pkg/App/Ib/Nv, Nv.arxml, [constr_2027]",
			"REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE: ROLE-BASED-DATA-ASSIGNMENT, , AUTOSAR-PARAMETER-REF, "
				+ "/Pkg/Other/Ib/Param, /Pkg/App, Nv.arxml, ",
			"REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE: ROLE-BASED-DATA-ASSIGNMENT, , PER-INSTANCE-MEMORY, "
				+ "/Pkg/Other/Ib/Pim, /Pkg/App, Nv.arxml, "),
			all(status));

		// a default value and a RAM block of the dependency's own component pass
		set(param, "swcInternalBehaviorOfPerInstanceParameter", ib);
		set(ramBlock, "usedPim", add(ib, "perInstanceMemorys", create(IPerInstanceMemory.class, "OwnPim")));
		// Param is still contained in Other's behaviour and keeps the path /Pkg/Other/Ib/Param;
		// only its back-reference now names App's behaviour, and the test expects that to clear
		// the default-value report, while the new PIM is created inside App's behaviour.
		status = APIOperationStatus.getOkStatus();
		V.verifySwcServiceDependency(nv, status);
		// Only codes are compared here; the port entry for PSr remains because the port assignment
		// did not change.
		assertEquals(List.of("SWC_SERVICE_DEPENDENCY_FOR_SERVICE_PORTS_ONLY"), codes(status));
	}

	@Test
	void foreignRamBlockIsReportedWithoutADefaultValue() {
		// Same RAM block case as above, but without any default value or port assignment beside
		// it.
		ISwcInternalBehavior ib = behavior("App");
		ISwcServiceDependency nv = add(ib, "serviceDependencys", create(ISwcServiceDependency.class, "Nv"));
		IRoleBasedDataAssignment ramBlock = add(nv, "assignedDatas", create(IRoleBasedDataAssignment.class, null));
		set(set(ramBlock, "role", "ramBlock"), "usedPim",
			add(behavior("Other"), "perInstanceMemorys", create(IPerInstanceMemory.class, "Pim")));
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		// The foreign RAM block is still reported, so that check does not depend on a default
		// value being assigned.
		V.verifySwcServiceDependency(nv, status);
		assertEquals(List.of("REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE: ROLE-BASED-DATA-ASSIGNMENT, , PER-INSTANCE-MEMORY, "
			+ "/Pkg/Other/Ib/Pim, /Pkg/App, Nv.arxml, "), all(status));
	}

	@Test
	void diagnosticDataOfIoControlNeedsMustBeSentExplicitly() {
		// A value dependency whose data is assigned through a P-port, and an IO control dependency
		// whose needs refer back to the value needs.
		ISwcInternalBehavior ib = behavior("App");
		ISenderReceiverInterface sr = add(pkg, "elements", create(ISenderReceiverInterface.class, "Sr"));
		IVariableDataPrototype d = add(sr, "dataElements", create(IVariableDataPrototype.class, "D"));
		IPortPrototype pSr = port(ib.getAtomicSwComponentType(), IPPortPrototype.class, "PSr", sr);
		ISwcServiceDependency value = add(ib, "serviceDependencys", create(ISwcServiceDependency.class, "Value"));
		IDiagnosticValueNeeds needs = add(value, "serviceNeeds", create(IDiagnosticValueNeeds.class, "Needs"));
		variable(value, "signedBasedDiagnostic", pSr, d);
		ISwcServiceDependency io = add(ib, "serviceDependencys", create(ISwcServiceDependency.class, "Io"));
		set(add(io, "serviceNeeds", create(IDiagnosticIoControlNeeds.class, "IoNeeds")), "currentValue", needs);

		// No runnable sends D through PSr yet, so the value dependency is reported for implicit
		// sending.
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifySwcServiceDependency(value, status);
		assertEquals(List.of("IMPLICIT_SENDING_DIAGNOSTICS_DATA: /Pkg/Sr/D, /Pkg/App/Ib/Value, /Pkg/App/Ib/Value/Needs, Nv.arxml, [constr_1741]"),
			all(status));

		// A runnable with a data send point on the same port and data element makes the send
		// explicit.
		IRunnableEntity run = add(ib, "runnables", create(IRunnableEntity.class, "Run"));
		IVariableAccess send = add(run, "dataSendPoints", create(IVariableAccess.class, "Send"));
		// nvData() builds the same instance reference for an access point as for mapping roles.
		nvData(send, "accessedVariable", pSr, d);
		status = APIOperationStatus.getOkStatus();
		V.verifySwcServiceDependency(value, status);
		// With the send point in place no status is expected.
		assertEquals(List.of(), all(status));
	}

	@Test
	void perInstanceMemoriesOfOneTypeNeedOneTypeDefinition() {
		// Three memories of type T with definitions X, Y, X, and one of type U with Z.
		ISwcInternalBehavior ib = behavior("App");
		pim(ib, "P1", "T", "X");
		pim(ib, "P2", "T", "Y");
		pim(ib, "P3", "T", "X");
		pim(ib, "P4", "U", "Z");
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		// Only P2 is expected: its definition Y differs from X, which P1 and P3 share, while U has
		// a single memory and nothing to compare.
		V.verifySwcInternalBehavior(ib, status);
		assertEquals(List.of("INCONSISTENT_TYPE_DEFINITION_FOR_PER_INSTANCE_MEMORY: Y, /Pkg/App/Ib/P2, Nv.arxml, [constr_2007]"),
			all(status));
	}

	/**
	 * Adds a primitive application data type to the package; two calls with the same name create
	 * two elements.
	 */
	private IApplicationPrimitiveDataType type(final String name, final String category) {
		return set(add(pkg, "elements", create(IApplicationPrimitiveDataType.class, name)), "category", category);
	}

	/**
	 * Sets the type reference of any prototype and returns it for chaining.
	 */
	private static <T extends IEntity> T typed(final T prototype, final Object type) {
		return set(prototype, "type", type);
	}

	/**
	 * Gives the data prototype new swDataDefProps carrying the implementation policy.
	 */
	private static void policy(final IVariableDataPrototype vdp, final SwImplPolicyEnum policy) {
		set(add(vdp, "swDataDefProps", create(ISwDataDefProps.class, null)), "swImplPolicy", policy);
	}

	/** A descriptor of the component with a RAM block of type T1 and NV block needs. */
	private INvBlockDescriptor descriptor(final INvBlockSwComponentType swc, final String name, final boolean storeCyclic,
			final double period) {
		// The descriptor is added under the component, so its paths run
		// /Pkg/<component>/<descriptor>.
		INvBlockDescriptor desc = add(swc, "nvBlockDescriptors", create(INvBlockDescriptor.class, name));
		// The RAM block gets a back-reference to its descriptor; the mapping test relies on this
		// to tell a RAM block of another descriptor.
		IVariableDataPrototype ram = typed(add(desc, "ramBlocks", create(IVariableDataPrototype.class, "Ram")), t1);
		set(desc, "ramBlock", set(ram, "nvBlockDescriptor", desc));
		// The needs, named "Needs", carry storeCyclic and the period, which the descriptor checks
		// compare; for example true with 5.0 is valid in the cyclic test.
		INvBlockNeeds needs = add(desc, "nvBlockNeeds", create(INvBlockNeeds.class, "Needs"));
		set(needs, "storeCyclic", storeCyclic);
		set(needs, "cyclicWritingPeriod", period);
		return desc;
	}

	/**
	 * Verifies one descriptor into a fresh OK status and returns that status.
	 */
	private static APIOperationStatus descriptorStatus(final INvBlockDescriptor desc) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		V.verifyNvBlockDescriptor(desc, status);
		return status;
	}

	/**
	 * Adds a role-based port assignment to the given list property; a null port leaves the
	 * assignment without a port.
	 */
	private static void assign(final IEntity owner, final String property, final String role, final IPortPrototype port) {
		set(set(add(owner, property, create(IRoleBasedPortAssignment.class, null)), "role", role), "portPrototype", port);
	}

	/**
	 * Adds a port of the given kind to the component and returns it typed by that kind; the
	 * interface may be null.
	 */
	private static <T extends IPortPrototype> T port(final IEntity swc, final Class<T> kind, final String name,
			final IPortInterface portInterface) {
		return set(add(swc, "ports", create(kind, name)), "interface", portInterface);
	}

	/**
	 * Adds a new internal behaviour "Ib" with a back-reference to the component and returns one
	 * timing event in it; each test calls this once per component.
	 */
	private ITimingEvent timingEvent(final INvBlockSwComponentType swc) {
		ISwcInternalBehavior ib = add(swc, "internalBehavior", create(ISwcInternalBehavior.class, "Ib"));
		set(ib, "atomicSwComponentType", swc);
		return add(ib, "events", create(ITimingEvent.class, "Cyclic"));
	}

	/**
	 * Points the mapping's RAM block element at a RAM block variable.
	 */
	private static void ram(final INvBlockDataMapping mapping, final IVariableDataPrototype ramBlock) {
		set(add(mapping, "nvRamBlockElement", create(IAutosarVariableRef.class, null)), "localVariable", ramBlock);
	}

	/**
	 * Builds a variable reference whose instance ref names both the port and the data element, and
	 * returns the reference so the caller can set its origin.
	 */
	private static IAutosarVariableRef nvData(final IEntity owner, final String property, final IPortPrototype port,
			final IVariableDataPrototype data) {
		IAutosarVariableRef ref = add(owner, property, create(IAutosarVariableRef.class, null));
		IVariableInAtomicSWCTypeInstanceRef iref = add(ref, "autosarVariable", create(IVariableInAtomicSWCTypeInstanceRef.class, null));
		set(set(iref, "portPrototype", port), "autosarDataPrototype", data);
		return ref;
	}

	/**
	 * Creates an application component with the given name and an internal behaviour "Ib", linked
	 * both ways so the verifier can reach the component from the behaviour.
	 */
	private ISwcInternalBehavior behavior(final String swcName) {
		IApplicationSwComponentType swc = add(pkg, "elements", create(IApplicationSwComponentType.class, swcName));
		ISwcInternalBehavior ib = add(swc, "internalBehavior", create(ISwcInternalBehavior.class, "Ib"));
		return set(ib, "atomicSwComponentType", swc);
	}

	/**
	 * Adds a role-based data assignment with the given role whose used data element goes through
	 * the given port.
	 */
	private static void variable(final ISwcServiceDependency dep, final String role, final IPortPrototype port,
			final IVariableDataPrototype data) {
		nvData(set(add(dep, "assignedDatas", create(IRoleBasedDataAssignment.class, null)), "role", role), "usedDataElement", port, data);
	}

	/**
	 * Type and type definition are set as plain strings; the PIM consistency check compares these
	 * strings.
	 */
	private static void pim(final ISwcInternalBehavior ib, final String name, final String type, final String typeDefinition) {
		IPerInstanceMemory pim = add(ib, "perInstanceMemorys", create(IPerInstanceMemory.class, name));
		set(pim, "type", type);
		set(pim, "typeDefinition", typeDefinition);
	}

	/**
	 * Codes only, for tests that ignore message text.
	 */
	private static List<String> codes(final APIOperationStatus status) {
		return status.getChildren().stream().map(APIOperationStatus::getCode).collect(Collectors.toList());
	}

	/**
	 * One "CODE: message" entry per direct child of the status, in reporting order.
	 */
	private static List<String> all(final APIOperationStatus status) {
		return status.getChildren().stream().map(s -> s.getCode() + ": " + s.getMessage()).collect(Collectors.toList());
	}

	/** The statuses of the verifier, without those the data type checker adds on its way. */
	private static List<String> own(final APIOperationStatus status) {
		// Filters on the start of the whole entry, so the prefixes match against codes.
		return all(status).stream().filter(s -> !s.startsWith("SUBELEMENT_") && !s.startsWith("PARENT_"))
			.collect(Collectors.toList());
	}
}
