/*
 * Builds small AUTOSAR models in memory and runs the BSW module description verifier on them,
 * checking the exact status entries each check reports and their order. setUp gives every test a
 * root holding package P with origin P.arxml, module description M and internal behavior Ib; the
 * helper methods then add entries, entities, events, exclusive areas, mode groups and mappings
 * beneath these. Each test calls one or more verify methods of the shared verifier, all writing
 * into the same status, and found() turns the collected entries into "CODE: message" strings and
 * installs a fresh status, so one test can assert in several rounds. Expected paths follow
 * containment: an element of P named X reads /P/X, an entity of Ib reads /P/M/Ib/X.
 */
package eb.tresos.swcutils.api.verifier.bswmd.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswCallType.*;
import static dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswExecutionContext.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.*;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.*;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BswModuleDescriptionVerifierTest {

	/**
	 * One verifier instance serves every test; each call is handed the status it writes its
	 * findings into.
	 */
	private static final BswModuleDescriptionVerifier V = BswModuleDescriptionVerifier.INSTANCE;

	/**
	 * Root is created without a name, so the expected paths begin at the package, as in /P/M.
	 */
	private IAUTOSAR root;

	/**
	 * Elements added here that set no origin of their own report P.arxml as their origin in the
	 * expected messages.
	 */
	private IARPackage pkg;

	private IBswModuleDescription md;

	private IBswInternalBehavior ib;

	/**
	 * Collects the findings of every verify call since the last found(); found() replaces it, so
	 * it must not be cached in a local across rounds.
	 */
	private APIOperationStatus status;

	/**
	 * Runs before each test, so no test sees entries, entities or findings left by another.
	 */
	@BeforeEach
	void setUp() {
		root = create(IAUTOSAR.class, null);
		pkg = add(root, "arPackages", create(IARPackage.class, "P"));
		set(pkg, "origin", "P.arxml");
		md = add(pkg, "elements", create(IBswModuleDescription.class, "M"));
		ib = add(md, "internalBehaviors", create(IBswInternalBehavior.class, "Ib"));
		// A fresh OK status has no children, so any child seen by found() came from the verifier.
		status = APIOperationStatus.getOkStatus();
	}

	/**
	 * The new element lands in P, giving it the path /P/name and the origin P.arxml in messages.
	 */
	private <T extends IEntity> T element(Class<T> type, String name) {
		return add(pkg, "elements", create(type, name));
	}

	/**
	 * Call type and execution context may be passed as null; the test of bare entries relies on
	 * this to see how the verifier reports missing values.
	 */
	private IBswModuleEntry entry(String name, BswCallType callType, BswExecutionContext context) {
		return set(set(element(IBswModuleEntry.class, name), "callType", callType), "executionContext", context);
	}

	/**
	 * Listing the entry among M's provided entries matters: an entity implementing it draws no
	 * unsupported-entry report, whereas one implementing an unlisted entry such as Foreign does.
	 */
	private IBswModuleEntry provided(String name, BswCallType callType, BswExecutionContext context) {
		IBswModuleEntry entry = entry(name, callType, context);
		md.getProvidedEntrys().add(entry);
		return entry;
	}

	/**
	 * The entity goes into Ib, so its path is /P/M/Ib/name, and its implementedEntry is set in the
	 * same step.
	 */
	private <T extends IBswModuleEntity> T entity(Class<T> type, String name, IBswModuleEntry impl) {
		return set(add(ib, "entitys", create(type, name)), "implementedEntry", impl);
	}

	/**
	 * The event goes into Ib and points at the entity it starts; passing null would leave
	 * startsOnEvent unset.
	 */
	private <T extends IBswEvent> T event(Class<T> type, String name, IBswModuleEntity startsOn) {
		return set(add(ib, "events", create(type, name)), "startsOnEvent", startsOn);
	}

	/**
	 * Owner can be a BSW entity or a runnable; the returned reason is what events and mappings
	 * compare by short name and bit position.
	 */
	private static IExecutableEntityActivationReason reason(IEntity owner, String name, long bit) {
		return set(add(owner, "activationReasonMap", create(IExecutableEntityActivationReason.class, name)),
			"bitPosition", bit);
	}

	/**
	 * Passing a second internal behavior such as Ib2 yields an area foreign to entities of Ib,
	 * which the exclusive-area checks report.
	 */
	private static IExclusiveArea area(IBswInternalBehavior behavior, String name) {
		return add(behavior, "exclusiveAreas", create(IExclusiveArea.class, name));
	}

	/**
	 * Each group sits in its own new top-level package but is always named Mdg, so groups from
	 * different packages share one short name and read as /A/Mdg, /B/Mdg and so on; the
	 * constr_4059 test depends on this.
	 */
	private IModeDeclarationGroup group(String pkgName, String... modes) {
		IARPackage p = add(root, "arPackages", create(IARPackage.class, pkgName));
		IModeDeclarationGroup group = add(p, "modeDeclarationGroups", create(IModeDeclarationGroup.class, "Mdg"));
		for (String mode : modes) {
			add(group, "modeDeclarations", create(IModeDeclaration.class, mode));
		}
		return group;
	}

	/**
	 * Property selects whether the prototype becomes one of M's provided or required mode groups;
	 * its type is the given group.
	 */
	private static IModeDeclarationGroupPrototype proto(IBswModuleDescription owner, String property,
		String name, IModeDeclarationGroup type) {
		return set(add(owner, property, create(IModeDeclarationGroupPrototype.class, name)), "type", type);
	}

	/** @return Each status as "CODE: message"; the status is emptied. */
	private List<String> found() {
		// Entries keep the order the verifier added them, which the assertions compare exactly.
		List<String> found = status.getChildren().stream().map(s -> s.getCode() + ": " + s.getMessage())
			.collect(Collectors.toList());
		// Swapping in a new status lets the next assertion in the same test see only findings made
		// after this call.
		status = APIOperationStatus.getOkStatus();
		return found;
	}

	@Test
	void verifyReportsAnInterruptEntryInTaskContextAndATimingEventWithoutPeriod() {
		// Main is used only to give the timing event's entity a valid scheduled entry, so the
		// timing event is reported solely for its missing period.
		IBswModuleEntry main = provided("Main", SCHEDULED, TASK);
		entry("Isr", INTERRUPT, TASK);
		event(IBswTimingEvent.class, "Te", entity(IBswSchedulableEntity.class, "MainFunction", main));
		// Checking from the root walks the whole model; here the timing event's finding comes
		// before the entry's.
		V.verify(root, status);
		// The field after the execution context names the contexts barred for the call type:
		// INTERRUPT may not use TASK or HOOK, so Isr is reported.
		assertEquals(List.of("INVALID_PERIOD_OF_TIMING_EVENT: /P/M/Ib/Te, P.arxml, [constr_4043]",
			"BSW_MODULE_ENTRY_CALL_TYPE_INVALID: /P/Isr, INTERRUPT, TASK, TASK or HOOK, P.arxml"), found());
	}

	@Test
	void callTypeOfAnEntryMustSuitItsExecutionContext() {
		// Of these five, only IsrHook (INTERRUPT in HOOK) and MainCat2 (SCHEDULED in
		// INTERRUPT-CAT-2) are reported; IsrCat1, MainTask and RegCat1 pass.
		for (IBswModuleEntry entry : List.of(entry("IsrHook", INTERRUPT, HOOK), entry("IsrCat1", INTERRUPT, INTERRUPTCAT1),
			entry("MainCat2", SCHEDULED, INTERRUPTCAT2), entry("MainTask", SCHEDULED, TASK), entry("RegCat1", REGULAR, INTERRUPTCAT1))) {
			V.verifyBswModuleEntry(entry, status);
		}
		String code = "BSW_MODULE_ENTRY_CALL_TYPE_INVALID: ";
		// Contexts appear in messages in hyphenated form, such as INTERRUPT-CAT-2, while the call
		// type keeps its constant name.
		assertEquals(List.of(code + "/P/IsrHook, INTERRUPT, HOOK, TASK or HOOK, P.arxml",
			code + "/P/MainCat2, SCHEDULED, INTERRUPT-CAT-2, INTERRUPT-CAT-1 or INTERRUPT-CAT-2, P.arxml"), found());
	}

	@Test
	void providedClientServerEntriesAndServerCallPoints() {
		IBswModuleEntry isr = entry("Isr", INTERRUPT, HOOK);
		// Bad is a provided client-server entry of M wrapping an interrupt entry in HOOK context,
		// which breaks constr_4076 on both context and call type.
		IBswModuleClientServerEntry bad = add(md, "providedClientServerEntrys",
			create(IBswModuleClientServerEntry.class, "Bad"));
		set(set(bad, "bswModuleDescriptionOfProvidedClientServerEntry", md), "encapsulatedEntry", isr);
		// Good wraps a REGULAR TASK entry and is marked synchronous; Bad leaves synchronous unset,
		// and the call-point checks below treat it as asynchronous.
		IBswModuleClientServerEntry good = add(md, "providedClientServerEntrys",
			create(IBswModuleClientServerEntry.class, "Good"));
		set(good, "bswModuleDescriptionOfProvidedClientServerEntry", md);
		set(set(good, "encapsulatedEntry", entry("Reg", REGULAR, TASK)), "synchronous", true);
		// Required wraps the same interrupt entry as Bad but is not one of M's provided entries,
		// and it draws no report.
		IBswModuleClientServerEntry required = set(element(IBswModuleClientServerEntry.class, "Required"),
			"encapsulatedEntry", isr);
		for (IBswModuleClientServerEntry cs : List.of(bad, good, required)) {
			V.verifyBswModuleClientServerEntry(cs, status);
		}
		assertEquals(List.of(
			"BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_EXECUTION_CONTEXT: /P/M/Bad, /P/Isr, HOOK, P.arxml, [constr_4076]",
			"BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_CALL_TYPE: /P/M/Bad, /P/Isr, INTERRUPT, P.arxml, [constr_4076]"),
			found());

		// Call points must match the kind of entry they call: SyncToAsync and AsyncToSync are
		// reported under constr_4079, while SyncToSync and AsyncToAsync pass.
		V.verifyBswSynchronousServerCallPoint(set(element(IBswSynchronousServerCallPoint.class, "SyncToAsync"),
			"calledEntry", bad), status);
		V.verifyBswSynchronousServerCallPoint(set(element(IBswSynchronousServerCallPoint.class, "SyncToSync"),
			"calledEntry", good), status);
		V.verifyBswAsynchronousServerCallPoint(set(element(IBswAsynchronousServerCallPoint.class, "AsyncToSync"),
			"calledEntry", good), status);
		V.verifyBswAsynchronousServerCallPoint(set(element(IBswAsynchronousServerCallPoint.class, "AsyncToAsync"),
			"calledEntry", bad), status);
		assertEquals(List.of(
			"BSW_SYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY: /P/SyncToAsync, /P/M/Bad, P.arxml, [constr_4079]",
			"BSW_ASYNCHRONOUS_SERVER_CALL_POINT_WRONG_CALLED_ENTRY: /P/AsyncToSync, /P/M/Good, P.arxml, [constr_4079]"),
			found());
	}

	@Test
	void calledEntityEntriesExclusiveAreasAndArguments() {
		// Impl is SCHEDULED, which a called entity may not implement; the message lists the
		// allowed REGULAR or CALLBACK under constr_4016.
		IBswModuleEntry impl = entry("Impl", SCHEDULED, TASK);
		// NoProps has no data def props, so it draws both a missing implementation data type
		// report and a report of its null category.
		add(impl, "arguments", create(ISwServiceArg.class, "NoProps"));
		// Defaulted has props but no category; it is not reported and the verifier fills in its
		// category, checked at the end of the test.
		ISwServiceArg defaulted = add(impl, "arguments", create(ISwServiceArg.class, "Defaulted"));
		add(defaulted, "swDataDefProps", create(ISwDataDefProps.class, null));
		// The return type has category VALUE, which the argument check reports as unsupported.
		ISwServiceArg ret = add(impl, "returnType", create(ISwServiceArg.class, "Ret"));
		add(ret, "swDataDefProps", create(ISwDataDefProps.class, null));
		set(ret, "category", "VALUE");
		IBswCalledEntity called = entity(IBswCalledEntity.class, "Called", impl);
		// Cb (CALLBACK, TASK) passes; Isr is reported twice: for its INTERRUPT call type and
		// because its context INTERRUPT-CAT-1 differs from Impl's TASK.
		called.getCalledEntrys().add(entry("Cb", CALLBACK, TASK));
		called.getCalledEntrys().add(entry("Isr", INTERRUPT, INTERRUPTCAT1));
		// A called entity may not run inside an exclusive area, so this one reference is reported,
		// while entering Own is accepted.
		called.getRunsInsideExclusiveAreas().add(area(ib, "Ea"));
		called.getCanEnterExclusiveAreas().add(area(ib, "Own"));
		// Foreign belongs to Ib2, not to the entity's own Ib, so it is reported with both the
		// owning behavior and the area.
		called.getCanEnterExclusiveAreas().add(area(add(md, "internalBehaviors",
			create(IBswInternalBehavior.class, "Ib2")), "Foreign"));
		V.verifyBswCalledEntity(called, status);
		assertEquals(List.of(
			"BSW_MODULE_ENTITY_CALLED_ENTRY_CALL_TYPE_INVALID: /P/M/Ib/Called, /P/Isr, INTERRUPT, P.arxml",
			"BSW_MODULE_ENTITY_CALLED_ENTRY_EXECUTION_CONTEXT_NOT_IDENTICAL: /P/M/Ib/Called, /P/Isr, /P/Impl, P.arxml",
			"BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID: /P/M/Ib/Called, /P/Impl, SCHEDULED, called, REGULAR or CALLBACK, P.arxml, [constr_4016]",
			"BSW_MODULE_ENTITY_RUNS_INSIDE_EA_NOT_ALLOWED: /P/M/Ib/Called, P.arxml",
			"NO_IMPLEMENTATIONDATATYPE_FOR_SWSERVICEARG: /P/Impl, /P/Impl/NoProps, P.arxml",
			"SW_SERVICE_ARG_UNSUPPORTED_CATEGORY: /P/Impl/NoProps, null, P.arxml",
			"SW_SERVICE_ARG_UNSUPPORTED_CATEGORY: /P/Impl/Ret, VALUE, P.arxml",
			"WRONG_REFERENCE_TO_EXCLUSIVE_AREA: /P/M/Ib/Called, /P/M/Ib, /P/M/Ib2/Foreign, P.arxml"),
			found());
		// Verification writes into the model here: an argument with props and no category ends up
		// as TYPE_REFERENCE.
		assertEquals("TYPE_REFERENCE", defaulted.getCategory());
	}

	@Test
	void interruptEntitiesNeedAnInterruptEntryOfTheirCategory() {
		// Wrong is reported twice: its entry is REGULAR, not INTERRUPT (constr_4018), and the
		// entry's INTERRUPT-CAT-2 differs from the entity's CAT-1.
		IBswInterruptEntity wrong = entity(IBswInterruptEntity.class, "Wrong", entry("Reg", REGULAR, INTERRUPTCAT2));
		set(wrong, "interruptCategory", BswInterruptCategory.CAT1);
		// Swapped has an INTERRUPT entry, so only the context mismatch is reported: entry
		// INTERRUPT-CAT-1 against entity category CAT-2.
		IBswInterruptEntity swapped = entity(IBswInterruptEntity.class, "Swapped", entry("Isr1", INTERRUPT, INTERRUPTCAT1));
		set(swapped, "interruptCategory", BswInterruptCategory.CAT2);
		// Right pairs CAT2 with an INTERRUPT-CAT-2 entry and may enter its own area, so it draws
		// no report.
		IBswInterruptEntity right = entity(IBswInterruptEntity.class, "Right", entry("Isr2", INTERRUPT, INTERRUPTCAT2));
		set(right, "interruptCategory", BswInterruptCategory.CAT2);
		right.getCanEnterExclusiveAreas().add(area(ib, "Ea"));
		for (IBswInterruptEntity e : List.of(wrong, swapped, right)) {
			V.verifyBswInterruptEntity(e, status);
		}
		assertEquals(List.of(
			"BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID: /P/M/Ib/Wrong, /P/Reg, REGULAR, interrupt, INTERRUPT, P.arxml, [constr_4018]",
			"BSW_INTERRUPTENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID: /P/M/Ib/Wrong, CAT-1, /P/Reg, INTERRUPT-CAT-2, INTERRUPT-CAT-1, P.arxml",
			"BSW_INTERRUPTENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID: /P/M/Ib/Swapped, CAT-2, /P/Isr1, INTERRUPT-CAT-1, INTERRUPT-CAT-2, P.arxml"),
			found());
	}

	@Test
	void schedulableEntitiesNeedAScheduledTaskEntryAndOwnExclusiveAreas() {
		// Wrong's REGULAR INTERRUPT-CAT-2 entry breaks constr_4017 twice: the call type must be
		// SCHEDULED and the context TASK.
		IBswSchedulableEntity wrong = entity(IBswSchedulableEntity.class, "Wrong", entry("Reg", REGULAR, INTERRUPTCAT2));
		IBswInternalBehavior other = add(md, "internalBehaviors", create(IBswInternalBehavior.class, "Ib2"));
		// Running inside an area of another behavior is reported, but entering Own of Ib is not.
		wrong.getRunsInsideExclusiveAreas().add(area(other, "Foreign"));
		wrong.getCanEnterExclusiveAreas().add(area(ib, "Own"));
		// Unlike a called entity, a schedulable entity may run inside an exclusive area of its own
		// behavior, so Right passes.
		IBswSchedulableEntity right = entity(IBswSchedulableEntity.class, "Right", entry("Main", SCHEDULED, TASK));
		right.getRunsInsideExclusiveAreas().add(area(ib, "Ea"));
		V.verifyBswSchedulableEntity(wrong, status);
		V.verifyBswSchedulableEntity(right, status);
		assertEquals(List.of(
			"BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID: /P/M/Ib/Wrong, /P/Reg, REGULAR, schedulable, SCHEDULED, P.arxml, [constr_4017]",
			"BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID: /P/M/Ib/Wrong, schedulable, /P/Reg, INTERRUPT-CAT-2, TASK, P.arxml, [constr_4017]",
			"WRONG_REFERENCE_TO_EXCLUSIVE_AREA: /P/M/Ib/Wrong, /P/M/Ib, /P/M/Ib2/Foreign, P.arxml"), found());
	}

	@Test
	void entriesWithoutCallTypeOrExecutionContextAreReported() {
		// Bare has neither call type nor context; every check below reports null for it, so
		// missing values are not skipped.
		IBswModuleEntry bare = entry("Bare", null, null);
		IBswCalledEntity called = entity(IBswCalledEntity.class, "Called", entry("Impl", REGULAR, TASK));
		called.getCalledEntrys().add(bare);
		V.verifyBswCalledEntity(called, status);
		V.verifyBswSchedulableEntity(entity(IBswSchedulableEntity.class, "Sched", bare), status);
		V.verifyBswInterruptEntity(set(entity(IBswInterruptEntity.class, "Isr", bare), "interruptCategory",
			BswInterruptCategory.CAT1), status);
		// The client-server entry is provided by M, which is what brings it under the constr_4076
		// checks.
		IBswModuleClientServerEntry cs = add(md, "providedClientServerEntrys", create(IBswModuleClientServerEntry.class, "Cs"));
		V.verifyBswModuleClientServerEntry(set(set(cs, "bswModuleDescriptionOfProvidedClientServerEntry", md),
			"encapsulatedEntry", bare), status);
		assertEquals(List.of(
			"BSW_MODULE_ENTITY_CALLED_ENTRY_CALL_TYPE_INVALID: /P/M/Ib/Called, /P/Bare, null, P.arxml",
			"BSW_MODULE_ENTITY_CALLED_ENTRY_EXECUTION_CONTEXT_NOT_IDENTICAL: /P/M/Ib/Called, /P/Bare, /P/Impl, P.arxml",
			"BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID: /P/M/Ib/Sched, /P/Bare, null, schedulable, SCHEDULED, P.arxml, [constr_4017]",
			"BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID: /P/M/Ib/Sched, schedulable, /P/Bare, null, TASK, P.arxml, [constr_4017]",
			"BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_CALL_TYPE_INVALID: /P/M/Ib/Isr, /P/Bare, null, interrupt, INTERRUPT, P.arxml, [constr_4018]",
			"BSW_INTERRUPTENTITY_IMPLEMENTED_ENTRY_EXECUTION_CONTEXT_INVALID: /P/M/Ib/Isr, CAT-1, /P/Bare, null, INTERRUPT-CAT-1, P.arxml",
			"BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_EXECUTION_CONTEXT: /P/M/Cs, /P/Bare, null, P.arxml, [constr_4076]",
			"BSW_MODULE_CLIENT_SERVER_ENTRY_WRONG_ENCAPSULATED_ENTRY_CALL_TYPE: /P/M/Cs, /P/Bare, null, P.arxml, [constr_4076]"),
			found());
	}

	@Test
	void entityUsesOnlyEntriesAndTriggersOfItsModule() {
		// Implemented is listed as implemented by M, so Plain may implement it, but Caller calling
		// it is reported.
		IBswModuleEntry implemented = entry("Implemented", REGULAR, TASK);
		md.getImplementedEntrys().add(implemented);
		IBswModuleEntry outgoing = entry("Outgoing", CALLBACK, TASK);
		md.getOutgoingCallbacks().add(outgoing);
		// Entries expected or required through a module dependency, like M's outgoing callbacks,
		// may be called or implemented without a report.
		IBswModuleDependency dep = add(md, "bswModuleDependencys", create(IBswModuleDependency.class, "Dep"));
		IBswModuleEntry expected = entry("Expected", CALLBACK, TASK);
		dep.getExpectedCallbacks().add(expected);
		IBswModuleEntry required = entry("Required", REGULAR, TASK);
		dep.getRequiredEntrys().add(required);
		// Foreign is in none of M's lists, so Stranger implementing it is reported; being
		// reentrant without a minimum start interval draws nothing further.
		IBswModuleEntry foreign = set(entry("Foreign", REGULAR, TASK), "reentrant", true);
		ITrigger released = add(md, "releasedTriggers", create(ITrigger.class, "Released"));
		// Direct is released by M but is also mastered by a trigger direct implementation, so an
		// entity issuing it is reported.
		ITrigger direct = add(md, "releasedTriggers", create(ITrigger.class, "Direct"));
		set(add(ib, "triggerDirectImplementations", create(IBswTriggerDirectImplementation.class, null)),
			"masteredTrigger", direct);

		// A reentrant entry combined with a minimum start interval of 0.01 is reported as not
		// allowed for debounced activation.
		IBswModuleEntity debounced = entity(IBswSchedulableEntity.class, "Debounced",
			set(provided("Reentrant", SCHEDULED, TASK), "reentrant", true));
		set(debounced, "minimumStartInterval", 0.01);
		// Plain has the same interval but a non-reentrant entry, so it draws no report.
		IBswModuleEntity plain = set(entity(IBswSchedulableEntity.class, "Plain", implemented), "minimumStartInterval", 0.01);
		IBswModuleEntity caller = entity(IBswCalledEntity.class, "Caller", expected);
		// Of the four called entries only Implemented is reported; the outgoing callback, the
		// required entry and Debounced's provided entry pass.
		caller.getCalledEntrys().addAll(List.of(outgoing, required, implemented, debounced.getImplementedEntry()));
		// Released passes, Other is not released by M and breaks constr_4022, and Direct draws the
		// direct-implementation report.
		caller.getIssuedTriggers().addAll(List.of(released, element(ITrigger.class, "Other"), direct));
		IBswModuleEntity stranger = entity(IBswSchedulableEntity.class, "Stranger", foreign);
		for (IBswModuleEntity e : List.of(debounced, plain, caller, stranger)) {
			V.verifyBswModuleEntity(e, status);
		}
		assertEquals(List.of(
			"BSW_MODULE_ENTITY_IMPLEMENTED_ENTRY_ISREENTRANT_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION: /P/M/Ib/Debounced, /P/Reentrant, P.arxml, ",
			"BSW_MODULE_ENTITY_UNSUPPORTED_CALLED_ENTRY: /P/M/Ib/Caller, /P/M/Ib, /P/M, /P/Implemented, P.arxml, [constr_4022]",
			"BSW_MODULE_ENTITY_UNSUPPORTED_ISSUED_TRIGGER: /P/M/Ib/Caller, /P/M, /P/Other, P.arxml, [constr_4022]",
			"BSW_MODULE_ENTITY_AND_BSWTRIGGERDIRECTIMPLEMENTATION_REFERENCE_TRIGGER: /P/M/Ib/Caller, /P/M/Direct, P.arxml",
			"BSW_MODULE_ENTITY_IMPLEMENTS_UNSUPPORTED_ENTRY: /P/M/Ib/Stranger, /P/M/Ib, /P/M, /P/Foreign, P.arxml, [constr_4022]"),
			found());
	}

	@Test
	void entityModeGroupsNeedTheirModuleAndARequestTypeMap() {
		// Provided and Required use groups of different packages but with the same short name Mdg;
		// A declares ON and OFF, B only ON.
		IModeDeclarationGroup onOff = group("A", "ON", "OFF");
		IModeDeclarationGroupPrototype providedGroup = proto(md, "providedModeGroups", "Provided", onOff);
		IModeDeclarationGroupPrototype requiredGroup = proto(md, "requiredModeGroups", "Required",
			group("B", "ON"));
		// Same's group in C declares A's modes in another order and draws no constr_4059 report,
		// while B's group does.
		proto(md, "requiredModeGroups", "Same", group("C", "OFF", "ON"));
		IDataTypeMappingSet mappings = element(IDataTypeMappingSet.class, "Mappings");
		ib.getDataTypeMappings().add(mappings);
		// Only A's group gets a request type map with an implementation data type; B's map lacks
		// one and C has none, so both are reported under constr_4063.
		IModeRequestTypeMap map = add(mappings, "modeRequestTypeMaps", create(IModeRequestTypeMap.class, null));
		set(set(map, "modeGroup", onOff), "implementationDataType", element(IImplementationDataType.class, "Idt"));
		set(add(mappings, "modeRequestTypeMaps", create(IModeRequestTypeMap.class, null)), "modeGroup",
			requiredGroup.getType());
		IBswModuleEntity manager = entity(IBswSchedulableEntity.class, "Manager", provided("Main", SCHEDULED, TASK));
		// Managing a required mode group is unsupported, so Required is reported; Provided passes.
		manager.getManagedModeGroups().addAll(List.of(providedGroup, requiredGroup));
		V.verifyBswModuleEntity(manager, status);
		assertEquals(List.of(
			"BSW_MODULE_ENTITY_UNSUPPORTED_MANAGED_MODE_GROUP: /P/M/Ib/Manager, /P/M, /P/M/Required, P.arxml, [constr_4022]",
			"BSWMD_REFERS_DIFFERENT_MODE_DECLGROUPS_SAME_SHORTNAMES: /P/M, /B/Mdg, P.arxml, [constr_4059]",
			"BSW_MODE_DECLARATION_GROUP_MISSING_MODE_REQUEST_TYPE_MAP: /P/M, /B/Mdg, P.arxml, [constr_4063]",
			"BSW_MODE_DECLARATION_GROUP_MISSING_MODE_REQUEST_TYPE_MAP: /P/M, /C/Mdg, P.arxml, [constr_4063]"),
			found());
	}

	@Test
	void minimumStartIntervalIgnoredAndTriggersWithSeveralSources() {
		IBswModuleEntry main = provided("Main", SCHEDULED, TASK);
		// Op is a called entity with an interval, started by an operation invoked event and a mode
		// switch event; it draws two ignored-interval reports.
		IBswModuleEntity op = set(entity(IBswCalledEntity.class, "Op", provided("Op", REGULAR, TASK)),
			"minimumStartInterval", 0.01);
		event(IBswOperationInvokedEvent.class, "Oie", op);
		event(IBswModeSwitchEvent.class, "Mse", op);
		// Timed is started by two timing events and draws one report; Mixed, started by a timing
		// and a schedule event, draws none.
		IBswModuleEntity timed = set(entity(IBswSchedulableEntity.class, "Timed", main), "minimumStartInterval", 0.01);
		event(IBswTimingEvent.class, "Te1", timed);
		event(IBswTimingEvent.class, "Te2", timed);
		IBswModuleEntity mixed = set(entity(IBswSchedulableEntity.class, "Mixed", main), "minimumStartInterval", 0.01);
		event(IBswTimingEvent.class, "Te3", mixed);
		event(IBswScheduleEvent.class, "Se", mixed);
		// Zero sets no interval and Idle is started by no event; neither is reported.
		event(IBswModeSwitchedAckEvent.class, "Ack", entity(IBswSchedulableEntity.class, "Zero", main));
		set(entity(IBswSchedulableEntity.class, "Idle", main), "minimumStartInterval", 0.01);
		// Shared is issued by Timed and Mixed, so it is reported with both sources; Single has one
		// source and passes.
		ITrigger shared = element(ITrigger.class, "Shared");
		timed.getIssuedTriggers().add(shared);
		mixed.getIssuedTriggers().add(shared);
		op.getIssuedTriggers().add(element(ITrigger.class, "Single"));
		// Checking the whole behavior runs the interval and trigger-source checks across all of
		// Ib's entities and events.
		V.verifyBswInternalBehavior(ib, status);
		String ignored = "BSW_MODULE_ENTITY_MINIMUM_START_INTERVAL_IGNORED: ";
		assertEquals(List.of(ignored + "/P/M/Ib/Op, P.arxml, ", ignored + "/P/M/Ib/Op, P.arxml, ",
			ignored + "/P/M/Ib/Timed, P.arxml, ",
			"BSW_TRIGGER_HAS_MULTIPLE_SOURCES: /P/Shared, /P/M/Ib/Timed, /P/M/Ib/Mixed, P.arxml"), found());
	}

	@Test
	void eventsMustStartEntitiesOfTheirKind() {
		IBswModuleEntry main = provided("Main", SCHEDULED, TASK);
		IBswModuleEntry op = provided("Op", REGULAR, TASK);
		IBswModuleEntity sched = entity(IBswSchedulableEntity.class, "Sched", main);
		IBswModuleEntity called = entity(IBswCalledEntity.class, "Called", op);
		IBswModuleClientServerEntry cs = set(element(IBswModuleClientServerEntry.class, "Cs"), "encapsulatedEntry", op);
		// An operation invoked event must start a called entity (constr_1276) whose entry is the
		// one the client-server entry wraps; Sched implements Main, not Op, so constr_4078 is
		// reported too.
		V.verifyBswOperationInvokedEvent(set(event(IBswOperationInvokedEvent.class, "WrongOie", sched), "entry", cs), status);
		// Oie starts Called, whose entry Op is wrapped by Cs, so it passes.
		V.verifyBswOperationInvokedEvent(set(event(IBswOperationInvokedEvent.class, "Oie", called), "entry", cs), status);
		// A schedule event must start a schedulable entity; WrongSe starts Called and the message
		// names its entry /P/Op.
		V.verifyBswScheduleEvent(event(IBswScheduleEvent.class, "WrongSe", called), status);
		V.verifyBswScheduleEvent(event(IBswScheduleEvent.class, "Se", sched), status);
		IModeDeclarationGroup mdg = group("A", "ON");
		IModeDeclarationGroupPrototype providedGroup = proto(md, "providedModeGroups", "Provided", mdg);
		// Both prototypes share one group type; only the required one is reported when an
		// acknowledgement event refers to it.
		IModeDeclarationGroupPrototype requiredGroup = proto(md, "requiredModeGroups", "Required", mdg);
		V.verifyBswModeSwitchedAckEvent(set(event(IBswModeSwitchedAckEvent.class, "WrongAck", sched), "modeGroup",
			requiredGroup), status);
		V.verifyBswModeSwitchedAckEvent(set(event(IBswModeSwitchedAckEvent.class, "Ack", sched), "modeGroup",
			providedGroup), status);
		// A timing event with a period passes, unlike the one without a period in the first test.
		V.verifyBswTimingEvent(set(event(IBswTimingEvent.class, "Te", sched), "period", 0.005), status);
		assertEquals(List.of(
			"BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY: /P/M/Ib/WrongOie, /P/M/Ib/Sched, P.arxml, [constr_1276]",
			"BSW_OPERATION_INVOKED_EVENT_REFERENCING_WRONG_BSW_CALLED_ENTITY: /P/M/Ib/WrongOie, /P/Main, /P/Op, P.arxml, [constr_4078]",
			"BSW_SCHEDULE_EVENT_REFERENCING_WRONG_START_ON_EVENT_ENTRY: /P/M/Ib/WrongSe, /P/Op, P.arxml, [constr_1275]",
			"BSW_MODE_SWITCHED_ACK_EVENT_REFERENCING_WRONG_PROVIDED_MODE_GROUP: /P/M/Ib/WrongAck, P.arxml, [constr_4026]"),
			found());
	}

	@Test
	void activationReasonsOfEventsBelongToTheStartedEntityAndAreUsedByAll() {
		IBswModuleEntry main = provided("Main", SCHEDULED, TASK);
		IBswModuleEntity entity = entity(IBswSchedulableEntity.class, "E", main);
		IBswModuleEntity other = entity(IBswSchedulableEntity.class, "Other", main);
		// WithOwn uses a reason owned by the entity it starts and passes.
		IBswEvent withOwn = set(event(IBswTimingEvent.class, "WithOwn", entity), "activationReasonRepresentation",
			reason(entity, "R", 0));
		// WithForeign starts E but uses a reason owned by Other, which is reported as invalid.
		IBswEvent withForeign = set(event(IBswTimingEvent.class, "WithForeign", entity),
			"activationReasonRepresentation", reason(other, "R", 0));
		// Without starts E and carries no reason while its sibling events do, so it is reported;
		// OtherWithout, the only event of Other, carries none and is not.
		event(IBswTimingEvent.class, "Without", entity);
		event(IBswTimingEvent.class, "OtherWithout", other);
		V.verifyBswEvent(withOwn, status);
		V.verifyBswEvent(withForeign, status);
		V.verifyBswModuleEntity(entity, status);
		V.verifyBswModuleEntity(other, status);
		assertEquals(List.of(
			"INVALID_ACTIVATION_REASON_USED_BY_BSW_EVENT: /P/M/Ib/WithForeign, /P/M/Ib/E, P.arxml, ",
			"ACTIVATION_REASON_NOT_USED_BY_ALL_BSW_EVENT_TRIGGERING_BSW_MODULE_ENTITY: /P/M/Ib/Without, /P/M/Ib/E, P.arxml, "),
			found());
	}

	/**
	 * Builds a component of the given type named name plus "Swc", its behavior Beh with a back
	 * reference to the component, and a mapping named name pointing at that behavior, so the
	 * behavior path reads /P/nameSwc/Beh.
	 */
	private ISwcBswMapping mapping(String name, Class<? extends IAtomicSwComponentType> type) {
		IAtomicSwComponentType swc = element(type, name + "Swc");
		ISwcInternalBehavior beh = add(swc, "internalBehavior", create(ISwcInternalBehavior.class, "Beh"));
		set(beh, "atomicSwComponentType", swc);
		return set(element(ISwcBswMapping.class, name), "swcBehavior", beh);
	}

	@Test
	void swcBswMappingsOnlyForServiceEcuAbstractionAndDriverComponents() {
		// Only the application component's mapping is reported; the service and complex device
		// driver components pass.
		V.verifySwcBswMapping(mapping("App", IApplicationSwComponentType.class), status);
		V.verifySwcBswMapping(mapping("Svc", IServiceSwComponentType.class), status);
		V.verifySwcBswMapping(mapping("Cdd", IComplexDeviceDriverSwComponentType.class), status);
		List<String> found = found();
		assertEquals(1, found.size());
		// Only the start and end of the message are asserted, leaving the fields between them
		// unchecked.
		assertTrue(found.get(0).startsWith("WRONG_COMPONENT_TYPE_FOR_SWCBSWMAPPING: /P/App, /P/AppSwc/Beh, "),
			found.get(0));
		assertTrue(found.get(0).endsWith(", P.arxml, [constr_4039]"), found.get(0));
	}

	@Test
	void runnableMappingsNeedEqualReentranceNoCat1InterruptAndMatchingActivationReasons() {
		ISwcBswMapping map = mapping("Map", IServiceSwComponentType.class);
		IRunnableEntity run = add(map.getSwcBehavior(), "runnables", create(IRunnableEntity.class, "Run"));
		set(run, "canBeInvokedConcurrently", true);
		reason(run, "A", 0);
		// Isr breaks four rules: its entry is not reentrant (true against false), it is a CAT1
		// interrupt entity, its bit 0 is named B rather than A, and its A sits at bit 1 rather
		// than 0.
		IBswInterruptEntity isr = entity(IBswInterruptEntity.class, "Isr", provided("IsrEntry", INTERRUPT, INTERRUPTCAT1));
		set(isr, "interruptCategory", BswInterruptCategory.CAT1);
		reason(isr, "B", 0);
		reason(isr, "A", 1);
		// Cat2 has a reentrant entry, category CAT2 and reason A at bit 0, so its mapping passes.
		IBswInterruptEntity cat2 = entity(IBswInterruptEntity.class, "Cat2",
			set(provided("Cat2Entry", INTERRUPT, INTERRUPTCAT2), "reentrant", true));
		set(cat2, "interruptCategory", BswInterruptCategory.CAT2);
		reason(cat2, "A", 0);
		for (IBswModuleEntity e : List.of(isr, cat2)) {
			V.verifySwcBswRunnableMapping(set(set(add(map, "runnableMappings", create(ISwcBswRunnableMapping.class,
				null)), "swcRunnable", run), "bswEntity", e), status);
		}
		assertEquals(List.of(
			"SWCBSWRUNNABLEMAPPING_REENTRANCE_NOT_EQUAL: /P/Map, /P/MapSwc/Beh/Run, /P/M/Ib/Isr, true, false, P.arxml, ",
			"SWCBSWRUNNABLEMAPPING_RUNNABLED_MAPPED_TO_CAT1_INTERRUPT_ENTITY: /P/Map, /P/MapSwc/Beh/Run, /P/M/Ib/Isr, P.arxml, [SWS_Rte_03594]",
			"ACTIVATION_REASON_SHORT_NAME_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY: /P/Map, /P/MapSwc/Beh/Run, /P/M/Ib/Isr, 0, P.arxml, [constr_4071]",
			"ACTIVATION_REASON_BIT_POSITION_NOT_EQUAL_RUNNABLE_ENTITY_BSW_MODULE_ENTITY: /P/Map, /P/MapSwc/Beh/Run, /P/M/Ib/Isr, /P/MapSwc/Beh/Run/A, P.arxml, [constr_4071]"),
			found());
	}

	@Test
	void implementationAndItsSwcBswMappingShareTheBehavior() {
		// The mapping points at Ib and has its own origin Map.arxml, which appears in the message
		// beside the implementation's origin.
		ISwcBswMapping map = set(set(element(ISwcBswMapping.class, "Map"), "bswBehavior", ib), "origin", "Map.arxml");
		IBswImplementation same = set(set(element(IBswImplementation.class, "Same"), "behavior", ib), "swcBswMapping", map);
		IBswInternalBehavior ib2 = add(md, "internalBehaviors", create(IBswInternalBehavior.class, "Ib2"));
		// Other uses Ib2 while its mapping uses Ib, which breaks constr_4085; Same shares Ib and
		// Unmapped has no mapping, so neither is reported.
		IBswImplementation other = set(set(set(element(IBswImplementation.class, "Other"), "behavior", ib2),
			"swcBswMapping", map), "origin", "Impl.arxml");
		IBswImplementation unmapped = set(element(IBswImplementation.class, "Unmapped"), "behavior", ib2);
		for (IBswImplementation impl : List.of(same, other, unmapped)) {
			V.verifyBswImplementation(impl, status);
		}
		assertEquals(List.of("BSW_INTERNAL_BEHAVIOR_REFERENCED_BY_SWC_BSW_MAPPING_AND_BSW_IMPLEMEMENTATION_NOT_EQUAL: "
			+ "/P/Map, /P/Other, Map.arxml, Impl.arxml, [constr_4085]"), found());
	}
}
