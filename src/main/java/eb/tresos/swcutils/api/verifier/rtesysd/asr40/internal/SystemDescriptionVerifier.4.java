package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker;
import eb.tresos.swcutils.api.compatibility.asr40.Context;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each verify method only adds entries to the given status and never returns early, so one com
 * spec can get several findings at once. Later checks run even when an earlier one has failed.
 */
public class SystemDescriptionVerifier extends AbstractVerifier {

	@Override
	public void verifyNonqueuedSenderComSpec(final INonqueuedSenderComSpec nonqueuedSenderComSpec, final APIOperationStatus status) {

		// Whether the element counts as queued is decided using the data type mapping of the
		// providing port, not only the data element itself.
		final boolean isVariableDataPrototypeQueued = DataTypeUtils.isVariableDataPrototypeQueued(
				nonqueuedSenderComSpec.getDataElement(),
				getDataTypeMapping(nonqueuedSenderComSpec.getAbstractProvidedPortPrototype()));
		if (isVariableDataPrototypeQueued) {
			status.addStatus(
					RteSystemDescriptionVerifierOperationStatus.NONQUEUED_COM_SPEC_FOR_QUEUED_DATA_ELEMENT(
							DataModelAccess.getASPath(nonqueuedSenderComSpec.getAbstractProvidedPortPrototype()),
							DataModelAccess.getASPath(nonqueuedSenderComSpec.getDataElement()),
							getOrigin(nonqueuedSenderComSpec),
							"[constr_1131]"));
		}

		// The init value is checked even after a queued/nonqueued mismatch has been reported, so
		// both findings can appear.
		checkInitValueSpecification(nonqueuedSenderComSpec.getInitValue(), nonqueuedSenderComSpec.getDataElement().getType(), status);

	}

	@Override
	public void verifyQueuedSenderComSpec(final IQueuedSenderComSpec queuedSenderComSpec, final APIOperationStatus status) {
		if (!(DataTypeUtils.isVariableDataPrototypeQueued(
				queuedSenderComSpec.getDataElement(),
				getDataTypeMapping(queuedSenderComSpec.getAbstractProvidedPortPrototype())))) {
			status.addStatus(
					RteSystemDescriptionVerifierOperationStatus.QUEUED_COM_SPEC_FOR_NONQUEUED_DATA_ELEMENT(
							DataModelAccess.getASPath(queuedSenderComSpec.getAbstractProvidedPortPrototype()),
							DataModelAccess.getASPath(queuedSenderComSpec.getDataElement()),
							getOrigin(queuedSenderComSpec),
							"[constr_1132]"));
		}
	}

