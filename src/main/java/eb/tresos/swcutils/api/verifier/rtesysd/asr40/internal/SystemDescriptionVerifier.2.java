package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.Set;

/**
 * This verifier checks that elements referenced from RTE events, mode references, server call
 * points and assembly connectors belong to consistent components and interfaces. Findings are
 * added to the passed status rather than thrown.
 */
public class SystemDescriptionVerifier extends AbstractVerifier  {

	public void verifyRTEEvent(final IRTEEvent rTEEvent, final APIOperationStatus status) {
		final IRunnableEntity startOnEvent = rTEEvent.getStartOnEvent();
		if (startOnEvent != null) {
			// Behaviors are compared by identity, so an event and a runnable from different
			// behaviors of one component type are still reported.
			if (rTEEvent.getSwcInternalBehavior() != startOnEvent.getSwcInternalBehavior()) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
						"RTE-EVENT",
						DataModelAccess.getASPath(rTEEvent),
						"RUNNABLE-ENTITY",
						DataModelAccess.getASPath(startOnEvent),
						DataModelAccess.getASPath(rTEEvent.getSwcInternalBehavior().getAtomicSwComponentType()),
						getOrigin(rTEEvent), ""));
			}
			// An event without an activation reason skips the context check.
			final IExecutableEntityActivationReason activationReason = rTEEvent
					.getActivationReasonRepresentation();
			if (activationReason != null
					&& !checkIfActivationReasonFoundInRunnableContext(startOnEvent, activationReason)) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.INVALID_ACTIVATION_REASON_USED_BY_RTE_EVENT(
						DataModelAccess.getASPath(rTEEvent), DataModelAccess.getASPath(startOnEvent), getOrigin(rTEEvent),
						""));

			}
		}

	}

	private boolean checkIfActivationReasonFoundInRunnableContext(IRunnableEntity runnable,
			IExecutableEntityActivationReason activationReason) {
		// An empty activation reason map accepts any reason. Otherwise the reason must be one of
		// the map's values, compared with equals.
		return !runnable.getActivationReasonMap().isEmpty() ? runnable.getActivationReasonMap().values().contains(activationReason)
				: true;
	}

	public void verifyRModeInAtomicSwcInstanceRef(final IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			final APIOperationStatus status) {
		// The context port and the context mode declaration group prototype must be set, because
		// both are dereferenced before any check.
		final IPortInterface portInterface = rModeInAtomicSwcInstanceRef.getContextPort().getInterface();
		final IModeSwitchInterface modeSwitchInterface = rModeInAtomicSwcInstanceRef
				.getContextModeDeclarationGroupPrototype().getModeSwitchInterface();

		// A missing target mode declaration is reported like a foreign one, with an empty path in
		// the message. Membership is tested by short name among the group type's mode
		// declarations.
		if (rModeInAtomicSwcInstanceRef.getTargetModeDeclaration() == null
				|| !rModeInAtomicSwcInstanceRef.getContextModeDeclarationGroupPrototype().getType().getModeDeclarations()
						.containsKey(rModeInAtomicSwcInstanceRef.getTargetModeDeclaration().getShortName())) {
			final String md = rModeInAtomicSwcInstanceRef.getTargetModeDeclaration() != null
					? DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getTargetModeDeclaration()) : "";
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.MODE_DECLARATION_NOT_IN_MODE_DECLARATION_GROUP_PROTOTYPE(md,
							DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getContextModeDeclarationGroupPrototype()),
							getOrigin(rModeInAtomicSwcInstanceRef), ""));
		}

		// The mode switch event and the RTE event are checked independently, so one reference can
		// add the same kinds of status twice.
		if (rModeInAtomicSwcInstanceRef.getSwcModeSwitchEventOfMode() != null) {

			// Interfaces are compared by identity. A mode group without a mode switch interface
			// always differs from the port's interface and is reported with an empty path.
			if (portInterface != modeSwitchInterface) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus
						.RTE_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP(
								DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getSwcModeSwitchEventOfMode()),
								DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getContextPort()),
								modeSwitchInterface != null ? DataModelAccess.getASPath(modeSwitchInterface) : "",
								getOrigin(rModeInAtomicSwcInstanceRef), ""));
			}

			// The event must belong to the same atomic component type that owns the context port.
			if (rModeInAtomicSwcInstanceRef.getSwcModeSwitchEventOfMode().getSwcInternalBehavior().getAtomicSwComponentType() != rModeInAtomicSwcInstanceRef
					.getContextPort().getSwComponentType()) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
						"RTE-EVENT",
						DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getSwcModeSwitchEventOfMode()),
						"R-PORT-PROTOTYPE",
						DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getContextPort()),
						DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getSwcModeSwitchEventOfMode()
								.getSwcInternalBehavior().getAtomicSwComponentType()),
						getOrigin(rModeInAtomicSwcInstanceRef), ""));
			}
		}
		if (rModeInAtomicSwcInstanceRef.getRTEEvent() != null) {

			if (portInterface != modeSwitchInterface) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus
						.RTE_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP(
								DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getRTEEvent()),
								DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getContextPort()),
								modeSwitchInterface != null ? DataModelAccess.getASPath(modeSwitchInterface) : "",
								getOrigin(rModeInAtomicSwcInstanceRef), ""));
			}

			if (rModeInAtomicSwcInstanceRef.getRTEEvent().getSwcInternalBehavior()
					.getAtomicSwComponentType() != rModeInAtomicSwcInstanceRef.getContextPort().getSwComponentType()) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
						"RTE-EVENT",
						DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getRTEEvent()), "R-PORT-PROTOTYPE",
						DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getContextPort()),
						DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getRTEEvent().getSwcInternalBehavior()
								.getAtomicSwComponentType()),
						getOrigin(rModeInAtomicSwcInstanceRef), ""));
			}
		}
	}

	public void verifyAsynchronousServerCallReturnsEvent(
			final IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, final APIOperationStatus status) {
		// The event source and its runnable must be set. The event passes only when it shares the
		// runnable's internal behavior object.
		if (asynchronousServerCallReturnsEvent.getSwcInternalBehavior() != asynchronousServerCallReturnsEvent
				.getEventSource().getRunnableEntity().getSwcInternalBehavior()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
					"ASYNCHRONOUS-SERVER-CALL-RETURNS-EVENT",
					DataModelAccess.getASPath(asynchronousServerCallReturnsEvent),
					"ASYNCHRONOUS-SERVER-CALL-RESULT-POINT",
					DataModelAccess.getASPath(asynchronousServerCallReturnsEvent.getEventSource()),
					DataModelAccess
							.getASPath(asynchronousServerCallReturnsEvent.getSwcInternalBehavior().getAtomicSwComponentType()),
					getOrigin(asynchronousServerCallReturnsEvent), ""));
		}
	}

	public void verifyAsynchronousServerCallResultPoint(
			final IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, final APIOperationStatus status) {
		// The result point and its call point must sit in runnables of the same internal behavior,
		// compared by identity.
		if (asynchronousServerCallResultPoint.getRunnableEntity().getSwcInternalBehavior() != asynchronousServerCallResultPoint
				.getAsynchronousServerCallPoint().getRunnableEntity().getSwcInternalBehavior()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
					"ASYNCHRONOUS-SERVER-CALL-RESULT-POINT",
					DataModelAccess.getASPath(asynchronousServerCallResultPoint), "ASYNCHRONOUS-SERVER-CALL-POINT",
					DataModelAccess.getASPath(asynchronousServerCallResultPoint.getAsynchronousServerCallPoint()),
					DataModelAccess.getASPath(
							asynchronousServerCallResultPoint.getRunnableEntity().getSwcInternalBehavior().getAtomicSwComponentType()),
					getOrigin(asynchronousServerCallResultPoint), ""));
		}
	}

	public void verifyAssemblySwConnector(final IAssemblySwConnector connector, final APIOperationStatus status) {
		final ICompositionSwComponentType owner = connector.getCompositionSwComponentType();

		final IPPortInCompositionInstanceRef provider = connector.getProvider();
		final IRPortInCompositionInstanceRef requester = connector.getRequester();

		// Both ends must lie in components of the composition that owns the connector. A mismatch
		// on either side adds a single status tagged constr_1087.
		if ((owner != provider.getContextComponent().getCompositionSwComponentType())
				|| (owner != requester.getContextComponent().getCompositionSwComponentType())) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.ASSEMBLY_CONNECTOR_SHALL_CONNECT_PORTS_IN_THE_SAME_CONTEXT(DataModelAccess.getASPath(connector),
							getOrigin(connector), "[constr_1087]"));
		}

		final IAbstractProvidedPortPrototype pPort = provider.getTargetPPort();
		// The provider's context component must be typed by the component type that owns the
		// target P port. The same rule applies to the requester below.
		if (provider.getContextComponent().getType() != pPort.getSwComponentType()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.CONTEXT_COMPONENT_OF_ASSEMBLY_CONNECTOR_DOES_NOT_OWN_PORT(DataModelAccess.getASPath(connector),
							DataModelAccess.getASPath(pPort),
							DataModelAccess.getASPath(provider.getContextComponent()),
							getOrigin(connector), ""));
		}

		final IAbstractRequiredPortPrototype rPort = requester.getTargetRPort();
		if (requester.getContextComponent().getType() != rPort.getSwComponentType()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.CONTEXT_COMPONENT_OF_ASSEMBLY_CONNECTOR_DOES_NOT_OWN_PORT(DataModelAccess.getASPath(connector),
							DataModelAccess.getASPath(rPort),
							DataModelAccess.getASPath(requester.getContextComponent()),
							getOrigin(connector), ""));
		}

		boolean intraEcuTransformerMappingFound = false;
		if (connector.getMapping() instanceof IVariableAndParameterInterfaceMapping) {
			final Set<? extends IDataPrototypeMapping> dataMappings = ((IVariableAndParameterInterfaceMapping)connector
					.getMapping())
							.getDataMappings();
			// Only the first mapping returned by the set's iterator is inspected. If it carries a
			// first-to-second data transformation, the port compatibility check below is skipped
			// for the whole connector.
			if (dataMappings.size() > 0 && dataMappings.iterator().next().getFirstToSecondDataTransformation() != null) {
				intraEcuTransformerMappingFound = true;
			}
		}

		// The checker receives the status and may add entries of its own. Because of the
		// short-circuit, it is not called at all when a transformer mapping was found.
		if (!intraEcuTransformerMappingFound
				&& !CompatibilityChecker.areAssemblyPortsCompatible(pPort, rPort, connector.getMapping(), status)) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.PORTS_CONNECTED_BY_ASSEMBLY_CONNECTOR_NOT_COMPATIBLE(DataModelAccess.getASPath(connector),
							getOrigin(connector), ""));
		}

		verifyAssemblyPRPortSupport(connector, pPort, rPort, status);
		// The port interface mapping is checked with both ports' interfaces even when the ports
		// were reported as incompatible.
		verifyPortInterfaceMappingForTwoPortInterfaces(connector.getMapping(), connector, pPort.getInterface(),
				rPort.getInterface(), status);

	}

	/**
	 * The result is true on every path, including when a status is added, so a violation is
	 * reported only through the status. The caller ignores the return value.
	 */
	private boolean verifyAssemblyPRPortSupport(final IAssemblySwConnector connector,
			final IAbstractProvidedPortPrototype pPort, final IAbstractRequiredPortPrototype rPort, final APIOperationStatus status) {
		final IPortInterface interfaze = pPort.getInterface();
		// Sender-receiver and NV data interfaces accept a PR port on the requiring side.
		// Client-server, mode switch and trigger interfaces reject it under constr_1204. Any other
		// interface type passes without a status.
		if (interfaze instanceof ISenderReceiverInterface || interfaze instanceof INvDataInterface) {
			// assembly connectors can be used in this case
			return true;
		} else if (interfaze instanceof IClientServerInterface || interfaze instanceof IModeSwitchInterface
				|| interfaze instanceof ITriggerInterface) {
			if (rPort instanceof IPRPortPrototype) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.ASSEMBLY_CONNECTOR_ILLEGAL_REQUIRED_PRPORT(
						DataModelAccess.getASPath(connector), DataModelAccess.getASPath(rPort), getOrigin(connector),
						"[constr_1204]"));
				return true;
			}
		}
		return true;
	}

	@Override
	public void verifyTrigger(final ITrigger trigger, final APIOperationStatus status) {
		// The inherited checks run first. Here a null policy passes, and otherwise only QUEUED and
		// STANDARD are accepted.
		super.verifyTrigger(trigger, status);
		if (trigger.getSwImplPolicy() != null && !trigger.getSwImplPolicy().equals(SwImplPolicyEnum.QUEUED)
				&& !trigger.getSwImplPolicy().equals(SwImplPolicyEnum.STANDARD)) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.INVALID_TRIGGER_SW_IMPL_POLICY(DataModelAccess.getASPath(trigger)));
		}
	}

	@Override
	public void verifyInternalTriggeringPoint(final IInternalTriggeringPoint internalTriggeringPoint, final APIOperationStatus status) {
		super.verifyInternalTriggeringPoint(internalTriggeringPoint, status);

		// This uses the same policy rule as for triggers, but reports a status specific to the
		// triggering point.
		if (internalTriggeringPoint.getSwImplPolicy() != null && !internalTriggeringPoint.getSwImplPolicy().equals(SwImplPolicyEnum.QUEUED)
				&& !internalTriggeringPoint.getSwImplPolicy().equals(SwImplPolicyEnum.STANDARD)) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.INVALID_INTERNAL_TRIGGERING_POINT_SW_IMPL_POLICY(DataModelAccess.getASPath(internalTriggeringPoint)));
		}
	}

	@Override
	public void verifyAutosarDataType(final IAutosarDataType dataType, final APIOperationStatus status) {
		// The invalid value is only checked when the data type has data definition properties.
		if (dataType.getSwDataDefProps() != null) {
			checkInvalidValueSpecification(dataType.getSwDataDefProps().getInvalidValue(), dataType, status);
		}
	}
}
