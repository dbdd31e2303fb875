package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;

public class SystemDescriptionVerifier extends AbstractVerifier
{

    /**
     * Checks a variable access in the DATA-READ-ACCESS role, which is implicit reception. The port
     * must be a required sender-receiver or NV data port of the runnable's own component type. The
     * element must not be queued, and it must not have update enabled in a non-queued receiver com
     * spec.
     */
    private void verifyVariableAccessInDataReadAccess(final IVariableAccess variableAccess, final IPortPrototype portPrototype,
            final APIOperationStatus status) {
        IAutosarDataPrototype dataPrototype = variableAccess.getAccessedVariable().getAutosarVariable().getAutosarDataPrototype();
        if (portPrototype instanceof IAbstractRequiredPortPrototype) {
            IPortInterface portInterface = portPrototype.getInterface();
            if(!(portInterface instanceof ISenderReceiverInterface) && !(portInterface instanceof INvDataInterface)) {
                // A wrong interface type is reported, but the remaining checks still run on the
                // same port.
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE(DataModelAccess.getASPath(variableAccess), "DATA-READ-ACCESS", DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(portInterface), getOrigin(variableAccess), "[constr_2002]"));
            }

            // 2) applied on portPrototype
            if (variableAccess.getRunnableEntityOfDataReadAccess().getSwcInternalBehavior().getAtomicSwComponentType() != portPrototype.getSwComponentType()) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("DATA-READ-ACCESS", DataModelAccess.getASPath(variableAccess), "R-PORT-PROTOTYPE", DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(variableAccess.getRunnableEntityOfDataReadAccess().getSwcInternalBehavior().getAtomicSwComponentType()), getOrigin(variableAccess), ""));
            }

            if (dataPrototype instanceof IVariableDataPrototype) {
                IVariableDataPrototype vdp = (IVariableDataPrototype) dataPrototype;
                for (IRPortComSpec rPortComSpec : ((IAbstractRequiredPortPrototype) portPrototype).getRequiredComSpecs()) {
                    if (rPortComSpec instanceof INonqueuedReceiverComSpec) {
                        INonqueuedReceiverComSpec nonQueuedRecComSpec = (INonqueuedReceiverComSpec) rPortComSpec;
                        // Data elements are compared by identity. Every matching non-queued
                        // receiver com spec with update enabled is reported, so duplicates give
                        // more than one report.
                        if (nonQueuedRecComSpec.getDataElement() == vdp && nonQueuedRecComSpec.getEnableUpdate()) {
                            status.addStatus(RteSystemDescriptionVerifierOperationStatus.NON_QUEUED_RCOMSPEC_IS_IMPLICIT_AND_HAS_UPDATE_ENABLED(DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(vdp), getOrigin(variableAccess), "[constr_1103]"));
                        }
                    }
                }
            }

        } else {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_MUST_REFER_TO_RPORTPROTOTYPE(DataModelAccess.getASPath(variableAccess), getOrigin(variableAccess), "[constr_2002]"));
        }

        // Runs even when the port is not a required port, so one access can get both a port-type
        // report and this queued-data report. The port named in the message comes from the
        // accessed variable, not from the portPrototype argument.
        if (dataPrototype instanceof IVariableDataPrototype && DataTypeUtils.isVariableDataPrototypeQueued(dataPrototype, getDataTypeMapping(variableAccess.getRunnableEntityOfDataReadAccess()))) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_FOR_QUEUED_DATA(DataModelAccess.getASPath(variableAccess), DataModelAccess.getASPath(variableAccess.getAccessedVariable().getAutosarVariable().getPortPrototype()), DataModelAccess.getASPath(dataPrototype), getOrigin(variableAccess.getAccessedVariable().getAutosarVariable()), "[constr_2020]"));
        }
    }

    /**
     * Checks a variable access in the DATA-RECEIVE-POINT role. The port must be a required port
     * with a sender-receiver or NV data interface, and it must belong to the component type of the
     * aggregating runnable.
     */
    private void verifyVariableAccessInDataReceivePoint(final IVariableAccess variableAccess, final IPortPrototype portPrototype, final APIOperationStatus status) {
        // 1) applied on portInterface
        if (portPrototype instanceof IAbstractRequiredPortPrototype) {
            IPortInterface portInterface = portPrototype.getInterface();
            if (portInterface instanceof ISenderReceiverInterface || portInterface instanceof INvDataInterface) {
                // ok
            } else {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE(DataModelAccess.getASPath(variableAccess), "DATA-RECEIVE-POINT", DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(portInterface), getOrigin(portPrototype), "[constr_2005]"));
            }

            // 2) applied on portPrototype
            IRunnableEntity runnable = variableAccess.getRunnableEntityOfDataReceivePointByValue() != null ? variableAccess.getRunnableEntityOfDataReceivePointByValue() : variableAccess.getRunnableEntityOfDataReceivePointByArgument();
            // The runnable is taken from the by-value role when that is set, and from the
            // by-argument role otherwise. This step requires the access to be aggregated by one of
            // the two, since runnable is dereferenced right away.
            if (runnable.getSwcInternalBehavior().getAtomicSwComponentType() != portPrototype.getSwComponentType()) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("DATA-RECEIVE-POINT", DataModelAccess.getASPath(variableAccess), "R-PORT-PROTOTYPE", DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(runnable.getSwcInternalBehavior().getAtomicSwComponentType()), getOrigin(variableAccess), ""));
            }
            // Queued data, non-primitive types and a KEEP invalidation policy are only rejected
            // for receive by value. Receive by argument skips these checks.
            if (variableAccess.getRunnableEntityOfDataReceivePointByValue() != null) {
                IVariableInAtomicSWCTypeInstanceRef autosarVariable = variableAccess.getAccessedVariable().getAutosarVariable();
                if (autosarVariable.getAutosarDataPrototype() instanceof IVariableDataPrototype) {
                    IVariableDataPrototype variable = ((IVariableDataPrototype) autosarVariable.getAutosarDataPrototype());
                    if (DataTypeUtils.isVariableDataPrototypeQueued(variable, getDataTypeMapping(runnable))) {
                        status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_QUEUED_DATA(DataModelAccess.getASPath(variableAccess), DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(variable), getOrigin(autosarVariable), "[SWS_Rte_07638]"));
                    }

                    if (!DataTypeUtils.isPrimitiveDataType(variable.getType())) {
                        status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_COMPLEX_DATA(DataModelAccess.getASPath(variableAccess), DataModelAccess.getASPath(variable), getOrigin(autosarVariable), ""));
                    }

                    IInvalidationPolicy policy = DataTypeUtils.getInvalidationPolicyForVariableDataPrototype(variable);
                    // A data element without an invalidation policy passes this check.
                    if (policy != null && HandleInvalidEnum.KEEP.equals(policy.getHandleInvalid())) {
                        status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_WITH_INVALIDATION(DataModelAccess.getASPath(variableAccess), DataModelAccess.getASPath(variable), getOrigin(autosarVariable), ""));
                    }

                }
            }
        } else {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_MUST_REFER_TO_RPORTPROTOTYPE(DataModelAccess.getASPath(variableAccess), getOrigin(variableAccess), "[constr_2005]"));
        }

    }

    /**
     * Checks one wait point against its trigger event. Every violation is added to status instead
     * of stopping at the first.
     */
    public void verifyWaitPoint(final IWaitPoint waitPoint, final APIOperationStatus status) {
        IRTEEvent trigger = waitPoint.getTrigger();

        // Component types are compared by identity. The wait point's runnable and the trigger must
        // come from the same atomic component type.
        if (waitPoint.getRunnableEntity().getSwcInternalBehavior().getAtomicSwComponentType() != trigger.getSwcInternalBehavior().getAtomicSwComponentType()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("WAIT-POINT", DataModelAccess.getASPath(waitPoint), "RTE-EVENT", DataModelAccess.getASPath(trigger), DataModelAccess.getASPath(waitPoint.getRunnableEntity().getSwcInternalBehavior().getAtomicSwComponentType()), getOrigin(waitPoint), ""));
        }

        // Only these four event types may unblock a wait point. Any other trigger is reported
        // here. The checks below still run only for the matching event types, so one wrong trigger
        // gets a single report.
        if (trigger instanceof IDataReceivedEvent || trigger instanceof IDataSendCompletedEvent || trigger instanceof IModeSwitchedAckEvent || trigger instanceof IAsynchronousServerCallReturnsEvent) {
            // ok
        } else {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.WRONG_EVENT_TYPE_FOR_UNBLOCKING_WAIT_POINT(DataModelAccess.getASPath(trigger), DataModelAccess.getASPath(waitPoint), getOrigin(waitPoint), "[constr_1091]"));
        }

        if(trigger instanceof IDataReceivedEvent) {
            final IDataReceivedEvent dataReceivedEvent = (IDataReceivedEvent)trigger;
            // Whether the data is queued is decided with the data type mappings of the internal
            // behavior that owns the event, not the one that owns the wait point.
            if(!DataTypeUtils.isVariableDataPrototypeQueued(dataReceivedEvent.getData().getTargetDataElement()
                    ,dataReceivedEvent.getSwcInternalBehavior().getDataTypeMappings())) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.WAIT_POINT_FOR_NONQUEUED_COMMUNICATION(DataModelAccess.getASPath(waitPoint),
                        DataModelAccess.getASPath(dataReceivedEvent), getOrigin(dataReceivedEvent), "[constr_2021]"));
            }

            // An event that unblocks a wait point must not also start a runnable. The same rule is
            // applied below to the other event types.
            if (dataReceivedEvent.getStartOnEvent() != null) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.WAITPOINT_EVENT_TRIGGERS_RUNNABLE_ENTITY(DataModelAccess.getASPath(dataReceivedEvent.getStartOnEvent()), DataModelAccess.getASPath(waitPoint), DataModelAccess.getASPath(dataReceivedEvent), getOrigin(waitPoint.getTrigger()), "[SWS_Rte_01313]"));
            }
        }

        if(trigger instanceof IDataSendCompletedEvent){
            IDataSendCompletedEvent dataSendComplEvt = (IDataSendCompletedEvent)trigger;
            if(dataSendComplEvt.getStartOnEvent() != null){
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.WAITPOINT_EVENT_TRIGGERS_RUNNABLE_ENTITY(DataModelAccess.getASPath(dataSendComplEvt.getStartOnEvent()), DataModelAccess.getASPath(waitPoint), DataModelAccess.getASPath(dataSendComplEvt), getOrigin(trigger), "[SWS_Rte_01287]"));
            }
        }

        if(trigger instanceof IAsynchronousServerCallReturnsEvent){
            IAsynchronousServerCallReturnsEvent asyncSrvCallRetEvt = (IAsynchronousServerCallReturnsEvent)trigger;
            // The event source of the asynchronous server call must belong to the same runnable
            // that owns the wait point.
            if (asyncSrvCallRetEvt.getEventSource().getRunnableEntity() != waitPoint.getRunnableEntity()) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.ASYNCH_SERVER_CALL_RESULT_AND_WAIT_POINT_AGGREGATED_BY_DIFFERENT_RUNNABLE_ENTITIES(DataModelAccess.getASPath(waitPoint.getRunnableEntity()), DataModelAccess.getASPath(waitPoint), DataModelAccess.getASPath(asyncSrvCallRetEvt), DataModelAccess.getASPath(asyncSrvCallRetEvt.getEventSource()), DataModelAccess.getASPath(asyncSrvCallRetEvt.getEventSource()), getOrigin(waitPoint), "[constr_2030]"));
            }
            if(asyncSrvCallRetEvt.getStartOnEvent() != null){
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.WAITPOINT_EVENT_TRIGGERS_RUNNABLE_ENTITY(DataModelAccess.getASPath(asyncSrvCallRetEvt.getStartOnEvent()), DataModelAccess.getASPath(waitPoint), DataModelAccess.getASPath(asyncSrvCallRetEvt), getOrigin(waitPoint.getTrigger()), "[SWS_Rte_01312]"));
            }
        }

        // the first matching sender com spec must have a transmission acknowledge timeout equal to the wait point's
        if(trigger instanceof IDataSendCompletedEvent){
            IDataSendCompletedEvent sendCompletedEvent = (IDataSendCompletedEvent)trigger;
            Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort = getVariableDataPrototypeInPort(sendCompletedEvent.getEventSource().getAccessedVariable());
            // Skips the timeout check when the accessed variable cannot be resolved to a data
            // element in a port, or when that port is not a provided port.
            if(vdpInPort != null && vdpInPort.getLast() instanceof IAbstractProvidedPortPrototype) {
                for(IPPortComSpec comSpec : ((IAbstractProvidedPortPrototype)vdpInPort.getLast()).getProvidedComSpecs()) {
                    if(comSpec instanceof ISenderComSpec
                            && vdpInPort.getFirst().equals(((ISenderComSpec)comSpec).getDataElement())) {

                        // A sender com spec without a transmission acknowledge counts as a
                        // mismatch, the same as a differing timeout.
                        if(((ISenderComSpec)comSpec).getTransmissionAcknowledge() == null
                                || ((ISenderComSpec)comSpec).getTransmissionAcknowledge().getTimeout() != waitPoint.getTimeout()) {

                            status.addStatus(RteSystemDescriptionVerifierOperationStatus.TIMEOUT_OF_DATA_SEND_EVENT_AND_WAITPOINT_NOT_EQUAL(DataModelAccess.getASPath(waitPoint), DataModelAccess.getASPath(sendCompletedEvent), getOrigin(comSpec), "[constr_2033]"));
                            // Stops after the first failing com spec, so at most one timeout
                            // report is added per wait point. A com spec for the same data element
                            // whose timeout already matches does not end the search; later
                            // matching com specs are still checked.
                            break;
                        }
                    }
                }
            }
        }

        if(trigger instanceof IModeSwitchedAckEvent){
            IModeSwitchedAckEvent modeSwitchedAckEvent = (IModeSwitchedAckEvent)trigger;
            IAbstractProvidedPortPrototype portPrototype = modeSwitchedAckEvent.getEventSource().getModeGroup().getContextPPort();
            // When the mode group has no context P-port, the timeout check is skipped without a
            // report.
            if(portPrototype != null) {
                for(IPPortComSpec comSpec : portPrototype.getProvidedComSpecs()) {
                    if(comSpec instanceof IModeSwitchSenderComSpec) {

                        // Every mode switch sender com spec on the context P-port is compared,
                        // whichever mode group it refers to. A missing mode switched ack counts as
                        // a mismatch. The break limits this to one report per wait point.
                        if(((IModeSwitchSenderComSpec)comSpec).getModeSwitchedAck() == null
                                || ((IModeSwitchSenderComSpec)comSpec).getModeSwitchedAck().getTimeout() != waitPoint.getTimeout()) {

                            status.addStatus(RteSystemDescriptionVerifierOperationStatus.TIMEOUT_OF_MODE_SWITCHED_ACK_EVENT_AND_WAITPOINT_NOT_EQUAL(DataModelAccess.getASPath(waitPoint), DataModelAccess.getASPath(modeSwitchedAckEvent), getOrigin(comSpec), "[constr_4012]"));
                            break;
                        }
                    }
                }
            }
        }
    }

}
