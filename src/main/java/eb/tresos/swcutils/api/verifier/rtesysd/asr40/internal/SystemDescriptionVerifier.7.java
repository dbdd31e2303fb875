package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.filter.DataFilterTypeEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Checks runnable entities, server call points, data filters and mode access points. Every finding
 * is added to the given status, and checking carries on, so one call can report several problems.
 */
public class SystemDescriptionVerifier extends AbstractVerifier {
  /**
   * Any RTE event that a wait point of this runnable waits on must not carry an activation reason.
   * Wait points without a trigger are skipped.
   */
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
    // Only events whose start-on-event is this runnable count here. Events that merely list it
    // among their triggers are ignored.
    Set<IExecutableEntityActivationReason> activationReasons = runnable.getTriggeredByEvents().stream().filter(
            e -> runnable.equals(e.getStartOnEvent())).filter(
                    e -> e.getActivationReasonRepresentation() != null).map(
                            e -> e.getActivationReasonRepresentation())
            .collect(Collectors.toCollection(LinkedHashSet::new));
    // All or none: once one starting event has an activation reason, every starting event must
    // have one. Example: three starting events, two with a reason, gives one status for the third.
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

  /**
   * The map is keyed by each option's port. If two options name the same port, the later one
   * replaces the earlier. For empty input the shared immutable empty map is returned, so callers
   * must only read from it.
   */
  private Map<IPortPrototype, IPortAPIOption> createPortAPIOptionsForPorts(
          Set<? extends IPortAPIOption> portAPIOptions) {
    if (portAPIOptions.isEmpty()) {
      return Collections.emptyMap();
    }

    Map<IPortPrototype, IPortAPIOption> portToPortApiOptions = new LinkedHashMap<>();
    for (IPortAPIOption portApiOption : portAPIOptions) {
      IPortPrototype portApiOptionPort = portApiOption.getPort();
      portToPortApiOptions.put(portApiOptionPort, portApiOption);
    }
    return portToPortApiOptions;
  }

  /**
   * The operation's arguments plus the port-defined argument values must add up to the runnable's
   * argument count. Example: 2 operation arguments and 1 port arg value need exactly 3 runnable
   * arguments. A runnable with no arguments is never reported here, and a missing port option
   * counts as 0.
   */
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

  public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
    IOperationInvokedEvent oie = null;
    boolean incompatible = false;
    boolean isTriggeredByNonOIE = false;
    boolean isTriggeredByNonTE = false;
    // A positive minimum start interval turns on the interval checks in the loop and after it.
    boolean hasMinimumStartInterval = runnableEntity.getMinimumStartInterval() > 0;
    Map<IPortPrototype, IPortAPIOption> portToPortApiOptions = null;

    for (IRTEEvent event : runnableEntity.getTriggeredByEvents()) {
      if (hasMinimumStartInterval) {
        // This status is added once per matching event, so a runnable with two such events gets it
        // twice.
        if ((event instanceof IOperationInvokedEvent) || event instanceof IModeSwitchedAckEvent
                || event instanceof IModeSwitchEvent) {
          status.addStatus(
                  RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_MINIMUM_START_INTERVAL_IGNORED(
                          DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), ""));
        }
        // Tracked only while a minimum start interval is set, otherwise it stays false.
        if (!(event instanceof ITimingEvent)) {
          isTriggeredByNonTE = true;
        }
      }

