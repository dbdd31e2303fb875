package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus.RteSystemDescriptionVerifierOperationStatus;

/**
 * Verifies AUTOSAR 4.0 system description elements. Each verify method reports its findings only
 * by adding entries to the given status and never stops at the first one, so one element can
 * collect several entries.
 */
@SuppressWarnings("synthetic-access")
public class SystemDescriptionVerifier extends AbstractVerifier {

	public void verifyParameterRequireComSpec(
			IParameterRequireComSpec parameterRequireComSpec,
			APIOperationStatus status) {
		// The type check and the ownership check run independently, so a port with the wrong
		// interface kind can report both. The init value is checked even when either one failed.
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

			// Ownership is decided by reference identity, not equals, between the parameter's
			// interface and the port's interface.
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
		// Same checks as for parameter require specs, minus the init value check.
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

		// Only ownership of the variable is checked here, again by reference identity. The
		// interface kind of the P-port is not tested in this method.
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

		IAutosarDataPrototype localParameter =
				autosarParamRef.getAutosarDataPrototype();
		// Only references to variable data prototypes are reported; a null reference or a
		// parameter passes.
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
			// Reached only when the target is not a variable. A target that is not a parameter is
			// accepted as long as a composite element target is set. A null target with no
			// composite element is reported here.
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
			// The interface keeps its errors in a map, so ownership is tested against its values.
			// Every foreign error is reported on its own, and an operation without possible errors
			// adds nothing.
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
		// Valid codes are 0 to 63 inclusive: 63 passes, 64 and -1 are reported. Reading the code
		// as a long keeps large model values from wrapping into the valid range.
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
			// The name check is case sensitive. A null short name for code 0 is also reported. It
			// cannot add to the range finding, because 0 is always in range.
			status.addStatus(RteSystemDescriptionVerifierOperationStatus.
			APPLICATION_ERROR_ZERO_NOT_NAMED_E_OK(
			applicationError.getShortName(),
			getOrigin(applicationError)));
		}
	}

	public void verifyVariableAccess(
			IVariableAccess variableAccess,
			APIOperationStatus status) {
		// if variableAccess does not point to an autosar variable,
		// no further checks are required.
		if (variableAccess.getAccessedVariable() == null ||
				variableAccess.getAccessedVariable().getAutosarVariable() == null) {
			return;
		}

		// Roles are tested in the order read, write, send, receive. Only the first role with a
		// runnable is verified. An access with no runnable in any of these roles passes without
		// further checks.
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
		// Instance refs without a port, or pointing at something other than a variable data
		// prototype, are skipped. The cast below relies on the instanceof test here.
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
		// A signal mapping and a signal group mapping are checked independently. When both are set
		// and mismatch, two identical entries can be added.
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

		// Same check as above, for the signal group mapping.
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

	/**
	 * Only sender-receiver and NV data interfaces are compared with the data prototype's owner;
	 * any other port interface kind, or a null one, yields true. Comparison uses equals, so a
	 * prototype without an owner of the port's kind counts as a mismatch.
	 */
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
			// Only client-server port interfaces are compared with the operation's interface;
			// other port kinds pass silently. The status entry is the one used for variable data
			// prototypes, with the operation's path in its place.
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
		// A send point must use a provided port. For any other port only the must-refer entry is
		// added, and the interface and component checks are skipped.
		if (portPrototype instanceof IAbstractProvidedPortPrototype) {
			IPortInterface portInterface = portPrototype.getInterface();

			// check whether the variableAccess is packed to a valid interface.
			// [constr_2004] in role DATA-SEND-POINT the port has to be a
			// P-PORT-PROTOTYPE with a SR- or NV-Interface
			if (!(portInterface instanceof ISenderReceiverInterface)&&
			    !(portInterface instanceof INvDataInterface)) {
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

	/**
	 * Mirrors the send point checks under constraint 2003: provided port, sender-receiver or NV
	 * interface, same component type as the runnable.
	 */
	private void verifyVariableAccessInDataWriteAccess(IVariableAccess variableAccess, IPortPrototype portPrototype, APIOperationStatus status) {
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

}
