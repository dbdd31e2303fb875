/*
 * Turns the findings of a BSW module description check into APIOperationStatus objects. Each
 * public static factory takes the details of one finding as Strings and hands them to the private
 * message helper. It then wraps the joined text together with a fixed status code and a severity,
 * and every factory shown passes Severity.ERROR. The class keeps no state, and the factories call
 * only the helper and the status constructor, so the order in which they are called does not
 * matter. Callers must pass arguments in the declared order, because that order becomes the order
 * of the parts in the message.
 */
package eb.tresos.swcutils.api.verifier.asr40.generated.operationstatus;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.api.log.APIOperationStatus.Severity;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Builds the statuses that the BSW module description verifier reports.
 * <p>One factory per status, named by the status code. The status has severity error, or warning
 * for a code ending in <code>_WARNING</code>, and its message is the arguments of the factory
 * in order, separated by ", ".
 * <p>In the full product this class is generated; here it is written by hand.
 */
public class RteBswModuleDescriptionVerifierOperationStatus {

	/**
	 * Joins the arguments of a status into its message.
	 * @param arguments The arguments the factory was called with, in order.
	 * @return The arguments as text, separated by ", ".
	 */
	private static String message(final Object... arguments) {
		// String.valueOf turns a null argument into the text null instead of throwing, so
		// message("/a", null) yields "/a, null". Parts are joined without escaping, so an argument
		// that itself contains ", " cannot be told apart from a separator by anyone splitting the
		// message.
		return Arrays.stream(arguments).map(String::valueOf).collect(Collectors.joining(", "));
	}

	/** Creates the status ACTIVATION_REASON_BIT_POSITION_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY. */
	public static APIOperationStatus ACTIVATION_REASON_BIT_POSITION_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY(
			final String swcBswMappingAsPath, final String runnableEntityAsPath, final String bswModuleEntityAsPath,
			final String activationReasonAsPath, final String origin, final String constraint) {
		// The six arguments land in the message in parameter order, so it ends with origin and
		// then constraint. For example, /A, /B, /C, /D with origin o and constraint c give "/A,
		// /B, /C, /D, o, c".
		return new APIOperationStatus(Severity.ERROR, "ACTIVATION_REASON_BIT_POSITION_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY",
				message(swcBswMappingAsPath, runnableEntityAsPath, bswModuleEntityAsPath, activationReasonAsPath,
				origin, constraint));
	}

	/** Creates the status ACTIVATION_REASON_NOT_USED_BY_ALL_BSW_EVENT_TRIGGERING_BSW_MODULE_ENTITY. */
	public static APIOperationStatus ACTIVATION_REASON_NOT_USED_BY_ALL_BSW_EVENT_TRIGGERING_BSW_MODULE_ENTITY(
			final String bswEventAsPath, final String bswModuleEntityAsPath, final String origin,
			final String constraint) {
		// There are four parts, with the event path first: bswEventAsPath "/E",
		// bswModuleEntityAsPath "/M", origin "o" and constraint "c" produce "/E, /M, o, c".
		return new APIOperationStatus(Severity.ERROR, "ACTIVATION_REASON_NOT_USED_BY_ALL_BSW_EVENT_TRIGGERING_BSW_MODULE_ENTITY",
				message(bswEventAsPath, bswModuleEntityAsPath, origin, constraint));
	}

	/** Creates the status ACTIVATION_REASON_SHORT_NAME_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY. */
	public static APIOperationStatus ACTIVATION_REASON_SHORT_NAME_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY(
			final String swcBswMappingAsPath, final String runnableEntityAsPath, final String bswModuleEntityAsPath,
			final String bitPosition, final String origin, final String constraint) {
		// This has the same parameter shape as the bit position factory above, except that the
		// fourth argument is bitPosition rather than a path. It is still passed as a String and
		// appears fourth in the message.
		return new APIOperationStatus(Severity.ERROR, "ACTIVATION_REASON_SHORT_NAME_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY",
				message(swcBswMappingAsPath, runnableEntityAsPath, bswModuleEntityAsPath, bitPosition, origin,
				constraint));
	}