	@Override
	public void verifyServerComSpec(final IServerComSpec serverComSpec, final APIOperationStatus status) {
		final IAbstractProvidedPortPrototype pPortPrototype = serverComSpec.getAbstractProvidedPortPrototype();

		// The type check does not stop the method. The operation check below still runs when the
		// port's interface is not client-server, and it then reports a mismatch as well.
		if (pPortPrototype.getInterface() instanceof IClientServerInterface == false) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
					DataModelAccess.getASPath(pPortPrototype),
					getOrigin(serverComSpec),
					"[constr_1043]"));
		}

		// Interfaces are compared by reference, not with equals, so the operation must belong to
		// the very interface object the port refers to.
		if (serverComSpec.getOperation().getClientServerInterface() != pPortPrototype.getInterface()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_OPERATION_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(
					DataModelAccess.getASPath(pPortPrototype),
					DataModelAccess.getASPath(serverComSpec.getOperation()),
					DataModelAccess.getASPath(pPortPrototype.getInterface()),
					getOrigin(serverComSpec),
					"")
					);
		}

		// The queue length must be at least 1. Zero and negative values are both reported.
		if (serverComSpec.getQueueLength() <= 0) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_OPERATION_QUEUE_LENGTH(
					DataModelAccess.getASPath(pPortPrototype),
					DataModelAccess.getASPath(serverComSpec.getOperation()),
					getOrigin(serverComSpec),
					"[SWS_Rte_02529]"));
		}

	}

	@Override
	public void verifyModeSwitchSenderComSpec(final IModeSwitchSenderComSpec modeSwitchSenderComSpec, final APIOperationStatus status) {
		final IAbstractProvidedPortPrototype pPortPrototype = modeSwitchSenderComSpec.getAbstractProvidedPortPrototype();

		if (pPortPrototype.getInterface() instanceof IModeSwitchInterface == false) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
					DataModelAccess.getASPath(pPortPrototype),
					getOrigin(modeSwitchSenderComSpec),
					"[constr_1043]"));
		}

		// The mode group must belong to the very interface object of the port. This runs even when
		// the type check above has failed.
		if (modeSwitchSenderComSpec.getModeGroup().getModeSwitchInterface() != pPortPrototype.getInterface()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_MODE_GROUP_NOT_BELONGING_TO_INTERFACE_OF_PORT(
					DataModelAccess.getASPath(pPortPrototype),
					DataModelAccess.getASPath(modeSwitchSenderComSpec.getModeGroup()),
					DataModelAccess.getASPath(pPortPrototype.getInterface()),
					getOrigin(modeSwitchSenderComSpec),
					"")
					);
		}

		if (modeSwitchSenderComSpec.getQueueLength() <= 0) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_MODE_SWITCH_QUEUE_LENGTH(
					DataModelAccess.getASPath(pPortPrototype),
					DataModelAccess.getASPath(modeSwitchSenderComSpec.getModeGroup()),
					getOrigin(modeSwitchSenderComSpec),
					"[SWS_Rte_02723]"));
		}
	}

	@Override
	public void verifyParameterProvideComSpec(final IParameterProvideComSpec parameterProvideComSpec, final APIOperationStatus status) {
		final IAbstractProvidedPortPrototype pPortPrototype =
				parameterProvideComSpec.getAbstractProvidedPortPrototype();

		if (pPortPrototype.getInterface() instanceof IParameterInterface == false) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
					DataModelAccess.getASPath(pPortPrototype),
					getOrigin(parameterProvideComSpec),
					"[constr_1043]"));
		}

		// The parameter must belong to the very interface object of the port. This runs even when
		// the port's interface is not a parameter interface.
		if (parameterProvideComSpec.getParameter().getParameterInterface() != pPortPrototype.getInterface()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_PARAMETER_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(
					DataModelAccess.getASPath(pPortPrototype),
					DataModelAccess.getASPath(parameterProvideComSpec.getParameter()),
					DataModelAccess.getASPath(pPortPrototype.getInterface()),
					"",
					getOrigin(parameterProvideComSpec)));
		}

		// The init value is checked against the parameter's type regardless of the interface
		// findings above.
		checkInitValueSpecification(parameterProvideComSpec.getInitValue(), parameterProvideComSpec.getParameter().getType(), status);

	}

	@Override
	public void verifyPortPrototype(final IPortPrototype portPrototype, final APIOperationStatus status) {
		IPortInterface pif = portPrototype.getInterface();
		// This starts as an empty map, so client-server interfaces, interfaces of any other kind,
		// and a null interface skip the loop at the end. Client-server arguments are checked
		// separately inside their own branch.
		Map<String,? extends IAutosarDataPrototype> dataElements = new LinkedHashMap<>();
		if(pif instanceof ISenderReceiverInterface) {
			ISenderReceiverInterface srIf = (ISenderReceiverInterface)pif;
			dataElements = srIf.getDataElements();
		} else if(pif instanceof IParameterInterface) {
			IParameterInterface paramIf = (IParameterInterface)pif;
			dataElements = paramIf.getParameters();
		} else if(pif instanceof INvDataInterface) {
			INvDataInterface nvDataIf = (INvDataInterface)pif;
			dataElements = nvDataIf.getNvDatas();
		} else if(pif instanceof IClientServerInterface) {
			IClientServerInterface csIf = (IClientServerInterface)pif;
			Map<String,? extends IClientServerOperation> operations = csIf.getOperations();
			// arguments of every operation are verified, not only those of the last one
			for(IClientServerOperation csOp: operations.values()) {
				for (IAutosarDataPrototype argument: csOp.getArguments().values()) {
					verifySwDataDefPropsOfAutosarDataPrototype(argument, getDataTypeMapping(portPrototype), portPrototype.getSwComponentType(), status);
				}
			}
		}

		// Each data element, parameter or NV data of the interface is checked against the data
		// type mapping of this port and the component that owns the port.
		for (IAutosarDataPrototype dataPrototype: dataElements.values()) {
			verifySwDataDefPropsOfAutosarDataPrototype(dataPrototype, getDataTypeMapping(portPrototype), portPrototype.getSwComponentType(), status);
		}
		
	}

	@Override
	public void verifyRPortPrototype(final IRPortPrototype rPortPrototype, final APIOperationStatus status) {
		//Verify multiple com specs
		verifyMultipleComSpecRPortPrototype(rPortPrototype, status);	
	}

	@Override
	public void verifyReceiverComSpec(final IReceiverComSpec receiverComSpec, final APIOperationStatus status) {
		//Verify basic distinction of com specs
		final IAbstractRequiredPortPrototype rPortPrototype = receiverComSpec.getAbstractRequiredPortPrototype();
		// Data element, invalidation and replacement checks only run when the port has a
		// sender-receiver interface. A wrong interface type yields just the type finding.
		if (!(rPortPrototype.getInterface() instanceof ISenderReceiverInterface)) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
					DataModelAccess.getASPath(rPortPrototype),
					getOrigin(receiverComSpec),
					"[constr_1043]"));
		}
		else if (receiverComSpec.getDataElement() instanceof IVariableDataPrototype) {
			// should not be verified at all if dataElement is a parameter
			verifyVariableDataPrototypeBelongsToPortInterface((IVariableDataPrototype) receiverComSpec.getDataElement(), rPortPrototype,  receiverComSpec, status);
			// With no invalidation policy, or a handling other than external replacement,
			// replaceWith is not required and is not checked here.
			final IInvalidationPolicy policy = DataTypeUtils.getInvalidationPolicyForVariableDataPrototype(((IVariableDataPrototype) receiverComSpec.getDataElement()));
			if (policy != null && HandleInvalidEnum.EXTERNALREPLACEMENT.equals(policy.getHandleInvalid())) {
				final IVariableAccess replaceWith = receiverComSpec.getReplaceWith();
				// For external replacement, replaceWith must be set. It must reference either a
				// variable in a port of the same component as this port, or a local variable of
				// that component.
				if (replaceWith == null || (!isProperAutosarVariableIref(replaceWith, rPortPrototype) && !isProperLocalVariableRef(replaceWith, rPortPrototype))) {
					status.addStatus(
							RteSystemDescriptionVerifierOperationStatus.IMPROPER_REPLACE_WITH_REFERENCE_FOR_RECEIVER_COM_SPEC(
									DataModelAccess.getASPath(rPortPrototype),
									getOrigin(receiverComSpec),
									"[constr_1188]")
							);
				}
			}
			
		}

	}

	private boolean isProperAutosarVariableIref(final IVariableAccess replaceWith, final IAbstractRequiredPortPrototype rPortPrototype) {
		final Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort = getVariableDataPrototypeInPort(replaceWith.getAccessedVariable());
		// The pair is null when the accessed variable cannot be resolved to a data prototype in a
		// port. Its last element is the port whose component is compared.
		return vdpInPort != null && rPortPrototype.getSwComponentType().equals(vdpInPort.getLast().getSwComponentType());
	}

	private boolean isProperLocalVariableRef(final IVariableAccess replaceWith, final IAbstractRequiredPortPrototype rPortPrototype) {
		// A null result means the access does not reference a local variable, so this form of
		// reference does not apply.
		final IVariableDataPrototype localVariable = replaceWith.getAccessedVariable().getLocalVariable();

		if (localVariable == null) {
			return false;
		}

		// Owners are tried in this order: per-instance memory, explicit inter-runnable variable,
		// implicit inter-runnable variable. The first one that is set decides the result.
		if (localVariable.getSwcInternalBehaviorOfArTypedPerInstanceMemory() != null) {
			return rPortPrototype.getSwComponentType().equals(localVariable.getSwcInternalBehaviorOfArTypedPerInstanceMemory().getAtomicSwComponentType());
		}
		if (localVariable.getSwcInternalBehaviorOfExplicitInterRunnableVariable() != null) {
			return rPortPrototype.getSwComponentType().equals(localVariable.getSwcInternalBehaviorOfExplicitInterRunnableVariable().getAtomicSwComponentType());
		}
		if (localVariable.getSwcInternalBehaviorOfImplicitInterRunnableVariable() != null) {
			return rPortPrototype.getSwComponentType().equals(localVariable.getSwcInternalBehaviorOfImplicitInterRunnableVariable().getAtomicSwComponentType());
		}

		// A local variable with none of the three owners above set is accepted.
		return true;

	}

	@Override
	public void verifyNonqueuedReceiverComSpec(final INonqueuedReceiverComSpec nonqueuedReceiverComSpec, final APIOperationStatus status) {

		// verify [constr_1129]
		if (DataTypeUtils.isVariableDataPrototypeQueued(
					nonqueuedReceiverComSpec.getDataElement(),
					getDataTypeMapping(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()))) {
				status.addStatus(
						RteSystemDescriptionVerifierOperationStatus.NONQUEUED_COM_SPEC_FOR_QUEUED_DATA_ELEMENT(
								DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
								DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
								getOrigin(nonqueuedReceiverComSpec),
								"[constr_1129]")
						);
			}

		// The init value is checked against the type of the data element, whether or not the
		// element was reported as queued.
		checkInitValueSpecification(nonqueuedReceiverComSpec.getInitValue(), nonqueuedReceiverComSpec.getDataElement().getType(), status);

		final IVariableAccess replaceWithVar = nonqueuedReceiverComSpec.getReplaceWith();
		if (replaceWithVar != null) {
			final IVariableInAtomicSWCTypeInstanceRef autosarVariable = replaceWithVar.getAccessedVariable().getAutosarVariable();
			// The replacement is the referenced variable's data prototype when an instance ref is
			// present, otherwise the local variable. Both may be absent.
			final IAutosarDataPrototype replacement =
					autosarVariable != null
					? autosarVariable.getAutosarDataPrototype()
							: replaceWithVar.getAccessedVariable().getLocalVariable();

					// With no replacement found, the compatibility check is skipped and nothing is
					// reported. The checker receives the status too, so it can add its own entries
					// besides the one added here.
					if (replacement != null &&
							!CompatibilityChecker.areReplacementAndRequiredVariablesCompatible(
									nonqueuedReceiverComSpec.getDataElement(),
									replacement,
									getDataTypeMapping(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
									Context.EXTERNAL_REPLACEMENT,
									status)) {
						status.addStatus(
								RteSystemDescriptionVerifierOperationStatus.REPLACEMENT_AND_REQUIRED_VARIABLES_NOT_COMPATIBLE(
										DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
										DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
										DataModelAccess.getASPath(replacement),
										getOrigin(nonqueuedReceiverComSpec),
										"")
								);
					}
		}
		
	}

	@Override
	public void verifyQueuedReceiverComSpec(final IQueuedReceiverComSpec queuedReceiverComSpec, final APIOperationStatus status) {

		final IAbstractRequiredPortPrototype rPortPrototype = queuedReceiverComSpec.getAbstractRequiredPortPrototype();
		// The queued check uses the data type mapping of the requiring port.
		if (!(DataTypeUtils.isVariableDataPrototypeQueued(
				queuedReceiverComSpec.getDataElement(),
				getDataTypeMapping(queuedReceiverComSpec.getAbstractRequiredPortPrototype())))) {
			status.addStatus(
					RteSystemDescriptionVerifierOperationStatus.QUEUED_COM_SPEC_FOR_NONQUEUED_DATA_ELEMENT(
							DataModelAccess.getASPath(rPortPrototype),
							DataModelAccess.getASPath(queuedReceiverComSpec.getDataElement()),
							getOrigin(queuedReceiverComSpec),
							"[constr_1130]"));
		}

		// The queue length must be at least 1. Zero and negative values are both reported.
		if (queuedReceiverComSpec.getQueueLength() <= 0) {
			status.addStatus(
					RteSystemDescriptionVerifierOperationStatus.QUEUED_RECEIVER_COM_SPEC_INVALID_QUEUE_LENGTH(
							DataModelAccess.getASPath(rPortPrototype),
							DataModelAccess.getASPath(queuedReceiverComSpec.getDataElement()),
							getOrigin(queuedReceiverComSpec),
							"[SWS_Rte_02526]")
					);
		}

	}

	private void verifyVariableDataPrototypeBelongsToPortInterface(final IVariableDataPrototype vdp, final IPortPrototype port, final IEntity comSpec, final APIOperationStatus status) {
		// Compared by reference: the data element must be owned by the exact interface object of
		// the port.
		if (vdp.getSenderReceiverInterface() != port.getInterface()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_DATA_ELEMENT_NOT_BELONGING_TO_INTERFACE_OF_PORT(
					DataModelAccess.getASPath(port),
					DataModelAccess.getASPath(vdp),
					DataModelAccess.getASPath(vdp.getSenderReceiverInterface()),
					getOrigin(comSpec),
					""));
		}

	}

	@Override
	public void verifyClientComSpec(final IClientComSpec clientComSpec, final APIOperationStatus status) {

		// For client com specs, only the interface type of the port is checked.
		if (clientComSpec.getAbstractRequiredPortPrototype().getInterface() instanceof IClientServerInterface == false) {
			status.addStatus(
					RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
							DataModelAccess.getASPath(clientComSpec.getAbstractRequiredPortPrototype()),
							getOrigin(clientComSpec),
							"[constr_1043]"));
		}
	}
	
	@Override
	public void verifyModeSwitchReceiverComSpec(final IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, final APIOperationStatus status) {
		// For mode switch receiver com specs, only the interface type of the port is checked. The
		// mode group is not matched against the interface as it is for the sender side.
		if (modeSwitchReceiverComSpec.getAbstractRequiredPortPrototype().getInterface() instanceof IModeSwitchInterface == false) {
			status.addStatus(
					RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
							DataModelAccess.getASPath(modeSwitchReceiverComSpec.getAbstractRequiredPortPrototype()),
							getOrigin(modeSwitchReceiverComSpec),
							"[constr_1043]"));
		}
	}

}
