package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Implementation for the system description verifier.
 * 
 */
public class SystemDescriptionVerifier extends AbstractVerifier {


    /**
     * Verify that the given port interface mapping is valid for the given two port interfaces sender and receiver port interfaces.
     * 
     * @param portInterfaceMapping
     *            The port interface mapping which is verified.
     * @param connector
     *            The sw connector which refers to the port prototypes. Used for error messages.
     * @param portInterface1
     *            One port interface.
     * @param portInterface2
     *            The other port interface.
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyPortInterfaceMappingForTwoPortInterfaces(IPortInterfaceMapping portInterfaceMapping, ISwConnector connector,
            IPortInterface portInterface1, IPortInterface portInterface2, APIOperationStatus status) {
        // A port interface mapping is optional on a connector. Without one there is nothing to
        // check and no status is added.
        if (portInterfaceMapping != null) {
            // Both stay null when the mapping is none of the four kinds handled below, or when its
            // mapping set is empty.
            IEntity f = null;
            IEntity s = null;
            if (portInterfaceMapping instanceof IClientServerInterfaceMapping) {
                // The operation mappings are read as a non-empty set when present. Only emptiness
                // is guarded, not null.
                Set<? extends IClientServerOperationMapping> operationMappings = ((IClientServerInterfaceMapping) portInterfaceMapping)
                        .getOperationMappings();
                // @formatter:off
                // The list of operation mappings might be empty if the client/server interface mapping is still incomplete.
                // @formatter:on
                if (!operationMappings.isEmpty()) {
                    // Only the first operation mapping sets the interface pair. The other entries
                    // in the set are not looked at, so a set mixing operations from different
                    // interfaces is judged by whichever element the iterator returns first.
                    IClientServerOperationMapping operationMapping = operationMappings.iterator().next();
                    f = operationMapping.getFirstOperation().getClientServerInterface();
                    s = operationMapping.getSecondOperation().getClientServerInterface();
                }
            } else if (portInterfaceMapping instanceof IModeInterfaceMapping) {
                // Unlike the other mapping kinds, a mode interface mapping holds a single mode
                // mapping. There is no emptiness guard, and both mode groups are dereferenced
                // directly.
                IModeDeclarationGroupPrototypeMapping modeMapping = ((IModeInterfaceMapping) portInterfaceMapping).getModeMapping();
                f = modeMapping.getFirstModeGroup().getModeSwitchInterface();
                s = modeMapping.getSecondModeGroup().getModeSwitchInterface();
            } else if (portInterfaceMapping instanceof IVariableAndParameterInterfaceMapping) {
                // The data mappings are read as a set. Only emptiness is guarded, not null.
                Set<? extends IDataPrototypeMapping> dataMappings = ((IVariableAndParameterInterfaceMapping) portInterfaceMapping).getDataMappings();
                // @formatter:off
                // The set of data prototype mappings might be empty if the interface mapping is still incomplete.
                // @formatter:on
                if (!dataMappings.isEmpty()) {
                    // As with operation mappings, only the first data prototype mapping decides
                    // which two interfaces this mapping joins.
                    IDataPrototypeMapping dataMapping = dataMappings.iterator().next();
                    // This mapping kind covers both variable and parameter data prototypes. The
                    // owning interface of each side is looked up through DataTypeUtils instead of
                    // a getter on the prototype.
                    f = DataTypeUtils.getDataInterfaceOfDataElement(dataMapping.getFirstDataPrototype());
                    s = DataTypeUtils.getDataInterfaceOfDataElement(dataMapping.getSecondDataPrototype());
                }
            } else if (portInterfaceMapping instanceof ITriggerInterfaceMapping) {
                // The trigger mappings are read as a set. Only emptiness is guarded, not null.
                Set<? extends ITriggerMapping> triggerMappings = ((ITriggerInterfaceMapping) portInterfaceMapping).getTriggerMappings();
                // @formatter:off
                // The set of trigger mappings might be empty if the interface mapping is still incomplete.
                // @formatter:on
                if (!triggerMappings.isEmpty()) {
                    // Only the first trigger mapping decides which two interfaces this mapping
                    // joins.
                    ITriggerMapping triggerMapping = triggerMappings.iterator().next();
                    f = triggerMapping.getFirstTrigger().getTriggerInterface();
                    s = triggerMapping.getSecondTrigger().getTriggerInterface();
                }
            }

            // check if the portInterfaceMapping defines a mapping for the port interfaces portInterface1
            // and portInterface2 of the two connecting ports, in either order.
            if ((portInterface1 != f || portInterface2 != s) && (portInterface1 != s || portInterface2 != f)) // [constr_1151]
            {
                // The mapping is reported unless it joins exactly these two interfaces, in either
                // order. The comparison is by reference, so an equal but distinct interface object
                // counts as a mismatch. If f or s is still null (unknown mapping kind or an empty
                // mapping set), the check fails for any non-null port interface, and an empty
                // string stands in for the missing path in the message.
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_INTERFACE_MAPPING_NOT_APPLICABLE_FOR_SW_CONNECTOR(
                        DataModelAccess.getASPath(portInterfaceMapping), DataModelAccess.getASPath(connector), DataModelAccess.getASPath(portInterface1),
                        DataModelAccess.getASPath(portInterface2), f != null ? DataModelAccess.getASPath(f) : "",
                        s != null ? DataModelAccess.getASPath(s) : "", getOrigin(portInterfaceMapping), "[constr_1151]")); //$NON-NLS-1$
            }
        }
    }

    /**
     * Verifies if the given port prototype has more than one com spec with same data element, operation etc.
     * and that its sender/receiver interface has no queued data elements.
     * 
     * @param prPortPrototype
     *            the provide-require port prototype to be verified
     * @param status
     *            The output parameter which holds the results of the verification
     */
    public void verifyPRPortPrototype(IPRPortPrototype prPortPrototype, APIOperationStatus status) {
        // The duplicate com spec checks run for every PR port, whatever its interface kind. The
        // queued-element rule below applies only to sender/receiver interfaces.
        verifyAllMultipleComSpecPRPortPrototype(prPortPrototype, status);
        IPortInterface portInterface = prPortPrototype.getInterface();
        if (portInterface instanceof ISenderReceiverInterface) { // [constr_1200]
            ISenderReceiverInterface srIf = (ISenderReceiverInterface) portInterface;
            for (IVariableDataPrototype vdp : srIf.getDataElements().values()) {
                // Whether an element is queued is judged with the data type mapping that applies
                // to this PR port. Each queued element adds its own status, so a single interface
                // can produce several reports.
                if (DataTypeUtils.isVariableDataPrototypeQueued(vdp, getDataTypeMapping(prPortPrototype))) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.PRPORT_QUEUED_SR_DATAELEMENT(DataModelAccess.getASPath(prPortPrototype),
                            DataModelAccess.getASPath(vdp), DataModelAccess.getASPath(srIf), getOrigin(prPortPrototype), "[constr_1200]")); //$NON-NLS-1$
                }
            }
        }
    }


    /**
     * Verifies if the given port prototype and it's port interface and the owning swc
     * 
     * @param pPortPrototype
     *            the provide port prototype to be verified
     * @param status
     *            The output parameter which holds the results of the verification
     */
    public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
        // The duplicate com spec checks run first and do not depend on the ownership rule below.
        verifyAllMultipleComSpecPPortPrototype(pPortPrototype, status);
        IPortInterface iface = pPortPrototype.getInterface();
        ISwComponentType swcType = pPortPrototype.getSwComponentType();
        // A P port typed by a parameter interface may only belong to a composition or a parameter
        // software component type. A null owner fails both instanceof tests and is reported as
        // well.
        if (iface instanceof IParameterInterface && !(swcType instanceof ICompositionSwComponentType) && !(swcType instanceof IParameterSwComponentType)) // [constr_1137]
        {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.PARAMETER_PPORT_PROTOTYPE_NOT_OWNED_BY_COMPOSITION_OR_PARAMETER_SW_COMPONENT_TYPE(
                    DataModelAccess.getASPath(swcType), DataModelAccess.getASPath(pPortPrototype), DataModelAccess.getASPath(iface), getOrigin(pPortPrototype),
                    "[constr_1137]")); //$NON-NLS-1$
        }
    }


    /**
     * Verifies if the given provided port prototype has more than one provide communication specifications for a communication primitive
     * e.g send , server, read, write etc. or for any operation of an client/server interface or datapototype of an sender/receiver interface,
     * or mode access points of a modeswitch interface.
     * 
     * @param pPortPrototype
     *            the provide port prototype to be verified
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyAllMultipleComSpecPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status)
    {
        // The prefix only labels the port kind in the message text. It has no effect on what is
        // checked.
        verifyMultipleSenderComSpecPPortPrototype(pPortPrototype, "P-PORT", status); //$NON-NLS-1$
        verifyMultipleServerComSpecPPortPrototype(pPortPrototype, "P-PORT", status); //$NON-NLS-1$
        verifyMultipleNvProvideComSpecPPortPrototype(pPortPrototype, "P-PORT", status); //$NON-NLS-1$
        verifyMultipleParameterProvideComSpecPPortPrototype(pPortPrototype, "P-PORT", status); //$NON-NLS-1$
        verifyMultipleModeSwitchSenderComSpecPPortPrototype(pPortPrototype, "P-PORT", status); //$NON-NLS-1$
    }

    /**
     * Verifies if the given provide-require port prototype has more than one provide-require communication specifications for a communication
     * primitive e.g. send, server, read, write etc. or for any operation of an client/server interface or datapototype of an sender/receiver interface.
     * 
     * @param prPortPrototype
     *            the provide-require port prototype to be verified
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyAllMultipleComSpecPRPortPrototype(IPRPortPrototype prPortPrototype, APIOperationStatus status)
    {
        // A PR port is both provided and required, so it gets every provided-side and every
        // required-side duplicate check. The "PR-PORT" prefix lets the messages tell it apart from
        // a plain P or R port.
        verifyMultipleSenderComSpecPPortPrototype(prPortPrototype, "PR-PORT", status); //$NON-NLS-1$
        verifyMultipleServerComSpecPPortPrototype(prPortPrototype, "PR-PORT", status); //$NON-NLS-1$
        verifyMultipleNvProvideComSpecPPortPrototype(prPortPrototype, "PR-PORT", status); //$NON-NLS-1$
        verifyMultipleParameterProvideComSpecPPortPrototype(prPortPrototype, "PR-PORT", status); //$NON-NLS-1$
        verifyMultipleModeSwitchSenderComSpecPPortPrototype(prPortPrototype, "PR-PORT", status); //$NON-NLS-1$
        // same for R-PORT-PROTOTYPE part:
        verifyMultipleReceiverComSpecRPortPrototype(prPortPrototype, "PR-PORT", status); //$NON-NLS-1$
        verifyMultipleClientComSpecRPortPrototype(prPortPrototype, "PR-PORT", status);  //$NON-NLS-1$
        verifyMultipleNvRequireComSpecRPortPrototype(prPortPrototype, "PR-PORT", status);  //$NON-NLS-1$
        verifyMultipleParameterRequireComSpecRPortPrototype(prPortPrototype, "PR-PORT", status); //$NON-NLS-1$
        verifyMultipleModeSwitchReceiverComSpecRPortPrototype(prPortPrototype, "PR-PORT", status);  //$NON-NLS-1$
    }

    /**
     * verifies mode switch sender com specs
     * 
     * @param pPortPrototype
     *            port prototype to be verified
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleModeSwitchSenderComSpecPPortPrototype(IAbstractProvidedPortPrototype pPortPrototype, String prefix, APIOperationStatus status) {
        // Here every mode switch sender com spec counts, whatever mode group it refers to. Two com
        // specs for different groups are still reported. The check adds at most one status per
        // port, and its message names no element.
        if (pPortPrototype.getProvidedComSpecs().stream().filter(item -> item instanceof IModeSwitchSenderComSpec).count() > 1) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_MODE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                    DataModelAccess.getASPath(pPortPrototype), "SENDER")); //$NON-NLS-1$
        }
    }

    /**
     * verifies data element in the accociated variable data prototype (sender- receiver interface) of multiple sender comspecs
     * 
     * @param pPortPrototype
     *            port prototype to be verified
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleSenderComSpecPPortPrototype(IAbstractProvidedPortPrototype pPortPrototype, String prefix, APIOperationStatus status) {
        // Set.add returns false for an element already seen, so every repeat after the first is
        // reported. For example, com specs for A, B, A, A give two reports, both for A. The set is
        // scoped to one port, so the same data element on different ports is not a duplicate. Two
        // com specs with a null data element also count as duplicates, because the set accepts
        // null.
        Set<IAutosarDataPrototype> set = new LinkedHashSet<>();
        for (IPPortComSpec ipPCS : pPortPrototype.getProvidedComSpecs()) {
            if (ipPCS instanceof ISenderComSpec) {
                ISenderComSpec sComSpec = (ISenderComSpec) ipPCS;
                IAutosarDataPrototype dataElement = sComSpec.getDataElement();
                if (!set.add(dataElement)) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                            DataModelAccess.getASPath(pPortPrototype), "DATA-ELEMENT", DataModelAccess.getASPath(dataElement))); //$NON-NLS-1$
                }
            }
        }
    }


    /**
     * verifies operation in the associated client-server interface of multiple server comspecs
     * 
     * @param pPortPrototype
     *            port prototype to be verified
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleServerComSpecPPortPrototype(IAbstractProvidedPortPrototype pPortPrototype, String prefix, APIOperationStatus status) {
        // Same duplicate rule as for sender com specs, keyed on the operation. Each repeat of an
        // operation on this port adds its own status.
        Set<IClientServerOperation> set = new LinkedHashSet<>();
        for (IPPortComSpec ipPCS : pPortPrototype.getProvidedComSpecs()) {
            if (ipPCS instanceof IServerComSpec) {
                IServerComSpec sComSpec = (IServerComSpec) ipPCS;
                IClientServerOperation operation = sComSpec.getOperation();
                if (!set.add(operation)) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                            DataModelAccess.getASPath(pPortPrototype), "OPERATION", DataModelAccess.getASPath(operation))); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * verifies object (variable) of multiple nv provide comspec
     * 
     * @param pPortPrototype
     *            port prototype to be verified
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleNvProvideComSpecPPortPrototype(IAbstractProvidedPortPrototype pPortPrototype, String prefix, APIOperationStatus status) {
        // Same duplicate rule, keyed on the NV variable. One status is added per repeated
        // occurrence.
        Set<IVariableDataPrototype> set = new LinkedHashSet<>();
        for (IPPortComSpec ipPCS : pPortPrototype.getProvidedComSpecs()) {
            if (ipPCS instanceof INvProvideComSpec) {
                INvProvideComSpec nvComSpec = (INvProvideComSpec) ipPCS;
                IVariableDataPrototype variable = nvComSpec.getVariable();
                if (!set.add(variable)) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                            DataModelAccess.getASPath(pPortPrototype), "VARIABLE", DataModelAccess.getASPath(variable))); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * verifies object (parameteter) of multiple parameter provide comspec
     * 
     * @param pPortPrototype
     *            port prototype to be verified
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleParameterProvideComSpecPPortPrototype(IAbstractProvidedPortPrototype pPortPrototype, String prefix, APIOperationStatus status) {
        // Same duplicate rule, keyed on the provided parameter. One status is added per repeated
        // occurrence.
        Set<IParameterDataPrototype> set = new LinkedHashSet<>();
        for (IPPortComSpec ipPCS : pPortPrototype.getProvidedComSpecs()) {
            if (ipPCS instanceof IParameterProvideComSpec) {
                IParameterProvideComSpec parComSpec = (IParameterProvideComSpec) ipPCS;
                IParameterDataPrototype parameter = parComSpec.getParameter();
                if (!set.add(parameter)) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                            DataModelAccess.getASPath(pPortPrototype), "PARAMETER", DataModelAccess.getASPath(parameter))); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Verifies the require communication specs of the given RPortPrototype.
     * 
     * @param rPortPrototype
     *            The RPortPrototype to be verified
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleComSpecRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
        // An R port gets only the required-side checks, each labelled "R-PORT".
        verifyMultipleReceiverComSpecRPortPrototype(rPortPrototype, "R-PORT", status); //$NON-NLS-1$
        verifyMultipleClientComSpecRPortPrototype(rPortPrototype, "R-PORT", status); //$NON-NLS-1$
        verifyMultipleNvRequireComSpecRPortPrototype(rPortPrototype, "R-PORT", status); //$NON-NLS-1$
        verifyMultipleParameterRequireComSpecRPortPrototype(rPortPrototype, "R-PORT", status); //$NON-NLS-1$
        verifyMultipleModeSwitchReceiverComSpecRPortPrototype(rPortPrototype, "R-PORT", status); //$NON-NLS-1$    
    }

    /**
     * verifies that there is at most one mode switch receiver comspec
     * 
     * @param rPortPrototype
     *            r-port prototype to verify
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleModeSwitchReceiverComSpecRPortPrototype(IAbstractRequiredPortPrototype rPortPrototype, String prefix, APIOperationStatus status) {
        // Like the sender side, this counts every mode switch receiver com spec regardless of mode
        // group, and it reports at most once per port.
        if (rPortPrototype.getRequiredComSpecs().stream().filter(item -> item instanceof IModeSwitchReceiverComSpec).count() > 1) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_MODE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                    DataModelAccess.getASPath(rPortPrototype), "RECEIVER")); //$NON-NLS-1$
        }
    }

    /**
     * verifies object (data element) of multiple receiver comspecs
     * 
     * @param rPortPrototype
     *            r-port prototype to verify
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleReceiverComSpecRPortPrototype(IAbstractRequiredPortPrototype rPortPrototype, String prefix, APIOperationStatus status) {
        // Same duplicate rule on the required side, keyed on the received data element.
        Set<IAutosarDataPrototype> set = new LinkedHashSet<>();
        for (IRPortComSpec irPCS : rPortPrototype.getRequiredComSpecs()) {
            if (irPCS instanceof IReceiverComSpec) {
                IReceiverComSpec rComSpec = (IReceiverComSpec) irPCS;
                IAutosarDataPrototype dataElement = rComSpec.getDataElement();
                if (!set.add(dataElement)) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                            DataModelAccess.getASPath(rPortPrototype), "DATA-ELEMENT", DataModelAccess.getASPath(dataElement))); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * verifies a object (operation) of multiple client comspecs
     * 
     * @param rPortPrototype
     *            r-port prototype to verify
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleClientComSpecRPortPrototype(IAbstractRequiredPortPrototype rPortPrototype, String prefix, APIOperationStatus status) {
        // Same duplicate rule on the required side, keyed on the client operation.
        Set<IClientServerOperation> set = new LinkedHashSet<>();
        for (IRPortComSpec irPCS : rPortPrototype.getRequiredComSpecs()) {
            if (irPCS instanceof IClientComSpec) {
                IClientComSpec cComSpec = (IClientComSpec) irPCS;
                IClientServerOperation operation = cComSpec.getOperation();
                if (!set.add(operation)) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                            DataModelAccess.getASPath(rPortPrototype), "OPERATION", DataModelAccess.getASPath(operation))); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * verifies an object (variable) of multiple nv require comspecs
     * 
     * @param rPortPrototype
     *            r-port prototype to verify
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleNvRequireComSpecRPortPrototype(IAbstractRequiredPortPrototype rPortPrototype, String prefix, APIOperationStatus status) {
        // Same duplicate rule on the required side, keyed on the required NV variable.
        Set<IVariableDataPrototype> set = new LinkedHashSet<>();
        for (IRPortComSpec irPCS : rPortPrototype.getRequiredComSpecs()) {
            if (irPCS instanceof INvRequireComSpec) {
                INvRequireComSpec nvCompSpec = (INvRequireComSpec) irPCS;
                IVariableDataPrototype variable = nvCompSpec.getVariable();
                if (!set.add(variable)) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                            DataModelAccess.getASPath(rPortPrototype), "VARIABLE", DataModelAccess.getASPath(variable))); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * verifies object (parameter) of multiple parameter require comspecs
     * 
     * @param rPortPrototype
     *            r-port prototype to verify
     * @param prefix
     *            message prefix
     * @param status
     *            The output parameter which holds the results of the verification
     */
    private void verifyMultipleParameterRequireComSpecRPortPrototype(IAbstractRequiredPortPrototype rPortPrototype, String prefix, APIOperationStatus status) {
        // Same duplicate rule on the required side, keyed on the required parameter.
        Set<IParameterDataPrototype> set = new LinkedHashSet<>();
        for (IRPortComSpec irPCS : rPortPrototype.getRequiredComSpecs()) {
            if (irPCS instanceof IParameterRequireComSpec) {
                IParameterRequireComSpec parCompSpec = (IParameterRequireComSpec) irPCS;
                IParameterDataPrototype parameter = parCompSpec.getParameter();
                if (!set.add(parameter)) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE(prefix,
                            DataModelAccess.getASPath(rPortPrototype), "PARAMETER", DataModelAccess.getASPath(parameter))); //$NON-NLS-1$
                }
            }
        }
    }

    /**
     * Verifies the constraints for a given SenderComSpec
     * 
     * @param senderComSpec
     *            The sender com spec which is verified
     * @param status
     *            The output parameter which holds the results of the verification
     */
    public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
        // A sender com spec only fits a sender/receiver interface. Otherwise only the type error
        // is added, and the data element is never checked against the interface.
        IAbstractProvidedPortPrototype pPortPrototype = senderComSpec.getAbstractProvidedPortPrototype();
        if (!(pPortPrototype.getInterface() instanceof ISenderReceiverInterface)) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(DataModelAccess.getASPath(pPortPrototype), getOrigin(senderComSpec),
                    "[constr_1043]")); //$NON-NLS-1$
        } else {
            IAutosarDataPrototype comDataElement = senderComSpec.getDataElement();
            // Only variable data prototypes are checked for membership in the port's interface.
            // Any other kind of data prototype referenced here passes without a membership check.
            if (comDataElement instanceof IVariableDataPrototype) {
                verifyVariableDataPrototypeBelongsToPortInterface((IVariableDataPrototype) comDataElement, pPortPrototype, senderComSpec, status);
            }
        }
    }

}
