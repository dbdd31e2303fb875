/*
 * Builds the statuses that the compatibility checks report, one static factory per status code,
 * with no state shared between calls. Each factory passes a fixed code string, written out to
 * match its method name, and the severity ERROR to a new APIOperationStatus. The message comes
 * from the private joiner, which turns the factory's arguments into text in parameter order, so
 * swapping two arguments of the same type swaps their places in the message without any error.
 * Calls need no set-up and may come in any order.
 */
package eb.tresos.swcutils.api.compatibility.asr40.generated.operationstatus;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.log.APIOperationStatus.Severity;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Builds the statuses that the compatibility checker reports.
 * <p>One factory per status, named by the status code. The status has severity error, or warning
 * for a code ending in <code>_WARNING</code>, and its message is the arguments of the factory
 * in order, separated by ", ".
 * <p>In the full product this class is generated; here it is written by hand.
 */
public class CompatibilityCheckerOperationStatus {

	/**
	 * Joins the arguments of a status into its message.
	 * @param arguments The arguments the factory was called with, in order.
	 * @return The arguments as text, separated by ", ".
	 */
	private static String message(final Object... arguments) {
		// String.valueOf turns a null argument into the text "null" instead of dropping it, so
		// every argument keeps its position; e.g. message("/A/T", null, "a.arxml") gives "/A/T,
		// null, a.arxml". With no arguments the result is "".
		return Arrays.stream(arguments).map(String::valueOf).collect(Collectors.joining(", "));
	}