	/** Creates the status BSWMD_REFERS_DIFFERENT_MODE_DECLGROUPS_SAME_SHORTNAMES. */
	public static APIOperationStatus BSWMD_REFERS_DIFFERENT_MODE_DECLGROUPS_SAME_SHORTNAMES(
			final String bswModuleDescriptionAsPath, final String modeDeclarationGroupAsPath, final String origin,
			final String constraint) {
		// The message is the description path, then the mode declaration group path, then origin
		// and constraint. The missing mode request type map factory further down uses the same
		// four-part layout.
		return new APIOperationStatus(Severity.ERROR, "BSWMD_REFERS_DIFFERENT_MODE_DECLGROUPS_SAME_SHORTNAMES",
				message(bswModuleDescriptionAsPath, modeDeclarationGroupAsPath, origin, constraint));
	}

	/** Creates the status BSW_ASYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY. */
	public static APIOperationStatus BSW_ASYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY(final String callPointAsPath,
			final String calledEntryAsPath, final String origin, final String constraint) {
		// This shares its argument list with the synchronous call point factory, and only the
		// status code differs. For equal inputs the message text of the two is identical, so
		// callers must choose the factory by the kind of call point.
		return new APIOperationStatus(Severity.ERROR, "BSW_ASYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY",
				message(callPointAsPath, calledEntryAsPath, origin, constraint));
	}

	/** Creates the status BSW_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER. */
	public static APIOperationStatus BSW_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER(
			final String dataPrototypeAsPath, final String contextAsPath, final String constraint) {
		// Unlike most factories here, this one takes no origin. The message is the data prototype
		// path, the context path and the constraint, so the constraint is the third and last part.
		return new APIOperationStatus(Severity.ERROR, "BSW_DATA_PROTOTYPE_WRONG_SWDATADEFPROPS_ADDITIONALNATIVETYPEQUALIFIER",
				message(dataPrototypeAsPath, contextAsPath, constraint));
	}

	/** Creates the status BSW_INTERNAL_BEHAVIOR_REFERENCED_BY_SWC_BSW_MAPPING_AND_BSW_IMPLEMEMENTATION_NOT_EQUAL. */
	public static APIOperationStatus BSW_INTERNAL_BEHAVIOR_REFERENCED_BY_SWC_BSW_MAPPING_AND_BSW_IMPLEMEMENTATION_NOT_EQUAL(
			final String swcBswMappingAsPath, final String bswImplementationAsPath, final String swcBswMappingOrigin,
			final String bswImplementationOrigin, final String constraint) {
		// This takes two origins, so the message has five parts: mapping path, implementation
		// path, mapping origin, implementation origin and constraint. Swapping the two origin
		// arguments still builds a status, but each origin then appears next to the wrong element.
		return new APIOperationStatus(Severity.ERROR, "BSW_INTERNAL_BEHAVIOR_REFERENCED_BY_SWC_BSW_MAPPING_AND_BSW_IMPLEMEMENTATION_NOT_EQUAL",
				message(swcBswMappingAsPath, bswImplementationAsPath, swcBswMappingOrigin, bswImplementationOrigin,
				constraint));
	}

	/** Creates the status BSW_INTERRUPTENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID. */
	public static APIOperationStatus BSW_INTERRUPTENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID(
			final String interruptEntityAsPath, final String interruptCategory, final String implementedEntryAsPath,
			final String executionContext, final String expectedExecutionContext, final String origin) {
		// There is no constraint argument, so the message ends with origin, placed after the
		// actual and the expected execution context. For example, /I, k, /E, x, y, o give "/I, k,
		// /E, x, y, o".
		return new APIOperationStatus(Severity.ERROR, "BSW_INTERRUPTENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID",
				message(interruptEntityAsPath, interruptCategory, implementedEntryAsPath, executionContext,
				expectedExecutionContext, origin));
	}

