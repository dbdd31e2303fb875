/*
 * Checks the ECU extract systems of an AUTOSAR package and appends a status entry for each rule
 * violation it finds. For every system of category ECU_EXTRACT that has a root software
 * composition, verifyARPackage runs the checks in a fixed order. It first checks
 * client-server-to-signal mappings of the composition's delegated outer ports and then the data
 * mappings of its assembly connectors. It then checks runnable symbols across the distinct
 * component types, application error codes and same-named port interfaces, and finally component
 * type short names. Every private check reports into the status object handed down by
 * verifyARPackage.
 */
package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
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
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EcuExtractVerifier extends AbstractVerifier
{
    /**
     * Shared instance used by callers; the constructor is protected, so only subclasses or code in
     * this package can create further instances.
     */
    public static final EcuExtractVerifier INSTANCE = new EcuExtractVerifier();

    protected EcuExtractVerifier()
    {
        super();
    }

    @Override
    public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status)
    {
        for (ISystem curSystem : aRPackage.getSystems().values())
        {
            // Systems of another category, or without a root composition or its referenced
            // composition type, are skipped silently, so none of the checks below ever see a null
            // composition.
            if (!"ECU_EXTRACT".equals(curSystem.getCategory()) || curSystem.getRootSoftwareComposition() == null
                    || curSystem.getRootSoftwareComposition().getSoftwareComposition() == null)
            {
                continue; // check next system
            }

            // Both checks take the root composition's connectors and, for the signal mappings, all
            // mappings of the current system only, so findings never mix data of two systems.
            verifyClientServerToSignalMappings(curSystem.getRootSoftwareComposition().getSoftwareComposition(),
                    curSystem.getMappings().values(), status);
            verifyAssemblyConnectors(curSystem.getRootSoftwareComposition().getSoftwareComposition().getConnectors().values(), status);

            // Both sets are created anew per system, so duplicate runnable symbols and type short
            // names are only detected among components of the same ECU extract.
            Set<ISwComponentType> swcTypes = new LinkedHashSet<ISwComponentType>();
            Set<String> symbols = new LinkedHashSet<String>();
            Collection<? extends ISwComponentPrototype> prototypes = curSystem.getRootSoftwareComposition().getSoftwareComposition()
                    .getComponents().values();
            // Collects every prototype's type for the application error and port interface checks
            // further down; being a set, each type is passed to them once.
            Set<ISwComponentType> componentTypes = new LinkedHashSet<ISwComponentType>();
            for (ISwComponentPrototype compPrototype : prototypes)
            {
                componentTypes.add(compPrototype.getType());
                // Set.add returns false for a type already seen, so the runnables of a type shared
                // by several prototypes are scanned only once; otherwise each extra prototype
                // would report all of its type's runnables as duplicates of themselves.
                if (swcTypes.add(compPrototype.getType()))
                {
                    if (compPrototype.getType() instanceof IAtomicSwComponentType)
                    {
                        IAtomicSwComponentType atomicCompType = (IAtomicSwComponentType) compPrototype.getType();
                        if (null != atomicCompType.getInternalBehavior())
                        {
                            // The skip test below negates noneMatch, so a runnable of an NvBlock
                            // component is skipped if any one of its triggering events is an
                            // operation invocation; a skipped runnable also does not enter the
                            // symbol set, so a later runnable with the same symbol is not reported
                            // against it.
                            for (IRunnableEntity re : atomicCompType.getInternalBehavior().getRunnables().values())
                            {
                                // runnables of NvBlock components triggered by an operation invocation are not checked
                                if ((atomicCompType instanceof INvBlockSwComponentType) && (!re.getTriggeredByEvents().stream()
                                        .noneMatch(rteEvent -> rteEvent instanceof IOperationInvokedEvent)))
                                {
                                    continue;
                                }
                                // Only repeats are reported, never the first owner of a symbol:
                                // three runnables with symbol R give two status entries, each
                                // naming the runnable that repeated it.
                                if (!symbols.add(re.getSymbol()))
                                {
                                    // Constraints of RTE: [constr_1094] [constr_2025]
                                    status.addStatus(RteSystemDescriptionVerifierOperationStatus
                                            .MULTIPLE_RUNNABLE_ENTITIES_WITH_SAME_SYMBOL_DEFINED(re.getSymbol(), this.getOrigin(re),
                                                    "[constr_1094, constr_2025]"));
                                }
                            }
                        }
                    }
                }
            }
            // Both checks receive all component types of the system, not only atomic ones; the
            // port data structure check filters atomic types itself.
            verifyUniquenessOfApplicationErrors(componentTypes, status);
            verifyUniquenessOfPortDataStructures(componentTypes, status);
            // Runs over the distinct types, so one type used by several prototypes is not a clash;
            // two different types with equal short names, even from different packages, are
            // reported, naming the second type met in prototype order.
            Set<String> uniqueSoftwareComponentTypes = new LinkedHashSet<String>();
            for (ISwComponentType swcType : swcTypes)
            {
                if (!uniqueSoftwareComponentTypes.add(swcType.getShortName()))
                {
                    status.addStatus(
                            RteSystemDescriptionVerifierOperationStatus.COMPONENT_TYPES_ARE_NOT_ALLOWED_TO_HAVE_THE_SAME_SHORT_NAME(
                                    DataModelAccess.getASPath(swcType), this.getOrigin(swcType), "[SWS_Rte_07190]"));
                }
            }
        }
    }

    /**
     * Checks if at least one ClientServerToSignalMapping is available for each client server operation in each of the server ports of
     * the given software composition. Checks if at most one ClientServerToSignalMapping is available for each client server operation
     * in each of the client ports of the given software composition, and that each client port has at least one mapping.
     *
     * @param rootSwc
     * @param systemMappings
     * @param status
     */
    private void verifyClientServerToSignalMappings(ICompositionSwComponentType rootSwc,
            Collection<? extends ISystemMapping> systemMappings, APIOperationStatus status)
    {
        // Only the outer ports of delegation connectors in the root composition are collected,
        // that is, the ports the composition exposes; ports of inner components are not examined
        // here.
        Set<IRPortPrototype> clientPorts = new LinkedHashSet<IRPortPrototype>();
        Set<IPPortPrototype> serverPorts = new LinkedHashSet<IPPortPrototype>();

        Set<IClientServerToSignalMapping> signalMappings = new LinkedHashSet<IClientServerToSignalMapping>();

        for (ISwConnector connector : rootSwc.getConnectors().values())
        {
            if (connector instanceof IDelegationSwConnector)
            {
                IDelegationSwConnector delConnector = (IDelegationSwConnector) connector;
                IPortPrototype port = delConnector.getOuterPort();
                if (port != null)
                {
                    IPortInterface portInterface = port.getInterface();
                    if (portInterface instanceof IClientServerInterface)
                    {
                        // A required port is treated as a client and a provided port as a server,
                        // matching the two rule sets below; ports with a non client-server
                        // interface were already dropped above.
                        if (port instanceof IRPortPrototype)
                        {
                            clientPorts.add((IRPortPrototype) port);
                        }
                        else if (port instanceof IPPortPrototype)
                        {
                            serverPorts.add((IPPortPrototype) port);
                        }
                    }
                }
            }
        }
        // Client-server mappings from all system mappings are pooled, so a mapping counts no
        // matter which system mapping holds it.
        for (ISystemMapping mapping : systemMappings)
        {
            for (IDataMapping dataMapping : mapping.getDataMappings())
            {
                if (dataMapping instanceof IClientServerToSignalMapping)
                {
                    signalMappings.add((IClientServerToSignalMapping) dataMapping);
                }
            }
        }
        for (IRPortPrototype port : clientPorts)
        {
            // Maps each target operation of this port to the last mapping seen for it; a fresh map
            // per port keeps equal operations on different ports apart.
            Map<IClientServerOperation, IClientServerToSignalMapping> portMappings = new LinkedHashMap<>();
            for (IClientServerToSignalMapping signalMapping : signalMappings)
            {
                if (port.equals(signalMapping.getClientServerOperation().getContextPort()))
                {
                    IClientServerOperation operation = signalMapping.getClientServerOperation().getTargetOperation();
                    // Map.put returns the earlier mapping for an operation already present, which
                    // marks a duplicate: two mappings of operation A on this port give one report,
                    // three give two.
                    if (portMappings.put(operation, signalMapping) != null)
                    {
                        // operation already mapped before
                        status.addStatus(RteSystemDescriptionVerifierOperationStatus.CLIENT_MULTIPLE_CLIENT_SERVER_TO_SIGNAL_MAPPINGS(
                                DataModelAccess.getASPath(operation), this.getOrigin(port)));
                    }
                }
            }
            // Client ports need only one mapping in total; unmapped operations of a client port
            // that has at least one mapping are not reported.
            if (portMappings.size() == 0)
            {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.CLIENT_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPING(
                        DataModelAccess.getASPath(port), this.getOrigin(port)));
            }
        }

        for (IPPortPrototype port : serverPorts)
        {
            // For servers, repeated mappings of an operation simply overwrite each other, since
            // only missing mappings are reported for server ports.
            Map<IClientServerOperation, IClientServerToSignalMapping> portMappings = new LinkedHashMap<>();
            for (IClientServerToSignalMapping signalMapping : signalMappings)
            {
                if (port.equals(signalMapping.getClientServerOperation().getContextPort()))
                {
                    portMappings.put(signalMapping.getClientServerOperation().getTargetOperation(), signalMapping);
                }
            }
            // The cast holds because serverPorts only received ports whose interface was an
            // IClientServerInterface.
            IClientServerInterface csInterface = (IClientServerInterface) port.getInterface();
            for (IClientServerOperation operation : csInterface.getOperations().values())
            {
                // Each operation of the interface without a mapping for this port produces its own
                // entry, so a server port with three unmapped operations gives three reports.
                if (portMappings.get(operation) == null)
                {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.SERVER_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPINGS(
                            DataModelAccess.getASPath(operation), this.getOrigin(port)));
                }
            }
        }
    }

    /**
     * Verify that composite to composite datamappings between both sides of a mapped AssemblyConnector are supported by the
     * implementation, report absence via an OperationStatus.
     *
     * @param connectors
     * @param status
     */
    private void verifyAssemblyConnectors(Collection<? extends ISwConnector> connectors, APIOperationStatus status)
    {
        for (ISwConnector connector : connectors)
        {
            if (connector instanceof IAssemblySwConnector)
            {
                // Only connectors whose interface mapping is a variable-and-parameter mapping are
                // inspected; connectors without such a mapping are passed over.
                IPortInterfaceMapping portInterfaceMapping = connector.getMapping();
                if (portInterfaceMapping instanceof IVariableAndParameterInterfaceMapping)
                {
                    for (IDataPrototypeMapping dataMapping : ((IVariableAndParameterInterfaceMapping) portInterfaceMapping)
                            .getDataMappings())
                    {
                        IAutosarDataPrototype firstDataPrototype = dataMapping.getFirstDataPrototype();
                        IAutosarDataPrototype secondDataPrototype = dataMapping.getSecondDataPrototype();
                        // Only mappings between two variable data prototypes that carry at least
                        // one sub-element mapping are checked; plain element-to-element mappings
                        // need no further test.
                        if (firstDataPrototype instanceof IVariableDataPrototype && secondDataPrototype instanceof IVariableDataPrototype
                                && !dataMapping.getSubElementMappings().isEmpty())
                        {
                            // When both sides are of non-primitive type, one entry per data
                            // mapping is reported, naming the interface mapping and the data
                            // interfaces owning the two data elements.
                            if (!DataTypeUtils.isPrimitiveDataType(firstDataPrototype.getType())
                                    && !DataTypeUtils.isPrimitiveDataType(secondDataPrototype.getType()))
                            {
                                IDataInterface firstDataInterface = DataTypeUtils.getDataInterfaceOfDataElement(firstDataPrototype);
                                IDataInterface secondDataInterface = DataTypeUtils.getDataInterfaceOfDataElement(secondDataPrototype);
                                status.addStatus(
                                        RteSystemDescriptionVerifierOperationStatus.COMPOSITE_TO_COMPOSITE_SUB_ELEMENT_MAPPING_IN_INTRA_ECU_COMMUNICATION_IS_NOT_SUPPORTED(
                                                DataModelAccess.getASPath(portInterfaceMapping),
                                                DataModelAccess.getASPath(firstDataInterface),
                                                DataModelAccess.getASPath(secondDataInterface),
                                                this.getOrigin(portInterfaceMapping)));
                            }
                            else if (!DataTypeUtils.isPrimitiveDataType(firstDataPrototype.getType())
                                    && DataTypeUtils.isPrimitiveDataType(secondDataPrototype.getType()))
                            {
                                // Only the first sub-element mapping is used, and only to locate
                                // the interface mapping and origin for the report; the outcome
                                // depends on the second data prototype alone.
                                ISubElementMapping subElementMapping = dataMapping.getSubElementMappings().iterator().next();
                                IInvalidationPolicy invalidationPolicy = DataTypeUtils
                                        .getInvalidationPolicyForVariableDataPrototype((IVariableDataPrototype) secondDataPrototype);
                                // A composite mapped onto a primitive is reported only when the
                                // primitive side has an invalidation policy whose handling is
                                // anything other than DONTINVALIDATE; no policy means no report,
                                // and the primitive-to-composite and primitive-to-primitive cases
                                // are not reported here.
                                if (invalidationPolicy != null && invalidationPolicy.getHandleInvalid() != HandleInvalidEnum.DONTINVALIDATE)
                                {
                                    status.addStatus(
                                            RteSystemDescriptionVerifierOperationStatus.SUB_ELEMENT_MAPPING_TO_PRIMITIVE_INVALIDATION_POLICY(
                                                    DataModelAccess.getASPath(
                                                            subElementMapping.getDataPrototypeMapping().getVariableAndParameterInterfaceMapping()),
                                                    this.getOrigin(subElementMapping)));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Verify that ports of an atomic component whose interfaces share the same short name have compatible interfaces, if port data
     * structures are generated for the component.
     *
     * @param componentTypes
     * @param status
     */
    private void verifyUniquenessOfPortDataStructures(Set<ISwComponentType> componentTypes, APIOperationStatus status)
    {
        for (ISwComponentType componentType : componentTypes)
        {
            if (componentType instanceof IAtomicSwComponentType)
            {
                IAtomicSwComponentType atomicSwc = (IAtomicSwComponentType) componentType;
                if (atomicSwc.getInternalBehavior() == null)
                {
                    continue;
                }

                // Port data structures count as generated when the behavior supports multiple
                // instantiation; only otherwise is the indirect API flag of the port API options
                // consulted.
                boolean isPortDataStructureGenerated = atomicSwc.getInternalBehavior().getSupportsMultipleInstantiation();
                if (!isPortDataStructureGenerated)
                {
                    // only the first port API option is considered
                    Iterator<IPortAPIOption> iterator = atomicSwc.getInternalBehavior().getPortAPIOptions().iterator();
                    // With no port API options the component counts as not generating port data
                    // structures, and its ports are not compared at all.
                    if (iterator.hasNext())
                    {
                        IPortAPIOption portAPIOption = iterator.next();
                        if (portAPIOption.getIndirectAPI())
                        {
                            isPortDataStructureGenerated = true;
                        }
                    }
                }

                if (isPortDataStructureGenerated)
                {
                    // Keyed by interface short name; the first interface seen for a name is the
                    // reference, and later ones are compared only with it, so for same-named
                    // interfaces X, Y and Z, Y and Z are each checked against X but never against
                    // each other.
                    Map<String, IPortInterface> existingInterfaces = new LinkedHashMap<>();
                    for (IPortPrototype portPrototype : atomicSwc.getPorts().values())
                    {
                        IPortInterface portInterface = portPrototype.getInterface();
                        IPortInterface existingInterface = existingInterfaces.get(portInterface.getShortName());
                        if (existingInterface == null)
                        {
                            existingInterfaces.put(portInterface.getShortName(), portInterface);
                        }
                        else
                        {
                            // Identity comparison, so several ports typed by the very same
                            // interface object are never reported.
                            if (existingInterface == portInterface)
                            {
                                // It is the same port interface, no needs for check
                                continue;
                            }
                            else if (CompatibilityChecker.areAssemblyInterfacesCompatible(portInterface, existingInterface, null,
                                    status)
                                    && CompatibilityChecker.areAssemblyInterfacesCompatible(existingInterface, portInterface, null,
                                            status))
                            {
                                // they are compatible
                                continue;
                            }
                            else
                            {
                                // Names the later port's interface and the component type; one
                                // entry is added per conflicting port, so two incompatible ports
                                // beyond the reference give two entries.
                                status.addStatus(
                                        RteSystemDescriptionVerifierOperationStatus.INTERFACES_WITH_SAME_NAME_NOT_COMPATIBLE(
                                                DataModelAccess.getASPath(portInterface), DataModelAccess.getASPath(componentType),
                                                this.getOrigin(componentType), ""));
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Requires that application errors sharing the same interface short name and error short name
     * have the same error code across all the given component types.
     */
    private void verifyUniquenessOfApplicationErrors(Set<ISwComponentType> componentTypes, APIOperationStatus status)
    {
        // One map spans all component types, so errors are compared system-wide; the key joins
        // interface and error short names with an underscore, so interface If with error E gives
        // key If_E.
        Map<String, IApplicationError> applicationErrors = new LinkedHashMap<>();
        for (ISwComponentType componentType : componentTypes)
        {
            for (IPortPrototype portPrototype : componentType.getPorts().values())
            {
                IPortInterface interfaze = portPrototype.getInterface();
                if (interfaze instanceof IClientServerInterface)
                {
                    for (IApplicationError error : ((IClientServerInterface) interfaze).getPossibleErrors().values())
                    {
                        IApplicationError existingError = applicationErrors.get(interfaze.getShortName() + "_" + error.getShortName());
                        if (existingError == null)
                        {
                            // The first error registered for a key stays the reference; later
                            // errors are compared with it and never replace it.
                            applicationErrors.put(interfaze.getShortName() + "_" + error.getShortName(), error);
                        }
                        else
                        {
                            // Only differing codes are reported; an interface reached again
                            // through another port or component yields the same error and code, so
                            // it passes without an entry.
                            if (existingError.getErrorCode() != error.getErrorCode())
                            {
                                // Constraints of RTE: [constr_1102]
                                status.addStatus(
                                        RteSystemDescriptionVerifierOperationStatus.DIFFERENT_INTERFACES_WITH_INCOMPATIBLE_APP_ERRORS(
                                                DataModelAccess.getASPath(interfaze), DataModelAccess.getASPath(error),
                                                String.valueOf(error.getErrorCode()), String.valueOf(existingError.getErrorCode()),
                                                DataModelAccess.getASPath(existingError),
                                                DataModelAccess.getASPath(existingError.getClientServerInterface()), this.getOrigin(error),
                                                "[constr_1102]"));
                            }
                        }
                    }
                }
            }
        }
    }
}
