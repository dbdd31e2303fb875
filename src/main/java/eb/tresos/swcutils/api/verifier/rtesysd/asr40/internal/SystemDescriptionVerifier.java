package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Verifies RTE related constraints of system descriptions.
 */
public class SystemDescriptionVerifier extends AbstractVerifier {

  /**
   * Shared instance. The constructor is protected, so subclasses can still create their own
   * instances.
   */
  public static final SystemDescriptionVerifier INSTANCE =
      new SystemDescriptionVerifier();

  private static final List<String> FORBIDDEN_SWC_NAMES =
      Arrays.asList(new String[] {"Main", "Version"});

  protected SystemDescriptionVerifier() {
  }

  /**
   * Verifies the given service component.
   */
  public void verifyServiceSwComponentType(
      IServiceSwComponentType serviceComponent, APIOperationStatus status) {

    // Service components must not support multiple instantiation
    ISwcInternalBehavior intBeh = serviceComponent.getInternalBehavior();
    // A service component without an internal behavior is not reported here.
    if (intBeh != null && intBeh.getSupportsMultipleInstantiation()) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.
          MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS(
              DataModelAccess.getASPath(intBeh), getOrigin(intBeh), ""));
    }

  }

  /**
   * Verifies the given client-server to signal mapping: a return signal is
   * required and the call and return signals must use a data transformation.
   */
  @Override
  public void verifyClientServerToSignalMapping(
      IClientServerToSignalMapping clientServerToSignalMapping,
      final APIOperationStatus status) {
    // Base class checks run first, so their statuses precede the ones added here.
    super.verifyClientServerToSignalMapping(clientServerToSignalMapping, status);
    // A ClientServerToSignalMapping has to have a returnSignal.
    if (clientServerToSignalMapping.getReturnSignal() == null) {
      // A missing return signal does not stop verification; the transformer check below still runs
      // for the call signal.
      status.addStatus(
          RteSystemDescriptionVerifierOperationStatus.MISSING_RESULT_SIGNAL(
              getOrigin(clientServerToSignalMapping)));
    }

    // Report every ISignal of the mapped call or return signal that has no
    // data transformation
    IEntity root = clientServerToSignalMapping.dbGetTresosDB()
        .load(clientServerToSignalMapping.dbGetFactory().getRootEntityType());
    // Loads the model root and scans every ISignal in the model for each mapping, so the cost
    // grows with model size, not mapping size.
    Set<IEntity> allISigs =
        DataModelAccess.getEntitiesByType(root, IISignal.class);
    for (IISignal sig : allISigs.stream().map(e -> (IISignal) e)
        .filter(s -> s.getSystemSignal() == clientServerToSignalMapping
            .getReturnSignal()
            || s.getSystemSignal() == clientServerToSignalMapping
                .getCallSignal())
        .filter(s -> s.getDataTransformation() == null)
        .collect(Collectors.toList())) {
      // One status is added per ISignal, so a system signal carried by two ISignals without a
      // transformation yields two reports.
      status.addStatus(
          RteSystemDescriptionVerifierOperationStatus
              .INTER_ECU_CS_WITHOUT_TRANSFORMER(
                  DataModelAccess.getASPath(sig),
                  getOrigin(sig),
                  getOrigin(clientServerToSignalMapping)));
    }

  }

  /**
   * Verifies the given Service Proxy Swc.
   *
   * [constr_2017] The provide ports of a ServiceProxySwc shall be typed by
   * service interfaces; its require ports shall be typed by service
   * interfaces or sender-receiver interfaces.
   */
  public void verifyServiceProxySwComponentType(
      IServiceProxySwComponentType serviceProxySwComponentType,
      APIOperationStatus status) {
    // Ports that are neither provided nor required prototypes are not checked.
    for (IPortPrototype child : serviceProxySwComponentType.getPorts().values()) {
      if (child instanceof IAbstractProvidedPortPrototype) {
        // Provide ports must always be typed by a service interface.
        if (!child.getInterface().getIsService()) {
          status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.
              SERVICE_PROXY_OWNS_INVALID_PPORT_PROTOTYPE(
                  DataModelAccess.getASPath(serviceProxySwComponentType),
                  DataModelAccess.getASPath(child),
                  DataModelAccess.getASPath(child.getInterface()),
                  getOrigin(child), "[constr_2017]"));
        }
      } else if (child instanceof IAbstractRequiredPortPrototype) {
        // Require ports typed by a sender-receiver interface are accepted whether or not the
        // interface is a service. Any other require port interface must be a service.
        if (!(child.getInterface() instanceof ISenderReceiverInterface)) {
          if (!child.getInterface().getIsService()) {
            status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.
                SERVICE_PROXY_OWNS_INVALID_RPORT_PROTOTYPE(
                    DataModelAccess.getASPath(serviceProxySwComponentType),
                    DataModelAccess.getASPath(child),
                    DataModelAccess.getASPath(child.getInterface()),
                    getOrigin(child), "[constr_2017]"));
          }
        }
      }
    }
  }

  /**
   * Verifies the given Parameter Swc.
   *
   * [constr_1092] ParameterSwComponentTypes shall not contain require ports
   * and they shall only contain provide ports of ParameterInterface.
   */
  public void verifyParameterSwComponentType(
      IParameterSwComponentType parameterSwComponentType,
      APIOperationStatus status) {

    for (IPortPrototype child : parameterSwComponentType.getPorts().values()) {
      // Any require port is an error regardless of its interface. The interface check below
      // applies only to provide ports.
      if (child instanceof IAbstractRequiredPortPrototype) {
        status.addStatus(
            RteSystemDescriptionVerifierOperationStatus.
            REQUIRE_PORTS_NOT_ALLOWED_FOR_PARAMETER_SW_COMPONENT_TYPE(
                DataModelAccess.getASPath(parameterSwComponentType),
                DataModelAccess.getASPath(child), getOrigin(child),
                "[constr_1092]"));
      } else if (child instanceof IAbstractProvidedPortPrototype) {
        if (!(child.getInterface() instanceof IParameterInterface)) {
          status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.
              INVALID_INTERFACE_FOR_PARAMETER_SW_COMPONENT_TYPE(
                  DataModelAccess.getASPath(child),
                  DataModelAccess.getASPath(parameterSwComponentType),
                  DataModelAccess.getASPath(
                      ((IAbstractProvidedPortPrototype)child).getInterface()),
                  getOrigin(child), "[constr_1092]"));
        }
      }
    }

  }

  /**
   * Verifies the given compositon Swc.
   *
   * [constr_1086] A pair of ports shall be connected at most once by assembly
   * connectors and at most once by delegation connectors.
   *
   * [constr_1037] A client must be connected to a maximum of one server.
   */
  public void verifyCompositionSwComponentType(
      ICompositionSwComponentType compositionSwComponentType,
      APIOperationStatus status) {

    // Collect the r-ports connected by the connectors of the composition
    Set<IAbstractRequiredPortPrototype> connectedRPort =
        new LinkedHashSet<IAbstractRequiredPortPrototype>();

    for (ISwConnector connector : compositionSwComponentType
        .getConnectors().values()) {
      IAbstractRequiredPortPrototype rPortPrototype = null;
      if (connector instanceof IAssemblySwConnector) {
        rPortPrototype =
            ((IAssemblySwConnector)connector).getRequester().getTargetRPort();
      } else if (connector instanceof IDelegationSwConnector) {
        if (((IDelegationSwConnector)connector)
            .getInnerPort() instanceof IRPortInCompositionInstanceRef) {
          rPortPrototype = ((IRPortInCompositionInstanceRef)((IDelegationSwConnector)connector)
              .getInnerPort()).getTargetRPort();
        }
      }
      connectedRPort.add(rPortPrototype);
    }

    // ------ AtomicSwComponentType specific -------

    // Check Internal behavior
    // For AtomicSwComponentTypes the existence of an InternalBehavior is
    // required.
    for (ISwComponentPrototype swComponent : compositionSwComponentType
        .getComponents().values()) {
      // Check if component is AtomicSwComponentType instance
      if (swComponent.getType() instanceof IAtomicSwComponentType
          && !(swComponent.getType() instanceof INvBlockSwComponentType)) {
        // NV block components are excluded from the internal behavior requirement. Only the direct
        // components of this composition are checked, not those nested inside inner compositions.
        IAtomicSwComponentType atomicSwcType =
            (IAtomicSwComponentType)swComponent.getType();
        if (atomicSwcType.getInternalBehavior() == null) {
          status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.
              MISSING_INTERNAL_BEHAVIOR_FOR_SW_COMPONENT_TYPE(
                  DataModelAccess.getASPath(atomicSwcType),
                  DataModelAccess.getASPath(swComponent),
                  getOrigin(atomicSwcType), "SWS_Rte_07686"));

        }
      }
    }

    // LinkedHashSet keeps first-seen order. The connector that is accepted is always the first one
    // in iteration order of getConnectors().
    Set<Pair<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>, Pair<ISwComponentPrototype, IAbstractProvidedPortPrototype>>> rpPortPairs =
        new LinkedHashSet<Pair<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>, Pair<ISwComponentPrototype, IAbstractProvidedPortPrototype>>>();
    Set<Pair<Pair<ISwComponentPrototype, IPortPrototype>, IPortPrototype>> ioPortPairs =
        new LinkedHashSet<Pair<Pair<ISwComponentPrototype, IPortPrototype>, IPortPrototype>>();
    Set<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>> connectedClientServerRPort =
        new LinkedHashSet<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>>();

    // ------------- Composition specific ----------------------------------
    for (ISwConnector connector : compositionSwComponentType
        .getConnectors().values()) {
      Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype> rPortPair =
          null;
      if (connector instanceof IAssemblySwConnector) {
        IRPortInCompositionInstanceRef requester =
            ((IAssemblySwConnector)connector).getRequester();
        IPPortInCompositionInstanceRef provider =
            ((IAssemblySwConnector)connector).getProvider();
        IAbstractRequiredPortPrototype rPortPrototype =
            requester.getTargetRPort();
        IAbstractProvidedPortPrototype pPortPrototype =
            provider.getTargetPPort();
        ISwComponentPrototype rPortComponent = requester.getContextComponent();
        ISwComponentPrototype pPortComponent =
            provider.getContextComponent();

        rPortPair =
            new Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>(
                rPortComponent, rPortPrototype);
        Pair<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>, Pair<ISwComponentPrototype, IAbstractProvidedPortPrototype>> portPair =
            new Pair<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>, Pair<ISwComponentPrototype, IAbstractProvidedPortPrototype>>(
                rPortPair,
                new Pair<ISwComponentPrototype, IAbstractProvidedPortPrototype>(
                    pPortComponent, pPortPrototype));

        // Set.add returns false for a pair already present, so detection relies on Pair's equals
        // and hashCode. The first connector is accepted and each later one is reported: three
        // identical connectors give two reports.
        if (!rpPortPairs.add(portPair)) {
          status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.
              PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_ASSEMBLY_CONNECTOR(
                  DataModelAccess.getASPath(rPortPrototype),
                  DataModelAccess.getASPath(rPortComponent),
                  DataModelAccess.getASPath(pPortPrototype),
                  DataModelAccess.getASPath(pPortComponent),
                  getOrigin(connector), "[constr_1086]"));
        }
      } else if (connector instanceof IDelegationSwConnector) {
        IPortInCompositionTypeInstanceRef innerPortRef =
            ((IDelegationSwConnector)connector).getInnerPort();
        IPortPrototype innerPort = null;
        ISwComponentPrototype innerComponent = null;
        if (innerPortRef instanceof IRPortInCompositionInstanceRef) {
          innerPort =
              ((IRPortInCompositionInstanceRef)innerPortRef).getTargetRPort();
          innerComponent =
              ((IRPortInCompositionInstanceRef)innerPortRef).
              getContextComponent();
        } else {
          // Any inner port reference that is not an r-port instance ref is cast to a p-port
          // instance ref, so another kind of reference fails here with a ClassCastException.
          innerPort = ((IPPortInCompositionInstanceRef)innerPortRef).getTargetPPort();
          innerComponent = ((IPPortInCompositionInstanceRef)innerPortRef).
              getContextComponent();
        }
        IPortPrototype outerPort =
            ((IDelegationSwConnector)connector).getOuterPort();

        Pair<Pair<ISwComponentPrototype, IPortPrototype>, IPortPrototype> portPair =
            new Pair<Pair<ISwComponentPrototype, IPortPrototype>, IPortPrototype>(
                new Pair<ISwComponentPrototype, IPortPrototype>(
                    innerComponent, innerPort),
                outerPort);

        // The delegation key is the inner component, the inner port and the outer port. The outer
        // side needs no component because it always belongs to the composition owning the
        // connector.
        if (!ioPortPairs.add(portPair)) {
          status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.
              PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_DELEGATION_CONNECTOR(
                  DataModelAccess.getASPath(innerPort),
                  DataModelAccess.getASPath(innerComponent),
                  DataModelAccess.getASPath(outerPort),
                  DataModelAccess.getASPath(compositionSwComponentType),
                  getOrigin(connector), "[constr_1086]"));
        }

        // Inner r-ports of delegation connectors count as client ports too
        if (innerPort instanceof IAbstractRequiredPortPrototype) {
          // Inner r-ports of delegation connectors share the key set with assembly requesters. A
          // client port connected once by assembly and once by delegation is therefore also
          // reported.
          rPortPair =
              new Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>(
                  innerComponent, (IAbstractRequiredPortPrototype) innerPort);
        }
      }

      // [constr_1037] A client must be connected to a maximum of one server.
      // There should only be one server for each clientPort of each component
      if (rPortPair != null
          && (rPortPair.getLast()).getInterface() instanceof IClientServerInterface) {
        // The key is the component prototype together with the r-port. The same port type used by
        // two different prototypes therefore counts twice, while two connectors from one
        // prototype's client port are reported on the second.
        if (!connectedClientServerRPort.add(rPortPair)) {
          status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.
              CLIENT_CONNECTED_TO_MORE_THAN_ONE_SERVER(
                  DataModelAccess.getASPath((rPortPair.getLast())),
                  DataModelAccess.getASPath(
                      (rPortPair.getLast()).getInterface()),
                  getOrigin(connector), "[constr_1037]",
                  DataModelAccess.getASPath(
                      (rPortPair.getLast()).getSwComponentType())));
        }
      }
    }

  }

  /**
   * Check a Delegation Connector.
   *
   * [constr_1032] [Delegation connectors can only connect ports of the same
   * type.]
   */
  public void verifyDelegationSwConnector(IDelegationSwConnector connector,
      APIOperationStatus status) {

    IPortPrototype outerPort = connector.getOuterPort();
    IPortPrototype innerPort = null;
    ISwComponentPrototype innerPrototype = null;
    if (connector.getInnerPort() instanceof IRPortInCompositionInstanceRef) {
      IRPortInCompositionInstanceRef instRef =
          (IRPortInCompositionInstanceRef)connector.getInnerPort();
      innerPort = instRef.getTargetRPort();
      innerPrototype = instRef.getContextComponent();
    } else if (connector.getInnerPort() instanceof IPPortInCompositionInstanceRef) {
      IPPortInCompositionInstanceRef instRef =
          (IPPortInCompositionInstanceRef)connector.getInnerPort();
      innerPort = instRef.getTargetPPort();
      innerPrototype = instRef.getContextComponent();
    }

    boolean bothProvidePorts =
        innerPort instanceof IAbstractProvidedPortPrototype
            && outerPort instanceof IAbstractProvidedPortPrototype;
    boolean bothRequirePorts =
        innerPort instanceof IAbstractRequiredPortPrototype
            && outerPort instanceof IAbstractRequiredPortPrototype;

    if (!bothProvidePorts && !bothRequirePorts) {
      status.addStatus(
          RteSystemDescriptionVerifierOperationStatus.
          DELEGATION_CONNECTOR_CAN_ONLY_CONNECT_PORTS_OF_SAME_TYPE(
              DataModelAccess.getASPath(connector), getOrigin(connector),
              "[constr_1032]"));
      // This return also guards the steps below. If the inner port reference was neither an r-port
      // nor a p-port instance ref, innerPort stays null, both flags are false, and the later
      // dereferences are never reached.
      return;
    }

    // [constr_1088] The inner component of the Delegation Connector must be
    // part of the CompositionSwComponentType owning the connector
    ICompositionSwComponentType owner =
        connector.getCompositionSwComponentType();
    // This is an identity comparison: the inner prototype must be owned by exactly the composition
    // owning the connector.
    if (owner != innerPrototype.getCompositionSwComponentType()) {
      status.addStatus(
          RteSystemDescriptionVerifierOperationStatus.
          DELEGATION_CONNECTOR_MUST_CONNECT_PORTS_OF_OWNER_COMPONENT_OR_COMPONENT_OF_OWNER(
              DataModelAccess.getASPath(connector), getOrigin(connector),
              "[constr_1088]"));
    }

    // Check if the innerPort can be found in the Type of the context component
    if (innerPort.getSwComponentType() != innerPrototype.getType()) {
      status.addStatus(
          RteSystemDescriptionVerifierOperationStatus.
          CONTEXT_COMPONENT_OF_DELEGATION_CONNECTOR_DOES_NOT_OWN_PORT(
              DataModelAccess.getASPath(connector),
              DataModelAccess.getASPath(innerPort),
              DataModelAccess.getASPath(innerPrototype.getType()),
              getOrigin(connector), ""));
    }

    // The ports connected by the delegation connector must be compatible
    if (!CompatibilityChecker.areDelegationPortsCompatible(innerPort, outerPort, connector.getMapping(), status)) {
      status.addStatus(
          RteSystemDescriptionVerifierOperationStatus.
          PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE(
              DataModelAccess.getASPath(connector), getOrigin(connector),
              ""));
    }

    // [constr_1205] Check the use of PR ports by the delegation connector
    verifyDelegationPRPortSupport(connector, innerPort, outerPort, status);

    // Verify the port interface mapping between the inner and outer port
    // interfaces.
    verifyPortInterfaceMappingForTwoPortInterfaces(connector.getMapping(),
        connector, innerPort.getInterface(), outerPort.getInterface(), status);

    // Mapping a primitive data type to a complex data type is not allowed.
    if (bothProvidePorts
        && connector.getMapping() instanceof IVariableAndParameterInterfaceMapping) {
      Set<? extends IDataPrototypeMapping> dataMappings =
          ((IVariableAndParameterInterfaceMapping)connector
              .getMapping()).getDataMappings();
      for (IDataPrototypeMapping dataMapping : dataMappings) {
        if ((dataMapping.getSecondDataPrototype() instanceof IVariableDataPrototype)) {
          ISenderReceiverInterface ifSecondDataPrototype =
              ((IVariableDataPrototype)dataMapping
                  .getSecondDataPrototype()).getSenderReceiverInterface();
          // Reports only when the second data prototype belongs to the inner port's interface, the
          // mapping has exactly one sub-element mapping, the second prototype's type is primitive,
          // and that sub-element mapping names a first element.
          if (innerPort.getInterface() == ifSecondDataPrototype
              && dataMapping.getSubElementMappings().size() == 1
              && DataTypeUtils.isPrimitiveDataType(
                  dataMapping.getSecondDataPrototype().getType())
              && ((ISubElementMapping)dataMapping.getSubElementMappings().iterator().next())
                  .getFirstElement() != null) {
            status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.
                SUB_ELEMENT_MAPPING_PRIMITIVE_TO_COMPLEX(
                    DataModelAccess
                        .getASPath(connector.getMapping()),
                    DataModelAccess.getASPath(connector),
                    getOrigin(dataMapping)));
          }
        }
      }
    }
  }

  /**
   * [constr_1205] For client-server, mode switch and trigger interfaces a PR
   * port is not allowed as outer port, nor as inner port together with an R
   * port as outer port.
   *
   * @return false if a violation was reported, true otherwise
   */
  private boolean verifyDelegationPRPortSupport(IDelegationSwConnector connector,
      IPortPrototype innerPort, IPortPrototype outerPort,
      APIOperationStatus status) {
    // Only the inner port's interface decides which rule applies; the outer port's interface is
    // not examined here.
    IPortInterface interfaze = innerPort.getInterface();
    // This branch is empty on purpose so that these interfaces pass. Interfaces matching neither
    // branch, such as parameter interfaces, also fall through to true.
    if (interfaze instanceof ISenderReceiverInterface
        || interfaze instanceof INvDataInterface) {
      // PR ports are allowed for sender-receiver and NV data interfaces
    } else if (interfaze instanceof IClientServerInterface
        || interfaze instanceof IModeSwitchInterface
        || interfaze instanceof ITriggerInterface) {
      // PR port is not allowed as outer port in case of C/S, M/S or trigger
      if (outerPort instanceof IPRPortPrototype) {
        status.addStatus(
            RteSystemDescriptionVerifierOperationStatus.
            DELEGATION_CONNECTOR_ILLEGAL_OUTER_PRPORT(
                DataModelAccess.getASPath(connector),
                DataModelAccess
                    .getASPath(outerPort),
                getOrigin(connector), "[constr_1205]"));
        // Returns on the first violation, so at most one constr_1205 status is added per
        // connector.
        return false;
      }

      // PR port as innerport and R port as outer port not allowed in case of
      // C/S, M/S or trigger interfaces
      if (innerPort instanceof IPRPortPrototype
          && outerPort instanceof IRPortPrototype) {
        status.addStatus(
            RteSystemDescriptionVerifierOperationStatus.
            DELEGATION_CONNECTOR_INNER_PRPORT_OUTER_RPORT(
                DataModelAccess.getASPath(connector),
                getOrigin(connector), "[constr_1205]"));
        return false;
      }
    }
    return true;
  }

}
