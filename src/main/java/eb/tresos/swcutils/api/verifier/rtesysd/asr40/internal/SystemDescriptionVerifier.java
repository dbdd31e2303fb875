/*
 * Checks an AUTOSAR system description model against RTE consistency rules and records each
 * violation on the APIOperationStatus the caller passes in, without throwing. Each public verifyX
 * method takes one model element, several of them overriding AbstractVerifier hooks. It follows
 * the element's references and compares owners, interfaces, component types, counts and timeouts,
 * mostly by object identity. Private helpers are shared across those methods: duplicate comspec
 * scans, PR-port rules, port interface mapping matching, init and invalid value checks with
 * constant-reference resolution, and lookups of data type mappings and of (data prototype, port)
 * pairs. The class declares no instance fields, so per-call sets and maps live only inside methods
 * and one shared instance serves every caller.
 */
package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import dreisoft.tresos.lib2.api.internal.Assert;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.filter.DataFilterTypeEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.ModeActivationKind;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.DataTypePolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.TransformerClassEnum;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.asr40.HybridImplementationDataType;
import eb.tresos.swcutils.api.asr40.IConstants;
import eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker;
import eb.tresos.swcutils.api.compatibility.asr40.CompoundPrimitivesDataTypeMappingChecker;
import eb.tresos.swcutils.api.compatibility.asr40.Context;
import eb.tresos.swcutils.api.compatibility.asr40.DataTypeCompatibilityChecker;
import eb.tresos.swcutils.api.compatibility.asr40.TransformerHelpers;
import eb.tresos.swcutils.api.compatibility.asr40.generated.operationstatus.CompatibilityCheckerOperationStatus;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteBswModuleDescriptionVerifierOperationStatus;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Verifies RTE related constraints of system descriptions.
 * <p>
 * This verifier checks that elements referenced from RTE events, mode references, server call
 * points and assembly connectors belong to consistent components and interfaces. Findings are
 * added to the passed status rather than thrown.
 * <p>
 * Each check reports every violation it finds to the given status rather than stopping at the
 * first.
 */
@SuppressWarnings({"synthetic-access", "unused"})
public class SystemDescriptionVerifier extends AbstractVerifier {

  // Shared instance of the verifier. The class has only static final fields, so one object can be
  // used for every element and call.
  public static final SystemDescriptionVerifier INSTANCE =
      new SystemDescriptionVerifier();

  // Short names rejected for application component types by verifyApplicationSwComponentType.
  // List.contains compares with String.equals, so a match must be exact and case-sensitive.
  private static final List<String> FORBIDDEN_SWC_NAMES =
      Arrays.asList(new String[] {"Main", "Version"});

  // Protected, so outside code uses INSTANCE while subclasses can still be created and override
  // individual checks.
  protected SystemDescriptionVerifier() {
  }

  /**
   * Verifies the given service component.
   */
  public void verifyServiceSwComponentType(
      IServiceSwComponentType serviceComponent, APIOperationStatus status) {

    // Service components must not support multiple instantiation
    ISwcInternalBehavior intBeh = serviceComponent.getInternalBehavior();
    // A component without an internal behavior is skipped here, not reported. Only a behavior that
    // declares multiple-instantiation support produces the finding, and the finding is located at
    // the behavior's path and origin.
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
    // The base class checks run first, so their entries come before the ones this method adds to
    // the same status.
    super.verifyClientServerToSignalMapping(clientServerToSignalMapping, status);
    // A ClientServerToSignalMapping has to have a returnSignal.
    if (clientServerToSignalMapping.getReturnSignal() == null) {
      // The transformer scan below still runs without a return signal. Its filter then matches
      // only the call signal, because a null return signal never equals the non-null system
      // signals kept by the first filter.
      status.addStatus(
          RteSystemDescriptionVerifierOperationStatus.MISSING_RESULT_SIGNAL(
              getOrigin(clientServerToSignalMapping)));
    }

    // Report every ISignal of the mapped call or return signal that has no
    // data transformation
    IEntity root = clientServerToSignalMapping.dbGetTresosDB()
        .load(clientServerToSignalMapping.dbGetFactory().getRootEntityType());
    // Loads the model root through the mapping's own database and collects every ISignal beneath
    // it, so each call costs time in proportion to the whole model, not to the mapping.
    Set<IEntity> allISigs =
        DataModelAccess.getEntitiesByType(root, IISignal.class);
    // Keeps ISignals whose system signal is the mapping's call or return signal, compared by
    // identity, and that have no data transformation. Each kept signal produces its own finding.
    // Example: two ISignals on the call signal, one of them with a transformation, give one
    // finding.
    for (IISignal sig : allISigs.stream().map(e -> (IISignal) e)
        .filter(s -> s.getSystemSignal() != null)
        .filter(s -> s.getSystemSignal() == clientServerToSignalMapping
            .getReturnSignal()
            || s.getSystemSignal() == clientServerToSignalMapping
                .getCallSignal())
        .filter(s -> s.getDataTransformation() == null)
        .collect(Collectors.toList())) {
      // The message carries the signal's path and origin plus the mapping's origin, so the user
      // can find both the ISignal and the mapping that refers to it.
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
    // Each port is classified as provided or required by instanceof. The provided test comes
    // first, so a port type that passes both tests is handled only as a provided port.
    for (IPortPrototype child : serviceProxySwComponentType.getPorts().values()) {
      if (child instanceof IAbstractProvidedPortPrototype) {
        // Only the interface's isService flag decides here. A provided port on a non-service
        // interface is reported under [constr_2017], once per port.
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
        // Sender-receiver interfaces are accepted on required ports whatever their service flag
        // is. Every other interface kind on a required port must be a service interface.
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

    // Required ports are reported without looking at their interface. Provided ports are reported
    // only when their interface is not a parameter interface, so each bad port gives at most one
    // finding.
    for (IPortPrototype child : parameterSwComponentType.getPorts().values()) {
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
                      child.getInterface()),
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

    // First pass over the connectors collects the required port at the requester or inner end.
    // Assembly connectors give their requester's target R-port. Delegation connectors give one
    // only when their inner end is an R-port reference.
    for (ISwConnector connector : compositionSwComponentType
        .getConnectors().values()) {
      // Stays null for delegation connectors whose inner end is a provided port and for connector
      // kinds not handled below. The set then holds one null entry at most.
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

    // Keys are ((requester prototype, R-port), (provider prototype, P-port)). The set finds
    // repeats through Pair equality and hashing, so two assembly connectors joining the same ports
    // of the same prototypes collide.
    Set<Pair<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>, Pair<ISwComponentPrototype, IAbstractProvidedPortPrototype>>> rpPortPairs =
        new LinkedHashSet<Pair<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>, Pair<ISwComponentPrototype, IAbstractProvidedPortPrototype>>>();
    // Delegation keys are ((inner prototype, inner port), outer port). The outer port is a port of
    // the composition itself, so it has no context prototype to include.
    Set<Pair<Pair<ISwComponentPrototype, IPortPrototype>, IPortPrototype>> ioPortPairs =
        new LinkedHashSet<Pair<Pair<ISwComponentPrototype, IPortPrototype>, IPortPrototype>>();
    // Holds (prototype, R-port) pairs already seen on a connector whose R-port has a client-server
    // interface. A repeat means that the same client port reaches more than one server.
    Set<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>> connectedClientServerRPort =
        new LinkedHashSet<Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>>();

    // ------------- Composition specific ----------------------------------
    for (ISwConnector connector : compositionSwComponentType
        .getConnectors().values()) {
      // Filled only for assembly requesters and for delegations through an inner R-port. When it
      // stays null, the connector is left out of the [constr_1037] count below.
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
        // The context prototype is part of the key, because two prototypes of one component type
        // share port objects and would otherwise collide.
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

        // Set.add returns false for a key that is already present. The first connector between a
        // port pair passes and each later one is reported. Example: three identical assembly
        // connectors give two findings.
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
        // Any inner reference that is not an R-port reference is cast to a P-port reference here.
        // Only these two reference kinds are expected as inner ends.
        if (innerPortRef instanceof IRPortInCompositionInstanceRef) {
          innerPort =
              ((IRPortInCompositionInstanceRef)innerPortRef).getTargetRPort();
          innerComponent =
              ((IRPortInCompositionInstanceRef)innerPortRef).
              getContextComponent();
        } else {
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

        // Same duplicate rule as for assembly connectors. The message names the composition as the
        // owner of the outer port, because that port has no prototype of its own.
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
          // Delegations through an inner R-port join the same client-server count as assembly
          // requesters. An assembly connector and a delegation connector that leave from the same
          // prototype's client port are therefore also reported.
          rPortPair =
              new Pair<ISwComponentPrototype, IAbstractRequiredPortPrototype>(
                  innerComponent, (IAbstractRequiredPortPrototype) innerPort);
        }
      }

      // [constr_1037] A client must be connected to a maximum of one server.
      // There should only be one server for each clientPort of each component
      if (rPortPair != null
          && rPortPair.getLast().getInterface() instanceof IClientServerInterface) {
        // Only pairs whose R-port has a client-server interface are counted. The second and every
        // later connector from the same client port is reported under [constr_1037].
        if (!connectedClientServerRPort.add(rPortPair)) {
          status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.
              CLIENT_CONNECTED_TO_MORE_THAN_ONE_SERVER(
                  DataModelAccess.getASPath(rPortPair.getLast()),
                  DataModelAccess.getASPath(
                      rPortPair.getLast().getInterface()),
                  getOrigin(connector), "[constr_1037]",
                  DataModelAccess.getASPath(
                      rPortPair.getLast().getSwComponentType())));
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

    // Resolves the inner end to a port and its context prototype. If the inner reference is
    // neither an R-port nor a P-port reference, both stay null. The kind test below then fails, a
    // finding is added and the method returns.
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

    // A PR-port counts as provided or required according to which interface type it implements.
    // Mixed pairs such as inner P-port and outer R-port fail both tests.
    boolean bothProvidePorts =
        innerPort instanceof IAbstractProvidedPortPrototype
            && outerPort instanceof IAbstractProvidedPortPrototype;
    boolean bothRequirePorts =
        innerPort instanceof IAbstractRequiredPortPrototype
            && outerPort instanceof IAbstractRequiredPortPrototype;

    // Reported under [constr_1032] when the port kinds differ or the inner port is unresolved.
    if (!bothProvidePorts && !bothRequirePorts) {
      status.addStatus(
          RteSystemDescriptionVerifierOperationStatus.
          DELEGATION_CONNECTOR_CAN_ONLY_CONNECT_PORTS_OF_SAME_TYPE(
              DataModelAccess.getASPath(connector), getOrigin(connector),
              "[constr_1032]"));
      // The early return keeps the later checks, which dereference innerPort and innerPrototype,
      // from running on a mismatched or unresolved pair.
      return;
    }

    // [constr_1088] The inner component of the Delegation Connector must be
    // part of the CompositionSwComponentType owning the connector
    ICompositionSwComponentType owner =
        connector.getCompositionSwComponentType();
    // Identity comparison. The inner prototype must be a direct child of the same composition that
    // owns the connector [constr_1088]. A prototype nested one level deeper fails.
    if (owner != innerPrototype.getCompositionSwComponentType()) {
      status.addStatus(
          RteSystemDescriptionVerifierOperationStatus.
          DELEGATION_CONNECTOR_MUST_CONNECT_PORTS_OF_OWNER_COMPONENT_OR_COMPONENT_OF_OWNER(
              DataModelAccess.getASPath(connector), getOrigin(connector),
              "[constr_1088]"));
    }

    // Check if the innerPort can be found in the Type of the context component
    if (innerPort.getSwComponentType() != innerPrototype.getType()) {
      // Reported when the inner port is not declared by the component type that the context
      // prototype instantiates. Both the port and that type are named in the message.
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
      // The compatibility checker receives the same status, so any detailed entries it adds come
      // before this summary entry for the connector.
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
      // Applies only to provided-to-provided delegations that carry a variable-and-parameter
      // mapping. Each data mapping whose second prototype is a variable is examined for a
      // reduction from a composite to a primitive type.
      Set<? extends IDataPrototypeMapping> dataMappings =
          ((IVariableAndParameterInterfaceMapping)connector
              .getMapping()).getDataMappings();
      for (IDataPrototypeMapping dataMapping : dataMappings) {
        if ((dataMapping.getSecondDataPrototype() instanceof IVariableDataPrototype)) {
          ISenderReceiverInterface ifSecondDataPrototype =
              ((IVariableDataPrototype)dataMapping
                  .getSecondDataPrototype()).getSenderReceiverInterface();
          // Reported when the second prototype belongs to the inner port's interface, has a
          // primitive type, and its single sub-element mapping still names a first element. A
          // mapping with zero or several sub-element mappings skips this check.
          if (innerPort.getInterface() == ifSecondDataPrototype
              && dataMapping.getSubElementMappings().size() == 1
              && DataTypeUtils.isPrimitiveDataType(
                  dataMapping.getSecondDataPrototype().getType())
              && dataMapping.getSubElementMappings().iterator().next()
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
    // Only the inner port's interface selects which rule applies. Sender-receiver and NV data
    // interfaces allow PR-ports, and any interface kind not listed is accepted.
    IPortInterface interfaze = innerPort.getInterface();
    if (interfaze instanceof ISenderReceiverInterface
        || interfaze instanceof INvDataInterface) {
      // PR ports are allowed for sender-receiver and NV data interfaces
    } else if (interfaze instanceof IClientServerInterface
        || interfaze instanceof IModeSwitchInterface
        || interfaze instanceof ITriggerInterface) {
      // PR port is not allowed as outer port in case of C/S, M/S or trigger
      if (outerPort instanceof IPRPortPrototype) {
        // An outer PR-port is reported first and the method returns. A connector that breaks both
        // rules therefore gets only this finding.
        status.addStatus(
            RteSystemDescriptionVerifierOperationStatus.
            DELEGATION_CONNECTOR_ILLEGAL_OUTER_PRPORT(
                DataModelAccess.getASPath(connector),
                DataModelAccess
                    .getASPath(outerPort),
                getOrigin(connector), "[constr_1205]"));
        return false;
      }

      // PR port as innerport and R port as outer port not allowed in case of
      // C/S, M/S or trigger interfaces
      if (innerPort instanceof IPRPortPrototype
          && outerPort instanceof IRPortPrototype) {
        // Reached only when the outer port is not a PR-port. An inner PR-port paired with an outer
        // R-port is the second forbidden combination for these interface kinds.
        status.addStatus(
            RteSystemDescriptionVerifierOperationStatus.
            DELEGATION_CONNECTOR_INNER_PRPORT_OUTER_RPORT(
                DataModelAccess.getASPath(connector),
                getOrigin(connector), "[constr_1205]"));
        return false;
      }
    }
    // Returns true when no rule was broken, including for every interface kind not tested above.
    return true;
  }

	// Events without a start-on-event runnable are not checked. Otherwise the event and its
	// runnable must share the same internal behavior object, and an activation reason set on the
	// event must be one the runnable declares.
	public void verifyRTEEvent(final IRTEEvent rTEEvent, final APIOperationStatus status) {
		final IRunnableEntity startOnEvent = rTEEvent.getStartOnEvent();
		if (startOnEvent != null) {
			// Compared by identity. The message names the component type of the event's behavior
			// as the expected owner.
			if (rTEEvent.getSwcInternalBehavior() != startOnEvent.getSwcInternalBehavior()) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
						"RTE-EVENT",
						DataModelAccess.getASPath(rTEEvent),
						"RUNNABLE-ENTITY",
						DataModelAccess.getASPath(startOnEvent),
						DataModelAccess.getASPath(rTEEvent.getSwcInternalBehavior().getAtomicSwComponentType()),
						getOrigin(rTEEvent), ""));
			}
			// Runs even when the behavior check above has already reported, so one event can
			// receive both findings.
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

	// Returns true when the runnable declares no activation reasons, so an empty map accepts any
	// reason. Otherwise the reason must be one of the map's values. Example: a map holding reasons
	// A and B, with reason C on the event, gives false and a finding.
	private boolean checkIfActivationReasonFoundInRunnableContext(IRunnableEntity runnable,
			IExecutableEntityActivationReason activationReason) {
		return !runnable.getActivationReasonMap().isEmpty() ? runnable.getActivationReasonMap().values().contains(activationReason)
				: true;
	}

	// A mode reference is checked in three steps. Its target mode must belong to the context
	// group's type. For each owner event that is set, the context port's interface must equal the
	// group's mode switch interface, and the port must be declared by the event's component type.
	public void verifyRModeInAtomicSwcInstanceRef(final IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef,
			final APIOperationStatus status) {
		// The context port and the context group are dereferenced here without checks, so both
		// must be set for this method to run.
		final IPortInterface portInterface = rModeInAtomicSwcInstanceRef.getContextPort().getInterface();
		final IModeSwitchInterface modeSwitchInterface = rModeInAtomicSwcInstanceRef
				.getContextModeDeclarationGroupPrototype().getModeSwitchInterface();

		// The target is looked up by its short name in the declaration map of the group's type,
		// not by identity. A null target is reported as well, with an empty mode path in the
		// message.
		if (rModeInAtomicSwcInstanceRef.getTargetModeDeclaration() == null
				|| !rModeInAtomicSwcInstanceRef.getContextModeDeclarationGroupPrototype().getType().getModeDeclarations()
						.containsKey(rModeInAtomicSwcInstanceRef.getTargetModeDeclaration().getShortName())) {
			final String modeDeclarationPath = rModeInAtomicSwcInstanceRef.getTargetModeDeclaration() != null
					? DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getTargetModeDeclaration()) : "";
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.MODE_DECLARATION_NOT_IN_MODE_DECLARATION_GROUP_PROTOTYPE(modeDeclarationPath,
							DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getContextModeDeclarationGroupPrototype()),
							getOrigin(rModeInAtomicSwcInstanceRef), ""));
		}

		// The SwcModeSwitchEvent owner and the generic RTE event owner below are checked by
		// independent blocks. A reference that has both set can therefore report each kind of
		// mismatch twice.
		if (rModeInAtomicSwcInstanceRef.getSwcModeSwitchEventOfMode() != null) {

			// Identity comparison of the port's interface with the group's interface. A group
			// without an interface always differs from a typed port, and its path is printed as
			// empty.
			if (portInterface != modeSwitchInterface) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus
						.RTE_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP(
								DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getSwcModeSwitchEventOfMode()),
								DataModelAccess.getASPath(rModeInAtomicSwcInstanceRef.getContextPort()),
								modeSwitchInterface != null ? DataModelAccess.getASPath(modeSwitchInterface) : "",
								getOrigin(rModeInAtomicSwcInstanceRef), ""));
			}

			// The component type of the event, reached through its internal behavior, must be the
			// type that declares the context port.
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
		// The same interface and ownership checks as above, for a reference whose owner is a
		// generic RTE event.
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

	// The event and the runnable that holds its result point must share one internal behavior. The
	// event source is dereferenced without a null check, so it must be set.
	public void verifyAsynchronousServerCallReturnsEvent(
			final IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, final APIOperationStatus status) {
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

	// The result point's runnable and the runnable that holds the call point it refers to must
	// share one internal behavior. Both references must be set.
	public void verifyAsynchronousServerCallResultPoint(
			final IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, final APIOperationStatus status) {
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

	// An assembly connector is checked in this order: both context prototypes lie in the owning
	// composition, each context prototype's type declares its port, the ports are compatible
	// unless a transformer mapping stands in for that check, the PR-port rule holds, and the
	// interface mapping fits both interfaces.
	public void verifyAssemblySwConnector(final IAssemblySwConnector connector, final APIOperationStatus status) {
		final ICompositionSwComponentType owner = connector.getCompositionSwComponentType();

		final IPPortInCompositionInstanceRef provider = connector.getProvider();
		final IRPortInCompositionInstanceRef requester = connector.getRequester();

		// One finding covers both ends. Either context prototype outside the owner triggers it,
		// and both outside still give a single entry.
		if ((owner != provider.getContextComponent().getCompositionSwComponentType())
				|| (owner != requester.getContextComponent().getCompositionSwComponentType())) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.ASSEMBLY_CONNECTOR_SHALL_CONNECT_PORTS_IN_THE_SAME_CONTEXT(DataModelAccess.getASPath(connector),
							getOrigin(connector), "[constr_1087]"));
		}

		final IAbstractProvidedPortPrototype pPort = provider.getTargetPPort();
		// The provided port must be declared by the very component type that the provider
		// prototype instantiates, compared by identity.
		if (provider.getContextComponent().getType() != pPort.getSwComponentType()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.CONTEXT_COMPONENT_OF_ASSEMBLY_CONNECTOR_DOES_NOT_OWN_PORT(DataModelAccess.getASPath(connector),
							DataModelAccess.getASPath(pPort),
							DataModelAccess.getASPath(provider.getContextComponent()),
							getOrigin(connector), ""));
		}

		final IAbstractRequiredPortPrototype rPort = requester.getTargetRPort();
		// Same ownership test for the requester side. A connector whose two ends are both wrong
		// gets two findings.
		if (requester.getContextComponent().getType() != rPort.getSwComponentType()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.CONTEXT_COMPONENT_OF_ASSEMBLY_CONNECTOR_DOES_NOT_OWN_PORT(DataModelAccess.getASPath(connector),
							DataModelAccess.getASPath(rPort),
							DataModelAccess.getASPath(requester.getContextComponent()),
							getOrigin(connector), ""));
		}

		// Set when the connector's data mapping carries a first-to-second transformation. In that
		// case the types on both sides need not be directly compatible, so the compatibility check
		// is skipped.
		boolean intraEcuTransformerMappingFound = false;
		if (connector.getMapping() instanceof IVariableAndParameterInterfaceMapping) {
			final Set<? extends IDataPrototypeMapping> dataMappings = ((IVariableAndParameterInterfaceMapping)connector
					.getMapping())
							.getDataMappings();
			// Only the first data mapping in the set's iteration order is inspected. A
			// transformation on any later mapping does not cause the skip.
			if (dataMappings.size() > 0 && dataMappings.iterator().next().getFirstToSecondDataTransformation() != null) {
				intraEcuTransformerMappingFound = true;
			}
		}

		// The && short-circuits, so the compatibility checker runs only when no transformer
		// mapping was found. The checker also receives the status.
		if (!intraEcuTransformerMappingFound
				&& !CompatibilityChecker.areAssemblyPortsCompatible(pPort, rPort, connector.getMapping(), status)) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.PORTS_CONNECTED_BY_ASSEMBLY_CONNECTOR_NOT_COMPATIBLE(DataModelAccess.getASPath(connector),
							getOrigin(connector), ""));
		}

		// Any PR-port finding goes straight into status, and the interface mapping is checked
		// against the provided and the required interface.
		verifyAssemblyPRPortSupport(connector, pPort, rPort, status);
		verifyPortInterfaceMappingForTwoPortInterfaces(connector.getMapping(), connector, pPort.getInterface(),
				rPort.getInterface(), status);

	}

