/*
 * Checks BSW module descriptions and the elements inside them against a set of modelling rules,
 * adding one entry to the passed APIOperationStatus for each rule an element breaks. Most public
 * methods override a verify hook of AbstractVerifier and each handles one kind of element; a few
 * of them call the base hook first. The private helpers do work shared by several hooks:
 * exclusive-area ownership, service argument types and activation reason consistency. The only
 * shared state is the static singleton, and each call builds its own local maps and sets. Results
 * go only into the status object, but checkImplDataTypeOfSwServiceArg also writes a default
 * category into the model.
 */
package eb.tresos.swcutils.api.verifier.bswmd.asr40.internal;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.BswInterruptCategory;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswCallType;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswExecutionContext;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteBswModuleDescriptionVerifierOperationStatus;
import eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal.SystemDescriptionVerifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stateless singleton: all working collections are locals, so one instance can serve every
 * verification run; subclasses can reach the protected constructor.
 */
public class BswModuleDescriptionVerifier extends AbstractVerifier {

    /**
     * Provides static access.
     */
    public final static BswModuleDescriptionVerifier INSTANCE = new BswModuleDescriptionVerifier();

    /**
     * This class is singleton. The only instance is provided via
     * {@link #INSTANCE}.
     */
    protected BswModuleDescriptionVerifier() {
        // nothing to be done here
    }

    /**
     * Verifies data types related to SwDataDefsProps of the {@code bswModuleDescription}
     * @param bswModuleDescription The BswModuleDescription to be verified
     * @param status Error handler
     *
     */
    public void verifyBswModuleDescription(final IBswModuleDescription bswModuleDescription,
            APIOperationStatus status) {
		
        // A LinkedHashSet keeps each mapping set once even when several internal behaviors list
        // it, and keeps them in the order they were first found.
        Set<IDataTypeMappingSet> dataTypeMappings = new LinkedHashSet<IDataTypeMappingSet>();
        Map<String, ? extends IVariableDataPrototype> providedDatas = bswModuleDescription.getProvidedDatas();
        Map<String, ? extends IVariableDataPrototype> requiredDatas = bswModuleDescription.getRequiredDatas();
		
        //collect data type mappings from all internal behavior
        for(IBswInternalBehavior internalBehavior: bswModuleDescription.getInternalBehaviors().values())
        {
            // The union of the mappings from every behavior is passed for each prototype, so a
            // data type mapped in any behavior of the module counts for all of them.
            dataTypeMappings.addAll(internalBehavior.getDataTypeMappings());
        }
		
        // Provided and required data prototypes get the same check, and each check adds its own
        // findings to status.
        for(IVariableDataPrototype dataPrototype: providedDatas.values())
        {
            SystemDescriptionVerifier.verifySwDataDefPropsOfAutosarDataPrototype(dataPrototype, dataTypeMappings, bswModuleDescription, status);
        }
		
        // Same check for required data as for provided data above; a prototype listed in both maps
        // is checked twice.
        for(IVariableDataPrototype reqData: requiredDatas.values())
        {
            SystemDescriptionVerifier.verifySwDataDefPropsOfAutosarDataPrototype(reqData, dataTypeMappings, bswModuleDescription, status);
        }
		
    }
	
    @Override
    public void verifyBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
        // Base checks run first, so their status entries come before the ones added here.
        super.verifyBswInternalBehavior(bswInternalBehavior, status);
        // Maps each trigger to the entities that issue it. The LinkedHashMap keeps the order in
        // which triggers are first met, so the source list in the message follows the entity
        // order.
        Map<ITrigger, LinkedList<IBswModuleEntity>> triggerSources = new LinkedHashMap<ITrigger, LinkedList<IBswModuleEntity>>();

