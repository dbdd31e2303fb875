/*
 * Turns the findings of the system description checks into APIOperationStatus objects, one public
 * static factory per status code. Each factory passes its parameters, in declared order, to the
 * private message helper. It then builds the status from the joined text, a fixed code literal and
 * Severity.ERROR. Every factory in this class uses Severity.ERROR. No state is kept, so calls need
 * no particular order and each returns a new object. Two factories take an int, which the helper
 * prints in decimal next to the String values.
 */
package eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.log.APIOperationStatus.Severity;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Builds the statuses that the system description verifier reports.
 * <p>One factory per status, named by the status code. The status has severity error, or warning
 * for a code ending in <code>_WARNING</code>, and its message is the arguments of the factory
 * in order, separated by ", ".
 * <p>In the full product this class is generated; here it is written by hand.
 */
public class RteSystemDescriptionVerifierOperationStatus {

	/**
	 * Joins the arguments of a status into its message.
	 * @param arguments The arguments the factory was called with, in order.
	 * @return The arguments as text, separated by ", ".
	 */
	private static String message(final Object... arguments) {
		// String.valueOf turns a null argument into "null" and a boxed int into its decimal
		// digits. For example "/P/Port", 8 becomes "/P/Port, 8". One argument yields just its
		// text. Values are not escaped, so a value that itself contains ", " merges visually with
		// its neighbours.
		return Arrays.stream(arguments).map(String::valueOf).collect(Collectors.joining(", "));
	}

	/** Creates the status ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS. */
	public static APIOperationStatus ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS(
			final String dataElementAsPath, final String portAsPath, final String origin, final String constraint) {
		// The message has four slots: data element path, port path, origin, constraint. The
		// receive points involved are not listed.
		return new APIOperationStatus(Severity.ERROR, "ACCESS_POINT_DATA_ELEMENT_PROTOTYPE_REFERENCED_BY_MULTIPLE_DATA_RECEIVE_POINTS",
				message(dataElementAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status ACTIVATION_REASON_NOT_USED_BY_ALL_RTE_EVENT_TRIGGERING_RUNNABLE. */
	public static APIOperationStatus ACTIVATION_REASON_NOT_USED_BY_ALL_RTE_EVENT_TRIGGERING_RUNNABLE(
			final String rteEventAsPath, final String runnableEntityAsPath, final String origin,
			final String constraint) {
		// The event path precedes the runnable path; both are followed by origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "ACTIVATION_REASON_NOT_USED_BY_ALL_RTE_EVENT_TRIGGERING_RUNNABLE",
				message(rteEventAsPath, runnableEntityAsPath, origin, constraint));
	}

	/** Creates the status APPLICATION_ERROR_VALUE_OUT_OF_RANGE. */
	public static APIOperationStatus APPLICATION_ERROR_VALUE_OUT_OF_RANGE(final String applicationErrorAsPath,
			final String origin, final String constraint) {
		// The message has three slots; the out-of-range value itself is not part of the text.
		return new APIOperationStatus(Severity.ERROR, "APPLICATION_ERROR_VALUE_OUT_OF_RANGE",
				message(applicationErrorAsPath, origin, constraint));
	}

	/** Creates the status APPLICATION_ERROR_ZERO_NOT_NAMED_E_OK. */
	public static APIOperationStatus APPLICATION_ERROR_ZERO_NOT_NAMED_E_OK(final String shortName,
			final String origin) {
		// Takes a short name rather than a path, plus origin; there is no constraint slot.
		return new APIOperationStatus(Severity.ERROR, "APPLICATION_ERROR_ZERO_NOT_NAMED_E_OK",
				message(shortName, origin));
	}

	/** Creates the status APPL_ARRAY_INIT_VALUE_SPECIFICATION_TYPE. */
	public static APIOperationStatus APPL_ARRAY_INIT_VALUE_SPECIFICATION_TYPE(final String elementName,
			final String valueSpecificationType, final String origin, final String constraint) {
		// The element name and the value specification type come first, then origin and
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "APPL_ARRAY_INIT_VALUE_SPECIFICATION_TYPE",
				message(elementName, valueSpecificationType, origin, constraint));
	}

	/** Creates the status APPL_INVALID_VALUE_SPECIFICATION_TYPE. */
	public static APIOperationStatus APPL_INVALID_VALUE_SPECIFICATION_TYPE(final String elementType,
			final String elementName, final String valueSpecificationType, final String origin,
			final String constraint) {
		// Has five slots: element type, element name, value specification type, origin,
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "APPL_INVALID_VALUE_SPECIFICATION_TYPE",
				message(elementType, elementName, valueSpecificationType, origin, constraint));
	}

	/** Creates the status APPL_PRIM_INIT_VALUE_SPECIFICATION_TYPE. */
	public static APIOperationStatus APPL_PRIM_INIT_VALUE_SPECIFICATION_TYPE(final String elementName,
			final String valueSpecificationType, final String origin, final String constraint) {
		// Has the same four slots as the array and record variants; only the code differs.
		return new APIOperationStatus(Severity.ERROR, "APPL_PRIM_INIT_VALUE_SPECIFICATION_TYPE",
				message(elementName, valueSpecificationType, origin, constraint));
	}

	/** Creates the status APPL_RECORD_INIT_VALUE_SPECIFICATION_TYPE. */
	public static APIOperationStatus APPL_RECORD_INIT_VALUE_SPECIFICATION_TYPE(final String elementName,
			final String valueSpecificationType, final String origin, final String constraint) {
		// Has the same layout as APPL_PRIM_INIT_VALUE_SPECIFICATION_TYPE under the record code.
		return new APIOperationStatus(Severity.ERROR, "APPL_RECORD_INIT_VALUE_SPECIFICATION_TYPE",
				message(elementName, valueSpecificationType, origin, constraint));
	}

