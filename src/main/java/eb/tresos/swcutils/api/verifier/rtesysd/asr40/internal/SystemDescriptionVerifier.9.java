package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SystemDescriptionVerifier extends AbstractVerifier {

	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status) {
		
		// Ports with these roles are exempt from the service-interface check, so neither a missing
		// interface nor a non-service interface is reported for them.
		for (IRoleBasedPortAssignment roleBasedPort : swcServiceDependency.getAssignedPorts()) {
			final String role = roleBasedPort.getRole();
			if ("NvDataPort".equals(role)) {
				continue;
			}
			if ("NvMNotifyJobFinished".equals(role)) {
				continue;
			}
			if ("NvMNotifyInitBlock".equals(role)) {
				continue;
			}
			if ("NvMService".equals(role)) {
				continue;
			}
			if ("NvMMirror".equals(role)) {
				continue;
			}
			if ("NvMAdmin".equals(role)) {
				continue;
			}
			if ("AppModeInterface".equals(role)) {
				continue;
			}
			if ("AppModeRequestInterface".equals(role)) {
				continue;
			}
			IPortPrototype portPrototype = roleBasedPort.getPortPrototype();
			// An assignment without a port is skipped without a status.
			if (portPrototype != null) {
				IPortInterface portInterface = portPrototype.getInterface();
				if (portInterface == null) {
					status.addStatus(
					RteSystemDescriptionVerifierOperationStatus.
							INTERFACE_MISSING_FOR_SWC_SERVICE_DEPENDENCY_PORT(
									DataModelAccess.getASPath(swcServiceDependency),
									DataModelAccess.getASPath(portPrototype),
									getOrigin(portPrototype), "[constr_2027]"));
					// The continue stops getIsService from being called on a missing interface.
					continue;
				}
				if (!portInterface.getIsService()) {
					status.addStatus(
							RteSystemDescriptionVerifierOperationStatus.
							SWC_SERVICE_DEPENDENCY_FOR_SERVICE_PORTS_ONLY(
									DataModelAccess.getASPath(portInterface),
									DataModelAccess.getASPath(portPrototype),
									DataModelAccess.getASPath(swcServiceDependency),
									getOrigin(portInterface), "[constr_2027]"));
				}
			}
		}
		//checks out interfaces for vars
		for (IVariableInAtomicSWCTypeInstanceRef autosarVariable : 
			DataTypeUtils.resolveIVarInAtomicSWCTypeInstanceRef(swcServiceDependency)) {
			if (autosarVariable == null) {
				continue;
			}
			final IPortPrototype port = autosarVariable.getPortPrototype();
			if (port != null) {
				IPortInterface iPortInterface = port.getInterface();
				if (iPortInterface != null) {
					// A non-service interface is accepted only when all three hold: the port is a
					// P-port, the interface is sender-receiver, and the needs are diagnostic value
					// needs. Any one failing is reported.
					if (!iPortInterface.getIsService()) {
						//except diagnosticValueNeeds
						if (!(port instanceof IPPortPrototype)
								|| !(iPortInterface instanceof ISenderReceiverInterface)
								|| !((Object) swcServiceDependency.getServiceNeeds() instanceof IDiagnosticValueNeeds)) {
							//fail if no other condition is met. i.e. reach here if non serv PP with non SRIF 
							status.addStatus(
									RteSystemDescriptionVerifierOperationStatus.
									SWC_SERVICE_DEPENDENCY_FOR_SERVICE_PORTS_ONLY(
											DataModelAccess.getASPath(iPortInterface),
											DataModelAccess.getASPath(port),
											DataModelAccess.getASPath(swcServiceDependency),
											getOrigin(iPortInterface), "[constr_2027]"));
						}
					}
				}
			}
		}
		
		IParameterDataPrototype parameterDataPrototype = 
				DataTypeUtils.resolvePDPForRAMBlock(swcServiceDependency);
		if (parameterDataPrototype != null) {
			// A prototype that is not a per-instance parameter has no owning behavior and passes.
			// One owned by another behavior is reported.
			if (parameterDataPrototype.getSwcInternalBehaviorOfPerInstanceParameter() 
					!= null) {
				if (parameterDataPrototype.getSwcInternalBehaviorOfPerInstanceParameter() 
						!= swcServiceDependency.getSwcInternalBehavior()) {
					status.addStatus(
							RteSystemDescriptionVerifierOperationStatus.
							REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
									"ROLE-BASED-DATA-ASSIGNMENT",
									"",
									"AUTOSAR-PARAMETER-REF",
									DataModelAccess.getASPath(parameterDataPrototype),
									DataModelAccess.getASPath(swcServiceDependency
											.getSwcInternalBehavior().getAtomicSwComponentType()),
									getOrigin(swcServiceDependency),
									""));
				}
			}
			IPerInstanceMemory perInstanceMemory = 
					DataTypeUtils.resolvePerInstMemForPermanentRAMBlock(swcServiceDependency);
			if (perInstanceMemory != null) {
				// Ownership is compared at the component-type level here, not the behavior level
				// as for the parameter above.
				if (perInstanceMemory.getSwcInternalBehavior().getAtomicSwComponentType() 
						!= swcServiceDependency.getSwcInternalBehavior().getAtomicSwComponentType()) {
					status.addStatus(
							RteSystemDescriptionVerifierOperationStatus.
							REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
									"ROLE-BASED-DATA-ASSIGNMENT",
									"",
									"PER-INSTANCE-MEMORY",
									DataModelAccess.getASPath(perInstanceMemory),
									DataModelAccess.getASPath(swcServiceDependency
											.getSwcInternalBehavior().getAtomicSwComponentType()),
									getOrigin(swcServiceDependency),
									""));
				}
			}
		}
		//check to see if send points are mapped to diagnosticValueNeeds which
		//have references to diagnosticIoControlNeeds
		Set<IDiagnosticValueNeeds> diagValueNeedsReffByDiagIoControlNeeds = 
				getDiagValueNeedsRefByDiagIoControlNeeds(swcServiceDependency);
		// Both sets are built once per dependency, not once per data assignment.
		Set<IVariableDataPrototype> vdpOfDataSendPoints = 
				getVdpOfDataSendPoints(swcServiceDependency);
		
		for (IRoleBasedDataAssignment roleBasedDataAssignment : swcServiceDependency.getAssignedDatas()) {
			//check for signedBased value data assignment
			if ("signedBasedDiagnostic".equals(roleBasedDataAssignment.getRole()) 
					&& (Object) swcServiceDependency.getServiceNeeds() instanceof IDiagnosticValueNeeds){
				// Casting through Object lets the instanceof test and this cast compile whatever
				// the declared return type of getServiceNeeds is.
				IDiagnosticValueNeeds dvn = (IDiagnosticValueNeeds) (Object) swcServiceDependency.getServiceNeeds();
				IAutosarVariableRef usedDataElement;
				IAutosarDataPrototype dataPrototype;
				IVariableInAtomicSWCTypeInstanceRef autosarVariable;
				
				// The chain stops at the first null. A status is possible only when the value
				// needs are the current value of some IO control needs in the same internal
				// behavior, and the data element is a variable prototype.
				if ((usedDataElement = roleBasedDataAssignment.getUsedDataElement()) != null
						&& (autosarVariable = usedDataElement.getAutosarVariable()) != null
						&& (dataPrototype = autosarVariable.getAutosarDataPrototype()) 
						instanceof IVariableDataPrototype
						&& diagValueNeedsReffByDiagIoControlNeeds.contains(dvn)) {
					// The prototype must be written by an explicit data send point of a runnable
					// in the same internal behavior. Otherwise the sending is reported as
					// implicit.
					if (!vdpOfDataSendPoints.contains(dataPrototype)) {
						status.addStatus(RteSystemDescriptionVerifierOperationStatus.
								IMPLICIT_SENDING_DIAGNOSTICS_DATA(
										DataModelAccess.getASPath(dataPrototype),
										DataModelAccess.getASPath(swcServiceDependency),
										DataModelAccess.getASPath(dvn), 
										getOrigin(dataPrototype), "[constr_1741]"));
					}
				}
			}
		}
	}
	
	private Set<IVariableDataPrototype> 
		getVdpOfDataSendPoints(ISwcServiceDependency swcServiceDependency) {
		
		Set<IVariableDataPrototype> vdpOfDataSendPoints = 
				new LinkedHashSet<IVariableDataPrototype>();
		
		// Only runnables of this dependency's internal behavior are scanned, and only their data
		// send points count.
		for (IRunnableEntity runnableEntity : 
			swcServiceDependency.getSwcInternalBehavior().getRunnables().values()) {
			for (IVariableAccess dataSendPoint : runnableEntity.getDataSendPoints().values()) {
				IAutosarVariableRef autosarVariableRef;
				IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef;
				IAutosarDataPrototype dataPrototype;
				if ( (autosarVariableRef = dataSendPoint.getAccessedVariable()) != null
						&& (variableInAtomicSWCTypeInstanceRef = autosarVariableRef.getAutosarVariable()) != null
								&& (dataPrototype = variableInAtomicSWCTypeInstanceRef.getAutosarDataPrototype()) 
										instanceof IVariableDataPrototype) {
					vdpOfDataSendPoints.add((IVariableDataPrototype)dataPrototype);
				}
			}
		}
		return vdpOfDataSendPoints;
	}
	
	private Set<IDiagnosticValueNeeds> getDiagValueNeedsRefByDiagIoControlNeeds(
			ISwcServiceDependency swcServiceDependency) {
		
		Set<IDiagnosticValueNeeds> diagValueNeedsRefByDiagIoControlNeeds = 
				new LinkedHashSet<IDiagnosticValueNeeds>();
		
		//collect the current values of all diagnosticIoControlNeeds of the same internal behavior
		for (ISwcServiceDependency swcServiceDependencyWithDiagIOControlNeeds : 
			swcServiceDependency.getSwcInternalBehavior().getServiceDependencys().values()) {
			
			IServiceNeeds serviceNeeds;
			IDiagnosticValueNeeds value;
			// Only dependencies whose service needs are IO control needs with a non-null current
			// value contribute.
			if ((serviceNeeds =
					swcServiceDependencyWithDiagIOControlNeeds.getServiceNeeds()) 
						instanceof IDiagnosticIoControlNeeds
							 && (value = ((IDiagnosticIoControlNeeds) serviceNeeds)
									 .getCurrentValue()) != null) {
				diagValueNeedsRefByDiagIoControlNeeds.add(value);
			}
		}
		return diagValueNeedsRefByDiagIoControlNeeds;
	}

	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeReqTypeMap, APIOperationStatus status) {
		final IImplementationDataType idtOfModeRequestTypeMap = modeReqTypeMap.getImplementationDataType();
		// The encoding is checked only when the category is VALUE, so one mode request type map
		// adds at most one status.
		if (!DataTypeUtils.resolveCategoryOfImplementationDataType(idtOfModeRequestTypeMap).equals("VALUE")) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
				INVALID_CATEGORY_FOR_IMPLEMENTATION_DATA_TYPE(
						DataModelAccess.getASPath(idtOfModeRequestTypeMap),
						"[constr_1167]"));
		} else {
			if (!DataTypeUtils.resolveBaseTypeEncodingOfImplementationDataType(
					idtOfModeRequestTypeMap).equals("NONE")) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.
						INVALID_BASE_TYPE_ENCODING_FOR_IMPLEMENTATION_DATA_TYPE(
								DataModelAccess.getASPath(idtOfModeRequestTypeMap),
								"[constr_1167]"));
			}
		}
	}

	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		if (portInterfaceMapping instanceof IVariableAndParameterInterfaceMapping) {
			IDataInterface firstDataInterface = null;
			IDataInterface secondDataInterface = null;
			for (IDataPrototypeMapping dataMapping : 
				((IVariableAndParameterInterfaceMapping) portInterfaceMapping).getDataMappings()) {
				// The first mapping fixes the reference interfaces for the whole interface
				// mapping, and every later mapping is compared to them by identity. For example,
				// with three mappings whose first prototypes belong to A, A and B, only the third
				// mapping is reported. If both lookups return null, they compare equal here, and
				// the next mapping is again treated as the first.
				if (firstDataInterface == null && secondDataInterface == null) {
					firstDataInterface = DataTypeUtils.getDataInterfaceOfDataElement(dataMapping.getFirstDataPrototype());
					secondDataInterface = DataTypeUtils.getDataInterfaceOfDataElement(dataMapping.getSecondDataPrototype());
					if (firstDataInterface == secondDataInterface) {
						status.addStatus(RteSystemDescriptionVerifierOperationStatus.
								FIRST_AND_SECOND_DATAPROTOTYPE_SHALL_BELONG_TO_ANOTHER_INTERFACE(
										DataModelAccess.getASPath(portInterfaceMapping),
										getOrigin(portInterfaceMapping), "[constr_1159]"));
					}
				} else {
					final IDataInterface currentFirstInterface = 
							DataTypeUtils.getDataInterfaceOfDataElement(dataMapping.getFirstDataPrototype());
					final IDataInterface currentSecondInterface = 
							DataTypeUtils.getDataInterfaceOfDataElement(dataMapping.getSecondDataPrototype());
					// Each side is checked separately, so a single mapping can add two statuses,
					// one for the first and one for the second prototype.
					if (firstDataInterface != currentFirstInterface) {
						status.addStatus(RteSystemDescriptionVerifierOperationStatus.
								FIRST_OR_SECOND_DATAPROTOTYPE_DOES_NOT_BELONG_TO_SAME_INTERFACE(
										DataModelAccess.getASPath(portInterfaceMapping),
										DataModelAccess.getASPath(dataMapping.getFirstDataPrototype()),
										DataModelAccess.getASPath(currentFirstInterface),
										DataModelAccess.getASPath(firstDataInterface),
										getOrigin(portInterfaceMapping), "[constr_1159]"));
					}
					if (secondDataInterface != currentSecondInterface) {
						status.addStatus(RteSystemDescriptionVerifierOperationStatus.
								FIRST_OR_SECOND_DATAPROTOTYPE_DOES_NOT_BELONG_TO_SAME_INTERFACE(
										DataModelAccess.getASPath(portInterfaceMapping),
										DataModelAccess.getASPath(dataMapping.getSecondDataPrototype()),
										DataModelAccess.getASPath(currentSecondInterface),
										DataModelAccess.getASPath(secondDataInterface),
										getOrigin(portInterfaceMapping), "[constr_1159]"));
					}
				}
			}
		}
	}

	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
		Set<IPortPrototype> apiOptionsPorts = new LinkedHashSet<IPortPrototype>();
		for (IPortAPIOption child : swcInternalBehavior.getPortAPIOptions()) {
			if (child.getPort() != null) {
				// Set.add returns false for a port that is already present, so every option after
				// the first is reported. Three options for the same port give two statuses.
				// Options without a port are ignored.
				if (!apiOptionsPorts.add(child.getPort())) {
					status.addStatus(RteSystemDescriptionVerifierOperationStatus.
							MULTIPLE_PORT_API_OPTIONS_FOR_THE_SAME_PORT(
									DataModelAccess.getASPath(swcInternalBehavior),
									DataModelAccess.getASPath(child.getPort()),
									getOrigin(child), ""));
				}
			}
		}
		verifyPerInstanceMemories(swcInternalBehavior.getPerInstanceMemorys(), status);
		Map<IRunnableEntity, List<IOperationInvokedEvent>> runnablesToOIEMappings = 
				new LinkedHashMap<IRunnableEntity, List<IOperationInvokedEvent>>();
		Map<IAbstractProvidedPortPrototype, Set<IClientServerOperation>> portsToImplementedOps = 
				new LinkedHashMap<IAbstractProvidedPortPrototype, Set<IClientServerOperation>>();
		// A single pass fills both maps. Events without a start runnable are skipped entirely, so
		// their operation does not count as implemented and they get no disabled-mode check.
		for (IRTEEvent event : swcInternalBehavior.getEvents().values()) {
			final IRunnableEntity runnable = event.getStartOnEvent();
			if (runnable != null) {
				if (event instanceof IOperationInvokedEvent) {
					List<IOperationInvokedEvent> oInvList = runnablesToOIEMappings.computeIfAbsent(
							runnable, x -> new ArrayList<>());
					IOperationInvokedEvent oie = ((IOperationInvokedEvent) event);
					
					oInvList.add(oie);
					IPOperationInAtomicSwcInstanceRef opIRef = oie.getOperation();
					if (opIRef != null) {
						Set<IClientServerOperation> implementedOps = 
								portsToImplementedOps.computeIfAbsent(opIRef.getContextPPort(), x -> new LinkedHashSet<>());
						implementedOps.add(opIRef.getTargetProvidedOperation());
					}
				}
				// The check applies per event, so a runnable with wait points is reported once for
				// each of its events that has disabled modes.
				if (!event.getDisabledModes().isEmpty()) {
					if (!runnable.getWaitPoints().isEmpty()) {
						status.addStatus(
								RteSystemDescriptionVerifierOperationStatus.
									RUNNABLE_ENTITY_WITH_WAIT_POINT_HAS_DISABLEDINMODE(
											DataModelAccess.getASPath(runnable),
											DataModelAccess.getASPath(event),
											getOrigin(event), "[constr_1097]"));
					}
				}
			}
		}
		IAtomicSwComponentType aswc = swcInternalBehavior.getAtomicSwComponentType();
		// This loop has to run after the event loop because it reads portsToImplementedOps. Every
		// operation of a client-server interface on a provided port needs an operation-invoked
		// event that starts a runnable. For example, with operations A, B and C and events only
		// for A, two statuses are added.
		for (IPortPrototype port : aswc.getPorts().values()) {
			if (port instanceof IAbstractProvidedPortPrototype) {
				if (port.getInterface() instanceof IClientServerInterface) {
					// This is null when no qualifying event referenced the port, and then every
					// operation of its interface is reported.
					Set<IClientServerOperation> implementedOps = portsToImplementedOps.get(port);
					for (IClientServerOperation op : ((IClientServerInterface) port.getInterface()).getOperations().values()) {
						if (implementedOps == null || !implementedOps.contains(op)) {
							status.addStatus(RteSystemDescriptionVerifierOperationStatus.
									SERVER_PORT_NOT_IMPLEMENTED(DataModelAccess.getASPath(aswc),
											DataModelAccess.getASPath(op), DataModelAccess.getASPath(port),
											getOrigin(port), "[RfC #58932]"));
						}
					}
				}
			}
		}
		verifyRunnableEntities(swcInternalBehavior.getRunnables(), swcInternalBehavior.getEvents(), runnablesToOIEMappings, status);
		// Static memory is reported only when the behavior supports multiple instantiation.
		if (swcInternalBehavior.getSupportsMultipleInstantiation()
				&& !swcInternalBehavior.getStaticMemorys().isEmpty()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
					STATIC_MEMORY_IS_RESTRICTED_TO_SINGLE_INSTANTIATION(
							DataModelAccess.getASPath(swcInternalBehavior),
							getOrigin(swcInternalBehavior), "[constr_2028]"));
		}
	}

	private void verifyPerInstanceMemories(
			Map<String, ? extends IPerInstanceMemory> perInstanceMemories, APIOperationStatus status) {
		
		// The first memory seen for a type fixes the expected type definition and is never
		// reported itself. For example, three memories of type T with definitions X, Y and X
		// report only the one with Y.
		Map<String, String> typeToTypeDefinitionMap = new LinkedHashMap<String, String>();
		
		for (IPerInstanceMemory pim : perInstanceMemories.values()) {
			final String type = pim.getType();
			final String typeDefinition= pim.getTypeDefinition();
			if (typeToTypeDefinitionMap.containsKey(type)) {
				//the same type must always have the same type definition
				if (!typeToTypeDefinitionMap.get(type).equals(typeDefinition)) {
					status.addStatus(RteSystemDescriptionVerifierOperationStatus.
							INCONSISTENT_TYPE_DEFINITION_FOR_PER_INSTANCE_MEMORY(
									typeDefinition,
									DataModelAccess.getASPath(pim),
									getOrigin(pim), "[constr_2007]"));
				}
			} else {
				typeToTypeDefinitionMap.put(type, typeDefinition);
			}
		}
	}
}