	/** Creates the status ARRAY_ELEMENTS_NOT_COMPATIBLE. */
	public static APIOperationStatus ARRAY_ELEMENTS_NOT_COMPATIBLE(final String applicationDataTypeAsPath,
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// Four parts, application type path first and implementation type path second; e.g.
		// "/A/Arr", "/I/Arr", "a.arxml", "C1" give "/A/Arr, /I/Arr, a.arxml, C1".
		return new APIOperationStatus(Severity.ERROR, "ARRAY_ELEMENTS_NOT_COMPATIBLE",
				message(applicationDataTypeAsPath, implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status ARRAY_SIZES_ARE_NOT_EQUAL. */
	public static APIOperationStatus ARRAY_SIZES_ARE_NOT_EQUAL(final String applicationDataTypeAsPath,
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// Same four-part layout as ARRAY_ELEMENTS_NOT_COMPATIBLE; only the code string tells the
		// two apart.
		return new APIOperationStatus(Severity.ERROR, "ARRAY_SIZES_ARE_NOT_EQUAL",
				message(applicationDataTypeAsPath, implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status ARRAY_SIZE_SEMANTICS_NOT_SAME. */
	public static APIOperationStatus ARRAY_SIZE_SEMANTICS_NOT_SAME(final String applicationDataTypeAsPath,
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// An empty origin, as CompatibilityHelpers.getOrigins returns when no origin is known,
		// still keeps its slot: "/A/Arr, /I/Arr, , C1".
		return new APIOperationStatus(Severity.ERROR, "ARRAY_SIZE_SEMANTICS_NOT_SAME",
				message(applicationDataTypeAsPath, implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status COMPATIBLE_TRIGGER_MAPPING_MISSING. */
	public static APIOperationStatus COMPATIBLE_TRIGGER_MAPPING_MISSING(final String triggerInterfaceMappingAsPath,
			final String triggerAsPath, final String interfaceType, final String requireInterfaceAsPath,
			final String provideInterfaceAsPath, final String origin, final String constraint) {
		// Seven parts; the interface type sits between the trigger path and the two interface
		// paths, and require comes before provide.
		return new APIOperationStatus(Severity.ERROR, "COMPATIBLE_TRIGGER_MAPPING_MISSING",
				message(triggerInterfaceMappingAsPath, triggerAsPath, interfaceType, requireInterfaceAsPath,
				provideInterfaceAsPath, origin, constraint));
	}

	/** Creates the status COMPATIBLE_TRIGGER_MISSING. */
	public static APIOperationStatus COMPATIBLE_TRIGGER_MISSING(final String firstInterfaceRole,
			final String firstInterfaceAsPath, final String triggerAsPath, final String secondInterfaceRole,
			final String secondInterfaceAsPath, final String origin, final String constraint) {
		// Each interface path follows its role, so the message reads as two role-and-path pairs
		// around the trigger path.
		return new APIOperationStatus(Severity.ERROR, "COMPATIBLE_TRIGGER_MISSING",
				message(firstInterfaceRole, firstInterfaceAsPath, triggerAsPath, secondInterfaceRole,
				secondInterfaceAsPath, origin, constraint));
	}

	/** Creates the status COMPOUND_PRIMITIVE_WITHOUT_SW_DATA_DEF_PROPS. */
	public static APIOperationStatus COMPOUND_PRIMITIVE_WITHOUT_SW_DATA_DEF_PROPS(
			final String applicationDataTypeAsPath) {
		// A single part, so the message is just the path with no separator; a null path gives
		// "null".
		return new APIOperationStatus(Severity.ERROR, "COMPOUND_PRIMITIVE_WITHOUT_SW_DATA_DEF_PROPS",
				message(applicationDataTypeAsPath));
	}

	/** Creates the status COMPU_CONST_NOT_IDENTICAL. */
	public static APIOperationStatus COMPU_CONST_NOT_IDENTICAL(final String origin, final String constraint) {
		// Neither type is named; the message is only origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "COMPU_CONST_NOT_IDENTICAL", message(origin, constraint));
	}

	/** Creates the status COMP_CHECK_FAIL_IMPLEMENTATION_DATA_TYPE_COULDNT_BE_RESOLVED. */
	public static APIOperationStatus COMP_CHECK_FAIL_IMPLEMENTATION_DATA_TYPE_COULDNT_BE_RESOLVED(
			final String requireDataTypeAsPath, final String provideDataTypeAsPath,
			final String unresolvedDataTypeAsPath, final String origin, final String constraint) {
		// Five parts: the require and provide type paths, then the path of the type that could not
		// be resolved, then origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "COMP_CHECK_FAIL_IMPLEMENTATION_DATA_TYPE_COULDNT_BE_RESOLVED",
				message(requireDataTypeAsPath, provideDataTypeAsPath, unresolvedDataTypeAsPath, origin, constraint));
	}

	/** Creates the status DIFFERENT_NUMBER_OF_ARGUMENTS. */
	public static APIOperationStatus DIFFERENT_NUMBER_OF_ARGUMENTS(final String firstSignatureAsPath,
			final String secondSignatureAsPath, final String origin, final String constraint) {
		// Four parts, the two signature paths first.
		return new APIOperationStatus(Severity.ERROR, "DIFFERENT_NUMBER_OF_ARGUMENTS",
				message(firstSignatureAsPath, secondSignatureAsPath, origin, constraint));
	}

	/** Creates the status INCOMPATIBLE_NUMBER_OF_CLIENT_SERVER_OPERATION_ARGUMENTS_OR_PORT_ARG_VALUES. */
	public static APIOperationStatus INCOMPATIBLE_NUMBER_OF_CLIENT_SERVER_OPERATION_ARGUMENTS_OR_PORT_ARG_VALUES(
			final String firstOperationInvokedEventAsPath, final String secondOperationInvokedEventAsPath,
			final String runnableEntityAsPath, final String firstOperationAsPath, final String secondOperationAsPath,
			final String firstPortAsPath, final String secondPortAsPath, final String firstConstraint,
			final String secondConstraint) {
		// The longest message, nine parts; it has no origin part, and the two constraint parts
		// come last.
		return new APIOperationStatus(Severity.ERROR, "INCOMPATIBLE_NUMBER_OF_CLIENT_SERVER_OPERATION_ARGUMENTS_OR_PORT_ARG_VALUES",
				message(firstOperationInvokedEventAsPath, secondOperationInvokedEventAsPath, runnableEntityAsPath,
				firstOperationAsPath, secondOperationAsPath, firstPortAsPath, secondPortAsPath, firstConstraint,
				secondConstraint));
	}

	/** Creates the status INCONSISTENT_ERROR_HANDLING_IN_PORT_API_OPTIONS. */
	public static APIOperationStatus INCONSISTENT_ERROR_HANDLING_IN_PORT_API_OPTIONS(final String firstPortAsPath,
			final String secondPortAsPath, final String runnableEntityAsPath,
			final String firstOperationInvokedEventAsPath, final String secondOperationInvokedEventAsPath,
			final String constraint) {
		// Six parts with no origin; the port paths come before the runnable, and the event paths
		// after it.
		return new APIOperationStatus(Severity.ERROR, "INCONSISTENT_ERROR_HANDLING_IN_PORT_API_OPTIONS",
				message(firstPortAsPath, secondPortAsPath, runnableEntityAsPath, firstOperationInvokedEventAsPath,
				secondOperationInvokedEventAsPath, constraint));
	}

	/** Creates the status MAPPED_ADT_TO_IDT_DO_NOT_MATCH. */
	public static APIOperationStatus MAPPED_ADT_TO_IDT_DO_NOT_MATCH(final String applicationDataTypeAsPath,
			final String implementationDataTypeAsPath, final String swRecordLayoutAsPath) {
		// Only three parts, with no origin or constraint; the record layout path comes last.
		return new APIOperationStatus(Severity.ERROR, "MAPPED_ADT_TO_IDT_DO_NOT_MATCH",
				message(applicationDataTypeAsPath, implementationDataTypeAsPath, swRecordLayoutAsPath));
	}

	/** Creates the status NO_DATA_CONSTR_AT_PROVIDER. */
	public static APIOperationStatus NO_DATA_CONSTR_AT_PROVIDER(final String provideDataConstrAsPath,
			final String requireDataConstrAsPath, final String origin, final String constraint) {
		// Here the provide path comes first and the require path second, the reverse of
		// COMP_CHECK_FAIL_IMPLEMENTATION_DATA_TYPE_COULDNT_BE_RESOLVED.
		return new APIOperationStatus(Severity.ERROR, "NO_DATA_CONSTR_AT_PROVIDER",
				message(provideDataConstrAsPath, requireDataConstrAsPath, origin, constraint));
	}

	/** Creates the status NUMBER_OF_STRUCTURE_SUBELEMENTS_NOT_EQUAL. */
	public static APIOperationStatus NUMBER_OF_STRUCTURE_SUBELEMENTS_NOT_EQUAL(final String applicationDataTypeAsPath,
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// Same four-part layout as the array statuses: application type path, implementation type
		// path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "NUMBER_OF_STRUCTURE_SUBELEMENTS_NOT_EQUAL",
				message(applicationDataTypeAsPath, implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status ONE_OR_BOTH_REPLACEMENT_AND_REQUIRED_VDPS_ARE_QUEUED. */
	public static APIOperationStatus ONE_OR_BOTH_REPLACEMENT_AND_REQUIRED_VDPS_ARE_QUEUED(
			final String requireDataPrototypeAsPath, final String replacementDataPrototypeAsPath, final String origin) {
		// Three parts, with the require prototype before the replacement prototype and no
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "ONE_OR_BOTH_REPLACEMENT_AND_REQUIRED_VDPS_ARE_QUEUED",
				message(requireDataPrototypeAsPath, replacementDataPrototypeAsPath, origin));
	}

	/** Creates the status ONE_PARAMETER_IS_MISSING. */
	public static APIOperationStatus ONE_PARAMETER_IS_MISSING(final String elementType, final String origin) {
		// Two parts: the element type, then the origin.
		return new APIOperationStatus(Severity.ERROR, "ONE_PARAMETER_IS_MISSING", message(elementType, origin));
	}

	/** Creates the status PARENT_ELEMENTS_NOT_OF_SAME_TYPE. */
	public static APIOperationStatus PARENT_ELEMENTS_NOT_OF_SAME_TYPE(final String firstClassName,
			final String secondClassName, final String origin) {
		// The first two parts are class names, not model paths.
		return new APIOperationStatus(Severity.ERROR, "PARENT_ELEMENTS_NOT_OF_SAME_TYPE",
				message(firstClassName, secondClassName, origin));
	}

	/** Creates the status PARENT_ELEMENT_NOT_SET. */
	public static APIOperationStatus PARENT_ELEMENT_NOT_SET(final String elementType, final String origin) {
		// Same two-part layout as ONE_PARAMETER_IS_MISSING; only the code string differs.
		return new APIOperationStatus(Severity.ERROR, "PARENT_ELEMENT_NOT_SET", message(elementType, origin));
	}

	/** Creates the status REPLACEMENT_DATA_TYPE_AND_REQUIRED_DATA_TYPE_NOT_COMPATIBLE. */
	public static APIOperationStatus REPLACEMENT_DATA_TYPE_AND_REQUIRED_DATA_TYPE_NOT_COMPATIBLE(
			final String requireDataPrototypeAsPath, final String replacementDataPrototypeAsPath, final String origin) {
		// Takes the same parameters, in the same order, as
		// ONE_OR_BOTH_REPLACEMENT_AND_REQUIRED_VDPS_ARE_QUEUED, so the code string alone tells
		// which rule failed.
		return new APIOperationStatus(Severity.ERROR, "REPLACEMENT_DATA_TYPE_AND_REQUIRED_DATA_TYPE_NOT_COMPATIBLE",
				message(requireDataPrototypeAsPath, replacementDataPrototypeAsPath, origin));
	}

	/** Creates the status STRUCTURE_SUBELEMENTS_NOT_COMPATIBLE. */
	public static APIOperationStatus STRUCTURE_SUBELEMENTS_NOT_COMPATIBLE(final String applicationDataTypeAsPath,
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// Four parts, laid out like NUMBER_OF_STRUCTURE_SUBELEMENTS_NOT_EQUAL.
		return new APIOperationStatus(Severity.ERROR, "STRUCTURE_SUBELEMENTS_NOT_COMPATIBLE",
				message(applicationDataTypeAsPath, implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status SUBELEMENT_MAPPING_APPLICATION_ARRAY_ELEMENT_NOT_SUPPORTED. */
	public static APIOperationStatus SUBELEMENT_MAPPING_APPLICATION_ARRAY_ELEMENT_NOT_SUPPORTED(
			final String targetDataPrototypeAsPath, final String origin) {
		// Two parts: the target prototype path, then the origin.
		return new APIOperationStatus(Severity.ERROR, "SUBELEMENT_MAPPING_APPLICATION_ARRAY_ELEMENT_NOT_SUPPORTED",
				message(targetDataPrototypeAsPath, origin));
	}

	/** Creates the status SUBELEMENT_OF_TYPE_NOT_COMPATIBLE. */
	public static APIOperationStatus SUBELEMENT_OF_TYPE_NOT_COMPATIBLE(final String subElementName,
			final String elementType, final String origin, final String constraint) {
		// The first part is a sub-element name rather than a path, followed by the element type.
		return new APIOperationStatus(Severity.ERROR, "SUBELEMENT_OF_TYPE_NOT_COMPATIBLE",
				message(subElementName, elementType, origin, constraint));
	}

	/** Creates the status SUBELEMENT_ON_REQUIRE_SIDE_NOT_MAPPED. */
	public static APIOperationStatus SUBELEMENT_ON_REQUIRE_SIDE_NOT_MAPPED(final String requireElementAsPath,
			final String firstDataTypeAsPath, final String secondDataTypeAsPath, final String origin) {
		// Four parts with no constraint: the require element path, then the two data type paths.
		return new APIOperationStatus(Severity.ERROR, "SUBELEMENT_ON_REQUIRE_SIDE_NOT_MAPPED",
				message(requireElementAsPath, firstDataTypeAsPath, secondDataTypeAsPath, origin));
	}

	/** Creates the status SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE. */
	public static APIOperationStatus SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE(final String subElementName,
			final String elementType, final String firstElementAsPath, final String secondElementAsPath,
			final String origin, final String constraint) {
		// Extends SUBELEMENT_OF_TYPE_NOT_COMPATIBLE with the paths of both compared elements,
		// placed between the element type and the origin.
		return new APIOperationStatus(Severity.ERROR, "SUBELEMENT_WITH_SHORTNAMES_OF_TYPE_NOT_COMPATIBLE",
				message(subElementName, elementType, firstElementAsPath, secondElementAsPath, origin, constraint));
	}

	/** Creates the status SW_RECORD_LAYOUTS. */
	public static APIOperationStatus SW_RECORD_LAYOUTS(final String firstSwRecordLayoutAsPath,
			final String secondSwRecordLayoutAsPath, final String differentAttributes, final String firstOrigin,
			final String secondOrigin, final String constraint) {
		// Takes the two origins as separate parts instead of one joined string, so a missing first
		// origin leaves an empty slot rather than being merged away as in getOrigins.
		return new APIOperationStatus(Severity.ERROR, "SW_RECORD_LAYOUTS",
				message(firstSwRecordLayoutAsPath, secondSwRecordLayoutAsPath, differentAttributes, firstOrigin,
				secondOrigin, constraint));
	}
}