	/** Creates the status ASSEMBLY_CONNECTOR_ILLEGAL_REQUIRED_PRPORT. */
	public static APIOperationStatus ASSEMBLY_CONNECTOR_ILLEGAL_REQUIRED_PRPORT(final String connectorAsPath,
			final String portAsPath, final String origin, final String constraint) {
		// The connector path is followed by the offending port path, origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "ASSEMBLY_CONNECTOR_ILLEGAL_REQUIRED_PRPORT",
				message(connectorAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status ASSEMBLY_CONNECTOR_SHALL_CONNECT_PORTS_IN_THE_SAME_CONTEXT. */
	public static APIOperationStatus ASSEMBLY_CONNECTOR_SHALL_CONNECT_PORTS_IN_THE_SAME_CONTEXT(
			final String connectorAsPath, final String origin, final String constraint) {
		// Names only the connector; the two ports it links are not part of the message.
		return new APIOperationStatus(Severity.ERROR, "ASSEMBLY_CONNECTOR_SHALL_CONNECT_PORTS_IN_THE_SAME_CONTEXT",
				message(connectorAsPath, origin, constraint));
	}

	/** Creates the status ASYNCH_SERVER_CALL_POINT_REFERS_TO_SYNC_OPERATION. */
	public static APIOperationStatus ASYNCH_SERVER_CALL_POINT_REFERS_TO_SYNC_OPERATION(
			final String serverCallPointAsPath, final String operationAsPath, final String portAsPath,
			final String origin, final String constraint) {
		// Has five slots: call point path, operation path, port path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "ASYNCH_SERVER_CALL_POINT_REFERS_TO_SYNC_OPERATION",
				message(serverCallPointAsPath, operationAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status ASYNCH_SERVER_CALL_RESULT_AND_WAIT_POINT_AGGREGATED_BY_DIFFERENT_RUNNABLE_ENTITIES. */
	public static APIOperationStatus ASYNCH_SERVER_CALL_RESULT_AND_WAIT_POINT_AGGREGATED_BY_DIFFERENT_RUNNABLE_ENTITIES(
			final String runnableEntityAsPath, final String waitPointAsPath, final String returnsEventAsPath,
			final String resultPointAsPath, final String eventSourceAsPath, final String origin,
			final String constraint) {
		// Has seven slots: runnable, wait point, returns event, result point, event source, origin
		// and constraint, in that order.
		return new APIOperationStatus(Severity.ERROR, "ASYNCH_SERVER_CALL_RESULT_AND_WAIT_POINT_AGGREGATED_BY_DIFFERENT_RUNNABLE_ENTITIES",
				message(runnableEntityAsPath, waitPointAsPath, returnsEventAsPath, resultPointAsPath, eventSourceAsPath,
				origin, constraint));
	}

	/** Creates the status ASYNCH_SERVER_CALL_RESULT_POINT_AGGREGATED_BY_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT. */
	public static APIOperationStatus ASYNCH_SERVER_CALL_RESULT_POINT_AGGREGATED_BY_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT(
			final String runnableEntityAsPath, final String initEventAsPath, final String resultPointAsPath,
			final String origin, final String constraint) {
		// The runnable path, init event path and result point path lead, followed by origin and
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "ASYNCH_SERVER_CALL_RESULT_POINT_AGGREGATED_BY_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT",
				message(runnableEntityAsPath, initEventAsPath, resultPointAsPath, origin, constraint));
	}

	/** Creates the status ASYNC_SERVER_CALL_POINTS_MIXED_RESULTPOINTS. */
	public static APIOperationStatus ASYNC_SERVER_CALL_POINTS_MIXED_RESULTPOINTS(final String operationAsPath,
			final String clientPortAsPath, final String origin) {
		// Has three slots: operation path, client port path, origin. There is no constraint slot.
		return new APIOperationStatus(Severity.ERROR, "ASYNC_SERVER_CALL_POINTS_MIXED_RESULTPOINTS",
				message(operationAsPath, clientPortAsPath, origin));
	}

	/** Creates the status ASYNC_SERVER_CALL_POINT_WITHOUT_RESULT_POINT. */
	public static APIOperationStatus ASYNC_SERVER_CALL_POINT_WITHOUT_RESULT_POINT(final String runnableEntityAsPath,
			final String operationAsPath, final String portAsPath, final String origin, final String constraint) {
		// Has five slots starting with the runnable path; the call point itself is not named.
		return new APIOperationStatus(Severity.ERROR, "ASYNC_SERVER_CALL_POINT_WITHOUT_RESULT_POINT",
				message(runnableEntityAsPath, operationAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status CLIENT_CONNECTED_TO_MORE_THAN_ONE_SERVER. */
	public static APIOperationStatus CLIENT_CONNECTED_TO_MORE_THAN_ONE_SERVER(final String clientPortAsPath,
			final String interfaceAsPath, final String origin, final String constraint,
			final String componentTypeAsPath) {
		// The component type path comes after the constraint, making it the last slot. For example
		// "/R", "/If", "a.arxml", "C5", "/Swc" becomes "/R, /If, a.arxml, C5, /Swc".
		return new APIOperationStatus(Severity.ERROR, "CLIENT_CONNECTED_TO_MORE_THAN_ONE_SERVER",
				message(clientPortAsPath, interfaceAsPath, origin, constraint, componentTypeAsPath));
	}

	/** Creates the status CLIENT_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPING. */
	public static APIOperationStatus CLIENT_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPING(final String portAsPath,
			final String origin) {
		// Has two slots, port path and origin.
		return new APIOperationStatus(Severity.ERROR, "CLIENT_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPING",
				message(portAsPath, origin));
	}

	/** Creates the status CLIENT_MULTIPLE_CLIENT_SERVER_TO_SIGNAL_MAPPINGS. */
	public static APIOperationStatus CLIENT_MULTIPLE_CLIENT_SERVER_TO_SIGNAL_MAPPINGS(final String operationAsPath,
			final String origin) {
		// Names the operation, not the port, plus origin.
		return new APIOperationStatus(Severity.ERROR, "CLIENT_MULTIPLE_CLIENT_SERVER_TO_SIGNAL_MAPPINGS",
				message(operationAsPath, origin));
	}

	/** Creates the status COMPONENT_TYPES_ARE_NOT_ALLOWED_TO_HAVE_THE_SAME_SHORT_NAME. */
	public static APIOperationStatus COMPONENT_TYPES_ARE_NOT_ALLOWED_TO_HAVE_THE_SAME_SHORT_NAME(
			final String componentTypeAsPath, final String origin, final String constraint) {
		// Names one component type path; the other types sharing its short name are not listed.
		return new APIOperationStatus(Severity.ERROR, "COMPONENT_TYPES_ARE_NOT_ALLOWED_TO_HAVE_THE_SAME_SHORT_NAME",
				message(componentTypeAsPath, origin, constraint));
	}

	/** Creates the status COMPOSITE_TO_COMPOSITE_SUB_ELEMENT_MAPPING_IN_INTRA_ECU_COMMUNICATION_IS_NOT_SUPPORTED. */
	public static APIOperationStatus COMPOSITE_TO_COMPOSITE_SUB_ELEMENT_MAPPING_IN_INTRA_ECU_COMMUNICATION_IS_NOT_SUPPORTED(
			final String portInterfaceMappingAsPath, final String firstInterfaceAsPath,
			final String secondInterfaceAsPath, final String origin) {
		// The mapping path and both interface paths precede origin; there is no constraint slot.
		return new APIOperationStatus(Severity.ERROR, "COMPOSITE_TO_COMPOSITE_SUB_ELEMENT_MAPPING_IN_INTRA_ECU_COMMUNICATION_IS_NOT_SUPPORTED",
				message(portInterfaceMappingAsPath, firstInterfaceAsPath, secondInterfaceAsPath, origin));
	}

	/** Creates the status COMPOSITE_TO_PRIMITIVE_SUB_ELEMENT_MAPPING_FIRST_ELEMENT_PRIMITVE. */
	public static APIOperationStatus COMPOSITE_TO_PRIMITIVE_SUB_ELEMENT_MAPPING_FIRST_ELEMENT_PRIMITVE(
			final String portInterfaceMappingAsPath, final String firstInterfaceAsPath,
			final String secondInterfaceAsPath, final String origin) {
		// Has the same four slots as the composite-to-composite status, under a different code.
		return new APIOperationStatus(Severity.ERROR, "COMPOSITE_TO_PRIMITIVE_SUB_ELEMENT_MAPPING_FIRST_ELEMENT_PRIMITVE",
				message(portInterfaceMappingAsPath, firstInterfaceAsPath, secondInterfaceAsPath, origin));
	}

	/** Creates the status COMPU_METHOD_DCONSTR_IN_IMDT_OF_CAT_REF_AND_EVECTIVE_TYPE_NOT_CAT_VALUE. */
	public static APIOperationStatus COMPU_METHOD_DCONSTR_IN_IMDT_OF_CAT_REF_AND_EVECTIVE_TYPE_NOT_CAT_VALUE(
			final String implementationDataTypeAsPath, final String compuMethodOrDataConstrAsPath,
			final String category, final String constraint) {
		// Has no origin slot: type path, compu method or constraint path, category, then
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "COMPU_METHOD_DCONSTR_IN_IMDT_OF_CAT_REF_AND_EVECTIVE_TYPE_NOT_CAT_VALUE",
				message(implementationDataTypeAsPath, compuMethodOrDataConstrAsPath, category, constraint));
	}

	/** Creates the status COM_SPEC_DATA_ELEMENT_NOT_BELONGING_TO_INTERFACE_OF_PORT. */
	public static APIOperationStatus COM_SPEC_DATA_ELEMENT_NOT_BELONGING_TO_INTERFACE_OF_PORT(final String portAsPath,
			final String dataElementAsPath, final String interfaceAsPath, final String origin,
			final String constraint) {
		// Port, data element and interface paths lead, followed by origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "COM_SPEC_DATA_ELEMENT_NOT_BELONGING_TO_INTERFACE_OF_PORT",
				message(portAsPath, dataElementAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status COM_SPEC_INVALID_MODE_SWITCH_QUEUE_LENGTH. */
	public static APIOperationStatus COM_SPEC_INVALID_MODE_SWITCH_QUEUE_LENGTH(final String portAsPath,
			final String modeGroupAsPath, final String origin, final String constraint) {
		// The message has four slots: port path, mode group path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "COM_SPEC_INVALID_MODE_SWITCH_QUEUE_LENGTH",
				message(portAsPath, modeGroupAsPath, origin, constraint));
	}

	/** Creates the status COM_SPEC_INVALID_OPERATION_QUEUE_LENGTH. */
	public static APIOperationStatus COM_SPEC_INVALID_OPERATION_QUEUE_LENGTH(final String portAsPath,
			final String operationAsPath, final String origin, final String constraint) {
		// Mirrors the mode-switch queue status, with an operation path in the second slot.
		return new APIOperationStatus(Severity.ERROR, "COM_SPEC_INVALID_OPERATION_QUEUE_LENGTH",
				message(portAsPath, operationAsPath, origin, constraint));
	}

	/** Creates the status COM_SPEC_INVALID_TYPE. */
	public static APIOperationStatus COM_SPEC_INVALID_TYPE(final String portAsPath, final String origin,
			final String constraint) {
		// The message has three slots with the port path first; the com spec type found is not
		// included.
		return new APIOperationStatus(Severity.ERROR, "COM_SPEC_INVALID_TYPE", message(portAsPath, origin, constraint));
	}

	/** Creates the status COM_SPEC_MODE_GROUP_NOT_BELONGING_TO_INTERFACE_OF_PORT. */
	public static APIOperationStatus COM_SPEC_MODE_GROUP_NOT_BELONGING_TO_INTERFACE_OF_PORT(final String portAsPath,
			final String modeGroupAsPath, final String interfaceAsPath, final String origin, final String constraint) {
		// Port, mode group and interface paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "COM_SPEC_MODE_GROUP_NOT_BELONGING_TO_INTERFACE_OF_PORT",
				message(portAsPath, modeGroupAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status COM_SPEC_OPERATION_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT. */
	public static APIOperationStatus COM_SPEC_OPERATION_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(final String portAsPath,
			final String operationAsPath, final String interfaceAsPath, final String origin, final String constraint) {
		// Has the same five-slot shape as the mode group variant, with an operation path second.
		return new APIOperationStatus(Severity.ERROR, "COM_SPEC_OPERATION_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT",
				message(portAsPath, operationAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status COM_SPEC_PARAMETER_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT. */
	public static APIOperationStatus COM_SPEC_PARAMETER_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(final String portAsPath,
			final String parameterAsPath, final String interfaceAsPath, final String origin, final String constraint) {
		// The parameter path takes the second slot; otherwise the layout matches the operation
		// variant.
		return new APIOperationStatus(Severity.ERROR, "COM_SPEC_PARAMETER_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT",
				message(portAsPath, parameterAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status COM_SPEC_VARIABLE_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT. */
	public static APIOperationStatus COM_SPEC_VARIABLE_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT(final String portAsPath,
			final String variableAsPath, final String interfaceAsPath, final String origin, final String constraint) {
		// The variable path takes the second slot, and the other four slots match the sibling com
		// spec statuses.
		return new APIOperationStatus(Severity.ERROR, "COM_SPEC_VARIABLE_DOES_NOT_BELONG_TO_INTERFACE_AT_PORT",
				message(portAsPath, variableAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status CONTEXT_COMPONENT_OF_ASSEMBLY_CONNECTOR_DOES_NOT_OWN_PORT. */
	public static APIOperationStatus CONTEXT_COMPONENT_OF_ASSEMBLY_CONNECTOR_DOES_NOT_OWN_PORT(
			final String connectorAsPath, final String portAsPath, final String contextComponentAsPath,
			final String origin, final String constraint) {
		// Connector, port and context component paths are followed by origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "CONTEXT_COMPONENT_OF_ASSEMBLY_CONNECTOR_DOES_NOT_OWN_PORT",
				message(connectorAsPath, portAsPath, contextComponentAsPath, origin, constraint));
	}

	/** Creates the status CONTEXT_COMPONENT_OF_DELEGATION_CONNECTOR_DOES_NOT_OWN_PORT. */
	public static APIOperationStatus CONTEXT_COMPONENT_OF_DELEGATION_CONNECTOR_DOES_NOT_OWN_PORT(
			final String connectorAsPath, final String innerPortAsPath, final String componentTypeAsPath,
			final String origin, final String constraint) {
		// The second slot is the inner port and the third the component type path; otherwise the
		// layout matches the assembly variant.
		return new APIOperationStatus(Severity.ERROR, "CONTEXT_COMPONENT_OF_DELEGATION_CONNECTOR_DOES_NOT_OWN_PORT",
				message(connectorAsPath, innerPortAsPath, componentTypeAsPath, origin, constraint));
	}

	/** Creates the status DATA_EVENT_WITH_INCOMPATIBLE_INTERFACE_FOR_PORT_AND_DATA. */
	public static APIOperationStatus DATA_EVENT_WITH_INCOMPATIBLE_INTERFACE_FOR_PORT_AND_DATA(
			final String rteEventAsPath, final String portAsPath, final String dataElementAsPath, final String origin,
			final String constraint) {
		// Event, port and data element paths come first, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "DATA_EVENT_WITH_INCOMPATIBLE_INTERFACE_FOR_PORT_AND_DATA",
				message(rteEventAsPath, portAsPath, dataElementAsPath, origin, constraint));
	}

	/** Creates the status DATA_FILTER_MIN_GREATER_MAX. */
	public static APIOperationStatus DATA_FILTER_MIN_GREATER_MAX(final String dataElementAsPath,
			final String portAsPath, final String origin, final String constraint) {
		// The min and max values are not in the message; only data element, port, origin and
		// constraint appear.
		return new APIOperationStatus(Severity.ERROR, "DATA_FILTER_MIN_GREATER_MAX",
				message(dataElementAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status DATA_FILTER_MISSING_ATTRIBUTES. */
	public static APIOperationStatus DATA_FILTER_MISSING_ATTRIBUTES(final String dataElementAsPath,
			final String portAsPath, final String origin, final String dataFilterType, final String missingAttributes) {
		// Origin sits in the third slot, followed by the filter type and the list of missing
		// attributes as one string.
		return new APIOperationStatus(Severity.ERROR, "DATA_FILTER_MISSING_ATTRIBUTES",
				message(dataElementAsPath, portAsPath, origin, dataFilterType, missingAttributes));
	}

	/** Creates the status DATA_FILTER_OFFSET_GREATER_PERIOD. */
	public static APIOperationStatus DATA_FILTER_OFFSET_GREATER_PERIOD(final String dataElementAsPath,
			final String portAsPath, final String origin, final String constraint) {
		// Has the same four slots as the other data filter statuses; the offset and period values
		// are not included.
		return new APIOperationStatus(Severity.ERROR, "DATA_FILTER_OFFSET_GREATER_PERIOD",
				message(dataElementAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status DATA_FILTER_PERIOD_ZERO. */
	public static APIOperationStatus DATA_FILTER_PERIOD_ZERO(final String dataElementAsPath, final String portAsPath,
			final String origin, final String constraint) {
		// Has four slots; the message does not show the zero period itself.
		return new APIOperationStatus(Severity.ERROR, "DATA_FILTER_PERIOD_ZERO",
				message(dataElementAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status DATA_TRANSFORMATION_CHAINS_ONLY_SUPPORTED_FOR_INTER_ECU. */
	public static APIOperationStatus DATA_TRANSFORMATION_CHAINS_ONLY_SUPPORTED_FOR_INTER_ECU(
			final String dataTransformationAsPath, final String portInterfaceMappingAsPath) {
		// Has two slots, the transformation path and the mapping path, with no origin.
		return new APIOperationStatus(Severity.ERROR, "DATA_TRANSFORMATION_CHAINS_ONLY_SUPPORTED_FOR_INTER_ECU",
				message(dataTransformationAsPath, portInterfaceMappingAsPath));
	}

	/** Creates the status DATA_TRANSFORMATION_REFERENCED_BY_DIFFERENT_ENTITIES. */
	public static APIOperationStatus DATA_TRANSFORMATION_REFERENCED_BY_DIFFERENT_ENTITIES(
			final String dataTransformationAsPath, final String existingEntityAsPath, final String existingEntityType,
			final String newEntityAsPath, final String newEntityType) {
		// Two path and type pairs are carried, existing before new, and there is no origin. For
		// example "/DT", "/A", "X", "/B", "Y" becomes "/DT, /A, X, /B, Y".
		return new APIOperationStatus(Severity.ERROR, "DATA_TRANSFORMATION_REFERENCED_BY_DIFFERENT_ENTITIES",
				message(dataTransformationAsPath, existingEntityAsPath, existingEntityType, newEntityAsPath,
				newEntityType));
	}

	/** Creates the status DATA_TYPE_POLICY_TRANSFORMING_ISIGNAL_BUT_NO_DATATRANSFORMATION. */
	public static APIOperationStatus DATA_TYPE_POLICY_TRANSFORMING_ISIGNAL_BUT_NO_DATATRANSFORMATION(
			final String iSignalAsPath, final String origin) {
		// Has two slots: signal path and origin.
		return new APIOperationStatus(Severity.ERROR, "DATA_TYPE_POLICY_TRANSFORMING_ISIGNAL_BUT_NO_DATATRANSFORMATION",
				message(iSignalAsPath, origin));
	}

	/** Creates the status DELEGATION_CONNECTOR_CAN_ONLY_CONNECT_PORTS_OF_SAME_TYPE. */
	public static APIOperationStatus DELEGATION_CONNECTOR_CAN_ONLY_CONNECT_PORTS_OF_SAME_TYPE(
			final String connectorAsPath, final String origin, final String constraint) {
		// The connector path, origin and constraint make up the message.
		return new APIOperationStatus(Severity.ERROR, "DELEGATION_CONNECTOR_CAN_ONLY_CONNECT_PORTS_OF_SAME_TYPE",
				message(connectorAsPath, origin, constraint));
	}

	/** Creates the status DELEGATION_CONNECTOR_ILLEGAL_OUTER_PRPORT. */
	public static APIOperationStatus DELEGATION_CONNECTOR_ILLEGAL_OUTER_PRPORT(final String connectorAsPath,
			final String outerPortAsPath, final String origin, final String constraint) {
		// The outer port path sits between the connector path and origin.
		return new APIOperationStatus(Severity.ERROR, "DELEGATION_CONNECTOR_ILLEGAL_OUTER_PRPORT",
				message(connectorAsPath, outerPortAsPath, origin, constraint));
	}

	/** Creates the status DELEGATION_CONNECTOR_INNER_PRPORT_OUTER_RPORT. */
	public static APIOperationStatus DELEGATION_CONNECTOR_INNER_PRPORT_OUTER_RPORT(final String connectorAsPath,
			final String origin, final String constraint) {
		// The message has three slots; neither port path is included.
		return new APIOperationStatus(Severity.ERROR, "DELEGATION_CONNECTOR_INNER_PRPORT_OUTER_RPORT",
				message(connectorAsPath, origin, constraint));
	}

	/** Creates the status DELEGATION_CONNECTOR_MUST_CONNECT_PORTS_OF_OWNER_COMPONENT_OR_COMPONENT_OF_OWNER. */
	public static APIOperationStatus DELEGATION_CONNECTOR_MUST_CONNECT_PORTS_OF_OWNER_COMPONENT_OR_COMPONENT_OF_OWNER(
			final String connectorAsPath, final String origin, final String constraint) {
		// The message has three slots with the connector path first.
		return new APIOperationStatus(Severity.ERROR, "DELEGATION_CONNECTOR_MUST_CONNECT_PORTS_OF_OWNER_COMPONENT_OR_COMPONENT_OF_OWNER",
				message(connectorAsPath, origin, constraint));
	}

	/** Creates the status DIFFERENT_INTERFACES_WITH_INCOMPATIBLE_APP_ERRORS. */
	public static APIOperationStatus DIFFERENT_INTERFACES_WITH_INCOMPATIBLE_APP_ERRORS(final String interfaceAsPath,
			final String applicationErrorAsPath, final String errorCode, final String existingErrorCode,
			final String existingApplicationErrorAsPath, final String existingInterfaceAsPath, final String origin,
			final String constraint) {
		// Has eight slots, as many as any factory in this class. The new interface, error path and
		// code come before the existing code, error path and interface, then origin and
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "DIFFERENT_INTERFACES_WITH_INCOMPATIBLE_APP_ERRORS",
				message(interfaceAsPath, applicationErrorAsPath, errorCode, existingErrorCode,
				existingApplicationErrorAsPath, existingInterfaceAsPath, origin, constraint));
	}

	/** Creates the status DUPLICATE_ATOMIC_SW_COMPONENTS_FOUND. */
	public static APIOperationStatus DUPLICATE_ATOMIC_SW_COMPONENTS_FOUND(final String shortName, final String count) {
		// The count arrives as a String, so the caller formats it. "Swc" and "2" give "Swc, 2".
		// There is no origin or constraint slot.
		return new APIOperationStatus(Severity.ERROR, "DUPLICATE_ATOMIC_SW_COMPONENTS_FOUND",
				message(shortName, count));
	}

	/** Creates the status EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS_SAME_RUNNABLE. */
	public static APIOperationStatus EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS_SAME_RUNNABLE(
			final String runnableEntityAsPath, final String rteEventAsPath, final String origin,
			final String constraint) {
		// The runnable path and event path lead, followed by origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS_SAME_RUNNABLE",
				message(runnableEntityAsPath, rteEventAsPath, origin, constraint));
	}

	/** Creates the status FIRST_AND_SECOND_DATAPROTOTYPE_SHALL_BELONG_TO_ANOTHER_INTERFACE. */
	public static APIOperationStatus FIRST_AND_SECOND_DATAPROTOTYPE_SHALL_BELONG_TO_ANOTHER_INTERFACE(
			final String portInterfaceMappingAsPath, final String origin, final String constraint) {
		// Names only the mapping, plus origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "FIRST_AND_SECOND_DATAPROTOTYPE_SHALL_BELONG_TO_ANOTHER_INTERFACE",
				message(portInterfaceMappingAsPath, origin, constraint));
	}

	/** Creates the status FIRST_OR_SECOND_DATAPROTOTYPE_DOES_NOT_BELONG_TO_SAME_INTERFACE. */
	public static APIOperationStatus FIRST_OR_SECOND_DATAPROTOTYPE_DOES_NOT_BELONG_TO_SAME_INTERFACE(
			final String portInterfaceMappingAsPath, final String dataPrototypeAsPath,
			final String dataPrototypeInterfaceAsPath, final String mappingInterfaceAsPath, final String origin,
			final String constraint) {
		// Has six slots: mapping, data prototype, its interface, the mapping's interface, origin,
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "FIRST_OR_SECOND_DATAPROTOTYPE_DOES_NOT_BELONG_TO_SAME_INTERFACE",
				message(portInterfaceMappingAsPath, dataPrototypeAsPath, dataPrototypeInterfaceAsPath,
				mappingInterfaceAsPath, origin, constraint));
	}

	/** Creates the status FIRST_TRANSFORMER_NOT_OUT_OF_PLACE. */
	public static APIOperationStatus FIRST_TRANSFORMER_NOT_OUT_OF_PLACE(final String transformationTechnologyAsPath,
			final String dataTransformationAsPath) {
		// The technology path comes before the transformation path; there is no origin slot.
		return new APIOperationStatus(Severity.ERROR, "FIRST_TRANSFORMER_NOT_OUT_OF_PLACE",
				message(transformationTechnologyAsPath, dataTransformationAsPath));
	}

	/** Creates the status FIRST_TRANSFORMER_NOT_SERIALIZER. */
	public static APIOperationStatus FIRST_TRANSFORMER_NOT_SERIALIZER(final String transformationTechnologyAsPath,
			final String dataTransformationAsPath) {
		// Has the same two slots as the out-of-place status: technology path, then transformation
		// path.
		return new APIOperationStatus(Severity.ERROR, "FIRST_TRANSFORMER_NOT_SERIALIZER",
				message(transformationTechnologyAsPath, dataTransformationAsPath));
	}

	/** Creates the status FORBIDDEN_SWC_NAME. */
	public static APIOperationStatus FORBIDDEN_SWC_NAME(final String componentTypeAsPath, final String origin) {
		// Has two slots, the component type path and origin.
		return new APIOperationStatus(Severity.ERROR, "FORBIDDEN_SWC_NAME", message(componentTypeAsPath, origin));
	}

	/** Creates the status ILLEGAL_EXISTENCE_ACTIVATION_REASON_RTE_EVENT. */
	public static APIOperationStatus ILLEGAL_EXISTENCE_ACTIVATION_REASON_RTE_EVENT(final String runnableEntityAsPath,
			final String rteEventAsPath, final String origin, final String constraint) {
		// The message has four slots: runnable path, event path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "ILLEGAL_EXISTENCE_ACTIVATION_REASON_RTE_EVENT",
				message(runnableEntityAsPath, rteEventAsPath, origin, constraint));
	}

	/** Creates the status ILLEGAL_EXISTENCE_CYCLIC_WRITING_PERIOD. */
	public static APIOperationStatus ILLEGAL_EXISTENCE_CYCLIC_WRITING_PERIOD(final String nvBlockNeedsAsPath,
			final String nvBlockDescriptorAsPath, final String nvBlockComponentTypeAsPath, final String storeCyclic,
			final String cyclicWritingPeriod) {
		// Has five slots with no origin: needs path, descriptor path, component type path, then
		// the storeCyclic and period values as text.
		return new APIOperationStatus(Severity.ERROR, "ILLEGAL_EXISTENCE_CYCLIC_WRITING_PERIOD",
				message(nvBlockNeedsAsPath, nvBlockDescriptorAsPath, nvBlockComponentTypeAsPath, storeCyclic,
				cyclicWritingPeriod));
	}

	/** Creates the status IMPLICIT_SENDING_DIAGNOSTICS_DATA. */
	public static APIOperationStatus IMPLICIT_SENDING_DIAGNOSTICS_DATA(final String dataPrototypeAsPath,
			final String serviceDependencyAsPath, final String diagnosticValueNeedsAsPath, final String origin,
			final String constraint) {
		// Data prototype, service dependency and value needs paths come before origin and
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "IMPLICIT_SENDING_DIAGNOSTICS_DATA",
				message(dataPrototypeAsPath, serviceDependencyAsPath, diagnosticValueNeedsAsPath, origin, constraint));
	}

	/** Creates the status IMPL_INIT_VALUE_SPECIFICATION_TYPE. */
	public static APIOperationStatus IMPL_INIT_VALUE_SPECIFICATION_TYPE(final String elementType,
			final String elementName, final String origin, final String constraint) {
		// Type and name, then origin and constraint; the value specification type is not part of
		// the text.
		return new APIOperationStatus(Severity.ERROR, "IMPL_INIT_VALUE_SPECIFICATION_TYPE",
				message(elementType, elementName, origin, constraint));
	}

	/** Creates the status IMPL_INVALID_VALUE_SPECIFICATION_TYPE. */
	public static APIOperationStatus IMPL_INVALID_VALUE_SPECIFICATION_TYPE(final String elementType,
			final String elementName, final String valueSpecificationType, final String origin,
			final String constraint) {
		// The value specification type sits third, between the element name and origin.
		return new APIOperationStatus(Severity.ERROR, "IMPL_INVALID_VALUE_SPECIFICATION_TYPE",
				message(elementType, elementName, valueSpecificationType, origin, constraint));
	}

	/** Creates the status IMPROPER_REPLACE_WITH_REFERENCE_FOR_RECEIVER_COM_SPEC. */
	public static APIOperationStatus IMPROPER_REPLACE_WITH_REFERENCE_FOR_RECEIVER_COM_SPEC(final String portAsPath,
			final String origin, final String constraint) {
		// The message has three slots with the port path first.
		return new APIOperationStatus(Severity.ERROR, "IMPROPER_REPLACE_WITH_REFERENCE_FOR_RECEIVER_COM_SPEC",
				message(portAsPath, origin, constraint));
	}

	/** Creates the status INCONSISTENT_TIMEOUTS_FOR_CLIENT_SERVER_OPERATION. */
	public static APIOperationStatus INCONSISTENT_TIMEOUTS_FOR_CLIENT_SERVER_OPERATION(final String operationAsPath,
			final String portAsPath, final String origin, final String constraint) {
		// Operation path before port path; the timeout values themselves are not included.
		return new APIOperationStatus(Severity.ERROR, "INCONSISTENT_TIMEOUTS_FOR_CLIENT_SERVER_OPERATION",
				message(operationAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status INCONSISTENT_TYPE_DEFINITION_FOR_PER_INSTANCE_MEMORY. */
	public static APIOperationStatus INCONSISTENT_TYPE_DEFINITION_FOR_PER_INSTANCE_MEMORY(final String typeDefinition,
			final String perInstanceMemoryAsPath, final String origin, final String constraint) {
		// The type definition text leads, then the memory path, origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "INCONSISTENT_TYPE_DEFINITION_FOR_PER_INSTANCE_MEMORY",
				message(typeDefinition, perInstanceMemoryAsPath, origin, constraint));
	}

	/** Creates the status INITAL_VALUE_FOR_INTER_RUNNABLE_VAR_SHOULD_BE_SET. */
	public static APIOperationStatus INITAL_VALUE_FOR_INTER_RUNNABLE_VAR_SHOULD_BE_SET(
			final String interRunnableVariableAsPath, final String origin, final String constraint) {
		// The message has three slots: variable path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "INITAL_VALUE_FOR_INTER_RUNNABLE_VAR_SHOULD_BE_SET",
				message(interRunnableVariableAsPath, origin, constraint));
	}

	/** Creates the status INTERFACES_WITH_SAME_NAME_NOT_COMPATIBLE. */
	public static APIOperationStatus INTERFACES_WITH_SAME_NAME_NOT_COMPATIBLE(final String interfaceAsPath,
			final String componentTypeAsPath, final String origin, final String constraint) {
		// The interface path and component type path lead, followed by origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "INTERFACES_WITH_SAME_NAME_NOT_COMPATIBLE",
				message(interfaceAsPath, componentTypeAsPath, origin, constraint));
	}

	/** Creates the status INTERFACE_MISSING_FOR_SWC_SERVICE_DEPENDENCY_PORT. */
	public static APIOperationStatus INTERFACE_MISSING_FOR_SWC_SERVICE_DEPENDENCY_PORT(
			final String serviceDependencyAsPath, final String portAsPath, final String origin,
			final String constraint) {
		// The service dependency path precedes the port path, followed by origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "INTERFACE_MISSING_FOR_SWC_SERVICE_DEPENDENCY_PORT",
				message(serviceDependencyAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status INTER_ECU_CS_WITHOUT_TRANSFORMER. */
	public static APIOperationStatus INTER_ECU_CS_WITHOUT_TRANSFORMER(final String iSignalAsPath,
			final String iSignalOrigin, final String mappingOrigin) {
		// Carries two origins, the signal origin then the mapping origin, after the signal path.
		return new APIOperationStatus(Severity.ERROR, "INTER_ECU_CS_WITHOUT_TRANSFORMER",
				message(iSignalAsPath, iSignalOrigin, mappingOrigin));
	}

	/** Creates the status INVALID_ACTIVATION_REASON_USED_BY_RTE_EVENT. */
	public static APIOperationStatus INVALID_ACTIVATION_REASON_USED_BY_RTE_EVENT(final String rteEventAsPath,
			final String runnableEntityAsPath, final String origin, final String constraint) {
		// Has four slots: event path, runnable path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "INVALID_ACTIVATION_REASON_USED_BY_RTE_EVENT",
				message(rteEventAsPath, runnableEntityAsPath, origin, constraint));
	}

	/** Creates the status INVALID_AUTOSAR_PARAMETER_REF. */
	public static APIOperationStatus INVALID_AUTOSAR_PARAMETER_REF(final String origin, final String constraint) {
		// Has no element path: the message is just origin and constraint, e.g. "a.arxml, C7".
		return new APIOperationStatus(Severity.ERROR, "INVALID_AUTOSAR_PARAMETER_REF", message(origin, constraint));
	}

	/** Creates the status INVALID_AUTOSAR_PARAMETER_REF_TO_VARIABLE_DATA_PROTOTYPE. */
	public static APIOperationStatus INVALID_AUTOSAR_PARAMETER_REF_TO_VARIABLE_DATA_PROTOTYPE(final String origin,
			final String constraint) {
		// Has the same two slots as INVALID_AUTOSAR_PARAMETER_REF, under its own code.
		return new APIOperationStatus(Severity.ERROR, "INVALID_AUTOSAR_PARAMETER_REF_TO_VARIABLE_DATA_PROTOTYPE",
				message(origin, constraint));
	}

	/** Creates the status INVALID_BASE_TYPE_ENCODING_FOR_IMPLEMENTATION_DATA_TYPE. */
	public static APIOperationStatus INVALID_BASE_TYPE_ENCODING_FOR_IMPLEMENTATION_DATA_TYPE(
			final String implementationDataTypeAsPath, final String constraint) {
		// Has two slots with no origin: type path, then constraint.
		return new APIOperationStatus(Severity.ERROR, "INVALID_BASE_TYPE_ENCODING_FOR_IMPLEMENTATION_DATA_TYPE",
				message(implementationDataTypeAsPath, constraint));
	}

	/** Creates the status INVALID_CATEGORY_FOR_IMPLEMENTATION_DATA_TYPE. */
	public static APIOperationStatus INVALID_CATEGORY_FOR_IMPLEMENTATION_DATA_TYPE(
			final String implementationDataTypeAsPath, final String constraint) {
		// Has the same two slots as the encoding variant: path and constraint.
		return new APIOperationStatus(Severity.ERROR, "INVALID_CATEGORY_FOR_IMPLEMENTATION_DATA_TYPE",
				message(implementationDataTypeAsPath, constraint));
	}

	/** Creates the status INVALID_INTERFACE_FOR_PARAMETER_SW_COMPONENT_TYPE. */
	public static APIOperationStatus INVALID_INTERFACE_FOR_PARAMETER_SW_COMPONENT_TYPE(final String portAsPath,
			final String componentTypeAsPath, final String interfaceAsPath, final String origin,
			final String constraint) {
		// Port, component type and interface paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "INVALID_INTERFACE_FOR_PARAMETER_SW_COMPONENT_TYPE",
				message(portAsPath, componentTypeAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status INVALID_INTERNAL_TRIGGERING_POINT_SW_IMPL_POLICY. */
	public static APIOperationStatus INVALID_INTERNAL_TRIGGERING_POINT_SW_IMPL_POLICY(
			final String internalTriggeringPointAsPath) {
		// Has a single slot, so the message is just the triggering point path with no separator.
		return new APIOperationStatus(Severity.ERROR, "INVALID_INTERNAL_TRIGGERING_POINT_SW_IMPL_POLICY",
				message(internalTriggeringPointAsPath));
	}

	/** Creates the status INVALID_OFFSET_OF_TIMING_EVENT. */
	public static APIOperationStatus INVALID_OFFSET_OF_TIMING_EVENT(final String timingEventAsPath, final String origin,
			final String constraint) {
		// The message has three slots; the offset value is not shown.
		return new APIOperationStatus(Severity.ERROR, "INVALID_OFFSET_OF_TIMING_EVENT",
				message(timingEventAsPath, origin, constraint));
	}

	/** Creates the status INVALID_PERIOD_OF_TIMING_EVENT. */
	public static APIOperationStatus INVALID_PERIOD_OF_TIMING_EVENT(final String timingEventAsPath, final String origin,
			final String constraint) {
		// Has the same three slots as the offset status: event path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "INVALID_PERIOD_OF_TIMING_EVENT",
				message(timingEventAsPath, origin, constraint));
	}

	/** Creates the status INVALID_TRIGGER_SW_IMPL_POLICY. */
	public static APIOperationStatus INVALID_TRIGGER_SW_IMPL_POLICY(final String triggerAsPath) {
		// The single trigger path forms the whole message.
		return new APIOperationStatus(Severity.ERROR, "INVALID_TRIGGER_SW_IMPL_POLICY", message(triggerAsPath));
	}

	/** Creates the status INVALID_TRIGGER_SW_IMPL_POLICY_FOR_SIG_MAPPING. */
	public static APIOperationStatus INVALID_TRIGGER_SW_IMPL_POLICY_FOR_SIG_MAPPING(final String triggerAsPath,
			final String origin) {
		// The trigger path plus origin form the message.
		return new APIOperationStatus(Severity.ERROR, "INVALID_TRIGGER_SW_IMPL_POLICY_FOR_SIG_MAPPING",
				message(triggerAsPath, origin));
	}

	/** Creates the status ISIGNAL_NO_DATATRANSFORMATION. */
	public static APIOperationStatus ISIGNAL_NO_DATATRANSFORMATION(final String iSignalAsPath,
			final String systemSignalAsPath, final String systemSignalGroupAsPath) {
		// Has three paths: signal, system signal, signal group. There is no origin slot.
		return new APIOperationStatus(Severity.ERROR, "ISIGNAL_NO_DATATRANSFORMATION",
				message(iSignalAsPath, systemSignalAsPath, systemSignalGroupAsPath));
	}

	/** Creates the status MINIMUM_START_INTERVAL_OF_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT_IS_NOT_NULL. */
	public static APIOperationStatus MINIMUM_START_INTERVAL_OF_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT_IS_NOT_NULL(
			final String runnableEntityAsPath, final String initEventAsPath, final String origin,
			final String constraint) {
		// Has four slots: runnable path, init event path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "MINIMUM_START_INTERVAL_OF_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT_IS_NOT_NULL",
				message(runnableEntityAsPath, initEventAsPath, origin, constraint));
	}

	/** Creates the status MISSING_INTERNAL_BEHAVIOR_FOR_SW_COMPONENT_TYPE. */
	public static APIOperationStatus MISSING_INTERNAL_BEHAVIOR_FOR_SW_COMPONENT_TYPE(final String componentTypeAsPath,
			final String componentPrototypeAsPath, final String origin, final String constraint) {
		// The component type path comes before the prototype path that uses it.
		return new APIOperationStatus(Severity.ERROR, "MISSING_INTERNAL_BEHAVIOR_FOR_SW_COMPONENT_TYPE",
				message(componentTypeAsPath, componentPrototypeAsPath, origin, constraint));
	}

	/** Creates the status MISSING_OPERATION_OF_NVM_NOTIFY_JOB_FINISHED. */
	public static APIOperationStatus MISSING_OPERATION_OF_NVM_NOTIFY_JOB_FINISHED(final String clientPortAsPath,
			final String nvBlockDescriptorAsPath, final String interfaceAsPath) {
		// Client port, descriptor and interface paths; there is no origin or constraint.
		return new APIOperationStatus(Severity.ERROR, "MISSING_OPERATION_OF_NVM_NOTIFY_JOB_FINISHED",
				message(clientPortAsPath, nvBlockDescriptorAsPath, interfaceAsPath));
	}

	/** Creates the status MISSING_PORT_REF_OF_NVM_NOTIFY_JOB_FINISHED_PORT. */
	public static APIOperationStatus MISSING_PORT_REF_OF_NVM_NOTIFY_JOB_FINISHED_PORT(
			final String nvBlockDescriptorAsPath, final String nvBlockComponentTypeAsPath) {
		// Has two slots: descriptor path, then component type path.
		return new APIOperationStatus(Severity.ERROR, "MISSING_PORT_REF_OF_NVM_NOTIFY_JOB_FINISHED_PORT",
				message(nvBlockDescriptorAsPath, nvBlockComponentTypeAsPath));
	}

	/** Creates the status MISSING_RESULT_SIGNAL. */
	public static APIOperationStatus MISSING_RESULT_SIGNAL(final String origin) {
		// Origin alone forms the message; no signal path is carried.
		return new APIOperationStatus(Severity.ERROR, "MISSING_RESULT_SIGNAL", message(origin));
	}

	/** Creates the status MODE_ACCESS_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES. */
	public static APIOperationStatus MODE_ACCESS_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES(
			final String runnableEntityAsPath, final String modeGroupAsPath, final String modeGroupInterfaceAsPath,
			final String portElementType, final String portAsPath, final String portInterfaceAsPath,
			final String origin) {
		// Has seven slots; portElementType sits between the mode group's interface path and the
		// port path.
		return new APIOperationStatus(Severity.ERROR, "MODE_ACCESS_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES",
				message(runnableEntityAsPath, modeGroupAsPath, modeGroupInterfaceAsPath, portElementType, portAsPath,
				portInterfaceAsPath, origin));
	}

	/** Creates the status MODE_DECLARATION_NOT_IN_MODE_DECLARATION_GROUP_PROTOTYPE. */
	public static APIOperationStatus MODE_DECLARATION_NOT_IN_MODE_DECLARATION_GROUP_PROTOTYPE(
			final String modeDeclarationAsPath, final String modeGroupAsPath, final String origin,
			final String constraint) {
		// The mode declaration path leads, then the group path, origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "MODE_DECLARATION_NOT_IN_MODE_DECLARATION_GROUP_PROTOTYPE",
				message(modeDeclarationAsPath, modeGroupAsPath, origin, constraint));
	}

	/** Creates the status MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_INIT_EVENT. */
	public static APIOperationStatus MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_INIT_EVENT(final String initEventAsPath,
			final String origin, final String constraint) {
		// The message has three slots with the init event path first.
		return new APIOperationStatus(Severity.ERROR, "MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_INIT_EVENT",
				message(initEventAsPath, origin, constraint));
	}

	/** Creates the status MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_OPERAITON_INVOKED_EVENT. */
	public static APIOperationStatus MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_OPERAITON_INVOKED_EVENT(
			final String operationInvokedEventAsPath, final String origin, final String constraint) {
		// The code literal is spelled exactly like the method name. Event path, origin and
		// constraint form the message.
		return new APIOperationStatus(Severity.ERROR, "MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_OPERAITON_INVOKED_EVENT",
				message(operationInvokedEventAsPath, origin, constraint));
	}

	/** Creates the status MODE_SWITCHED_ACK_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP. */
	public static APIOperationStatus MODE_SWITCHED_ACK_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP(
			final String modeSwitchedAckEventAsPath, final String portAsPath, final String modeGroupAsPath,
			final String origin, final String constraint) {
		// Ack event, port and mode group paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "MODE_SWITCHED_ACK_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP",
				message(modeSwitchedAckEventAsPath, portAsPath, modeGroupAsPath, origin, constraint));
	}

	/** Creates the status MODE_SWITCH_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES. */
	public static APIOperationStatus MODE_SWITCH_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES(
			final String modeSwitchPointAsPath, final String modeGroupAsPath, final String modeGroupInterfaceAsPath,
			final String portAsPath, final String portInterfaceAsPath, final String origin) {
		// Has six slots and no constraint: switch point, mode group, its interface, port, port
		// interface, origin.
		return new APIOperationStatus(Severity.ERROR, "MODE_SWITCH_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES",
				message(modeSwitchPointAsPath, modeGroupAsPath, modeGroupInterfaceAsPath, portAsPath,
				portInterfaceAsPath, origin));
	}

	/** Creates the status MULTIPLE_ASYNC_RESULT_POINTS_FOR_THE_SAME_ASYNC_SERVER_CALL_POINT. */
	public static APIOperationStatus MULTIPLE_ASYNC_RESULT_POINTS_FOR_THE_SAME_ASYNC_SERVER_CALL_POINT(
			final String serverCallPointAsPath, final String resultPointAsPath, final String origin,
			final String constraint) {
		// The message has four slots: call point path, result point path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_ASYNC_RESULT_POINTS_FOR_THE_SAME_ASYNC_SERVER_CALL_POINT",
				message(serverCallPointAsPath, resultPointAsPath, origin, constraint));
	}

	/** Creates the status MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS_FOR_SAME_BLOCKING_CLIENT_SERVER_OPERATION. */
	public static APIOperationStatus MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS_FOR_SAME_BLOCKING_CLIENT_SERVER_OPERATION(
			final String operationAsPath, final String portAsPath, final String returnsEventAsPath, final String origin,
			final String constraint) {
		// Has five slots: operation, port and returns event paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_ASYNC_SERVER_CALL_RET_EVENTS_FOR_SAME_BLOCKING_CLIENT_SERVER_OPERATION",
				message(operationAsPath, portAsPath, returnsEventAsPath, origin, constraint));
	}

	/** Creates the status MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE. */
	public static APIOperationStatus MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE(final String portKind,
			final String portAsPath, final String elementType, final String elementAsPath) {
		// The port kind and element type are free text beside their paths; there is no origin.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_COMSPECS_FOR_PORT_PROTOTYPE",
				message(portKind, portAsPath, elementType, elementAsPath));
	}

	/** Creates the status MULTIPLE_DATA_SEND_COMPLETED_EVENTS_FOR_SAME_BLOCKING_DATA_ELEMENT. */
	public static APIOperationStatus MULTIPLE_DATA_SEND_COMPLETED_EVENTS_FOR_SAME_BLOCKING_DATA_ELEMENT(
			final String dataElementAsPath, final String portAsPath, final String sendCompletedEventAsPath,
			final String origin, final String constraint) {
		// Has five slots; the event path is third, after the data element and port.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_DATA_SEND_COMPLETED_EVENTS_FOR_SAME_BLOCKING_DATA_ELEMENT",
				message(dataElementAsPath, portAsPath, sendCompletedEventAsPath, origin, constraint));
	}

	/** Creates the status MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST. */
	public static APIOperationStatus MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST(
			final String dataElementAsPath, final String portAsPath, final String origin, final String constraint) {
		// The message has four slots: data element path, port path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_DATA_SEND_POINTS_FOR_DATA_ELEMENT_PROTOTYPE_WITH_ACK_REQUEST",
				message(dataElementAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS. */
	public static APIOperationStatus MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS(
			final String internalBehaviorAsPath, final String origin, final String constraint) {
		// The message has three slots with the internal behavior path first.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_INSTANTIATION_SUPPORT_NOT_ALLOWED_FOR_SERVICE_COMPONENTS",
				message(internalBehaviorAsPath, origin, constraint));
	}

	/** Creates the status MULTIPLE_MODE_COMSPECS_FOR_PORT_PROTOTYPE. */
	public static APIOperationStatus MULTIPLE_MODE_COMSPECS_FOR_PORT_PROTOTYPE(final String portKind,
			final String portAsPath, final String comSpecKind) {
		// Has three slots: port kind, port path, com spec kind. There is no origin.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_MODE_COMSPECS_FOR_PORT_PROTOTYPE",
				message(portKind, portAsPath, comSpecKind));
	}

	/** Creates the status MULTIPLE_MODE_SWITCHED_ACK_EVENTS_WITH_WAITPOINT. */
	public static APIOperationStatus MULTIPLE_MODE_SWITCHED_ACK_EVENTS_WITH_WAITPOINT(final String modeGroupAsPath,
			final String portAsPath, final String modeSwitchedAckEventAsPath, final String origin,
			final String constraint) {
		// The mode group path leads, unlike the timeout status, which starts with the wait point.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_MODE_SWITCHED_ACK_EVENTS_WITH_WAITPOINT",
				message(modeGroupAsPath, portAsPath, modeSwitchedAckEventAsPath, origin, constraint));
	}

	/** Creates the status MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION. */
	public static APIOperationStatus MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION(
			final String operationInvokedEventAsPath, final String operationAsPath, final String portAsPath,
			final String origin, final String constraint) {
		// The event path is first, then the operation and port paths, origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION",
				message(operationInvokedEventAsPath, operationAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status MULTIPLE_OPERATION_INVOKED_EVENTS_WITH_DIFFERENT_QUEUE_LENGTH_FOR_SAME_RUNNABLE_ENTITY. */
	public static APIOperationStatus MULTIPLE_OPERATION_INVOKED_EVENTS_WITH_DIFFERENT_QUEUE_LENGTH_FOR_SAME_RUNNABLE_ENTITY(
			final String runnableEntityAsPath, final String origin, final String constraint) {
		// The message has three slots; the differing queue lengths are not included.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_OPERATION_INVOKED_EVENTS_WITH_DIFFERENT_QUEUE_LENGTH_FOR_SAME_RUNNABLE_ENTITY",
				message(runnableEntityAsPath, origin, constraint));
	}

	/** Creates the status MULTIPLE_PORT_API_OPTIONS_FOR_THE_SAME_PORT. */
	public static APIOperationStatus MULTIPLE_PORT_API_OPTIONS_FOR_THE_SAME_PORT(final String internalBehaviorAsPath,
			final String portAsPath, final String origin, final String constraint) {
		// The message has four slots: internal behavior path, port path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_PORT_API_OPTIONS_FOR_THE_SAME_PORT",
				message(internalBehaviorAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status MULTIPLE_RUNNABLE_ENTITIES_WITH_SAME_SYMBOL_DEFINED. */
	public static APIOperationStatus MULTIPLE_RUNNABLE_ENTITIES_WITH_SAME_SYMBOL_DEFINED(final String symbol,
			final String origin, final String constraint) {
		// The shared symbol leads, then origin and constraint; no runnable paths are listed.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_RUNNABLE_ENTITIES_WITH_SAME_SYMBOL_DEFINED",
				message(symbol, origin, constraint));
	}

	/** Creates the status MULTIPLE_TRANSFORMER_CLASSES_IN_CHAIN. */
	public static APIOperationStatus MULTIPLE_TRANSFORMER_CLASSES_IN_CHAIN(final String transformerClass,
			final String transformationTechnologyAsPath, final String dataTransformationAsPath) {
		// The transformer class text comes first, then the technology and transformation paths.
		return new APIOperationStatus(Severity.ERROR, "MULTIPLE_TRANSFORMER_CLASSES_IN_CHAIN",
				message(transformerClass, transformationTechnologyAsPath, dataTransformationAsPath));
	}

	/** Creates the status NONQUEUED_COM_SPEC_FOR_QUEUED_DATA_ELEMENT. */
	public static APIOperationStatus NONQUEUED_COM_SPEC_FOR_QUEUED_DATA_ELEMENT(final String portAsPath,
			final String dataElementAsPath, final String origin, final String constraint) {
		// Port path before data element path; compare the queued variant, which uses the same
		// order.
		return new APIOperationStatus(Severity.ERROR, "NONQUEUED_COM_SPEC_FOR_QUEUED_DATA_ELEMENT",
				message(portAsPath, dataElementAsPath, origin, constraint));
	}

	/** Creates the status NON_QUEUED_RCOMSPEC_IS_IMPLICIT_AND_HAS_UPDATE_ENABLED. */
	public static APIOperationStatus NON_QUEUED_RCOMSPEC_IS_IMPLICIT_AND_HAS_UPDATE_ENABLED(final String portAsPath,
			final String dataElementAsPath, final String origin, final String constraint) {
		// Has the same four slots as the com spec queueing statuses: port, data element, origin,
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "NON_QUEUED_RCOMSPEC_IS_IMPLICIT_AND_HAS_UPDATE_ENABLED",
				message(portAsPath, dataElementAsPath, origin, constraint));
	}

	/** Creates the status NOT_SUPPORTED_PORT_INTERFACES_BY_NVBLOCKSWCOMPONENTTYPE. */
	public static APIOperationStatus NOT_SUPPORTED_PORT_INTERFACES_BY_NVBLOCKSWCOMPONENTTYPE(final String portAsPath,
			final String nvBlockComponentTypeAsPath) {
		// Has two slots: port path and component type path.
		return new APIOperationStatus(Severity.ERROR, "NOT_SUPPORTED_PORT_INTERFACES_BY_NVBLOCKSWCOMPONENTTYPE",
				message(portAsPath, nvBlockComponentTypeAsPath));
	}

	/** Creates the status NO_CS_INTERFACE_FOR_NVM_NOTIFY_JOB_FINISHED_PORT. */
	public static APIOperationStatus NO_CS_INTERFACE_FOR_NVM_NOTIFY_JOB_FINISHED_PORT(final String clientPortAsPath,
			final String nvBlockDescriptorAsPath, final String nvBlockComponentTypeAsPath) {
		// Client port, descriptor and component type paths, with no origin.
		return new APIOperationStatus(Severity.ERROR, "NO_CS_INTERFACE_FOR_NVM_NOTIFY_JOB_FINISHED_PORT",
				message(clientPortAsPath, nvBlockDescriptorAsPath, nvBlockComponentTypeAsPath));
	}

	/** Creates the status NVBLOCK_INTERFACE_POLICY_QUEUED. */
	public static APIOperationStatus NVBLOCK_INTERFACE_POLICY_QUEUED(final String dataElementAsPath,
			final String nvDataInterfaceAsPath, final String origin) {
		// Has three slots: data element path, interface path, origin.
		return new APIOperationStatus(Severity.ERROR, "NVBLOCK_INTERFACE_POLICY_QUEUED",
				message(dataElementAsPath, nvDataInterfaceAsPath, origin));
	}

	/** Creates the status NVBLOCK_NVDATA_PORT_NOT_IN_SAME_SW_COMPONENT_TYPE. */
	public static APIOperationStatus NVBLOCK_NVDATA_PORT_NOT_IN_SAME_SW_COMPONENT_TYPE(final String nvDataRole,
			final String origin) {
		// The role text and origin form the message.
		return new APIOperationStatus(Severity.ERROR, "NVBLOCK_NVDATA_PORT_NOT_IN_SAME_SW_COMPONENT_TYPE",
				message(nvDataRole, origin));
	}

	/** Creates the status NVBLOCK_NVDATA_PORT_PROTOTYPE_NOT_COMPATIBLE. */
	public static APIOperationStatus NVBLOCK_NVDATA_PORT_PROTOTYPE_NOT_COMPATIBLE(final String nvDataRole,
			final String portType, final String origin) {
		// The role text, then the port type text, then origin.
		return new APIOperationStatus(Severity.ERROR, "NVBLOCK_NVDATA_PORT_PROTOTYPE_NOT_COMPATIBLE",
				message(nvDataRole, portType, origin));
	}

	/** Creates the status NVBLOCK_NVDATA_RAM_BLOCK_DATA_TYPE_NOT_COMPATIBLE. */
	public static APIOperationStatus NVBLOCK_NVDATA_RAM_BLOCK_DATA_TYPE_NOT_COMPATIBLE(final String nvDataElementName,
			final String origin) {
		// Takes an element name rather than a path, plus origin.
		return new APIOperationStatus(Severity.ERROR, "NVBLOCK_NVDATA_RAM_BLOCK_DATA_TYPE_NOT_COMPATIBLE",
				message(nvDataElementName, origin));
	}

	/** Creates the status NVBLOCK_NVDATA_RAM_BLOCK_NOT_IN_SAME_DESCRIPTOR. */
	public static APIOperationStatus NVBLOCK_NVDATA_RAM_BLOCK_NOT_IN_SAME_DESCRIPTOR(final String origin) {
		// Origin alone forms the message.
		return new APIOperationStatus(Severity.ERROR, "NVBLOCK_NVDATA_RAM_BLOCK_NOT_IN_SAME_DESCRIPTOR",
				message(origin));
	}

	/** Creates the status NVBLOCK_RAM_ROM_DATA_TYPE_NOT_COMPATIBLE. */
	public static APIOperationStatus NVBLOCK_RAM_ROM_DATA_TYPE_NOT_COMPATIBLE(final String ramBlockAsPath,
			final String romBlockAsPath, final String nvBlockDescriptorAsPath, final String origin) {
		// RAM block path before ROM block path, then the descriptor path and origin.
		return new APIOperationStatus(Severity.ERROR, "NVBLOCK_RAM_ROM_DATA_TYPE_NOT_COMPATIBLE",
				message(ramBlockAsPath, romBlockAsPath, nvBlockDescriptorAsPath, origin));
	}

	/** Creates the status NV_BLOCK_DESCRIPTOR_TIMING_EVENT_EXISTANCE. */
	public static APIOperationStatus NV_BLOCK_DESCRIPTOR_TIMING_EVENT_EXISTANCE(final String nvBlockNeedsAsPath,
			final String nvBlockDescriptorAsPath, final String nvBlockComponentTypeAsPath) {
		// Has three paths and no origin: needs, descriptor, component type.
		return new APIOperationStatus(Severity.ERROR, "NV_BLOCK_DESCRIPTOR_TIMING_EVENT_EXISTANCE",
				message(nvBlockNeedsAsPath, nvBlockDescriptorAsPath, nvBlockComponentTypeAsPath));
	}

	/** Creates the status NV_BLOCK_DESCRIPTOR_TIMING_EVENT_REFERENCE. */
	public static APIOperationStatus NV_BLOCK_DESCRIPTOR_TIMING_EVENT_REFERENCE(final String nvBlockDescriptorAsPath,
			final String nvBlockComponentTypeAsPath) {
		// Has two paths: descriptor, then component type.
		return new APIOperationStatus(Severity.ERROR, "NV_BLOCK_DESCRIPTOR_TIMING_EVENT_REFERENCE",
				message(nvBlockDescriptorAsPath, nvBlockComponentTypeAsPath));
	}

	/** Creates the status OPERATION_INVOKED_EVENT_INTERFACE_DOES_NOT_MATCH_FOR_OPERATION_AND_PORT. */
	public static APIOperationStatus OPERATION_INVOKED_EVENT_INTERFACE_DOES_NOT_MATCH_FOR_OPERATION_AND_PORT(
			final String operationInvokedEventAsPath, final String portAsPath, final String operationAsPath,
			final String portInterfaceAsPath, final String operationInterfaceAsPath, final String origin,
			final String constraint) {
		// Has seven slots: event, port, operation, the port's interface, the operation's
		// interface, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "OPERATION_INVOKED_EVENT_INTERFACE_DOES_NOT_MATCH_FOR_OPERATION_AND_PORT",
				message(operationInvokedEventAsPath, portAsPath, operationAsPath, portInterfaceAsPath,
				operationInterfaceAsPath, origin, constraint));
	}

	/** Creates the status PARAMETER_PPORT_PROTOTYPE_NOT_OWNED_BY_COMPOSITION_OR_PARAMETER_SW_COMPONENT_TYPE. */
	public static APIOperationStatus PARAMETER_PPORT_PROTOTYPE_NOT_OWNED_BY_COMPOSITION_OR_PARAMETER_SW_COMPONENT_TYPE(
			final String componentTypeAsPath, final String portAsPath, final String interfaceAsPath,
			final String origin, final String constraint) {
		// The component type path leads, then the port path, interface path, origin and
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "PARAMETER_PPORT_PROTOTYPE_NOT_OWNED_BY_COMPOSITION_OR_PARAMETER_SW_COMPONENT_TYPE",
				message(componentTypeAsPath, portAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status PORTS_CONNECTED_BY_ASSEMBLY_CONNECTOR_NOT_COMPATIBLE. */
	public static APIOperationStatus PORTS_CONNECTED_BY_ASSEMBLY_CONNECTOR_NOT_COMPATIBLE(final String connectorAsPath,
			final String origin, final String constraint) {
		// The message has three slots with the connector path first.
		return new APIOperationStatus(Severity.ERROR, "PORTS_CONNECTED_BY_ASSEMBLY_CONNECTOR_NOT_COMPATIBLE",
				message(connectorAsPath, origin, constraint));
	}

	/** Creates the status PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE. */
	public static APIOperationStatus PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE(
			final String connectorAsPath, final String origin, final String constraint) {
		// Has the same three slots as the assembly variant.
		return new APIOperationStatus(Severity.ERROR, "PORTS_CONNECTED_BY_DELEGATION_CONNECTOR_NOT_COMPATIBLE",
				message(connectorAsPath, origin, constraint));
	}

	/** Creates the status PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED. */
	public static APIOperationStatus PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED(
			final String internalBehaviorAsPath, final String origin, final String constraint) {
		// The message has three slots: internal behavior path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED",
				message(internalBehaviorAsPath, origin, constraint));
	}

	/** Creates the status PORT_API_OPTION_WITH_INCONSISTENT_SW_COMPONENT_TYPE. */
	public static APIOperationStatus PORT_API_OPTION_WITH_INCONSISTENT_SW_COMPONENT_TYPE(
			final String internalBehaviorAsPath, final String componentTypeAsPath, final String portAsPath,
			final String portComponentTypeAsPath, final String origin, final String constraint) {
		// Has six slots; the port's own component type path sits fourth, after the port path.
		return new APIOperationStatus(Severity.ERROR, "PORT_API_OPTION_WITH_INCONSISTENT_SW_COMPONENT_TYPE",
				message(internalBehaviorAsPath, componentTypeAsPath, portAsPath, portComponentTypeAsPath, origin,
				constraint));
	}

	/** Creates the status PORT_ARG_VALUE_TYPE_MISSING. */
	public static APIOperationStatus PORT_ARG_VALUE_TYPE_MISSING(final String internalBehaviorAsPath,
			final String portAsPath, final String origin, final String constraint) {
		// The message has four slots: behavior path, port path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "PORT_ARG_VALUE_TYPE_MISSING",
				message(internalBehaviorAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status PORT_ARG_VALUE_TYPE_REFERENCE_MUST_BE_OF_PRIMITIVE_TYPE. */
	public static APIOperationStatus PORT_ARG_VALUE_TYPE_REFERENCE_MUST_BE_OF_PRIMITIVE_TYPE(
			final String internalBehaviorAsPath, final String portAsPath, final String origin,
			final String constraint) {
		// Has the same four slots as PORT_ARG_VALUE_TYPE_MISSING, under a different code.
		return new APIOperationStatus(Severity.ERROR, "PORT_ARG_VALUE_TYPE_REFERENCE_MUST_BE_OF_PRIMITIVE_TYPE",
				message(internalBehaviorAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status PORT_ARG_VALUE_TYPE_UNRESOLVED. */
	public static APIOperationStatus PORT_ARG_VALUE_TYPE_UNRESOLVED(final String internalBehaviorAsPath,
			final String portAsPath, final String origin, final String constraint) {
		// Has the same slot order as the other port argument statuses.
		return new APIOperationStatus(Severity.ERROR, "PORT_ARG_VALUE_TYPE_UNRESOLVED",
				message(internalBehaviorAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status PORT_ARG_VALUE_TYPE_WITH_UNSUPPORTED_CATEGORY. */
	public static APIOperationStatus PORT_ARG_VALUE_TYPE_WITH_UNSUPPORTED_CATEGORY(final String internalBehaviorAsPath,
			final String portAsPath, final String category, final String origin, final String constraint) {
		// The category is inserted third, between the port path and origin.
		return new APIOperationStatus(Severity.ERROR, "PORT_ARG_VALUE_TYPE_WITH_UNSUPPORTED_CATEGORY",
				message(internalBehaviorAsPath, portAsPath, category, origin, constraint));
	}

	/** Creates the status PORT_DEFINED_ARGUMENT_VALUE_NOT_PPORT. */
	public static APIOperationStatus PORT_DEFINED_ARGUMENT_VALUE_NOT_PPORT(final String internalBehaviorAsPath,
			final String portAsPath, final String origin) {
		// Has three slots and no constraint.
		return new APIOperationStatus(Severity.ERROR, "PORT_DEFINED_ARGUMENT_VALUE_NOT_PPORT",
				message(internalBehaviorAsPath, portAsPath, origin));
	}

	/** Creates the status PORT_INTERFACE_MAPPING_NOT_APPLICABLE_FOR_SW_CONNECTOR. */
	public static APIOperationStatus PORT_INTERFACE_MAPPING_NOT_APPLICABLE_FOR_SW_CONNECTOR(
			final String portInterfaceMappingAsPath, final String connectorAsPath,
			final String firstPortInterfaceAsPath, final String secondPortInterfaceAsPath,
			final String firstMappedInterfaceAsPath, final String secondMappedInterfaceAsPath, final String origin,
			final String constraint) {
		// Has eight slots: mapping, connector, both port interfaces, both mapped interfaces,
		// origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "PORT_INTERFACE_MAPPING_NOT_APPLICABLE_FOR_SW_CONNECTOR",
				message(portInterfaceMappingAsPath, connectorAsPath, firstPortInterfaceAsPath,
				secondPortInterfaceAsPath, firstMappedInterfaceAsPath, secondMappedInterfaceAsPath, origin,
				constraint));
	}

	/** Creates the status PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_ASSEMBLY_CONNECTOR. */
	public static APIOperationStatus PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_ASSEMBLY_CONNECTOR(
			final String requiredPortAsPath, final String requiredPortComponentAsPath, final String providedPortAsPath,
			final String providedPortComponentAsPath, final String origin, final String constraint) {
		// The required port and its component come before the provided port and its component.
		return new APIOperationStatus(Severity.ERROR, "PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_ASSEMBLY_CONNECTOR",
				message(requiredPortAsPath, requiredPortComponentAsPath, providedPortAsPath,
				providedPortComponentAsPath, origin, constraint));
	}

	/** Creates the status PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_DELEGATION_CONNECTOR. */
	public static APIOperationStatus PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_DELEGATION_CONNECTOR(
			final String innerPortAsPath, final String innerComponentAsPath, final String outerPortAsPath,
			final String compositionAsPath, final String origin, final String constraint) {
		// Inner port and component, then outer port and composition, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "PORT_PAIR_CONNECTED_MULTIPLE_TIMES_WITH_EACH_OTHER_BY_DELEGATION_CONNECTOR",
				message(innerPortAsPath, innerComponentAsPath, outerPortAsPath, compositionAsPath, origin, constraint));
	}

	/** Creates the status PRPORT_QUEUED_SR_DATAELEMENT. */
	public static APIOperationStatus PRPORT_QUEUED_SR_DATAELEMENT(final String portAsPath,
			final String dataElementAsPath, final String interfaceAsPath, final String origin,
			final String constraint) {
		// Port, data element and interface paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "PRPORT_QUEUED_SR_DATAELEMENT",
				message(portAsPath, dataElementAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status QUEUED_COM_SPEC_FOR_NONQUEUED_DATA_ELEMENT. */
	public static APIOperationStatus QUEUED_COM_SPEC_FOR_NONQUEUED_DATA_ELEMENT(final String portAsPath,
			final String dataElementAsPath, final String origin, final String constraint) {
		// Has four slots in the same order as the nonqueued variant.
		return new APIOperationStatus(Severity.ERROR, "QUEUED_COM_SPEC_FOR_NONQUEUED_DATA_ELEMENT",
				message(portAsPath, dataElementAsPath, origin, constraint));
	}

	/** Creates the status QUEUED_RECEIVER_COM_SPEC_INVALID_QUEUE_LENGTH. */
	public static APIOperationStatus QUEUED_RECEIVER_COM_SPEC_INVALID_QUEUE_LENGTH(final String portAsPath,
			final String dataElementAsPath, final String origin, final String constraint) {
		// The message has four slots; the queue length itself is not shown.
		return new APIOperationStatus(Severity.ERROR, "QUEUED_RECEIVER_COM_SPEC_INVALID_QUEUE_LENGTH",
				message(portAsPath, dataElementAsPath, origin, constraint));
	}

	/** Creates the status REFERENCED_APPLICATION_ERROR_NOT_OWNED_BY_INTERFACE. */
	public static APIOperationStatus REFERENCED_APPLICATION_ERROR_NOT_OWNED_BY_INTERFACE(final String operationAsPath,
			final String interfaceAsPath, final String applicationErrorAsPath, final String origin,
			final String constraint) {
		// Operation, interface and error paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "REFERENCED_APPLICATION_ERROR_NOT_OWNED_BY_INTERFACE",
				message(operationAsPath, interfaceAsPath, applicationErrorAsPath, origin, constraint));
	}

	/** Creates the status REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE. */
	public static APIOperationStatus REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE(final String entityType,
			final String entityAsPath, final String referencedEntityType, final String referencedEntityAsPath,
			final String componentTypeAsPath, final String origin, final String constraint) {
		// Has seven slots: entity type and path, referenced type and path, component type path,
		// origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE",
				message(entityType, entityAsPath, referencedEntityType, referencedEntityAsPath, componentTypeAsPath,
				origin, constraint));
	}

	/** Creates the status REPLACEMENT_AND_REQUIRED_VARIABLES_NOT_COMPATIBLE. */
	public static APIOperationStatus REPLACEMENT_AND_REQUIRED_VARIABLES_NOT_COMPATIBLE(final String dataElementAsPath,
			final String portAsPath, final String replacementAsPath, final String origin, final String constraint) {
		// The replacement path sits third, after the data element and port paths.
		return new APIOperationStatus(Severity.ERROR, "REPLACEMENT_AND_REQUIRED_VARIABLES_NOT_COMPATIBLE",
				message(dataElementAsPath, portAsPath, replacementAsPath, origin, constraint));
	}

	/** Creates the status REQUIRE_PORTS_NOT_ALLOWED_FOR_PARAMETER_SW_COMPONENT_TYPE. */
	public static APIOperationStatus REQUIRE_PORTS_NOT_ALLOWED_FOR_PARAMETER_SW_COMPONENT_TYPE(
			final String componentTypeAsPath, final String portAsPath, final String origin, final String constraint) {
		// The message has four slots: component type path, port path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "REQUIRE_PORTS_NOT_ALLOWED_FOR_PARAMETER_SW_COMPONENT_TYPE",
				message(componentTypeAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status RTE_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP. */
	public static APIOperationStatus RTE_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP(
			final String rteEventAsPath, final String portAsPath, final String modeGroupInterfaceAsPath,
			final String origin, final String constraint) {
		// The mode group's interface path sits third, after the event and port paths.
		return new APIOperationStatus(Severity.ERROR, "RTE_EVENT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_MODE_GROUP",
				message(rteEventAsPath, portAsPath, modeGroupInterfaceAsPath, origin, constraint));
	}

	/** Creates the status RULE_BASED_VALUE_SPECIFICATION_INVALID_RULE. */
	public static APIOperationStatus RULE_BASED_VALUE_SPECIFICATION_INVALID_RULE(final String rule,
			final String origin) {
		// The rule text and origin form the message.
		return new APIOperationStatus(Severity.ERROR, "RULE_BASED_VALUE_SPECIFICATION_INVALID_RULE",
				message(rule, origin));
	}

	/** Creates the status RULE_BASED_VALUE_SPECIFICATION_NO_ARGUMENTS. */
	public static APIOperationStatus RULE_BASED_VALUE_SPECIFICATION_NO_ARGUMENTS(final String origin) {
		// Origin alone forms the message.
		return new APIOperationStatus(Severity.ERROR, "RULE_BASED_VALUE_SPECIFICATION_NO_ARGUMENTS", message(origin));
	}

	/** Creates the status RULE_BASED_VALUE_SPECIFICATION_NO_MAX_SIZE_TO_FILL. */
	public static APIOperationStatus RULE_BASED_VALUE_SPECIFICATION_NO_MAX_SIZE_TO_FILL(final String origin) {
		// Origin alone forms the message, as in the other one-slot rule statuses.
		return new APIOperationStatus(Severity.ERROR, "RULE_BASED_VALUE_SPECIFICATION_NO_MAX_SIZE_TO_FILL",
				message(origin));
	}

	/** Creates the status RULE_BASED_VALUE_SPECIFICATION_NO_MIXED_TYPES_OF_ARGUMENTS. */
	public static APIOperationStatus RULE_BASED_VALUE_SPECIFICATION_NO_MIXED_TYPES_OF_ARGUMENTS(final String origin) {
		// Origin alone forms the message; the argument types involved are not listed.
		return new APIOperationStatus(Severity.ERROR, "RULE_BASED_VALUE_SPECIFICATION_NO_MIXED_TYPES_OF_ARGUMENTS",
				message(origin));
	}

	/** Creates the status RULE_BASED_VALUE_SPECIFICATION_UNSUPPORTED_ARGUMENTS. */
	public static APIOperationStatus RULE_BASED_VALUE_SPECIFICATION_UNSUPPORTED_ARGUMENTS(final String origin) {
		// A single origin slot, with no argument details.
		return new APIOperationStatus(Severity.ERROR, "RULE_BASED_VALUE_SPECIFICATION_UNSUPPORTED_ARGUMENTS",
				message(origin));
	}

	/** Creates the status RUNNABLE_ENTITY_ARGUMENTS_FOR_NON_OIE. */
	public static APIOperationStatus RUNNABLE_ENTITY_ARGUMENTS_FOR_NON_OIE(final String runnableEntityAsPath,
			final String origin, final String constraint) {
		// The message has three slots with the runnable path first.
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_ARGUMENTS_FOR_NON_OIE",
				message(runnableEntityAsPath, origin, constraint));
	}

	/** Creates the status RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA. */
	public static APIOperationStatus RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA(final String runnableEntityAsPath,
			final String origin, final String constraint) {
		// Has the same three slots as the other runnable entity statuses.
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA",
				message(runnableEntityAsPath, origin, constraint));
	}

	/** Creates the status RUNNABLE_ENTITY_CONCURENT_ACCESS_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION. */
	public static APIOperationStatus RUNNABLE_ENTITY_CONCURENT_ACCESS_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION(
			final String runnableEntityAsPath, final String origin, final String constraint) {
		// The code literal matches the method name letter for letter. Runnable path, origin and
		// constraint form the message.
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_CONCURENT_ACCESS_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION",
				message(runnableEntityAsPath, origin, constraint));
	}

	/** Creates the status RUNNABLE_ENTITY_MINIMUM_START_INTERVAL_IGNORED. */
	public static APIOperationStatus RUNNABLE_ENTITY_MINIMUM_START_INTERVAL_IGNORED(final String runnableEntityAsPath,
			final String origin, final String constraint) {
		// The message has three slots; the interval value is not included.
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_MINIMUM_START_INTERVAL_IGNORED",
				message(runnableEntityAsPath, origin, constraint));
	}

	/** Creates the status RUNNABLE_ENTITY_TRIGGERED_BY_INCOMPATIBLE_EVENTS. */
	public static APIOperationStatus RUNNABLE_ENTITY_TRIGGERED_BY_INCOMPATIBLE_EVENTS(final String runnableEntityAsPath,
			final String origin, final String constraint) {
		// The message has three slots; the conflicting events are not named.
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_TRIGGERED_BY_INCOMPATIBLE_EVENTS",
				message(runnableEntityAsPath, origin, constraint));
	}

	/** Creates the status RUNNABLE_ENTITY_WITH_WAIT_POINT_HAS_DISABLEDINMODE. */
	public static APIOperationStatus RUNNABLE_ENTITY_WITH_WAIT_POINT_HAS_DISABLEDINMODE(
			final String runnableEntityAsPath, final String rteEventAsPath, final String origin,
			final String constraint) {
		// Runnable path, then event path, origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_WITH_WAIT_POINT_HAS_DISABLEDINMODE",
				message(runnableEntityAsPath, rteEventAsPath, origin, constraint));
	}

	/** Creates the status RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_INIT_EVENT. */
	public static APIOperationStatus RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_INIT_EVENT(
			final String runnableEntityAsPath, final String initEventAsPath, final String waitPointAsPath,
			final String origin, final String constraint) {
		// Runnable, init event and wait point paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_INIT_EVENT",
				message(runnableEntityAsPath, initEventAsPath, waitPointAsPath, origin, constraint));
	}

	/** Creates the status RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_MODESWITCHEVENT. */
	public static APIOperationStatus RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_MODESWITCHEVENT(
			final String runnableEntityAsPath, final String modeSwitchEventAsPath, final String origin,
			final String constraint) {
		// Has four slots; unlike the on-entry variant, no wait point path is carried.
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_MODESWITCHEVENT",
				message(runnableEntityAsPath, modeSwitchEventAsPath, origin, constraint));
	}

	/** Creates the status RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_ON_ENTRY_INIT_MODE_SWITCH_MODE_EVENT. */
	public static APIOperationStatus RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_ON_ENTRY_INIT_MODE_SWITCH_MODE_EVENT(
			final String runnableEntityAsPath, final String modeSwitchEventAsPath, final String waitPointAsPath,
			final String origin, final String constraint) {
		// Has five slots, including the wait point path after the event path.
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_ON_ENTRY_INIT_MODE_SWITCH_MODE_EVENT",
				message(runnableEntityAsPath, modeSwitchEventAsPath, waitPointAsPath, origin, constraint));
	}

	/** Creates the status RUNNABLE_ENTITY_WRONG_NUMBER_OF_ARGUMENTS. */
	public static APIOperationStatus RUNNABLE_ENTITY_WRONG_NUMBER_OF_ARGUMENTS(final String runnableEntityAsPath,
			final String numberOfRunnableArguments, final String numberOfPortDefinedArguments,
			final String numberOfOperationArguments, final String origin, final String constraint) {
		// The three counts arrive as strings: runnable, port-defined, operation. For example "/R",
		// "2", "1", "3", "a.arxml", "C8" becomes "/R, 2, 1, 3, a.arxml, C8".
		return new APIOperationStatus(Severity.ERROR, "RUNNABLE_ENTITY_WRONG_NUMBER_OF_ARGUMENTS",
				message(runnableEntityAsPath, numberOfRunnableArguments, numberOfPortDefinedArguments,
				numberOfOperationArguments, origin, constraint));
	}

	/** Creates the status SERVER_CALL_POINT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_OPERATION. */
	public static APIOperationStatus SERVER_CALL_POINT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_OPERATION(
			final String serverCallPointAsPath, final String portAsPath, final String operationAsPath,
			final String origin, final String constraint) {
		// Call point, port and operation paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "SERVER_CALL_POINT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_OPERATION",
				message(serverCallPointAsPath, portAsPath, operationAsPath, origin, constraint));
	}

	/** Creates the status SERVER_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPINGS. */
	public static APIOperationStatus SERVER_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPINGS(final String operationAsPath,
			final String origin) {
		// The operation path and origin form the message.
		return new APIOperationStatus(Severity.ERROR, "SERVER_MISSING_CLIENT_SERVER_TO_SIGNAL_MAPPINGS",
				message(operationAsPath, origin));
	}

	/** Creates the status SERVER_PORT_NOT_IMPLEMENTED. */
	public static APIOperationStatus SERVER_PORT_NOT_IMPLEMENTED(final String componentTypeAsPath,
			final String operationAsPath, final String portAsPath, final String origin, final String constraint) {
		// Component type, operation and port paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "SERVER_PORT_NOT_IMPLEMENTED",
				message(componentTypeAsPath, operationAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status SERVICE_PROXY_OWNS_INVALID_PPORT_PROTOTYPE. */
	public static APIOperationStatus SERVICE_PROXY_OWNS_INVALID_PPORT_PROTOTYPE(final String serviceProxyAsPath,
			final String portAsPath, final String interfaceAsPath, final String origin, final String constraint) {
		// Proxy, port and interface paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "SERVICE_PROXY_OWNS_INVALID_PPORT_PROTOTYPE",
				message(serviceProxyAsPath, portAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status SERVICE_PROXY_OWNS_INVALID_RPORT_PROTOTYPE. */
	public static APIOperationStatus SERVICE_PROXY_OWNS_INVALID_RPORT_PROTOTYPE(final String serviceProxyAsPath,
			final String portAsPath, final String interfaceAsPath, final String origin, final String constraint) {
		// Has the same five slots as the PPort variant.
		return new APIOperationStatus(Severity.ERROR, "SERVICE_PROXY_OWNS_INVALID_RPORT_PROTOTYPE",
				message(serviceProxyAsPath, portAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status SOMEIP_TRANSFORMER_BAD_HEADER_LENGTH. */
	public static APIOperationStatus SOMEIP_TRANSFORMER_BAD_HEADER_LENGTH(final String transformationTechnologyAsPath,
			final int expectedHeaderLength) {
		// The expected header length is an int, boxed and printed in decimal, e.g. "/TT", 8
		// becomes "/TT, 8".
		return new APIOperationStatus(Severity.ERROR, "SOMEIP_TRANSFORMER_BAD_HEADER_LENGTH",
				message(transformationTechnologyAsPath, expectedHeaderLength));
	}

	/** Creates the status SOMEIP_TRANSFORMER_BAD_PROTOCOL. */
	public static APIOperationStatus SOMEIP_TRANSFORMER_BAD_PROTOCOL(final String transformationTechnologyAsPath,
			final String expectedProtocol) {
		// The technology path and the expected protocol text form the message.
		return new APIOperationStatus(Severity.ERROR, "SOMEIP_TRANSFORMER_BAD_PROTOCOL",
				message(transformationTechnologyAsPath, expectedProtocol));
	}

	/** Creates the status SOMEIP_TRANSFORMER_BAD_VERSION. */
	public static APIOperationStatus SOMEIP_TRANSFORMER_BAD_VERSION(final String transformationTechnologyAsPath,
			final String expectedVersion) {
		// The technology path and the expected version text form the message.
		return new APIOperationStatus(Severity.ERROR, "SOMEIP_TRANSFORMER_BAD_VERSION",
				message(transformationTechnologyAsPath, expectedVersion));
	}

	/** Creates the status SOMEIP_TRANSFORMER_NOT_SERIALIZER. */
	public static APIOperationStatus SOMEIP_TRANSFORMER_NOT_SERIALIZER(final String transformationTechnologyAsPath) {
		// A single slot: the technology path.
		return new APIOperationStatus(Severity.ERROR, "SOMEIP_TRANSFORMER_NOT_SERIALIZER",
				message(transformationTechnologyAsPath));
	}

	/** Creates the status STATIC_MEMORY_IS_RESTRICTED_TO_SINGLE_INSTANTIATION. */
	public static APIOperationStatus STATIC_MEMORY_IS_RESTRICTED_TO_SINGLE_INSTANTIATION(
			final String internalBehaviorAsPath, final String origin, final String constraint) {
		// The message has three slots with the internal behavior path first.
		return new APIOperationStatus(Severity.ERROR, "STATIC_MEMORY_IS_RESTRICTED_TO_SINGLE_INSTANTIATION",
				message(internalBehaviorAsPath, origin, constraint));
	}

	/** Creates the status STORE_EMERGENCY_CANNOT_BE_IMPLEMENTED_BY_THE_RTE. */
	public static APIOperationStatus STORE_EMERGENCY_CANNOT_BE_IMPLEMENTED_BY_THE_RTE(final String nvBlockNeedsAsPath,
			final String nvBlockDescriptorAsPath, final String nvBlockComponentTypeAsPath) {
		// Has three paths, with no origin or constraint.
		return new APIOperationStatus(Severity.ERROR, "STORE_EMERGENCY_CANNOT_BE_IMPLEMENTED_BY_THE_RTE",
				message(nvBlockNeedsAsPath, nvBlockDescriptorAsPath, nvBlockComponentTypeAsPath));
	}

	/** Creates the status SUB_ELEMENT_MAPPING_FIRST_ELEMENT_NULL. */
	public static APIOperationStatus SUB_ELEMENT_MAPPING_FIRST_ELEMENT_NULL(final String portInterfaceMappingAsPath,
			final String origin) {
		// The mapping path and origin form the message.
		return new APIOperationStatus(Severity.ERROR, "SUB_ELEMENT_MAPPING_FIRST_ELEMENT_NULL",
				message(portInterfaceMappingAsPath, origin));
	}

	/** Creates the status SUB_ELEMENT_MAPPING_PRIMITIVE_TO_COMPLEX. */
	public static APIOperationStatus SUB_ELEMENT_MAPPING_PRIMITIVE_TO_COMPLEX(final String portInterfaceMappingAsPath,
			final String connectorAsPath, final String origin) {
		// The connector path sits between the mapping path and origin.
		return new APIOperationStatus(Severity.ERROR, "SUB_ELEMENT_MAPPING_PRIMITIVE_TO_COMPLEX",
				message(portInterfaceMappingAsPath, connectorAsPath, origin));
	}

	/** Creates the status SUB_ELEMENT_MAPPING_TO_PRIMITIVE_INVALIDATION_POLICY. */
	public static APIOperationStatus SUB_ELEMENT_MAPPING_TO_PRIMITIVE_INVALIDATION_POLICY(
			final String portInterfaceMappingAsPath, final String origin) {
		// Has two slots: mapping path and origin.
		return new APIOperationStatus(Severity.ERROR, "SUB_ELEMENT_MAPPING_TO_PRIMITIVE_INVALIDATION_POLICY",
				message(portInterfaceMappingAsPath, origin));
	}

	/** Creates the status SUB_ELEMENT_MAPPING_TO_PRIMITIVE_MULTIPLE_SUB_ELEMENT_MAPPINGS. */
	public static APIOperationStatus SUB_ELEMENT_MAPPING_TO_PRIMITIVE_MULTIPLE_SUB_ELEMENT_MAPPINGS(
			final String portInterfaceMappingAsPath, final String origin) {
		// Has the same two slots as the invalidation policy status.
		return new APIOperationStatus(Severity.ERROR, "SUB_ELEMENT_MAPPING_TO_PRIMITIVE_MULTIPLE_SUB_ELEMENT_MAPPINGS",
				message(portInterfaceMappingAsPath, origin));
	}

	/** Creates the status SWC_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER. */
	public static APIOperationStatus SWC_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER(
			final String dataPrototypeAsPath, final String contextAsPath, final String constraint) {
		// Has no origin: data prototype path, context path, constraint.
		return new APIOperationStatus(Severity.ERROR, "SWC_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER",
				message(dataPrototypeAsPath, contextAsPath, constraint));
	}

	/** Creates the status SWC_INTERNAL_BEHAVIOR_REFERENCED_BY_SWC_BSW_MAPPING_AND_SWC_IMPLEMEMENTATION_NOT_EQUAL. */
	public static APIOperationStatus SWC_INTERNAL_BEHAVIOR_REFERENCED_BY_SWC_BSW_MAPPING_AND_SWC_IMPLEMEMENTATION_NOT_EQUAL(
			final String swcBswMappingAsPath, final String swcImplementationAsPath, final String swcBswMappingOrigin,
			final String swcImplementationOrigin, final String constraint) {
		// Carries two origins, mapping origin then implementation origin, after the two paths and
		// before the constraint.
		return new APIOperationStatus(Severity.ERROR, "SWC_INTERNAL_BEHAVIOR_REFERENCED_BY_SWC_BSW_MAPPING_AND_SWC_IMPLEMEMENTATION_NOT_EQUAL",
				message(swcBswMappingAsPath, swcImplementationAsPath, swcBswMappingOrigin, swcImplementationOrigin,
				constraint));
	}

	/** Creates the status SWC_MODE_SWITCHED_ACK_EVENT_WITHOUT_MODE_SWITCH_ACK. */
	public static APIOperationStatus SWC_MODE_SWITCHED_ACK_EVENT_WITHOUT_MODE_SWITCH_ACK(
			final String modeSwitchedAckEventAsPath, final String modeGroupAsPath, final String portAsPath,
			final String origin, final String constraint) {
		// Event, mode group and port paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "SWC_MODE_SWITCHED_ACK_EVENT_WITHOUT_MODE_SWITCH_ACK",
				message(modeSwitchedAckEventAsPath, modeGroupAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status SWC_MODE_SWITCHED_ACK_EVENT_WITH_RUNNABLE_AND_WAITPOINT. */
	public static APIOperationStatus SWC_MODE_SWITCHED_ACK_EVENT_WITH_RUNNABLE_AND_WAITPOINT(
			final String modeSwitchedAckEventAsPath, final String waitPointAsPath, final String origin,
			final String constraint) {
		// The event path and wait point path lead, followed by origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "SWC_MODE_SWITCHED_ACK_EVENT_WITH_RUNNABLE_AND_WAITPOINT",
				message(modeSwitchedAckEventAsPath, waitPointAsPath, origin, constraint));
	}

	/** Creates the status SWC_MODE_SWITCH_EVENT_MISSING_MODE_DECLARATION. */
	public static APIOperationStatus SWC_MODE_SWITCH_EVENT_MISSING_MODE_DECLARATION(final String modeSwitchEventAsPath,
			final String origin, final String constraint) {
		// The message has three slots with the event path first.
		return new APIOperationStatus(Severity.ERROR, "SWC_MODE_SWITCH_EVENT_MISSING_MODE_DECLARATION",
				message(modeSwitchEventAsPath, origin, constraint));
	}

	/** Creates the status SWC_MODE_SWITCH_EVENT_MODE_AND_DISABLE_IN_MODE_HAVE_SAME_MODE_DECLARATION. */
	public static APIOperationStatus SWC_MODE_SWITCH_EVENT_MODE_AND_DISABLE_IN_MODE_HAVE_SAME_MODE_DECLARATION(
			final String modeSwitchEventAsPath, final String origin, final String constraint) {
		// Has the same three slots as the missing-declaration status.
		return new APIOperationStatus(Severity.ERROR, "SWC_MODE_SWITCH_EVENT_MODE_AND_DISABLE_IN_MODE_HAVE_SAME_MODE_DECLARATION",
				message(modeSwitchEventAsPath, origin, constraint));
	}

	/** Creates the status SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_INVALID_MODE_DECLARATIONS_GROUPS. */
	public static APIOperationStatus SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_INVALID_MODE_DECLARATIONS_GROUPS(
			final String modeSwitchEventAsPath, final String origin, final String constraint) {
		// Event path, origin, constraint; the groups involved are not named.
		return new APIOperationStatus(Severity.ERROR, "SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_INVALID_MODE_DECLARATIONS_GROUPS",
				message(modeSwitchEventAsPath, origin, constraint));
	}

	/** Creates the status SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_ONE_MODE_DECLARATIONS. */
	public static APIOperationStatus SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_ONE_MODE_DECLARATIONS(
			final String modeSwitchEventAsPath, final String origin, final String constraint) {
		// Has three slots; the single declaration is not named.
		return new APIOperationStatus(Severity.ERROR, "SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_ONE_MODE_DECLARATIONS",
				message(modeSwitchEventAsPath, origin, constraint));
	}

	/** Creates the status SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_SAME_MODE_DECLARATIONS. */
	public static APIOperationStatus SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_SAME_MODE_DECLARATIONS(
			final String modeSwitchEventAsPath, final String modeDeclarationAsPath, final String origin,
			final String constraint) {
		// The repeated declaration path sits second, between the event path and origin.
		return new APIOperationStatus(Severity.ERROR, "SWC_MODE_SWITCH_EVENT_ON_TRANSITION_WITH_SAME_MODE_DECLARATIONS",
				message(modeSwitchEventAsPath, modeDeclarationAsPath, origin, constraint));
	}

	/** Creates the status SWC_SERVICE_DEPENDENCY_FOR_SERVICE_PORTS_ONLY. */
	public static APIOperationStatus SWC_SERVICE_DEPENDENCY_FOR_SERVICE_PORTS_ONLY(final String interfaceAsPath,
			final String portAsPath, final String serviceDependencyAsPath, final String origin,
			final String constraint) {
		// The interface path comes first, ahead of the port and dependency paths.
		return new APIOperationStatus(Severity.ERROR, "SWC_SERVICE_DEPENDENCY_FOR_SERVICE_PORTS_ONLY",
				message(interfaceAsPath, portAsPath, serviceDependencyAsPath, origin, constraint));
	}

	/** Creates the status SYNCH_SERVER_CALL_POINT_REFERS_TO_ASYNC_OPERATION. */
	public static APIOperationStatus SYNCH_SERVER_CALL_POINT_REFERS_TO_ASYNC_OPERATION(
			final String serverCallPointAsPath, final String operationAsPath, final String portAsPath,
			final String origin, final String constraint) {
		// Has the same five slots as the async counterpart near the top of this class.
		return new APIOperationStatus(Severity.ERROR, "SYNCH_SERVER_CALL_POINT_REFERS_TO_ASYNC_OPERATION",
				message(serverCallPointAsPath, operationAsPath, portAsPath, origin, constraint));
	}

	/** Creates the status SYSTEM_SIGNAL_AND_ISIGNAL_COMPU_METHODS_INCOMPATIBLE. */
	public static APIOperationStatus SYSTEM_SIGNAL_AND_ISIGNAL_COMPU_METHODS_INCOMPATIBLE(
			final String systemSignalAsPath, final String systemSignalOrigin, final String iSignalAsPath,
			final String iSignalOrigin, final String systemSignalCompuMethodAsPath,
			final String iSignalCompuMethodAsPath) {
		// Has six slots that pair each path with its origin, system signal first, then the two
		// compu method paths.
		return new APIOperationStatus(Severity.ERROR, "SYSTEM_SIGNAL_AND_ISIGNAL_COMPU_METHODS_INCOMPATIBLE",
				message(systemSignalAsPath, systemSignalOrigin, iSignalAsPath, iSignalOrigin,
				systemSignalCompuMethodAsPath, iSignalCompuMethodAsPath));
	}

	/** Creates the status TIMEOUT_OF_DATA_SEND_EVENT_AND_WAITPOINT_NOT_EQUAL. */
	public static APIOperationStatus TIMEOUT_OF_DATA_SEND_EVENT_AND_WAITPOINT_NOT_EQUAL(final String waitPointAsPath,
			final String sendCompletedEventAsPath, final String origin, final String constraint) {
		// The wait point path precedes the event path; the timeouts are not shown.
		return new APIOperationStatus(Severity.ERROR, "TIMEOUT_OF_DATA_SEND_EVENT_AND_WAITPOINT_NOT_EQUAL",
				message(waitPointAsPath, sendCompletedEventAsPath, origin, constraint));
	}

	/** Creates the status TIMEOUT_OF_MODE_SWITCHED_ACK_EVENT_AND_WAITPOINT_NOT_EQUAL. */
	public static APIOperationStatus TIMEOUT_OF_MODE_SWITCHED_ACK_EVENT_AND_WAITPOINT_NOT_EQUAL(
			final String waitPointAsPath, final String modeSwitchedAckEventAsPath, final String origin,
			final String constraint) {
		// Has the same layout as the data send timeout status, with the ack event path second.
		return new APIOperationStatus(Severity.ERROR, "TIMEOUT_OF_MODE_SWITCHED_ACK_EVENT_AND_WAITPOINT_NOT_EQUAL",
				message(waitPointAsPath, modeSwitchedAckEventAsPath, origin, constraint));
	}

	/** Creates the status TRANSFORMER_CHAIN_TOO_LONG. */
	public static APIOperationStatus TRANSFORMER_CHAIN_TOO_LONG(final String dataTransformationAsPath,
			final int maximumLength) {
		// The maximum length is an int printed in decimal after the transformation path, e.g.
		// "/DT, 3".
		return new APIOperationStatus(Severity.ERROR, "TRANSFORMER_CHAIN_TOO_LONG",
				message(dataTransformationAsPath, maximumLength));
	}

	/** Creates the status TRANSFORMER_UNKNOWN_PROTOCOL. */
	public static APIOperationStatus TRANSFORMER_UNKNOWN_PROTOCOL(final String transformationTechnologyAsPath,
			final String protocol, final String supportedProtocols) {
		// The protocol found and the supported protocols as one string follow the technology path.
		return new APIOperationStatus(Severity.ERROR, "TRANSFORMER_UNKNOWN_PROTOCOL",
				message(transformationTechnologyAsPath, protocol, supportedProtocols));
	}

	/** Creates the status UNUSED_INTER_RUNNABLE_VARIABLE. */
	public static APIOperationStatus UNUSED_INTER_RUNNABLE_VARIABLE(final String interRunnableVariableAsPath,
			final String origin) {
		// Has two slots: variable path and origin.
		return new APIOperationStatus(Severity.ERROR, "UNUSED_INTER_RUNNABLE_VARIABLE",
				message(interRunnableVariableAsPath, origin));
	}

	/** Creates the status VALUE_SPECIFICATION_CONTAINS_CYCLE. */
	public static APIOperationStatus VALUE_SPECIFICATION_CONTAINS_CYCLE(final String elementType,
			final String elementName, final String origin, final String constraint) {
		// Type and name, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "VALUE_SPECIFICATION_CONTAINS_CYCLE",
				message(elementType, elementName, origin, constraint));
	}

	/** Creates the status VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_FOR_QUEUED_DATA. */
	public static APIOperationStatus VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_FOR_QUEUED_DATA(
			final String variableAccessAsPath, final String portAsPath, final String dataElementAsPath,
			final String origin, final String constraint) {
		// Variable access, port and data element paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_FOR_QUEUED_DATA",
				message(variableAccessAsPath, portAsPath, dataElementAsPath, origin, constraint));
	}

	/** Creates the status VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_MUST_REFER_TO_RPORTPROTOTYPE. */
	public static APIOperationStatus VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_MUST_REFER_TO_RPORTPROTOTYPE(
			final String variableAccessAsPath, final String origin, final String constraint) {
		// The message has three slots with the variable access path first.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_MUST_REFER_TO_RPORTPROTOTYPE",
				message(variableAccessAsPath, origin, constraint));
	}

	/** Creates the status VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_COMPLEX_DATA. */
	public static APIOperationStatus VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_COMPLEX_DATA(
			final String variableAccessAsPath, final String variableAsPath, final String origin,
			final String constraint) {
		// The variable path sits second, after the variable access path.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_COMPLEX_DATA",
				message(variableAccessAsPath, variableAsPath, origin, constraint));
	}

	/** Creates the status VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_QUEUED_DATA. */
	public static APIOperationStatus VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_QUEUED_DATA(
			final String variableAccessAsPath, final String portAsPath, final String variableAsPath,
			final String origin, final String constraint) {
		// The port path sits between the access path and the variable path.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_QUEUED_DATA",
				message(variableAccessAsPath, portAsPath, variableAsPath, origin, constraint));
	}

	/** Creates the status VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_WITH_INVALIDATION. */
	public static APIOperationStatus VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_WITH_INVALIDATION(
			final String variableAccessAsPath, final String variableAsPath, final String origin,
			final String constraint) {
		// Has the same four slots as the complex-data variant.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_WITH_INVALIDATION",
				message(variableAccessAsPath, variableAsPath, origin, constraint));
	}

	/** Creates the status VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_MUST_REFER_TO_RPORTPROTOTYPE. */
	public static APIOperationStatus VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_MUST_REFER_TO_RPORTPROTOTYPE(
			final String variableAccessAsPath, final String origin, final String constraint) {
		// Has three slots, matching the read-access RPort status.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_MUST_REFER_TO_RPORTPROTOTYPE",
				message(variableAccessAsPath, origin, constraint));
	}

	/** Creates the status VARIABLE_ACCESS_IN_ROLE_DATA_SEND_POINT_MUST_REFER_TO_PPORTPROTOTYPE. */
	public static APIOperationStatus VARIABLE_ACCESS_IN_ROLE_DATA_SEND_POINT_MUST_REFER_TO_PPORTPROTOTYPE(
			final String variableAccessAsPath, final String origin, final String constraint) {
		// Has the same three slots as the other must-refer statuses.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_ACCESS_IN_ROLE_DATA_SEND_POINT_MUST_REFER_TO_PPORTPROTOTYPE",
				message(variableAccessAsPath, origin, constraint));
	}

	/** Creates the status VARIABLE_ACCESS_IN_ROLE_DATA_WRITE_ACCESS_MUST_REFER_TO_PPORTPROTOTYPE. */
	public static APIOperationStatus VARIABLE_ACCESS_IN_ROLE_DATA_WRITE_ACCESS_MUST_REFER_TO_PPORTPROTOTYPE(
			final String variableAccessAsPath, final String origin, final String constraint) {
		// The message has three slots: access path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_ACCESS_IN_ROLE_DATA_WRITE_ACCESS_MUST_REFER_TO_PPORTPROTOTYPE",
				message(variableAccessAsPath, origin, constraint));
	}

	/** Creates the status VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE. */
	public static APIOperationStatus VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE(
			final String variableAccessAsPath, final String role, final String portAsPath, final String interfaceAsPath,
			final String origin, final String constraint) {
		// The role text sits between the access path and the port path.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE",
				message(variableAccessAsPath, role, portAsPath, interfaceAsPath, origin, constraint));
	}

	/** Creates the status VARIABLE_DATA_PROTOTYPE_NOT_PART_OF_REFERENCED_INTERFACE. */
	public static APIOperationStatus VARIABLE_DATA_PROTOTYPE_NOT_PART_OF_REFERENCED_INTERFACE(
			final String interfaceType, final String portAsPath, final String elementAsPath, final String origin,
			final String constraint) {
		// The interface type text leads, followed by the port and element paths.
		return new APIOperationStatus(Severity.ERROR, "VARIABLE_DATA_PROTOTYPE_NOT_PART_OF_REFERENCED_INTERFACE",
				message(interfaceType, portAsPath, elementAsPath, origin, constraint));
	}

	/** Creates the status WAITPOINT_EVENT_TRIGGERS_RUNNABLE_ENTITY. */
	public static APIOperationStatus WAITPOINT_EVENT_TRIGGERS_RUNNABLE_ENTITY(final String runnableEntityAsPath,
			final String waitPointAsPath, final String rteEventAsPath, final String origin, final String constraint) {
		// Runnable, wait point and event paths, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "WAITPOINT_EVENT_TRIGGERS_RUNNABLE_ENTITY",
				message(runnableEntityAsPath, waitPointAsPath, rteEventAsPath, origin, constraint));
	}

	/** Creates the status WAIT_POINT_FOR_NONQUEUED_COMMUNICATION. */
	public static APIOperationStatus WAIT_POINT_FOR_NONQUEUED_COMMUNICATION(final String waitPointAsPath,
			final String dataReceivedEventAsPath, final String origin, final String constraint) {
		// The wait point path precedes the data received event path.
		return new APIOperationStatus(Severity.ERROR, "WAIT_POINT_FOR_NONQUEUED_COMMUNICATION",
				message(waitPointAsPath, dataReceivedEventAsPath, origin, constraint));
	}

	/** Creates the status WRONG_EVENT_TYPE_FOR_UNBLOCKING_WAIT_POINT. */
	public static APIOperationStatus WRONG_EVENT_TYPE_FOR_UNBLOCKING_WAIT_POINT(final String rteEventAsPath,
			final String waitPointAsPath, final String origin, final String constraint) {
		// The event path comes before the wait point path here, the reverse of the two timeout
		// statuses.
		return new APIOperationStatus(Severity.ERROR, "WRONG_EVENT_TYPE_FOR_UNBLOCKING_WAIT_POINT",
				message(rteEventAsPath, waitPointAsPath, origin, constraint));
	}
}
