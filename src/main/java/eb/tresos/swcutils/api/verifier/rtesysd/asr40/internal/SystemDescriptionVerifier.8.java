package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.ModeActivationKind;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SystemDescriptionVerifier extends AbstractVerifier
{
    /**
     * Verifies mode switch point elements.
     */
    public void verifyModeSwitchPoint
    (
        IModeSwitchPoint modeSwitchPoint,
        APIOperationStatus status
    )
    {
        // Without a mode group, a target group or a context port, the switch point is not checked
        // at all.
        IPModeGroupInAtomicSwcInstanceRef modeGroup = modeSwitchPoint.getModeGroup();
        if(modeGroup!=null 
           && modeGroup.getTargetModeGroup()!=null 
           && modeGroup.getContextPPort()!=null)
        {
            IModeSwitchInterface modeSwitchInterface = modeGroup.getTargetModeGroup().getModeSwitchInterface();
            IPortInterface contextInterface = modeGroup.getContextPPort().getInterface();
    
            // Interfaces are compared by identity. A missing interface on either side counts as a
            // mismatch and appears as an empty path in the status.
            if(modeSwitchInterface==null 
               || contextInterface==null
               || modeSwitchInterface!=contextInterface)
            {
                // The component-type check below still runs after this status, so one switch point
                // can report both.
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
        // Usage and the presence of an init value are checked only for inter-runnable variables.
        if(vDataPrototype.getSwcInternalBehaviorOfExplicitInterRunnableVariable()!=null 
            || vDataPrototype.getSwcInternalBehaviorOfImplicitInterRunnableVariable()!=null)
        {
            // If both behavior links are set, the explicit one is used.
            ISwcInternalBehavior internalBehavior = (vDataPrototype.getSwcInternalBehaviorOfExplicitInterRunnableVariable() != null ) ? 
                          vDataPrototype.getSwcInternalBehaviorOfExplicitInterRunnableVariable() : vDataPrototype.getSwcInternalBehaviorOfImplicitInterRunnableVariable();

            // verify the data type mapping as well
            verifySwDataDefPropsOfAutosarDataPrototype(vDataPrototype, internalBehavior.getDataTypeMappings(), null, status);
            
            // Collects accesses from every runnable of the owning behavior; a reference from any
            // of these seven access kinds counts as a use.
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
            
            
            // Matches by identity against this prototype; accesses with no accessed variable are
            // skipped. With no runnables, or no matching access, the variable is reported as
            // unused.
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
                // Does not end the method; the type check below then sees a null value and adds
                // nothing.
                status.addStatus(
                    RteSystemDescriptionVerifierOperationStatus.INITAL_VALUE_FOR_INTER_RUNNABLE_VAR_SHOULD_BE_SET
                    (
                        DataModelAccess.getASPath(vDataPrototype),
                        getOrigin(vDataPrototype), "[constr_2001]" 
                    )
                );
            }
        }
        
        // Runs for every prototype, inter-runnable or not; a missing init value simply returns
        // inside the check.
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
        // Holds every constant reference already followed, so a reference met a second time ends
        // the walk instead of looping forever. Example: reference A names constant X whose value
        // is reference B, and B names constant Y whose value is A; visited becomes {A, B}, the
        // next result is A, and a cycle is reported.
        Set<IValueSpecification> visited = new LinkedHashSet<>();
        IValueSpecification result = constantReference;
        do 
        {
            visited.add(result);
            // The cast holds because the first element is the given reference, and the loop only
            // continues while the result is still a constant reference.
            IConstantSpecification constSpec = ((IConstantReference) result).getConstant();
            if (constSpec == null)
            {
                // A missing constant is not reported here; the caller just stops checking this
                // value.
                return null;
            }
            result = constSpec.getValueSpec();
        } while (!visited.contains(result) && result instanceof IConstantReference);
        
        // Only constant references enter the set, so a hit means the chain came back to a
        // reference it had already followed.
        if (visited.contains(result))
        {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.VALUE_SPECIFICATION_CONTAINS_CYCLE(
                    elementType, elementName, getOrigin(constantReference), ""));
            return null;
        }
        // Also null, without any status, when the last constant in the chain has no value
        // specification.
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
        // A true flag selects the invalid-value rules.
        checkValueSpecification(valueSpecification, type, true, status);
    }
    
    private void checkInitValueSpecification(IValueSpecification valueSpecification, IAutosarDataType type, APIOperationStatus status)
    {
        // A false flag selects the init-value rules.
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
        // A missing value is accepted here without a status.
        if (valueSpecification == null)
        {
            return;
        }
        
        // Any type that is not an application data type is labelled as an implementation data type
        // in the statuses.
        String elementType = type instanceof IApplicationDataType ? "APPLICATION-DATA-TYPE" : "IMPLEMENTATION-DATA-TYPE";
        String elementName = DataModelAccess.getASPath(type);
        
        IValueSpecification resolvedValueSpecification = valueSpecification;
        if (valueSpecification instanceof IConstantReference)
        {
            // The checks below look at the value at the end of the constant chain, while statuses
            // keep the origin of the value as written on the element. A null result means a
            // missing constant or a cycle that was already reported, so nothing more is checked.
            resolvedValueSpecification = resolveConstantReference((IConstantReference) valueSpecification,
                    elementType, elementName, status);
            if (resolvedValueSpecification == null)
            {
                return;
            }
        }
        
        // Every type that is not an implementation data type goes to the else branch and gets the
        // application-type rules.
        if (type instanceof IImplementationDataType)
        {
            // [ASR413.constr_1016] IMPLEMENTATION-DATA-TYPE.invalid-value shall either reference a ConstantSpecification or a
            // ValueSpecification. In case of a ConstantSpecification, the assigned value shall be of type NumericalValueSpecification
            // or TextValueSpecification.
            if (isInvalidValue)
            {
                // For implementation types an invalid value must resolve to a numerical or text
                // specification, while an init value is accepted as anything except an application
                // value specification.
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
                 // This runs whatever isInvalidValue is, so for record types both the init value
                 // and the invalid value must resolve to a record value specification; the same
                 // holds for array types below.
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
        if(event.getPeriod()<=0.0d)
        {
            status.addStatus(RteSystemDescriptionVerifierOperationStatus.INVALID_PERIOD_OF_TIMING_EVENT
                    (
                        DataModelAccess.getASPath(event),getOrigin(event),"[constr_2031]"
                    )
            );
        }
        // The offset is compared with the period even when the period was just reported as
        // invalid. An offset equal to the period is accepted: with period 0.01, offset 0.01 passes
        // and offset 0.02 is reported.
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
            // Only the first referenced mode is looked at; an ON-ENTRY event with more than one
            // mode is reported by the count check below.
            IRModeInAtomicSwcInstanceRef referencedMode = swcMsEvt.getModes().iterator().next();            
            IModeDeclaration modeDeclaration1 = referencedMode.getTargetModeDeclaration();
            
            // modeDeclaration1 is the target of this same reference, so this tests whether the
            // referenced mode is the initial mode of its own group.
            if ( referencedMode.getTargetModeDeclaration() == modeDeclaration1.getModeDeclarationGroupOfModeDeclaration().getInitialMode() )
            {
                // [constr_eb_custom_sysd_verifier_no_wait_points_allowed_in_runnable_entity_referenced_by_on_entry_on_init_switch_mode_event]
                // If a Runnable Entity is referenced as with Start on Event due to ARXML Element ON-ENTRY Sw Mode Switch Event referencing 
                // Mode Declaration which is defined as INITIAL, it shall not contain any Wait Point
                IRunnableEntity startOnEvent = swcMsEvt.getStartOnEvent();
                if (startOnEvent != null)
                {
                    for (IWaitPoint wp : startOnEvent.getWaitPoints().values())
                    {
                        // One status is added per wait point. The constr_1096 check at the end
                        // adds a further status for the same runnable, so such a runnable is
                        // reported at least twice.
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
    	
        if ( swcMsEvt.getActivation().equals(ModeActivationKind.ONTRANSITION) )
        {
            // [constr_4003]d A SwcModeSwitchEvent with the attribute "onTransition" is only allowed to reference two Mode Declarations within the same
            // Mode Declaration Group and with different values of the Mode Declaration.
            
            if ( swcMsEvt.getModes().size() != 2 )
            {
                // Reported for any count other than two, including none or three.
                status.addStatus( RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_ONE_MODE_DECLARATIONS
                (   DataModelAccess.getASPath(swcMsEvt), getOrigin(swcMsEvt), "[constr_4003]"
                ) 
                );
            }
            else
            {
                Iterator<? extends IRModeInAtomicSwcInstanceRef> iter = swcMsEvt.getModes().iterator();
                IModeDeclaration modeDeclaration1 = iter.next().getTargetModeDeclaration();
                IModeDeclaration modeDeclaration2 = iter.next().getTargetModeDeclaration();
                
                // The target declarations are compared by identity, so the order of the two
                // references does not matter.
                if (modeDeclaration1 == modeDeclaration2)
                {
                    status.addStatus( RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_SAME_MODE_DECLARATIONS
                        (   DataModelAccess.getASPath(swcMsEvt), DataModelAccess.getASPath(modeDeclaration1), getOrigin(swcMsEvt), "[constr_4003]"
                        ) 
                    );
                }
                else if (modeDeclaration1.getModeDeclarationGroupOfModeDeclaration() != modeDeclaration2.getModeDeclarationGroupOfModeDeclaration())
                {
                    // Groups are only compared when the two declarations differ.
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
                // Covers every activation kind other than ONTRANSITION, so an ON-ENTRY event with
                // zero or several modes is reported here.
                status.addStatus( RteSystemDescriptionVerifierOperationStatus.SWC_MODE_SWITCH_EVENT_MISSING_MODE_DECLARATION
                (   DataModelAccess.getASPath(swcMsEvt), getOrigin(swcMsEvt), "[constr_4003]" )
                );
            }
        }
        
        
        //[constr_1098]d ModeDeclarations shall not be referenced by a SwcModeSwitchEvent at both mode and disabledMode.
        Iterator<? extends IRModeInAtomicSwcInstanceRef> iter = swcMsEvt.getDisabledModes().iterator();
        // Compares every disabled mode with every mode by target declaration and adds one status
        // per matching pair, so repeated references give repeated statuses.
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
	        status.addStatus ( RteSystemDescriptionVerifierOperationStatus.RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_MODESWITCHEVENT
            (   DataModelAccess.getASPath(swcMsEvt.getStartOnEvent()), DataModelAccess.getASPath(swcMsEvt), getOrigin(swcMsEvt), "[constr_1096]" )
            );
        }
    }
}
