package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.transformer.TransformerClassEnum;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.compatibility.asr40.DataTypeCompatibilityChecker;
import eb.tresos.swcutils.api.compatibility.asr40.TransformerHelpers;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;
import java.util.LinkedHashSet;

public class SystemDescriptionVerifier extends AbstractVerifier {

  /**
   * Verify that the first transformer in a transformer chain is a serializer
   * and out-of-place. Also verify that all transformer classes, except CUSTOM,
   * in a transformer chain are unique. In addition, check that the number of
   * transformers in a chain is 255 at most.
   */
  public void verifyDataTransformation(IDataTransformation dt, final APIOperationStatus status) {
    // first transformer in chain must be a serializer with buffer properties out-of-place
    if (dt.getTransformerChains().size() > 0) {
      // The first element returned by the chain's iterator is treated as the head of the chain.
      // Empty chains are skipped by the size check above.
      ITransformationTechnology firstTransformerTechnology = dt.getTransformerChains().iterator().next();
      if (TransformerClassEnum.SERIALIZER != firstTransformerTechnology.getTransformerClass()) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.FIRST_TRANSFORMER_NOT_SERIALIZER(DataModelAccess.getASPath(firstTransformerTechnology), DataModelAccess.getASPath(dt)));
      }
      // Missing buffer properties are reported the same way as an in-place first transformer.
      if ((firstTransformerTechnology.getBufferProperties() == null) || (firstTransformerTechnology.getBufferProperties().getInPlace())) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.FIRST_TRANSFORMER_NOT_OUT_OF_PLACE(DataModelAccess.getASPath(firstTransformerTechnology), DataModelAccess.getASPath(dt)));
      }
    }
    // transformer chains must not contain two transformer technologies of the
    // same class, except CUSTOM
    LinkedHashSet<TransformerClassEnum> usedTransformerClassesInChain = new LinkedHashSet<>();
    for (ITransformationTechnology tt : dt.getTransformerChains()) {
      TransformerClassEnum transformerClass = tt.getTransformerClass();
      // filter out CUSTOM as all other transformer classes shall be unique
      if (TransformerClassEnum.CUSTOM != transformerClass) {
        // add returns false for a class already seen, so each repeat is reported once. For
        // SERIALIZER, SAFETY, SERIALIZER, SERIALIZER there are two reports, on the third and
        // fourth entries. CUSTOM may appear any number of times.
        if (!usedTransformerClassesInChain.add(transformerClass)) {
          status.addStatus(RteSystemDescriptionVerifierOperationStatus.MULTIPLE_TRANSFORMER_CLASSES_IN_CHAIN(transformerClass.toString(), DataModelAccess.getASPath(tt), DataModelAccess.getASPath(dt)));
        }
      }
    }
    // transformer chains must not contain more than 255 transformer technologies
    if (dt.getTransformerChains().size() > 255) {
      // The limit is inclusive: 255 transformers pass, 256 are reported. This check is independent
      // of the checks above, so a long chain can produce several reports.
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.TRANSFORMER_CHAIN_TOO_LONG(DataModelAccess.getASPath(dt), 255));
    }
    // a data transformation may only be referenced by entities of one type
    IEntity asr = dt.dbGetTresosDB().load(IAUTOSAR.class);
    // Carried across all three loops below, so their order (ISignals, then ISignalGroups, then
    // mappings) decides which entity becomes the anchor named in a report.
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
      // The enclosing VariableAndParameterInterfaceMapping is recorded as the referencing entity,
      // not the DataPrototypeMapping itself, so type comparisons use the interface mapping's
      // class.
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
    // The base checks run first; the chain-length rule below only adds to them.
    super.verifyDataPrototypeMapping(dpm, status);
    IDataTransformation dt = dpm.getFirstToSecondDataTransformation();
    // A null transformation or a single transformer passes. Two or more are reported, whatever
    // their classes.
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
    // Identity comparison: only references to this exact instance count. Because dt is always
    // non-null here, an entity without a data transformation (null) never matches.
    if (dt == newReferencedDt) {
      // Runtime classes are compared exactly, so any number of entities of the same class may
      // share dt. A subclass counts as a different type.
      if ((existingDtReferencingEntity == null) || (existingDtReferencingEntity.getClass() == newDtReferencingEntity.getClass())) {
        // first reference or reference by same elementtype
        return newDtReferencingEntity;
      }
      // reference by different elementtype detected
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.DATA_TRANSFORMATION_REFERENCED_BY_DIFFERENT_ENTITIES(DataModelAccess.getASPath(dt), DataModelAccess.getASPath(existingDtReferencingEntity), existingDtReferencingEntity.getClass().getSimpleName(), DataModelAccess.getASPath(newDtReferencingEntity), newDtReferencingEntity.getClass().getSimpleName()));
    }
    // The first referencing entity stays the anchor, so each later entity of another type is
    // reported against that first one, not against the previous one.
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
    // This check is independent of the SOME/IP checks below, so a SOME/IP description with an
    // unknown protocol gets both this report and the bad-protocol report.
    if (TransformerHelpers.getXfModuleType(tt.getProtocol()) == null) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.TRANSFORMER_UNKNOWN_PROTOCOL(DataModelAccess.getASPath(tt), tt.getProtocol(), TransformerHelpers.getSupportedProtocols()));
    }
    if (tt.getTransformationDescription() instanceof ISOMEIPTransformationDescription) {
      String ttName = DataModelAccess.getASPath(tt);
      // Exact, case-sensitive literal comparison. A null protocol or version fails because equals
      // on a literal returns false for null.
      if (!"SOMEIP".equals(tt.getProtocol())) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SOMEIP_TRANSFORMER_BAD_PROTOCOL(ttName, "SOMEIP"));
      }
      if (!"1".equals(tt.getVersion())) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SOMEIP_TRANSFORMER_BAD_VERSION(ttName, "1"));
      }
      if (TransformerClassEnum.SERIALIZER != tt.getTransformerClass()) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SOMEIP_TRANSFORMER_NOT_SERIALIZER(ttName));
      }
      // The header length must be exactly 64. Missing buffer properties are reported the same as a
      // wrong length.
      if ((tt.getBufferProperties() == null) || (tt.getBufferProperties().getHeaderLength() != 64L)) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SOMEIP_TRANSFORMER_BAD_HEADER_LENGTH(ttName, 64));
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
    // Groups without a transforming system signal need no data transformation on their ISignals
    // and are not checked.
    if (transformingSysSig != null) { // verify data transformation attributes
      // signal must have a data transformation element
      IEntity asr = sysSigGrp.dbGetTresosDB().load(IAUTOSAR.class);
      for (IEntity sig : DataModelAccess.getEntitiesByType(asr, IISignal.class)) {
        IISignal iSig = (IISignal) sig;
        // Identity match on the system signal. Every ISignal carrying it without a data
        // transformation gets its own report, so several may be reported for one group.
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
    // Only the case first missing, second present is an error here. A mapping with both elements
    // missing passes this method without a report.
    if ((subElementMapping.getFirstElement() == null) && (subElementMapping.getSecondElement() != null)) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.SUB_ELEMENT_MAPPING_FIRST_ELEMENT_NULL(DataModelAccess.getASPath(subElementMapping.getDataPrototypeMapping().getVariableAndParameterInterfaceMapping()), getOrigin(subElementMapping)));
    }
    // First set and second missing marks a mapping reduced from a composite to a primitive.
    if ((subElementMapping.getFirstElement() != null) && (subElementMapping.getSecondElement() == null)) {
      // a mapping to a primitive allows only one sub-element mapping
      if (subElementMapping.getDataPrototypeMapping().getSubElementMappings().size() > 1) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.SUB_ELEMENT_MAPPING_TO_PRIMITIVE_MULTIPLE_SUB_ELEMENT_MAPPINGS(DataModelAccess.getASPath(subElementMapping.getDataPrototypeMapping().getVariableAndParameterInterfaceMapping()), getOrigin(subElementMapping)));
      } else {
        // check which side of the data prototype mapping is primitive
        IAutosarDataPrototype firstDataPrototype = subElementMapping.getDataPrototypeMapping().getFirstDataPrototype();
        IAutosarDataPrototype secondDataPrototype = subElementMapping.getDataPrototypeMapping().getSecondDataPrototype();

        // get the data interfaces for reporting
        IDataInterface firstDataInterface = DataTypeUtils.getDataInterfaceOfDataElement(firstDataPrototype);
        IDataInterface secondDataInterface = DataTypeUtils.getDataInterfaceOfDataElement(secondDataPrototype);
        // Only the first side primitive with the second composite is reported. Both primitive or
        // both composite pass.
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
      // RAM/ROM compatibility is only checked when a ROM block exists; without one there is
      // nothing to compare.
      if (!DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(ramBlock.getType(), romBlock.getType(), status)) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_RAM_ROM_DATA_TYPE_NOT_COMPATIBLE(DataModelAccess.getASPath(ramBlock), DataModelAccess.getASPath(romBlock), DataModelAccess.getASPath(nvBlockDescriptor), getOrigin(nvBlockDescriptor)));
      }
    }
    // verify reference to ClientServer-Interface
    for (IRoleBasedPortAssignment roleBasedPortAssignment : nvBlockDescriptor.getClientServerPorts()) {
      // Exact role match; ports with any other role are not checked here.
      if ("NvMNotifyJobFinished".equals(roleBasedPortAssignment.getRole())) {
        // A port that is not an R-port, including a missing one, is reported as a missing port
        // reference.
        if (roleBasedPortAssignment.getPortPrototype() instanceof IRPortPrototype) {
          IRPortPrototype clientPort = (IRPortPrototype) roleBasedPortAssignment.getPortPrototype();
          if (clientPort.getInterface() instanceof IClientServerInterface) {
            IClientServerInterface csi = (IClientServerInterface) clientPort.getInterface();
            // The operation is looked up by the name "JobFinished"; any other operations on the
            // interface are ignored.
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
    // A period of 0.0 counts as not set. storeCyclic true with period 0.0 is reported, and so is
    // storeCyclic false with, for example, period 5.0.
    if (nvBlockNeeds.getStoreCyclic() != (nvBlockNeeds.getCyclicWritingPeriod() != 0.0)) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.ILLEGAL_EXISTENCE_CYCLIC_WRITING_PERIOD(DataModelAccess.getASPath(nvBlockNeeds), DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(nvBlockDescriptor.getNvBlockSwComponentType()), Boolean.toString(nvBlockNeeds.getStoreCyclic()), Double.toString(nvBlockNeeds.getCyclicWritingPeriod())));
    }

    // verify that no storeCyclic TimingEvent is used iff *storeCyclic* is
    // disabled
    ITimingEvent timingEventBlockDescriptor = nvBlockDescriptor.getTimingEvent();
    // Only one direction is checked: a timing event while storeCyclic is off. storeCyclic on
    // without a timing event is not reported here.
    if ((timingEventBlockDescriptor != null) && (!nvBlockNeeds.getStoreCyclic())) {
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.NV_BLOCK_DESCRIPTOR_TIMING_EVENT_EXISTANCE(DataModelAccess.getASPath(nvBlockNeeds), DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(nvBlockDescriptor.getNvBlockSwComponentType())));
    }

    // if *storeEmergency* is enabled, report that the RTE cannot implement it
    if (nvBlockNeeds.getStoreEmergency()) {
      // Reported whenever storeEmergency is enabled, independent of all other settings.
      status.addStatus(RteSystemDescriptionVerifierOperationStatus.STORE_EMERGENCY_CANNOT_BE_IMPLEMENTED_BY_THE_RTE(DataModelAccess.getASPath(nvBlockNeeds), DataModelAccess.getASPath(nvBlockDescriptor), DataModelAccess.getASPath(nvBlockDescriptor.getNvBlockSwComponentType())));
    }

    // The TimingEvent shall reference the NvBlockSwComponentType via the
    // AtomicSwComponentType of its SwcInternalBehavior
    if ((timingEventBlockDescriptor != null)
        // compare whether both nvBlockSwComponentType and atomicSwComponent
        // reference the same instance
        && (!(timingEventBlockDescriptor.getSwcInternalBehavior().getAtomicSwComponentType().equals(nvBlockDescriptor.getNvBlockSwComponentType())))) {
      // A timing event belonging to the behavior of another component type is reported even when
      // storeCyclic is enabled.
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
      // Elements without SwDataDefProps are skipped. Each queued element is reported separately.
      if ((ddp != null) && (ddp.getSwImplPolicy() == SwImplPolicyEnum.QUEUED)) {
        status.addStatus(RteSystemDescriptionVerifierOperationStatus.NVBLOCK_INTERFACE_POLICY_QUEUED(DataModelAccess.getASPath(vdp), DataModelAccess.getASPath(nvDataInterface), getOrigin(ddp)));
      }
    }
  }

}
