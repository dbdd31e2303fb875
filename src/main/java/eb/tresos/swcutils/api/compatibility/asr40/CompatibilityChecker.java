/*
 * Decides whether two connected AUTOSAR port prototypes fit together, walking down from ports to
 * interfaces, data prototypes, operations, arguments, triggers, mode groups and application
 * errors, and returns a boolean while recording each mismatch in the passed APIOperationStatus.
 * arePortsCompatible picks assembly or delegation from how the two component prototypes sit in
 * compositions, then switch methods route by interface kind to per-kind checks. Those checks pair
 * member elements either through an optional port interface mapping or, without one, by short-name
 * lookup. Most methods first return true for identical arguments, which includes two nulls, and
 * report ONE_PARAMETER_IS_MISSING when only one side is null. A failing inner check usually adds
 * its own status, and the calling check then adds a wrapping status for the enclosing element.
 */
package eb.tresos.swcutils.api.compatibility.asr40;

import static dreisoft.tresos.tresosdb.api.model.DataModelAccess.getASPath;
import static eb.tresos.swcutils.api.compatibility.asr40.CompatibilityHelpers.getOrigins;
import static eb.tresos.swcutils.helpers.GeneralHelpers.nullSafeEquals;
import static java.util.stream.Stream.concat;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.util.Pair;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ArgumentDirectionEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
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
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.DataTransformationErrorHandlingEnum;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;