	/** Creates the status BSW_MODE_DECLARATION_GROUP_MISSING_MODE_REQUEST_TYPE_MAP. */
	public static APIOperationStatus BSW_MODE_DECLARATION_GROUP_MISSING_MODE_REQUEST_TYPE_MAP(
			final String bswModuleDescriptionAsPath, final String modeDeclarationGroupAsPath, final String origin,
			final String constraint) {
		// The message order matches the mode declaration group factory above: description path,
		// group path, origin, constraint.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODE_DECLARATION_GROUP_MISSING_MODE_REQUEST_TYPE_MAP",
				message(bswModuleDescriptionAsPath, modeDeclarationGroupAsPath, origin, constraint));
	}

	/** Creates the status BSW_MODE_SWITCHED_ACK_EVENT_REFERENCING_WRONG_PROVIDED_MODE_GROUP. */
	public static APIOperationStatus BSW_MODE_SWITCHED_ACK_EVENT_REFERENCING_WRONG_PROVIDED_MODE_GROUP(
			final String modeSwitchedAckEventAsPath, final String origin, final String constraint) {
		// There are only three parts, the event path, origin and constraint, so "/Ev", "o", "c"
		// give "/Ev, o, c".
		return new APIOperationStatus(Severity.ERROR, "BSW_MODE_SWITCHED_ACK_EVENT_REFERENCING_WRONG_PROVIDED_MODE_GROUP",
				message(modeSwitchedAckEventAsPath, origin, constraint));
	}

	/** Creates the status BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_CALL_TYPE. */
	public static APIOperationStatus BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_CALL_TYPE(
			final String clientServerEntryAsPath, final String encapsulatedEntryAsPath, final String callType,
			final String origin, final String constraint) {
		// The entry paths come first, then callType as a plain value, then origin and constraint.
		// A null callType shows up as the text null in the message rather than causing a failure.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_CALL_TYPE",
				message(clientServerEntryAsPath, encapsulatedEntryAsPath, callType, origin, constraint));
	}

	/** Creates the status BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_EXECUTION_CONTEXT. */
	public static APIOperationStatus BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_EXECUTION_CONTEXT(
			final String clientServerEntryAsPath, final String encapsulatedEntryAsPath, final String executionContext,
			final String origin, final String constraint) {
		// This uses the same five-part layout as the call type factory above, with
		// executionContext in the third position instead of callType.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_EXECUTION_CONTEXT",
				message(clientServerEntryAsPath, encapsulatedEntryAsPath, executionContext, origin, constraint));
	}

	/** Creates the status BSW_MODULE_ENTITY_AND_BSWTRIGGERDIRECTIMPLEMENTATION_REFERENCE_TRIGGER. */
	public static APIOperationStatus BSW_MODULE_ENTITY_AND_BSWTRIGGERDIRECTIMPLEMENTATION_REFERENCE_TRIGGER(
			final String bswModuleEntityAsPath, final String triggerAsPath, final String origin) {
		// The message is the entity path, the trigger path and origin. No constraint is passed, so
		// the message stops after origin.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_AND_BSWTRIGGERDIRECTIMPLEMENTATION_REFERENCE_TRIGGER",
				message(bswModuleEntityAsPath, triggerAsPath, origin));
	}

	/** Creates the status BSW_MODULE_ENTITY_CALLED_ENTRY_CALL_TYPE_INVALID. */
	public static APIOperationStatus BSW_MODULE_ENTITY_CALLED_ENTRY_CALL_TYPE_INVALID(final String calledEntityAsPath,
			final String calledEntryAsPath, final String callType, final String origin) {
		// There are four parts and no constraint: called entity path, called entry path, callType
		// value, origin.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_CALLED_ENTRY_CALL_TYPE_INVALID",
				message(calledEntityAsPath, calledEntryAsPath, callType, origin));
	}

	/** Creates the status BSW_MODULE_ENTITY_CALLED_ENTRY_EXECUTION_CONTEXT_NOT_IDENTICAL. */
	public static APIOperationStatus BSW_MODULE_ENTITY_CALLED_ENTRY_EXECUTION_CONTEXT_NOT_IDENTICAL(
			final String calledEntityAsPath, final String calledEntryAsPath, final String implementedEntryAsPath,
			final String origin) {
		// Three paths are followed by origin, with no constraint. Passing calledEntryAsPath and
		// implementedEntryAsPath in swapped order would still build a status, because every
		// argument is an unchecked String.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_CALLED_ENTRY_EXECUTION_CONTEXT_NOT_IDENTICAL",
				message(calledEntityAsPath, calledEntryAsPath, implementedEntryAsPath, origin));
	}

	/** Creates the status BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID. */
	public static APIOperationStatus BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID(
			final String bswModuleEntityAsPath, final String implementedEntryAsPath, final String callType,
			final String entityKind, final String allowedCallTypes, final String origin, final String constraint) {
		// allowedCallTypes is a single String argument, so a caller with several allowed types
		// must join them beforehand. If they are joined with ", ", they become indistinguishable
		// from the separators of this seven-part message.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID",
				message(bswModuleEntityAsPath, implementedEntryAsPath, callType, entityKind, allowedCallTypes, origin,
				constraint));
	}

	/** Creates the status BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID. */
	public static APIOperationStatus BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID(
			final String bswModuleEntityAsPath, final String entityKind, final String implementedEntryAsPath,
			final String executionContext, final String allowedExecutionContexts, final String origin,
			final String constraint) {
		// The order differs from the call type factory above: entityKind comes second, before the
		// implemented entry path, and allowedExecutionContexts follows the actual
		// executionContext.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID",
				message(bswModuleEntityAsPath, entityKind, implementedEntryAsPath, executionContext,
				allowedExecutionContexts, origin, constraint));
	}

	/** Creates the status BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_ISREENTRANT_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION. */
	public static APIOperationStatus BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_ISREENTRANT_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION(
			final String bswModuleEntityAsPath, final String implementedEntryAsPath, final String origin,
			final String constraint) {
		// The status code is a string literal independent of the method name. Renaming the factory
		// leaves the reported code unchanged, and changing the literal does not rename the
		// factory, so the two must be edited together.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_ISREENTRANT_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION",
				message(bswModuleEntityAsPath, implementedEntryAsPath, origin, constraint));
	}

	/** Creates the status BSW_MODULE_ENTITY_IMPLEMENTS_UNSUPPORTED_ENTRY. */
	public static APIOperationStatus BSW_MODULE_ENTITY_IMPLEMENTS_UNSUPPORTED_ENTRY(final String bswModuleEntityAsPath,
			final String internalBehaviorAsPath, final String bswModuleDescriptionAsPath,
			final String implementedEntryAsPath, final String origin, final String constraint) {
		// Six parts name the entity, its internal behavior path and its description path before
		// the implemented entry, followed by origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_IMPLEMENTS_UNSUPPORTED_ENTRY",
				message(bswModuleEntityAsPath, internalBehaviorAsPath, bswModuleDescriptionAsPath,
				implementedEntryAsPath, origin, constraint));
	}

	/** Creates the status BSW_MODULE_ENTITY_MINIMUM_START_INTERVAL_IGNORED. */
	public static APIOperationStatus BSW_MODULE_ENTITY_MINIMUM_START_INTERVAL_IGNORED(
			final String bswModuleEntityAsPath, final String origin, final String constraint) {
		// There are three parts: entity path, origin and constraint. Severity is ERROR here, as it
		// is for every other factory in the class.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_MINIMUM_START_INTERVAL_IGNORED",
				message(bswModuleEntityAsPath, origin, constraint));
	}

	/** Creates the status BSW_MODULE_ENTITY_RUNS_INSIDE_EA_NOT_ALLOWED. */
	public static APIOperationStatus BSW_MODULE_ENTITY_RUNS_INSIDE_EA_NOT_ALLOWED(final String bswModuleEntityAsPath,
			final String origin) {
		// This is the smallest message here, with two parts: the entity path, then origin, and no
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_RUNS_INSIDE_EA_NOT_ALLOWED",
				message(bswModuleEntityAsPath, origin));
	}

	/** Creates the status BSW_MODULE_ENTITY_UNSUPPORTED_CALLED_ENTRY. */
	public static APIOperationStatus BSW_MODULE_ENTITY_UNSUPPORTED_CALLED_ENTRY(final String bswModuleEntityAsPath,
			final String internalBehaviorAsPath, final String bswModuleDescriptionAsPath,
			final String calledEntryAsPath, final String origin, final String constraint) {
		// This has the same six-part layout as the unsupported implemented entry factory above;
		// only the status code and the fourth parameter differ.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_UNSUPPORTED_CALLED_ENTRY",
				message(bswModuleEntityAsPath, internalBehaviorAsPath, bswModuleDescriptionAsPath, calledEntryAsPath,
				origin, constraint));
	}

	/** Creates the status BSW_MODULE_ENTITY_UNSUPPORTED_ISSUED_TRIGGER. */
	public static APIOperationStatus BSW_MODULE_ENTITY_UNSUPPORTED_ISSUED_TRIGGER(final String bswModuleEntityAsPath,
			final String bswModuleDescriptionAsPath, final String issuedTriggerAsPath, final String origin,
			final String constraint) {
		// There are five parts: entity path, description path, issued trigger path, origin and
		// constraint. Unlike the unsupported entry factories, there is no internal behavior path.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_UNSUPPORTED_ISSUED_TRIGGER",
				message(bswModuleEntityAsPath, bswModuleDescriptionAsPath, issuedTriggerAsPath, origin, constraint));
	}

	/** Creates the status BSW_MODULE_ENTITY_UNSUPPORTED_MANAGED_MODE_GROUP. */
	public static APIOperationStatus BSW_MODULE_ENTITY_UNSUPPORTED_MANAGED_MODE_GROUP(
			final String bswModuleEntityAsPath, final String bswModuleDescriptionAsPath,
			final String managedModeGroupAsPath, final String origin, final String constraint) {
		// This has the same five-part layout as the issued trigger factory above, with the managed
		// mode group path in third place.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTITY_UNSUPPORTED_MANAGED_MODE_GROUP",
				message(bswModuleEntityAsPath, bswModuleDescriptionAsPath, managedModeGroupAsPath, origin, constraint));
	}

	/** Creates the status BSW_MODULE_ENTRY_CALL_TYPE_INVALID. */
	public static APIOperationStatus BSW_MODULE_ENTRY_CALL_TYPE_INVALID(final String bswModuleEntryAsPath,
			final String callType, final String executionContext, final String allowedExecutionContexts,
			final String origin) {
		// The message is the entry path, callType, the actual executionContext and
		// allowedExecutionContexts, then origin, with no constraint. allowedExecutionContexts
		// arrives as one String that the caller has already formatted.
		return new APIOperationStatus(Severity.ERROR, "BSW_MODULE_ENTRY_CALL_TYPE_INVALID",
				message(bswModuleEntryAsPath, callType, executionContext, allowedExecutionContexts, origin));
	}

	/** Creates the status BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_BSW_CALLED_ENTITY. */
	public static APIOperationStatus BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_BSW_CALLED_ENTITY(
			final String operationInvokedEventAsPath, final String implementedEntryAsPath,
			final String encapsulatedEntryAsPath, final String origin, final String constraint) {
		// Five parts in parameter order: "/Ev", "/Impl", "/Enc", "o", "c" give "/Ev, /Impl, /Enc,
		// o, c".
		return new APIOperationStatus(Severity.ERROR, "BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_BSW_CALLED_ENTITY",
				message(operationInvokedEventAsPath, implementedEntryAsPath, encapsulatedEntryAsPath, origin,
				constraint));
	}

	/** Creates the status BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY. */
	public static APIOperationStatus BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY(
			final String operationInvokedEventAsPath, final String startsOnEventAsPath, final String origin,
			final String constraint) {
		// There are four parts, and startsOnEventAsPath is second, directly after the event path.
		return new APIOperationStatus(Severity.ERROR, "BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY",
				message(operationInvokedEventAsPath, startsOnEventAsPath, origin, constraint));
	}

	/** Creates the status BSW_SCHEDULE_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY. */
	public static APIOperationStatus BSW_SCHEDULE_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY(
			final String scheduleEventAsPath, final String implementedEntryAsPath, final String origin,
			final String constraint) {
		// This has the same four-part shape as the operation invoked start-on-event factory above,
		// with the schedule event path first and implementedEntryAsPath second.
		return new APIOperationStatus(Severity.ERROR, "BSW_SCHEDULE_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY",
				message(scheduleEventAsPath, implementedEntryAsPath, origin, constraint));
	}

	/** Creates the status BSW_SYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY. */
	public static APIOperationStatus BSW_SYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY(final String callPointAsPath,
			final String calledEntryAsPath, final String origin, final String constraint) {
		// The argument list is identical to that of the asynchronous call point factory, so the
		// status code is the only thing that tells the two statuses apart.
		return new APIOperationStatus(Severity.ERROR, "BSW_SYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY",
				message(callPointAsPath, calledEntryAsPath, origin, constraint));
	}

	/** Creates the status BSW_TRIGGER_HAS_MULTIPLE_SOURCES. */
	public static APIOperationStatus BSW_TRIGGER_HAS_MULTIPLE_SOURCES(final String triggerAsPath,
			final String triggerSources, final String origin) {
		// triggerSources is one String, so a caller with several sources must join them first. The
		// message is the trigger path, the sources and origin, with no constraint.
		return new APIOperationStatus(Severity.ERROR, "BSW_TRIGGER_HAS_MULTIPLE_SOURCES",
				message(triggerAsPath, triggerSources, origin));
	}

	/** Creates the status INVALID_ACTIVATION_REASON_USED_BY_BSW_EVENT. */
	public static APIOperationStatus INVALID_ACTIVATION_REASON_USED_BY_BSW_EVENT(final String bswEventAsPath,
			final String startsOnEventAsPath, final String origin, final String constraint) {
		// There are four parts: event path, starts-on-event path, origin and constraint.
		return new APIOperationStatus(Severity.ERROR, "INVALID_ACTIVATION_REASON_USED_BY_BSW_EVENT",
				message(bswEventAsPath, startsOnEventAsPath, origin, constraint));
	}

	/** Creates the status INVALID_PERIOD_OF_TIMING_EVENT. */
	public static APIOperationStatus INVALID_PERIOD_OF_TIMING_EVENT(final String timingEventAsPath, final String origin,
			final String constraint) {
		// There are three parts: timing event path, origin and constraint. No period value is an
		// argument, so it appears in the message only if a caller has placed it inside one of
		// these strings.
		return new APIOperationStatus(Severity.ERROR, "INVALID_PERIOD_OF_TIMING_EVENT",
				message(timingEventAsPath, origin, constraint));
	}

	/** Creates the status NO_IMPLEMENTATIONDATATYPE_FOR_SWSERVICEARG. */
	public static APIOperationStatus NO_IMPLEMENTATIONDATATYPE_FOR_SWSERVICEARG(final String parentAsPath,
			final String swServiceArgAsPath, final String origin) {
		// The message is the parent path, then the service argument path, then origin, with no
		// constraint.
		return new APIOperationStatus(Severity.ERROR, "NO_IMPLEMENTATIONDATATYPE_FOR_SWSERVICEARG",
				message(parentAsPath, swServiceArgAsPath, origin));
	}

	/** Creates the status SWCBSWRUNNABLEMAPPING_REENTRANCE_NOT_EQUAL. */
	public static APIOperationStatus SWCBSWRUNNABLEMAPPING_REENTRANCE_NOT_EQUAL(final String swcBswMappingAsPath,
			final String runnableEntityAsPath, final String bswModuleEntityAsPath,
			final String canBeInvokedConcurrently, final String isReentrant, final String origin,
			final String constraint) {
		// canBeInvokedConcurrently and isReentrant arrive as Strings, so a caller holding boolean
		// flags must convert them first. For example, String.valueOf(true) gives true, which then
		// sits fourth or fifth in this seven-part message.
		return new APIOperationStatus(Severity.ERROR, "SWCBSWRUNNABLEMAPPING_REENTRANCE_NOT_EQUAL",
				message(swcBswMappingAsPath, runnableEntityAsPath, bswModuleEntityAsPath, canBeInvokedConcurrently,
				isReentrant, origin, constraint));
	}

	/** Creates the status SWCBSWRUNNABLEMAPPING_RUNNABLED_MAPPED_TO_CAT1_INTERRUPT_ENTITY. */
	public static APIOperationStatus SWCBSWRUNNABLEMAPPING_RUNNABLED_MAPPED_TO_CAT1_INTERRUPT_ENTITY(
			final String swcBswMappingAsPath, final String runnableEntityAsPath, final String interruptEntityAsPath,
			final String origin, final String constraint) {
		// There are five parts: mapping path, runnable entity path, interrupt entity path, origin
		// and constraint.
		return new APIOperationStatus(Severity.ERROR, "SWCBSWRUNNABLEMAPPING_RUNNABLED_MAPPED_TO_CAT1_INTERRUPT_ENTITY",
				message(swcBswMappingAsPath, runnableEntityAsPath, interruptEntityAsPath, origin, constraint));
	}

	/** Creates the status SW_SERVICE_ARG_UNSUPPORTED_CATEGORY. */
	public static APIOperationStatus SW_SERVICE_ARG_UNSUPPORTED_CATEGORY(final String swServiceArgAsPath,
			final String category, final String origin) {
		// category is passed as a plain value. The message is the service argument path, the
		// category and origin, with no constraint.
		return new APIOperationStatus(Severity.ERROR, "SW_SERVICE_ARG_UNSUPPORTED_CATEGORY",
				message(swServiceArgAsPath, category, origin));
	}

	/** Creates the status WRONG_COMPONENT_TYPE_FOR_SWCBSWMAPPING. */
	public static APIOperationStatus WRONG_COMPONENT_TYPE_FOR_SWCBSWMAPPING(final String swcBswMappingAsPath,
			final String swcInternalBehaviorAsPath, final String componentTypeClassName, final String origin,
			final String constraint) {
		// There are five parts, with componentTypeClassName third, between the internal behavior
		// path and origin.
		return new APIOperationStatus(Severity.ERROR, "WRONG_COMPONENT_TYPE_FOR_SWCBSWMAPPING",
				message(swcBswMappingAsPath, swcInternalBehaviorAsPath, componentTypeClassName, origin, constraint));
	}

	/** Creates the status WRONG_REFERENCE_TO_EXCLUSIVE_AREA. */
	public static APIOperationStatus WRONG_REFERENCE_TO_EXCLUSIVE_AREA(final String bswModuleEntityAsPath,
			final String internalBehaviorAsPath, final String exclusiveAreaAsPath, final String origin) {
		// There are four parts ending with origin and no constraint: entity path, internal
		// behavior path, exclusive area path, origin.
		return new APIOperationStatus(Severity.ERROR, "WRONG_REFERENCE_TO_EXCLUSIVE_AREA",
				message(bswModuleEntityAsPath, internalBehaviorAsPath, exclusiveAreaAsPath, origin));
	}
}
