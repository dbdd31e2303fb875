/*
 * Turns the findings of the general data-type and mode checks into APIOperationStatus objects.
 * Each public static factory passes its parameters, in declared order, to the private message
 * helper. It then builds the status from a fixed code literal, a fixed severity and the joined
 * text. The class holds no state, so factories can be called in any order and from any caller, and
 * each call yields a new status. Only UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_WARNING uses
 * Severity.WARNING; every other factory here uses Severity.ERROR. The message carries no labels,
 * so the position of an argument is the only thing that tells a reader which value it is.
 */
package eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.log.APIOperationStatus.Severity;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Builds the statuses that the general verifier reports.
 * <p>One factory per status, named by the status code. The status has severity error, or warning
 * for a code ending in <code>_WARNING</code>, and its message is the arguments of the factory
 * in order, separated by ", ".
 * <p>In the full product this class is generated; here it is written by hand.
 */
public class RteGeneralVerifierOperationStatus {

	/**
	 * Joins the arguments of a status into its message.
	 * @param arguments The arguments the factory was called with, in order.
	 * @return The arguments as text, separated by ", ".
	 */
	private static String message(final Object... arguments) {
		// Each argument goes through String.valueOf, so a null argument becomes the text "null"
		// instead of throwing. An int argument is boxed and printed in decimal. With "/P/T",
		// "a.arxml", "C1" the result is "/P/T, a.arxml, C1". A single argument comes back
		// unchanged, with no separator. Nothing is trimmed or escaped, so a value that itself
		// contains ", " can't be told apart from two values in the result.
		return Arrays.stream(arguments).map(String::valueOf).collect(Collectors.joining(", "));
	}

	/** Creates the status APPLICATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT. */
	public static APIOperationStatus APPLICATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT(
			final String applicationArrayDataTypeAsPath, final String origin, final String constraint) {
		// The message puts the array type path first, then origin, then constraint. For example
		// "/Types/Arr", "t.arxml", "C1" becomes "/Types/Arr, t.arxml, C1". All three parameters
		// are String, so swapping two of them still compiles and only reorders the text.
		return new APIOperationStatus(Severity.ERROR, "APPLICATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT",
				message(applicationArrayDataTypeAsPath, origin, constraint));
	}

	/** Creates the status APPLICATION_RECORD_DATATYPE_MISSING_RECORD_ELEMENT. */
	public static APIOperationStatus APPLICATION_RECORD_DATATYPE_MISSING_RECORD_ELEMENT(
			final String applicationRecordDataTypeAsPath, final String origin, final String constraint) {
		// Uses the same three-slot layout as the application array status above, with the record
		// type path in the first slot; only the code literal separates the two.
		return new APIOperationStatus(Severity.ERROR, "APPLICATION_RECORD_DATATYPE_MISSING_RECORD_ELEMENT",
				message(applicationRecordDataTypeAsPath, origin, constraint));
	}

	/** Creates the status ARRAY_SIZE_NOT_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD. */
	public static APIOperationStatus ARRAY_SIZE_NOT_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD(
			final String implementationDataTypeAsPath, final String origin) {
		// Only two values reach the message here, path then origin, so the text holds a single ",
		// " separator and no constraint part.
		return new APIOperationStatus(Severity.ERROR, "ARRAY_SIZE_NOT_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD",
				message(implementationDataTypeAsPath, origin));
	}

