package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.Map;
import java.util.Set;

/**
 * Verifier customizations for the schema RTESystemDescription.
 * 
 */
@SuppressWarnings("unused")
public class SystemDescriptionVerifier extends AbstractVerifier {

    /**
     * Verifies that the event OperationInvokedEvent does not have a DisabledMode. It must have a reference to an
     * OperationPrototype that sits on a port prototype of the same component that the runnable belongs to. Similarly
     * the referenced interface of the port and operation must be the same.
     * 
     * @param operationInvokedEvent
     *            the OperationInvokedEvent
     * @param status
     *            status of the verification
     */
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
        // Any disabled mode on an operation invoked event is reported, whatever modes are listed.
        if (!operationInvokedEvent.getDisabledModes().isEmpty()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_OPERAITON_INVOKED_EVENT(DataModelAccess
                    .getASPath(operationInvokedEvent), getOrigin(operationInvokedEvent), "[SWS_Rte_02706]"));
        }
        // A missing context P-port skips this check. The component types are compared by identity,
        // so the port must belong to exactly the component type of the internal behavior.
        if (operationInvokedEvent.getOperation().getContextPPort() != null
                && operationInvokedEvent.getOperation().getContextPPort().getSwComponentType() != operationInvokedEvent
                .getSwcInternalBehavior().getAtomicSwComponentType()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("OPERATION-INVOKED-EVENT", DataModelAccess
                    .getASPath(operationInvokedEvent), "P-PORT-PROTOTYPE", DataModelAccess.getASPath(operationInvokedEvent.getOperation().getContextPPort()), DataModelAccess
                    .getASPath(operationInvokedEvent.getSwcInternalBehavior().getAtomicSwComponentType()), getOrigin(operationInvokedEvent), ""));
        }
        // The interfaces can only be compared when both the port and the provided operation are
        // set. Comparison is by identity.
        if ((operationInvokedEvent.getOperation().getContextPPort() != null)
                && (operationInvokedEvent.getOperation().getTargetProvidedOperation() != null)) {
            IPortInterface if1 = operationInvokedEvent.getOperation().getContextPPort().getInterface();
            IClientServerInterface clientServerInterface = operationInvokedEvent.getOperation().getTargetProvidedOperation().getClientServerInterface();
            // Reported when the port's interface is not the interface that owns the referenced
            // operation.
            if (if1 != clientServerInterface) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.OPERATION_INVOKED_EVENT_INTERFACE_DOES_NOT_MATCH_FOR_OPERATION_AND_PORT(DataModelAccess
                        .getASPath(operationInvokedEvent), DataModelAccess.getASPath(operationInvokedEvent.getOperation().getContextPPort()), DataModelAccess
                        .getASPath(operationInvokedEvent.getOperation().getTargetProvidedOperation()), DataModelAccess.getASPath(if1), DataModelAccess
                        .getASPath(clientServerInterface), getOrigin(operationInvokedEvent), ""));
            }
        }
    }

    /**
     * Verifies that the mode switched ack event point to a pPort and the compatibility of the interfaces.
     * 
     * @param msaEvt
     *            the mode switch ack event to be verified
     * @param status
     *            status to report the state of the verification
     */
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent msaEvt, APIOperationStatus status) {

        // Assumes the event source and its mode group instance ref are present. Only a missing
        // target mode group or context P-port is tolerated, and either one skips all checks in
        // this block.
        IPModeGroupInAtomicSwcInstanceRef modeGroup = msaEvt.getEventSource().getModeGroup();
        if ((modeGroup.getTargetModeGroup() != null) && (modeGroup.getContextPPort() != null)) {
            IModeSwitchInterface modeSwitchInterface = modeGroup.getTargetModeGroup().getModeSwitchInterface();
            IPortInterface if2 = modeGroup.getContextPPort().getInterface();
            // Reported when the mode group's interface is not the port's interface. The ack check
            // below still runs afterwards.
            if (modeSwitchInterface != if2) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.MODE_SWITCHED_ACK_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP(DataModelAccess
                        .getASPath(msaEvt), DataModelAccess.getASPath(modeGroup.getContextPPort()), DataModelAccess.getASPath(modeGroup.getTargetModeGroup()), getOrigin(msaEvt),
                        ""));
            }
            // Ack counts as enabled if any mode switch sender com spec on the context P-port has a
            // mode switched ack. Other com spec kinds are ignored, and a port with no com specs is
            // reported.
            boolean isModeSwitchAckEnabled = false;
            Set<? extends IPPortComSpec> providedComSpecs = modeGroup.getContextPPort().getProvidedComSpecs();
            for (IPPortComSpec comSpec : providedComSpecs) {
                if (comSpec instanceof IModeSwitchSenderComSpec) {
                    // A non-null mode switched ack on the first matching com spec ends the search.
                    if (((IModeSwitchSenderComSpec) comSpec).getModeSwitchedAck() != null) {
                        isModeSwitchAckEnabled = true;
                        break;
                    }
                }
            }
            // Runs independently of the interface check above, so one event can add both statuses.
            if (!isModeSwitchAckEnabled) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCHED_ACK_EVENT_WITHOUT_MODE_SWITCH_ACK(DataModelAccess.getASPath(msaEvt), DataModelAccess
                        .getASPath(modeGroup.getTargetModeGroup()), DataModelAccess.getASPath(modeGroup.getContextPPort()), getOrigin(msaEvt), ""));
            }
        }
        // Only a mode switched ack event that starts a runnable is checked against wait points.
        // Any wait point of any runnable in the same internal behavior that is triggered by this
        // event is reported.
        if (msaEvt.getStartOnEvent() != null) {
            for (IRunnableEntity runnable : msaEvt.getSwcInternalBehavior().getRunnables().values()) {
                for (IWaitPoint wp : runnable.getWaitPoints().values()) {
                    if (wp.getTrigger() == msaEvt) {
                        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCHED_ACK_EVENT_WITH_RUNNABLE_AND_WAITPOINT(DataModelAccess.getASPath(msaEvt),
                                DataModelAccess.getASPath(wp), getOrigin(msaEvt), "[SWS_Rte_02730]"));
                        // Leaves only the wait point loop, so each runnable reports at most one
                        // wait point but the remaining runnables are still scanned.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Verifies that the data receive error point to rPort and the compatibility of the interfaces.
     * 
     * @param dreEvt
     *            the event to be verified
     * @param status
     *            status to report the state of the verification
     */
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dreEvt, APIOperationStatus status) {
        // Without a context R-port neither the interface check nor the component check runs.
        IAbstractRequiredPortPrototype rPort = dreEvt.getData().getContextRPort();
        if (rPort != null) {
            IVariableDataPrototype vdp = dreEvt.getData().getTargetDataElement();
            // The data element's sender-receiver interface must be the very same model object as
            // the port interface. Equal content in different objects does not match.
            if ((vdp != null) && (vdp.getSenderReceiverInterface() != rPort.getInterface())) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.DATA_EVENT_WITH_INCOMPATIBLE_INTERFACE_FOR_PORT_AND_DATA(DataModelAccess.getASPath(dreEvt), DataModelAccess
                        .getASPath(rPort), DataModelAccess.getASPath(vdp), getOrigin(dreEvt), ""));
            }
            // The context R-port must belong to the event's own atomic component type.
            if (rPort.getSwComponentType() != dreEvt.getSwcInternalBehavior().getAtomicSwComponentType()) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("DATA-RECEIVE-ERROR-EVENT", DataModelAccess
                        .getASPath(dreEvt), "R-PORT-PROTOTYPE", DataModelAccess.getASPath(rPort), DataModelAccess.getASPath(dreEvt.getSwcInternalBehavior()
                        .getAtomicSwComponentType()), getOrigin(dreEvt), ""));
            }
        }
    }
    
    /**
     * Verifies that the data send completed event belongs to the same internal behavior as the runnable of its
     * variable access.
     * 
     * @param dscEvt
     *            the event to be verified
     * @param status
     *            status to report the state of the verification
     */
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dscEvt, APIOperationStatus status) {
        // Null when the access belongs to no runnable, in which case nothing is reported. The
        // check compares internal behaviors, while the message names the component type of the
        // event.
        IRunnableEntity runnable = getRunnableEntityOfVariableAccess(dscEvt.getEventSource());
        if ((runnable != null) && (runnable.getSwcInternalBehavior() != dscEvt.getSwcInternalBehavior())) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("DATA-SEND-COMPLETED-EVENT", DataModelAccess
                    .getASPath(dscEvt), "VARIABLE-ACCESS", DataModelAccess
                    .getASPath(dscEvt.getEventSource()), DataModelAccess.getASPath(dscEvt.getSwcInternalBehavior()
                    .getAtomicSwComponentType()), getOrigin(dscEvt), ""));
        }
    }

    /**
     * Verifies that the data receive event point to rPort and the compatibility of the interfaces.
     * 
     * @param drEvt
     *            the event to be verified
     * @param status
     *            status to report the state of the verification
     */
    public void verifyDataReceivedEvent(IDataReceivedEvent drEvt, APIOperationStatus status) {
        IAbstractRequiredPortPrototype rPort = drEvt.getData().getContextRPort();
        if (rPort != null) {
            IVariableDataPrototype vdp = drEvt.getData().getTargetDataElement();
            if (vdp != null) {
                // Stays null when the port interface is neither sender-receiver nor NV data, so
                // such a port is always reported as incompatible. A port with no interface gives
                // null == null and is not reported.
                Object o = null;
                IPortInterface if2 = rPort.getInterface();
                if (if2 instanceof ISenderReceiverInterface) {
                    // A sender-receiver port must carry the data element's own sender-receiver
                    // interface.
                    o = vdp.getSenderReceiverInterface();
                } else if (if2 instanceof INvDataInterface) {
                    // An NV data port must carry the data element's own NV data interface.
                    o = vdp.getNvDataInterface();
                }
                if (o != if2) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.DATA_EVENT_WITH_INCOMPATIBLE_INTERFACE_FOR_PORT_AND_DATA(DataModelAccess.getASPath(drEvt), DataModelAccess
                            .getASPath(rPort), DataModelAccess.getASPath(vdp), getOrigin(drEvt), ""));
                }
            }
            // Runs even when the target data element is missing, as long as the R-port is set.
            if (rPort.getSwComponentType() != drEvt.getSwcInternalBehavior().getAtomicSwComponentType()) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("DATA-RECEIVED-EVENT", DataModelAccess
                        .getASPath(drEvt), "R-PORT-PROTOTYPE", DataModelAccess.getASPath(rPort), DataModelAccess.getASPath(drEvt.getSwcInternalBehavior()
                        .getAtomicSwComponentType()), getOrigin(drEvt), ""));
            }
        }
    }

    /**
     * Verifies a port API option:
     * <ul>
     * <li>the port defined arg values must have a type of category VALUE or a TYPE_REFERENCE to such a type
     * <li>if the port is not a client/server P-port but some port defined values are specified, a status is reported
     * <li>the swc of the swcinternal behavior is the same as the swc containing the port
     * <li>take address is allowed only for single instantiation
     * </ul>
     * 
     * @param portAPIOption
     *            the API option to be verified
     * @param status
     *            the errors encountered during the verification
     */
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
        for (IPortDefinedArgumentValue pdav : portAPIOption.getPortArgValues()) {
            IImplementationDataType pdavType = pdav.getValueType();
            if (pdavType == null) {
                // An argument value without a type cannot be categorized, so its remaining checks
                // are skipped.
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_ARG_VALUE_TYPE_MISSING(DataModelAccess.getASPath(portAPIOption.getSwcInternalBehavior()), DataModelAccess
                        .getASPath(portAPIOption.getPort()), getOrigin(pdav), ""));
                // Only the checks for this argument value are skipped. The remaining values and
                // the port-level checks below still run.
                continue;
            }
            String pdavCat = DataTypeUtils.getCategoryOfImplementationDataType(pdavType);
            // A type reference is resolved exactly once, and the referenced type itself must be
            // VALUE. A reference to another reference is therefore reported as not primitive
            // rather than followed further.
            if ("TYPE_REFERENCE".equals(pdavCat)) {
                IImplementationDataType referencedImplType = DataTypeUtils.resolveTypeReference(pdavCat, pdavType.getSwDataDefProps());
                if (referencedImplType == null) {
                    // An unresolvable reference is reported once and its category check is
                    // skipped.
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_ARG_VALUE_TYPE_UNRESOLVED(DataModelAccess.getASPath(portAPIOption.getSwcInternalBehavior()), DataModelAccess
                            .getASPath(portAPIOption.getPort()), getOrigin(pdav), ""));
                    continue;
                }
                // The referenced type must itself be VALUE. For example, a reference to a type of
                // category VALUE passes, while a reference to a structure or array type is
                // reported.
                if (!"VALUE".equals(DataTypeUtils.getCategoryOfImplementationDataType(referencedImplType))) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_ARG_VALUE_TYPE_REFERENCE_MUST_BE_OF_PRIMITIVE_TYPE(DataModelAccess.getASPath(portAPIOption
                            .getSwcInternalBehavior()), DataModelAccess.getASPath(portAPIOption.getPort()),
                            getOrigin(pdav), ""));
                }
            } else if (!"VALUE".equals(pdavCat)) {
                // Any category other than VALUE or TYPE_REFERENCE is reported, with the category
                // named in the status.
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_ARG_VALUE_TYPE_WITH_UNSUPPORTED_CATEGORY(DataModelAccess.getASPath(portAPIOption
                        .getSwcInternalBehavior()), DataModelAccess.getASPath(portAPIOption.getPort()), pdavCat,
                        getOrigin(pdav), ""));
            }
        }
        // Without a port the component consistency check is skipped. The take-address and argument
        // value checks below still run.
        if (portAPIOption.getPort() != null) {
            IAtomicSwComponentType atomicSwComponentType = portAPIOption.getSwcInternalBehavior().getAtomicSwComponentType();
            ISwComponentType c2 = portAPIOption.getPort().getSwComponentType();
            // The behavior's atomic component type must own the port itself.
            if (atomicSwComponentType != c2) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_API_OPTION_WITH_INCONSISTENT_SW_COMPONENT_TYPE(DataModelAccess
                        .getASPath(portAPIOption.getSwcInternalBehavior()), DataModelAccess.getASPath(atomicSwComponentType), DataModelAccess.getASPath(portAPIOption.getPort()),
                        DataModelAccess.getASPath(c2), getOrigin(portAPIOption), ""));
            }
        }
        // Enabling take address is reported only together with multiple instantiation support. A
        // single-instance behavior may enable it.
        if (portAPIOption.getEnableTakeAddress() && portAPIOption.getSwcInternalBehavior().getSupportsMultipleInstantiation()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED(DataModelAccess.getASPath(portAPIOption
                    .getSwcInternalBehavior()), getOrigin(portAPIOption), "[constr_2024]"));
        }
        // The P-port and client/server rule only applies when argument values exist, so an option
        // without values may sit on any port.
        if (!portAPIOption.getPortArgValues().isEmpty()) {
            // A missing port fails the instanceof test and is reported as not a P-port. The
            // short-circuit means getInterface() is only called on an actual P-port.
            if (!(portAPIOption.getPort() instanceof IPPortPrototype)
                    || !((portAPIOption.getPort().getInterface() instanceof IClientServerInterface))) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_DEFINED_ARGUMENT_VALUE_NOT_PPORT(DataModelAccess.getASPath(portAPIOption.getSwcInternalBehavior()),
                        DataModelAccess.getASPath(portAPIOption.getPort()), getOrigin(portAPIOption)));
            }
        }
    }

    /**
     * Verifies a Port defined argument value:
     * <ul>
     * <li>the init value specification matches the value type
     * </ul>
     * 
     * @param portDefinedArgumentValue
     *            the value to be verified to be of the given type
     * @param status
     *            the errors encountered during the verification
     */
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status) {
        // The value type may be missing here. That case is reported by verifyPortAPIOption as a
        // missing argument value type.
        checkInitValueSpecification(portDefinedArgumentValue.getValue(), portDefinedArgumentValue.getValueType(), status);
    }

    /**
     * Checks if all ports of the given NvBlockSwComponentType are supported port interfaces of this SW component type.
     * 
     * @param nvBlockSwComponentType
     *            the component type to be verified
     * @param status
     *            the errors encountered during the verification
     */
    public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status) {
        // only NV data, client/server and (on R-ports) mode switch interfaces are supported
        Map<String, ? extends IPortPrototype> ports = nvBlockSwComponentType.getPorts();
        for (IPortPrototype iPortPrototype : ports.values()) {
            // A P-port with a mode switch interface is reported, as is a port whose interface is
            // missing or of any other kind.
            if ((!(iPortPrototype.getInterface() instanceof INvDataInterface)) && (!(iPortPrototype.getInterface() instanceof IClientServerInterface))
                    && (!((iPortPrototype instanceof IRPortPrototype) && (iPortPrototype.getInterface() instanceof IModeSwitchInterface)))) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NOT_SUPPORTED_PORT_INTERFACES_BY_NVBLOCKSWCOMPONENTTYPE(DataModelAccess
                        .getASPath(iPortPrototype), DataModelAccess.getASPath(nvBlockSwComponentType)));
            }

        }
    }

    /**
     * Composition types take their own mappings. Atomic types take those of their internal
     * behavior. A component without an internal behavior falls back to its mappings as a parameter
     * component type, if it is one. Returns null when none of these applies.
     */
    private Set<? extends IDataTypeMappingSet> getDataTypeMapping(IPortPrototype port) {
        ISwComponentType swComponentType = port.getSwComponentType();
        Set<? extends IDataTypeMappingSet> dataTypeMappings = null;
        if (swComponentType instanceof ICompositionSwComponentType) {
            // Compositions hold their mappings directly rather than in an internal behavior.
            dataTypeMappings = ((ICompositionSwComponentType) swComponentType).getDataTypeMappings();
        } else {
            ISwcInternalBehavior internalBehavior = null;
            if (swComponentType instanceof IAtomicSwComponentType) {
                internalBehavior = ((IAtomicSwComponentType) swComponentType).getInternalBehavior();
            }
            if (internalBehavior != null) {
                dataTypeMappings = internalBehavior.getDataTypeMappings();
            } else if (swComponentType instanceof IParameterSwComponentType) {
                // Used only when the component has no internal behavior.
                dataTypeMappings = ((IParameterSwComponentType) swComponentType).getDataTypeMappings();
            }
        }
        return dataTypeMappings;
    }

    /**
     * Returns null for a null runnable, so callers must handle a null set.
     */
    private Set<? extends IDataTypeMappingSet> getDataTypeMapping(IRunnableEntity runnableEntity) {
        if (runnableEntity != null) {
            // The mappings come from the internal behavior that owns the runnable.
            return runnableEntity.getSwcInternalBehavior().getDataTypeMappings();
        }
        return null;
    }

    /**
     * The order of these checks sets the precedence when an access has more than one role: read
     * access wins over receive points, then send point, write access and local variables. Returns
     * null when the access is in none of these roles.
     */
    private IRunnableEntity getRunnableEntityOfVariableAccess(IVariableAccess variableAccess) {
        if (variableAccess.getRunnableEntityOfDataReadAccess() != null) {
            return variableAccess.getRunnableEntityOfDataReadAccess();
        }
        if (variableAccess.getRunnableEntityOfDataReceivePointByArgument() != null) {
            return variableAccess.getRunnableEntityOfDataReceivePointByArgument();
        }
        if (variableAccess.getRunnableEntityOfDataReceivePointByValue() != null) {
            return variableAccess.getRunnableEntityOfDataReceivePointByValue();
        }
        if (variableAccess.getRunnableEntityOfDataSendPoint() != null) {
            return variableAccess.getRunnableEntityOfDataSendPoint();
        }
        if (variableAccess.getRunnableEntityOfDataWriteAccess() != null) {
            return variableAccess.getRunnableEntityOfDataWriteAccess();
        }
        if (variableAccess.getRunnableEntityOfReadLocalVariable() != null) {
            return variableAccess.getRunnableEntityOfReadLocalVariable();
        }
        if (variableAccess.getRunnableEntityOfWrittenLocalVariable() != null) {
            return variableAccess.getRunnableEntityOfWrittenLocalVariable();
        }
        // No role matched, so the access belongs to no runnable.
        return null;
    }

}
