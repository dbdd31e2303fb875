package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import dreisoft.tresos.lib2.api.internal.Assert;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.DataTypePolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.asr40.HybridImplementationDataType;
import eb.tresos.swcutils.api.compatibility.asr40.CompoundPrimitivesDataTypeMappingChecker;
import eb.tresos.swcutils.api.compatibility.asr40.Context;
import eb.tresos.swcutils.api.compatibility.asr40.DataTypeCompatibilityChecker;
import eb.tresos.swcutils.api.compatibility.asr40.generated.operationstatus.CompatibilityCheckerOperationStatus;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public class SystemDescriptionVerifier extends AbstractVerifier {

    private static final List<String> FORBIDDEN_SWC_NAMES = Arrays.asList("Main", "Version");

    /**
     * If the reference of nvRamBlockElement is resolved, the target must belong to the same NvBlockDescriptor.
     * The referenced NV data must be compatible with the RAM block and lie in a fitting port of the same component type.
     *
     * @param nvBlockDataMapping nvBlockDataMapping instance
     * @param status status
     */
    public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
        // This runs first and does not depend on the NV data references, so a RAM block from
        // another descriptor is reported even when no NV data resolves.
        checkRamBlockForeignReference(nvBlockDataMapping, status);

        IAutosarVariableRef nvRamBlockElement = nvBlockDataMapping.getNvRamBlockElement();
        INvBlockSwComponentType parentSwCType = nvBlockDataMapping.getNvBlockDescriptor().getNvBlockSwComponentType();

        // A null pair means the reference, its variable, its data prototype or its port is
        // unresolved, and all checks for that kind of NV data are then skipped. Each kind expects
        // its own port kind: read data a P-port, written data an R-port and written-read data a
        // PR-port. The three blocks differ only in these names and must stay in step.
        Pair<IAutosarDataPrototype, ? extends IPortPrototype> readNvDataPair = getVariableDataPrototypeInPort(nvBlockDataMapping.getReadNvData());
        if (readNvDataPair != null) {
            checkRamBlockDataType(nvBlockDataMapping, status, nvRamBlockElement, readNvDataPair.getFirst(), "READ-NV-DATA"); //$NON-NLS-1$
            // Component types are compared by identity, so the port must belong to the very
            // component type that owns the NV block descriptor. This message points at the
            // mapping, while the port-kind message below points at the NV data reference.
            if (readNvDataPair.getLast().getSwComponentType() != parentSwCType) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_PORT_NOT_IN_SAME_SW_COMPONENT_TYPE("READ-NV-DATA", getOrigin(nvBlockDataMapping))); //$NON-NLS-1$
            }
            if (!(( readNvDataPair.getLast() instanceof IPPortPrototype))) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_PORT_PROTOTYPE_NOT_COMPATIBLE("READ-NV-DATA", "P-PORT-PROTOTYPE", getOrigin(nvBlockDataMapping.getReadNvData()))); //$NON-NLS-1$ //$NON-NLS-2$
            }

        }
        Pair<IAutosarDataPrototype, ? extends IPortPrototype> writtenNvDataPair = getVariableDataPrototypeInPort(nvBlockDataMapping.getWrittenNvData());
        if (writtenNvDataPair != null) {
            checkRamBlockDataType(nvBlockDataMapping, status, nvRamBlockElement, writtenNvDataPair.getFirst(), "WRITTEN-NV-DATA"); //$NON-NLS-1$
            if (writtenNvDataPair.getLast().getSwComponentType() != parentSwCType) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_PORT_NOT_IN_SAME_SW_COMPONENT_TYPE("WRITTEN-NV-DATA", getOrigin(nvBlockDataMapping))); //$NON-NLS-1$
            }
            if (!(( writtenNvDataPair.getLast() instanceof IRPortPrototype))) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_PORT_PROTOTYPE_NOT_COMPATIBLE("WRITTEN-NV-DATA", "R-PORT-PROTOTYPE", getOrigin(nvBlockDataMapping.getWrittenNvData()))); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        Pair<IAutosarDataPrototype, ? extends IPortPrototype> writtenReadNvDataPair = getVariableDataPrototypeInPort(nvBlockDataMapping.getWrittenReadNvData());
        if (writtenReadNvDataPair != null) {
            checkRamBlockDataType(nvBlockDataMapping, status, nvRamBlockElement, writtenReadNvDataPair.getFirst(), "WRITTEN-READ-NV-DATA"); //$NON-NLS-1$
            if (writtenReadNvDataPair.getLast().getSwComponentType() != parentSwCType) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_PORT_NOT_IN_SAME_SW_COMPONENT_TYPE("WRITTEN-READ-NV-DATA", getOrigin(nvBlockDataMapping))); //$NON-NLS-1$
            }
            if (!(( writtenReadNvDataPair.getLast() instanceof IPRPortPrototype))) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_PORT_PROTOTYPE_NOT_COMPATIBLE("WRITTEN-READ-NV-DATA", "PR-PORT-PROTOTYPE", getOrigin(nvBlockDataMapping.getWrittenReadNvData()))); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
    }


    private void checkRamBlockForeignReference(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
        IAutosarVariableRef ramBlockElement = nvBlockDataMapping.getNvRamBlockElement();
        if (ramBlockElement != null && ramBlockElement.getLocalVariable() != null) {
            // Only a resolved local variable is checked, by descriptor identity. A RAM block given
            // through a variable in an implementation data type is never compared with the
            // descriptor.
            if (ramBlockElement.getLocalVariable().getNvBlockDescriptor() != nvBlockDataMapping.getNvBlockDescriptor()) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_RAM_BLOCK_NOT_IN_SAME_DESCRIPTOR(getOrigin(ramBlockElement)));
            }
        }
    }

    private void checkRamBlockDataType(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status, IAutosarVariableRef nvRamBlockElement,
            IAutosarDataPrototype nvDataDataType, String nvDataElementName) {
        if (nvRamBlockElement != null) {
            // This starts as true so that a RAM block element that resolves to neither a typed
            // local variable nor a variable in an implementation data type raises no error. A
            // typed local variable takes precedence over the implementation data type path.
            boolean compatible = true;
            if (nvRamBlockElement.getLocalVariable() != null && nvRamBlockElement.getLocalVariable().getType() != null) {
                compatible = DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(nvRamBlockElement.getLocalVariable().getType(),
                        nvDataDataType.getType(), status);
            } else if (nvRamBlockElement.getAutosarVariableInImplDatatype() != null) {
                // The target data prototype is wrapped in a HybridImplementationDataType because
                // the checker overload used here takes that form together with a context.
                final HybridImplementationDataType hidt = new HybridImplementationDataType(nvRamBlockElement.getAutosarVariableInImplDatatype().getTargetDataPrototype());
                compatible = DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(hidt, nvDataDataType.getType(), Context.DEFAULT, status);
            }
            if (!compatible) {
                status.addStatus(
                        RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_RAM_BLOCK_DATA_TYPE_NOT_COMPATIBLE(nvDataElementName, getOrigin(nvBlockDataMapping)));
            }
        }
    }

    /**
     * This returns null unless both the data prototype and the port are resolved, so callers never
     * see a half-filled pair.
     */
    private Pair<IAutosarDataPrototype, ? extends IPortPrototype> getVariableDataPrototypeInPort(IAutosarVariableRef ref) {
        if ((ref != null) && (ref.getAutosarVariable() != null) ) {
            IVariableInAtomicSWCTypeInstanceRef var = ref.getAutosarVariable();
            if ((var.getAutosarDataPrototype() != null) && (var.getPortPrototype() != null)) {
                return new Pair<IAutosarDataPrototype, IPortPrototype>(var.getAutosarDataPrototype(), var.getPortPrototype());
            }
        }
        return null;
    }

    public void verifyISignal(IISignal iSignal, APIOperationStatus status) {
        // Only the TRANSFORMINGISIGNAL policy needs a data transformation. Other policies pass
        // without one.
        if (( iSignal.getDataTypePolicy() == DataTypePolicyEnum.TRANSFORMINGISIGNAL)
                && (iSignal.getDataTransformation() == null)) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.DATA_TYPE_POLICY_TRANSFORMING_ISIGNAL_BUT_NO_DATATRANSFORMATION(
                    DataModelAccess.getASPath(iSignal), getOrigin(iSignal)));
        }
        ISystemSignal systemSignal = iSignal.getSystemSignal();
        // A system signal is a precondition for the rest of this method. The transformation check
        // above has already been reported at this point.
        Assert.assertNotNull("A valid system signal reference is mandatory for an ISignal", systemSignal); //$NON-NLS-1$

        ICompuMethod compuMethodFromISignal = (iSignal.getNetworkRepresentationProps() != null) ?
                iSignal.getNetworkRepresentationProps().getCompuMethod() : null;
        ICompuMethod compuMethodFromSystemSignal = (systemSignal.getPhysicalProps() != null) ? systemSignal.getPhysicalProps().getCompuMethod() : null;
        // Both compu methods must be present for this check, so a missing one on either side is
        // accepted. The checker reports into its own OK status instead of status, which drops its
        // detailed findings and leaves only the single incompatibility message below.
        if ((compuMethodFromSystemSignal != null) && (compuMethodFromISignal != null) && (!DataTypeCompatibilityChecker.areCompuMethodsCompatible(
                compuMethodFromISignal, compuMethodFromSystemSignal, Context.DEFAULT, APIOperationStatus.getOkStatus()))) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.SYSTEM_SIGNAL_AND_ISIGNAL_COMPU_METHODS_INCOMPATIBLE(
                    DataModelAccess.getASPath(systemSignal), getOrigin(systemSignal),
                    DataModelAccess.getASPath(iSignal), getOrigin(iSignal),
                    compuMethodFromSystemSignal != null ? DataModelAccess.getASPath(compuMethodFromSystemSignal) : "", //$NON-NLS-1$
                    compuMethodFromISignal != null ? DataModelAccess.getASPath(compuMethodFromISignal) : "")); //$NON-NLS-1$
        }
    }
    public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {
        String swcShortName = applicationSwComponentType.getShortName();
        // List.contains makes this an exact, case-sensitive match, so "main" or "MAIN" pass and a
        // null short name never matches.
        if (FORBIDDEN_SWC_NAMES.contains(swcShortName)) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.FORBIDDEN_SWC_NAME(DataModelAccess.getASPath(applicationSwComponentType), getOrigin(applicationSwComponentType)));
        }
    }

    public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
        if (triggerToSignalMapping.getTrigger() != null) {
            ITrigger trigger = triggerToSignalMapping.getTrigger().getTargetTrigger();
            // Only a QUEUED trigger is rejected. Any other policy, or an unresolved trigger
            // reference, is accepted.
            if ((trigger != null) && (trigger.getSwImplPolicy() == SwImplPolicyEnum.QUEUED)) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.INVALID_TRIGGER_SW_IMPL_POLICY_FOR_SIG_MAPPING(DataModelAccess.getASPath(trigger), getOrigin(triggerToSignalMapping)));
            }
        }
    }

    @Override
    public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
        Set<IEntity> swComponentTypes = DataModelAccess.getEntitiesByType(aUTOSAR, IAtomicSwComponentType.class);
        // Every atomic SWC type in the model is grouped by short name alone, so equal names in
        // different packages count as duplicates. LinkedHashMap keeps the groups in the order the
        // set yields them, and that order sets the order of the reports. Collectors.groupingBy
        // rejects a null key, so every type needs a short name here.
        Map<String, List<IAtomicSwComponentType>> swComponentTypesGroupedByShortName = swComponentTypes.stream().map(e -> (IAtomicSwComponentType)e).collect(
                Collectors.groupingBy(
                        IReferrable::getShortName,
                        LinkedHashMap::new, // Set the map type
                        Collectors.mapping(Function.identity(), Collectors.toList())));
        for (Map.Entry<String, List<IAtomicSwComponentType>> entries : swComponentTypesGroupedByShortName.entrySet()) {
            // Example: three types named "Ctrl" give one message with the count "3". A unique name
            // gives none.
            long size = entries.getValue().size();
            if (size > 1) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.DUPLICATE_ATOMIC_SW_COMPONENTS_FOUND(entries.getKey(), String.valueOf(size)));
            }
        }
    }

    @Override
    public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {

        // If the ApplicationDataType has a SwRecordLayout assigned, its details must match the mapped ImplementationDataType.
            final IApplicationDataType applDataType = dataTypeMap.getApplicationDataType();
            // The application data type must be set. Only a record layout given in its
            // SwDataDefProps triggers the check; without one, any mapping passes.
            ISwDataDefProps swDataDefProps = applDataType.getSwDataDefProps();
            if (swDataDefProps != null) {
                ISwRecordLayout swRecordLayout = swDataDefProps.getSwRecordLayout();
                if (swRecordLayout != null){
                    final HybridImplementationDataType implDt = new HybridImplementationDataType(dataTypeMap.getImplementationDataType());
                    // The layout is matched against the effective type. The message still names
                    // the original mapped implementation data type, so the user sees the type in
                    // the map. It is reported with the compatibility checker's status rather than
                    // this verifier's own.
                    if ( ! CompoundPrimitivesDataTypeMappingChecker.doRecLayoutDetailsMatchIDT(implDt.getEffectiveType(), swRecordLayout.getSwRecordLayoutGroup()) ) {
                        status.addStatus(CompatibilityCheckerOperationStatus.MAPPED_ADT_TO_IDT_DO_NOT_MATCH(DataModelAccess.getASPath(applDataType), DataModelAccess.getASPath(implDt.getOriginal()), DataModelAccess.getASPath(swRecordLayout)));
                    }
                }
            }
    }

    public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {
        IRunnableEntity startOnEvent = initEvent.getStartOnEvent();
        // Without a start-on-event runnable, only the disabled-mode check below applies. Each wait
        // point and each asynchronous result point yields its own message. A minimum start
        // interval counts only when it is above zero.
        if (startOnEvent != null) {
            // Check [constr_1257]
            for (IWaitPoint wp : startOnEvent.getWaitPoints().values()) {
                status.addStatus(
                        RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_INIT_EVENT(
                                DataModelAccess.getASPath(startOnEvent), DataModelAccess.getASPath(initEvent),
                                DataModelAccess.getASPath(wp), getOrigin(wp), "[constr_1257]")); //$NON-NLS-1$
            }

            // Check [constr_1258]
            if (startOnEvent.getMinimumStartInterval() > 0) {
                status.addStatus(
                        RteSystemDescriptionVerifierOperationStatus.MINIMUM_START_INTERVAL_OF_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT_IS_NOT_NULL(
                                DataModelAccess.getASPath(startOnEvent), DataModelAccess.getASPath(initEvent), getOrigin(startOnEvent), "[constr_1258]")); //$NON-NLS-1$
            }

            // Check [constr_1259]
            for (IAsynchronousServerCallResultPoint resultPoint : startOnEvent.getAsynchronousServerCallResultPoints().values()) {
                status.addStatus(
                        RteSystemDescriptionVerifierOperationStatus.ASYNCH_SERVER_CALL_RESULT_POINT_AGGREGATED_BY_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT(
                                DataModelAccess.getASPath(startOnEvent), DataModelAccess.getASPath(initEvent),
                                DataModelAccess.getASPath(resultPoint), getOrigin(resultPoint), "[constr_1259]")); //$NON-NLS-1$
            }
        }

        // Any disabled mode is an error for an init event. Each mode gives one message at the mode
        // reference, whether or not a runnable is set.
        for (IRModeInAtomicSwcInstanceRef dm : initEvent.getDisabledModes()) {
            status.addStatus(
                    RteSystemDescriptionVerifierOperationStatus.MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_INIT_EVENT(
                            DataModelAccess.getASPath(initEvent), getOrigin(dm), "[constr_1260]")); //$NON-NLS-1$
        }
    }

    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
        ISwcBswMapping swcBswMapping = swcImplementation.getSwcBswMapping();
        if (swcBswMapping != null) {
            // Behaviors are compared by identity. An implementation without a behavior is reported
            // when the mapping has one, but two missing behaviors count as equal. Without a
            // mapping nothing is checked.
            if (swcImplementation.getBehavior() != swcBswMapping.getSwcBehavior()) {
                status.addStatus(
                        RteSystemDescriptionVerifierOperationStatus.SWC_INTERNAL_BEHAVIOR_REFERENCED_BY_SWC_BSW_MAPPING_AND_SWC_IMPLEMEMENTATION_NOT_EQUAL(
                                DataModelAccess.getASPath(swcBswMapping), DataModelAccess.getASPath(swcImplementation), getOrigin(swcBswMapping),
                                getOrigin(swcImplementation), "[constr_4084]")); //$NON-NLS-1$
            }
        }
    }

    @Override
    public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
        // [constr_1383] If the category is TYPE_REFERENCE and a compuMethod or dataConstr is present, the referenced type must be of category VALUE
        if ((implementationDataType.getSwDataDefProps() != null) ) {
            // Only types with SwDataDefProps are checked. A TYPE_REFERENCE type that has neither a
            // compu method nor a data constraint passes, whatever it refers to.
            String pdavCat = DataTypeUtils.getCategoryOfImplementationDataType(implementationDataType);
            ICompuMethod compuMethod = implementationDataType.getSwDataDefProps().getCompuMethod();
            IDataConstr dataConstr = implementationDataType.getSwDataDefProps().getDataConstr();
            if ("TYPE_REFERENCE".equals(pdavCat)) { //$NON-NLS-1$
                if (compuMethod != null || dataConstr != null) {
                    IImplementationDataType referencedImplType = DataTypeUtils.resolveTypeReference(pdavCat, implementationDataType.getSwDataDefProps());
                    String categoryOfImplementationDataType = DataTypeUtils.getCategoryOfImplementationDataType(referencedImplType);
                    // Any category other than exactly "VALUE" is reported, including a missing
                    // one.
                    if (!"VALUE".equals(categoryOfImplementationDataType)) { //$NON-NLS-1$
                        // The message names the compu method when there is one, and names the data
                        // constraint only otherwise.
                        status.addStatus(RteSystemDescriptionVerifierOperationStatus.COMPU_METHOD_DCONSTR_IN_IMDT_OF_CAT_REF_AND_EVECTIVE_TYPE_NOT_CAT_VALUE(
                                DataModelAccess.getASPath(implementationDataType), compuMethod != null ? DataModelAccess.getASPath(compuMethod) : DataModelAccess.getASPath(dataConstr), categoryOfImplementationDataType, "[constr_1383]")); //$NON-NLS-1$
                    }
                }
            }
        }
    }
}