	// Implements [constr_1204]. For client-server, mode switch and trigger interfaces, the
	// required end of an assembly connector must not be a PR-port. The interface kind is read from
	// the provided port.
	private boolean verifyAssemblyPRPortSupport(final IAssemblySwConnector connector,
			final IAbstractProvidedPortPrototype pPort, final IAbstractRequiredPortPrototype rPort, final APIOperationStatus status) {
		final IPortInterface interfaze = pPort.getInterface();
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
		super.verifyTrigger(trigger, status);
		// A null implementation policy is accepted. A non-null one must be QUEUED or STANDARD, and
		// any other enum value is reported with the trigger's path.
		if (trigger.getSwImplPolicy() != null && !trigger.getSwImplPolicy().equals(SwImplPolicyEnum.QUEUED)
				&& !trigger.getSwImplPolicy().equals(SwImplPolicyEnum.STANDARD)) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.INVALID_TRIGGER_SW_IMPL_POLICY(DataModelAccess.getASPath(trigger)));
		}
	}

	@Override
	public void verifyInternalTriggeringPoint(final IInternalTriggeringPoint internalTriggeringPoint, final APIOperationStatus status) {
		super.verifyInternalTriggeringPoint(internalTriggeringPoint, status);

		// Same policy rule as for triggers, applied after the base class checks of the internal
		// triggering point.
		if (internalTriggeringPoint.getSwImplPolicy() != null && !internalTriggeringPoint.getSwImplPolicy().equals(SwImplPolicyEnum.QUEUED)
				&& !internalTriggeringPoint.getSwImplPolicy().equals(SwImplPolicyEnum.STANDARD)) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus
					.INVALID_INTERNAL_TRIGGERING_POINT_SW_IMPL_POLICY(DataModelAccess.getASPath(internalTriggeringPoint)));
		}
	}

	@Override
	public void verifyAutosarDataType(final IAutosarDataType dataType, final APIOperationStatus status) {
		// Only the invalid value in the type's SwDataDefProps is checked here. Types without such
		// props are skipped, and init values are checked at the elements that carry them.
		if (dataType.getSwDataDefProps() != null) {
			checkInvalidValueSpecification(dataType.getSwDataDefProps().getInvalidValue(), dataType, status);
		}
	}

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
        // A connector without an interface mapping has nothing to compare, so no finding can
        // arise.
        if (portInterfaceMapping != null) {
            IEntity firstMappedInterface = null;
            IEntity secondMappedInterface = null;
            // Each mapping kind yields the pair of interfaces it joins by sampling its first
            // entry. For data mappings, verifyPortInterfaceMapping checks separately that all
            // entries agree.
            if (portInterfaceMapping instanceof IClientServerInterfaceMapping) {
                Set<? extends IClientServerOperationMapping> operationMappings = ((IClientServerInterfaceMapping) portInterfaceMapping)
                        .getOperationMappings();
                // @formatter:off
                // The list of operation mappings might be empty if the client/server interface mapping is still incomplete.
                // @formatter:on
                if (!operationMappings.isEmpty()) {
                    IClientServerOperationMapping operationMapping = operationMappings.iterator().next();
                    firstMappedInterface = operationMapping.getFirstOperation().getClientServerInterface();
                    secondMappedInterface = operationMapping.getSecondOperation().getClientServerInterface();
                }
            } else if (portInterfaceMapping instanceof IModeInterfaceMapping) {
                // A mode interface mapping holds a single group mapping, which is read here
                // without a null check.
                IModeDeclarationGroupPrototypeMapping modeMapping = ((IModeInterfaceMapping) portInterfaceMapping).getModeMapping();
                firstMappedInterface = modeMapping.getFirstModeGroup().getModeSwitchInterface();
                secondMappedInterface = modeMapping.getSecondModeGroup().getModeSwitchInterface();
            } else if (portInterfaceMapping instanceof IVariableAndParameterInterfaceMapping) {
                Set<? extends IDataPrototypeMapping> dataMappings = ((IVariableAndParameterInterfaceMapping) portInterfaceMapping).getDataMappings();
                // @formatter:off
                // The set of data prototype mappings might be empty if the interface mapping is still incomplete.
                // @formatter:on
                if (!dataMappings.isEmpty()) {
                    IDataPrototypeMapping dataMapping = dataMappings.iterator().next();
                    // The interface is derived from each data prototype through DataTypeUtils, so
                    // one rule covers sender-receiver, parameter and NV data prototypes.
                    firstMappedInterface = DataTypeUtils.getDataInterfaceOfDataElement(dataMapping.getFirstDataPrototype());
                    secondMappedInterface = DataTypeUtils.getDataInterfaceOfDataElement(dataMapping.getSecondDataPrototype());
                }
            } else if (portInterfaceMapping instanceof ITriggerInterfaceMapping) {
                Set<? extends ITriggerMapping> triggerMappings = ((ITriggerInterfaceMapping) portInterfaceMapping).getTriggerMappings();
                // @formatter:off
                // The set of trigger mappings might be empty if the interface mapping is still incomplete.
                // @formatter:on
                if (!triggerMappings.isEmpty()) {
                    ITriggerMapping triggerMapping = triggerMappings.iterator().next();
                    firstMappedInterface = triggerMapping.getFirstTrigger().getTriggerInterface();
                    secondMappedInterface = triggerMapping.getSecondTrigger().getTriggerInterface();
                }
            }

            // check if the portInterfaceMapping defines a mapping for the port interfaces portInterface1
            // and portInterface2 of the two connecting ports, in either order.
            if ((portInterface1 != firstMappedInterface || portInterface2 != secondMappedInterface)
                    && (portInterface1 != secondMappedInterface || portInterface2 != firstMappedInterface)) // [constr_1151]
            {
                // The mapping is reported unless it joins exactly these two interfaces, in either
                // order. The comparison is by reference, so an equal but distinct interface object
                // counts as a mismatch. If firstMappedInterface or secondMappedInterface is still null
                // (unknown mapping kind or an empty mapping set), the check fails for any non-null
                // port interface, and an empty string stands in for the missing path in the message.
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_INTERFACE_MAPPING_NOT_APPLICABLE_FOR_SW_CONNECTOR(
                        DataModelAccess.getASPath(portInterfaceMapping), DataModelAccess.getASPath(connector), DataModelAccess.getASPath(portInterface1),
                        DataModelAccess.getASPath(portInterface2), firstMappedInterface != null ? DataModelAccess.getASPath(firstMappedInterface) : "",
                        secondMappedInterface != null ? DataModelAccess.getASPath(secondMappedInterface) : "", getOrigin(portInterfaceMapping), "[constr_1151]")); //$NON-NLS-1$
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
        // Duplicate comspec scans for the provided and the required side run first. The
        // queued-element rule for the sender-receiver interface follows.
        verifyAllMultipleComSpecPRPortPrototype(prPortPrototype, status);
        IPortInterface portInterface = prPortPrototype.getInterface();
        if (portInterface instanceof ISenderReceiverInterface) { // [constr_1200]
            ISenderReceiverInterface srIf = (ISenderReceiverInterface) portInterface;
            for (IVariableDataPrototype vdp : srIf.getDataElements().values()) {
                // Each queued data element of the interface produces one finding [constr_1200].
                // DataTypeUtils judges queuing with the data type mappings of the port's component
                // type.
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
        verifyAllMultipleComSpecPPortPrototype(pPortPrototype, status);
        IPortInterface iface = pPortPrototype.getInterface();
        ISwComponentType swcType = pPortPrototype.getSwComponentType();
        // A provided port typed by a parameter interface is allowed only on composition or
        // parameter component types. Ports on any other component type are reported under
        // [constr_1137].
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
        // The five scans run independently with the P-PORT label, so one port can collect findings
        // from several of them.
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
        // A PR-port runs both the provided and the required scans. All of them use the PR-PORT
        // label so the messages say which kind of port was checked.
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
        // Mode switch sender comspecs are counted, not keyed by mode group. More than one on a
        // port gives a single finding. Example: three such comspecs on a port give one finding.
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
        // Holds the data elements seen so far. LinkedHashSet.add returns false on a repeat and
        // each repeat is reported. Example: comspecs for elements A, A, A give two findings, each
        // naming A.
        Set<IAutosarDataPrototype> set = new LinkedHashSet<>();
        for (IPPortComSpec comSpec : pPortPrototype.getProvidedComSpecs()) {
            if (comSpec instanceof ISenderComSpec) {
                ISenderComSpec sComSpec = (ISenderComSpec) comSpec;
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
        // Same repeat scan for server comspecs, keyed by the operation each one serves.
        Set<IClientServerOperation> set = new LinkedHashSet<>();
        for (IPPortComSpec comSpec : pPortPrototype.getProvidedComSpecs()) {
            if (comSpec instanceof IServerComSpec) {
                IServerComSpec sComSpec = (IServerComSpec) comSpec;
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
        // Same repeat scan for NV provide comspecs, keyed by the variable each one provides.
        Set<IVariableDataPrototype> set = new LinkedHashSet<>();
        for (IPPortComSpec comSpec : pPortPrototype.getProvidedComSpecs()) {
            if (comSpec instanceof INvProvideComSpec) {
                INvProvideComSpec nvComSpec = (INvProvideComSpec) comSpec;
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
        // Same repeat scan for parameter provide comspecs, keyed by the parameter each one
        // provides.
        Set<IParameterDataPrototype> set = new LinkedHashSet<>();
        for (IPPortComSpec comSpec : pPortPrototype.getProvidedComSpecs()) {
            if (comSpec instanceof IParameterProvideComSpec) {
                IParameterProvideComSpec parComSpec = (IParameterProvideComSpec) comSpec;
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
        // All five required-side scans run with the R-PORT label, and each one can report on its
        // own.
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
        // Counted like the sender side. More than one mode switch receiver comspec gives a single
        // finding with the RECEIVER label.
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
        // Keyed by data element. Every receiver comspec after the first one for the same element
        // is reported.
        Set<IAutosarDataPrototype> set = new LinkedHashSet<>();
        for (IRPortComSpec comSpec : rPortPrototype.getRequiredComSpecs()) {
            if (comSpec instanceof IReceiverComSpec) {
                IReceiverComSpec rComSpec = (IReceiverComSpec) comSpec;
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
        // Keyed by operation. Every client comspec after the first one for the same operation is
        // reported.
        Set<IClientServerOperation> set = new LinkedHashSet<>();
        for (IRPortComSpec comSpec : rPortPrototype.getRequiredComSpecs()) {
            if (comSpec instanceof IClientComSpec) {
                IClientComSpec cComSpec = (IClientComSpec) comSpec;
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
        // Keyed by variable. Every NV require comspec after the first one for the same variable is
        // reported.
        Set<IVariableDataPrototype> set = new LinkedHashSet<>();
        for (IRPortComSpec comSpec : rPortPrototype.getRequiredComSpecs()) {
            if (comSpec instanceof INvRequireComSpec) {
                INvRequireComSpec nvComSpec = (INvRequireComSpec) comSpec;
                IVariableDataPrototype variable = nvComSpec.getVariable();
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
        // Keyed by parameter. Every parameter require comspec after the first one for the same
        // parameter is reported.
        Set<IParameterDataPrototype> set = new LinkedHashSet<>();
        for (IRPortComSpec comSpec : rPortPrototype.getRequiredComSpecs()) {
            if (comSpec instanceof IParameterRequireComSpec) {
                IParameterRequireComSpec parComSpec = (IParameterRequireComSpec) comSpec;
                IParameterDataPrototype parameter = parComSpec.getParameter();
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
        IAbstractProvidedPortPrototype pPortPrototype = senderComSpec.getAbstractProvidedPortPrototype();
        // A sender comspec on a port that is not typed by a sender-receiver interface is reported
        // under [constr_1043], and the element ownership check is then skipped.
        if (!(pPortPrototype.getInterface() instanceof ISenderReceiverInterface)) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(DataModelAccess.getASPath(pPortPrototype), getOrigin(senderComSpec),
                    "[constr_1043]")); //$NON-NLS-1$
        } else {
            IAutosarDataPrototype comDataElement = senderComSpec.getDataElement();
            // Only variable prototypes are tested for belonging to the port's interface. Parameter
            // prototypes used as data elements are not checked here.
            if (comDataElement instanceof IVariableDataPrototype) {
                verifyVariableDataPrototypeBelongsToPortInterface((IVariableDataPrototype) comDataElement, pPortPrototype, senderComSpec, status);
            }
        }
    }

	@Override
	public void verifyNonqueuedSenderComSpec(final INonqueuedSenderComSpec nonqueuedSenderComSpec, final APIOperationStatus status) {

		// Queuing is judged by DataTypeUtils with the mappings found for the provided port's
		// component type through getDataTypeMapping.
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

		// The init value is checked even when the queuing rule above failed. It is validated
		// against the element's declared type, as an init value rather than an invalid value.
		checkInitValueSpecification(nonqueuedSenderComSpec.getInitValue(), nonqueuedSenderComSpec.getDataElement().getType(), status);

	}

	@Override
	public void verifyQueuedSenderComSpec(final IQueuedSenderComSpec queuedSenderComSpec, final APIOperationStatus status) {
		// The reverse rule of the nonqueued case: a queued comspec must describe a queued element
		// [constr_1132].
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

		// Three independent checks, each reported on its own: interface kind [constr_1043],
		// operation ownership, and queue length.
		if (pPortPrototype.getInterface() instanceof IClientServerInterface == false) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
					DataModelAccess.getASPath(pPortPrototype),
					getOrigin(serverComSpec),
					"[constr_1043]"));
		}

		// The operation's interface must be the port's interface, compared by identity. This also
		// runs after a failed kind check, so a wrong interface kind usually yields both findings.
		if (serverComSpec.getOperation().getClientServerInterface() != pPortPrototype.getInterface()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_OPERATION_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(
					DataModelAccess.getASPath(pPortPrototype),
					DataModelAccess.getASPath(serverComSpec.getOperation()),
					DataModelAccess.getASPath(pPortPrototype.getInterface()),
					getOrigin(serverComSpec),
					"")
					);
		}

		// Queue lengths of zero or below are rejected [SWS_Rte_02529]. Example: 0 is reported and
		// 1 passes.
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

		// Mode switch sender comspecs need a mode switch interface on their port [constr_1043].
		if (pPortPrototype.getInterface() instanceof IModeSwitchInterface == false) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
					DataModelAccess.getASPath(pPortPrototype),
					getOrigin(modeSwitchSenderComSpec),
					"[constr_1043]"));
		}

		// The comspec's mode group must belong to the port's interface by identity. This runs even
		// after a kind failure.
		if (modeSwitchSenderComSpec.getModeGroup().getModeSwitchInterface() != pPortPrototype.getInterface()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_MODE_GROUP_NOT_BELONGING_TO_INTERFACE_OF_PORT(
					DataModelAccess.getASPath(pPortPrototype),
					DataModelAccess.getASPath(modeSwitchSenderComSpec.getModeGroup()),
					DataModelAccess.getASPath(pPortPrototype.getInterface()),
					getOrigin(modeSwitchSenderComSpec),
					"")
					);
		}

		// Same lower bound as for servers: a mode switch queue length of 0 is reported
		// [SWS_Rte_02723].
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

		// Parameter provide comspecs need a parameter interface on their port [constr_1043].
		if (pPortPrototype.getInterface() instanceof IParameterInterface == false) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
					DataModelAccess.getASPath(pPortPrototype),
					getOrigin(parameterProvideComSpec),
					"[constr_1043]"));
		}

		// The parameter must be declared by the port's interface, compared by identity.
		if (parameterProvideComSpec.getParameter().getParameterInterface() != pPortPrototype.getInterface()) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_PARAMETER_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(
					DataModelAccess.getASPath(pPortPrototype),
					DataModelAccess.getASPath(parameterProvideComSpec.getParameter()),
					DataModelAccess.getASPath(pPortPrototype.getInterface()),
					getOrigin(parameterProvideComSpec),
					""));
		}

		// The init value is validated against the parameter's type.
		checkInitValueSpecification(parameterProvideComSpec.getInitValue(), parameterProvideComSpec.getParameter().getType(), status);

	}

	@Override
	public void verifyPortPrototype(final IPortPrototype portPrototype, final APIOperationStatus status) {
		IPortInterface pif = portPrototype.getInterface();
		// Starts as an empty map, so interface kinds not listed below fall through to a loop that
		// does nothing.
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
					// Operation arguments are checked right here, and dataElements stays empty for
					// client-server interfaces. The arguments of every operation are covered.
					verifySwDataDefPropsOfAutosarDataPrototype(argument, getDataTypeMapping(portPrototype), portPrototype.getSwComponentType(), status);
				}
			}
		}

		for (IAutosarDataPrototype dataPrototype: dataElements.values()) {
			// The port's component type is the context. The enum qualifier rule reports only when
			// that context is an atomic component type or a BSW module description.
			verifySwDataDefPropsOfAutosarDataPrototype(dataPrototype, getDataTypeMapping(portPrototype), portPrototype.getSwComponentType(), status);
		}
		
	}

	// A plain R-port runs only the required-side duplicate scans. PR-ports are scanned through
	// verifyPRPortPrototype.
	@Override
	public void verifyRPortPrototype(final IRPortPrototype rPortPrototype, final APIOperationStatus status) {
		//Verify multiple com specs
		verifyMultipleComSpecRPortPrototype(rPortPrototype, status);	
	}

	@Override
	public void verifyReceiverComSpec(final IReceiverComSpec receiverComSpec, final APIOperationStatus status) {
		//Verify basic distinction of com specs
		final IAbstractRequiredPortPrototype rPortPrototype = receiverComSpec.getAbstractRequiredPortPrototype();
		// Receiver comspecs need a sender-receiver interface. On failure, the element and
		// replacement checks in the else branch are skipped.
		if (!(rPortPrototype.getInterface() instanceof ISenderReceiverInterface)) {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
					DataModelAccess.getASPath(rPortPrototype),
					getOrigin(receiverComSpec),
					"[constr_1043]"));
		}
		else if (receiverComSpec.getDataElement() instanceof IVariableDataPrototype) {
			// should not be verified at all if dataElement is a parameter
			verifyVariableDataPrototypeBelongsToPortInterface((IVariableDataPrototype) receiverComSpec.getDataElement(), rPortPrototype,  receiverComSpec, status);
			// Replacement checks apply only when the element's invalidation policy, as
			// DataTypeUtils finds it, asks for external replacement.
			final IInvalidationPolicy policy = DataTypeUtils.getInvalidationPolicyForVariableDataPrototype(((IVariableDataPrototype) receiverComSpec.getDataElement()));
			if (policy != null && HandleInvalidEnum.EXTERNALREPLACEMENT.equals(policy.getHandleInvalid())) {
				final IVariableAccess replaceWith = receiverComSpec.getReplaceWith();
				// replaceWith must exist and either point to a variable in a port of this
				// component type or to a local variable of this component type. The two tests are
				// tried in turn, and the finding appears only when neither accepts the reference
				// [constr_1188].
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
		// Resolves the replacement to (data prototype, port). getVariableDataPrototypeInPort
		// returns null for local variables or unresolved references, and then the test fails.
		final Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort = getVariableDataPrototypeInPort(replaceWith.getAccessedVariable());
		// The port that carries the replacement must belong to the same component type as the
		// receiving R-port, compared with equals.
		return vdpInPort != null && rPortPrototype.getSwComponentType().equals(vdpInPort.getLast().getSwComponentType());
	}

	private boolean isProperLocalVariableRef(final IVariableAccess replaceWith, final IAbstractRequiredPortPrototype rPortPrototype) {
		// The accessed variable is dereferenced without a check, so the caller must pass a
		// replaceWith that has one.
		final IVariableDataPrototype localVariable = replaceWith.getAccessedVariable().getLocalVariable();

		if (localVariable == null) {
			return false;
		}

		// The owning behavior is searched for in this order: per-instance memory, explicit
		// inter-runnable variable, implicit inter-runnable variable. The first owner found decides
		// the comparison with the R-port's component type.
		if (localVariable.getSwcInternalBehaviorOfArTypedPerInstanceMemory() != null) {
			return rPortPrototype.getSwComponentType().equals(localVariable.getSwcInternalBehaviorOfArTypedPerInstanceMemory().getAtomicSwComponentType());
		}
		if (localVariable.getSwcInternalBehaviorOfExplicitInterRunnableVariable() != null) {
			return rPortPrototype.getSwComponentType().equals(localVariable.getSwcInternalBehaviorOfExplicitInterRunnableVariable().getAtomicSwComponentType());
		}
		if (localVariable.getSwcInternalBehaviorOfImplicitInterRunnableVariable() != null) {
			return rPortPrototype.getSwComponentType().equals(localVariable.getSwcInternalBehaviorOfImplicitInterRunnableVariable().getAtomicSwComponentType());
		}

		// A local variable owned by none of the three behavior slots is accepted.
		return true;

	}

	// Checks the queuing rule [constr_1129], validates the init value against the element's type,
	// and, when replaceWith is set, checks that the replacement variable is compatible with the
	// required element.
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

		checkInitValueSpecification(nonqueuedReceiverComSpec.getInitValue(), nonqueuedReceiverComSpec.getDataElement().getType(), status);

		final IVariableAccess replaceWithVar = nonqueuedReceiverComSpec.getReplaceWith();
		if (replaceWithVar != null) {
			// The replacement is the port variable's prototype if an AUTOSAR variable is
			// referenced, and the local variable otherwise. Either can be null, and then the
			// compatibility check below is skipped.
			final IVariableInAtomicSWCTypeInstanceRef autosarVariable = replaceWithVar.getAccessedVariable().getAutosarVariable();
			final IAutosarDataPrototype replacement =
					autosarVariable != null
					? autosarVariable.getAutosarDataPrototype()
							: replaceWithVar.getAccessedVariable().getLocalVariable();

					// Compatibility is judged in the EXTERNAL_REPLACEMENT context with the data
					// type mappings of the R-port's component type. The checker also receives the
					// status.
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
		// A queued receiver comspec must describe a queued element [constr_1130]. Queuing is
		// judged with the mappings of the R-port's component type.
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

		// Queue lengths of zero or below are rejected [SWS_Rte_02526]. This is reported
		// independently of the queuing rule.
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

	// Shared by the sender and receiver comspec checks. The element's own sender-receiver
	// interface must be the port's interface by identity, and the finding is located at the
	// comspec's origin.
	private void verifyVariableDataPrototypeBelongsToPortInterface(final IVariableDataPrototype vdp, final IPortPrototype port, final IEntity comSpec, final APIOperationStatus status) {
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

		// Client comspecs only need a client-server interface on their port. There is no ownership
		// check for the operation here.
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
		// Mode switch receiver comspecs only need a mode switch interface on their port.
		if (modeSwitchReceiverComSpec.getAbstractRequiredPortPrototype().getInterface() instanceof IModeSwitchInterface == false) {
			status.addStatus(
					RteSystemDescriptionVerifierOperationStatus.COM_SPEC_INVALID_TYPE(
							DataModelAccess.getASPath(modeSwitchReceiverComSpec.getAbstractRequiredPortPrototype()),
							getOrigin(modeSwitchReceiverComSpec),
							"[constr_1043]"));
		}
	}

	public void verifyParameterRequireComSpec(
			IParameterRequireComSpec parameterRequireComSpec,
			APIOperationStatus status) {
		// Kind, ownership and init value are checked independently, so one comspec can collect up
		// to three kinds of finding.
		IAbstractRequiredPortPrototype rPortPrototype =
				parameterRequireComSpec.getAbstractRequiredPortPrototype();

		// type violation of R-Port-Prototype.
		if (!(rPortPrototype.getInterface() instanceof IParameterInterface)) {

			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			COM_SPEC_INVALID_TYPE(
			DataModelAccess.getASPath(rPortPrototype),
			getOrigin(parameterRequireComSpec),
			"[constr_1043]"));

		}

		// valid check of parameter definition for r-port-prototype.
		// the parameter must belong to the interface of the r-port-prototype.
		if (parameterRequireComSpec.getParameter().getParameterInterface() != rPortPrototype.getInterface()) {

			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			COM_SPEC_PARAMETER_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(
			DataModelAccess.getASPath(rPortPrototype),
			DataModelAccess.getASPath(parameterRequireComSpec.getParameter()),
			DataModelAccess.getASPath(rPortPrototype.getInterface()),
			getOrigin(parameterRequireComSpec),
			""));

		}

		// init value is valid.
		checkInitValueSpecification(parameterRequireComSpec.getInitValue(),
									parameterRequireComSpec.getParameter().getType(),
									status);
	}

	public void verifyNvRequireComSpec(
			INvRequireComSpec nvRequireComSpec,
			APIOperationStatus status) {
		// Same two checks for NV require comspecs: NV data interface on the port, and the variable
		// declared by that interface.
		IAbstractRequiredPortPrototype rPortPrototype =
				nvRequireComSpec.getAbstractRequiredPortPrototype();

		// type violation of R-Port-Prototype.
		if (!(rPortPrototype.getInterface() instanceof INvDataInterface)) {

			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			COM_SPEC_INVALID_TYPE(
			DataModelAccess.getASPath(rPortPrototype),
			getOrigin(nvRequireComSpec),
			"[constr_1043]"));

		}

		// valid check of variable definition for r-port-prototype.
		// the variable must belong to the interface of the r-port-prototype.
		if (nvRequireComSpec.getVariable().getNvDataInterface() != rPortPrototype.getInterface()) {

			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			COM_SPEC_VARIABLE_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(
			DataModelAccess.getASPath(rPortPrototype),
			DataModelAccess.getASPath(nvRequireComSpec.getVariable()),
			DataModelAccess.getASPath(rPortPrototype.getInterface()),
			getOrigin(nvRequireComSpec),
			""));

		}

	}

	public void verifyNvProvideComSpec(
			INvProvideComSpec nvProvideComSpec,
			APIOperationStatus status) {

		// valid check of variable definition for p-port-prototype.
		IAbstractProvidedPortPrototype pportPrototype =
				nvProvideComSpec.getAbstractProvidedPortPrototype();

		// The provide side checks only that the variable belongs to the port's interface. No
		// interface-kind check is made for NV provide comspecs.
		if (nvProvideComSpec.getVariable().getNvDataInterface() !=
			pportPrototype.getInterface()) {

			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			COM_SPEC_VARIABLE_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(
			DataModelAccess.getASPath(
					nvProvideComSpec.getAbstractProvidedPortPrototype()),
			DataModelAccess.getASPath(nvProvideComSpec.getVariable()),
			DataModelAccess.getASPath(
					nvProvideComSpec.
					getAbstractProvidedPortPrototype().getInterface()),
			getOrigin(nvProvideComSpec),
			""));

		}

	}

	public void verifyAutosarParameterRef(
			IAutosarParameterRef autosarParamRef,
			APIOperationStatus status) {

		// An AUTOSAR parameter reference that resolves to a variable prototype is reported
		// [constr_1173]. A null target passes. The finding is located at the variable, not at the
		// reference.
		IAutosarDataPrototype localParameter =
				autosarParamRef.getAutosarDataPrototype();
		if (localParameter != null &&
		    localParameter instanceof IVariableDataPrototype) {

			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			INVALID_AUTOSAR_PARAMETER_REF_TO_VARIABLE_DATA_PROTOTYPE(
			getOrigin(localParameter),
			"[constr_1173]"));

		}

	}

	public void verifyParameterInAtomicSWCTypeInstanceRef(
			IParameterInAtomicSWCTypeInstanceRef paramInAtomicSwcTypeInstanceRef,
			APIOperationStatus status) {

		// A variable target gives [constr_1173]. The else keeps that target from also being
		// reported under [constr_2535].
		if (paramInAtomicSwcTypeInstanceRef.getTargetAutosarDataPrototype() instanceof
				IVariableDataPrototype) {

			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			INVALID_AUTOSAR_PARAMETER_REF_TO_VARIABLE_DATA_PROTOTYPE(
			getOrigin(paramInAtomicSwcTypeInstanceRef),
			"[constr_1173]"));

		}
		// [constr_2535]
		else if (!(paramInAtomicSwcTypeInstanceRef.getTargetAutosarDataPrototype() instanceof IParameterDataPrototype) &&
		    paramInAtomicSwcTypeInstanceRef.getTargetApplicationCompositeElementDataPrototype() == null) {
			// A target that is neither a variable nor a parameter prototype is accepted only when
			// the reference also names a composite element target.
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			INVALID_AUTOSAR_PARAMETER_REF(
			getOrigin(paramInAtomicSwcTypeInstanceRef),
			"[constr_2535]"));
		}

	}

	public void verifyParameterDataPrototype(
			IParameterDataPrototype parameterDataPrototype,
			APIOperationStatus status) {
		// check only initValueSpec
		checkInitValueSpecification(
				parameterDataPrototype.getInitValue(),
				parameterDataPrototype.getType(),
				status);
	}

	public void verifyClientServerOperation(
			IClientServerOperation clientServerOperation,
			APIOperationStatus status) {
		// check if the operation refs errors which belongs to the same cs interface
		for (IApplicationError applicationError :
			clientServerOperation.getPossibleErrors()) {
			// Each possible error of the operation must be a value in its interface's
			// possible-errors map. Each stray error gives one finding [constr_1038].
			if (!clientServerOperation.getClientServerInterface().getPossibleErrors().
					containsValue(applicationError)) {

				status.addStatus(RteSystemDescriptionVerifierOperationStatus.
				REFERENCED_APPLICATION_ERROR_NOT_OWNED_BY_INTERFACE(
				DataModelAccess.getASPath(clientServerOperation),
				DataModelAccess.getASPath(clientServerOperation.getClientServerInterface()),
				DataModelAccess.getASPath(applicationError),
				getOrigin(clientServerOperation),
				"[constr_1038]"));

			}
		}
	}

	public void verifyApplicationError(
			IApplicationError applicationError,
			APIOperationStatus status) {

		long errorCode = applicationError.getErrorCode();
		// Error codes outside 0..63 are reported [constr_1108]. Examples: -1 and 64 are reported,
		// while 0 and 63 pass.
		if (errorCode < 0 || errorCode > 63) {
			// the valid range is 0 - 63
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			APPLICATION_ERROR_VALUE_OUT_OF_RANGE(
			DataModelAccess.getASPath(applicationError),
			getOrigin(applicationError),
			"[constr_1108]"));
		}
		// error code 0 must have the name E_OK
		if (errorCode == 0 && !"E_OK".equals(applicationError.getShortName())) {
			// Code 0 must be named exactly E_OK, case-sensitively. Codes 1..63 may have any name,
			// and an out-of-range code is never checked against its name.
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			APPLICATION_ERROR_ZERO_NOT_NAMED_E_OK(
			applicationError.getShortName(),
			getOrigin(applicationError)));
		}
	}

	// Dispatches an access that names an AUTOSAR variable to the check for its role, judged by
	// which runnable reference is set. Roles are tested in the order read, write, send, receive,
	// and only the first role found is checked. An access without any of these runnables gets no
	// checks.
	public void verifyVariableAccess(
			IVariableAccess variableAccess,
			APIOperationStatus status) {
		// if variableAccess does not point to an autosar variable,
		// no further checks are required.
		if (variableAccess.getAccessedVariable() == null ||
				variableAccess.getAccessedVariable().getAutosarVariable() == null) {
			// Local-variable accesses and accesses without an accessed variable return here, so
			// the role checks can assume an AUTOSAR variable with a port.
			return;
		}

		IPortPrototype portPrototype =
				variableAccess.getAccessedVariable().getAutosarVariable().getPortPrototype();

		// context detector:
		if (variableAccess.getRunnableEntityOfDataReadAccess() != null) {
			// in the read access role.

			verifyVariableAccessInDataReadAccess(variableAccess, portPrototype, status);
		} else if (variableAccess.getRunnableEntityOfDataWriteAccess() != null) {
			// in the write access role.

			verifyVariableAccessInDataWriteAccess(variableAccess, portPrototype, status);
		} else if (variableAccess.getRunnableEntityOfDataSendPoint() != null) {
			// in the send point role.

			verifyVariableAccessInDataSendPoint(variableAccess, portPrototype, status);
		} else if (variableAccess.getRunnableEntityOfDataReceivePointByArgument() != null ||
				   variableAccess.getRunnableEntityOfDataReceivePointByValue() != null) {
			// in the receive point role.
			verifyVariableAccessInDataReceivePoint(variableAccess, portPrototype, status);
		}
	}

	public void verifyVariableInAtomicSWCTypeInstanceRef(
			IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef,
			APIOperationStatus status) {
		// Only variable prototypes reached through a port are checked. Parameter targets and
		// port-less references pass without a finding.
		if (variableInAtomicSWCTypeInstanceRef.getAutosarDataPrototype() instanceof
				IVariableDataPrototype &&
			variableInAtomicSWCTypeInstanceRef.getPortPrototype() != null) {
			// only check if portPrototype is defined
			IPortInterface iPortInterface =
					variableInAtomicSWCTypeInstanceRef.getPortPrototype().getInterface();
			IVariableDataPrototype ivdp =
					(IVariableDataPrototype) variableInAtomicSWCTypeInstanceRef
							.getAutosarDataPrototype();
			// compare the port interface with the interface of the VDP
			if (!isInterfaceCorrect(iPortInterface, ivdp)) {
				// The interface kind appears in the message as the class simple name of the
				// interface object.
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.
				VARIABLE_DATA_PROTOTYPE_NOT_PART_OF_REFERENCED_INTERFACE(
				iPortInterface.getClass().getSimpleName(),
				DataModelAccess.getASPath(variableInAtomicSWCTypeInstanceRef.getPortPrototype()),
				DataModelAccess.getASPath(ivdp),
				getOrigin(variableInAtomicSWCTypeInstanceRef),
				""));
			}
		}
	}

	public void verifyVariableDataPrototypeInSystemInstanceRef(
			IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,
			APIOperationStatus status) {
		// The signal mapping and the signal group mapping are checked independently, each only
		// when the context port is set. One reference can therefore produce two findings.
		if (variableDataPrototypeInSystemInstanceRef.getSenderReceiverToSignalMapping() != null &&
			variableDataPrototypeInSystemInstanceRef.getContextPort() != null) {

			// get interface from port
			IPortInterface iPortInterface =
					variableDataPrototypeInSystemInstanceRef.getContextPort().getInterface();

			// get variable data prototype
			IVariableDataPrototype ivdp =
					variableDataPrototypeInSystemInstanceRef.getSenderReceiverToSignalMapping().getDataElement().
					getTargetDataPrototype();

			if (!isInterfaceCorrect(iPortInterface, ivdp) ) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.
				VARIABLE_DATA_PROTOTYPE_NOT_PART_OF_REFERENCED_INTERFACE(
				iPortInterface.getClass().getSimpleName(),
				DataModelAccess.getASPath(variableDataPrototypeInSystemInstanceRef.getContextPort()),
				DataModelAccess.getASPath(ivdp),
				getOrigin(variableDataPrototypeInSystemInstanceRef),
				""));
			}
		}

		if (variableDataPrototypeInSystemInstanceRef.getSenderReceiverToSignalGroupMapping() != null &&
			variableDataPrototypeInSystemInstanceRef.getContextPort() != null) {

			// get interface from port
			IPortInterface iPortInterface =
					variableDataPrototypeInSystemInstanceRef.getContextPort().getInterface();

			// get variable data prototype
			IVariableDataPrototype ivdp =
					variableDataPrototypeInSystemInstanceRef.getSenderReceiverToSignalGroupMapping().getDataElement().
					getTargetDataPrototype();

			if (!isInterfaceCorrect(iPortInterface, ivdp) ) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.
				VARIABLE_DATA_PROTOTYPE_NOT_PART_OF_REFERENCED_INTERFACE(
				iPortInterface.getClass().getSimpleName(),
				DataModelAccess.getASPath(variableDataPrototypeInSystemInstanceRef.getContextPort()),
				DataModelAccess.getASPath(ivdp),
				getOrigin(variableDataPrototypeInSystemInstanceRef),
				""));
			}
		}

	}

	// Returns false only when the port interface is a sender-receiver or NV data interface and
	// differs, by equals, from the element's own interface of that kind. Any other port interface
	// kind returns true. Example: a client-server port interface passes for any element.
	private boolean isInterfaceCorrect(
			IPortInterface iPortInterface,
			IVariableDataPrototype ivdp) {

		if (iPortInterface instanceof ISenderReceiverInterface) {
			ISenderReceiverInterface senderReceiverIF = ivdp.getSenderReceiverInterface();
			if (!iPortInterface.equals(senderReceiverIF)) {
				return false;
			}
		}

		if (iPortInterface instanceof INvDataInterface) {
			INvDataInterface nvDataIF = ivdp.getNvDataInterface();
			if (!iPortInterface.equals(nvDataIF)) {
				return false;
			}
		}
		return true;
	}

	// Runs only when the mapping, its operation reference and the context port are all present.
	public void verifyOperationInSystemInstanceRef(
			IOperationInSystemInstanceRef operationInSystemInstanceRef,
			APIOperationStatus status) {
		if (operationInSystemInstanceRef.getClientServerToSignalMapping() != null &&
			operationInSystemInstanceRef.getClientServerToSignalMapping().getClientServerOperation()
			!= null && operationInSystemInstanceRef.getContextPort() != null) {

			// get interface from port
			IPortInterface iPortInterface =
					operationInSystemInstanceRef.getContextPort().getInterface();

			// get operation from OperationInSystemInstanceRef
			IClientServerOperation operation =
					operationInSystemInstanceRef.getClientServerToSignalMapping().
					getClientServerOperation().getTargetOperation();
			// Only client-server port interfaces are compared with the operation's own interface.
			// The finding reuses the variable-prototype message, with the operation's path in
			// place of the element's.
			if (iPortInterface instanceof IClientServerInterface) {
				// only client server interfaces are compared with the interface of the operation
				IClientServerInterface clientServerIF = operation.getClientServerInterface();

				if (!iPortInterface.equals(clientServerIF) ) {
					status.addStatus(RteSystemDescriptionVerifierOperationStatus.
					VARIABLE_DATA_PROTOTYPE_NOT_PART_OF_REFERENCED_INTERFACE(
					iPortInterface.getClass().getSimpleName(),
					DataModelAccess.getASPath(operationInSystemInstanceRef.getContextPort()),
					DataModelAccess.getASPath(operation),
					getOrigin(operationInSystemInstanceRef),
					""));
				}
			}
		}
	}

	private void verifyVariableAccessInDataSendPoint(
			IVariableAccess variableAccess,
			IPortPrototype portPrototype,
			APIOperationStatus status) {
		// In the send point role the port must be a provided port. A non-provided port gets a
		// single finding, and the interface and owner checks are then skipped.
		if (portPrototype instanceof IAbstractProvidedPortPrototype) {
			IPortInterface portInterface = portPrototype.getInterface();

			// check whether the variableAccess is packed to a valid interface.
			// [constr_2004] in role DATA-SEND-POINT the port has to be a
			// P-PORT-PROTOTYPE with a SR- or NV-Interface
			if (!(portInterface instanceof ISenderReceiverInterface)&&
			    !(portInterface instanceof INvDataInterface)) {
				// Sender-receiver and NV data interfaces are allowed. Any other interface on the
				// provided port is reported under [constr_2004].
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.
				VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE(
				DataModelAccess.getASPath(variableAccess),
				"DATA-SEND-POINT",
				DataModelAccess.getASPath(portPrototype),
				DataModelAccess.getASPath(portInterface),
				getOrigin(variableAccess),
				"[constr_2004]"));
			}

			// check if the port refers to the SWCT to which the entity belongs.
			if (variableAccess.getRunnableEntityOfDataSendPoint().getSwcInternalBehavior().
					getAtomicSwComponentType() != portPrototype.getSwComponentType()) {

				// The send point's runnable must belong to the component type that declares the
				// port, compared by identity.
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.
				REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
				"DATA-SEND-POINT",
				DataModelAccess.getASPath(variableAccess),
				"P-PORT-PROTOTYPE",
				DataModelAccess.getASPath(portPrototype),
				DataModelAccess.getASPath(
					variableAccess.getRunnableEntityOfDataSendPoint().
						getSwcInternalBehavior().getAtomicSwComponentType()),
				getOrigin(variableAccess),
				""));
			}
		} else {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			VARIABLE_ACCESS_IN_ROLE_DATA_SEND_POINT_MUST_REFER_TO_PPORTPROTOTYPE(
			DataModelAccess.getASPath(variableAccess),
			getOrigin(variableAccess),
			"[constr_2004]"));
		}

	}

	private void verifyVariableAccessInDataWriteAccess(IVariableAccess variableAccess, IPortPrototype portPrototype, APIOperationStatus status) {
		// Write accesses follow the same three rules as send points, under [constr_2003]: provided
		// port, SR or NV data interface, same component type.
		if (portPrototype instanceof IAbstractProvidedPortPrototype) {
			IPortInterface portInterface = portPrototype.getInterface();

			// check whether the variableAccess is packed to a valid interface.
			// [constr_2003] in role DATA-WRITE-ACCESS the port has to be a
			// P-PORT-PROTOTYPE with a SR- or NV-Interface
			if (!(portInterface instanceof ISenderReceiverInterface) &&
				!(portInterface instanceof INvDataInterface)) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.
				VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE(
				DataModelAccess.getASPath(variableAccess),
				"DATA-WRITE-ACCESS",
				DataModelAccess.getASPath(portPrototype),
				DataModelAccess.getASPath(portInterface),
				getOrigin(variableAccess),
				"[constr_2003]"));
			}

			// check if the port refers to the SWCT to which the entity belongs.
			if (variableAccess.getRunnableEntityOfDataWriteAccess().getSwcInternalBehavior().
					getAtomicSwComponentType() != portPrototype.getSwComponentType()) {
				status.addStatus(RteSystemDescriptionVerifierOperationStatus.
				REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
				"DATA-WRITE-ACCESS",
				DataModelAccess.getASPath(variableAccess),
				"P-PORT-PROTOTYPE",
				DataModelAccess.getASPath(portPrototype),
				DataModelAccess.getASPath(
					variableAccess.getRunnableEntityOfDataWriteAccess().
						getSwcInternalBehavior().getAtomicSwComponentType()),
				getOrigin(variableAccess),
				""));
			}
		} else {
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			VARIABLE_ACCESS_IN_ROLE_DATA_WRITE_ACCESS_MUST_REFER_TO_PPORTPROTOTYPE(
			DataModelAccess.getASPath(variableAccess),
			getOrigin(variableAccess),
			"[constr_2003]"));
		}

	}

    private void verifyVariableAccessInDataReadAccess(final IVariableAccess variableAccess, final IPortPrototype portPrototype,
            final APIOperationStatus status) {
        // The AUTOSAR variable is dereferenced without a check, because verifyVariableAccess
        // dispatches here only when it is non-null.
        IAutosarDataPrototype dataPrototype = variableAccess.getAccessedVariable().getAutosarVariable().getAutosarDataPrototype();
        // Read accesses need a required port. The interface and owner checks and the [constr_1103]
        // scan run only inside this branch.
        if (portPrototype instanceof IAbstractRequiredPortPrototype) {
            IPortInterface portInterface = portPrototype.getInterface();
            if(!(portInterface instanceof ISenderReceiverInterface) && !(portInterface instanceof INvDataInterface)) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE(DataModelAccess.getASPath(variableAccess), "DATA-READ-ACCESS", DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(portInterface), getOrigin(variableAccess), "[constr_2002]"));
            }

            // 2) applied on portPrototype
            if (variableAccess.getRunnableEntityOfDataReadAccess().getSwcInternalBehavior().getAtomicSwComponentType() != portPrototype.getSwComponentType()) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("DATA-READ-ACCESS", DataModelAccess.getASPath(variableAccess), "R-PORT-PROTOTYPE", DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(variableAccess.getRunnableEntityOfDataReadAccess().getSwcInternalBehavior().getAtomicSwComponentType()), getOrigin(variableAccess), ""));
            }

            if (dataPrototype instanceof IVariableDataPrototype) {
                IVariableDataPrototype vdp = (IVariableDataPrototype) dataPrototype;
                // Scans the R-port's nonqueued receiver comspecs for the accessed element. Each
                // one with enableUpdate set is reported under [constr_1103].
                for (IRPortComSpec rPortComSpec : ((IAbstractRequiredPortPrototype) portPrototype).getRequiredComSpecs()) {
                    if (rPortComSpec instanceof INonqueuedReceiverComSpec) {
                        INonqueuedReceiverComSpec nonQueuedRecComSpec = (INonqueuedReceiverComSpec) rPortComSpec;
                        if (nonQueuedRecComSpec.getDataElement() == vdp && nonQueuedRecComSpec.getEnableUpdate()) {
                            status.addStatus(RteSystemDescriptionVerifierOperationStatus.NON_QUEUED_RCOMSPEC_IS_IMPLICIT_AND_HAS_UPDATE_ENABLED(DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(vdp), getOrigin(variableAccess), "[constr_1103]"));
                        }
                    }
                }
            }

        } else {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_MUST_REFER_TO_RPORTPROTOTYPE(DataModelAccess.getASPath(variableAccess), getOrigin(variableAccess), "[constr_2002]"));
        }

        // The queued-data rule [constr_2020] runs outside the port-kind branch, so it also applies
        // when the port is not a required port. Queuing is judged with the mappings of the reading
        // runnable's behavior.
        if (dataPrototype instanceof IVariableDataPrototype && DataTypeUtils.isVariableDataPrototypeQueued(dataPrototype, getDataTypeMapping(variableAccess.getRunnableEntityOfDataReadAccess()))) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_FOR_QUEUED_DATA(DataModelAccess.getASPath(variableAccess), DataModelAccess.getASPath(variableAccess.getAccessedVariable().getAutosarVariable().getPortPrototype()), DataModelAccess.getASPath(dataPrototype), getOrigin(variableAccess.getAccessedVariable().getAutosarVariable()), "[constr_2020]"));
        }
    }

    private void verifyVariableAccessInDataReceivePoint(final IVariableAccess variableAccess, final IPortPrototype portPrototype, final APIOperationStatus status) {
        // 1) applied on portInterface
        if (portPrototype instanceof IAbstractRequiredPortPrototype) {
            IPortInterface portInterface = portPrototype.getInterface();
            // Receive points need a required port with a sender-receiver or NV data interface
            // [constr_2005]. Unlike the other roles, the finding here is located at the port.
            if (portInterface instanceof ISenderReceiverInterface || portInterface instanceof INvDataInterface) {
                // ok
            } else {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE(DataModelAccess.getASPath(variableAccess), "DATA-RECEIVE-POINT", DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(portInterface), getOrigin(portPrototype), "[constr_2005]"));
            }

            // 2) applied on portPrototype
            IRunnableEntity runnable = variableAccess.getRunnableEntityOfDataReceivePointByValue() != null ? variableAccess.getRunnableEntityOfDataReceivePointByValue() : variableAccess.getRunnableEntityOfDataReceivePointByArgument();
            // The runnable comes from the by-value role when that is set, and from the by-argument
            // role otherwise. verifyVariableAccess only dispatches here when one of the two is
            // non-null.
            if (runnable.getSwcInternalBehavior().getAtomicSwComponentType() != portPrototype.getSwComponentType()) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("DATA-RECEIVE-POINT", DataModelAccess.getASPath(variableAccess), "R-PORT-PROTOTYPE", DataModelAccess.getASPath(portPrototype), DataModelAccess.getASPath(runnable.getSwcInternalBehavior().getAtomicSwComponentType()), getOrigin(variableAccess), ""));
            }
            // By-value reception adds three rules: the element must not be queued [SWS_Rte_07638],
            // must have a primitive type, and must not use a KEEP invalidation policy. Each is
            // reported separately.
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
                    if (policy != null && HandleInvalidEnum.KEEP.equals(policy.getHandleInvalid())) {
                        status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_WITH_INVALIDATION(DataModelAccess.getASPath(variableAccess), DataModelAccess.getASPath(variable), getOrigin(autosarVariable), ""));
                    }

                }
            }
        } else {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_MUST_REFER_TO_RPORTPROTOTYPE(DataModelAccess.getASPath(variableAccess), getOrigin(variableAccess), "[constr_2005]"));
        }

    }

    // Checks the wait point's trigger. The trigger must share the component type of the wait
    // point's runnable and be a kind that can unblock a wait point [constr_1091]. Further rules
    // per kind cover queuing, start-on-event runnables, result point ownership and matching
    // timeouts. The trigger is dereferenced without a null check.
    public void verifyWaitPoint(final IWaitPoint waitPoint, final APIOperationStatus status) {
        IRTEEvent trigger = waitPoint.getTrigger();

        if (waitPoint.getRunnableEntity().getSwcInternalBehavior().getAtomicSwComponentType() != trigger.getSwcInternalBehavior().getAtomicSwComponentType()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("WAIT-POINT", DataModelAccess.getASPath(waitPoint), "RTE-EVENT", DataModelAccess.getASPath(trigger), DataModelAccess.getASPath(waitPoint.getRunnableEntity().getSwcInternalBehavior().getAtomicSwComponentType()), getOrigin(waitPoint), ""));
        }

        // Only four event kinds may unblock a wait point. Other kinds are reported, and none of
        // the kind-specific blocks below apply to them.
        if (trigger instanceof IDataReceivedEvent || trigger instanceof IDataSendCompletedEvent || trigger instanceof IModeSwitchedAckEvent || trigger instanceof IAsynchronousServerCallReturnsEvent) {
            // ok
        } else {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.WRONG_EVENT_TYPE_FOR_UNBLOCKING_WAIT_POINT(DataModelAccess.getASPath(trigger), DataModelAccess.getASPath(waitPoint), getOrigin(waitPoint), "[constr_1091]"));
        }

        if(trigger instanceof IDataReceivedEvent) {
            final IDataReceivedEvent dataReceivedEvent = (IDataReceivedEvent)trigger;
            // A data received event may unblock a wait point only for queued data [constr_2021].
            // Queuing is judged with the mappings of the event's own behavior.
            if(!DataTypeUtils.isVariableDataPrototypeQueued(dataReceivedEvent.getData().getTargetDataElement()
                    ,dataReceivedEvent.getSwcInternalBehavior().getDataTypeMappings())) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.WAIT_POINT_FOR_NONQUEUED_COMMUNICATION(DataModelAccess.getASPath(waitPoint),
                        DataModelAccess.getASPath(dataReceivedEvent), getOrigin(dataReceivedEvent), "[constr_2021]"));
            }

            // An event that unblocks a wait point must not also start a runnable [SWS_Rte_01313].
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
            // The result point that feeds the event must be in the same runnable that waits on it
            // [constr_2030].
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
            // Resolves the sent variable to (data element, port). Only provided ports are searched
            // for sender comspecs on that element.
            Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort = getVariableDataPrototypeInPort(sendCompletedEvent.getEventSource().getAccessedVariable());
            if(vdpInPort != null && vdpInPort.getLast() instanceof IAbstractProvidedPortPrototype) {
                for(IPPortComSpec comSpec : ((IAbstractProvidedPortPrototype)vdpInPort.getLast()).getProvidedComSpecs()) {
                    if(comSpec instanceof ISenderComSpec
                            && vdpInPort.getFirst().equals(((ISenderComSpec)comSpec).getDataElement())) {

                        // A missing acknowledgement or a timeout different from the wait point's
                        // is reported, and the loop stops. Matching comspecs with equal timeouts
                        // let the scan continue, so each wait point gets at most one timeout
                        // finding.
                        if(((ISenderComSpec)comSpec).getTransmissionAcknowledge() == null
                                || ((ISenderComSpec)comSpec).getTransmissionAcknowledge().getTimeout() != waitPoint.getTimeout()) {

                            status.addStatus(RteSystemDescriptionVerifierOperationStatus.TIMEOUT_OF_DATA_SEND_EVENT_AND_WAITPOINT_NOT_EQUAL(DataModelAccess.getASPath(waitPoint), DataModelAccess.getASPath(sendCompletedEvent), getOrigin(comSpec), "[constr_2033]"));
                            break;
                        }
                    }
                }
            }
        }

        if(trigger instanceof IModeSwitchedAckEvent){
            IModeSwitchedAckEvent modeSwitchedAckEvent = (IModeSwitchedAckEvent)trigger;
            // Compares every mode switch sender comspec on the event source's context P-port until
            // the first one that lacks an ack or has a different timeout [constr_4012]. Without a
            // context port nothing is checked.
            IAbstractProvidedPortPrototype portPrototype = modeSwitchedAckEvent.getEventSource().getModeGroup().getContextPPort();
            if(portPrototype != null) {
                for(IPPortComSpec comSpec : portPrototype.getProvidedComSpecs()) {
                    if(comSpec instanceof IModeSwitchSenderComSpec) {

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

  // A trigger of any of the runnable's wait points must not carry an activation reason. Each
  // offending trigger is reported [constr_1228].
  private void verifyActivationReasonConfiguredForRteEventReferredFromRunnableWaitPoint(final IRunnableEntity runnable,
          final APIOperationStatus status) {
    for (IWaitPoint waitPoint : runnable.getWaitPoints().values()) {
      IRTEEvent event = waitPoint.getTrigger();
      if (event != null && event.getActivationReasonRepresentation() != null) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.ILLEGAL_EXISTENCE_ACTIVATION_REASON_RTE_EVENT(
                DataModelAccess.getASPath(runnable), DataModelAccess.getASPath(event), this.getOrigin(event),
                "[constr_1228]"));
      }
    }
  }

  private void verifyActivationReasonReferenceByRteEvents(final IRunnableEntity runnable,
          final APIOperationStatus status) {
    // Gathers the activation reasons set on the events that start this runnable. If any exist,
    // every starting event without one is reported. Example: E1 with reason R and E2 without a
    // reason both start the runnable, so E2 is reported.
    Set<IExecutableEntityActivationReason> activationReasons = runnable.getTriggeredByEvents().stream().filter(
            e -> runnable.equals(e.getStartOnEvent())).filter(
                    e -> e.getActivationReasonRepresentation() != null).map(
                            e -> e.getActivationReasonRepresentation())
            .collect(Collectors.toCollection(LinkedHashSet::new));
    for (IRTEEvent event : runnable.getTriggeredByEvents()) {
      if (!activationReasons.isEmpty() && runnable.equals(event.getStartOnEvent())
              && event.getActivationReasonRepresentation() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.ACTIVATION_REASON_NOT_USED_BY_ALL_RTE_EVENT_TRIGGERING_RUNNABLE(
                        DataModelAccess.getASPath(event), DataModelAccess.getASPath(runnable), this.getOrigin(event),
                        ""));
      }
    }
  }

  // Indexes the port API options by their port. With two options for one port the later one wins
  // in this map. Such duplicates are reported separately in verifySwcInternalBehavior.
  private Map<IPortPrototype, IPortAPIOption> createPortAPIOptionsForPorts(
          Set<? extends IPortAPIOption> portAPIOptions) {
    // An empty input returns Collections.emptyMap(), which is immutable. The caller only reads
    // from it.
    if (portAPIOptions.isEmpty()) {
      return Collections.emptyMap();
    }

    Map<IPortPrototype, IPortAPIOption> portToPortApiOptions = new LinkedHashMap<>();
    for (IPortAPIOption portApiOption : portAPIOptions) {
      portToPortApiOptions.put(portApiOption.getPort(), portApiOption);
    }
    return portToPortApiOptions;
  }

  // [constr_1164]: the number of runnable arguments must equal the operation's arguments plus the
  // port-defined argument values. Example: 2 operation arguments and 1 port value pass with 3
  // runnable arguments and are reported with 2. A runnable with no arguments skips the check.
  private void verifyNumberOfRunnableEntityArguments(IRunnableEntity runnableEntity, IOperationInvokedEvent event,
          IPortAPIOption portAPIOption, APIOperationStatus status) {
    int numberOfRunnableArguments = runnableEntity.getArguments().size();
    int numberOfPortDefinedArguments = portAPIOption != null ? portAPIOption.getPortArgValues().size() : 0;
    int numberOfOperationArguments = event.getOperation().getTargetProvidedOperation().getArguments().size();
    if (numberOfRunnableArguments > 0
            && numberOfOperationArguments + numberOfPortDefinedArguments != numberOfRunnableArguments) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_WRONG_NUMBER_OF_ARGUMENTS(
              DataModelAccess.getASPath(runnableEntity), Integer.toString(numberOfRunnableArguments),
              Integer.toString(numberOfPortDefinedArguments), Integer.toString(numberOfOperationArguments),
              this.getOrigin(runnableEntity), "[constr_1164]"));
    }
  }

  // Walks the runnable's triggering events once. It records whether a minimum start interval
  // applies, whether any non-operation-invoked event is present, and how each operation-invoked
  // event compares with the first one. Findings follow for incompatible trigger mixes, argument
  // counts, wait points inside exclusive areas and debounced concurrent invocation.
  public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
    IOperationInvokedEvent firstOie = null;
    boolean incompatible = false;
    boolean isTriggeredByNonOIE = false;
    boolean isTriggeredByNonTE = false;
    // Computed once, because several checks inside and after the loop depend on it.
    boolean hasMinimumStartInterval = runnableEntity.getMinimumStartInterval() > 0;
    // Built on the first operation-invoked event, so runnables without such events never build the
    // port index.
    Map<IPortPrototype, IPortAPIOption> portToPortApiOptions = null;

    for (IRTEEvent event : runnableEntity.getTriggeredByEvents()) {
      if (hasMinimumStartInterval) {
        // With a minimum start interval, each operation-invoked, mode switched ack or mode switch
        // event adds a separate entry saying the interval is ignored.
        if ((event instanceof IOperationInvokedEvent) || event instanceof IModeSwitchedAckEvent
                || event instanceof IModeSwitchEvent) {
          status.addStatus(
                  RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_MINIMUM_START_INTERVAL_IGNORED(
                          DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), ""));
        }
        // Set only while a minimum start interval exists. Without one it stays false, and the
        // timing-only test below cannot fire.
        if (!(event instanceof ITimingEvent)) {
          isTriggeredByNonTE = true;
        }
      }

      if (event instanceof IOperationInvokedEvent) {
        if (portToPortApiOptions == null) {
          portToPortApiOptions = createPortAPIOptionsForPorts(runnableEntity.getSwcInternalBehavior().getPortAPIOptions());
        }
        IOperationInvokedEvent currentOie = (IOperationInvokedEvent) event;
        // Port-defined arguments are looked up by the operation's context P-port. The result is
        // null when that port has no API option.
        IPortAPIOption currentPortAPIOption = portToPortApiOptions.get(currentOie.getOperation().getContextPPort());
        if (firstOie != null) {
          IPortAPIOption firstPortAPIOption = portToPortApiOptions.get(firstOie.getOperation().getContextPPort());
          // Each later operation-invoked event is compared only with the first one, not pairwise
          // with all others. The checker also receives the status.
          if (!CompatibilityChecker.areClientServerOperationsForSameRunnableEntityCompatible(currentOie,
                  currentPortAPIOption, firstOie, firstPortAPIOption, status)) {
            incompatible = true;
          }
        } else {
          firstOie = currentOie;
        }

        // The argument count is checked for every operation-invoked event, so a runnable triggered
        // by two of them can be reported twice.
        verifyNumberOfRunnableEntityArguments(runnableEntity, currentOie, currentPortAPIOption, status);
      } else {
        isTriggeredByNonOIE = true;
      }
    }

    // True when some non-operation-invoked event exists and, with the interval set, every event
    // seen was a timing event. Example: a runnable with a minimum start interval and one timing
    // event gets this finding.
    boolean isTriggeredByTEonly = isTriggeredByNonOIE && !isTriggeredByNonTE;
    if (hasMinimumStartInterval && isTriggeredByTEonly) {
      status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_MINIMUM_START_INTERVAL_IGNORED(
                      DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), ""));
    }

    // Mixing operation-invoked events with any other event kind counts as incompatible
    // [SWS_Rte_03526].
    if (firstOie != null && isTriggeredByNonOIE) {
      incompatible = true;
    }

    // A single finding, however many incompatibilities were found.
    if (incompatible) {
      status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_TRIGGERED_BY_INCOMPATIBLE_EVENTS(
                      DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), "[SWS_Rte_03526]"));
    }

    // A runnable with arguments may be triggered only by operation-invoked events [constr_1165].
    if (isTriggeredByNonOIE && !runnableEntity.getArguments().isEmpty()) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_ARGUMENTS_FOR_NON_OIE(
              DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), "[constr_1165]"));
    }

    // A runnable with wait points must not run inside an exclusive area [SWS_Rte_07005].
    if ((runnableEntity.getWaitPoints().size() > 0) && (runnableEntity.getRunsInsideExclusiveAreas().size() > 0)) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA(
              DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), "[SWS_Rte_07005]"));
    }

    // A positive minimum start interval forbids concurrent invocation [SWS_Rte_02733].
    if (runnableEntity.getMinimumStartInterval() > 0.0 && runnableEntity.getCanBeInvokedConcurrently()) {
      status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_CONCURENT_ACCESS_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION(
                      DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), "[SWS_Rte_02733]"));
    }

    // The helper is called only when wait points exist.
    if (!runnableEntity.getWaitPoints().isEmpty()) {
      verifyActivationReasonConfiguredForRteEventReferredFromRunnableWaitPoint(runnableEntity, status);
    }

    // check if all rte events triggering runnable have set activation reason
    if (!runnableEntity.getActivationReasonMap().isEmpty()) {
      verifyActivationReasonReferenceByRteEvents(runnableEntity, status);
    }
  }

  /**
   * Port and operation are checked only when both references are set. The component-type check
   * below is skipped without a context R-port.
   */
  public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
    // The interface match is checked only when both the port and the operation are resolved. A
    // mismatch names both of them.
    if (serverCallPoint.getOperation().getContextRPort() != null
            && serverCallPoint.getOperation().getTargetRequiredOperation() != null) {
      IPortInterface portInterface = serverCallPoint.getOperation().getContextRPort().getInterface();
      if (portInterface != serverCallPoint.getOperation().getTargetRequiredOperation().getClientServerInterface()) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.SERVER_CALL_POINT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_OPERATION(
                        DataModelAccess.getASPath(serverCallPoint),
                        DataModelAccess.getASPath(serverCallPoint.getOperation().getContextRPort()),
                        DataModelAccess.getASPath(serverCallPoint.getOperation().getTargetRequiredOperation()),
                        this.getOrigin(serverCallPoint), ""));
      }
    }

    // The call point's runnable must belong to the component type that declares the R-port.
    if (serverCallPoint.getOperation().getContextRPort() != null
            && serverCallPoint.getOperation().getContextRPort().getSwComponentType() != serverCallPoint.getRunnableEntity()
            .getSwcInternalBehavior().getAtomicSwComponentType()) {
      status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
                      "SERVER-CALL-POINT", DataModelAccess.getASPath(serverCallPoint), "R-PORT-PROTOTYPE",
                      DataModelAccess.getASPath(serverCallPoint.getOperation().getContextRPort()), DataModelAccess
                              .getASPath(serverCallPoint.getRunnableEntity().getSwcInternalBehavior()
                                      .getAtomicSwComponentType()),
                      this.getOrigin(serverCallPoint), ""));
    }
  }

  @Override
  public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
    INonqueuedReceiverComSpec nonqueuedReceiverComSpec = dataFilter.getNonqueuedReceiverComSpec();
    // Filters not held by a nonqueued receiver comspec go to the base class. For those that are,
    // each filter type needs its own attributes: a missing one is reported with the attribute
    // names, and values that are present are checked for consistency. Filter types not listed
    // pass.
    if (nonqueuedReceiverComSpec == null) {
      super.verifyDataFilter(dataFilter, status);
    }
    else if (DataFilterTypeEnum.MASKEDNEWDIFFERSMASKEDOLD.equals(dataFilter.getDataFilterType())) {
      // The masked-new-differs-masked-old filter needs only a mask.
      if (dataFilter.getMask() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MISSING_ATTRIBUTES(
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                        this.getOrigin(dataFilter), dataFilter.getDataFilterType().getStringValue(), "MASK"));
      }
    }
    else if (DataFilterTypeEnum.MASKEDNEWDIFFERSX.equals(dataFilter.getDataFilterType())
            || DataFilterTypeEnum.MASKEDNEWEQUALSX.equals(dataFilter.getDataFilterType())) {
      // Both mask and X are needed. One finding lists both names even if only one is missing.
      if (dataFilter.getMask() == null || dataFilter.getX() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MISSING_ATTRIBUTES(
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                        this.getOrigin(dataFilter), dataFilter.getDataFilterType().getStringValue(), "MASK, X"));
      }
    }
    else if (DataFilterTypeEnum.NEWISOUTSIDE.equals(dataFilter.getDataFilterType())) {
      // The outside-range filter needs both bounds. The ordering check runs only when both are
      // present.
      if (dataFilter.getMin() == null || dataFilter.getMax() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MISSING_ATTRIBUTES(
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                        this.getOrigin(dataFilter), dataFilter.getDataFilterType().getStringValue(), "MIN, MAX"));
      }
      else {
        // Compared as long values. Example: min 10 and max 5 are reported, while equal bounds
        // pass.
        if (dataFilter.getMin().longValue() > dataFilter.getMax().longValue()) {
          status.addStatus(
                  RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MIN_GREATER_MAX(
                          DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                          DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                          this.getOrigin(dataFilter), ""));
        }
      }
    }
    else if (DataFilterTypeEnum.NEWISWITHIN.equals(dataFilter.getDataFilterType())) {
      // The within-range filter has the same bound rules as the outside-range filter.
      if (dataFilter.getMin() == null || dataFilter.getMax() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MISSING_ATTRIBUTES(
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                        this.getOrigin(dataFilter), dataFilter.getDataFilterType().getStringValue(), "MIN, MAX"));
      }
      else {
        if (dataFilter.getMin().longValue() > dataFilter.getMax().longValue()) {
          status.addStatus(
                  RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MIN_GREATER_MAX(
                          DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                          DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                          this.getOrigin(dataFilter), ""));
        }
      }
    }
    else if (DataFilterTypeEnum.ONEEVERYN.equals(dataFilter.getDataFilterType())) {
      // The one-every-N filter needs both a period and an offset.
      if (dataFilter.getPeriod() == null || dataFilter.getOffset() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MISSING_ATTRIBUTES(
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                        this.getOrigin(dataFilter), dataFilter.getDataFilterType().getStringValue(),
                        "PERIOD, OFFSET"));
      }
      else {
        // A zero period is reported and the offset comparison is skipped. Otherwise the offset
        // must be below the period: period 4 with offset 4 is reported, and offset 3 passes.
        if (dataFilter.getPeriod().longValue() == 0L) {
          status.addStatus(
                  RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_PERIOD_ZERO(
                          DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                          DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                          this.getOrigin(dataFilter), ""));
        }
        else if (dataFilter.getOffset() >= dataFilter.getPeriod()) {
          status.addStatus(
                  RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_OFFSET_GREATER_PERIOD(
                          DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                          DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                          this.getOrigin(dataFilter), ""));
        }
      }
    }
  }

  public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) {
    IModeGroupInAtomicSwcInstanceRef modeGroup = modeAccessPoint.getModeGroup();
    IModeDeclarationGroupPrototype targetModeGroup;
    IPortPrototype contextPort;
    String portElement;
    // Resolves the mode group reference to its target group, its context port and a port-kind
    // label used in messages. Any other reference kind returns without checks.
    if (modeGroup instanceof IPModeGroupInAtomicSwcInstanceRef) {
      IPModeGroupInAtomicSwcInstanceRef pModeGroup = (IPModeGroupInAtomicSwcInstanceRef) modeGroup;
      targetModeGroup = pModeGroup.getTargetModeGroup();
      contextPort = pModeGroup.getContextPPort();
      portElement = "P-PORT-PROTOTYPE";
    }
    else if (modeGroup instanceof IRModeGroupInAtomicSWCInstanceRef) {
      IRModeGroupInAtomicSWCInstanceRef rModeGroup = (IRModeGroupInAtomicSWCInstanceRef) modeGroup;
      targetModeGroup = rModeGroup.getTargetModeGroup();
      contextPort = rModeGroup.getContextRPort();
      portElement = "R-PORT-PROTOTYPE";
    }
    else {
      return;
    }

    // Both checks need the target group and the context port to be resolved.
    if (targetModeGroup != null && contextPort != null) {
      IModeSwitchInterface modeSwitchInterface = targetModeGroup.getModeSwitchInterface();
      IPortInterface portInterface = contextPort.getInterface();
      // A null interface on either side counts as a mismatch, and its path is printed as empty.
      if (modeSwitchInterface == null || portInterface == null || modeSwitchInterface != portInterface) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.MODE_ACCESS_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES(
                        DataModelAccess.getASPath(modeAccessPoint.getRunnableEntity()),
                        DataModelAccess.getASPath(targetModeGroup),
                        ((modeSwitchInterface != null) ? DataModelAccess.getASPath(modeSwitchInterface) : ""),
                        portElement, DataModelAccess.getASPath(contextPort),
                        ((portInterface != null) ? DataModelAccess.getASPath(portInterface) : ""), this.getOrigin(modeAccessPoint)));
      }

      if (contextPort.getSwComponentType() != modeAccessPoint.getRunnableEntity().getSwcInternalBehavior()
              .getAtomicSwComponentType()) {
        // The accessing element is passed with an empty path in this message. The runnable's
        // component type is named as the expected owner.
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
                        "MODE-ACCESS-POINT", "", portElement, DataModelAccess.getASPath(contextPort), DataModelAccess
                                .getASPath(modeAccessPoint.getRunnableEntity().getSwcInternalBehavior()
                                        .getAtomicSwComponentType()),
                        this.getOrigin(modeAccessPoint), ""));
      }
    }
  }

    /**
     * Verifies mode switch point elements.
     */
    public void verifyModeSwitchPoint
    (
        IModeSwitchPoint modeSwitchPoint,
        APIOperationStatus status
    )
    {
        IPModeGroupInAtomicSwcInstanceRef modeGroup = modeSwitchPoint.getModeGroup();
        // The mode switch point checks run only when the group reference, its target group and its
        // context P-port are all set.
        if(modeGroup!=null 
           && modeGroup.getTargetModeGroup()!=null 
           && modeGroup.getContextPPort()!=null)
        {
            IModeSwitchInterface modeSwitchInterface = modeGroup.getTargetModeGroup().getModeSwitchInterface();
            IPortInterface contextInterface = modeGroup.getContextPPort().getInterface();
    
            // Same rule as for mode access points: the group's interface and the port's interface
            // must both exist and be the same object.
            if(modeSwitchInterface==null 
               || contextInterface==null
               || modeSwitchInterface!=contextInterface)
            {
                status.addStatus
                    (
                        RteSystemDescriptionVerifierOperationStatus.MODE_SWITCH_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES
                                (   DataModelAccess.getASPath(modeSwitchPoint),
                                    DataModelAccess.getASPath(modeGroup.getTargetModeGroup()),
                                    modeSwitchInterface != null ? DataModelAccess.getASPath(modeSwitchInterface) : "",
                                    DataModelAccess.getASPath(modeGroup.getContextPPort()),
                                    contextInterface != null ? DataModelAccess.getASPath(contextInterface) : "",
                                    getOrigin(modeSwitchPoint) 
                                )
                    );
            }
            // test if context P-Port is owned by same SW component type as the runnable entity is defined in
            if (modeGroup.getContextPPort().getSwComponentType() != 
                 modeSwitchPoint.getRunnableEntity().getSwcInternalBehavior().getAtomicSwComponentType())
            {
                // The context P-port must be declared by the component type of the runnable that
                // holds the mode switch point.
                status.addStatus
                (
                    RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE
                    (
                        "MODE-SWITCH-POINT", 
                        DataModelAccess.getASPath(modeSwitchPoint), 
                        "P-PORT-PROTOTYPE", 
                        DataModelAccess.getASPath(modeGroup.getContextPPort()),
                        DataModelAccess.getASPath(modeSwitchPoint.getRunnableEntity().getSwcInternalBehavior().getAtomicSwComponentType()),
                        getOrigin(modeSwitchPoint),
                        ""
                    )
                );
            }
        }
    }
    
    /**
     * Verifies inter-runnable variable elements.
     */
    public void verifyVariableDataPrototype
    (
        IVariableDataPrototype vDataPrototype,
        APIOperationStatus status
    )
    {
        // Inter-runnable variables, owned by a behavior's explicit or implicit slot, get extra
        // checks: SwDataDefProps, use by at least one runnable access, and a required init value.
        if(vDataPrototype.getSwcInternalBehaviorOfExplicitInterRunnableVariable()!=null 
            || vDataPrototype.getSwcInternalBehaviorOfImplicitInterRunnableVariable()!=null)
        {
            // The explicit owner is taken when both slots are set.
            ISwcInternalBehavior internalBehavior = (vDataPrototype.getSwcInternalBehaviorOfExplicitInterRunnableVariable() != null ) ? 
                          vDataPrototype.getSwcInternalBehaviorOfExplicitInterRunnableVariable() : vDataPrototype.getSwcInternalBehaviorOfImplicitInterRunnableVariable();

            // verify the data type mapping as well
            verifySwDataDefPropsOfAutosarDataPrototype(vDataPrototype, internalBehavior.getDataTypeMappings(), null, status);
            
            // Gathers every variable access of every runnable in the behavior across all seven
            // access roles. The stream below then looks for one that targets this variable.
            Map<String, ? extends IRunnableEntity> runnables = internalBehavior.getRunnables();
            ArrayList<IVariableAccess> variableAccesses = new ArrayList<>();
            for (IRunnableEntity runnable : runnables.values())
            {
            	variableAccesses.addAll(runnable.getDataReadAccesss().values());
            	variableAccesses.addAll(runnable.getDataReceivePointByArguments().values());
            	variableAccesses.addAll(runnable.getDataReceivePointByValues().values());
            	variableAccesses.addAll(runnable.getDataSendPoints().values());
            	variableAccesses.addAll(runnable.getDataWriteAccesss().values());
            	variableAccesses.addAll(runnable.getReadLocalVariables().values());
            	variableAccesses.addAll(runnable.getWrittenLocalVariables().values());
            }
            
            
            // Accesses without an accessed variable are skipped. One access whose local variable
            // is this prototype, by identity, is enough to count it as used.
            boolean isIrvUsed = variableAccesses.stream().filter(va -> va.getAccessedVariable()!=null 
            		&& va.getAccessedVariable().getLocalVariable()==vDataPrototype).findAny().isPresent();
            if (!isIrvUsed)
            {
            	status.addStatus(RteSystemDescriptionVerifierOperationStatus.UNUSED_INTER_RUNNABLE_VARIABLE(
            			DataModelAccess.getASPath(vDataPrototype),
                        getOrigin(vDataPrototype)));
            }
            
            //[constr_2001] If the VariableDataPrototype is used as inter-runnable variable, an initial value shall be available.
            if (vDataPrototype.getInitValue()==null) 
            {
                status.addStatus(
                    RteSystemDescriptionVerifierOperationStatus.INITAL_VALUE_FOR_INTER_RUNNABLE_VAR_SHOULD_BE_SET
                    (
                        DataModelAccess.getASPath(vDataPrototype),
                        getOrigin(vDataPrototype), "[constr_2001]" 
                    )
                );
            }
        }
        
        // Runs for every variable prototype, including ones that are not inter-runnable. A null
        // init value returns at once inside checkValueSpecification.
        checkInitValueSpecification(vDataPrototype.getInitValue(), vDataPrototype.getType(), status);
    }


    /**
     * Resolves a given constant reference by following the referenced values
     * until a value and no constant reference is found.
     * <p/>
     * This method also detects cyclic dependencies and generates verifier error messages
     * in that case.
     * 
     * @param constantReference The constant reference to resolve.
     * @param elementType The AUTOSAR element type of the element that uses the value. Used for reporting verifier errors.
     * @param elementName The full ASPath of the element that uses the value. Used for reporting verifier errors.
     * @param status The status object for adding verifier errors.
     * @return The value specification the constant reference references, or null if a constant is missing or a cycle is found.
     */
    private IValueSpecification resolveConstantReference(IConstantReference constantReference, String elementType, String elementName, 
                                                         APIOperationStatus status)
    {
        // Every value passed so far, starting with the reference itself. Meeting one again means
        // the chain loops.
        Set<IValueSpecification> visited = new LinkedHashSet<>();
        IValueSpecification result = constantReference;
        // Follows constant to value spec until a non-reference value or a repeat. Example A to B
        // to numeric N: visited ends as {A, B} and N is returned. Example A to B to A: the loop
        // stops when A comes back, and the cycle is reported.
        do 
        {
            visited.add(result);
            IConstantSpecification constSpec = ((IConstantReference) result).getConstant();
            if (constSpec == null)
            {
                // A reference without a constant ends resolution without a finding. The caller
                // then skips all value checks.
                return null;
            }
            result = constSpec.getValueSpec();
        } while (!visited.contains(result) && result instanceof IConstantReference);
        
        // A chain ending on a non-reference value never adds that value to visited, so this test
        // is true only for a repeat.
        if (visited.contains(result))
        {
            // Located at the starting reference. The message names the data type the value belongs
            // to.
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.VALUE_SPECIFICATION_CONTAINS_CYCLE(
                    elementType, elementName, getOrigin(constantReference), ""));
            return null;
        }
        return result;
    }    

    /**
     * Checks whether the given value specification is valid for the invalid value of 
     * an element with the given meta model type.
     * 
     * @param valueSpecification The value specification to check.
     * @param type The type of the AUTOSAR element the value specification is associated with.
     * @param status The status object used for adding verifier errors.
     */
    private void checkInvalidValueSpecification(IValueSpecification valueSpecification, IAutosarDataType type, APIOperationStatus status)
    {
        // The true flag selects the invalid-value rules in checkValueSpecification.
        checkValueSpecification(valueSpecification, type, true, status);
    }
    
    private void checkInitValueSpecification(IValueSpecification valueSpecification, IAutosarDataType type, APIOperationStatus status)
    {
        // The false flag selects the init-value rules in checkValueSpecification.
        checkValueSpecification(valueSpecification, type, false, status);
    }

    /**
     * Checks whether the given value specification is valid for the invalid or init value of 
     * an element with the given meta model type.
     * 
     * @param valueSpecification The value specification to check.
     * @param type The type of the AUTOSAR element the value specification is associated with.
     * @param isInvalidValue   Whether the value specification is checked for the invalid value.
     * @param status The status object used for adding verifier errors.
     */    
    private void checkValueSpecification(IValueSpecification valueSpecification, IAutosarDataType type, boolean isInvalidValue,
                                         APIOperationStatus status)
    {
        // A missing value is not an error at this level, so callers pass optional values straight
        // through.
        if (valueSpecification == null)
        {
            return;
        }
        
        // Any type that is not an application data type is labelled IMPLEMENTATION-DATA-TYPE in
        // messages.
        String elementType = type instanceof IApplicationDataType ? "APPLICATION-DATA-TYPE" : "IMPLEMENTATION-DATA-TYPE";
        String elementName = DataModelAccess.getASPath(type);
        
        // The checks below test the resolved value, while findings are located at the original
        // value spec's origin, which is where the user wrote it.
        IValueSpecification resolvedValueSpecification = valueSpecification;
        if (valueSpecification instanceof IConstantReference)
        {
            resolvedValueSpecification = resolveConstantReference((IConstantReference) valueSpecification,
                    elementType, elementName, status);
            if (resolvedValueSpecification == null)
            {
                return;
            }
        }
        
        // For implementation types, invalid values must be numerical or text, and init values must
        // not be application value specs. Application types take the else branch.
        if (type instanceof IImplementationDataType)
        {
            // [ASR413.constr_1016] IMPLEMENTATION-DATA-TYPE.invalid-value shall either reference a ConstantSpecification or a
            // ValueSpecification. In case of a ConstantSpecification, the assigned value shall be of type NumericalValueSpecification
            // or TextValueSpecification.
            if (isInvalidValue)
            {
                // Any other resolved kind, such as a record or array spec, is reported with its
                // class simple name.
                if (!(resolvedValueSpecification instanceof INumericalValueSpecification) && 
                    !(resolvedValueSpecification instanceof ITextValueSpecification))    
                {
                    status.addStatus
                    (
                        RteSystemDescriptionVerifierOperationStatus.IMPL_INVALID_VALUE_SPECIFICATION_TYPE
                        (
                                elementType, elementName, resolvedValueSpecification.getClass().getSimpleName(),
                                getOrigin(valueSpecification), "[ASR413.constr_1016]"
                        )
                    );
                }
            }
            else
            {
                // [RfC 67082] the init-value of an implementation data type shall not be an ApplicationValueSpecification
                if (resolvedValueSpecification instanceof IApplicationValueSpecification)    
                {
                    // Only the application value spec kind is rejected for implementation type
                    // init values. Every other kind is accepted here.
                    status.addStatus
                    (
                        RteSystemDescriptionVerifierOperationStatus.IMPL_INIT_VALUE_SPECIFICATION_TYPE
                        (
                                elementType, elementName, 
                                getOrigin(valueSpecification), "[RfC 67082]"
                        )
                    );
                }
            }
        }
        else
        {
        	// [ASR413.constr_1221] | [RfC 67082]
            // ApplicationPrimitiveDataTypes shall only specify an init-value using the derivative 
            // ApplicationValueSpecification.
            if (!isInvalidValue && type instanceof IApplicationPrimitiveDataType && 
                !(resolvedValueSpecification instanceof IApplicationValueSpecification))
            {
                // Primitive application types need an application value spec as init value.
                // Invalid values are checked by the separate rule below.
                status.addStatus
                (
                    RteSystemDescriptionVerifierOperationStatus.APPL_PRIM_INIT_VALUE_SPECIFICATION_TYPE
                    (
            			elementName, resolvedValueSpecification.getClass().getSimpleName(),
                        getOrigin(valueSpecification), "[ASR413.constr_1221,RfC 67082]"
                    )
                );
            }
        	
            // [ASR413.constr_1281] ApplicationDataTypes shall specify the invalid-value using the 
            // derivative ApplicationValueSpecification or NumericalValueSpecification.
            // [ASR413.constr_1283] ApplicationDataTypes shall specify the invalid-value using the 
            // derivative ApplicationValueSpecification. The derivate NumericalValueSpecification is allowed if the ApplicationDataType does not contain any ApplicationCompositeElementDataType (nested)
            if (isInvalidValue && !(resolvedValueSpecification instanceof IApplicationValueSpecification) && 
                !(resolvedValueSpecification instanceof INumericalValueSpecification))
            {
                // Invalid values of any application type may be application or numerical value
                // specs. Other kinds are reported.
                status.addStatus
                (
                    RteSystemDescriptionVerifierOperationStatus.APPL_INVALID_VALUE_SPECIFICATION_TYPE
                    (
                        elementType, elementName, resolvedValueSpecification.getClass().getSimpleName(),
                        getOrigin(valueSpecification), "[ASR413.constr_1281, ASR413.constr_1283]"
                    )
                );
            }
        	
            // [ASR413.constr_1223]d If the complex ApplicationDataType is of category STRUCTURE, the init-value shall be of type RecordValueSpecification.
            if (type instanceof IApplicationRecordDataType)
            {
                 // Record and array application types need record and array value specs
                 // respectively. isInvalidValue is not tested here, so this applies to invalid
                 // values too.
                 if (!(resolvedValueSpecification instanceof IRecordValueSpecification))
                 {
                    status.addStatus
                    (
                        RteSystemDescriptionVerifierOperationStatus.APPL_RECORD_INIT_VALUE_SPECIFICATION_TYPE
                        (
                            elementName, resolvedValueSpecification.getClass().getSimpleName(),
                            getOrigin(valueSpecification), "[ASR413.constr_1223]"
                        )
                     );
                 }
             }
             else if (type instanceof IApplicationArrayDataType)
             {
                // [ASR413.constr_1224] If the complex ApplicationDataType is of category ARRAY, the init-value shall be of type ArrayValueSpecification.
                if (!(resolvedValueSpecification instanceof IArrayValueSpecification))
                {
                    status.addStatus
                    (
                        RteSystemDescriptionVerifierOperationStatus.APPL_ARRAY_INIT_VALUE_SPECIFICATION_TYPE
                        (
                            elementName, resolvedValueSpecification.getClass().getSimpleName(),
                            getOrigin(valueSpecification), "[ASR413.constr_1224]"
                        )
                    );
                }
            }
        }
    }
    
    /**
     * Verifies that
     * <ul>
     * <li>period is greater than 0</li>
     * <li>offset is greater or equal 0 and not greater than period</li>
     * </ul>
     */
    public void verifyTimingEvent
    (
        ITimingEvent event,
        APIOperationStatus status
    )
    {
        // The period must be strictly positive [constr_2031]. Example: 0.0 is reported.
        if(event.getPeriod()<=0.0d)
        {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.INVALID_PERIOD_OF_TIMING_EVENT
                    (
                        DataModelAccess.getASPath(event),getOrigin(event),"[constr_2031]"
                    )
            );
        }
        // The offset must lie in 0..period inclusive [constr_1622]. Example: with period 0.1,
        // offset 0.1 passes, while 0.2 and -0.01 fail. With a negative period even offset 0 fails,
        // so both findings appear.
        if(event.getOffset()<0.0d || event.getOffset()>event.getPeriod())
        {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.INVALID_OFFSET_OF_TIMING_EVENT
                    (
                        DataModelAccess.getASPath(event),getOrigin(event),"[constr_1622]"
                    )
            );
        }
    }
    
    /**
     * Verifies ISwcModeSwitchEvent elements.
     */
    public void verifySwcModeSwitchEvent
    (
        ISwcModeSwitchEvent swcMsEvt,
        APIOperationStatus status
    )
    {
        // an event without modes is reported below
        if ( swcMsEvt.getActivation().equals(ModeActivationKind.ONENTRY) && !swcMsEvt.getModes().isEmpty() )
        {
            // Only the first mode in the set's iteration order is tested for the initial-mode
            // rule.
            IRModeInAtomicSwcInstanceRef referencedMode = swcMsEvt.getModes().iterator().next();            
            IModeDeclaration modeDeclaration = referencedMode.getTargetModeDeclaration();
            
            // modeDeclaration is the target of this same reference, so this tests whether the
            // referenced mode is the initial mode of its own group. An unresolved target is skipped.
            if ( modeDeclaration != null && referencedMode.getTargetModeDeclaration() == modeDeclaration.getModeDeclarationGroupOfModeDeclaration().getInitialMode() )
            {
                // [constr_eb_custom_sysd_verifier_no_wait_points_allowed_in_runnable_entity_referenced_by_on_entry_on_init_switch_mode_event]
                // If a Runnable Entity is referenced as with Start on Event due to ARXML Element ON-ENTRY Sw Mode Switch Event referencing 
                // Mode Declaration which is defined as INITIAL, it shall not contain any Wait Point
                IRunnableEntity startOnEvent = swcMsEvt.getStartOnEvent();
                if (startOnEvent != null)
                {
                    // Each wait point of the started runnable is reported separately, located at
                    // the wait point.
                    for (IWaitPoint wp : startOnEvent.getWaitPoints().values())
                    {
                        status.addStatus( 
                            RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_ON_ENTRY_INIT_MODE_SWITCH_MODE_EVENT
                            (   DataModelAccess.getASPath(startOnEvent), DataModelAccess.getASPath(swcMsEvt), 
                                DataModelAccess.getASPath(wp), getOrigin(wp), 
                                "[eb_custom_sysd_verifier_no_wait_points_allowed_in_runnable_entity_referenced_by_on_entry_on_init_switch_mode_event]"
                            )
                        );
                    }
                }
            }
        }    	
    	
        // ONTRANSITION needs exactly two modes. Any other activation needs exactly one.
        if ( swcMsEvt.getActivation().equals(ModeActivationKind.ONTRANSITION) )
        {
            // [constr_4003]d A SwcModeSwitchEvent with the attribute "onTransition" is only allowed to reference two Mode Declarations within the same
            // Mode Declaration Group and with different values of the Mode Declaration.
            
            if ( swcMsEvt.getModes().size() != 2 )
            {
                status.addStatus( RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_ONE_MODE_DECLARATIONS
                (   DataModelAccess.getASPath(swcMsEvt), getOrigin(swcMsEvt), "[constr_4003]"
                ) 
                );
            }
            else
            {
                // The iterator yields exactly two elements, as the size check above ensures.
                Iterator<? extends IRModeInAtomicSwcInstanceRef> iter = swcMsEvt.getModes().iterator();
                IModeDeclaration modeDeclaration1 = iter.next().getTargetModeDeclaration();
                IModeDeclaration modeDeclaration2 = iter.next().getTargetModeDeclaration();
                
                // Identity equality, which also matches when both targets are unresolved.
                if (modeDeclaration1 == modeDeclaration2)
                {
                    status.addStatus( RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_SAME_MODE_DECLARATIONS
                        (   DataModelAccess.getASPath(swcMsEvt), DataModelAccess.getASPath(modeDeclaration1), getOrigin(swcMsEvt), "[constr_4003]"
                        ) 
                    );
                }
                else if (modeDeclaration1 != null && modeDeclaration2 != null
                        && modeDeclaration1.getModeDeclarationGroupOfModeDeclaration() != modeDeclaration2.getModeDeclarationGroupOfModeDeclaration())
                {
                    // Groups are only compared when the two declarations differ and both are resolved.
                    status.addStatus( RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_INVALID_MODE_DECLARATIONS_GROUPS
                        (   DataModelAccess.getASPath(swcMsEvt), getOrigin(swcMsEvt), "[constr_4003]" )
                    );
                }
            }
        }
        else
        {
            // [constr_4003] If the activation is not ONTRANSITION then exactly one ModeDeclaration shall be referenced
            if ( swcMsEvt.getModes().size() != 1 )
            {
                status.addStatus( RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCH_EVENT_MISSING_MODE_DECLARATION
                (   DataModelAccess.getASPath(swcMsEvt), getOrigin(swcMsEvt), "[constr_4003]" )
                );
            }
        }
        
        
        //[constr_1098]d ModeDeclarations shall not be referenced by a SwcModeSwitchEvent at both mode and disabledMode.
        Iterator<? extends IRModeInAtomicSwcInstanceRef> iter = swcMsEvt.getDisabledModes().iterator();
        // Compares every disabled mode with every mode by target identity. Each matching pair
        // gives its own finding [constr_1098].
        while ( iter.hasNext() )
        {
            IRModeInAtomicSwcInstanceRef disabledMode = iter.next();
            Iterator<? extends IRModeInAtomicSwcInstanceRef> iter2 = swcMsEvt.getModes().iterator();
            while ( iter2.hasNext() )
            {
                IRModeInAtomicSwcInstanceRef mode = iter2.next();
                if (disabledMode.getTargetModeDeclaration() == mode.getTargetModeDeclaration())
                {
                    status.addStatus( RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCH_EVENT_MODE_AND_DISABLE_IN_MODE_HAVE_SAME_MODE_DECLARATION
                            (   DataModelAccess.getASPath(swcMsEvt), getOrigin(swcMsEvt), "[constr_1098]" ) 
                    );
                }
            }
        }
        
        //[constr_1096] If an SwcModeSwitchEvent is used as trigger for Runnable Entity (swc-ModeSwitchEvent.startOnEvent), the referenced runnable entity executable interface shall contain no wait point.
        if ( swcMsEvt.getStartOnEvent()!= null && !swcMsEvt.getStartOnEvent().getWaitPoints().isEmpty() )
        {
	        // Applies to every activation kind: a runnable started by a mode switch event must
	        // have no wait points [constr_1096].
	        status.addStatus ( RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_MODESWITCHEVENT
            (   DataModelAccess.getASPath(swcMsEvt.getStartOnEvent()), DataModelAccess.getASPath(swcMsEvt), getOrigin(swcMsEvt), "[constr_1096]" )
            );
        }
    }

	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status) {
		
		// Port assignments with any of the listed NvM, NV data or application-mode roles are
		// skipped. Every other role needs a port typed by a service interface [constr_2027].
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
			if (portPrototype != null) {
				IPortInterface portInterface = portPrototype.getInterface();
				// A port without an interface is reported and skipped, so no service-flag finding
				// follows for it.
				if (portInterface == null) {
					status.addStatus(
					RteSystemDescriptionVerifierOperationStatus.
							INTERFACE_MISSING_FOR_SWC_SERVICE_DEPENDENCY_PORT(
									DataModelAccess.getASPath(swcServiceDependency),
									DataModelAccess.getASPath(portPrototype),
									getOrigin(portPrototype), "[constr_2027]"));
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
			// Null entries in the list resolved from the dependency are skipped.
			if (autosarVariable == null) {
				continue;
			}
			final IPortPrototype port = autosarVariable.getPortPrototype();
			if (port != null) {
				IPortInterface iPortInterface = port.getInterface();
				if (iPortInterface != null) {
					// A non-service interface is allowed only for a P-port with a sender-receiver
					// interface under diagnostic value needs. Any other combination is reported.
					if (!iPortInterface.getIsService()) {
						//except diagnosticValueNeeds
						if (!(port instanceof IPPortPrototype)
								|| !(iPortInterface instanceof ISenderReceiverInterface)
								|| !(swcServiceDependency.getServiceNeeds() instanceof IDiagnosticValueNeeds)) {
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
		// The RAM block parameter, if resolved, is checked only when it is a per-instance
		// parameter. It must then belong to this dependency's behavior, compared by identity.
		if (parameterDataPrototype != null) {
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
		}
		IPerInstanceMemory perInstanceMemory = 
				DataTypeUtils.resolvePerInstMemForPermanentRAMBlock(swcServiceDependency);
		if (perInstanceMemory != null) {
			// Per-instance memory is compared by component type, not by behavior object.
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
		//check to see if send points are mapped to diagnosticValueNeeds which
		//have references to diagnosticIoControlNeeds
		Set<IDiagnosticValueNeeds> diagValueNeedsRefByDiagIoControlNeeds = 
				getDiagValueNeedsRefByDiagIoControlNeeds(swcServiceDependency);
		// Both sets are computed once per call and used by the assignment loop below.
		Set<IVariableDataPrototype> vdpOfDataSendPoints = 
				getVdpOfDataSendPoints(swcServiceDependency);
		
		// [constr_1741]: for diagnostic value needs that an IO control need of the same behavior
		// names as its current value, a signedBasedDiagnostic data element must be sent by a data
		// send point. Otherwise it is reported.
		for (IRoleBasedDataAssignment roleBasedDataAssignment : swcServiceDependency.getAssignedDatas()) {
			//check for signedBased value data assignment
			if ("signedBasedDiagnostic".equals(roleBasedDataAssignment.getRole()) 
					&& swcServiceDependency.getServiceNeeds() instanceof IDiagnosticValueNeeds){
				IDiagnosticValueNeeds dvn = (IDiagnosticValueNeeds) swcServiceDependency.getServiceNeeds();
				IAutosarVariableRef usedDataElement;
				IAutosarDataPrototype dataPrototype;
				IVariableInAtomicSWCTypeInstanceRef autosarVariable;
				
				// The assignments inside the condition keep each resolved step for the next one. A
				// null step or a non-variable prototype skips the assignment.
				if ((usedDataElement = roleBasedDataAssignment.getUsedDataElement()) != null
						&& (autosarVariable = usedDataElement.getAutosarVariable()) != null
						&& (dataPrototype = autosarVariable.getAutosarDataPrototype()) 
						instanceof IVariableDataPrototype
						&& diagValueNeedsRefByDiagIoControlNeeds.contains(dvn)) {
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
	
	// Collects the variable prototypes reached through data send points of every runnable in the
	// dependency's behavior. Local or unresolved accesses are skipped.
	private Set<IVariableDataPrototype> 
		getVdpOfDataSendPoints(ISwcServiceDependency swcServiceDependency) {
		
		Set<IVariableDataPrototype> vdpOfDataSendPoints = 
				new LinkedHashSet<IVariableDataPrototype>();
		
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
	
	// Collects the current-value diagnostic value needs named by every diagnostic IO control need
	// among the service dependencies of the same behavior.
	private Set<IDiagnosticValueNeeds> getDiagValueNeedsRefByDiagIoControlNeeds(
			ISwcServiceDependency swcServiceDependency) {
		
		Set<IDiagnosticValueNeeds> diagValueNeedsRefByDiagIoControlNeeds = 
				new LinkedHashSet<IDiagnosticValueNeeds>();
		
		//collect the current values of all diagnosticIoControlNeeds of the same internal behavior
		for (ISwcServiceDependency swcServiceDependencyWithDiagIOControlNeeds : 
			swcServiceDependency.getSwcInternalBehavior().getServiceDependencys().values()) {
			
			IServiceNeeds serviceNeeds;
			IDiagnosticValueNeeds value;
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
		// [constr_1167]: the mapped implementation type must resolve to category VALUE. The base
		// type encoding, which must be NONE, is checked only when the category passes.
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

	// For data mappings, the first entry fixes the two interfaces and must join two distinct ones.
	// Each later entry must use the same first and second interfaces. Example: entries I1 to I2,
	// then I1 to I3, report the second entry for I3.
	public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		if (portInterfaceMapping instanceof IVariableAndParameterInterfaceMapping) {
			IDataInterface firstDataInterface = null;
			IDataInterface secondDataInterface = null;
			for (IDataPrototypeMapping dataMapping : 
				((IVariableAndParameterInterfaceMapping) portInterfaceMapping).getDataMappings()) {
				// Both null means no entry has been taken as reference yet. An entry whose
				// interfaces both resolve to null is reported as equal and leaves the next entry
				// to act as reference.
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
					// The first and second sides are compared separately, so one entry can produce
					// two findings.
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

	// Checks port API option duplicates, per-instance memory type definitions, server operations
	// without an operation-invoked event, the runnables, and static memory under multiple
	// instantiation. The event scan builds the maps that verifyRunnableEntities uses.
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
		Set<IPortPrototype> apiOptionsPorts = new LinkedHashSet<IPortPrototype>();
		for (IPortAPIOption child : swcInternalBehavior.getPortAPIOptions()) {
			if (child.getPort() != null) {
				// A second API option for the same port is reported. Options without a port are
				// ignored.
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
		// Operation-invoked events grouped by the runnable they start, in event iteration order.
		Map<IRunnableEntity, List<IOperationInvokedEvent>> runnablesToOIEMappings = 
				new LinkedHashMap<IRunnableEntity, List<IOperationInvokedEvent>>();
		// For each provided port, the operations named by some operation-invoked event. Used below
		// to find server operations that no event implements.
		Map<IAbstractProvidedPortPrototype, Set<IClientServerOperation>> portsToImplementedOps = 
				new LinkedHashMap<IAbstractProvidedPortPrototype, Set<IClientServerOperation>>();
		for (IRTEEvent event : swcInternalBehavior.getEvents().values()) {
			final IRunnableEntity runnable = event.getStartOnEvent();
			// Events without a start-on-event runnable take part in neither map nor the
			// disabled-mode rule.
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
				// [constr_1097]: a runnable started by an event with disabled modes must have no
				// wait points. Reported once per such event.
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
		// Every operation of every client-server P-port of the component must be named by an
		// event. A port with no event reports all its operations. Example: an interface with Op1
		// and Op2 and one event for Op1 reports Op2.
		for (IPortPrototype port : aswc.getPorts().values()) {
			if (port instanceof IAbstractProvidedPortPrototype) {
				if (port.getInterface() instanceof IClientServerInterface) {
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
		// The behavior's runnables and events go on together with the operation-invoked map built
		// above.
		verifyRunnableEntities(swcInternalBehavior.getRunnables(), swcInternalBehavior.getEvents(), runnablesToOIEMappings, status);
		// Static memories are restricted to single instantiation [constr_2028].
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
		
		// Maps each per-instance memory type to the type definition of its first memory.
		Map<String, String> typeToTypeDefinitionMap = new LinkedHashMap<String, String>();
		
		for (IPerInstanceMemory pim : perInstanceMemories.values()) {
			final String type = pim.getType();
			final String typeDefinition= pim.getTypeDefinition();
			// A later memory with the same type but another definition is reported. Example:
			// (uint8, A), (uint8, B), (uint8, A) reports only the second.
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

	// Checks runnable entities against their events, wait points, server calls and data access points,
	// reporting inconsistent configurations to the status.
	private void verifyRunnableEntities(Map<String, ? extends IRunnableEntity> runnables, Map<String, ? extends IRTEEvent> events, Map<IRunnableEntity, List<IOperationInvokedEvent>> runnablesToOIEMappings, APIOperationStatus status) {
		// [constr_1128]: check for multiple operation invoked events for same
		// runnable entity with different queue length
		
		for (List<IOperationInvokedEvent> oInvList : runnablesToOIEMappings.values()) {
			// Per runnable, the first matching server comspec fixes the queue length, and each
			// later one with a different length is reported. Objects.equals also compares null
			// lengths.
			Long queueLength = null;
			boolean queueLengthSet = false;
			
			for (IOperationInvokedEvent opInvEvent : oInvList) {
				// Server comspecs on the event's context P-port are matched to the event's
				// operation by identity.
				for (IPPortComSpec comSpec : opInvEvent.getOperation().getContextPPort().getProvidedComSpecs()) {
					if (comSpec instanceof IServerComSpec) {
						if (((IServerComSpec) comSpec).getOperation() == opInvEvent.getOperation().getTargetProvidedOperation()) {
							Long currentLength = ((IServerComSpec) comSpec).getQueueLength();	
							if (!queueLengthSet) {
								queueLength = currentLength;
								queueLengthSet = true;
							} else if (!Objects.equals(queueLength, currentLength)) {
								status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_OPERATION_INVOKED_EVENTS_WITH_DIFFERENT_QUEUE_LENGTH_FOR_SAME_RUNNABLE_ENTITY(
										DataModelAccess.getASPath(opInvEvent.getStartOnEvent()),
										getOrigin(opInvEvent),
										"[constr_1128]"));
							}
						}
					}
				}
			}
		}
		
		// [constr_2006]: check for multiple async result points for same
		// asynchronous server call point
		
		Set<IAsynchronousServerCallPoint> referencedServerCallPoints = new LinkedHashSet<IAsynchronousServerCallPoint>();
		// Every asynchronous call point of every runnable, for comparison with those referenced by
		// result points.
		Set<IAsynchronousServerCallPoint> allAsyncServerCallPoints = new LinkedHashSet<IAsynchronousServerCallPoint>();		
		
		for (IRunnableEntity runnable : runnables.values()) {
			Map<String, ? extends IAsynchronousServerCallResultPoint> resultPoints = runnable.getAsynchronousServerCallResultPoints();
			for (IAsynchronousServerCallResultPoint resultPoint : resultPoints.values()) {
			    // [constr_2006]: when two result points name the same asynchronous call point, the
			    // second one is reported.
			    if (!referencedServerCallPoints.add(resultPoint.getAsynchronousServerCallPoint())) {
					status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_ASYNC_RESULT_POINTS_FOR_THE_SAME_ASYNC_SERVER_CALL_POINT(
							DataModelAccess.getASPath(resultPoint.getAsynchronousServerCallPoint()),
							DataModelAccess.getASPath(resultPoint),
							getOrigin(resultPoint),
							"[constr_2006]"));
			    }
			}
			for (IServerCallPoint scp : runnable.getServerCallPoints().values()) {
				if (scp instanceof IAsynchronousServerCallPoint) {
					allAsyncServerCallPoints.add((IAsynchronousServerCallPoint) scp);
				}	
			}
		}
		
		// The mixed check runs only when some asynchronous call point lacks a result point.
		if (!referencedServerCallPoints.containsAll(allAsyncServerCallPoints)) {
			// For each call point that no result point references, a referenced call point on the
			// same port and operation means results are mixed. The break limits this to one
			// finding per unreferenced call point.
			for (IAsynchronousServerCallPoint ascp : allAsyncServerCallPoints) {
				if (!referencedServerCallPoints.contains(ascp)) {
					// check if other call points of the same operation and port are referenced by a result point
					IAbstractRequiredPortPrototype clientPort = ascp.getOperation().getContextRPort();
					IClientServerOperation csOperation = ascp.getOperation().getTargetRequiredOperation();
					for (IAsynchronousServerCallPoint refAscp : referencedServerCallPoints) {
						if (refAscp != null && refAscp.getOperation().getContextRPort() == clientPort && refAscp.getOperation().getTargetRequiredOperation() == csOperation) {
							status.addStatus(RteSystemDescriptionVerifierOperationStatus.ASYNC_SERVER_CALL_POINTS_MIXED_RESULTPOINTS(
									DataModelAccess.getASPath(csOperation),
									DataModelAccess.getASPath(clientPort),
									getOrigin(clientPort)));
						    break;
						}
					}
				}
			}
		}
		
		// iterate through runnable entities for further checks
		Set<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>> sscps =
				new LinkedHashSet<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>>();
		// Pairs of (operation, R-port) used by synchronous call points and, below, by asynchronous
		// ones. A pair in both sets is reported at whichever call point comes second.
		Set<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>> ascps =
				new LinkedHashSet<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>>();
		// Blocking receptions keyed by (data element, R-port), holding the data received event a
		// wait point waits on. A later wait point with the same key replaces the entry.
		Map<Pair<IAutosarDataPrototype, IAbstractRequiredPortPrototype>, IDataReceivedEvent> blockingDataReceptions =
				new LinkedHashMap<Pair<IAutosarDataPrototype, IAbstractRequiredPortPrototype>, IDataReceivedEvent>();
		// Blocking asynchronous calls keyed by (operation, R-port) of the result point's call
		// point, holding the returns event that is waited on.
		Map<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>, IAsynchronousServerCallReturnsEvent> blockingAsyncServerCalls =
				new LinkedHashMap<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>, IAsynchronousServerCallReturnsEvent>();
		// Blocking transmission acknowledgements keyed by (data element, provided port) of the
		// send point.
		Map<Pair<IAutosarDataPrototype, ? extends IPortPrototype>, IDataSendCompletedEvent> blockingTransAcks =
				new LinkedHashMap<Pair<IAutosarDataPrototype, ? extends IPortPrototype>, IDataSendCompletedEvent>();
		// Blocking mode switch acknowledgements keyed by (mode group, P-port) of the mode switch
		// point.
		Map<Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype>, IModeSwitchedAckEvent> blockingModeSwitchAcks =
				new LinkedHashMap<Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype>, IModeSwitchedAckEvent>();
		
		Set<Pair<IAutosarDataPrototype, ? extends IPortPrototype>> dataReceivePoints =
				new LinkedHashSet<Pair<IAutosarDataPrototype, ? extends IPortPrototype>>();
		Set<Pair<IAutosarDataPrototype, ? extends IPortPrototype>> dataSendPointsTransAck =
				new LinkedHashSet<Pair<IAutosarDataPrototype, ? extends IPortPrototype>>();
		
		// The first timeout seen per (operation, R-port), used for [constr_2023].
		Map<Pair<IClientServerOperation, IAbstractRequiredPortPrototype>, Double> csOperation2Timeout =
				new LinkedHashMap<Pair<IClientServerOperation,IAbstractRequiredPortPrototype>, Double>();
		
		for (IRunnableEntity runnable : runnables.values()) {
			
			// check for blocking
			Set<IRTEEvent> eventsWithWaitPoints = new LinkedHashSet<IRTEEvent>();
			// The first pass over wait points fills the blocking maps. The events of the behavior
			// are matched against them in the next pass.
			for (IWaitPoint wp : runnable.getWaitPoints().values()) {
				IRTEEvent trigger = wp.getTrigger();
				
				// Wait points without a trigger take part in no check.
				if (trigger == null) continue;
				
				// check for RTEEvents referenced by multiple WaitPoints in same RunnableEntity
				if (!eventsWithWaitPoints.add(trigger)) {
					status.addStatus(RteSystemDescriptionVerifierOperationStatus.EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS_SAME_RUNNABLE(
							DataModelAccess.getASPath(runnable),
							DataModelAccess.getASPath(trigger),
							getOrigin(trigger),
							""));
				}
				
				if (trigger instanceof IDataReceivedEvent) {
					IDataReceivedEvent dre = (IDataReceivedEvent) trigger;
					if (dre.getData().getTargetDataElement() != null && dre.getData().getContextRPort() != null) {
						blockingDataReceptions.put(new Pair<IAutosarDataPrototype, IAbstractRequiredPortPrototype>(
								dre.getData().getTargetDataElement(), dre.getData().getContextRPort()), dre);
					}
				}
				if (trigger instanceof IAsynchronousServerCallReturnsEvent) {
					IAsynchronousServerCallReturnsEvent ascre = (IAsynchronousServerCallReturnsEvent) trigger;
					// As in the events pass below, an event without an event source is skipped.
					IAsynchronousServerCallResultPoint ascp = ascre.getEventSource();
					// Only returns events whose call point has both operation and R-port resolved
					// are keyed.
					if (ascp != null && ascp.getAsynchronousServerCallPoint().getOperation().getTargetRequiredOperation() != null &&
							ascp.getAsynchronousServerCallPoint().getOperation().getContextRPort() != null) {
				    	blockingAsyncServerCalls.put(new Pair<IClientServerOperation, IAbstractRequiredPortPrototype>(
				    			ascp.getAsynchronousServerCallPoint().getOperation().getTargetRequiredOperation(),
				    			ascp.getAsynchronousServerCallPoint().getOperation().getContextRPort()), ascre);
				    }
				}
				
				if (trigger instanceof IDataSendCompletedEvent) {
					IDataSendCompletedEvent dsce = (IDataSendCompletedEvent) trigger;
					// A send point without an accessed port variable yields no key, and the event
					// is then not recorded as blocking.
					Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort = dsce.getEventSource() == null ? null :
							getVariableDataPrototypeInPort(dsce.getEventSource().getAccessedVariable());
					if (vdpInPort != null) {
						if (vdpInPort.getLast() instanceof IAbstractProvidedPortPrototype) {
							blockingTransAcks.put(vdpInPort, dsce);
						}
					}
				}

				if (trigger instanceof IModeSwitchedAckEvent) {
					IModeSwitchedAckEvent msae = (IModeSwitchedAckEvent) trigger;
					IModeSwitchPoint msp = msae.getEventSource();
					if (msp != null && msp.getModeGroup() != null && msp.getModeGroup().getTargetModeGroup() != null &&
							msp.getModeGroup().getContextPPort() != null) {
						blockingModeSwitchAcks.put(new Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype>(
								msp.getModeGroup().getTargetModeGroup(), msp.getModeGroup().getContextPPort()), msae);
					}
				}
			}
		}

		// check events against the blocking wait points
		Set<Pair<IClientServerOperation, IAbstractProvidedPortPrototype>> operationInvokedEvents =
				new LinkedHashSet<Pair<IClientServerOperation, IAbstractProvidedPortPrototype>>();
		// The second pass checks each event of the behavior for duplicates and against the
		// blocking maps. A blocking key shared by a different event of the same kind is reported.
		for (IRTEEvent event : events.values()) {
			// check for multiple operation invoked events for same operation
			if (event instanceof IOperationInvokedEvent) {
				IOperationInvokedEvent oie = (IOperationInvokedEvent) event;
				if (oie.getOperation().getTargetProvidedOperation() != null && oie.getOperation().getContextPPort() != null) {					
					Pair<IClientServerOperation, IAbstractProvidedPortPrototype> pair =
							new Pair<IClientServerOperation, IAbstractProvidedPortPrototype>(oie.getOperation().getTargetProvidedOperation(),
									oie.getOperation().getContextPPort());
					// Two operation-invoked events for the same (operation, P-port) pair: the
					// second one is reported.
					if (!operationInvokedEvents.add(pair)) {
						status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION(
								DataModelAccess.getASPath(oie),
								DataModelAccess.getASPath(oie.getOperation().getTargetProvidedOperation()),
								DataModelAccess.getASPath(oie.getOperation().getContextPPort()),
								getOrigin(oie),
								""));
					}
				}
			}
			
			// Skipped when no wait point blocks on an asynchronous call.
			if (blockingAsyncServerCalls.size() > 0) {
			    if (event instanceof IAsynchronousServerCallReturnsEvent) {
				    IAsynchronousServerCallReturnsEvent ascre = (IAsynchronousServerCallReturnsEvent) event;
				    if (ascre.getEventSource() != null) {
				    	Pair<IClientServerOperation, IAbstractRequiredPortPrototype> pair =
				    			new Pair<IClientServerOperation, IAbstractRequiredPortPrototype>(
							ascre.getEventSource().getAsynchronousServerCallPoint().getOperation().getTargetRequiredOperation(),
							ascre.getEventSource().getAsynchronousServerCallPoint().getOperation().getContextRPort());
				    	// The map holds the event the wait point waits on. Any other returns event
				    	// for the same operation and port is reported.
				    	if (blockingAsyncServerCalls.containsKey(pair) && blockingAsyncServerCalls.get(pair) != ascre) {
				    		status.addStatus(
				    				RteSystemDescriptionVerifierOperationStatus.MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS_FOR_SAME_BLOCKING_CLIENT_SERVER_OPERATION(
				    						DataModelAccess.getASPath(ascre.getEventSource().getAsynchronousServerCallPoint().getOperation().getTargetRequiredOperation()),
				    						DataModelAccess.getASPath(ascre.getEventSource().getAsynchronousServerCallPoint().getOperation().getContextRPort()),
				    						DataModelAccess.getASPath(ascre),
				    						getOrigin(ascre),
				    						""));
				    	}
				    }
			    }
			}
			
			if (blockingTransAcks.size() > 0) {
			    if (event instanceof IDataSendCompletedEvent) {
			    	IDataSendCompletedEvent dsce = (IDataSendCompletedEvent) event;
			    	Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort;
				    if (dsce.getEventSource() != null &&
				    		(vdpInPort = getVariableDataPrototypeInPort(dsce.getEventSource().getAccessedVariable())) != null) {
				    	if (vdpInPort.getLast() instanceof IAbstractProvidedPortPrototype) {
					    	// Same rule for data send completed events on the same element and
					    	// provided port.
					    	if (blockingTransAcks.containsKey(vdpInPort) && blockingTransAcks.get(vdpInPort) != dsce) {
					    		status.addStatus(
					    				RteSystemDescriptionVerifierOperationStatus.MULTIPLE_DATA_SEND_COMPLETED_EVENTS_FOR_SAME_BLOCKING_DATA_ELEMENT(
					    						DataModelAccess.getASPath(vdpInPort.getFirst()),
					    						DataModelAccess.getASPath(vdpInPort.getLast()),
					    						DataModelAccess.getASPath(dsce),
					    						getOrigin(dsce),
					    						""));
					    	}
					    }
				    }
			    }
			}

			if (blockingModeSwitchAcks.size() > 0) {
			    if (event instanceof IModeSwitchedAckEvent) {
			    	IModeSwitchedAckEvent msae = (IModeSwitchedAckEvent) event;
				    IModeSwitchPoint msp = msae.getEventSource();
				    if (msp != null && msp.getModeGroup() != null && msp.getModeGroup().getTargetModeGroup() != null &&
							msp.getModeGroup().getContextPPort() != null) {
				    	Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype> key = new Pair<IModeDeclarationGroupPrototype, IAbstractProvidedPortPrototype>(
								msp.getModeGroup().getTargetModeGroup(), msp.getModeGroup().getContextPPort());
				    	// Same rule for mode switched ack events on the same mode group and
				    	// P-port.
				    	if (blockingModeSwitchAcks.containsKey(key) && blockingModeSwitchAcks.get(key) != msae) {
				    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_MODE_SWITCHED_ACK_EVENTS_WITH_WAITPOINT(
				    				DataModelAccess.getASPath(key.getFirst()),
				    				DataModelAccess.getASPath(key.getLast()),
				    				DataModelAccess.getASPath(msae),
				    				getOrigin(msae),
									""));
					    }
			        }
			    }
			}
		}
		
		// The third pass, per runnable, covers blocking receive points, server call points, and
		// data send points with transmission acknowledgement.
		for (IRunnableEntity runnable : runnables.values()) {
	    	if (blockingDataReceptions.size() > 0) {
			    for (IVariableAccess drp : runnable.getDataReceivePointByArguments().values()) {
					Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort =
							getVariableDataPrototypeInPort(drp.getAccessedVariable());
					if (vdpInPort != null) {				
						if (vdpInPort.getLast() instanceof IAbstractRequiredPortPrototype) {
					    	// A by-argument receive point on an element that some wait point
					    	// blocks on must have a matching wait point in this runnable.
					    	// Otherwise it is reported.
					    	if (blockingDataReceptions.containsKey(vdpInPort)) {
					    		Set<IWaitPoint> vdpInPortWaitPoints = new LinkedHashSet<IWaitPoint>();
					    		for (IWaitPoint waitPoint : runnable.getWaitPoints().values()) {
					    			if (waitPoint.getTrigger() instanceof IDataReceivedEvent) {
					    				IDataReceivedEvent dre = (IDataReceivedEvent) waitPoint.getTrigger();
					    				if (vdpInPort.getFirst() == dre.getData().getTargetDataElement() &&
					    						vdpInPort.getLast() == dre.getData().getContextRPort()) {
					    					vdpInPortWaitPoints.add(waitPoint);
					    				}
					    			}
					    		}
					    		// check blocking data reception points of the data element prototype without a wait point
					    		if (vdpInPortWaitPoints.isEmpty()) {
						    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS(
						    				DataModelAccess.getASPath(vdpInPort.getFirst()),
						    				DataModelAccess.getASPath(vdpInPort.getLast()),
						    				getOrigin(drp),
						    				""));
					    		}
						    	if (!dataReceivePoints.contains(vdpInPort)) {
						    		dataReceivePoints.add(vdpInPort);
						    	}
					    	}
					    }
					}
			    }
	    	}
			
			for (IServerCallPoint scp : runnable.getServerCallPoints().values()) {
				// Only call points with both operation and R-port resolved are checked.
				if (scp.getOperation().getTargetRequiredOperation() != null && scp.getOperation().getContextRPort() != null) {
					Pair<IClientServerOperation, IAbstractRequiredPortPrototype> pair =
							new Pair<IClientServerOperation, IAbstractRequiredPortPrototype>(
									scp.getOperation().getTargetRequiredOperation(),
									scp.getOperation().getContextRPort());
					
					// [constr_2023]: check for same timeouts for same client server operation
					if (csOperation2Timeout.containsKey(pair)) {
						// The first call point fixes the timeout for its pair. A later one with
						// another timeout is reported.
						if (csOperation2Timeout.get(pair) != scp.getTimeout()) {
							status.addStatus(RteSystemDescriptionVerifierOperationStatus.INCONSISTENT_TIMEOUTS_FOR_CLIENT_SERVER_OPERATION(
				    				DataModelAccess.getASPath(scp.getOperation().getTargetRequiredOperation()),
				    				DataModelAccess.getASPath(scp.getOperation().getContextRPort()),
				    				getOrigin(scp),
				    				"[constr_2023]"));
						}
					} else {
						csOperation2Timeout.put(pair, scp.getTimeout());
					}
					
					if (scp instanceof ISynchronousServerCallPoint) {
						sscps.add(pair);
						if (ascps.contains(pair)) {
							// [constr_2022, SWS_Rte_03605]: check for synchronous server call points referring to an asynchronous operation
				    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.SYNCH_SERVER_CALL_POINT_REFERS_TO_ASYNC_OPERATION(
				    				DataModelAccess.getASPath(scp),
				    				DataModelAccess.getASPath(scp.getOperation().getTargetRequiredOperation()),
				    				DataModelAccess.getASPath(scp.getOperation().getContextRPort()),
				    				getOrigin(scp),
				    				"[constr_2022, SWS_Rte_03605]"));
						}
					} else if (scp instanceof IAsynchronousServerCallPoint) {
						ascps.add(pair);
						if (sscps.contains(pair)) {
							// [constr_2022, SWS_Rte_03605]: check for asynchronous server call points referring to a synchronous operation
				    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.ASYNCH_SERVER_CALL_POINT_REFERS_TO_SYNC_OPERATION(
				    				DataModelAccess.getASPath(scp),
				    				DataModelAccess.getASPath(scp.getOperation().getTargetRequiredOperation()),
				    				DataModelAccess.getASPath(scp.getOperation().getContextRPort()),
				    				getOrigin(scp),
				    				"[constr_2022, SWS_Rte_03605]"));
						}
				    
					    // check for asynchronous server call points with timeout but without result point
					    if (scp.getTimeout() > 0 && !referencedServerCallPoints.contains(scp)) {
				    		// An asynchronous call point with a positive timeout needs a result
				    		// point referencing it.
				    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.ASYNC_SERVER_CALL_POINT_WITHOUT_RESULT_POINT(
				    				DataModelAccess.getASPath(runnable),
				    				DataModelAccess.getASPath(scp.getOperation().getTargetRequiredOperation()),
				    				DataModelAccess.getASPath(scp.getOperation().getContextRPort()),
				    				getOrigin(scp),
				    				""));
					    }
					}
				}
			}
			
			for (IVariableAccess dsp : runnable.getDataSendPoints().values()) {
				Pair<IAutosarDataPrototype, ? extends IPortPrototype> vdpInPort =
						getVariableDataPrototypeInPort(dsp.getAccessedVariable());
				if (vdpInPort != null) {
					if (vdpInPort.getLast() instanceof IAbstractProvidedPortPrototype) {
						for (IPPortComSpec comSpec : ((IAbstractProvidedPortPrototype) vdpInPort.getLast()).getProvidedComSpecs()) {
						    if (comSpec instanceof ISenderComSpec) {
						    	// A second data send point on the same element and provided port
						    	// whose sender comspec asks for acknowledgement is reported
						    	// [constr_1256].
						    	if (vdpInPort.getFirst().equals(((ISenderComSpec) comSpec).getDataElement()) &&
						    			((ISenderComSpec) comSpec).isTransmissionAcknowledgeValid()) {
						    		if (!dataSendPointsTransAck.add(vdpInPort)) {
							    		status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST(
							    				DataModelAccess.getASPath(vdpInPort.getFirst()),
							    				DataModelAccess.getASPath(vdpInPort.getLast()),
							    				getOrigin(dsp),
							    				"[constr_1256]"));
						    		}
						    	}
						    }
						}
					}
				}
			}
		}
	}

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
        // Operation-invoked events must not use mode disabling [SWS_Rte_02706].
        if (!operationInvokedEvent.getDisabledModes().isEmpty()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_OPERAITON_INVOKED_EVENT(DataModelAccess
                    .getASPath(operationInvokedEvent), getOrigin(operationInvokedEvent), "[SWS_Rte_02706]"));
        }
        // Component type ownership is checked only when the context P-port is set.
        if (operationInvokedEvent.getOperation().getContextPPort() != null
                && operationInvokedEvent.getOperation().getContextPPort().getSwComponentType() != operationInvokedEvent
                .getSwcInternalBehavior().getAtomicSwComponentType()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE("OPERATION-INVOKED-EVENT", DataModelAccess
                    .getASPath(operationInvokedEvent), "P-PORT-PROTOTYPE", DataModelAccess.getASPath(operationInvokedEvent.getOperation().getContextPPort()), DataModelAccess
                    .getASPath(operationInvokedEvent.getSwcInternalBehavior().getAtomicSwComponentType()), getOrigin(operationInvokedEvent), ""));
        }
        if ((operationInvokedEvent.getOperation().getContextPPort() != null)
                && (operationInvokedEvent.getOperation().getTargetProvidedOperation() != null)) {
            IPortInterface portInterface = operationInvokedEvent.getOperation().getContextPPort().getInterface();
            IClientServerInterface clientServerInterface = operationInvokedEvent.getOperation().getTargetProvidedOperation().getClientServerInterface();
            // The port's interface and the operation's interface must be the same object. The
            // message names both.
            if (portInterface != clientServerInterface) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.OPERATION_INVOKED_EVENT_INTERFACE_DOES_NOT_MATCH_FOR_OPERATION_AND_PORT(DataModelAccess
                        .getASPath(operationInvokedEvent), DataModelAccess.getASPath(operationInvokedEvent.getOperation().getContextPPort()), DataModelAccess
                        .getASPath(operationInvokedEvent.getOperation().getTargetProvidedOperation()), DataModelAccess.getASPath(portInterface), DataModelAccess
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

        // The event source and its mode group are dereferenced without checks. The interface and
        // ack checks need both the target group and the context P-port.
        IPModeGroupInAtomicSwcInstanceRef modeGroup = msaEvt.getEventSource().getModeGroup();
        if ((modeGroup.getTargetModeGroup() != null) && (modeGroup.getContextPPort() != null)) {
            IModeSwitchInterface modeSwitchInterface = modeGroup.getTargetModeGroup().getModeSwitchInterface();
            IPortInterface portInterface = modeGroup.getContextPPort().getInterface();
            if (modeSwitchInterface != portInterface) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.MODE_SWITCHED_ACK_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP(DataModelAccess
                        .getASPath(msaEvt), DataModelAccess.getASPath(modeGroup.getContextPPort()), DataModelAccess.getASPath(modeGroup.getTargetModeGroup()), getOrigin(msaEvt),
                        ""));
            }
            // Any mode switch sender comspec on the P-port that has a mode switched ack enables
            // the event, and the scan stops at the first one.
            boolean isModeSwitchAckEnabled = false;
            Set<? extends IPPortComSpec> providedComSpecs = modeGroup.getContextPPort().getProvidedComSpecs();
            for (IPPortComSpec comSpec : providedComSpecs) {
                if (comSpec instanceof IModeSwitchSenderComSpec) {
                    if (((IModeSwitchSenderComSpec) comSpec).getModeSwitchedAck() != null) {
                        isModeSwitchAckEnabled = true;
                        break;
                    }
                }
            }
            if (!isModeSwitchAckEnabled) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCHED_ACK_EVENT_WITHOUT_MODE_SWITCH_ACK(DataModelAccess.getASPath(msaEvt), DataModelAccess
                        .getASPath(modeGroup.getTargetModeGroup()), DataModelAccess.getASPath(modeGroup.getContextPPort()), getOrigin(msaEvt), ""));
            }
        }
        // A mode switched ack event that starts a runnable must not also trigger a wait point. The
        // break limits findings to one per runnable of the behavior.
        if (msaEvt.getStartOnEvent() != null) {
            for (IRunnableEntity runnable : msaEvt.getSwcInternalBehavior().getRunnables().values()) {
                for (IWaitPoint wp : runnable.getWaitPoints().values()) {
                    if (wp.getTrigger() == msaEvt) {
                        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCHED_ACK_EVENT_WITH_RUNNABLE_AND_WAITPOINT(DataModelAccess.getASPath(msaEvt),
                                DataModelAccess.getASPath(wp), getOrigin(msaEvt), "[SWS_Rte_02730]"));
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
        IAbstractRequiredPortPrototype rPort = dreEvt.getData().getContextRPort();
        if (rPort != null) {
            IVariableDataPrototype vdp = dreEvt.getData().getTargetDataElement();
            // The element's sender-receiver interface must be the port's. Unresolved elements skip
            // this test, but not the ownership test below.
            if ((vdp != null) && (vdp.getSenderReceiverInterface() != rPort.getInterface())) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.DATA_EVENT_WITH_INCOMPATIBLE_INTERFACE_FOR_PORT_AND_DATA(DataModelAccess.getASPath(dreEvt), DataModelAccess
                        .getASPath(rPort), DataModelAccess.getASPath(vdp), getOrigin(dreEvt), ""));
            }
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
        // getRunnableEntityOfVariableAccess returns null when the source has no runnable role, and
        // then nothing is checked.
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
                Object dataElementInterface = null;
                IPortInterface portInterface = rPort.getInterface();
                // The element's interface is chosen by the port's interface kind. For other kinds
                // it stays null and differs from the port's interface, so the finding appears.
                if (portInterface instanceof ISenderReceiverInterface) {
                    dataElementInterface = vdp.getSenderReceiverInterface();
                } else if (portInterface instanceof INvDataInterface) {
                    dataElementInterface = vdp.getNvDataInterface();
                }
                if (dataElementInterface != portInterface) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.DATA_EVENT_WITH_INCOMPATIBLE_INTERFACE_FOR_PORT_AND_DATA(DataModelAccess.getASPath(drEvt), DataModelAccess
                            .getASPath(rPort), DataModelAccess.getASPath(vdp), getOrigin(drEvt), ""));
                }
            }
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
        // Each port-defined argument value needs a type of category VALUE, or TYPE_REFERENCE
        // resolving to VALUE. A missing or unresolved type is reported and that value is skipped.
        for (IPortDefinedArgumentValue pdav : portAPIOption.getPortArgValues()) {
            IImplementationDataType pdavType = pdav.getValueType();
            if (pdavType == null) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_ARG_VALUE_TYPE_MISSING(DataModelAccess.getASPath(portAPIOption.getSwcInternalBehavior()), DataModelAccess
                        .getASPath(portAPIOption.getPort()), getOrigin(pdav), ""));
                continue;
            }
            String pdavCat = DataTypeUtils.getCategoryOfImplementationDataType(pdavType);
            if ("TYPE_REFERENCE".equals(pdavCat)) {
                IImplementationDataType referencedImplType = DataTypeUtils.resolveTypeReference(pdavCat, pdavType.getSwDataDefProps());
                if (referencedImplType == null) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_ARG_VALUE_TYPE_UNRESOLVED(DataModelAccess.getASPath(portAPIOption.getSwcInternalBehavior()), DataModelAccess
                            .getASPath(portAPIOption.getPort()), getOrigin(pdav), ""));
                    continue;
                }
                if (!"VALUE".equals(DataTypeUtils.getCategoryOfImplementationDataType(referencedImplType))) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_ARG_VALUE_TYPE_REFERENCE_MUST_BE_OF_PRIMITIVE_TYPE(DataModelAccess.getASPath(portAPIOption
                            .getSwcInternalBehavior()), DataModelAccess.getASPath(portAPIOption.getPort()),
                            getOrigin(pdav), ""));
                }
            } else if (!"VALUE".equals(pdavCat)) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_ARG_VALUE_TYPE_WITH_UNSUPPORTED_CATEGORY(DataModelAccess.getASPath(portAPIOption
                        .getSwcInternalBehavior()), DataModelAccess.getASPath(portAPIOption.getPort()), pdavCat,
                        getOrigin(pdav), ""));
            }
        }
        if (portAPIOption.getPort() != null) {
            IAtomicSwComponentType atomicSwComponentType = portAPIOption.getSwcInternalBehavior().getAtomicSwComponentType();
            ISwComponentType portComponentType = portAPIOption.getPort().getSwComponentType();
            // The option's port must belong to the component type of the option's behavior, by
            // identity.
            if (atomicSwComponentType != portComponentType) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_API_OPTION_WITH_INCONSISTENT_SW_COMPONENT_TYPE(DataModelAccess
                        .getASPath(portAPIOption.getSwcInternalBehavior()), DataModelAccess.getASPath(atomicSwComponentType), DataModelAccess.getASPath(portAPIOption.getPort()),
                        DataModelAccess.getASPath(portComponentType), getOrigin(portAPIOption), ""));
            }
        }
        // Taking addresses is not allowed when the behavior supports multiple instantiation
        // [constr_2024].
        if (portAPIOption.getEnableTakeAddress() && portAPIOption.getSwcInternalBehavior().getSupportsMultipleInstantiation()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED(DataModelAccess.getASPath(portAPIOption
                    .getSwcInternalBehavior()), getOrigin(portAPIOption), "[constr_2024]"));
        }
        if (!portAPIOption.getPortArgValues().isEmpty()) {
            // Port-defined values are allowed only on a P-port with a client-server interface.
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
            // Allowed are NV data or client-server interfaces on any port, and mode switch
            // interfaces only on R-ports. Anything else is reported once per port.
            if ((!(iPortPrototype.getInterface() instanceof INvDataInterface)) && (!(iPortPrototype.getInterface() instanceof IClientServerInterface))
                    && (!((iPortPrototype instanceof IRPortPrototype) && (iPortPrototype.getInterface() instanceof IModeSwitchInterface)))) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NOT_SUPPORTED_PORT_INTERFACES_BY_NVBLOCKSWCOMPONENTTYPE(DataModelAccess
                        .getASPath(iPortPrototype), DataModelAccess.getASPath(nvBlockSwComponentType)));
            }

        }
    }

    // Compositions use their own mapping sets and atomic types use their internal behavior's.
    // Parameter component types use theirs when no behavior was found. Returns null for other
    // types.
    private Set<? extends IDataTypeMappingSet> getDataTypeMapping(IPortPrototype port) {
        ISwComponentType swComponentType = port.getSwComponentType();
        Set<? extends IDataTypeMappingSet> dataTypeMappings = null;
        if (swComponentType instanceof ICompositionSwComponentType) {
            dataTypeMappings = ((ICompositionSwComponentType) swComponentType).getDataTypeMappings();
        } else {
            ISwcInternalBehavior internalBehavior = null;
            if (swComponentType instanceof IAtomicSwComponentType) {
                internalBehavior = ((IAtomicSwComponentType) swComponentType).getInternalBehavior();
            }
            if (internalBehavior != null) {
                dataTypeMappings = internalBehavior.getDataTypeMappings();
            } else if (swComponentType instanceof IParameterSwComponentType) {
                dataTypeMappings = ((IParameterSwComponentType) swComponentType).getDataTypeMappings();
            }
        }
        return dataTypeMappings;
    }

    // A null runnable gives null mappings.
    private Set<? extends IDataTypeMappingSet> getDataTypeMapping(IRunnableEntity runnableEntity) {
        if (runnableEntity != null) {
            return runnableEntity.getSwcInternalBehavior().getDataTypeMappings();
        }
        return null;
    }

    // Roles are tried in the order read, receive by argument, receive by value, send, write, read
    // local, written local. The first non-null runnable wins, and null is returned when none is
    // set.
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
        return null;
    }

  /**
   * Verify that the first transformer in a transformer chain is a serializer
   * and out-of-place. Also verify that all transformer classes, except CUSTOM,
   * in a transformer chain are unique. In addition, check that the number of
   * transformers in a chain is 255 at most.
   */
  public void verifyDataTransformation(IDataTransformation dt, final APIOperationStatus status) {
    // first transformer in chain must be a serializer with buffer properties out-of-place
    if (dt.getTransformerChains().size() > 0) {
      ITransformationTechnology firstTransformerTechnology = dt.getTransformerChains().iterator().next();
      // Only the first element of the chain must be a serializer and out-of-place.
      if (TransformerClassEnum.SERIALIZER != firstTransformerTechnology.getTransformerClass()) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.FIRST_TRANSFORMER_NOT_SERIALIZER(DataModelAccess.getASPath(firstTransformerTechnology), DataModelAccess.getASPath(dt)));
      }
      // Missing buffer properties count as not out-of-place.
      if ((firstTransformerTechnology.getBufferProperties() == null) || (firstTransformerTechnology.getBufferProperties().getInPlace())) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.FIRST_TRANSFORMER_NOT_OUT_OF_PLACE(DataModelAccess.getASPath(firstTransformerTechnology), DataModelAccess.getASPath(dt)));
      }
    }
    // transformer chains must not contain two transformer technologies of the
    // same class, except CUSTOM
    LinkedHashSet<TransformerClassEnum> usedTransformerClassesInChain = new LinkedHashSet<>();
    // Transformer classes must be unique in the chain, apart from CUSTOM. Each repeat is reported.
    // Example: SERIALIZER, CUSTOM, CUSTOM, SERIALIZER gives one finding.
    for (ITransformationTechnology tt : dt.getTransformerChains()) {
      TransformerClassEnum transformerClass = tt.getTransformerClass();
      // filter out CUSTOM as all other transformer classes shall be unique
      if (TransformerClassEnum.CUSTOM != transformerClass) {
        if (!usedTransformerClassesInChain.add(transformerClass)) {
          status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_TRANSFORMER_CLASSES_IN_CHAIN(transformerClass.toString(), DataModelAccess.getASPath(tt), DataModelAccess.getASPath(dt)));
        }
      }
    }
    // transformer chains must not contain more than 255 transformer technologies
    if (dt.getTransformerChains().size() > IConstants.MAXIMUM_TRANSFORMER_CHAIN_LENGTH) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.TRANSFORMER_CHAIN_TOO_LONG(DataModelAccess.getASPath(dt), IConstants.MAXIMUM_TRANSFORMER_CHAIN_LENGTH));
    }
    // a data transformation may only be referenced by entities of one type
    IEntity asr = dt.dbGetTresosDB().load(IAUTOSAR.class);
    // Tracks the first referrer found across ISignals, ISignal groups and data prototype mappings,
    // in that order. verifyDtReferencingEntity reports referrers of another class.
    IReferrable existingDtReferencingEntity = null;
    // iterate over IISignals
    for (IEntity e : DataModelAccess.getEntitiesByType(asr, IISignal.class)) {
      IISignal iSig = (IISignal) e;
      existingDtReferencingEntity = verifyDtReferencingEntity(dt, iSig.getDataTransformation(), existingDtReferencingEntity, iSig, status);
    }
    // iterate over IISignalGroups
    for (IEntity e : DataModelAccess.getEntitiesByType(asr, IISignalGroup.class)) {
      IISignalGroup iSigGrp = (IISignalGroup) e;
      existingDtReferencingEntity = verifyDtReferencingEntity(dt, iSigGrp.getComBasedSignalGroupTransformation(), existingDtReferencingEntity, iSigGrp, status);
    }
    // iterate over DataPrototypeMappings
    for (IEntity e : DataModelAccess.getEntitiesByType(asr, IDataPrototypeMapping.class)) {
      IDataPrototypeMapping dpm = (IDataPrototypeMapping) e;
      // For data prototype mappings, the referrer recorded is the owning interface mapping.
      existingDtReferencingEntity = verifyDtReferencingEntity(dt, dpm.getFirstToSecondDataTransformation(), existingDtReferencingEntity, dpm.getVariableAndParameterInterfaceMapping(), status);
    }
  }

  /**
   * Data transformation chains with more than one transformer within
   * {@link IDataPrototypeMapping#getFirstToSecondDataTransformation()} are only
   * supported for inter-ECU communication.
   * {@inheritDoc}
   */
  @Override
  public void verifyDataPrototypeMapping(IDataPrototypeMapping dpm, final APIOperationStatus status) {
    super.verifyDataPrototypeMapping(dpm, status);
    IDataTransformation dt = dpm.getFirstToSecondDataTransformation();
    // Intra-ECU transformations through a data prototype mapping are limited to a single
    // transformer.
    if ( (dt != null) && (dt.getTransformerChains().size() > 1) ) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.DATA_TRANSFORMATION_CHAINS_ONLY_SUPPORTED_FOR_INTER_ECU(DataModelAccess.getASPath(dt), DataModelAccess.getASPath(dpm.getVariableAndParameterInterfaceMapping())));
    }
  }

  /**
   * If dt equals newReferencedDt, remember newDtReferencingEntity, unless an
   * entity of a different type already references dt, which is reported.
   *
   * @return newDtReferencingEntity if dt equals newReferencedDt and no entity
   * of a different type referenced it before, otherwise
   * existingDtReferencingEntity
   */
  private IReferrable verifyDtReferencingEntity(IDataTransformation dt, IDataTransformation newReferencedDt, IReferrable existingDtReferencingEntity, IReferrable newDtReferencingEntity, APIOperationStatus status) {
    // Identity comparison with the transformation the current entity references. Example: an
    // ISignal S1 and then a signal group G both reference dt, so G is reported and S1 stays
    // recorded.
    if (dt == newReferencedDt) {
      // Compares runtime classes, so two referrers of the same model kind always match.
      if ((existingDtReferencingEntity == null) || (existingDtReferencingEntity.getClass() == newDtReferencingEntity.getClass())) {
        // first reference or reference by same elementtype
        return newDtReferencingEntity;
      }
      // reference by different elementtype detected
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.DATA_TRANSFORMATION_REFERENCED_BY_DIFFERENT_ENTITIES(DataModelAccess.getASPath(dt), DataModelAccess.getASPath(existingDtReferencingEntity), existingDtReferencingEntity.getClass().getSimpleName(), DataModelAccess.getASPath(newDtReferencingEntity), newDtReferencingEntity.getClass().getSimpleName()));
    }
    return existingDtReferencingEntity;
  }

  /**
   * Verify that a known TransformerProtocol is used by the
   * TransformationTechnology and in case it has a
   * SOMEIPTransformationDescription for its settings, validate its protocol,
   * version, transformer class and header length.
   *
   * @param tt
   *          TransformationTechnology to be checked.
   * @param status
   *          {@link APIOperationStatus} to report to.
   * @see TransformerHelpers#getSupportedProtocols()
   */
  public void verifyTransformationTechnology(ITransformationTechnology tt, APIOperationStatus status) {
    // A protocol is unknown when TransformerHelpers finds no module type for it. The supported
    // protocols are listed in the message.
    if (TransformerHelpers.getXfModuleType(tt.getProtocol()) == null) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.TRANSFORMER_UNKNOWN_PROTOCOL(DataModelAccess.getASPath(tt), tt.getProtocol(), TransformerHelpers.getSupportedProtocols()));
    }
    // SOME/IP descriptions require the SOMEIP protocol, version "1", the serializer class and a
    // fixed header length. Each failure is its own finding.
    if (tt.getTransformationDescription() instanceof ISOMEIPTransformationDescription) {
      String ttName = DataModelAccess.getASPath(tt);
      if (!"SOMEIP".equals(tt.getProtocol())) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SOMEIP_TRANSFORMER_BAD_PROTOCOL(ttName, "SOMEIP"));
      }
      if (!"1".equals(tt.getVersion())) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SOMEIP_TRANSFORMER_BAD_VERSION(ttName, "1"));
      }
      if (TransformerClassEnum.SERIALIZER != tt.getTransformerClass()) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SOMEIP_TRANSFORMER_NOT_SERIALIZER(ttName));
      }
      if ((tt.getBufferProperties() == null) || (tt.getBufferProperties().getHeaderLength() != IConstants.SOMEIP_ALLOWED_HEADER_LENGTH)) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SOMEIP_TRANSFORMER_BAD_HEADER_LENGTH(ttName, IConstants.SOMEIP_ALLOWED_HEADER_LENGTH));
      }
    }
  }

  /**
   * Verify an {@link ISystemSignalGroup} for correct references.
   *
   * @param sysSigGrp
   *          {@link ISystemSignalGroup} to be checked.
   * @param status
   *          {@link APIOperationStatus} to report in.
   */
  public void verifySystemSignalGroup(ISystemSignalGroup sysSigGrp, APIOperationStatus status) {
    // verify transformer reference consistency
    ISystemSignal transformingSysSig = sysSigGrp.getTransformingSystemSignal();
    // Scans every ISignal in the model for those bound to the transforming system signal. Each one
    // without a data transformation is reported.
    if (transformingSysSig != null) { // verify data transformation attributes
      // signal must have a data transformation element
      IEntity asr = sysSigGrp.dbGetTresosDB().load(IAUTOSAR.class);
      for (IEntity sig : DataModelAccess.getEntitiesByType(asr, IISignal.class)) {
        IISignal iSig = (IISignal) sig;
        if ((iSig.getSystemSignal() == transformingSysSig) && (iSig.getDataTransformation() == null)) {
          status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.ISIGNAL_NO_DATATRANSFORMATION(DataModelAccess.getASPath(iSig), DataModelAccess.getASPath(transformingSysSig), DataModelAccess.getASPath(sysSigGrp)));
        }
      }
    }
  }

  /**
   * Verify a sub-element mapping. A mapping without a first element must not
   * have a second element. In case of a mapping reduction from a composite
   * type to a primitive one, only one sub-element mapping is allowed and the
   * first data prototype must not be the primitive one.
   *
   * @param subElementMapping
   *          {@link ISubElementMapping} to be checked.
   * @param status
   *          {@link APIOperationStatus} to report to.
   */
  public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status) {
    // A second element without a first element is reported.
    if ((subElementMapping.getFirstElement() == null) && (subElementMapping.getSecondElement() != null)) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.SUB_ELEMENT_MAPPING_FIRST_ELEMENT_NULL(DataModelAccess.getASPath(subElementMapping.getDataPrototypeMapping().getVariableAndParameterInterfaceMapping()), getOrigin(subElementMapping)));
    }
    if ((subElementMapping.getFirstElement() != null) && (subElementMapping.getSecondElement() == null)) {
      // a mapping to a primitive allows only one sub-element mapping
      if (subElementMapping.getDataPrototypeMapping().getSubElementMappings().size() > 1) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SUB_ELEMENT_MAPPING_TO_PRIMITIVE_MULTIPLE_SUB_ELEMENT_MAPPINGS(DataModelAccess.getASPath(subElementMapping.getDataPrototypeMapping().getVariableAndParameterInterfaceMapping()), getOrigin(subElementMapping)));
      } else {
        // check which side of the data prototype mapping is primitive
        IAutosarDataPrototype firstDataPrototype = subElementMapping.getDataPrototypeMapping().getFirstDataPrototype();
        // A first element without a second marks a mapping onto a primitive. With a single such
        // mapping, a primitive first side and a composite second side are reported.
        IAutosarDataPrototype secondDataPrototype = subElementMapping.getDataPrototypeMapping().getSecondDataPrototype();

        // get the data interfaces for reporting
        IDataInterface firstDataInterface = DataTypeUtils.getDataInterfaceOfDataElement(firstDataPrototype);
        IDataInterface secondDataInterface = DataTypeUtils.getDataInterfaceOfDataElement(secondDataPrototype);
        if (DataTypeUtils.isPrimitiveDataType(firstDataPrototype.getType()) && !DataTypeUtils.isPrimitiveDataType(secondDataPrototype.getType())) {
          status.addStatus(RteSystemDescriptionVerifierOperationStatus.COMPOSITE_TO_PRIMITIVE_SUB_ELEMENT_MAPPING_FIRST_ELEMENT_PRIMITVE(DataModelAccess.getASPath(subElementMapping.getDataPrototypeMapping().getVariableAndParameterInterfaceMapping()), DataModelAccess.getASPath(firstDataInterface), DataModelAccess.getASPath(secondDataInterface), getOrigin(subElementMapping.getDataPrototypeMapping())));
        }
      }
    }
  }

  /**
   * Verify a {@link INvBlockDescriptor} config by
   * <ul>
   * <li>check if type of ram and rom block are compatible,
   * <li>verify that a Require Port referenced by nvBlockDescriptor with role
   * "NvMNotifyJobFinished" implements a ClientServerInterface with an
   * Operation called "JobFinished",
   * <li>verify that cyclicWritingPeriod is set iff *storeCyclic* is enabled.
   * <li>verify that no storeCyclic TimingEvent is used iff *storeCyclic* is
   * disabled
   * <li>report that *storeEmergency* cannot be implemented by the RTE if it is
   * enabled
   * <li>The {@link ITimingEvent} shall reference the
   * {@link INvBlockDescriptor#getNvBlockSwComponentType()} via the
   * {@link ISwcInternalBehavior#getAtomicSwComponentType()} of the
   * {@link ITimingEvent#getSwcInternalBehavior()}
   *
   * @param nvBlockDescriptor
   *          {@link INvBlockDescriptor} to be checked.
   * @param status
   *          {@link APIOperationStatus} to report to.
   */
  public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
    // verify types of ramBlock and romBlock
    IVariableDataPrototype ramBlock = nvBlockDescriptor.getRamBlock();
    IParameterDataPrototype romBlock = nvBlockDescriptor.getRomBlock();
    // in case romBlock null, there is nothing to verify
    if (romBlock != null) {
      // Types are compared only when a ROM block exists. The RAM block is then dereferenced
      // without a check.
      if (!DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(ramBlock.getType(), romBlock.getType(), status)) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_RAM_ROM_DATA_TYPE_NOT_COMPATIBLE(DataModelAccess.getASPath(ramBlock), DataModelAccess.getASPath(romBlock), DataModelAccess.getASPath(nvBlockDescriptor), getOrigin(nvBlockDescriptor)));
      }
    }
    // verify reference to ClientServer-Interface
    for (IRoleBasedPortAssignment roleBasedPortAssignment : nvBlockDescriptor.getClientServerPorts()) {
      // For the NvMNotifyJobFinished role the port must be an R-port with a client-server
      // interface that has an operation named JobFinished. Each missing step gives a different
      // finding.
      if ("NvMNotifyJobFinished".equals(roleBasedPortAssignment.getRole())) {
        if (roleBasedPortAssignment.getPortPrototype() instanceof IRPortPrototype) {
          IRPortPrototype clientPort = (IRPortPrototype) roleBasedPortAssignment.getPortPrototype();
          if (clientPort.getInterface() instanceof IClientServerInterface) {
            IClientServerInterface csi = (IClientServerInterface) clientPort.getInterface();
            if (csi.getOperations().get("JobFinished") == null) {
              status.addStatus(RteSystemDescriptionVerifierOperationStatus.MISSING_OPERATION_OF_NVM_NOTIFY_JOB_FINISHED(DataModelAccess.getASPath(clientPort), DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(csi)));
            }
          } else {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.NO_CS_INTERFACE_FOR_NVM_NOTIFY_JOB_FINISHED_PORT(DataModelAccess.getASPath(clientPort), DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(nvBlockDescriptor.getNvBlockSwComponentType())));
          }
        } else {
          status.addStatus(RteSystemDescriptionVerifierOperationStatus.MISSING_PORT_REF_OF_NVM_NOTIFY_JOB_FINISHED_PORT(DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(nvBlockDescriptor.getNvBlockSwComponentType())));
        }
      }
    }

    // verify that cyclicWritingPeriod is set iff *storeCyclic* is enabled.
    INvBlockNeeds nvBlockNeeds = nvBlockDescriptor.getNvBlockNeeds();
    // storeCyclic must match whether the cyclic writing period is non-zero. Examples: true with
    // 0.0 and false with 5.0 are reported, while true with 5.0 passes.
    if (nvBlockNeeds.getStoreCyclic() != (nvBlockNeeds.getCyclicWritingPeriod() != 0.0)) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.ILLEGAL_EXISTENCE_CYCLIC_WRITING_PERIOD(DataModelAccess.getASPath(nvBlockNeeds), DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(nvBlockDescriptor.getNvBlockSwComponentType()), Boolean.toString(nvBlockNeeds.getStoreCyclic()), Double.toString(nvBlockNeeds.getCyclicWritingPeriod())));
    }

    // verify that no storeCyclic TimingEvent is used iff *storeCyclic* is
    // disabled
    ITimingEvent timingEventBlockDescriptor = nvBlockDescriptor.getTimingEvent();
    // A timing event is allowed only when storeCyclic is enabled.
    if ((timingEventBlockDescriptor != null) && (!nvBlockNeeds.getStoreCyclic())) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.NV_BLOCK_DESCRIPTOR_TIMING_EVENT_EXISTANCE(DataModelAccess.getASPath(nvBlockNeeds), DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(nvBlockDescriptor.getNvBlockSwComponentType())));
    }

    // if *storeEmergency* is enabled, report that the RTE cannot implement it
    if (nvBlockNeeds.getStoreEmergency()) {
      // Reported whenever storeEmergency is enabled.
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.STORE_EMERGENCY_CANNOT_BE_IMPLEMENTED_BY_THE_RTE(DataModelAccess.getASPath(nvBlockNeeds), DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(nvBlockDescriptor.getNvBlockSwComponentType())));
    }

    // The TimingEvent shall reference the NvBlockSwComponentType via the
    // AtomicSwComponentType of its SwcInternalBehavior
    if ((timingEventBlockDescriptor != null)
        // compare whether both nvBlockSwComponentType and atomicSwComponent
        // reference the same instance
        && (!(timingEventBlockDescriptor.getSwcInternalBehavior().getAtomicSwComponentType().equals(nvBlockDescriptor.getNvBlockSwComponentType())))) {
      // Uses equals between the timing event's component type and the descriptor's NvBlock
      // component type.
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.NV_BLOCK_DESCRIPTOR_TIMING_EVENT_REFERENCE(DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(nvBlockDescriptor.getNvBlockSwComponentType())));
    }

  }

  /**
   * Verify a {@link INvDataInterface} with a check that the policy of the
   * interface data does not equal {@link SwImplPolicyEnum#QUEUED}.
   *
   * @param nvDataInterface
   *          {@link INvDataInterface} to be checked.
   * @param status
   *          {@link APIOperationStatus} to report to.
   */
  public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {
    for (IVariableDataPrototype vdp : nvDataInterface.getNvDatas().values()) {
      ISwDataDefProps ddp = vdp.getSwDataDefProps();
      // Each NV data element with policy QUEUED is reported.
      if ((ddp != null) && (ddp.getSwImplPolicy() == SwImplPolicyEnum.QUEUED)) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_INTERFACE_POLICY_QUEUED(DataModelAccess.getASPath(vdp), DataModelAccess.getASPath(nvDataInterface), getOrigin(ddp)));
      }
    }
  }

    /**
     * If the reference of nvRamBlockElement is resolved, the target must belong to the same NvBlockDescriptor.
     * The referenced NV data must be compatible with the RAM block and lie in a fitting port of the same component type.
     *
     * @param nvBlockDataMapping nvBlockDataMapping instance
     * @param status status
     */
    public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
        // The RAM block reference check runs first. Each of the three NV data references is then
        // checked for type compatibility, owning component type and port kind.
        checkRamBlockForeignReference(nvBlockDataMapping, status);

        IAutosarVariableRef nvRamBlockElement = nvBlockDataMapping.getNvRamBlockElement();
        INvBlockSwComponentType parentSwCType = nvBlockDataMapping.getNvBlockDescriptor().getNvBlockSwComponentType();

        // READ-NV-DATA must be in a P-port, WRITTEN-NV-DATA in an R-port and WRITTEN-READ-NV-DATA
        // in a PR-port of the NvBlock component type.
        Pair<IAutosarDataPrototype, ? extends IPortPrototype> readNvDataPair = getVariableDataPrototypeInPort(nvBlockDataMapping.getReadNvData());
        if (readNvDataPair != null) {
            checkRamBlockDataType(nvBlockDataMapping, status, nvRamBlockElement, readNvDataPair.getFirst(), "READ-NV-DATA"); //$NON-NLS-1$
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
        // A local-variable RAM block element must belong to this mapping's descriptor.
        if (ramBlockElement != null && ramBlockElement.getLocalVariable() != null) {
            if (ramBlockElement.getLocalVariable().getNvBlockDescriptor() != nvBlockDataMapping.getNvBlockDescriptor()) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_RAM_BLOCK_NOT_IN_SAME_DESCRIPTOR(getOrigin(ramBlockElement)));
            }
        }
    }

    private void checkRamBlockDataType(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status, IAutosarVariableRef nvRamBlockElement,
            IAutosarDataPrototype nvDataDataType, String nvDataElementName) {
        if (nvRamBlockElement != null) {
            // Compares the RAM block element's type with the NV data's type. A typed local
            // variable is compared directly, and an element inside an implementation data type is
            // first wrapped in HybridImplementationDataType. In any other case compatible stays
            // true.
            boolean compatible = true;
            if (nvRamBlockElement.getLocalVariable() != null && nvRamBlockElement.getLocalVariable().getType() != null) {
                compatible = DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(nvRamBlockElement.getLocalVariable().getType(),
                        nvDataDataType.getType(), status);
            } else if (nvRamBlockElement.getAutosarVariableInImplDatatype() != null) {
                final HybridImplementationDataType hidt = new HybridImplementationDataType(nvRamBlockElement.getAutosarVariableInImplDatatype().getTargetDataPrototype());
                compatible = DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(hidt, nvDataDataType.getType(), Context.DEFAULT, status);
            }
            if (!compatible) {
                status.addStatus(
                        RteSystemDescriptionVerifierOperationStatus.NVBLOCK_NVDATA_RAM_BLOCK_DATA_TYPE_NOT_COMPATIBLE(nvDataElementName, getOrigin(nvBlockDataMapping)));
            }
        }
    }

    private Pair<IAutosarDataPrototype, ? extends IPortPrototype> getVariableDataPrototypeInPort(IAutosarVariableRef ref) {
        // Resolves a variable reference to (data prototype, port). Returns null if the reference,
        // its AUTOSAR variable, the prototype or the port is missing, so local variables yield
        // null.
        if ((ref != null) && (ref.getAutosarVariable() != null) ) {
            IVariableInAtomicSWCTypeInstanceRef autosarVariable = ref.getAutosarVariable();
            if ((autosarVariable.getAutosarDataPrototype() != null) && (autosarVariable.getPortPrototype() != null)) {
                return new Pair<IAutosarDataPrototype, IPortPrototype>(autosarVariable.getAutosarDataPrototype(), autosarVariable.getPortPrototype());
            }
        }
        return null;
    }

    public void verifyISignal(IISignal iSignal, APIOperationStatus status) {
        // A TRANSFORMINGISIGNAL policy requires a data transformation.
        if (( iSignal.getDataTypePolicy() == DataTypePolicyEnum.TRANSFORMINGISIGNAL)
                && (iSignal.getDataTransformation() == null)) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.DATA_TYPE_POLICY_TRANSFORMING_ISIGNAL_BUT_NO_DATATRANSFORMATION(
                    DataModelAccess.getASPath(iSignal), getOrigin(iSignal)));
        }
        ISystemSignal systemSignal = iSignal.getSystemSignal();
        // A missing system signal trips the assertion rather than adding a status entry.
        Assert.assertNotNull("A valid system signal reference is mandatory for an ISignal", systemSignal); //$NON-NLS-1$

        ICompuMethod compuMethodFromISignal = (iSignal.getNetworkRepresentationProps() != null) ?
                iSignal.getNetworkRepresentationProps().getCompuMethod() : null;
        ICompuMethod compuMethodFromSystemSignal = (systemSignal.getPhysicalProps() != null) ? systemSignal.getPhysicalProps().getCompuMethod() : null;
        // Compu methods are compared only when both sides have one. The caller's status is not
        // passed to the checker, so only the summary entry reaches it.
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
        // Exact short-name match against the forbidden list.
        if (FORBIDDEN_SWC_NAMES.contains(swcShortName)) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.FORBIDDEN_SWC_NAME(DataModelAccess.getASPath(applicationSwComponentType), getOrigin(applicationSwComponentType)));
        }
    }

    public void verifyTriggerToSignalMapping(ITriggerToSignalMapping triggerToSignalMapping, APIOperationStatus status) {
        if (triggerToSignalMapping.getTrigger() != null) {
            ITrigger trigger = triggerToSignalMapping.getTrigger().getTargetTrigger();
            // A trigger mapped to a signal must not use the QUEUED policy.
            if ((trigger != null) && (trigger.getSwImplPolicy() == SwImplPolicyEnum.QUEUED)) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.INVALID_TRIGGER_SW_IMPL_POLICY_FOR_SIG_MAPPING(DataModelAccess.getASPath(trigger), getOrigin(triggerToSignalMapping)));
            }
        }
    }

    @Override
    public void verifyAUTOSAR(IAUTOSAR aUTOSAR, APIOperationStatus status) {
        // Groups every atomic component type in the model by short name. Each name used more than
        // once is reported once with its count. Example: three types named X give one finding with
        // count 3.
        Set<IEntity> swComponentTypes = DataModelAccess.getEntitiesByType(aUTOSAR, IAtomicSwComponentType.class);
        Map<String, List<IAtomicSwComponentType>> swComponentTypesGroupedByShortName = swComponentTypes.stream().map(e -> (IAtomicSwComponentType)e).collect(
                Collectors.groupingBy(
                        IReferrable::getShortName,
                        LinkedHashMap::new, // Set the map type
                        Collectors.mapping(Function.identity(), Collectors.toList())));
        for (Map.Entry<String, List<IAtomicSwComponentType>> entry : swComponentTypesGroupedByShortName.entrySet()) {
            long size = entry.getValue().size();
            if (size > 1) {
                status.addStatus(RteSystemDescriptionVerifierOperationStatus.DUPLICATE_ATOMIC_SW_COMPONENTS_FOUND(entry.getKey(), String.valueOf(size)));
            }
        }
    }

    @Override
    public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {

        // If the ApplicationDataType has a SwRecordLayout assigned, its details must match the mapped ImplementationDataType.
            final IApplicationDataType applDataType = dataTypeMap.getApplicationDataType();
            // Only a record layout given in the SwDataDefProps of the application data type
            // triggers the check; without one, or without an application data type, any mapping passes.
            ISwDataDefProps swDataDefProps = applDataType != null ? applDataType.getSwDataDefProps() : null;
            if (swDataDefProps != null) {
                ISwRecordLayout swRecordLayout = swDataDefProps.getSwRecordLayout();
                if (swRecordLayout != null){
                    // The mapped implementation type is wrapped so that its effective type, after
                    // any type references, is compared with the record layout group.
                    final HybridImplementationDataType implDt = new HybridImplementationDataType(dataTypeMap.getImplementationDataType());
                    if ( ! CompoundPrimitivesDataTypeMappingChecker.doRecLayoutDetailsMatchIDT(implDt.getEffectiveType(), swRecordLayout.getSwRecordLayoutGroup()) ) {
                        status.addStatus(CompatibilityCheckerOperationStatus.MAPPED_ADT_TO_IDT_DO_NOT_MATCH(DataModelAccess.getASPath(applDataType), DataModelAccess.getASPath(implDt.getOriginal()), DataModelAccess.getASPath(swRecordLayout)));
                    }
                }
            }
    }

    public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {
        IRunnableEntity startOnEvent = initEvent.getStartOnEvent();
        if (startOnEvent != null) {
            // Check [constr_1257]
            for (IWaitPoint wp : startOnEvent.getWaitPoints().values()) {
                // Each wait point of a runnable started by an init event is reported separately
                // [constr_1257].
                status.addStatus(
                        RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_INIT_EVENT(
                                DataModelAccess.getASPath(startOnEvent), DataModelAccess.getASPath(initEvent),
                                DataModelAccess.getASPath(wp), getOrigin(wp), "[constr_1257]")); //$NON-NLS-1$
            }

            // Check [constr_1258]
            if (startOnEvent.getMinimumStartInterval() > 0) {
                // A runnable started by an init event must have no minimum start interval
                // [constr_1258].
                status.addStatus(
                        RteSystemDescriptionVerifierOperationStatus.MINIMUM_START_INTERVAL_OF_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT_IS_NOT_NULL(
                                DataModelAccess.getASPath(startOnEvent), DataModelAccess.getASPath(initEvent), getOrigin(startOnEvent), "[constr_1258]")); //$NON-NLS-1$
            }

            // Check [constr_1259]
            for (IAsynchronousServerCallResultPoint resultPoint : startOnEvent.getAsynchronousServerCallResultPoints().values()) {
                // Each asynchronous result point of a runnable started by an init event is
                // reported [constr_1259].
                status.addStatus(
                        RteSystemDescriptionVerifierOperationStatus.ASYNCH_SERVER_CALL_RESULT_POINT_AGGREGATED_BY_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT(
                                DataModelAccess.getASPath(startOnEvent), DataModelAccess.getASPath(initEvent),
                                DataModelAccess.getASPath(resultPoint), getOrigin(resultPoint), "[constr_1259]")); //$NON-NLS-1$
            }
        }

        // Every disabled mode of an init event is reported [constr_1260].
        for (IRModeInAtomicSwcInstanceRef dm : initEvent.getDisabledModes()) {
            status.addStatus(
                    RteSystemDescriptionVerifierOperationStatus.MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_INIT_EVENT(
                            DataModelAccess.getASPath(initEvent), getOrigin(dm), "[constr_1260]")); //$NON-NLS-1$
        }
    }

    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
        ISwcBswMapping swcBswMapping = swcImplementation.getSwcBswMapping();
        if (swcBswMapping != null) {
            // The implementation and its SWC-BSW mapping must reference the same behavior object
            // [constr_4084].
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
            String typeCategory = DataTypeUtils.getCategoryOfImplementationDataType(implementationDataType);
            ICompuMethod compuMethod = implementationDataType.getSwDataDefProps().getCompuMethod();
            IDataConstr dataConstr = implementationDataType.getSwDataDefProps().getDataConstr();
            // [constr_1383] is checked only for TYPE_REFERENCE types that have a compu method or
            // data constraint. The message names the compu method when present, and the constraint
            // otherwise.
            if ("TYPE_REFERENCE".equals(typeCategory)) { //$NON-NLS-1$
                if (compuMethod != null || dataConstr != null) {
                    IImplementationDataType referencedImplType = DataTypeUtils.resolveTypeReference(typeCategory, implementationDataType.getSwDataDefProps());
                    String categoryOfImplementationDataType = DataTypeUtils.getCategoryOfImplementationDataType(referencedImplType);
                    if (!"VALUE".equals(categoryOfImplementationDataType)) { //$NON-NLS-1$
                        status.addStatus(RteSystemDescriptionVerifierOperationStatus.COMPU_METHOD_DCONSTR_IN_IMDT_OF_CAT_REF_AND_EVECTIVE_TYPE_NOT_CAT_VALUE(
                                DataModelAccess.getASPath(implementationDataType), compuMethod != null ? DataModelAccess.getASPath(compuMethod) : DataModelAccess.getASPath(dataConstr), categoryOfImplementationDataType, "[constr_1383]")); //$NON-NLS-1$
                    }
                }
            }
        }
    }

    /**
     * Verify
     * RteSystemDescriptionVerifierOperationStatus.SWC_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER.
     * From constr_1244
     *
     */
    public static void verifySwDataDefPropsOfAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, Set<? extends IDataTypeMappingSet> dataTypeMappingSet, IIdentifiable swcBswContext, APIOperationStatus status) {
        IAutosarDataType type = autosarDataPrototype.getType();

        IImplementationDataType impl = null;
        // Application types are mapped to implementation types through the given mapping sets.
        // Other type kinds return.
        if (type instanceof IImplementationDataType)
            impl = (IImplementationDataType) type;
        else if (type instanceof IApplicationDataType) {
            IApplicationDataType app = (IApplicationDataType) type;
            impl = DataTypeUtils.resolveDataTypeMapping(app, dataTypeMappingSet);
        }
        else
            return;

        HybridImplementationDataType hyDataType = new HybridImplementationDataType(impl);
        final ISwDataDefProps swDataDefProps = hyDataType.getSwDataDefProps();
        if (swDataDefProps != null) {
            String additionalNativeTypeQualifier = swDataDefProps.getAdditionalNativeTypeQualifier();
            // A qualifier of "enum" is reported only when the context is an atomic component type
            // or a BSW module description. A null context reports nothing.
            if ("enum".equals(additionalNativeTypeQualifier)) {
                if (swcBswContext instanceof IAtomicSwComponentType) {
                    status.addStatus(RteSystemDescriptionVerifierOperationStatus.SWC_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER(DataModelAccess.getASPath(autosarDataPrototype), DataModelAccess.getASPath(swcBswContext), "constr_1244"));
                }
                else if (swcBswContext instanceof IBswModuleDescription) {
                    status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER(DataModelAccess.getASPath(autosarDataPrototype), DataModelAccess.getASPath(swcBswContext), "constr_1244"));
                }
            }
        }
    }

    /**
     * Content verification of the IRuleBasedValueSpecification
     */
    @SuppressWarnings("unlikely-arg-type")
    public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification,
                                                  APIOperationStatus status) {
        String rule = ruleBasedValueSpecification.getRule();
        // Only FILL_UNTIL_END and FILL_UNTIL_MAX_SIZE are accepted as rules.
        if (!"FILL_UNTIL_END".equals(rule)
                && !"FILL_UNTIL_MAX_SIZE".equals(rule)) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_INVALID_RULE(rule, getOrigin(ruleBasedValueSpecification)));
        }
        // FILL_UNTIL_MAX_SIZE also needs a non-zero maxSizeToFill.
        if ("FILL_UNTIL_MAX_SIZE".equals(rule)
                && ruleBasedValueSpecification.getMaxSizeToFill() == 0) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_NO_MAX_SIZE_TO_FILL(getOrigin(ruleBasedValueSpecification)));
        }
        IRuleArguments args = ruleBasedValueSpecification.getArguments();
        // Counts how many of the three argument lists are non-empty. More than one is a mix and
        // none means no arguments. Example: two non-empty lists give count 2, which is reported as
        // mixed.
        long countOfValidArgumentsLists = Stream.of(new List[]{args.getVs(), args.getVfs(), args.getVts()}).filter(lst -> !lst.isEmpty()).count();
        if (countOfValidArgumentsLists > 1) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_NO_MIXED_TYPES_OF_ARGUMENTS(getOrigin(ruleBasedValueSpecification)));
        }
        if (countOfValidArgumentsLists == 0) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_NO_ARGUMENTS(getOrigin(ruleBasedValueSpecification)));
        }
        // The fourth argument list is unsupported whenever it is non-empty.
        if (!args.getVtfs().isEmpty()) {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.RULE_BASED_VALUE_SPECIFICATION_UNSUPPORTED_ARGUMENTS(getOrigin(ruleBasedValueSpecification)));
        }

    }

}