      if (event instanceof IOperationInvokedEvent) {
        // Built lazily, at most once, and only when an operation-invoked event is present.
        if (portToPortApiOptions == null) {
          portToPortApiOptions = createPortAPIOptionsForPorts(runnableEntity.getSwcInternalBehavior().getPortAPIOptions());
        }
        IOperationInvokedEvent oieCurrent = (IOperationInvokedEvent) event;
        // Null when no port API option names this event's context P-port.
        IPortAPIOption portAPIOption1 = portToPortApiOptions.get(oieCurrent.getOperation().getContextPPort());
        // Each later operation-invoked event is compared with the first one found, not with each
        // other.
        if (oie != null) {
          IPortAPIOption portAPIOption2 = portToPortApiOptions.get(oie.getOperation().getContextPPort());
          if (!CompatibilityChecker.areClientServerOperationsForSameRunnableEntityCompatible(oieCurrent,
                  portAPIOption1, oie, portAPIOption2, status)) {
            incompatible = true;
          }
        } else {
          oie = oieCurrent;
        }

        // The argument count is checked separately for every operation-invoked event.
        verifyNumberOfRunnableEntityArguments(runnableEntity, oieCurrent, portAPIOption1, status);
      } else {
        // Any event that is not operation-invoked sets this, timing events included.
        isTriggeredByNonOIE = true;
      }
    }

    // True when at least one non-operation-invoked event exists and every event seen is a timing
    // event. A runnable with no events never satisfies this.
    boolean isTriggeredByTEonly = isTriggeredByNonOIE && !isTriggeredByNonTE;
    if (hasMinimumStartInterval && isTriggeredByTEonly) {
      status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_MINIMUM_START_INTERVAL_IGNORED(
                      DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), ""));
    }

    // Mixing operation-invoked events with any other kind of event is always incompatible.
    if (oie != null && isTriggeredByNonOIE) {
      incompatible = true;
    }

    // Only one status is added, however many incompatible pairs were found.
    if (incompatible) {
      status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_TRIGGERED_BY_INCOMPATIBLE_EVENTS(
                      DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), "[SWS_Rte_03526]"));
    }

    // Runnable arguments are allowed only when every trigger is an operation-invoked event.
    if (isTriggeredByNonOIE && !runnableEntity.getArguments().isEmpty()) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_ARGUMENTS_FOR_NON_OIE(
              DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), "[constr_1165]"));
    }

    // A runnable with wait points must not also run inside exclusive areas.
    if ((runnableEntity.getWaitPoints().size() > 0) && (runnableEntity.getRunsInsideExclusiveAreas().size() > 0)) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA(
              DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), "[SWS_Rte_07005]"));
    }

    // A runnable with a minimum start interval must not be invokable concurrently.
    if (runnableEntity.getMinimumStartInterval() > 0.0 && runnableEntity.getCanBeInvokedConcurrently()) {
      status.addStatus(
              RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_CONCURENT_ACCESS_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION(
                      DataModelAccess.getASPath(runnableEntity), this.getOrigin(runnableEntity), "[SWS_Rte_02733]"));
    }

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
   * below reads the context R-port directly.
   */
  public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
    if (serverCallPoint.getOperation().getContextRPort() != null
            && serverCallPoint.getOperation().getTargetRequiredOperation() != null) {
      IPortInterface if1 = serverCallPoint.getOperation().getContextRPort().getInterface();
      // Identity comparison: the port's interface must be the very same model object as the
      // operation's interface.
      if (if1 != serverCallPoint.getOperation().getTargetRequiredOperation().getClientServerInterface()) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.SERVER_CALL_POINT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_OPERATION(
                        DataModelAccess.getASPath(serverCallPoint),
                        DataModelAccess.getASPath(serverCallPoint.getOperation().getContextRPort()),
                        DataModelAccess.getASPath(serverCallPoint.getOperation().getTargetRequiredOperation()),
                        this.getOrigin(serverCallPoint), ""));
      }
    }

    // The R-port must belong to the same component type as the runnable's internal behavior, again
    // compared by identity.
    if (serverCallPoint.getOperation().getContextRPort().getSwComponentType() != serverCallPoint.getRunnableEntity()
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

  /**
   * Filters not attached to a nonqueued receiver com spec are left to the base verifier. Otherwise
   * each filter type must carry its required attributes. Types not listed here get no check.
   */
  @Override
  public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
    INonqueuedReceiverComSpec nonqueuedReceiverComSpec = dataFilter.getNonqueuedReceiverComSpec();
    if (nonqueuedReceiverComSpec == null) {
      super.verifyDataFilter(dataFilter, status);
    }
    else if (DataFilterTypeEnum.MASKEDNEWDIFFERSMASKEDOLD.equals(dataFilter.getDataFilterType())) {
      // When the mask is missing, the reported attribute list is just "MASK".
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
      // Both mask and X are required, and one status names both even if only one is missing.
      if (dataFilter.getMask() == null || dataFilter.getX() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MISSING_ATTRIBUTES(
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                        this.getOrigin(dataFilter), dataFilter.getDataFilterType().getStringValue(), "MASK, X"));
      }
    }
    else if (DataFilterTypeEnum.NEWISOUTSIDE.equals(dataFilter.getDataFilterType())) {
      // Range checks run only when both bounds are present.
      if (dataFilter.getMin() == null || dataFilter.getMax() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MISSING_ATTRIBUTES(
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                        this.getOrigin(dataFilter), dataFilter.getDataFilterType().getStringValue(), "MIN, MAX"));
      }
      else {
        // Bounds are compared as long values, and min equal to max is accepted. Example: min 5,
        // max 3 is reported.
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
      // Same rules as the outside-range filter above.
      if (dataFilter.getMin() == null || dataFilter.getMax() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MISSING_ATTRIBUTES(
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                        this.getOrigin(dataFilter), dataFilter.getDataFilterType().getStringValue(), "MIN, MAX"));
      }
      else {
        // Equal bounds are accepted here as well.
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
      // Period and offset must both be present before their values are checked.
      if (dataFilter.getPeriod() == null || dataFilter.getOffset() == null) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.DATA_FILTER_MISSING_ATTRIBUTES(
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getDataElement()),
                        DataModelAccess.getASPath(nonqueuedReceiverComSpec.getAbstractRequiredPortPrototype()),
                        this.getOrigin(dataFilter), dataFilter.getDataFilterType().getStringValue(),
                        "PERIOD, OFFSET"));
      }
      else {
        // A zero period is reported on its own, and the offset is then not checked. Otherwise the
        // offset must be below the period. Example: period 4 allows offsets 0 to 3, and offset 4
        // is reported.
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

  /**
   * The referenced mode group and its context port must use the same mode switch interface, and
   * the port must belong to the runnable's component type.
   */
  public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) {
    IModeGroupInAtomicSwcInstanceRef modeGroup = modeAccessPoint.getModeGroup();
    IModeDeclarationGroupPrototype targetModeGroup;
    IPortPrototype contextPort;
    String portElement;
    // Works the same for provided and required instance refs; only the port getter and the element
    // name in the message differ.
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
      // A null or other kind of instance ref is not checked.
      return;
    }

    // Nothing is reported when the mode group or the port is unresolved.
    if (targetModeGroup != null && contextPort != null) {
      IModeSwitchInterface modeSwitchInterface = targetModeGroup.getModeSwitchInterface();
      IPortInterface if2 = contextPort.getInterface();
      // A missing interface on either side also counts as a mismatch and is shown as an empty
      // path. Otherwise the two interfaces are compared by identity.
      if (modeSwitchInterface == null || if2 == null || modeSwitchInterface != if2) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.MODE_ACCESS_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES(
                        DataModelAccess.getASPath(modeAccessPoint.getRunnableEntity()),
                        DataModelAccess.getASPath(targetModeGroup),
                        ((modeSwitchInterface != null) ? DataModelAccess.getASPath(modeSwitchInterface) : ""),
                        portElement, DataModelAccess.getASPath(contextPort),
                        ((if2 != null) ? DataModelAccess.getASPath(if2) : ""), this.getOrigin(modeAccessPoint)));
      }

      // Identity comparison of component types. The mode access point itself has no path in this
      // message, so an empty string is passed.
      if (contextPort.getSwComponentType() != modeAccessPoint.getRunnableEntity().getSwcInternalBehavior()
              .getAtomicSwComponentType()) {
        status.addStatus(
                RteSystemDescriptionVerifierOperationStatus.REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(
                        "MODE-ACCESS-POINT", "", portElement, DataModelAccess.getASPath(contextPort), DataModelAccess
                                .getASPath(modeAccessPoint.getRunnableEntity().getSwcInternalBehavior()
                                        .getAtomicSwComponentType()),
                        this.getOrigin(modeAccessPoint), ""));
      }
    }
  }
}