	/** Creates the status ARRAY_SIZE_SEMATICS_NOT_FIXED_SIZE_FOR_ELEMENT_AVAILABILITYBITFIELD. */
	public static APIOperationStatus ARRAY_SIZE_SEMATICS_NOT_FIXED_SIZE_FOR_ELEMENT_AVAILABILITYBITFIELD(
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// The code literal is spelled exactly like the method name. The message joins the type
		// path, origin and constraint in that order.
		return new APIOperationStatus(Severity.ERROR, "ARRAY_SIZE_SEMATICS_NOT_FIXED_SIZE_FOR_ELEMENT_AVAILABILITYBITFIELD",
				message(implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status ATTRIBUTE_IS_OPTIONAL_TRUE_FOR_ELEMENT_AVAILABILITYBITFIELD. */
	public static APIOperationStatus ATTRIBUTE_IS_OPTIONAL_TRUE_FOR_ELEMENT_AVAILABILITYBITFIELD(
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// A null origin is not rejected: it shows up as "null" between the path and the
		// constraint, e.g. "/T, null, C3".
		return new APIOperationStatus(Severity.ERROR, "ATTRIBUTE_IS_OPTIONAL_TRUE_FOR_ELEMENT_AVAILABILITYBITFIELD",
				message(implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status ATTRIBUTE_IS_STRUCTURE_WITH_OPTIONAL_ELEMENT_NOT_TRUE. */
	public static APIOperationStatus ATTRIBUTE_IS_STRUCTURE_WITH_OPTIONAL_ELEMENT_NOT_TRUE(
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// The message has three slots, path, origin and constraint. An empty path is passed
		// through untouched, so the text would then start with ", ".
		return new APIOperationStatus(Severity.ERROR, "ATTRIBUTE_IS_STRUCTURE_WITH_OPTIONAL_ELEMENT_NOT_TRUE",
				message(implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status BIT_POSITION_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY. */
	public static APIOperationStatus BIT_POSITION_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY(
			final String executableEntityAsPath, final String bitPosition, final String origin,
			final String constraint) {
		// The message has four slots: executable path, bit position, origin, constraint. The bit
		// position arrives already as a String, so the message shows it in whatever format the
		// caller produced, e.g. "/Swc/Run, 3, a.arxml, C4".
		return new APIOperationStatus(Severity.ERROR, "BIT_POSITION_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY",
				message(executableEntityAsPath, bitPosition, origin, constraint));
	}

	/** Creates the status CATEGORY_ARRAY_NOT_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD. */
	public static APIOperationStatus CATEGORY_ARRAY_NOT_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD(
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// The message joins path, origin and constraint. As in every factory here, a fresh status
		// is built on each call and nothing is cached or shared between calls.
		return new APIOperationStatus(Severity.ERROR, "CATEGORY_ARRAY_NOT_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD",
				message(implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status COMPU_METHOD_INVALID_CATEGORY. */
	public static APIOperationStatus COMPU_METHOD_INVALID_CATEGORY(final String compuMethodAsPath,
			final String category, final String origin, final String constraint) {
		// The category sits in the second slot, between the compu method path and the origin, e.g.
		// "/CM/X, CAT, a.arxml, C2".
		return new APIOperationStatus(Severity.ERROR, "COMPU_METHOD_INVALID_CATEGORY",
				message(compuMethodAsPath, category, origin, constraint));
	}

	/** Creates the status COMPU_METHOD_INVALID_NO_CATEGORY_DEFINED. */
	public static APIOperationStatus COMPU_METHOD_INVALID_NO_CATEGORY_DEFINED(final String compuMethodAsPath,
			final String customRule, final String origin, final String constraint) {
		// Has the same four-slot shape as the invalid-category status, but the second slot carries
		// customRule rather than a category value.
		return new APIOperationStatus(Severity.ERROR, "COMPU_METHOD_INVALID_NO_CATEGORY_DEFINED",
				message(compuMethodAsPath, customRule, origin, constraint));
	}

	/** Creates the status COMPU_METHOD_LINEAR_MISSING_COMPUSCALE. */
	public static APIOperationStatus COMPU_METHOD_LINEAR_MISSING_COMPUSCALE(final String compuMethodAsPath,
			final String origin, final String constraint) {
		// Takes exactly the same parameters as the too-many-scales status below, so only the
		// chosen factory, and with it the code, tells the two cases apart.
		return new APIOperationStatus(Severity.ERROR, "COMPU_METHOD_LINEAR_MISSING_COMPUSCALE",
				message(compuMethodAsPath, origin, constraint));
	}

	/** Creates the status COMPU_METHOD_LINEAR_TOO_MANY_COMPUSCALE. */
	public static APIOperationStatus COMPU_METHOD_LINEAR_TOO_MANY_COMPUSCALE(final String compuMethodAsPath,
			final String origin, final String constraint) {
		// Takes no count of scales; the caller decides the case before calling, and the message
		// holds only path, origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "COMPU_METHOD_LINEAR_TOO_MANY_COMPUSCALE",
				message(compuMethodAsPath, origin, constraint));
	}

	/** Creates the status COMPU_METHOD_MISSING_LIMITS. */
	public static APIOperationStatus COMPU_METHOD_MISSING_LIMITS(final String compuMethodAsPath, final String origin,
			final String constraint) {
		// The message has three slots with the compu method path first. No category is carried,
		// unlike the missing-unit status that follows.
		return new APIOperationStatus(Severity.ERROR, "COMPU_METHOD_MISSING_LIMITS",
				message(compuMethodAsPath, origin, constraint));
	}

	/** Creates the status COMPU_METHOD_MISSING_UNIT. */
	public static APIOperationStatus COMPU_METHOD_MISSING_UNIT(final String compuMethodAsPath, final String category,
			final String origin, final String constraint) {
		// Here the category comes right after the compu method path and before origin, giving four
		// slots in the message.
		return new APIOperationStatus(Severity.ERROR, "COMPU_METHOD_MISSING_UNIT",
				message(compuMethodAsPath, category, origin, constraint));
	}

	/** Creates the status COMPU_METHOD_TEXTTABLE_WITH_PHYS_CONSTR. */
	public static APIOperationStatus COMPU_METHOD_TEXTTABLE_WITH_PHYS_CONSTR(final String elementName,
			final String elementType, final String dataConstrAsPath, final String compuMethodAsPath,
			final String category, final String origin, final String constraint) {
		// The only seven-slot factory in this class. Element name, element type, constraint path,
		// compu method path, category, origin and constraint appear in that order. Seven values
		// give six ", " separators.
		return new APIOperationStatus(Severity.ERROR, "COMPU_METHOD_TEXTTABLE_WITH_PHYS_CONSTR",
				message(elementName, elementType, dataConstrAsPath, compuMethodAsPath, category, origin, constraint));
	}

	/** Creates the status COMPU_SCALE_MISSING_LIMIT. */
	public static APIOperationStatus COMPU_SCALE_MISSING_LIMIT(final String compuScaleName, final String limitName,
			final String compuMethodAsPath, final String category, final String origin, final String constraint) {
		// The scale name and the limit name lead the message, followed by the owning compu method
		// path, its category, origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "COMPU_SCALE_MISSING_LIMIT",
				message(compuScaleName, limitName, compuMethodAsPath, category, origin, constraint));
	}

	/** Creates the status CYCLIC_DATA_TYPE_DEFINITION. */
	public static APIOperationStatus CYCLIC_DATA_TYPE_DEFINITION(final String elementName, final String origin) {
		// Has two slots only: "T1" and "a.arxml" produce the message "T1, a.arxml".
		return new APIOperationStatus(Severity.ERROR, "CYCLIC_DATA_TYPE_DEFINITION", message(elementName, origin));
	}

	/** Creates the status DATA_TYPE_NOT_CORRECTLY_MAPPED_FOR_ELEMENTS. */
	public static APIOperationStatus DATA_TYPE_NOT_CORRECTLY_MAPPED_FOR_ELEMENTS(final String origin,
			final String applicationDataTypeAsPath, final String implementationDataTypeAsPath) {
		// Origin comes first here, ahead of the application and implementation type paths. Most
		// factories in this class place origin near the end.
		return new APIOperationStatus(Severity.ERROR, "DATA_TYPE_NOT_CORRECTLY_MAPPED_FOR_ELEMENTS",
				message(origin, applicationDataTypeAsPath, implementationDataTypeAsPath));
	}

	/** Creates the status EXECUTABLE_REFERS_TO_SW_ADDR_METHOD_WITH_SHORT_NAME_AND_ALIGNMENT_IN_MEMORY_ALLOCATION. */
	public static APIOperationStatus EXECUTABLE_REFERS_TO_SW_ADDR_METHOD_WITH_SHORT_NAME_AND_ALIGNMENT_IN_MEMORY_ALLOCATION(
			final String executableEntityAsPath, final String swAddrMethodAsPath, final String origin,
			final String constraint) {
		// The message has four slots: executable path, address method path, origin, constraint, in
		// that order.
		return new APIOperationStatus(Severity.ERROR, "EXECUTABLE_REFERS_TO_SW_ADDR_METHOD_WITH_SHORT_NAME_AND_ALIGNMENT_IN_MEMORY_ALLOCATION",
				message(executableEntityAsPath, swAddrMethodAsPath, origin, constraint));
	}

	/** Creates the status EXPLICIT_ORDER_IS_MISSING_ONTRANSVALUE. */
	public static APIOperationStatus EXPLICIT_ORDER_IS_MISSING_ONTRANSVALUE(final String modeDeclarationGroupAsPath,
			final String origin, final String constraint) {
		// Shares its three slots with EXPLICIT_ORDER_IS_MISSING_VALUE; only the code literal
		// differs.
		return new APIOperationStatus(Severity.ERROR, "EXPLICIT_ORDER_IS_MISSING_ONTRANSVALUE",
				message(modeDeclarationGroupAsPath, origin, constraint));
	}

	/** Creates the status EXPLICIT_ORDER_IS_MISSING_VALUE. */
	public static APIOperationStatus EXPLICIT_ORDER_IS_MISSING_VALUE(final String modeDeclarationGroupAsPath,
			final String origin, final String constraint) {
		// The mode declaration group path leads, followed by origin and constraint; the message
		// carries no value itself.
		return new APIOperationStatus(Severity.ERROR, "EXPLICIT_ORDER_IS_MISSING_VALUE",
				message(modeDeclarationGroupAsPath, origin, constraint));
	}

	/** Creates the status EXPLICIT_ORDER_OVERLAPPING_VALUES. */
	public static APIOperationStatus EXPLICIT_ORDER_OVERLAPPING_VALUES(final String modeDeclarationGroupAsPath,
			final String value, final String origin, final String constraint) {
		// Unlike the two missing-value statuses, this one carries the overlapping value in the
		// second slot, between the group path and origin.
		return new APIOperationStatus(Severity.ERROR, "EXPLICIT_ORDER_OVERLAPPING_VALUES",
				message(modeDeclarationGroupAsPath, value, origin, constraint));
	}

	/** Creates the status ILLEGAL_BIT_POSITION_EXECUTABLE_ENTITY_ACTIVATION_REASON. */
	public static APIOperationStatus ILLEGAL_BIT_POSITION_EXECUTABLE_ENTITY_ACTIVATION_REASON(
			final String activationReasonAsPath, final String bitPosition, final String origin,
			final String constraint) {
		// The activation reason path and its bit position come first. Compare the uniqueness
		// status above, which names the executable instead.
		return new APIOperationStatus(Severity.ERROR, "ILLEGAL_BIT_POSITION_EXECUTABLE_ENTITY_ACTIVATION_REASON",
				message(activationReasonAsPath, bitPosition, origin, constraint));
	}

	/** Creates the status ILLEGAL_TARGET_CATEGORY_IN_SW_POINTER_TARGET_PROPS. */
	public static APIOperationStatus ILLEGAL_TARGET_CATEGORY_IN_SW_POINTER_TARGET_PROPS(final String targetCategory,
			final String origin, final String constraint) {
		// The target category text leads the message, followed by origin and constraint; no
		// element path is carried.
		return new APIOperationStatus(Severity.ERROR, "ILLEGAL_TARGET_CATEGORY_IN_SW_POINTER_TARGET_PROPS",
				message(targetCategory, origin, constraint));
	}

	/** Creates the status IMPLEMENTATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT. */
	public static APIOperationStatus IMPLEMENTATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT(final String elementName,
			final String origin, final String constraint) {
		// Takes an element name rather than a path, so the first slot holds whatever name string
		// the caller passes.
		return new APIOperationStatus(Severity.ERROR, "IMPLEMENTATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT",
				message(elementName, origin, constraint));
	}

	/** Creates the status IMPLEMENTATION_ARRAY_DATATYPE_WITH_INVALID_ARRAY_SIZE. */
	public static APIOperationStatus IMPLEMENTATION_ARRAY_DATATYPE_WITH_INVALID_ARRAY_SIZE(
			final String implementationDataTypeElementAsPath, final String origin, final String constraint) {
		// The first slot holds the path of the element that carries the array size, not the path
		// of the data type itself.
		return new APIOperationStatus(Severity.ERROR, "IMPLEMENTATION_ARRAY_DATATYPE_WITH_INVALID_ARRAY_SIZE",
				message(implementationDataTypeElementAsPath, origin, constraint));
	}

	/** Creates the status IMPLEMENTATION_DATATYPE_MISSING_SUB_ELEMENT. */
	public static APIOperationStatus IMPLEMENTATION_DATATYPE_MISSING_SUB_ELEMENT(final String elementName,
			final String category, final String origin, final String constraint) {
		// The category sits between the element name and origin; the message has four slots.
		return new APIOperationStatus(Severity.ERROR, "IMPLEMENTATION_DATATYPE_MISSING_SUB_ELEMENT",
				message(elementName, category, origin, constraint));
	}

	/** Creates the status IMPL_ARRAY_DATATYPE_ELEM_MISSING_ARRAY_ELEMENT. */
	public static APIOperationStatus IMPL_ARRAY_DATATYPE_ELEM_MISSING_ARRAY_ELEMENT(final String elementName,
			final String origin, final String constraint) {
		// Has the same slots as IMPLEMENTATION_ARRAY_DATATYPE_MISSING_ARRAY_ELEMENT under a
		// different code literal.
		return new APIOperationStatus(Severity.ERROR, "IMPL_ARRAY_DATATYPE_ELEM_MISSING_ARRAY_ELEMENT",
				message(elementName, origin, constraint));
	}

	/** Creates the status IMPL_DATATYPE_ELEM_MISSING_SUB_ELEMENT. */
	public static APIOperationStatus IMPL_DATATYPE_ELEM_MISSING_SUB_ELEMENT(final String elementName,
			final String category, final String origin, final String constraint) {
		// Has the same four slots as IMPLEMENTATION_DATATYPE_MISSING_SUB_ELEMENT: name, category,
		// origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "IMPL_DATATYPE_ELEM_MISSING_SUB_ELEMENT",
				message(elementName, category, origin, constraint));
	}

	/** Creates the status INVALID_ARRAY_SIZE_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD. */
	public static APIOperationStatus INVALID_ARRAY_SIZE_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD(
			final String implementationDataTypeAsPath, final String arraySize, final String expectedArraySize,
			final String origin) {
		// Carries both sizes as text, actual before expected, and has no constraint slot. For
		// example "/T", "3", "8", "a.arxml" becomes "/T, 3, 8, a.arxml".
		return new APIOperationStatus(Severity.ERROR, "INVALID_ARRAY_SIZE_CONFIGURED_FOR_ELEMENT_AVAILABILITYBITFIELD",
				message(implementationDataTypeAsPath, arraySize, expectedArraySize, origin));
	}

	/** Creates the status INVALID_BASE_TYPE_SIZE. */
	public static APIOperationStatus INVALID_BASE_TYPE_SIZE(final String swBaseTypeAsPath, final String category,
			final String origin, final String constraint) {
		// The base type path is followed by category, origin and constraint, the same slot order
		// as INVALID_MAX_BASE_TYPE_SIZE.
		return new APIOperationStatus(Severity.ERROR, "INVALID_BASE_TYPE_SIZE",
				message(swBaseTypeAsPath, category, origin, constraint));
	}

	/** Creates the status INVALID_CATEGORY_OF_OPTIONAL_ELEMENT. */
	public static APIOperationStatus INVALID_CATEGORY_OF_OPTIONAL_ELEMENT(final String subElementAsPath,
			final String origin, final String constraint) {
		// The first slot is the path of the sub-element, not of the structure that holds it.
		return new APIOperationStatus(Severity.ERROR, "INVALID_CATEGORY_OF_OPTIONAL_ELEMENT",
				message(subElementAsPath, origin, constraint));
	}

	/** Creates the status INVALID_MAX_BASE_TYPE_SIZE. */
	public static APIOperationStatus INVALID_MAX_BASE_TYPE_SIZE(final String swBaseTypeAsPath, final String category,
			final String origin, final String constraint) {
		// Takes the same four parameters as INVALID_BASE_TYPE_SIZE; only the code literal differs.
		return new APIOperationStatus(Severity.ERROR, "INVALID_MAX_BASE_TYPE_SIZE",
				message(swBaseTypeAsPath, category, origin, constraint));
	}

	/** Creates the status INVALID_NAME_FIRST_ELEMENT_OF_STRUCTURE_IMPLEMENTATION_DATA_TYPE_WITH_OPTIONAL_ELEMENT. */
	public static APIOperationStatus INVALID_NAME_FIRST_ELEMENT_OF_STRUCTURE_IMPLEMENTATION_DATA_TYPE_WITH_OPTIONAL_ELEMENT(
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// The message has three slots with the data type path first. The first-element name being
		// checked is not part of the text.
		return new APIOperationStatus(Severity.ERROR, "INVALID_NAME_FIRST_ELEMENT_OF_STRUCTURE_IMPLEMENTATION_DATA_TYPE_WITH_OPTIONAL_ELEMENT",
				message(implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status INVALID_SW_TEXT_PROPS_ARRAY_SIZE_SEMANTICS. */
	public static APIOperationStatus INVALID_SW_TEXT_PROPS_ARRAY_SIZE_SEMANTICS(final String elementType,
			final String elementName, final String origin, final String constraint) {
		// Element type comes before element name here, so a caller passing them the other way
		// round only changes the message order.
		return new APIOperationStatus(Severity.ERROR, "INVALID_SW_TEXT_PROPS_ARRAY_SIZE_SEMANTICS",
				message(elementType, elementName, origin, constraint));
	}

	/** Creates the status INVALID_SW_TEXT_PROPS_SW_MAX_TEXT_SIZE. */
	public static APIOperationStatus INVALID_SW_TEXT_PROPS_SW_MAX_TEXT_SIZE(final String elementType,
			final String elementName, final String origin, final String constraint) {
		// Has the same four slots as the array-size-semantics status above: type, name, origin,
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "INVALID_SW_TEXT_PROPS_SW_MAX_TEXT_SIZE",
				message(elementType, elementName, origin, constraint));
	}

	/** Creates the status MISSING_ELEMENT_FOR_CATEGORY. */
	public static APIOperationStatus MISSING_ELEMENT_FOR_CATEGORY(final String elementType, final String elementName,
			final String category, final String missingElement, final String origin, final String constraint) {
		// Has six slots: element type, element name, category, the missing element, origin,
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "MISSING_ELEMENT_FOR_CATEGORY",
				message(elementType, elementName, category, missingElement, origin, constraint));
	}

	/** Creates the status MISSING_FUNCTION_POINTER_SIGNATURE_FOR_ENTITY_OF_CATEGORY_FUNCTION_REFERENCE. */
	public static APIOperationStatus MISSING_FUNCTION_POINTER_SIGNATURE_FOR_ENTITY_OF_CATEGORY_FUNCTION_REFERENCE(
			final String category, final String origin) {
		// Category leads and origin follows; no element path or constraint is carried.
		return new APIOperationStatus(Severity.ERROR, "MISSING_FUNCTION_POINTER_SIGNATURE_FOR_ENTITY_OF_CATEGORY_FUNCTION_REFERENCE",
				message(category, origin));
	}

	/** Creates the status MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY. */
	public static APIOperationStatus MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY(final String elementType,
			final String elementName, final String category, final String missingElement, final String origin,
			final String constraint) {
		// Has the same six slots in the same order as MISSING_ELEMENT_FOR_CATEGORY, under a
		// different code.
		return new APIOperationStatus(Severity.ERROR, "MISSING_SW_DATA_DEF_PROPS_ELEMENT_FOR_CATEGORY",
				message(elementType, elementName, category, missingElement, origin, constraint));
	}

	/** Creates the status MODE_DECLARATION_GROUP_WITH_SAME_NAME_NOT_COMPATIBLE. */
	public static APIOperationStatus MODE_DECLARATION_GROUP_WITH_SAME_NAME_NOT_COMPATIBLE(
			final String modeDeclarationGroupAsPath, final String origin, final String constraint) {
		// Names only one group path, even though the code concerns groups that share a name.
		return new APIOperationStatus(Severity.ERROR, "MODE_DECLARATION_GROUP_WITH_SAME_NAME_NOT_COMPATIBLE",
				message(modeDeclarationGroupAsPath, origin, constraint));
	}

	/** Creates the status NO_SUBELEMENTS_FOR_ELEMENT_AVAILABILITYBITFIELD. */
	public static APIOperationStatus NO_SUBELEMENTS_FOR_ELEMENT_AVAILABILITYBITFIELD(
			final String implementationDataTypeAsPath, final String origin) {
		// Has two slots, path and origin, with no constraint.
		return new APIOperationStatus(Severity.ERROR, "NO_SUBELEMENTS_FOR_ELEMENT_AVAILABILITYBITFIELD",
				message(implementationDataTypeAsPath, origin));
	}

	/** Creates the status OVERLAPPING_INTERVALS. */
	public static APIOperationStatus OVERLAPPING_INTERVALS(final String compuMethodAsPath, final String origin,
			final String constraint) {
		// The compu method path, origin and constraint make up the message; the overlapping
		// interval bounds are not included.
		return new APIOperationStatus(Severity.ERROR, "OVERLAPPING_INTERVALS",
				message(compuMethodAsPath, origin, constraint));
	}

	/** Creates the status RETURN_TYPE_OF_BSWMODULE_ENTRY_ARG_MISSING_IMPL_DATATYPE. */
	public static APIOperationStatus RETURN_TYPE_OF_BSWMODULE_ENTRY_ARG_MISSING_IMPL_DATATYPE(
			final String bswModuleEntryAsPath, final String origin) {
		// Has two slots: the module entry path, then origin.
		return new APIOperationStatus(Severity.ERROR, "RETURN_TYPE_OF_BSWMODULE_ENTRY_ARG_MISSING_IMPL_DATATYPE",
				message(bswModuleEntryAsPath, origin));
	}

	/** Creates the status SELF_REFERENCING_COMPLEX_DATA_TYPE_MEMBER. */
	public static APIOperationStatus SELF_REFERENCING_COMPLEX_DATA_TYPE_MEMBER(final String dataTypeAsPath,
			final String category, final String subElementAsPath, final String origin) {
		// The data type path and its category come first, then the sub-element path and origin;
		// there is no constraint slot.
		return new APIOperationStatus(Severity.ERROR, "SELF_REFERENCING_COMPLEX_DATA_TYPE_MEMBER",
				message(dataTypeAsPath, category, subElementAsPath, origin));
	}

	/** Creates the status STRUCT_OR_UNION_INSIDE_ARRAY_NOT_SUPPORTED. */
	public static APIOperationStatus STRUCT_OR_UNION_INSIDE_ARRAY_NOT_SUPPORTED(final String arrayAsPath,
			final String arrayElementAsPath, final String origin) {
		// The array path precedes the element path, followed by origin.
		return new APIOperationStatus(Severity.ERROR, "STRUCT_OR_UNION_INSIDE_ARRAY_NOT_SUPPORTED",
				message(arrayAsPath, arrayElementAsPath, origin));
	}

	/** Creates the status SW_BASE_TYPE_BOOLEAN. */
	public static APIOperationStatus SW_BASE_TYPE_BOOLEAN(final String compuMethodAsPath, final String origin,
			final String constraint) {
		// The message has three slots; the compu method path leads, even though the code names a
		// base type.
		return new APIOperationStatus(Severity.ERROR, "SW_BASE_TYPE_BOOLEAN",
				message(compuMethodAsPath, origin, constraint));
	}

	/** Creates the status SW_BASE_TYPE_BOOLEAN_INSUFFICIENT_COMPU_SCALES. */
	public static APIOperationStatus SW_BASE_TYPE_BOOLEAN_INSUFFICIENT_COMPU_SCALES(final String compuMethodAsPath,
			final String dataTypeAsPath, final String origin) {
		// The compu method path comes before the data type path; the scale count itself is not
		// part of the message.
		return new APIOperationStatus(Severity.ERROR, "SW_BASE_TYPE_BOOLEAN_INSUFFICIENT_COMPU_SCALES",
				message(compuMethodAsPath, dataTypeAsPath, origin));
	}

	/** Creates the status SW_BASE_TYPE_BOOLEAN_TOO_MANY_COMPU_SCALES. */
	public static APIOperationStatus SW_BASE_TYPE_BOOLEAN_TOO_MANY_COMPU_SCALES(final String compuMethodAsPath,
			final String dataTypeAsPath, final String origin) {
		// Takes the same three parameters as the insufficient-scales status, so only the code
		// tells the two apart.
		return new APIOperationStatus(Severity.ERROR, "SW_BASE_TYPE_BOOLEAN_TOO_MANY_COMPU_SCALES",
				message(compuMethodAsPath, dataTypeAsPath, origin));
	}

	/** Creates the status SW_BASE_TYPE_BOOLEAN_WRONG_CATEGORY. */
	public static APIOperationStatus SW_BASE_TYPE_BOOLEAN_WRONG_CATEGORY(final String compuMethodAsPath,
			final String dataTypeAsPath, final String origin, final String constraint) {
		// Adds a constraint slot that the two scale-count statuses lack.
		return new APIOperationStatus(Severity.ERROR, "SW_BASE_TYPE_BOOLEAN_WRONG_CATEGORY",
				message(compuMethodAsPath, dataTypeAsPath, origin, constraint));
	}

	/** Creates the status SW_BASE_TYPE_NATIVE_DECLARATION_INVALID. */
	public static APIOperationStatus SW_BASE_TYPE_NATIVE_DECLARATION_INVALID(final String swBaseTypeAsPath,
			final String nativeDeclaration) {
		// Has no origin and no constraint: only the base type path and the native declaration text
		// are joined.
		return new APIOperationStatus(Severity.ERROR, "SW_BASE_TYPE_NATIVE_DECLARATION_INVALID",
				message(swBaseTypeAsPath, nativeDeclaration));
	}

	/** Creates the status SYMBOL_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY. */
	public static APIOperationStatus SYMBOL_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY(
			final String executableEntityAsPath, final String symbol, final String origin, final String constraint) {
		// The symbol sits in the second slot, between the executable path and origin.
		return new APIOperationStatus(Severity.ERROR, "SYMBOL_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY",
				message(executableEntityAsPath, symbol, origin, constraint));
	}

	/** Creates the status UNDEFINED_CATEGORY_FOR_MDG. */
	public static APIOperationStatus UNDEFINED_CATEGORY_FOR_MDG(final String category,
			final String modeDeclarationGroupAsPath, final String origin, final String constraint) {
		// The category comes first and the mode group path second, the reverse of most factories,
		// which put the path first.
		return new APIOperationStatus(Severity.ERROR, "UNDEFINED_CATEGORY_FOR_MDG",
				message(category, modeDeclarationGroupAsPath, origin, constraint));
	}

	/** Creates the status UNSUPPORTED_BASE_TYPE_CATEGORY. */
	public static APIOperationStatus UNSUPPORTED_BASE_TYPE_CATEGORY(final String swBaseTypeAsPath,
			final String category, final String supportedCategories, final String origin, final String constraint) {
		// The supported categories arrive as one pre-joined string, so their inner separators mix
		// with the ", " that this class adds.
		return new APIOperationStatus(Severity.ERROR, "UNSUPPORTED_BASE_TYPE_CATEGORY",
				message(swBaseTypeAsPath, category, supportedCategories, origin, constraint));
	}

	/** Creates the status UNSUPPORTED_BASE_TYPE_ENCODING. */
	public static APIOperationStatus UNSUPPORTED_BASE_TYPE_ENCODING(final String swBaseTypeAsPath,
			final String encoding, final String supportedEncodings, final String origin, final String constraint) {
		// Has the same layout as the category variant: path, actual encoding, one string of
		// supported encodings, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "UNSUPPORTED_BASE_TYPE_ENCODING",
				message(swBaseTypeAsPath, encoding, supportedEncodings, origin, constraint));
	}

	/** Creates the status UNSUPPORTED_CATEGORY. */
	public static APIOperationStatus UNSUPPORTED_CATEGORY(final String elementType, final String elementName,
			final String category, final String supportedCategories, final String origin, final String constraint) {
		// Has six slots starting with element type and name; supportedCategories is a single
		// string whatever its contents.
		return new APIOperationStatus(Severity.ERROR, "UNSUPPORTED_CATEGORY",
				message(elementType, elementName, category, supportedCategories, origin, constraint));
	}

	/** Creates the status UNSUPPORTED_FORMAT_LOWER_LIMIT. */
	public static APIOperationStatus UNSUPPORTED_FORMAT_LOWER_LIMIT(final String compuMethodAsPath,
			final String origin) {
		// Has two slots, the compu method path and origin; the offending lower limit text is not
		// included.
		return new APIOperationStatus(Severity.ERROR, "UNSUPPORTED_FORMAT_LOWER_LIMIT",
				message(compuMethodAsPath, origin));
	}

	/** Creates the status UNSUPPORTED_FORMAT_UPPER_LIMIT. */
	public static APIOperationStatus UNSUPPORTED_FORMAT_UPPER_LIMIT(final String compuMethodAsPath,
			final String origin) {
		// The mirror of the lower-limit status, with the same two slots.
		return new APIOperationStatus(Severity.ERROR, "UNSUPPORTED_FORMAT_UPPER_LIMIT",
				message(compuMethodAsPath, origin));
	}

	/** Creates the status UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR. */
	public static APIOperationStatus UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR(final String attributeName,
			final String elementType, final String elementName, final String origin, final String constraint) {
		// Has the same five slots as the _WARNING variant below; only the code and severity
		// differ.
		return new APIOperationStatus(Severity.ERROR, "UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_ERROR",
				message(attributeName, elementType, elementName, origin, constraint));
	}

	/** Creates the status UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_WARNING. */
	public static APIOperationStatus UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_WARNING(final String attributeName,
			final String elementType, final String elementName, final String origin, final String constraint) {
		// The one factory in this class that builds a Severity.WARNING status, matching the
		// _WARNING suffix of its code.
		return new APIOperationStatus(Severity.WARNING, "UNSUPPORTED_SW_DATA_DEF_PROPS_ATTRIBUTE_WARNING",
				message(attributeName, elementType, elementName, origin, constraint));
	}

	/** Creates the status VALUE_OR_ONTRANSVALUE_SET_WITHOUT_EXPLICIT_ORDER. */
	public static APIOperationStatus VALUE_OR_ONTRANSVALUE_SET_WITHOUT_EXPLICIT_ORDER(
			final String modeDeclarationGroupAsPath, final String origin, final String constraint) {
		// The message has three slots with the group path first; compare the explicit-order
		// statuses above.
		return new APIOperationStatus(Severity.ERROR, "VALUE_OR_ONTRANSVALUE_SET_WITHOUT_EXPLICIT_ORDER",
				message(modeDeclarationGroupAsPath, origin, constraint));
	}

	/** Creates the status VSA_CATEGORY_NOT_STRUCTURE. */
	public static APIOperationStatus VSA_CATEGORY_NOT_STRUCTURE(final String implementationDataTypeAsPath,
			final String origin) {
		// Has two slots, the implementation type path and origin.
		return new APIOperationStatus(Severity.ERROR, "VSA_CATEGORY_NOT_STRUCTURE",
				message(implementationDataTypeAsPath, origin));
	}

	/** Creates the status VSA_IMPL_DATA_ELEM_VAR_SIZE_ARRAY_BUT_NO_DYNAMIC_ARRAY_SIZE_PROFILE. */
	public static APIOperationStatus VSA_IMPL_DATA_ELEM_VAR_SIZE_ARRAY_BUT_NO_DYNAMIC_ARRAY_SIZE_PROFILE(
			final String implementationDataTypeAsPath, final String origin) {
		// The message names the type path and origin only; the array size profile is not included.
		return new APIOperationStatus(Severity.ERROR, "VSA_IMPL_DATA_ELEM_VAR_SIZE_ARRAY_BUT_NO_DYNAMIC_ARRAY_SIZE_PROFILE",
				message(implementationDataTypeAsPath, origin));
	}

	/** Creates the status VSA_INVALID_DYNAMIC_ARRAY_SIZE_PROFILE. */
	public static APIOperationStatus VSA_INVALID_DYNAMIC_ARRAY_SIZE_PROFILE(final String implementationDataTypeAsPath,
			final String dynamicArraySizeProfile, final String origin) {
		// Carries the invalid profile text between the type path and origin.
		return new APIOperationStatus(Severity.ERROR, "VSA_INVALID_DYNAMIC_ARRAY_SIZE_PROFILE",
				message(implementationDataTypeAsPath, dynamicArraySizeProfile, origin));
	}

	/** Creates the status VSA_NOT_TWO_SUBELEMENTS. */
	public static APIOperationStatus VSA_NOT_TWO_SUBELEMENTS(final String implementationDataTypeAsPath,
			final String origin) {
		// Has two slots; the actual number of sub-elements is not part of the message.
		return new APIOperationStatus(Severity.ERROR, "VSA_NOT_TWO_SUBELEMENTS",
				message(implementationDataTypeAsPath, origin));
	}

	/** Creates the status VSA_PAYLOAD_NOT_SECOND_SUBELEMENT. */
	public static APIOperationStatus VSA_PAYLOAD_NOT_SECOND_SUBELEMENT(final String implementationDataTypeAsPath,
			final String origin) {
		// Has two slots: path and origin.
		return new APIOperationStatus(Severity.ERROR, "VSA_PAYLOAD_NOT_SECOND_SUBELEMENT",
				message(implementationDataTypeAsPath, origin));
	}

	/** Creates the status VSA_PROFILE_NO_VALID_PAYLOAD. */
	public static APIOperationStatus VSA_PROFILE_NO_VALID_PAYLOAD(final String implementationDataTypeAsPath,
			final String dynamicArraySizeProfile, final String origin, final String constraint) {
		// The profile text is second, followed by origin and constraint, giving four slots.
		return new APIOperationStatus(Severity.ERROR, "VSA_PROFILE_NO_VALID_PAYLOAD",
				message(implementationDataTypeAsPath, dynamicArraySizeProfile, origin, constraint));
	}

	/** Creates the status VSA_SIZE_INDICATOR_ARRAY_NOT_EQUAL_TO_DIMENSIONS. */
	public static APIOperationStatus VSA_SIZE_INDICATOR_ARRAY_NOT_EQUAL_TO_DIMENSIONS(
			final String implementationDataTypeAsPath, final String origin, final String constraint) {
		// The message has three slots: type path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "VSA_SIZE_INDICATOR_ARRAY_NOT_EQUAL_TO_DIMENSIONS",
				message(implementationDataTypeAsPath, origin, constraint));
	}

	/** Creates the status VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH. */
	public static APIOperationStatus VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH(final String implementationDataTypeAsPath,
			final String arraySizeElementAsPath, final String origin, final String constraint) {
		// The size element path sits between the type path and origin, giving four slots in the
		// message.
		return new APIOperationStatus(Severity.ERROR, "VSA_SIZE_INDICATOR_NOT_LARGE_ENOUGH",
				message(implementationDataTypeAsPath, arraySizeElementAsPath, origin, constraint));
	}
}