import eb.tresos.swcutils.api.asr40.DataTypeUtils;
import eb.tresos.swcutils.api.compatibility.asr40.generated.operationstatus.CompatibilityCheckerOperationStatus;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * All members are static and the class keeps no fields, so the checks written here carry no state
 * between calls; what they leave behind is only what they add to the status object they are given.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class CompatibilityChecker {
	
	/**
	 * Two connected ports are compatible iff
	 * <ul>
	 *   <li>the ports are of the same type or one is a provide and the other a require port</li>
	 *   <li>the interfaces of the ports are of the same type</li>
	 *   <li>the interfaces must be compatible to each other, depending on the specific type</li>
	 * </ul>
	 * 
	 * @param portA {@link PPortPrototype} or {@link RPortPrototype}
	 * @param cpA	Parent of portA
	 * @param portB	{@link PPortPrototype} or {@link RPortPrototype}
	 * @param cpB	Parent of portB
	 */
	public static boolean arePortsCompatible(IPortPrototype portA, ISwComponentPrototype cpA,
			IPortPrototype portB, ISwComponentPrototype cpB, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same port
		if(portA==portB)
			return true;
		
		//one parameter is null or not included in a component
		if(null==portA || null==portB || null==cpA || null==cpB) {
			// This runs after the identity test, so two null ports pass; a null component
			// prototype fails only when the two ports differ.
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("PORT-PROTOTYPE/SW-COMPONENT-PROTOTYPE", getOrigins(portA,portB)));
			return false;
		}
		
		//connected to an assembly connector (with the same type)
		if(cpA.getCompositionSwComponentType()==cpB.getCompositionSwComponentType()) {
			// Both prototypes sit in the same composition, so this is an assembly connection; the
			// provided port is always passed first, whichever argument it came in as, and two
			// provided or two required ports give false.
			if(portA instanceof IAbstractProvidedPortPrototype && portB instanceof IAbstractRequiredPortPrototype) 
				return areAssemblyPortsCompatible((IAbstractProvidedPortPrototype) portA, (IAbstractRequiredPortPrototype) portB, portInterfaceMapping, status);
			else if(portA instanceof IAbstractRequiredPortPrototype && portB instanceof IAbstractProvidedPortPrototype)
				return areAssemblyPortsCompatible((IAbstractProvidedPortPrototype) portB, (IAbstractRequiredPortPrototype) portA, portInterfaceMapping, status);
			else {
				return false;
			}
		}
		//connected with a delegation connector
		else {
			//b is inside a
			if(cpB.getCompositionSwComponentType()==cpA.getType())
				return areDelegationPortsCompatible(portB, portA, portInterfaceMapping, status);
			//a is inside b
			else if(cpA.getCompositionSwComponentType()==cpB.getType())
				return areDelegationPortsCompatible(portA, portB, portInterfaceMapping, status);
			else {
				// Reached when the prototypes share no composition and neither is typed by the
				// other's enclosing composition; the earlier branches treat B as inner when B's
				// enclosing composition is A's type, A as inner in the mirrored case, and pass the
				// inner port first.
				status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("COMPOSITION-SW-COMPONENT-TYPE", "SW-COMPONENT-PROTOTYPE", getASPath(cpA), getASPath(cpB), getOrigins(cpA, cpB), ""));
				return false;
			}
		}
	}
	
	// Expects the provided port first; identical arguments, including two nulls, are accepted
	// before the null test.
	public static boolean areAssemblyPortsCompatible(IAbstractProvidedPortPrototype pPort, IAbstractRequiredPortPrototype rPort, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//null or same element
		if(pPort==rPort)
			return true;
		
		if(null==pPort || null==rPort) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("PORT-PROTOTYPE", getOrigins(pPort,rPort)));
			return false;
		}
		
		// Only the two port interfaces are compared; the mapping is passed through unchanged so
		// the interface-level checks can pair elements by it.
		return areAssemblyInterfacesCompatible(pPort.getInterface(), rPort.getInterface(), portInterfaceMapping, status);
	}
	
	// The inner port must come first; it and the outer port must both be provided or both be
	// required, and that direction selects which interface check runs.
	public static boolean areDelegationPortsCompatible(IPortPrototype innerPort, IPortPrototype outerPort, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//null or same element
		if(innerPort==outerPort)
			return true;
		
		if(null==innerPort || null==outerPort) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("PORT-PROTOTYPE", getOrigins(innerPort,outerPort)));
			return false;
		}
			
		
		// These are plain instanceof tests, so a port that is an instance of both the provided and
		// the required type would set both flags and then have to pass both interface checks
		// below.
		boolean providePorts = innerPort instanceof IAbstractProvidedPortPrototype && outerPort instanceof IAbstractProvidedPortPrototype;
		boolean requirePorts = innerPort instanceof IAbstractRequiredPortPrototype && outerPort instanceof IAbstractRequiredPortPrototype;
		
		//both of same type
		if(providePorts || requirePorts) {
			// Short-circuit evaluation means each interface check runs only when its flag is set.
			if((requirePorts && !areDelegationRequireInterfacesCompatible(innerPort.getInterface(), outerPort.getInterface(), portInterfaceMapping, status)) ||
				(providePorts && !areDelegationProvideInterfacesCompatible(innerPort.getInterface(), outerPort.getInterface(), portInterfaceMapping, status)))
				return false;
			else 
				return true;
		}
		else {
			// One port provides and the other requires, which a delegation connection does not
			// allow; the status names the two runtime classes.
			status.addStatus(CompatibilityCheckerOperationStatus.PARENT_ELEMENTS_NOT_OF_SAME_TYPE(innerPort.getClass().getName(), outerPort.getClass().getName(), getOrigins(innerPort, outerPort)));
			return false;
		}
	}
	/**
	 * Switch function for constr_1070
	 */
	public static boolean areDelegationProvideInterfacesCompatible(IPortInterface innerIf,	IPortInterface outerIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//null or same element
		if(innerIf==outerIf)
			return true;
		
		//data interfaces
		if(innerIf instanceof IDataInterface && outerIf instanceof IDataInterface)
			return areDelegationProvideDataInterfacesCompatible((IDataInterface) innerIf, (IDataInterface) outerIf, portInterfaceMapping, status);
		//mode switch interfaces
		else if(innerIf instanceof IModeSwitchInterface && outerIf instanceof IModeSwitchInterface)
			return areModeSwitchInterfacesCompatible((IModeSwitchInterface) outerIf, (IModeSwitchInterface) innerIf, portInterfaceMapping, status);
		//client-server interfaces
		else if(innerIf instanceof IClientServerInterface && outerIf instanceof IClientServerInterface) 
			return areDelegationProvideClientServerInterfacesCompatible((IClientServerInterface) innerIf, (IClientServerInterface) outerIf, portInterfaceMapping, status);
		//trigger interfaces
		else if(innerIf instanceof ITriggerInterface && outerIf instanceof ITriggerInterface)
			return areDelegationProvideTriggerInterfacesCompatible((ITriggerInterface) innerIf, (ITriggerInterface) outerIf, portInterfaceMapping, status);
		//interfaces aren't of same type
		else
			return false;
	}

	/**
	 * Switch function for constr_1072
	 */
	public static boolean areDelegationRequireInterfacesCompatible(IPortInterface innerIf, IPortInterface outerIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//null or same element
		if(innerIf==outerIf)
			return true;
		
		//data interfaces
		if(innerIf instanceof IDataInterface && outerIf instanceof IDataInterface)
			return areDelegationRequireDataInterfacesCompatible((IDataInterface) innerIf, (IDataInterface) outerIf, portInterfaceMapping, status);
		//mode switch interfaces
		else if(innerIf instanceof IModeSwitchInterface && outerIf instanceof IModeSwitchInterface)
			return areModeSwitchInterfacesCompatible((IModeSwitchInterface) outerIf, (IModeSwitchInterface) innerIf, portInterfaceMapping, status);
		//client-server interfaces
		else if(innerIf instanceof IClientServerInterface && outerIf instanceof IClientServerInterface) 
			return areDelegationRequireClientServerInterfacesCompatible((IClientServerInterface) innerIf, (IClientServerInterface) outerIf, portInterfaceMapping, status);
		//trigger interfaces
		else if(innerIf instanceof ITriggerInterface && outerIf instanceof ITriggerInterface)
			return areDelegationRequireTriggerInterfacesCompatible((ITriggerInterface) innerIf, (ITriggerInterface) outerIf, portInterfaceMapping, status);
		//interfaces aren't of same type
		else
			return false;
	}

	/**
	 * Switch function for constr_1073, constr_1075, constr_1076, constr_1077
	 */
	public static boolean areAssemblyInterfacesCompatible(IPortInterface provideIf, IPortInterface requireIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//null or same element
		if(provideIf==requireIf)
			return true;
		
		//data interfaces
		if(provideIf instanceof IDataInterface && requireIf instanceof IDataInterface)
			return areDataAssemblyInterfacesCompatible((IDataInterface) provideIf, (IDataInterface) requireIf, portInterfaceMapping, status);
		//mode switch interfaces
		else if(provideIf instanceof IModeSwitchInterface && requireIf instanceof IModeSwitchInterface)
			return areModeSwitchInterfacesCompatible((IModeSwitchInterface) provideIf, (IModeSwitchInterface) requireIf, portInterfaceMapping, status);
		//client-server interfaces
		else if(provideIf instanceof IClientServerInterface && requireIf instanceof IClientServerInterface) 
			return areClientServerAssemblyInterfacesCompatible((IClientServerInterface) provideIf, (IClientServerInterface) requireIf, portInterfaceMapping, status);
		//trigger interfaces
		else if(provideIf instanceof ITriggerInterface && requireIf instanceof ITriggerInterface)
			return areTriggerInterfacesCompatible((ITriggerInterface) provideIf, (ITriggerInterface) requireIf, portInterfaceMapping, status);
		//interfaces aren't of same type
		else
			return false;
	}

	/**
	 * constr_1081
	 */
	public static boolean areTriggerInterfacesCompatible(ITriggerInterface provideIf, ITriggerInterface requireIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element or null
		if(provideIf==requireIf)
			return true;
		// Reached only when the interfaces differ, so at least one side is non-null here.
		if(null==provideIf || null==requireIf) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("TRIGGER-INTERFACE", getOrigins(provideIf,requireIf)));
			return false;
		}

		// Both interfaces must agree on the service flag before any trigger is compared.
		if(provideIf.getIsService()!=requireIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "TRIGGER-INTERFACE", getASPath(provideIf), getASPath(requireIf), getOrigins(provideIf, requireIf), "[constr_1081]"));
			return false;
		}
		// With a trigger interface mapping, each trigger of the require interface must appear in a
		// mapping against the provide interface; "require" is the label used in the
		// missing-mapping status.
		if(portInterfaceMapping instanceof ITriggerInterfaceMapping) {
			if(!areMappedTriggerInterfacesCompatible(provideIf, requireIf, (ITriggerInterfaceMapping)portInterfaceMapping, "require", status))
				return false;
		} else {
			// Without a mapping, every required trigger needs a provided trigger of the same short
			// name, and extra provided triggers are allowed; for example require {A,B} with
			// provide {A,B,C} passes, while require {A,D} stops at D.
			for (ITrigger rt : requireIf.getTriggers().values()) {
				// The provide interface's trigger map is looked up by the required trigger's short
				// name, so only names are matched here, nothing else about the triggers.
				ITrigger pt = provideIf.getTriggers().get(rt.getShortName());
				if(pt==null) {
					status.addStatus(CompatibilityCheckerOperationStatus.COMPATIBLE_TRIGGER_MISSING("required", getASPath(requireIf),getASPath(rt),"provided",getASPath(provideIf),getOrigins(requireIf, provideIf), "[constr_1081]"));
					return false;
				}
			}
		}
		// An empty required trigger set skips the loop and passes.
		return true;
	}

	/**
	 * Subfunction for areTriggerInterfacesCompatible constr_1081
	 */
	private static boolean areMappedTriggerInterfacesCompatible(ITriggerInterface provideIf, ITriggerInterface requireIf, ITriggerInterfaceMapping triggerInterfaceMapping, String ifType, APIOperationStatus status) {
		// The loop runs over requireIf's triggers only; delegation callers pass the inner
		// interface as requireIf, so there every inner trigger must be mapped to a trigger of the
		// outer interface.
		Set<? extends ITriggerMapping> triggerMappings = triggerInterfaceMapping.getTriggerMappings();
		for (ITrigger triggerOfRequireIf : requireIf.getTriggers().values()) {
			// Counts mappings in both orientations: one whose first trigger is this trigger and
			// whose second belongs to provideIf, or the reverse; for example a mapping with first
			// = T and second = a trigger of provideIf counts 1, and more than one match still
			// passes.
			long mapCount = concat(	triggerMappings.stream()
										.filter(tm->triggerOfRequireIf==tm.getFirstTrigger())
										.filter(tm->tm.getSecondTrigger().getTriggerInterface()==provideIf),
									triggerMappings.stream()
										.filter(tm->triggerOfRequireIf==tm.getSecondTrigger())
										.filter(tm->tm.getFirstTrigger().getTriggerInterface()==provideIf))
								.count();
			// A required trigger with no mapping ends the check at once, so later unmapped
			// triggers are not reported.
			if(mapCount==0) {
				status.addStatus(CompatibilityCheckerOperationStatus.COMPATIBLE_TRIGGER_MAPPING_MISSING(getASPath(triggerInterfaceMapping), getASPath(triggerOfRequireIf), ifType, getASPath(requireIf), getASPath(provideIf), getOrigins(requireIf, provideIf), "[constr_1081]"));
				return false;
			}
		}
		// Extra mappings that involve other triggers are neither checked nor rejected.
		return true;
	}

	/**
	 * constr_1083
	 */
	public static boolean areTriggersCompatibile(ITrigger pt, ITrigger rt, APIOperationStatus status) {
		// Two null triggers, or the same trigger twice, are compatible.
		if(pt==rt)
			return true;
		
		if(null==pt || null==rt) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("TRIGGER", getOrigins(pt,rt)));
			return false;
		}
		
		// Only the short names are compared; nothing else about the two triggers is looked at.
		if(!pt.getShortName().equals(rt.getShortName())) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("SHORT-NAME", "TRIGGER", getASPath(pt), getASPath(rt), getOrigins(pt,rt), "[constr_1083]"));
			return false;
		}
		return true;
	}

	// Delegation check for provided trigger interfaces: the inner interface belongs to the inner
	// provided port and the outer interface to the outer provided port.
	public static boolean areDelegationProvideTriggerInterfacesCompatible(ITriggerInterface innerIf, ITriggerInterface outerIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element or null
		if(innerIf==outerIf)
			return true;
		if(null==innerIf || null==outerIf)  {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("TRIGGER-INTERFACE", getOrigins(innerIf,outerIf)));
			return false;
		}
		
		// Both sides must have the same service flag; the status tag here is constr_1082.
		if(innerIf.getIsService()!=outerIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "TRIGGER-INTERFACE", getASPath(innerIf), getASPath(outerIf), getOrigins(innerIf, outerIf), "[constr_1082]"));
			return false;
		}
		
		//compare interfaces or use given mapping for triggers
		if(portInterfaceMapping instanceof ITriggerInterfaceMapping) {
			// Arguments are passed as (outer, inner), so each inner trigger must be mapped to some
			// trigger of the outer interface.
			if(!areMappedTriggerInterfacesCompatible(outerIf, innerIf, (ITriggerInterfaceMapping) portInterfaceMapping, "inner provide", status))
				return false;
		}
		else {
			// Without a mapping, one inner trigger that shares a short name with an outer trigger
			// is enough; inner {A,B} with outer {B} passes, inner {A} with outer {C} fails, and an
			// empty inner set fails.
			boolean found=false;
			for (ITrigger iit : innerIf.getTriggers().values()) {
				if(outerIf.getTriggers().get(iit.getShortName())!=null) {
					found=true;
					break;
				}
			}
			if(!found) {
				// The trigger path is an empty string because no single trigger is at fault; the
				// failure is that none matched.
				status.addStatus(CompatibilityCheckerOperationStatus.COMPATIBLE_TRIGGER_MISSING("provided", getASPath(innerIf), "", "provided", getASPath(outerIf), getOrigins(innerIf, outerIf), "[constr_1082]"));
				return false;
			}
		}
		
		return true;
	}

	// Delegation check for required trigger interfaces; it is stricter than the provided variant,
	// since each inner trigger must be covered rather than just one.
	public static boolean areDelegationRequireTriggerInterfacesCompatible(ITriggerInterface innerIf, ITriggerInterface outerIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element or null
		if(innerIf==outerIf)
			return true;
		if(null==innerIf || null==outerIf)  {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("TRIGGER-INTERFACE", getOrigins(innerIf,outerIf)));
			return false;
		}
		
		if(innerIf.getIsService()!=outerIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "TRIGGER-INTERFACE", getASPath(innerIf), getASPath(outerIf), getOrigins(innerIf, outerIf), "[constr_1082]"));
			return false;
		}
		
		//compare interfaces or use given mapping for triggers
		if(portInterfaceMapping instanceof ITriggerInterfaceMapping) {
			// Mapping case: the outer interface fills the provide slot, so each inner trigger
			// needs a mapping to an outer trigger.
			if(!areMappedTriggerInterfacesCompatible(outerIf, innerIf, (ITriggerInterfaceMapping) portInterfaceMapping, "inner require", status))
				return false;
		}
		else {
			//check that requiring port prototype requires subset of inner required port prototype's operations; ignores OPTIONAL flag
			for (ITrigger iit : innerIf.getTriggers().values()) {
				// For example inner {A} with outer {A,B} passes, while inner {A,B} with outer {A}
				// fails at B and reports that trigger.
				if(outerIf.getTriggers().get(iit.getShortName())==null) {
					status.addStatus(CompatibilityCheckerOperationStatus.COMPATIBLE_TRIGGER_MISSING("required", getASPath(innerIf), getASPath(iit), "required", getASPath(outerIf), getOrigins(innerIf, outerIf), "[constr_1082]"));
					return false;
				}
			}
		}
		
		return true;
	}

	// Assembly check for client-server interfaces; every operation the requiring side uses has to
	// be served by a compatible provided operation.
	public static boolean areClientServerAssemblyInterfacesCompatible(IClientServerInterface provideIf, IClientServerInterface requireIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element
		if(provideIf==requireIf)
			return true;
		if(null==provideIf || null==requireIf) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("CLIENT-SERVER-INTERFACE", getOrigins(provideIf,requireIf)));
			return false;
		}
		
		// The service flags must match before any operation is looked at.
		if(provideIf.getIsService()!=requireIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "CLIENT-SERVER-INTERFACE", getASPath(provideIf), getASPath(requireIf), getOrigins(provideIf, requireIf), "[constr_1079]"));
			return false;
		}
		
		// Starts as true, so an empty set of mappings, or an empty set of required operations,
		// passes.
		boolean compatible = true;
		
		// Each operation mapping is checked with short names ignored; the first operation counts
		// as the provided one only if its interface is provideIf, otherwise the second operation
		// is taken as provided.
		if(portInterfaceMapping instanceof IClientServerInterfaceMapping) {
			Set<? extends IClientServerOperationMapping> operationsMappings = ((IClientServerInterfaceMapping)portInterfaceMapping).getOperationMappings();
			for (IClientServerOperationMapping operationMapping : operationsMappings) {
				IClientServerOperation provideOp = null;
				IClientServerOperation requireOp = null;
				if(operationMapping.getFirstOperation().getClientServerInterface()==provideIf){
					provideOp = operationMapping.getFirstOperation();
					requireOp = operationMapping.getSecondOperation();					
				}else{
					provideOp = operationMapping.getSecondOperation();
					requireOp = operationMapping.getFirstOperation();					
				}
				if(!areConnectedClientServerOperationsCompatible(provideOp, requireOp, operationMapping, false, status)){
					compatible = false;
					break;
				}
			}
		} else {
			// Without a mapping, each required operation is paired with the provided operation of
			// the same short name; a missing one arrives as null, and the callee reports it as a
			// missing parameter.
			for (IClientServerOperation csoR : requireIf.getOperations().values()) {
				IClientServerOperation csoP = provideIf.getOperations().get(csoR.getShortName());
				if(!areConnectedClientServerOperationsCompatible(csoP, csoR, null, true, status)) {
					compatible = false;
					break;
				}
			}
		}
		// The interface-level status is added on top of whatever the operation check already
		// recorded.
		if(!compatible) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("OPERATION", "CLIENT-SERVER-INTERFACE", getASPath(provideIf), getASPath(requireIf), getOrigins(provideIf,requireIf), "[constr_1079]"));
		}
		return compatible;
	}

	// Delegation check for required client-server interfaces: each inner operation must be backed
	// by a compatible outer operation.
	public static boolean areDelegationRequireClientServerInterfacesCompatible(IClientServerInterface innerIf, IClientServerInterface outerIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element
		if(innerIf==outerIf)
			return true;
		if(null==innerIf || null==outerIf)  {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("CLIENT-SERVER-INTERFACE", getOrigins(innerIf,outerIf)));
			return false;
		}
		
		if(innerIf.getIsService()!=outerIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "CLIENT-SERVER-INTERFACE", getASPath(innerIf), getASPath(outerIf), getOrigins(innerIf, outerIf), "[constr_1080]"));
			return false;
		}
		
		// Stays true unless some operation pair fails, so an inner interface without operations
		// passes.
		boolean compatible = true;
		
		//compare operations of the interfaces or using the specified operation mappings
		if(portInterfaceMapping instanceof IClientServerInterfaceMapping) {
			// Orientation is fixed by the first operation's interface, and the outer operation is
			// passed in the provider slot.
			Set<? extends IClientServerOperationMapping> operationsMappings = ((IClientServerInterfaceMapping)portInterfaceMapping).getOperationMappings();
			for (IClientServerOperationMapping operationMapping : operationsMappings) {
				IClientServerOperation innerOp = null;
				IClientServerOperation outerOp = null;
				if(operationMapping.getFirstOperation().getClientServerInterface()==innerIf){
					innerOp = operationMapping.getFirstOperation();
					outerOp = operationMapping.getSecondOperation();					
				}else{
					innerOp = operationMapping.getSecondOperation();
					outerOp = operationMapping.getFirstOperation();					
				}
				if(!areConnectedClientServerOperationsCompatible(outerOp, innerOp, operationMapping, false, status)) {
					compatible = false;
					break;
				}
			}
		} else {
			// Here csoP holds the outer operation found by the inner operation's short name; null
			// means the outer interface lacks it.
			for (IClientServerOperation csoI : innerIf.getOperations().values()) {
				IClientServerOperation csoP = outerIf.getOperations().get(csoI.getShortName());
				if(!areConnectedClientServerOperationsCompatible(csoP, csoI, null, true, status)) {
					compatible = false;
					break;
				}
			}
		}
		// Added after the operation-level status for the first failing pair.
		if(!compatible) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("OPERATION", "CLIENT-SERVER-INTERFACE", getASPath(innerIf), getASPath(outerIf), getOrigins(innerIf, outerIf), "[constr_1080]"));
		}
		return compatible;
	}

	// Delegation check for provided client-server interfaces; unlike the required variant, without
	// a mapping it needs only one matching operation.
	public static boolean areDelegationProvideClientServerInterfacesCompatible(IClientServerInterface innerIf, IClientServerInterface outerIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element
		if(innerIf==outerIf)
			return true;
		if(null==innerIf || null==outerIf) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("CLIENT-SERVER-INTERFACE", getOrigins(innerIf,outerIf)));
			return false;
		}
		
		
		if(innerIf.getIsService()!=outerIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "CLIENT-SERVER-INTERFACE", getASPath(innerIf), getASPath(outerIf), getOrigins(innerIf, outerIf), "[constr_1080]"));
			return false;
		}
		
		// Starts as false because the no-mapping branch searches for one matching operation; the
		// mapping branch resets it to true first.
		boolean compatible = false;

		//compare operations of the interfaces or using the specified operation mappings
		if(portInterfaceMapping instanceof IClientServerInterfaceMapping) {
			// With a mapping, every mapped pair must match and an empty mapping set passes.
			compatible = true;
			Set<? extends IClientServerOperationMapping> operationsMappings = ((IClientServerInterfaceMapping)portInterfaceMapping).getOperationMappings();
			for (IClientServerOperationMapping operationMapping : operationsMappings) {
				IClientServerOperation innerOp = null;
				IClientServerOperation outerOp = null;
				if(operationMapping.getFirstOperation().getClientServerInterface()==innerIf){
					innerOp = operationMapping.getFirstOperation();
					outerOp = operationMapping.getSecondOperation();					
				}else{
					innerOp = operationMapping.getSecondOperation();
					outerOp = operationMapping.getFirstOperation();					
				}
				if(!areConnectedClientServerOperationsCompatible(innerOp, outerOp, operationMapping, false, status)) {
					compatible = false;
					break;
				}
			}
		} else {
			//at least one operation in inner p port prototype must be included to another port prototype
			for (IClientServerOperation csoI : innerIf.getOperations().values()) {
				// For example inner {Get, Set} with outer {Set}: Get finds null and records a
				// missing-parameter status, then Set matches and the result is true, with Get's
				// status still left in the status object.
				IClientServerOperation csoP = outerIf.getOperations().get(csoI.getShortName());
				if(areConnectedClientServerOperationsCompatible(csoI, csoP, null, true, status)) {
					compatible = true;
					break;
				}
			}
		}
		// Also reached when the inner interface has no operations, because the search never sets
		// the flag.
		if(!compatible) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("OPERATION", "CLIENT-SERVER-INTERFACE", getASPath(innerIf), getASPath(outerIf), getOrigins(innerIf, outerIf), "[constr_1080]"));
		}
		return compatible;
	}

	// Assembly callers pass (provide, require), and the delegation switch methods pass (outer,
	// inner).
	public static boolean areModeSwitchInterfacesCompatible(IModeSwitchInterface provideOrOuterIf, IModeSwitchInterface requireOrInnerIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element or null
		if(provideOrOuterIf==requireOrInnerIf)
			return true;
		if(null==provideOrOuterIf || null==requireOrInnerIf) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("MODE-SWITCH-INTERFACE", getOrigins(provideOrOuterIf,requireOrInnerIf)));
			return false;
		}
		
		// The service flags must match.
		if(requireOrInnerIf.getIsService()!=provideOrOuterIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "MODE-SWITCH-INTERFACE", getASPath(provideOrOuterIf), getASPath(requireOrInnerIf), getOrigins(provideOrOuterIf, requireOrInnerIf), "[constr_1072, constr_1073]"));
			return false;
		}
		
		// Short names of the group prototypes matter unless a mode interface mapping carries a
		// mode mapping that names both mode groups, in which case the mapping pairs them instead.
		boolean considerShortName = true;
		if(portInterfaceMapping instanceof IModeInterfaceMapping && ((IModeInterfaceMapping)portInterfaceMapping).getModeMapping()!=null &&
			((IModeInterfaceMapping)portInterfaceMapping).getModeMapping().getFirstModeGroup()!=null && ((IModeInterfaceMapping)portInterfaceMapping).getModeMapping().getSecondModeGroup()!=null
			)
			considerShortName=false;
		// The mode group prototype check adds its own status first, then this wrapping status for
		// the interface.
		if(!areModeDeclarationGroupPrototypesCompatible(provideOrOuterIf.getModeGroup(), requireOrInnerIf.getModeGroup(), considerShortName, status)) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("MODE-DECLARATION-GROUP-PROTOTYPE", "MODE-SWITCH-INTERFACE", getASPath(provideOrOuterIf), getASPath(requireOrInnerIf), getOrigins(provideOrOuterIf, requireOrInnerIf), "[constr_1072, constr_1073]"));
			return false;
		}
		return true;
	}
	
	/**
	 * constr_1074
	 * constr_1075
	 */
	public static boolean areModeDeclarationGroupPrototypesCompatible(IModeDeclarationGroupPrototype provideGroup, IModeDeclarationGroupPrototype requireGroup, boolean considerShortName, APIOperationStatus status) {
		//same element or null
		if(provideGroup==requireGroup)
			return true;
		// Reached only when the two prototypes differ.
		if(null==provideGroup || null==requireGroup) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("MODE-DECLARATION-GROUP-PROTOTYPE", getOrigins(provideGroup,requireGroup)));
			return false;
		}
		
		// Skipped when a mode mapping pairs the groups, so prototypes with different names can
		// still match.
		if(considerShortName && !provideGroup.getShortName().equals(requireGroup.getShortName())) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("SHORT-NAME", "MODE-DECLARATION-GROUP-PROTOTYPE", getASPath(provideGroup), getASPath(requireGroup), getOrigins(provideGroup,requireGroup), "[constr_1074]"));
			return false;
		}
		// The referenced mode declaration group types decide the rest.
		if(!areModeDeclarationGroupsCompatible(provideGroup.getType(), requireGroup.getType(), status)) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("TYPE", "MODE-DECLARATION-GROUP-PROTOTYPE", getASPath(provideGroup), getASPath(requireGroup), getOrigins(provideGroup,requireGroup), "[constr_1074]"));
			return false;
		}
		// Both the name, where it is considered, and the type check have passed.
		return true;
	}
	
	// There is no identity shortcut, so two nulls fail here and add a status, while the same group
	// passed twice runs through every check and passes.
	public static boolean areModeDeclarationGroupsCompatible(IModeDeclarationGroup provideGroup, IModeDeclarationGroup requireGroup, APIOperationStatus status) {
		//null
		if(null==provideGroup || null==requireGroup) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("MODE-DECLARATION-GROUP", getOrigins(provideGroup,requireGroup)));
			return false;
		}
		
		// Counting first, then checking in the loop below that each required name exists on the
		// provided side, makes the two name sets equal; provide {OFF,ON} and require {OFF,RUN}
		// have the same size but fail at RUN.
		if(provideGroup.getModeDeclarations().size() != requireGroup.getModeDeclarations().size()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("MODE-DECLARATIONS", "MODE-DECLARATION-GROUP", getASPath(provideGroup), getASPath(requireGroup), getOrigins(provideGroup,requireGroup), "[ASR422.constr_1075.1a]"));
			return false;
		}
		
		// The initial modes must carry the same short name.
		if(!provideGroup.getInitialMode().getShortName().equals(requireGroup.getInitialMode().getShortName())) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("SHORT-NAME", "MODE-DECLARATION-GROUP", getASPath(provideGroup), getASPath(requireGroup), getOrigins(provideGroup,requireGroup), "[ASR422.constr_1075.1c]"));
			return false;
		}

		for (IModeDeclaration rModeDeclaration :  requireGroup.getModeDeclarations().values()) {
			// The provided declarations are looked up by the required declaration's short name.
			IModeDeclaration pModeDeclaration = provideGroup.getModeDeclarations().get(rModeDeclaration.getShortName());
			if (null == pModeDeclaration) { //required mode declaration is missing in the provided group
				status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("MODE-DECLARATIONS", "MODE-DECLARATION-GROUP", getASPath(provideGroup), getASPath(requireGroup), getOrigins(provideGroup,requireGroup), "[ASR422.constr_1075.1b]"));
				return false;
			}
		}
		
		// A null or empty category counts as ALPHABETIC_ORDER, so a group without a category
		// matches one that states ALPHABETIC_ORDER explicitly.
		String provideGroupCategory = provideGroup.getCategory() != null && !provideGroup.getCategory().isEmpty() ? provideGroup.getCategory() : "ALPHABETIC_ORDER";
		String requireGroupCategory = requireGroup.getCategory() != null && !requireGroup.getCategory().isEmpty() ? requireGroup.getCategory() : "ALPHABETIC_ORDER";
		
		// Groups with different ordering categories fail even when their names match.
		if (!provideGroupCategory.equals(requireGroupCategory)) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("MODE-DECLARATIONS", "MODE-DECLARATION-GROUP", getASPath(provideGroup), getASPath(requireGroup), getOrigins(provideGroup,requireGroup), "[ASR422.constr_1075.1h]"));
			return false;
		}
		// Only EXPLICIT_ORDER groups compare numeric values; under ALPHABETIC_ORDER, equal name
		// sets already fix the order.
		if ("EXPLICIT_ORDER".equals(provideGroupCategory)) { //alphabetic ordering are already compatible
			for (IModeDeclaration rModeDeclaration :  requireGroup.getModeDeclarations().values()) {
				IModeDeclaration pModeDeclaration = provideGroup.getModeDeclarations().get(rModeDeclaration.getShortName());
				// Each same-named declaration must carry the same value, for example OFF=0 against
				// OFF=1 fails.
				if (null == pModeDeclaration || rModeDeclaration.getValue() != pModeDeclaration.getValue()) {
					status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("MODE-DECLARATIONS", "MODE-DECLARATION-GROUP", getASPath(provideGroup), getASPath(requireGroup), getOrigins(provideGroup,requireGroup), "[ASR422.constr_1075.1h]"));
					return false;
				}
			}
			// The on-transition values must also be equal when the order is explicit.
			if (requireGroup.getOnTransitionValue() != provideGroup.getOnTransitionValue()) {
				status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("MODE-DECLARATIONS", "MODE-DECLARATION-GROUP", getASPath(provideGroup), getASPath(requireGroup), getOrigins(provideGroup,requireGroup), "[ASR422.constr_1075.1h]"));
				return false;
			}
		}
		// Size, initial mode, names, category and, for explicit order, the values all agree.
		return true;
	}
	
	/**
	 * @param portInterfaceMapping can be null if there is no mapping available
	 */
	public static boolean areDataAssemblyInterfacesCompatible(IDataInterface provideIf, IDataInterface requireIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element or null
		if(provideIf==requireIf)
			return true;
		// Reached only when the interfaces differ.
		if(null==provideIf || null==requireIf) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("DATA-INTERFACE", getOrigins(provideIf,requireIf)));
			return false;
		}
		
		// The service flags must match before any data prototype is compared.
		if(provideIf.getIsService()!=requireIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "DATA-INTERFACE", getASPath(provideIf), getASPath(requireIf), getOrigins(provideIf, requireIf), "[constr_1069]"));
			return false;
		}
		
		//get vdp groups
		Map<String, ? extends IAutosarDataPrototype> provideDataPrototypes = getInterfaceDataPrototypes(provideIf);
		// Both maps are keyed by short name, and an interface of some other kind yields an empty
		// map.
		Map<String, ? extends IAutosarDataPrototype> requireDataPrototypes = getInterfaceDataPrototypes(requireIf);
		
		// Starts as true, so an empty mapping set, or a require interface with no prototypes,
		// passes.
		boolean compatible = true;
		// With a mapping, each pair is oriented by which interface owns which prototype; if
		// neither orientation fits, both stay null and the identity test in the callee accepts
		// that pair.
		if(portInterfaceMapping instanceof IVariableAndParameterInterfaceMapping) {
			Set<? extends IDataPrototypeMapping> dataMappings = ((IVariableAndParameterInterfaceMapping)portInterfaceMapping).getDataMappings();
			for (IDataPrototypeMapping dataMapping : dataMappings) {
				IAutosarDataPrototype provideDP = null;
				IAutosarDataPrototype requireDP = null;
				if(provideDataPrototypes.values().contains(dataMapping.getFirstDataPrototype()) && requireDataPrototypes.values().contains(dataMapping.getSecondDataPrototype())) {
					provideDP = dataMapping.getFirstDataPrototype();
					requireDP = dataMapping.getSecondDataPrototype();
				} else if(provideDataPrototypes.values().contains(dataMapping.getSecondDataPrototype()) && requireDataPrototypes.values().contains(dataMapping.getFirstDataPrototype())) {
					provideDP = dataMapping.getSecondDataPrototype();
					requireDP = dataMapping.getFirstDataPrototype();
				}
				// The required prototype goes in the first slot and the provided one in the third,
				// with each interface beside its own prototype.
				if(!areParameterOrVariableDataPrototypeDependingOnPortInterfaceTypeCompatible(requireDP, requireIf, provideDP, provideIf, dataMapping, status)) {
					compatible = false;
					break;
				}
				
			}
		} else {
			// Without a mapping, every required prototype needs a provided one under the same
			// short name, and extra provided prototypes are allowed.
			for (String key : requireDataPrototypes.keySet()) {
				IAutosarDataPrototype provideDP = provideDataPrototypes.get(key);
				// A missing provided prototype fails the check with only the wrapping status
				// below.
				if(null==provideDP || !areParameterOrVariableDataPrototypeDependingOnPortInterfaceTypeCompatible(requireDataPrototypes.get(key), requireIf, provideDP, provideIf, null, status)) {
					compatible = false;
					break;
				}
			}
		}
		// Interface-level status, added after any status from the data prototype check.
		if(!compatible) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("VARIABLE-DATA-PROTOTYPE", "DATA-INTERFACE", getASPath(provideIf), getASPath(requireIf), getOrigins(provideIf,requireIf), "[constr_1069]"));
		}
		// The result reflects the first failing pair; later pairs are not checked.
		return compatible;
	}
	
	// Returns the data elements, NV data or parameters, depending on the interface kind, all keyed
	// by short name.
	public static Map<String, ? extends IAutosarDataPrototype> getInterfaceDataPrototypes(IDataInterface dataIf) {
		if(dataIf instanceof ISenderReceiverInterface)
			return ((ISenderReceiverInterface) dataIf).getDataElements();
		if(dataIf instanceof INvDataInterface)
			return ((INvDataInterface) dataIf).getNvDatas();		
		if(dataIf instanceof IParameterInterface)
			return ((IParameterInterface) dataIf).getParameters();
		// Any other data interface kind gives an empty map, so loops over its prototypes do
		// nothing.
		return Collections.emptyMap();
	}
	
	/**
	 * constr_1070
	 * 
	 * @param portInterfaceMapping can be null if there is no mapping available
	 */
	public static boolean areDelegationProvideDataInterfacesCompatible(IDataInterface innerPortIf, IDataInterface outerPortIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element or null
		if(innerPortIf==outerPortIf)
			return true;
		// Reached only when the interfaces differ.
		if(null==innerPortIf || null==outerPortIf) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("DATA-INTERFACE", getOrigins(innerPortIf,outerPortIf)));
			return false;
		}

		
		// The service flags must match.
		if(innerPortIf.getIsService()!=outerPortIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "DATA-INTERFACE", getASPath(innerPortIf), getASPath(outerPortIf), getOrigins(innerPortIf, outerPortIf), "[constr_1070]"));
			return false;
		}
		
		//get vdp-groups and vdps
		Map<String, ? extends IAutosarDataPrototype> iDataPrototypes = getInterfaceDataPrototypes(innerPortIf);
		// The outer interface's prototypes, keyed by short name like the inner ones.
		Map<String, ? extends IAutosarDataPrototype> oDataPrototypes = getInterfaceDataPrototypes(outerPortIf);
		
		// Stays true for an empty mapping set; the no-mapping branch resets it to false first.
		boolean compatible=true;
		// The pair's last element is checked together with the outer interface in the required
		// slot, and its first element together with the inner interface in the provided slot.
		if(portInterfaceMapping instanceof IVariableAndParameterInterfaceMapping) {
			Set<? extends IDataPrototypeMapping> dataMappings = ((IVariableAndParameterInterfaceMapping)portInterfaceMapping).getDataMappings();
			for (IDataPrototypeMapping dataMapping : dataMappings) {
				Pair<IAutosarDataPrototype, IAutosarDataPrototype> innerAndOuterDataPrototype = DataTypeUtils.getInnerAndOuterDataPrototype(dataMapping, iDataPrototypes, oDataPrototypes);
				if(!areParameterOrVariableDataPrototypeDependingOnPortInterfaceTypeCompatible(innerAndOuterDataPrototype.getLast(), outerPortIf, innerAndOuterDataPrototype.getFirst(), innerPortIf, dataMapping, status)) {
					compatible = false;
					break;
				}
			}
		} else {
			//at least one data prototype of the inner interface must be compatible with the outer one
			compatible = false;
			// Without a mapping, one shared short name whose prototypes match is enough; inner
			// {a,b} with outer {b} passes if b matches, and an empty inner map fails.
			for (String key : iDataPrototypes.keySet()) {
				IAutosarDataPrototype oDp = oDataPrototypes.get(key);
				if(null!=oDp) {
					IAutosarDataPrototype iDp = iDataPrototypes.get(key);
						// The outer prototype fills the required slot and the inner one the
						// provided slot, so the policy rules read the inner side as the provider.
						if(areParameterOrVariableDataPrototypeDependingOnPortInterfaceTypeCompatible(oDp, outerPortIf, iDp, innerPortIf, null, status)) {
							compatible = true;
							break;
						}
				}
			}
		}
		// Also reached when no short name is shared at all.
		if(!compatible) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("VARIABLE-DATA-PROTOTYPE", "DATA-INTERFACE", getASPath(innerPortIf), getASPath(outerPortIf), getOrigins(innerPortIf,outerPortIf), "[constr_1070]"));
		}
		// True if every mapped pair matched, or, without a mapping, if at least one shared
		// prototype matched.
		return compatible;
	}

	/**
	 * constr_1072
	 * 
	 * @param portInterfaceMapping can be null if there is no mapping available
	 */
	public static boolean areDelegationRequireDataInterfacesCompatible(IDataInterface innerPortIf, IDataInterface outerPortIf, IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
		//same element or null
		if(innerPortIf==outerPortIf)
			return true;
		
		// Reached only when the interfaces differ.
		if(null==innerPortIf || null==outerPortIf) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("DATA-INTERFACE", getOrigins(innerPortIf,outerPortIf)));
			return false;
		}
		
		// The service flags must match.
		if(innerPortIf.getIsService()!=outerPortIf.getIsService()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("IS-SERVICE", "DATA-INTERFACE", getASPath(innerPortIf), getASPath(outerPortIf), getOrigins(innerPortIf, outerPortIf), "[constr_1070]"));
			return false;
		}
		
		//get vdp-groups and vdps
		Map<String,? extends IAutosarDataPrototype> iDataPrototypes = getInterfaceDataPrototypes(innerPortIf);
		// Both maps are keyed by short name.
		Map<String,? extends IAutosarDataPrototype> oDataPrototypes = getInterfaceDataPrototypes(outerPortIf);
		
		// Stays true for an empty mapping set or an empty inner map.
		boolean compatible=true;
		if(portInterfaceMapping instanceof IVariableAndParameterInterfaceMapping) {
			Set<? extends IDataPrototypeMapping> dataMappings = ((IVariableAndParameterInterfaceMapping)portInterfaceMapping).getDataMappings();
			for (IDataPrototypeMapping dataMapping : dataMappings) {
				Pair<IAutosarDataPrototype, IAutosarDataPrototype> innerAndOuterDataPrototype = DataTypeUtils.getInnerAndOuterDataPrototype(dataMapping, iDataPrototypes, oDataPrototypes);
				// The slots are the reverse of the provided variant: the first element of the pair
				// sits with the inner interface in the required slot.
				if(!areParameterOrVariableDataPrototypeDependingOnPortInterfaceTypeCompatible(innerAndOuterDataPrototype.getFirst(), innerPortIf, innerAndOuterDataPrototype.getLast(), outerPortIf, dataMapping, status)) {
					compatible = false;
					break;
				}
			}
		} else {
			//requiring component requires subset of inner required component; ignores OPTIONAL flag
			for (String key : iDataPrototypes.keySet()) {
				// Each inner prototype must exist in the outer interface; a missing one returns
				// false at once, so the wrapping status at the end is not added for that case.
				IAutosarDataPrototype oDp = oDataPrototypes.get(key);
				if(null==oDp)
					return false;
				IAutosarDataPrototype iDp = iDataPrototypes.get(key);
				// The inner prototype fills the required slot and the outer one the provided slot.
				if(!areParameterOrVariableDataPrototypeDependingOnPortInterfaceTypeCompatible(iDp, innerPortIf, oDp, outerPortIf, null, status)) {
					compatible = false;
					break;
				}
			}
		}
		// Added after any status from the data prototype check for the first failing pair.
		if(!compatible) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("VARIABLE-DATA-PROTOTYPE", "DATA-INTERFACE", getASPath(innerPortIf), getASPath(outerPortIf), getOrigins(innerPortIf,outerPortIf), "[constr_1070]"));
		}
		return compatible;
	}

	// Checks run in order: identity, nulls, argument prototypes rejected, data type and mapping
	// check, invalidation policies for sender-receiver interfaces, then software implementation
	// policies when both sides have data-def props.
	public static boolean areParameterOrVariableDataPrototypeDependingOnPortInterfaceTypeCompatible(IAutosarDataPrototype requireDp, IDataInterface requireInterface, IAutosarDataPrototype provideDp, IDataInterface provideInterface, IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
		//null or same element
		if(requireDp == provideDp)
			return true;
		// Two nulls already passed through the identity test above.
		if(null==requireDp || null==provideDp) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("VARIABLE/PARAMETER-DATA-PROTOTYPE", getOrigins(requireDp,provideDp)));
			return false;
		}
		
		// The interfaces matter for the invalidation-policy and policy-kind rules below.
		if(null==requireInterface || null==provideInterface) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("DATA-INTERFACE", getOrigins(requireInterface,provideInterface)));
			return false;
		}
		
		//argument data prototypes are not handled here
		if(requireDp instanceof IArgumentDataPrototype || provideDp instanceof IArgumentDataPrototype)
			return false;
		
		// The data type check adds its own statuses; this method returns without adding one more.
		if(!DataTypeCompatibilityChecker.areVariableDataPrototypesOrParameterDataPrototypesCompatible(requireDp, provideDp, dataPrototypeMapping, status))
			return false;
		
		if(requireInterface instanceof ISenderReceiverInterface && provideInterface instanceof ISenderReceiverInterface) {
			// The required side is passed first; see the helper for how a missing policy is
			// counted.
			if(!areSenderReceiverInvalidationPoliciesEqual(requireDp, (ISenderReceiverInterface)requireInterface, provideDp, (ISenderReceiverInterface)provideInterface)) {
				status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("INVALIDATION-POLICY", "SENDER-RECEIVER-INTERFACE", getASPath(requireInterface), getASPath(provideInterface), getOrigins(requireInterface,provideInterface), "[constr_1069]"));
				return false;
			}
		}

		
		//data-def props
		if(null!=provideDp.getSwDataDefProps() && null!=requireDp.getSwDataDefProps()) {
			
			// A missing policy counts as STANDARD on either side.
			SwImplPolicyEnum provideSwImplPolicy = provideDp.getSwDataDefProps().getSwImplPolicy();
			if(provideSwImplPolicy == null) {
				provideSwImplPolicy = SwImplPolicyEnum.STANDARD;
			}
			SwImplPolicyEnum requireSwImplPolicy = requireDp.getSwDataDefProps().getSwImplPolicy();
			if(requireSwImplPolicy == null) {
				requireSwImplPolicy = SwImplPolicyEnum.STANDARD;
			}
			
			if(provideDp instanceof IParameterDataPrototype) {
				if(requireDp instanceof IParameterDataPrototype) {
					// A parameter-to-parameter connection needs both policies to be FIXED, CONST
					// or STANDARD; QUEUED or any other value fails here.
					if(!((provideSwImplPolicy==SwImplPolicyEnum.FIXED || provideSwImplPolicy==SwImplPolicyEnum.CONST || provideSwImplPolicy==SwImplPolicyEnum.STANDARD)
						&& (requireSwImplPolicy==SwImplPolicyEnum.FIXED || requireSwImplPolicy==SwImplPolicyEnum.CONST || requireSwImplPolicy==SwImplPolicyEnum.STANDARD)))
						return false;
							
					//[constr_1069_xx] or [constr_1070_xx] Both SWCs shall have the same Parameter sub-Role within their Parameter Ports or one of the Parameter sub-Roles shall be PARAMETER, the other a sub-Role different from PARAMETER.
					if(provideSwImplPolicy != requireSwImplPolicy) {
						//constr_1069_10
						if(provideSwImplPolicy == SwImplPolicyEnum.CONST && requireSwImplPolicy == SwImplPolicyEnum.FIXED) {
							// With different policies, a CONST provider cannot feed a FIXED
							// requirer; FIXED feeding CONST passes.
							return false;
						}
						//constr_1069_11
						else if(provideSwImplPolicy == SwImplPolicyEnum.STANDARD) {
							// A STANDARD provider needs an equal policy on the required side, so
							// STANDARD feeding CONST fails, while CONST feeding STANDARD passes.
							return false;
						}
					}
				}
				else if (requireSwImplPolicy != SwImplPolicyEnum.STANDARD) {// the requiring data prototype is not a parameter
							/*
							[constr_1069_12]or [constr_1070_12]If the port prototype connected to an Parameter Port definition specifies the sub-Role as CONST, the providing port prototype shall be of sub-Role CONST.
							[constr_1069_13] or [constr_1070_13]If the port prototype connected to an Parameter Port definition specifies a sub-Role different to CONST (that is STANDARD or FIXED), the providing port prototype shall be of compatible type.
							*/
					return false;
				}
			}
			else if(requireDp instanceof IParameterDataPrototype)	{
				// A non-parameter provider cannot serve a required parameter prototype.
				return false;
			}
			else {
				/* [constr_1069_2] or [constr_1070_2] Both ports shall be of same port prototype category 
				 * [constr_1069_3] or [constr_1070_3] Sub-roles shall be identical or connected data must be of same sub-role and compatible type*/
				if(provideSwImplPolicy != requireSwImplPolicy) {
					// Between two non-parameter prototypes the policies must be equal, for example
					// QUEUED against STANDARD fails.
					return false;
				}
				// Only implementation policy STANDARD for NV data interfaces
				if (requireInterface instanceof INvDataInterface && provideSwImplPolicy != SwImplPolicyEnum.STANDARD) {
					// The policies are equal at this point, so both sides must be STANDARD for NV
					// data.
					return false;
				}
				// [constr_1069_5]An explicitly defined implementation policy must conform with the attribute isQueued in SenderReceiverInterface (see also sub-Role Queue)
				if (requireInterface instanceof ISenderReceiverInterface) {
					// For sender-receiver data only STANDARD or QUEUED passes, and since the
					// policies match, this holds for both sides.
					if (provideSwImplPolicy != SwImplPolicyEnum.STANDARD && !(provideSwImplPolicy == SwImplPolicyEnum.QUEUED)) {
						return false;
					}
				}
			}
			
			
			
			// The policy returns above add no status themselves; the calling interface check's
			// wrapping status records the failure.
			return true;
		}
		else {
			// Exactly one side has data-def props here, so the result rests on the other checker's
			// emptiness test; with neither side having props the pair passes.
			if(null!=provideDp.getSwDataDefProps() || null!=requireDp.getSwDataDefProps())
				return DataTypeCompatibilityChecker.areSwDataDefPropsEmpty(provideDp.getSwDataDefProps(), requireDp.getSwDataDefProps());
			else
				return true;
		}
	}
	

	// A data element without a policy counts as DONTINVALIDATE; only the first policy found for
	// each element is used, so i1 KEEP against no policy in i2 fails, and no policy against
	// DONTINVALIDATE passes.
	private static boolean areSenderReceiverInvalidationPoliciesEqual(IAutosarDataPrototype dp1, ISenderReceiverInterface i1, IAutosarDataPrototype dp2, ISenderReceiverInterface i2) {
		// Callers pass the required prototype and interface as the first pair.
		Set<? extends IInvalidationPolicy> ipPs1 = i1.getInvalidationPolicys();
		Set<? extends IInvalidationPolicy> ipPs2 = i2.getInvalidationPolicys();
		for (IInvalidationPolicy ipP1 : ipPs1) {
			if(ipP1.getDataElement()==dp1) {
				for (IInvalidationPolicy ipP2 : ipPs2) {
					if(ipP2.getDataElement()==dp2) {
						if(ipP1.getHandleInvalid()==ipP2.getHandleInvalid())
							return true;
						else 
							return false;
					}
				}
				// i2 has no policy for dp2, so dp1's policy must itself be DONTINVALIDATE to
				// match.
				if(ipP1.getHandleInvalid()==HandleInvalidEnum.DONTINVALIDATE)
					return true;
				else
					return false;
			}
				
		}
		// i1 has no policy for dp1, so only an explicit non-DONTINVALIDATE policy for dp2 fails.
		for (IInvalidationPolicy ipP2 : ipPs2) {
			if(ipP2.getDataElement()==dp2 && ipP2.getHandleInvalid()!=HandleInvalidEnum.DONTINVALIDATE)
				return false;
		}
		// Neither set holds a differing policy for the two elements.
		return true;
	}

	/**
	 * constr_1076
	 */
	public static boolean areArgumentDataPrototypesCompatible(IArgumentDataPrototype adpA, IArgumentDataPrototype adpB, APIOperationStatus status) {
		// Uses the DEFAULT context for the type comparison.
		return areArgumentDataPrototypesCompatible(adpA, adpB, Context.DEFAULT, status);
	}
	// The context is handed on to the data type check, letting callers such as the runnable check
	// use TRIGGER.
	public static boolean areArgumentDataPrototypesCompatible(IArgumentDataPrototype adpA, IArgumentDataPrototype adpB, Context context, APIOperationStatus status) {
		//same element or null
		if(adpA==adpB)
			return true;
		// Reached only when the two prototypes differ.
		if(null==adpA || null==adpB) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("ARGUMENT-DATA-PROTOTYPE", getOrigins(adpA, adpB)));
			return false;
		}
		
		// An IN argument cannot pair with an OUT or INOUT one.
		if(!adpA.getDirection().equals(adpB.getDirection())) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("DIRECTION", "ARGUMENT-DATA-PROTOTYPE", getASPath(adpA), getASPath(adpB), getOrigins(adpA,adpB),"[constr_1076]"));
			return false;
		}
		// The data type checker records its own detail before this wrapping status.
		if(!DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(adpA.getType(), adpB.getType(),context, status)) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("TYPE", "ARGUMENT-DATA-PROTOTYPE", getASPath(adpA), getASPath(adpB), getOrigins(adpA,adpB),"[constr_1076]"));
			return false;
		}
		return true;
	}

	/**
	 * constr_1077
	 */
	public static boolean areApplicationErrorsCompatible(IApplicationError errA, IApplicationError errB, Set<? extends IClientServerApplicationErrorMapping> errorMappings, APIOperationStatus status) {
		// A mapping that pairs the two errors, in either order, makes them compatible before any
		// identity, null, name or code test.
		boolean errorMappingCompatibility = false;
		for (IClientServerApplicationErrorMapping clientServerApplicationErrorMapping : errorMappings) {
			if(nullSafeEquals(clientServerApplicationErrorMapping.getFirstApplicationError(),errA) && nullSafeEquals(clientServerApplicationErrorMapping.getSecondApplicationError(),errB)
				||
				nullSafeEquals(clientServerApplicationErrorMapping.getFirstApplicationError(),errB) && nullSafeEquals(clientServerApplicationErrorMapping.getSecondApplicationError(),errA)) {
				errorMappingCompatibility = true;
				break;
			}
		}
		// Mapped errors skip every check below.
		if(errorMappingCompatibility) 
			return true;
		
		//same element or null
		if(errA==errB)
			return true;
		// Two nulls already passed through the identity test above.
		if(null==errA || null==errB) { 
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("APPLICATION-ERROR", getOrigins(errA, errB)));
			return false;			
		}
		
		// Unmapped errors must share a short name.
		if(!errA.getShortName().equals(errB.getShortName())) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("SHORT-NAME", "APPLICATION-ERROR", getASPath(errA), getASPath(errB), getOrigins(errA,errB),"[constr_1077]"));
			return false;
		}
		// They must also carry the same error code.
		if(errA.getErrorCode()!=errB.getErrorCode()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("ERROR-CODE", "APPLICATION-ERROR", getASPath(errA), getASPath(errB), getOrigins(errA,errB),"[constr_1077]"));
			return false;
		}
		return true;
	}
	
	/**
	 * constr_2000
	 */
	public static boolean areClientServerOperationsForSameRunnableEntityCompatible(IOperationInvokedEvent firstOIE, IPortAPIOption firstPortAPIOption, IOperationInvokedEvent secondOIE, IPortAPIOption secondPortAPIOption, APIOperationStatus status) {
		// Both operation-invoked events are resolved to the provided operation they target and to
		// the provided port that gives the context, which is used in the statuses.
		IClientServerOperation firstCSO = firstOIE.getOperation().getTargetProvidedOperation();
		IClientServerOperation secondCSO = secondOIE.getOperation().getTargetProvidedOperation();
		IAbstractProvidedPortPrototype firstPPort = firstOIE.getOperation().getContextPPort();
		IAbstractProvidedPortPrototype secondPPort = secondOIE.getOperation().getContextPPort();

		// Both target operations are needed; the ports are only used for status paths.
		if(null==firstCSO || null==secondCSO) {
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("CLIENT-SERVER-OPERATION", getOrigins(firstCSO, secondCSO)));
			return false;
		}
		
		//check port arg values
		Set<IEntity> firstArguments = new LinkedHashSet<>();
		// LinkedHashSet keeps insertion order, which the positional pairing below relies on;
		// port-defined argument values come before operation arguments in each set.
		Set<IEntity> secondArguments = new LinkedHashSet<>();
		
		if(firstPortAPIOption != null && !firstPortAPIOption.getPortArgValues().isEmpty()) {
			firstArguments.addAll(firstPortAPIOption.getPortArgValues());
		}
		
		if(!firstCSO.getArguments().isEmpty())
			firstArguments.addAll(firstCSO.getArguments().values());
		
		if(secondPortAPIOption != null && !secondPortAPIOption.getPortArgValues().isEmpty()) {
			secondArguments.addAll(secondPortAPIOption.getPortArgValues());
		}
		
		if(!secondCSO.getArguments().isEmpty())
			secondArguments.addAll(secondCSO.getArguments().values());
		
		//get number of arguments
		int firstNumberOfArguments = firstArguments.size();
		// For example 1 port value plus 2 arguments gives 3, matching 0 port values plus 3
		// arguments, so position 0 then compares a port value with an argument.
		int secondNumberOfArguments = secondArguments.size();
		
		//if the sum of arguments is not the same: incompatible
		if(firstNumberOfArguments != secondNumberOfArguments) {
			// Different totals fail before any element is compared.
			status.addStatus(CompatibilityCheckerOperationStatus.INCOMPATIBLE_NUMBER_OF_CLIENT_SERVER_OPERATION_ARGUMENTS_OR_PORT_ARG_VALUES(getASPath(firstOIE), getASPath(secondOIE), getASPath(firstOIE.getStartOnEvent()), getASPath(firstCSO), getASPath(secondCSO), getASPath(firstPPort), getASPath(secondPPort), "[constr_1078]", "[constr_2000]"));
			return false;
		}
		// A null option counts as no transformer error handling, so two null options agree.
		if(isTransformerErrorHandling(firstPortAPIOption) != isTransformerErrorHandling(secondPortAPIOption)) {
			status.addStatus(CompatibilityCheckerOperationStatus.INCONSISTENT_ERROR_HANDLING_IN_PORT_API_OPTIONS(getASPath(firstPPort), getASPath(secondPPort), getASPath(firstOIE.getStartOnEvent()), getASPath(firstOIE), getASPath(secondOIE), "[constr_2000]"));
			return false;
		}
	
		//check arguments
		Iterator<? extends IEntity> secondArgumentsIterator = secondArguments.iterator();
		// Stays true only if every position pairs compatibly.
		boolean compatible = true;
		for (IEntity firstArgument : firstArguments) {
			// The sizes are equal, so the second iterator does not run out.
			IEntity secondArgument = secondArgumentsIterator.next();
			//check for PortDefinedArgumentValues
			if(firstArgument instanceof IPortDefinedArgumentValue  && secondArgument instanceof IPortDefinedArgumentValue ) {
				// Two port-defined values are compared by value type only.
				if(!DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(((IPortDefinedArgumentValue)firstArgument).getValueType(), ((IPortDefinedArgumentValue)secondArgument).getValueType(), status)) {
					status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("TYPE", "PORT-DEFINED-ARGUMENT-VALUE", getOrigins(firstPortAPIOption, secondPortAPIOption), ""));
					compatible = false;
					break;
				}
				continue;
			}
			
			// A port value facing an argument needs a compatible type, and the argument must have
			// direction IN.
			if(firstArgument instanceof IPortDefinedArgumentValue  && secondArgument instanceof IArgumentDataPrototype) {
				if(!DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(((IPortDefinedArgumentValue)firstArgument).getValueType(), ((IArgumentDataPrototype)secondArgument).getType(), status)) {
					status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("TYPE", "PORT-DEFINED-ARGUMENT-VALUE and ARGUMENT-DATA-PROTOTYPE", getOrigins(firstPortAPIOption, secondPortAPIOption), ""));
					compatible = false;
					break;
				}
				if(!ArgumentDirectionEnum.IN.equals(((IArgumentDataPrototype)secondArgument).getDirection())) {
					status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("DIRECTION", "ARGUMENT-DATA-PROTOTYPE", getASPath(secondCSO), "DIRECTION <IN> of PORT-DEFINED-ARGUMENT-VALUE", getOrigins(firstPortAPIOption, secondCSO), "[SWS_Rte_01166]"));
					compatible = false;
					break;
				}
				continue;
			}

			
			//check ArgumentDataPrototypes
			if(firstArgument instanceof IArgumentDataPrototype  && secondArgument instanceof IArgumentDataPrototype) {
				// Two arguments use the full argument check in TRIGGER context, which also
				// compares direction.
				compatible = areArgumentDataPrototypesCompatible((IArgumentDataPrototype)firstArgument, (IArgumentDataPrototype)secondArgument, Context.TRIGGER, status);
				if(!compatible) {
					status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("ARGUMENT-DATA-PROTOTYPE", "CLIENT-SERVER-OPERATION", getASPath(firstCSO), getASPath(secondCSO), getOrigins(firstCSO, secondCSO), "[constr_1078]"));
					break;
				}
				else
					continue;
			}
			// Mirror of the port-value-against-argument case, with the argument on the first side.
			if(firstArgument instanceof IArgumentDataPrototype  && secondArgument instanceof IPortDefinedArgumentValue) {
				if(!DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(((IArgumentDataPrototype)firstArgument).getType(), ((IPortDefinedArgumentValue)secondArgument).getValueType(), status)) {
					status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("TYPE", "ARGUMENT-DATA-PROTOTYPE and PORT-DEFINED-ARGUMENT-VALUE", getOrigins(firstPortAPIOption, secondPortAPIOption), ""));
					compatible = false;
					break;
				}
				if(!ArgumentDirectionEnum.IN.equals(((IArgumentDataPrototype)firstArgument).getDirection())) {
					status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("DIRECTION", "ARGUMENT-DATA-PROTOTYPE", getASPath(firstCSO), "DIRECTION <IN> of PORT-DEFINED-ARGUMENT-VALUE", getOrigins(firstCSO, secondPortAPIOption), "[SWS_Rte_01166]"));
					compatible = false;
					break;
				}
			}
		}
		
		// Possible errors are compared only when the arguments matched, and with no operation
		// mapping, so there are no error mappings to pair errors.
		if(compatible)
			compatible = areClientServerPossibleErrorsCompatible(firstCSO, secondCSO, null, status);
		
		return compatible;
	}
	
	// True only for a non-null option whose error handling is TRANSFORMERERRORHANDLING.
	private static boolean isTransformerErrorHandling(IPortAPIOption option) {
		return option != null && option.getErrorHandling() == DataTransformationErrorHandlingEnum.TRANSFORMERERRORHANDLING;
	}
	
	/**
	 * constr_1078
	 */
	public static boolean areConnectedClientServerOperationsCompatible(IClientServerOperation provideCSO, IClientServerOperation requireCSO, IClientServerOperationMapping operationMapping, boolean considerShortNames, APIOperationStatus status) {
		// Null without an operation mapping; then arguments are paired by position below.
		Set<? extends IDataPrototypeMapping> argumentMapping = operationMapping!=null ? operationMapping.getArgumentMappings() : null;
		
		//same element or null
		if(provideCSO==requireCSO)
			return true;
		
		// Reached only when the operations differ.
		if(null==provideCSO || null==requireCSO) { 
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_PARAMETER_IS_MISSING("CLIENT-SERVER-OPERATION", getOrigins(provideCSO,requireCSO)));
			return false;
		}
		
		// Equal counts also keep the positional iterator below from running out; two arguments
		// against three fails here.
		if(provideCSO.getArguments().size() != requireCSO.getArguments().size()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("ARGUMENTS", "CLIENT-SERVER-OPERATION", getASPath(provideCSO), getASPath(requireCSO), getOrigins(provideCSO,requireCSO),"[constr_1078]"));
			return false;
		}
		
		// Short names matter only when pairing by name; mapped operations may differ in name.
		if(considerShortNames && !provideCSO.getShortName().equals(requireCSO.getShortName())) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("SHORT-NAME", "CLIENT-SERVER-OPERATION", getASPath(provideCSO), getASPath(requireCSO), getOrigins(provideCSO,requireCSO),"[constr_1078]"));
			return false;
		}
		
		// Both operations must agree on the diag-arg-integrity flag.
		if(provideCSO.getDiagArgIntegrity()!=requireCSO.getDiagArgIntegrity()) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_OF_TYPE_NOT_COMPATIBLE("DIAG-ARG-INTEGRITY", "CLIENT-SERVER-OPERATION", getOrigins(provideCSO,requireCSO), "[constr_1078]"));
			return false;
		}
		
		//check arguments
		boolean compatible = true;
		// With argument mappings, only the mapped pairs are compared; a mapping that does not pair
		// two argument prototypes returns false without a status.
		if(null!=argumentMapping && !argumentMapping.isEmpty()) {
			for (IDataPrototypeMapping mapping : argumentMapping) {
				if(!(mapping.getFirstDataPrototype() instanceof IArgumentDataPrototype) || !(mapping.getSecondDataPrototype() instanceof IArgumentDataPrototype))
					return false;
				// Direction and type of each mapped pair must match; the mapping's orientation
				// does not matter here.
				if(!areArgumentDataPrototypesCompatible((IArgumentDataPrototype)mapping.getFirstDataPrototype(), (IArgumentDataPrototype)mapping.getSecondDataPrototype(), status)) {
					compatible = false;
					break;
				}
			}
		} else {
			// Without mappings, the i-th provided argument is paired with the i-th required
			// argument in map iteration order.
			Iterator<? extends IArgumentDataPrototype> requireArgumentsIterator = requireCSO.getArguments().values().iterator();
			for (IArgumentDataPrototype provideArgument : provideCSO.getArguments().values()) {
				IArgumentDataPrototype requireArgument = requireArgumentsIterator.next();
				if(!areArgumentDataPrototypesCompatible(provideArgument, requireArgument, status)) {
					compatible = false;
					break;
				}
			}
		}
		// This status follows the argument-level status for the first failing pair.
		if(!compatible) {
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("ARGUMENT-DATA-PROTOTYPE", "CLIENT-SERVER-OPERATION", getASPath(provideCSO), getASPath(requireCSO), getOrigins(provideCSO,requireCSO),"[constr_1078]"));
			return false;
		}
		
		// The required operation goes first here, the reverse of this method's own parameter
		// order.
		return areClientServerPossibleErrorsCompatible(requireCSO, provideCSO, operationMapping, status);
	}

	// Compatible starts as true only when both sides have errors or neither does; then each
	// provided error must be matched by a required error, while extra required errors are allowed.
	private static boolean areClientServerPossibleErrorsCompatible(IClientServerOperation requireCSO, IClientServerOperation provideCSO, IClientServerOperationMapping operationMapping, APIOperationStatus status) {
		Set<? extends IApplicationError> rPossibleErrors = requireCSO.getPossibleErrors();
		Set<? extends IApplicationError> pPossibleErrors = provideCSO.getPossibleErrors();
		
		// Provided {} with required {E1} stays false, since the loop never runs.
		boolean compatible = rPossibleErrors.isEmpty()==pPossibleErrors.isEmpty();
		// Error mappings come from the interface mapping behind the operation mapping, or an empty
		// set when there is none.
		Set<? extends IClientServerApplicationErrorMapping> errorMappings = operationMapping!=null && operationMapping.getClientServerInterfaceMapping()!=null ? operationMapping.getClientServerInterfaceMapping().getErrorMappings() : new LinkedHashSet<>();
		
		for (IApplicationError pErr : pPossibleErrors) {
			// A provided error with code 0 is skipped only when the required side has errors;
			// provide {OK=0, BUSY=2} with require {BUSY=2} passes.
			if(pErr.getErrorCode()==0 && rPossibleErrors.size()>0)
				continue;
			
			compatible =false;
			// Looks first for a required error with the same short name, then checks it with the
			// mappings.
			Optional<? extends IApplicationError> potentialMatch = rPossibleErrors.stream().filter(err -> nullSafeEquals(err.getShortName(),pErr.getShortName())).findFirst();
			if(potentialMatch.isPresent() && areApplicationErrorsCompatible(pErr, potentialMatch.get(), errorMappings, status)) {
				compatible = true;
			}
			else {
				// Otherwise looks for an error mapping that pairs this provided error with any
				// required error, in either order.
				Optional<? extends IClientServerApplicationErrorMapping> pErrMapping = errorMappings.stream().filter(
						map -> nullSafeEquals(map.getFirstApplicationError(), pErr) && rPossibleErrors.contains(map.getSecondApplicationError()) 
								||
								nullSafeEquals(map.getSecondApplicationError(), pErr) && rPossibleErrors.contains(map.getFirstApplicationError())
						).findAny();
				
				// The mapped pair is checked with the same mappings, so it passes through the
				// mapping branch of areApplicationErrorsCompatible.
				if(pErrMapping.isPresent() && areApplicationErrorsCompatible(pErrMapping.get().getFirstApplicationError(), pErrMapping.get().getSecondApplicationError(), errorMappings, status)) {
					compatible = true;
				}
			}
			// The first unmatched provided error ends the loop.
			if(!compatible)
				break;
		}
		if(!compatible) {
			// Added after any status from the application error check.
			status.addStatus(CompatibilityCheckerOperationStatus.SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE("APPLICATION-ERROR", "CLIENT-SERVER-OPERATION", getASPath(provideCSO), getASPath(requireCSO), getOrigins(provideCSO,requireCSO),"[constr_1078]"));
		}
		return compatible;
	}
	
	// Both conditions must hold: the data types are compatible in the EXTERNAL_REPLACEMENT
	// context, and neither prototype counts as queued under the given data type mapping sets.
	public static boolean areReplacementAndRequiredVariablesCompatible(IAutosarDataPrototype requireDp, IAutosarDataPrototype replacementDp, Set<? extends IDataTypeMappingSet> dataTypeMappings, Context context, APIOperationStatus status) {
		// Overwritten by the type check straight away.
		boolean compatible = true;
		//1)check compatibility of both data types
		compatible = DataTypeCompatibilityChecker.areAutosarDataTypesCompatible(requireDp.getType(), replacementDp.getType(), Context.EXTERNAL_REPLACEMENT, status);
		// A type mismatch returns before the queued check runs.
		if(!compatible) {
			status.addStatus(CompatibilityCheckerOperationStatus.REPLACEMENT_DATA_TYPE_AND_REQUIRED_DATA_TYPE_NOT_COMPATIBLE(getASPath(requireDp), getASPath(replacementDp), getOrigins(requireDp, replacementDp)));
			return false;
		}		
		//2)can't be queued
		if(!DataTypeUtils.isVariableDataPrototypeQueued(requireDp, dataTypeMappings) && !DataTypeUtils.isVariableDataPrototypeQueued(replacementDp, dataTypeMappings))
			compatible = true;
		else {
			// One status covers both the required and the replacement prototype being queued.
			status.addStatus(CompatibilityCheckerOperationStatus.ONE_OR_BOTH_REPLACEMENT_AND_REQUIRED_VDPS_ARE_QUEUED(getASPath(requireDp), getASPath(replacementDp), getOrigins(requireDp, replacementDp)));
			return false;
		}
		return compatible;
	}
}