        for (IBswModuleEntity moduleEntity: bswInternalBehavior.getEntitys().values()) {
        	
            // A minimum start interval above zero marks debounced activation; entities with zero
            // or a negative value skip the whole event scan.
            boolean hasMinimumStartInterval = moduleEntity.getMinimumStartInterval() > 0;

            if(hasMinimumStartInterval) {
                boolean isTriggeredByNonTE = false;
                boolean isTriggeredByEvents = false;
                // Scans every event of the behavior for each debounced entity, looking for those
                // whose startsOnEvent is this entity.
                for (IBswEvent bswEvent: bswInternalBehavior.getEvents().values()) {
                    if (moduleEntity.equals(bswEvent.getStartsOnEvent())) {
                        // Operation-invoked, mode-switch and mode-switched-ack events each add a
                        // status of their own. For example, an entity started by one
                        // operation-invoked event and one timing event gets exactly one status
                        // here and none at the check after the loop.
                        if (bswEvent instanceof IBswOperationInvokedEvent
                                || bswEvent instanceof IBswModeSwitchEvent
                                || bswEvent instanceof IBswModeSwitchedAckEvent){
                            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_MINIMUM_START_INTERVAL_IGNORED(DataModelAccess.getASPath(moduleEntity), getOrigin(moduleEntity), ""));
                        }

                        // Any starting event that is not a timing event marks the entity as
                        // started by something other than timing.
                        if(!(bswEvent instanceof IBswTimingEvent)) {
                            isTriggeredByNonTE = true;
                        }
                        isTriggeredByEvents = true;
                    } 
                }
               
                // Reports when the entity has starting events and every one of them is a timing
                // event, for example two timing events and nothing else. An entity with no
                // starting events gets no status.
                if(isTriggeredByEvents && !isTriggeredByNonTE) {
                    status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_MINIMUM_START_INTERVAL_IGNORED(DataModelAccess.getASPath(moduleEntity), getOrigin(moduleEntity), ""));
                }
            }
        }

        // Second pass over the entities: groups them by the triggers they issue so that triggers
        // with more than one source can be found.
        for (IBswModuleEntity moduleEntity: bswInternalBehavior.getEntitys().values()) {
            for (ITrigger issuedTrigger: moduleEntity.getIssuedTriggers()) {
                // The list is created lazily the first time a trigger is met, so a trigger maps to
                // an empty list only for as long as it takes to add its first source.
                if(triggerSources.get(issuedTrigger) == null) {
                    triggerSources.put(issuedTrigger, new LinkedList<IBswModuleEntity>());
                }
                triggerSources.get(issuedTrigger).add(moduleEntity);
            }
        }

        for (ITrigger trigger: triggerSources.keySet()) {

            // Reports each trigger with two or more sources. For example, a trigger issued by
            // entities A and B yields one status whose source list reads "pathA, pathB".
            if(triggerSources.get(trigger).size() > 1) {
                StringBuilder triggerSourceList = new StringBuilder();
                boolean isFirstElement = true;
                for(IBswModuleEntity moduleEntity: triggerSources.get(trigger)) {
                    // A separator goes before every path except the first, so the list has no
                    // leading or trailing comma.
                    triggerSourceList.append((isFirstElement ? "" : ", ") + DataModelAccess.getASPath(moduleEntity));
                    isFirstElement = false;
                }
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_TRIGGER_HAS_MULTIPLE_SOURCES(DataModelAccess.getASPath(trigger), triggerSourceList.toString(), getOrigin(trigger)));
            }
        }

    }

    @Override
    public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus status) {
        // Both values are compared with constant-first equals, so a null call type or context
        // matches neither rule and is not reported.
        BswCallType callType = bswModuleEntry.getCallType();
        BswExecutionContext execContext = bswModuleEntry.getExecutionContext();

        // An INTERRUPT entry may not run in a TASK or HOOK context. Inside this branch both values
        // are known to be non-null, so calling getStringValue on them is safe.
        if(BswCallType.INTERRUPT.equals(callType) && (BswExecutionContext.TASK.equals(execContext) || BswExecutionContext.HOOK.equals(execContext))) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTRY_CALL_TYPE_INVALID(DataModelAccess.getASPath(bswModuleEntry), callType.getStringValue(), execContext.getStringValue(), BswExecutionContext.TASK.getStringValue() + " or " + BswExecutionContext.HOOK.getStringValue(), getOrigin(bswModuleEntry)));
        }

        // A SCHEDULED entry may not run in either interrupt category context; the last text
        // argument lists the two contexts that are not allowed.
        if(BswCallType.SCHEDULED.equals(callType) && (BswExecutionContext.INTERRUPTCAT1.equals(execContext) || BswExecutionContext.INTERRUPTCAT2.equals(execContext))) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTRY_CALL_TYPE_INVALID(DataModelAccess.getASPath(bswModuleEntry), callType.getStringValue(), execContext.getStringValue(), BswExecutionContext.INTERRUPTCAT1.getStringValue() + " or " + BswExecutionContext.INTERRUPTCAT2.getStringValue(), getOrigin(bswModuleEntry)));
        }
    }
	
    /**
     * Every exclusive area passed in must belong to the same internal behavior as the entity. One
     * status is added for each area that does not, and an empty set adds nothing.
     */
    private void checkParentOfExclusiveAreaRefs(IBswModuleEntity entity, APIOperationStatus status, Set<? extends IExclusiveArea> eaRefs) {
        IBswInternalBehavior parentOfEntity = entity.getBswInternalBehavior();
        for (IExclusiveArea ea : eaRefs) {
            if(!parentOfEntity.equals(ea.getInternalBehavior())) {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.WRONG_REFERENCE_TO_EXCLUSIVE_AREA(DataModelAccess.getASPath(entity), DataModelAccess.getASPath(parentOfEntity), DataModelAccess.getASPath(ea), getOrigin(entity)));
            }
        }
    }
	
    @Override
    public void verifyBswCalledEntity(final IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
        // Base checks run before the called-entity rules below.
        super.verifyBswCalledEntity(bswCalledEntity, status);
        IBswModuleEntry implEntry = bswCalledEntity.getImplementedEntry();
        BswCallType implEntryCallType = implEntry.getCallType();
        // Reads the same execution context as implEntry; every called entry is compared against
        // it.
        BswExecutionContext implEntryExecContext = bswCalledEntity.getImplementedEntry().getExecutionContext();
        for (IBswModuleEntry calledEntry : bswCalledEntity.getCalledEntrys()) {
            BswCallType callType = calledEntry.getCallType();
            // Every called entry must be REGULAR or CALLBACK. A null call type fails this test and
            // is reported with a null value text.
            if (!BswCallType.REGULAR.equals(callType) && !BswCallType.CALLBACK.equals(callType)) {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_CALLED_ENTRY_CALL_TYPE_INVALID(DataModelAccess.getASPath(bswCalledEntity), DataModelAccess.getASPath(calledEntry), callType != null ? callType.getStringValue() : null, getOrigin(bswCalledEntity)));
            }

            BswExecutionContext calledEntryExecContext = calledEntry.getExecutionContext();
            // Objects.equals treats two null contexts as equal, so a difference is reported only
            // when exactly one is null or the two values differ.
            if(!Objects.equals(calledEntryExecContext, implEntryExecContext)) {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_CALLED_ENTRY_EXECUTION_CONTEXT_NOT_IDENTICAL(DataModelAccess.getASPath(bswCalledEntity), DataModelAccess.getASPath(calledEntry), DataModelAccess.getASPath(implEntry), getOrigin(bswCalledEntity)));
            }
        }

        // The implemented entry must also be REGULAR or CALLBACK. "called" names the entity kind
        // in the message, and the last argument is the constraint tag that this rule carries.
        if (!BswCallType.REGULAR.equals(implEntryCallType) && !BswCallType.CALLBACK.equals(implEntryCallType)) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID(DataModelAccess.getASPath(bswCalledEntity), DataModelAccess.getASPath(implEntry), implEntryCallType != null ? implEntryCallType.getStringValue() : null, "called", BswCallType.REGULAR.getStringValue() + " or " + BswCallType.CALLBACK.getStringValue(), getOrigin(bswCalledEntity), "[constr_4016]"));
        }
		
        // A called entity may declare exclusive areas it can enter, but it may not declare any it
        // runs inside.
        if(bswCalledEntity.getRunsInsideExclusiveAreas().size() > 0) // Not allowed for a IBswCalledEntity
        {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_RUNS_INSIDE_EA_NOT_ALLOWED(DataModelAccess.getASPath(bswCalledEntity), getOrigin(bswCalledEntity)));
        }
		
        // Each argument of the implemented entry is checked for an implementation data type and a
        // category; this can add a default category to the model.
        for(ISwServiceArg swServiceArg : implEntry.getArguments().values())
        {
            checkImplDataTypeOfSwServiceArg(swServiceArg, implEntry, status);
        }
		
        // The return type, if there is one, is checked the same way as the arguments.
        if(implEntry.getReturnType() != null)
        {
            checkImplDataTypeOfSwServiceArg(implEntry.getReturnType(), implEntry, status);
        }

        // Only the can-enter areas are checked for ownership here, because any runs-inside area
        // was already reported above.
        checkParentOfExclusiveAreaRefs(bswCalledEntity, status, bswCalledEntity.getCanEnterExclusiveAreas());
    }
	
    /**
     * Checks that a service argument has SwDataDefProps and a supported category. If the props are
     * there but the category is null, it writes TYPE_REFERENCE into the model first, so the later
     * category test passes. If the props are missing, the category is left as it is; a null
     * category then adds a second status, so one argument can produce two entries.
     */
    private void checkImplDataTypeOfSwServiceArg(ISwServiceArg swServiceArg, IBswModuleEntry parent, APIOperationStatus status) {
        if (swServiceArg.getSwDataDefProps() == null) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.NO_IMPLEMENTATIONDATATYPE_FOR_SWSERVICEARG(DataModelAccess.getASPath(parent), DataModelAccess.getASPath(swServiceArg), getOrigin(swServiceArg)));
        } else {
            if(swServiceArg.getCategory() == null) {
                swServiceArg.setCategory("TYPE_REFERENCE");
            }
        }

        String category = swServiceArg.getCategory();
        // Constant-first equals makes a null category count as unsupported rather than throwing.
        if(!"TYPE_REFERENCE".equals(category) && !"DATA_REFERENCE".equals(category)) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.SW_SERVICE_ARG_UNSUPPORTED_CATEGORY(DataModelAccess.getASPath(swServiceArg), category, getOrigin(swServiceArg)));
        }
    }

    @Override
    public void verifyBswInterruptEntity(IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
        // Base checks run first; the rest checks the interrupt entity against its implemented
        // entry.
        super.verifyBswInterruptEntity(bswInterruptEntity, status);
	
        // The implemented entry of an interrupt entity must have call type INTERRUPT; a null call
        // type is reported with a null value text.
        if (!BswCallType.INTERRUPT.equals(bswInterruptEntity.getImplementedEntry().getCallType())) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID(DataModelAccess.getASPath(bswInterruptEntity), DataModelAccess.getASPath(bswInterruptEntity.getImplementedEntry()), bswInterruptEntity.getImplementedEntry().getCallType() != null ? bswInterruptEntity.getImplementedEntry().getCallType().getStringValue() : null, "interrupt", BswCallType.INTERRUPT.getStringValue(), getOrigin(bswInterruptEntity), "[constr_4018]"));
        } 


        // The interrupt category decides which execution context the implemented entry must have:
        // CAT1 needs INTERRUPTCAT1 and CAT2 needs INTERRUPTCAT2.
        BswInterruptCategory interruptCategory = bswInterruptEntity.getInterruptCategory();
        BswExecutionContext implEntryExecContext = bswInterruptEntity.getImplementedEntry().getExecutionContext();
        switch (interruptCategory) {
        case CAT1:
            if(!BswExecutionContext.INTERRUPTCAT1.equals(implEntryExecContext)) {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_INTERRUPTENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID(DataModelAccess.getASPath(bswInterruptEntity), interruptCategory.getStringValue(), DataModelAccess.getASPath(bswInterruptEntity.getImplementedEntry()), implEntryExecContext != null ? implEntryExecContext.getStringValue() : null, BswExecutionContext.INTERRUPTCAT1.getStringValue(), getOrigin(bswInterruptEntity)));
            }
            break;
        case CAT2:
            if(!BswExecutionContext.INTERRUPTCAT2.equals(implEntryExecContext)) {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_INTERRUPTENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID(DataModelAccess.getASPath(bswInterruptEntity), interruptCategory.getStringValue(), DataModelAccess.getASPath(bswInterruptEntity.getImplementedEntry()), implEntryExecContext != null ? implEntryExecContext.getStringValue() : null, BswExecutionContext.INTERRUPTCAT2.getStringValue(), getOrigin(bswInterruptEntity)));
            }
            break;
        // Any other category value adds no context check.
        default:
            break;
        }
	
        // As with called entities, runs-inside exclusive areas are not allowed for interrupt
        // entities.
        if(bswInterruptEntity.getRunsInsideExclusiveAreas().size() > 0) // Not allowed for a IBswInterruptEntity
        {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_RUNS_INSIDE_EA_NOT_ALLOWED(DataModelAccess.getASPath(bswInterruptEntity), getOrigin(bswInterruptEntity)));
        }

        // Only can-enter areas remain to be checked for ownership, since runs-inside areas were
        // reported above.
        checkParentOfExclusiveAreaRefs(bswInterruptEntity, status, bswInterruptEntity.getCanEnterExclusiveAreas());
    }
	
    @Override
    public void verifyBswSchedulableEntity(IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
        // Base checks run first; a schedulable entity's implemented entry must be SCHEDULED and
        // run in a TASK context.
        super.verifyBswSchedulableEntity(bswSchedulableEntity, status);
        IBswModuleEntry implEntry = bswSchedulableEntity.getImplementedEntry();
        if (!BswCallType.SCHEDULED.equals(implEntry.getCallType())) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID(DataModelAccess.getASPath(bswSchedulableEntity), DataModelAccess.getASPath(implEntry), implEntry.getCallType() != null ? implEntry.getCallType().getStringValue() : null, "schedulable", BswCallType.SCHEDULED.getStringValue(), getOrigin(bswSchedulableEntity), "[constr_4017]"));
        }

        // A null execution context also fails this test and is reported with a null value text.
        if (!BswExecutionContext.TASK.equals(implEntry.getExecutionContext())) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID(DataModelAccess.getASPath(bswSchedulableEntity), "schedulable", DataModelAccess.getASPath(implEntry), implEntry.getExecutionContext() != null ? implEntry.getExecutionContext().getStringValue() : null, BswExecutionContext.TASK.getStringValue(), getOrigin(bswSchedulableEntity), "[constr_4017]"));
        }

        // Schedulable entities may use both kinds of exclusive area reference, so both sets are
        // checked for ownership by the entity's own behavior.
        checkParentOfExclusiveAreaRefs(bswSchedulableEntity, status, bswSchedulableEntity.getCanEnterExclusiveAreas());
        checkParentOfExclusiveAreaRefs(bswSchedulableEntity, status, bswSchedulableEntity.getRunsInsideExclusiveAreas());

    }
	
    @Override
    public void verifyBswModuleEntity(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
        // The implemented entry is used by several checks below: reentrancy, and whether the
        // module supports it.
        IBswModuleEntry implementedEntry = bswModuleEntity.getImplementedEntry();

        // A debounced entity, one whose minimum start interval is above zero, may not implement a
        // reentrant entry.
        if ( bswModuleEntity.getMinimumStartInterval() > 0.0 && implementedEntry.getIsReentrant() ){
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_ISREENTRANT_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION(DataModelAccess.getASPath(bswModuleEntity), DataModelAccess.getASPath(implementedEntry), getOrigin(bswModuleEntity), ""));
        }

        // The module description is reached through the entity's internal behavior, and every
        // later check compares against what it declares.
        IBswModuleDescription bswmd = bswModuleEntity.getBswInternalBehavior().getBswModuleDescription();

        boolean implementedEntryValid = false;
        // The implemented entry is valid if the module provides or implements it, or if any
        // dependency expects it as a callback. The loop does not stop at the first match, but the
        // result is the same.
        if (bswmd.getProvidedEntrys().contains(implementedEntry) || bswmd.getImplementedEntrys().contains(implementedEntry)) {
            implementedEntryValid = true;
        } else {
            for (IBswModuleDependency dependency : bswmd.getBswModuleDependencys().values()) {
                if (dependency.getExpectedCallbacks().contains(implementedEntry)) {
                    implementedEntryValid = true;
                }
            }
        }

        if (!implementedEntryValid) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_IMPLEMENTS_UNSUPPORTED_ENTRY(DataModelAccess.getASPath(bswModuleEntity), DataModelAccess.getASPath(bswModuleEntity.getBswInternalBehavior()), DataModelAccess.getASPath(bswmd), DataModelAccess.getASPath(implementedEntry), getOrigin(bswModuleEntity), "[constr_4022]"));
        }

        // Outgoing calls
        for (IBswModuleEntry calledEntry : bswModuleEntity.getCalledEntrys()) {
            // A called entry is valid if the module provides it, lists it as an outgoing callback,
            // or if any dependency requires it; one status is added for each invalid entry.
            boolean calledEntryValid = false;
            if (bswmd.getProvidedEntrys().contains(calledEntry)) {
                calledEntryValid = true;
            } else if (bswmd.getOutgoingCallbacks().contains(calledEntry)) {
                calledEntryValid = true;
            } else {
                for (IBswModuleDependency dependency : bswmd.getBswModuleDependencys().values()) {
                    if (dependency.getRequiredEntrys().contains(calledEntry)) {
                        calledEntryValid = true;
                    }
                }
            }
            if (!calledEntryValid) {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_UNSUPPORTED_CALLED_ENTRY(DataModelAccess.getASPath(bswModuleEntity), DataModelAccess.getASPath(bswModuleEntity.getBswInternalBehavior()), DataModelAccess.getASPath(bswmd), DataModelAccess.getASPath(calledEntry), getOrigin(bswModuleEntity), "[constr_4022]"));
            }
        }
		
        // Issued Triggers
        Map<String, ? extends ITrigger>  releasedTriggers = bswmd.getReleasedTriggers();
        for (ITrigger issuedTrigger : bswModuleEntity.getIssuedTriggers()) {
            // A null released-trigger map counts as no released triggers, so every issued trigger
            // is then reported.
            if(releasedTriggers == null || !releasedTriggers.containsValue(issuedTrigger))
            {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_UNSUPPORTED_ISSUED_TRIGGER(DataModelAccess.getASPath(bswModuleEntity), DataModelAccess.getASPath(bswmd), DataModelAccess.getASPath(issuedTrigger), getOrigin(bswModuleEntity), "[constr_4022]"));
            }
        }

        // Managed Mode Groups
        Map<String, ? extends IModeDeclarationGroupPrototype> providedModeGroups = bswmd.getProvidedModeGroups();
        for (IModeDeclarationGroupPrototype managedModeGroup : bswModuleEntity.getManagedModeGroups()) {
            // Each mode group the entity manages must be one of the module's provided mode groups,
            // compared as map values.
            if(!providedModeGroups.containsValue(managedModeGroup))
            {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_UNSUPPORTED_MANAGED_MODE_GROUP(DataModelAccess.getASPath(bswModuleEntity), DataModelAccess.getASPath(bswmd), DataModelAccess.getASPath(managedModeGroup), getOrigin(bswModuleEntity), "[constr_4022]"));
            }
        }
		
        // Mode Declaration Groups with identical short names
        Map<String, ? extends IModeDeclarationGroupPrototype> requiredModeGroups = bswmd.getRequiredModeGroups();
        // Provided prototypes come first, then required ones. The list serves the short-name check
        // below, and the request-type-map check after it removes entries from it.
        List<IModeDeclarationGroupPrototype> mdgPrototypes = new ArrayList<IModeDeclarationGroupPrototype>();
        mdgPrototypes.addAll(providedModeGroups.values());
        mdgPrototypes.addAll(requiredModeGroups.values());
        // Maps a mode declaration group short name to the mode names of the first group seen with
        // that name; later groups with the same name are compared against that entry.
        Map<String, Set<String>> modeDeclGrpNames2Elements = new LinkedHashMap<String, Set<String>>();
        for(IModeDeclarationGroupPrototype proto : mdgPrototypes) {
            IModeDeclarationGroup mdg = proto.getType();
            // Prototypes without a type cannot be compared and are skipped.
            if(mdg == null) continue;
            Map<String, ? extends IModeDeclaration> modeDeclarations = mdg.getModeDeclarations(); 
            Set<String> elems = modeDeclGrpNames2Elements.get(mdg.getShortName());
            if(elems == null) {
                // Stores the key set of the first group's mode declarations as the reference for
                // later groups with this short name.
                modeDeclGrpNames2Elements.put(mdg.getShortName(), modeDeclarations.keySet());
            } else {
                // The sets match only if they have the same size and every mode name of this group
                // is in the stored set. For example, stored {ON, OFF} matches {OFF, ON} but not
                // {ON, IDLE} or {ON}. A group referenced as both provided and required matches
                // itself.
                boolean hasEqualElements = true;
                if(elems.size() == modeDeclarations.size()) {
                    for(String modeDecl : modeDeclarations.keySet()) {
                        if(!elems.contains(modeDecl)) {
                            hasEqualElements = false;
                            break;
                        }
                    }
                } else {
                    hasEqualElements = false;
                }
                if(!hasEqualElements) {
                    // One status for each later group whose modes differ; the origin comes from
                    // the entity being checked.
                    status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSWMD_REFERS_DIFFERENT_MODE_DECLGROUPS_SAME_SHORTNAMES(DataModelAccess.getASPath(bswmd), DataModelAccess.getASPath(mdg), getOrigin(bswModuleEntity), "[constr_4059]"));
                }
            }
        }
		
        // every required/provided mode group shall have a mode request type map
        if(mdgPrototypes.size() > 0) {
            // Only the data type mappings of this entity's own internal behavior are searched.
            Set<? extends IDataTypeMappingSet> dataTypeMappings = bswModuleEntity.getBswInternalBehavior().getDataTypeMappings();
            for(IDataTypeMappingSet mappingSet : dataTypeMappings) {
                for(IModeRequestTypeMap modeReqTypeMap : mappingSet.getModeRequestTypeMaps()) {
                    // A map counts only if it has both an implementation data type and a mode
                    // group.
                    if(modeReqTypeMap.getImplementationDataType() != null) {
                        if(modeReqTypeMap.getModeGroup() != null) {
                            for(Iterator<IModeDeclarationGroupPrototype> it = mdgPrototypes.iterator(); it.hasNext(); ) {
                                // Prototypes are matched by identity of their type, and the loop
                                // removes every prototype typed by the map's group, so a group
                                // referenced as both provided and required is cleared in one step.
                                if(it.next().getType() == modeReqTypeMap.getModeGroup()) {
                                    it.remove();
                                }
                            }
                        }
                    }
                }
            }
            // One status per remaining prototype, so a group referenced twice and lacking a map is
            // reported twice.
            for(IModeDeclarationGroupPrototype proto : mdgPrototypes) {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODE_DECLARATION_GROUP_MISSING_MODE_REQUEST_TYPE_MAP(DataModelAccess.getASPath(bswmd), DataModelAccess.getASPath(proto.getType()), getOrigin(bswModuleEntity), "[constr_4063]"));
            }
        }

        // Check if Entity with issued Trigger is directly implemented
        ArrayList<String> directlyImplementedTriggers = new ArrayList<String>();
        // Collects the short names of all triggers mastered by a direct implementation in this
        // behavior; the test below compares by short name, not by object identity.
        for (IBswTriggerDirectImplementation directImplementation : bswModuleEntity.getBswInternalBehavior().getTriggerDirectImplementations()) {
            directlyImplementedTriggers.add(directImplementation.getMasteredTrigger().getShortName());
        }

        for (ITrigger trigger : bswModuleEntity.getIssuedTriggers()) {
            // Adds a status for each issued trigger whose short name equals a directly implemented
            // trigger's short name.
            if(directlyImplementedTriggers.contains(trigger.getShortName())) {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_ENTITY_AND_BSWTRIGGERDIRECTIMPLEMENTATION_REFERENCE_TRIGGER(DataModelAccess.getASPath(bswModuleEntity), DataModelAccess.getASPath(trigger), getOrigin(trigger)));
            }
        }

        // The event check runs only for entities that declare activation reasons.
        if (!bswModuleEntity.getActivationReasonMap().isEmpty()) {
            verifyActivationReasonReferenceByBswEvents(bswModuleEntity, status);
        }
    }

    @Override
    public void verifyBswTimingEvent(IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
        // The period must be strictly positive, so a period of 0.0 is reported too.
        if(bswTimingEvent.getPeriod() <= 0.0) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.INVALID_PERIOD_OF_TIMING_EVENT(DataModelAccess.getASPath(bswTimingEvent), getOrigin(bswTimingEvent), "[constr_4043]"));
        }
    }
	
    @Override
    public void verifyBswEvent(IBswEvent bswEvent, APIOperationStatus status) {
        IExecutableEntityActivationReason activationReason = bswEvent.getActivationReasonRepresentation();
        IBswModuleEntity startsOnEvent = bswEvent.getStartsOnEvent();

        // If an event has both an activation reason and a starting entity, the reason must belong
        // to that same entity, compared by identity. A null on either side skips the check.
        if (activationReason != null && startsOnEvent!= null && startsOnEvent != activationReason.getExecutableEntity()) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.INVALID_ACTIVATION_REASON_USED_BY_BSW_EVENT(DataModelAccess.getASPath(bswEvent), DataModelAccess.getASPath(startsOnEvent), getOrigin(bswEvent), ""));
        }
     }

    @Override
    public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
        // The behavior of the mapped component must belong to a service, ECU abstraction or
        // complex device driver component type; any other atomic type is reported.
        IAtomicSwComponentType componentType = swcBswMapping.getSwcBehavior().getAtomicSwComponentType();  
        if (!(componentType instanceof IServiceSwComponentType) &&
                !(componentType instanceof IEcuAbstractionSwComponentType) &&
                !(componentType instanceof IComplexDeviceDriverSwComponentType)) {
            // The message names the actual component kind through its class's simple name.
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.WRONG_COMPONENT_TYPE_FOR_SWCBSWMAPPING(DataModelAccess.getASPath(swcBswMapping), DataModelAccess.getASPath(swcBswMapping.getSwcBehavior()), componentType.getClassType().getSimpleName(),getOrigin(swcBswMapping), "[constr_4039]"));
        }
    }

    @Override
    public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
        IRunnableEntity runnable = swcBswRunnableMapping.getSwcRunnable();
        IBswModuleEntity bswEntity = swcBswRunnableMapping.getBswEntity();

        // The runnable's concurrent-invocation flag must equal the reentrancy of the BSW entity's
        // implemented entry; the message shows both values as true or false.
        if(runnable.getCanBeInvokedConcurrently() != bswEntity.getImplementedEntry().getIsReentrant()) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.SWCBSWRUNNABLEMAPPING_REENTRANCE_NOT_EQUAL(DataModelAccess.getASPath(swcBswRunnableMapping.getSwcBswMapping()), DataModelAccess.getASPath(runnable), DataModelAccess.getASPath(bswEntity), Boolean.toString(runnable.getCanBeInvokedConcurrently()), Boolean.toString(bswEntity.getImplementedEntry().getIsReentrant()), getOrigin(swcBswRunnableMapping),""));
        }
       
        // Mapping a runnable to an interrupt entity of category CAT1 is reported; CAT2 and other
        // categories pass.
        if(bswEntity instanceof IBswInterruptEntity) {  
            IBswInterruptEntity interruptEntity = (IBswInterruptEntity) bswEntity;
            if (BswInterruptCategory.CAT1.equals(interruptEntity.getInterruptCategory())) {
                status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.SWCBSWRUNNABLEMAPPING_RUNNABLED_MAPPED_TO_CAT1_INTERRUPT_ENTITY(DataModelAccess.getASPath(swcBswRunnableMapping.getSwcBswMapping()), DataModelAccess.getASPath(runnable), DataModelAccess.getASPath(interruptEntity), getOrigin(swcBswRunnableMapping), "[SWS_Rte_03594]"));
            }
        }

        // Activation reasons of the runnable and the BSW entity are then compared by short name
        // and bit position.
        verifyCompatibleActivationReasonInRunnableBswEntity(swcBswRunnableMapping, runnable, bswEntity, status);
    }

    /**
     * If any event starting this entity carries an activation reason, every event starting it must
     * carry one.
     */
    private void verifyActivationReasonReferenceByBswEvents(IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
        Set<IExecutableEntityActivationReason> activationReasons = new LinkedHashSet<IExecutableEntityActivationReason>();
        Set<IBswEvent> startingEvents = new LinkedHashSet<IBswEvent>();
        IBswInternalBehavior internalBehavior = bswModuleEntity.getBswInternalBehavior();

        // Collects the events whose startsOnEvent is this entity and the reasons they refer to;
        // the LinkedHashSets keep event order and drop repeated reasons.
        for (IBswEvent event: internalBehavior.getEvents().values()) {

            if (bswModuleEntity.equals(event.getStartsOnEvent())) {
                startingEvents.add(event);
                if (event.getActivationReasonRepresentation() != null) {
                    activationReasons.add(event.getActivationReasonRepresentation());
                }
            }
        }
        // For example, three starting events where two have a reason and one has none produce one
        // status for the third event. If no event has a reason, nothing is reported.
        if (!activationReasons.isEmpty()) {
            for (IBswEvent event: startingEvents) {
                if (event.getActivationReasonRepresentation() == null) {
                    status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.ACTIVATION_REASON_NOT_USED_BY_ALL_BSW_EVENT_TRIGGERING_BSW_MODULE_ENTITY(DataModelAccess.getASPath(event), DataModelAccess.getASPath(bswModuleEntity), getOrigin(event), ""));
                }
            }
        }
     }

    /**
     * Compares every runnable reason with every entity reason. The same short name with a
     * different bit position is reported, and so is a different short name with the same bit
     * position. For example, runnable {A at bit 0} against entity {B at bit 0, A at bit 1} gives a
     * short-name status for B and then a bit-position status for A.
     */
    private void verifyCompatibleActivationReasonInRunnableBswEntity(ISwcBswRunnableMapping swcBswRunnableMapping, IRunnableEntity runnable, IBswModuleEntity bswEntity, APIOperationStatus status) {
        Map<String,? extends IExecutableEntityActivationReason> runnableActivationReasonMap = runnable.getActivationReasonMap();
        Map<String,? extends IExecutableEntityActivationReason> bswEntityActivationReasonMap = bswEntity.getActivationReasonMap();

        for(IExecutableEntityActivationReason runnableActivationReason: runnableActivationReasonMap.values()) {
            final String runnableSN = runnableActivationReason.getShortName();
            for(IExecutableEntityActivationReason entityActivationReason: bswEntityActivationReasonMap.values()) {
                if (runnableSN.equals(entityActivationReason.getShortName())) {
                    if (runnableActivationReason.getBitPosition() != entityActivationReason.getBitPosition()) {
                        status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.ACTIVATION_REASON_BIT_POSITION_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY(DataModelAccess.getASPath(swcBswRunnableMapping.getSwcBswMapping()), DataModelAccess.getASPath(runnable), DataModelAccess.getASPath(bswEntity), DataModelAccess.getASPath(runnableActivationReason), getOrigin(swcBswRunnableMapping), "[constr_4071]"));

                    }
                    // Once the same short name is found, the scan for this runnable reason stops,
                    // so entity reasons after that match are not checked for a clash with its bit
                    // position.
                    break;
                } else if (runnableActivationReason.getBitPosition() == entityActivationReason.getBitPosition()) {
                    status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.ACTIVATION_REASON_SHORT_NAME_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY(DataModelAccess.getASPath(swcBswRunnableMapping.getSwcBswMapping()), DataModelAccess.getASPath(runnable), DataModelAccess.getASPath(bswEntity), Long.toString(runnableActivationReason.getBitPosition()), getOrigin(swcBswRunnableMapping), "[constr_4071]"));
                }
            }
        }
     }

    @Override
    public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus status) {
        ISwcBswMapping swcBswMapping = bswImplementation.getSwcBswMapping();

        // When the implementation has a SwcBswMapping, both must refer to the same internal
        // behavior object, compared by identity; a null mapping skips the check.
        if (swcBswMapping != null && bswImplementation.getBehavior() != swcBswMapping.getBswBehavior()) {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_INTERNAL_BEHAVIOR_REFERENCED_BY_SWC_BSW_MAPPING_AND_BSW_IMPLEMEMENTATION_NOT_EQUAL(DataModelAccess.getASPath(swcBswMapping), DataModelAccess.getASPath(bswImplementation), getOrigin(swcBswMapping), getOrigin(bswImplementation), "[constr_4085]"));
        }
    }

    @Override
    public void verifyBswModeSwitchedAckEvent(IBswModeSwitchedAckEvent bswModeSwitchedAckEvent,
            APIOperationStatus status)
    {
        // The mode group of a mode-switched-ack event must be among the provided mode groups of
        // the module description that owns the event's behavior.
        if(!bswModeSwitchedAckEvent.getBswInternalBehavior().getBswModuleDescription().getProvidedModeGroups().values().contains(bswModeSwitchedAckEvent.getModeGroup()))
        {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODE_SWITCHED_ACK_EVENT_REFERENCING_WRONG_PROVIDED_MODE_GROUP(DataModelAccess.getASPath(bswModeSwitchedAckEvent), getOrigin(bswModeSwitchedAckEvent), "[constr_4026]"));
        }
    }
    
    /**
     * Two independent checks: the starting entity must be a called entity, and the event's
     * client-server entry must encapsulate the very entry that the starting entity implements.
     * Both can report for the same event.
     */
    public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent,
    		APIOperationStatus status)
    {
        if(!(bswOperationInvokedEvent.getStartsOnEvent() instanceof IBswCalledEntity))
        {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY(DataModelAccess.getASPath(bswOperationInvokedEvent), DataModelAccess.getASPath(bswOperationInvokedEvent.getStartsOnEvent()), getOrigin(bswOperationInvokedEvent), "[constr_1276]"));
        }

        // Identity comparison: an entry equal in content but a different object still fails.
        if(bswOperationInvokedEvent.getEntry().getEncapsulatedEntry() != bswOperationInvokedEvent.getStartsOnEvent().getImplementedEntry())
        {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_BSW_CALLED_ENTITY(DataModelAccess.getASPath(bswOperationInvokedEvent), DataModelAccess.getASPath(bswOperationInvokedEvent.getStartsOnEvent().getImplementedEntry()), DataModelAccess.getASPath(bswOperationInvokedEvent.getEntry().getEncapsulatedEntry()), getOrigin(bswOperationInvokedEvent), "[constr_4078]"));
        }
    }
    
    /**
     * The starting entity of a schedule event must be a schedulable entity; the message cites the
     * entity's implemented entry path.
     */
    public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent,
    		APIOperationStatus status)
    {
        if(!(bswScheduleEvent.getStartsOnEvent() instanceof IBswSchedulableEntity))
        {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_SCHEDULE_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY(DataModelAccess.getASPath(bswScheduleEvent), DataModelAccess.getASPath(bswScheduleEvent.getStartsOnEvent().getImplementedEntry()), getOrigin(bswScheduleEvent), "[constr_1275]"));
        }
    }

    public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint,
    		APIOperationStatus status)
    {
        // A synchronous call point must call an entry marked synchronous.
        if(!bswSynchronousServerCallPoint.getCalledEntry().getIsSynchronous())
        {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_SYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY(DataModelAccess.getASPath(bswSynchronousServerCallPoint), DataModelAccess.getASPath(bswSynchronousServerCallPoint.getCalledEntry()), getOrigin(bswSynchronousServerCallPoint), "[constr_4079]"));
        }
    }

    public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint,
    		APIOperationStatus status)
    {
        // The mirror case: an asynchronous call point must call an entry that is not marked
        // synchronous.
        if(bswAsynchronousServerCallPoint.getCalledEntry().getIsSynchronous())
        {
            status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_ASYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY(DataModelAccess.getASPath(bswAsynchronousServerCallPoint), DataModelAccess.getASPath(bswAsynchronousServerCallPoint.getCalledEntry()), getOrigin(bswAsynchronousServerCallPoint), "[constr_4079]"));
        }
    }

    public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry,
    		APIOperationStatus status)
    {
    	// Only entries provided by a module description are checked; others add nothing.
    	if(bswModuleClientServerEntry.getBswModuleDescriptionOfProvidedClientServerEntry() != null)
    	{
	    	IBswModuleEntry encapsulatedEntry = bswModuleClientServerEntry.getEncapsulatedEntry();
	    	// The encapsulated entry must run in a TASK context; a null context fails and
	    	// String.valueOf shows it as "null".
	    	if(!(BswExecutionContext.TASK.equals(encapsulatedEntry.getExecutionContext())))
	    	{          
	    		status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_EXECUTION_CONTEXT(DataModelAccess.getASPath(bswModuleClientServerEntry), DataModelAccess.getASPath(encapsulatedEntry), String.valueOf(encapsulatedEntry.getExecutionContext()), getOrigin(encapsulatedEntry), "[constr_4076]"));
	    	}
	
	    	// The encapsulated entry must also be REGULAR or CALLBACK, with the same null text
	    	// handling for the call type.
	    	if(!(BswCallType.REGULAR.equals(encapsulatedEntry.getCallType()) || BswCallType.CALLBACK.equals(encapsulatedEntry.getCallType())))
	    	{          
	    		status.addStatus(RteBswModuleDescriptionVerifierOperationStatus.BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_CALL_TYPE(DataModelAccess.getASPath(bswModuleClientServerEntry), DataModelAccess.getASPath(encapsulatedEntry), String.valueOf(encapsulatedEntry.getCallType()), getOrigin(encapsulatedEntry), "[constr_4076]"));
	    	}
    	}
    }
}
