/*
 * Checks SystemDescriptionVerifier against small component models, one verifier method per
 * assertion, covering runnables, RTE events, wait points, server call points, variable and mode
 * accesses and port API options. Each test grows a model under the shared root and package through
 * the private builders at the end. It then hands one element and a fresh OK status to a verifier
 * method through check and compares the resulting "CODE: message" strings, in order, with lists
 * built by of and ref. Findings name elements by short-name paths such as /Pkg/Swc/Ib/Run,
 * followed by the package origin and a reference field. JUnit creates a new instance per test, so
 * the instance fields give every test its own model.
 */
package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.*;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.*;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.*;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SystemDescriptionVerifierBehaviorTest {

	/**
	 * The verifier instance; every test passes its methods as BiConsumer method references.
	 */
	private static final SystemDescriptionVerifier V = SystemDescriptionVerifier.INSTANCE;

	/**
	 * Path prefix for elements inside the behavior Ib of component Swc, e.g. B + "Run/Wp" is
	 * "/Pkg/Swc/Ib/Run/Wp".
	 */
	private static final String B = "/Pkg/Swc/Ib/";

	/**
	 * The origin set on the package; each expected finding names it after the element paths.
	 */
	private static final String O = "Pkg.arxml";

	/**
	 * Unnamed root that every model of a test hangs from, so a verify call on it covers all of
	 * them.
	 */
	private final IAUTOSAR root = create(IAUTOSAR.class, null);

	/**
	 * Package Pkg under the root, tagged with origin O; behavior and iface add every component and
	 * interface here.
	 */
	private final IARPackage pkg = set(add(root, "arPackages", create(IARPackage.class, "Pkg")), "origin", O);

	/**
	 * Behavior of component Swc; it must be declared after pkg, because field initializers run in
	 * order and behavior adds to pkg.
	 */
	private final ISwcInternalBehavior ib = behavior("Swc");

	@Test
	void verifyReportsWaitPointInRunnableStartedByInitEvent() {
		// Run is started by Init and also waits on it, so checking from the root yields the
		// wrong-trigger finding for the wait point and then the init-event finding for the
		// runnable.
		IRunnableEntity run = runnable(ib, "Run");
		waitPoint(run, "Wp", event(ib, IInitEvent.class, "Init", run), 0);
		assertEquals(List.of(of("WRONG_EVENT_TYPE_FOR_UNBLOCKING_WAIT_POINT", B + "Init", B + "Run/Wp", O, "[constr_1091]"),
			of("RUNNABLE_ENTITY_WITH_WAIT_POINT_IS_TRIGGERED_BY_INIT_EVENT", B + "Run", B + "Init", B + "Run/Wp", O,
				"[constr_1257]")), check(V::verify, root));
	}

	@Test
	void runnableTriggersAndArguments() {
		IClientServerInterface cs = iface(IClientServerInterface.class, "Cs");
		IClientServerOperation op = add(cs, "operations", create(IClientServerOperation.class, "Op"));
		add(op, "arguments", create(IArgumentDataPrototype.class, "a"));
		add(op, "arguments", create(IArgumentDataPrototype.class, "b"));
		IPPortPrototype p = port(ib, IPPortPrototype.class, "P", cs);
		// One port API option on P with one port-defined argument value; with the two operation
		// arguments it makes the three expected arguments.
		add(set(add(ib, "portAPIOptions", create(IPortAPIOption.class, null)), "port", p), "portArgValues",
			create(IPortDefinedArgumentValue.class, null));
		// 2 operation arguments + 1 port-defined argument value = 3, but a timing event also starts it
		IRunnableEntity mix = arguments(runnable(ib, "Mix"), 3);
		oie(mix, "Oie1", p, op);
		event(ib, ITimingEvent.class, "Te", mix);
		assertEquals(List.of(of("RUNNABLE_ENTITY_TRIGGERED_BY_INCOMPATIBLE_EVENTS", B + "Mix", O, "[SWS_Rte_03526]"),
			of("RUNNABLE_ENTITY_ARGUMENTS_FOR_NON_OIE", B + "Mix", O, "[constr_1165]")), check(V::verifyRunnableEntity, mix));
		// Srv is started only by its operation invoked event, so only the argument-count finding
		// remains; a second event on the same operation raises nothing in this runnable-level
		// check.
		IRunnableEntity srv = arguments(runnable(ib, "Srv"), 1);
		oie(srv, "Oie2", p, op);
		assertEquals(List.of(of("RUNNABLE_ENTITY_WRONG_NUMBER_OF_ARGUMENTS", B + "Srv", "1", "1", "2", O, "[constr_1164]")),
			check(V::verifyRunnableEntity, srv));
	}

	@Test
	void runnableStartIntervalAndExclusiveAreas() {
		// Deb has a minimum start interval of 0.1, may run concurrently and is started by a timing
		// event; the ignored-interval finding, whose reference field is empty, comes before the
		// concurrency finding.
		IRunnableEntity deb = set(set(runnable(ib, "Deb"), "minimumStartInterval", 0.1), "canBeInvokedConcurrently", true);
		event(ib, ITimingEvent.class, "Te", deb);
		assertEquals(List.of(of("RUNNABLE_ENTITY_MINIMUM_START_INTERVAL_IGNORED", B + "Deb", O, ""),
			of("RUNNABLE_ENTITY_CONCURENT_ACCESS_NOT_ALLOWED_FOR_DEBOUNCED_ACTIVATION", B + "Deb", O, "[SWS_Rte_02733]")),
			check(V::verifyRunnableEntity, deb));
		// Started only by a mode switched ack event, Ack with the same interval gets only the
		// ignored-interval finding.
		IRunnableEntity ack = set(runnable(ib, "Ack"), "minimumStartInterval", 0.1);
		event(ib, IModeSwitchedAckEvent.class, "Msa", ack);
		assertEquals(List.of(of("RUNNABLE_ENTITY_MINIMUM_START_INTERVAL_IGNORED", B + "Ack", O, "")),
			check(V::verifyRunnableEntity, ack));
		IRunnableEntity cat2 = runnable(ib, "Cat2");
		// A wait point, even one with no trigger, is what makes the exclusive area below a
		// finding.
		waitPoint(cat2, "Wp", null, 0);
		// Adds an unnamed exclusive area to the runnable's run-inside list through its getter.
		cat2.getRunsInsideExclusiveAreas().add(create(IExclusiveArea.class, null));
		assertEquals(List.of(of("RUNNABLE_ENTITY_CAT2_MUST_NOT_RUN_IN_EA", B + "Cat2", O, "[SWS_Rte_07005]")),
			check(V::verifyRunnableEntity, cat2));
	}

	@Test
	void activationReasons() {
		IRunnableEntity run = runnable(ib, "Run");
		// a belongs to Run; foreign belongs to the runnable Else, so an event of Run naming
		// foreign is flagged while one naming a passes.
		IExecutableEntityActivationReason a = reason(run, "A");
		IExecutableEntityActivationReason foreign = reason(runnable(ib, "Else"), "B");
		ITimingEvent withA = set(event(ib, ITimingEvent.class, "WithA", run), "activationReasonRepresentation", a);
		ITimingEvent withB = set(event(ib, ITimingEvent.class, "WithB", run), "activationReasonRepresentation", foreign);
		// Without starts Run but names no reason; the not-used-by-all finding below points at it.
		event(ib, ITimingEvent.class, "Without", run);
		assertEquals(List.of(), check(V::verifyRTEEvent, withA));
		assertEquals(List.of(of("INVALID_ACTIVATION_REASON_USED_BY_RTE_EVENT", B + "WithB", B + "Run", O, "")),
			check(V::verifyRTEEvent, withB));
		// a runnable without activation reasons accepts any
		ITimingEvent onFree = event(ib, ITimingEvent.class, "OnFree", runnable(ib, "Free"));
		assertEquals(List.of(), check(V::verifyRTEEvent, set(onFree, "activationReasonRepresentation", foreign)));
		// all starting events need a reason once one has; an event a wait point waits on must have none
		waitPoint(run, "Wp", set(event(ib, IDataReceivedEvent.class, "Dr", null), "activationReasonRepresentation", a), 0);
		assertEquals(List.of(of("ILLEGAL_EXISTENCE_ACTIVATION_REASON_RTE_EVENT", B + "Run", B + "Dr", O, "[constr_1228]"),
			of("ACTIVATION_REASON_NOT_USED_BY_ALL_RTE_EVENT_TRIGGERING_RUNNABLE", B + "Without", B + "Run", O, "")),
			check(V::verifyRunnableEntity, run));
	}

	@Test
	void rteEvents() {
		ISwcInternalBehavior other = behavior("Other");
		IRunnableEntity run = runnable(ib, "Run");
		// An event in Other's behavior that starts Run of Swc gets the cross-component finding;
		// its last argument is the component of the referring element, here /Pkg/Other.
		assertEquals(List.of(ref("RTE-EVENT", "/Pkg/Other/Ib/Te", "RUNNABLE-ENTITY", B + "Run", "/Pkg/Other")),
			check(V::verifyRTEEvent, event(other, ITimingEvent.class, "Te", run)));
		IClientServerInterface cs = iface(IClientServerInterface.class, "Cs");
		IClientServerOperation op = add(cs, "operations", create(IClientServerOperation.class, "Op"));
		// Bad lives in Swc but names Other's port P typed Cs2 while Op belongs to Cs, and it has a
		// disabled mode; the findings come as mode dependency, cross-component reference,
		// interface mismatch.
		IOperationInvokedEvent bad = oie(run, "Bad", port(other, IPPortPrototype.class, "P",
			iface(IClientServerInterface.class, "Cs2")), op);
		add(bad, "disabledModes", create(IRModeInAtomicSwcInstanceRef.class, null));
		assertEquals(List.of(of("MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_OPERAITON_INVOKED_EVENT", B + "Bad", O,
			"[SWS_Rte_02706]"), ref("OPERATION-INVOKED-EVENT", B + "Bad", "P-PORT-PROTOTYPE", "/Pkg/Other/P", "/Pkg/Swc"),
			of("OPERATION_INVOKED_EVENT_INTERFACE_DOES_NOT_MATCH_FOR_OPERATION_AND_PORT", B + "Bad", "/Pkg/Other/P",
				"/Pkg/Cs/Op", "/Pkg/Cs2", "/Pkg/Cs", O, "")), check(V::verifyOperationInvokedEvent, bad));
		// The same operation through Swc's own port typed Cs passes.
		assertEquals(List.of(), check(V::verifyOperationInvokedEvent,
			oie(run, "Good", port(ib, IPPortPrototype.class, "P", cs), op)));
		// timing events: period above 0, offset from 0 up to the period
		ITimingEvent te = set(set(event(ib, ITimingEvent.class, "Te", null), "period", 0.0), "offset", 0.01);
		// Period 0.0 is rejected, and offset 0.01 then lies past the period, so both findings
		// appear.
		assertEquals(List.of(of("INVALID_PERIOD_OF_TIMING_EVENT", B + "Te", O, "[constr_2031]"),
			of("INVALID_OFFSET_OF_TIMING_EVENT", B + "Te", O, "[constr_1622]")), check(V::verifyTimingEvent, te));
		// set changes te in place; with period 0.01 the offset 0.01 equals the period and passes.
		assertEquals(List.of(), check(V::verifyTimingEvent, set(te, "period", 0.01)));
		// te keeps period 0.01, so offset 0.02 is past it.
		assertEquals(List.of(of("INVALID_OFFSET_OF_TIMING_EVENT", B + "Te", O, "[constr_1622]")),
			check(V::verifyTimingEvent, set(te, "offset", 0.02)));
	}

	@Test
	void waitPointTriggers() {
		IRunnableEntity run = runnable(ib, "Run");
		ISenderReceiverInterface sr = iface(ISenderReceiverInterface.class, "Sr");
		IVariableDataPrototype d = add(sr, "dataElements", create(IVariableDataPrototype.class, "D"));
		IRPortPrototype rp = port(ib, IRPortPrototype.class, "R", sr);
		// A wait point on reception of the queued element Q, whose event starts no runnable,
		// passes.
		assertEquals(List.of(), check(V::verifyWaitPoint, waitPoint(run, "Ok", received("Q", null, rp, queued(sr, "Q")), 0)));
		// Nq waits on the non-queued element D and its event also starts Starter, giving one
		// finding for each.
		IWaitPoint nq = waitPoint(run, "Nq", received("Nq", runnable(ib, "Starter"), rp, d), 0);
		assertEquals(List.of(of("WAIT_POINT_FOR_NONQUEUED_COMMUNICATION", B + "Run/Nq", B + "Nq", O, "[constr_2021]"),
			of("WAITPOINT_EVENT_TRIGGERS_RUNNABLE_ENTITY", B + "Starter", B + "Run/Nq", B + "Nq", O, "[SWS_Rte_01313]")),
			check(V::verifyWaitPoint, nq));
		// the result point of another component's runnable
		ISwcInternalBehavior other = behavior("Other");
		// Res is a result point of ORun in Other's behavior; Ret, also in Other, takes it as event
		// source.
		IAsynchronousServerCallResultPoint res = add(runnable(other, "ORun"), "asynchronousServerCallResultPoints",
			create(IAsynchronousServerCallResultPoint.class, "Res"));
		IWaitPoint wp = waitPoint(run, "Wp", set(event(other, IAsynchronousServerCallReturnsEvent.class, "Ret", null),
			"eventSource", res), 0);
		// Expected are the cross-component finding for Wp and the different-runnables finding,
		// which lists the result point path twice.
		assertEquals(List.of(ref("WAIT-POINT", B + "Run/Wp", "RTE-EVENT", "/Pkg/Other/Ib/Ret", "/Pkg/Swc"), of("ASYNCH_SERVER_CALL_RESULT_AND_WAIT_POINT_AGGREGATED_BY_DIFFERENT_RUNNABLE_ENTITIES",
			B + "Run", B + "Run/Wp", "/Pkg/Other/Ib/Ret", "/Pkg/Other/Ib/ORun/Res", "/Pkg/Other/Ib/ORun/Res", O,
			"[constr_2030]")), check(V::verifyWaitPoint, wp));
		// the timeout of a wait point on a data send completed event is that of the transmission acknowledgement
		IPPortPrototype pp = port(ib, IPPortPrototype.class, "P", sr);
		set(add(set(add(pp, "providedComSpecs", create(INonqueuedSenderComSpec.class, null)), "dataElement", d),
			"transmissionAcknowledge", create(ITransmissionAcknowledgementRequest.class, null)), "timeout", 0.5);
		// Sent waits 0.5, the same as the acknowledgement timeout set on P's com spec for D, and
		// its event source is a data send point of Run through P.
		IWaitPoint sent = waitPoint(run, "Sent", set(event(ib, IDataSendCompletedEvent.class, "Dsc", null), "eventSource",
			access(run, "DataSendPoint", "Send", pp, d)), 0.5);
		assertEquals(List.of(), check(V::verifyWaitPoint, sent));
		// Changing only the wait point timeout to 1.0 breaks that equality.
		assertEquals(List.of(of("TIMEOUT_OF_DATA_SEND_EVENT_AND_WAITPOINT_NOT_EQUAL", B + "Run/Sent", B + "Dsc", O,
			"[constr_2033]")), check(V::verifyWaitPoint, set(sent, "timeout", 1.0)));
	}

	@Test
	void unsetReferencesAreSkipped() {
		// wait points on events without an event source
		IRunnableEntity run = runnable(ib, "Run");
		waitPoint(run, "Ret", event(ib, IAsynchronousServerCallReturnsEvent.class, "Ret", null), 0);
		waitPoint(run, "Dsc", event(ib, IDataSendCompletedEvent.class, "Dsc", null), 0);
		// The behavior as a whole passes although both events lack an event source.
		assertEquals(List.of(), check(V::verifySwcInternalBehavior, ib));
		// a server call point without a context R-port
		IClientServerOperation op = add(iface(IClientServerInterface.class, "Cs"), "operations",
			create(IClientServerOperation.class, "Op"));
		// A synchronous call point whose operation reference has no context R-port, with timeout
		// 0.
		assertEquals(List.of(), check(V::verifyServerCallPoint, call(run, ISynchronousServerCallPoint.class, "Call", null, op, 0)));
		// mode switch events whose (first) mode has no target
		ISwcModeSwitchEvent entry = set(event(ib, ISwcModeSwitchEvent.class, "Entry", null), "activation", ModeActivationKind.ONENTRY);
		add(entry, "modes", create(IRModeInAtomicSwcInstanceRef.class, null));
		assertEquals(List.of(), check(V::verifySwcModeSwitchEvent, entry));
		ISwcModeSwitchEvent trans = set(event(ib, ISwcModeSwitchEvent.class, "Trans", null), "activation",
			ModeActivationKind.ONTRANSITION);
		add(trans, "modes", create(IRModeInAtomicSwcInstanceRef.class, null));
		set(add(trans, "modes", create(IRModeInAtomicSwcInstanceRef.class, null)), "targetModeDeclaration",
			create(IModeDeclaration.class, "M"));
		// On transition, a first mode with no target and a second targeting M still raise nothing.
		assertEquals(List.of(), check(V::verifySwcModeSwitchEvent, trans));
	}

	@Test
	void behaviorEventsWaitPointsAndServerPorts() {
		IClientServerInterface cs = iface(IClientServerInterface.class, "Cs");
		IClientServerOperation a = add(cs, "operations", create(IClientServerOperation.class, "A"));
		// No event serves operation B, which yields the server-port finding for P.
		add(cs, "operations", create(IClientServerOperation.class, "B"));
		IPPortPrototype p = port(ib, IPPortPrototype.class, "P", cs);
		IRunnableEntity run = runnable(ib, "Run");
		// Oie1 and Oie2 both serve A on P; the multiple-event finding names the second, Oie2.
		oie(run, "Oie1", p, a);
		IRunnableEntity run2 = runnable(ib, "Run2");
		// Run2's event has a disabled mode while Run2 has wait points, giving the disabled-mode
		// finding.
		add(oie(run2, "Oie2", p, a), "disabledModes", create(IRModeInAtomicSwcInstanceRef.class, null));
		IDataReceivedEvent dr = received("Dr", null, null, null);
		// Both wait points of Run2 wait on the same event dr, giving the multiple-wait-point
		// finding.
		waitPoint(run2, "Wp1", dr, 0);
		waitPoint(run2, "Wp2", dr, 0);
		// The four findings of the whole behavior check, in the order the verifier reports them.
		assertEquals(List.of(of("RUNNABLE_ENTITY_WITH_WAIT_POINT_HAS_DISABLEDINMODE", B + "Run2", B + "Oie2", O, "[constr_1097]"),
			of("SERVER_PORT_NOT_IMPLEMENTED", "/Pkg/Swc", "/Pkg/Cs/B", "/Pkg/Swc/P", O, "[RfC #58932]"),
			of("EVENT_REFERENCED_BY_MULTIPLE_WAIT_POINTS_SAME_RUNNABLE", B + "Run2", B + "Dr", O, ""),
			of("MULTIPLE_OPERATION_INVOKED_EVENTS_FOR_AN_OPERATION", B + "Oie2", "/Pkg/Cs/A", "/Pkg/Swc/P", O, "")),
			check(V::verifySwcInternalBehavior, ib));
	}

	@Test
	void serverCallPoints() {
		IClientServerInterface cs = iface(IClientServerInterface.class, "Cs");
		IClientServerOperation op = add(cs, "operations", create(IClientServerOperation.class, "Op"));
		IClientServerOperation op2 = add(cs, "operations", create(IClientServerOperation.class, "Op2"));
		IRPortPrototype rp = port(ib, IRPortPrototype.class, "R", cs);
		IRunnableEntity r1 = runnable(ib, "R1");
		IRunnableEntity r2 = runnable(ib, "R2");
		// Sync calls Op synchronously with timeout 1; alone it passes, and later it makes Op count
		// as synchronously called with that timeout.
		assertEquals(List.of(), check(V::verifyServerCallPoint, call(r1, ISynchronousServerCallPoint.class, "Sync", rp, op, 1)));
		// Other's R-port is typed Cs2, not Op's interface Cs, so Bad gets the interface-mismatch
		// finding and then the cross-component one.
		IRPortPrototype otherR = port(behavior("Other"), IRPortPrototype.class, "R", iface(IClientServerInterface.class, "Cs2"));
		assertEquals(List.of(of("SERVER_CALL_POINT_WITH_DIFFERENT_INTERFACE_FOR_PORT_AND_OPERATION", B + "R1/Bad",
			"/Pkg/Other/R", "/Pkg/Cs/Op", O, ""),
			ref("SERVER-CALL-POINT", B + "R1/Bad", "R-PORT-PROTOTYPE", "/Pkg/Other/R", "/Pkg/Swc")),
			check(V::verifyServerCallPoint, call(r1, ISynchronousServerCallPoint.class, "Bad", otherR, op, 0)));
		// across runnables: an asynchronous call of a synchronously called operation with another timeout
		// and no result point; two result points for one asynchronous call, none for another of its operation
		call(r2, IAsynchronousServerCallPoint.class, "Async", rp, op, 2);
		// Async2 on Op2 gets two result points, Res1 and Res2; the multiple-result-point finding
		// names the second.
		IServerCallPoint async2 = call(r2, IAsynchronousServerCallPoint.class, "Async2", rp, op2, 0);
		set(add(r2, "asynchronousServerCallResultPoints", create(IAsynchronousServerCallResultPoint.class, "Res1")),
			"asynchronousServerCallPoint", async2);
		set(add(r2, "asynchronousServerCallResultPoints", create(IAsynchronousServerCallResultPoint.class, "Res2")),
			"asynchronousServerCallPoint", async2);
		// Async3 also calls Op2 but has no result point, so calls of Op2 mix with and without
		// result points.
		call(r2, IAsynchronousServerCallPoint.class, "Async3", rp, op2, 0);
		// Async on Op adds three findings: timeout 2 against Sync's 1, an asynchronous call of an
		// operation Sync calls synchronously, and no result point in R2. The mixed-result finding
		// has no reference field after the origin.
		assertEquals(List.of(of("MULTIPLE_ASYNC_RESULT_POINTS_FOR_THE_SAME_ASYNC_SERVER_CALL_POINT", B + "R2/Async2",
			B + "R2/Res2", O, "[constr_2006]"), of("ASYNC_SERVER_CALL_POINTS_MIXED_RESULTPOINTS", "/Pkg/Cs/Op2", "/Pkg/Swc/R", O),
			of("INCONSISTENT_TIMEOUTS_FOR_CLIENT_SERVER_OPERATION", "/Pkg/Cs/Op",
			"/Pkg/Swc/R", O, "[constr_2023]"), of("ASYNCH_SERVER_CALL_POINT_REFERS_TO_SYNC_OPERATION", B + "R2/Async",
			"/Pkg/Cs/Op", "/Pkg/Swc/R", O, "[constr_2022, SWS_Rte_03605]"), of("ASYNC_SERVER_CALL_POINT_WITHOUT_RESULT_POINT",
			B + "R2", "/Pkg/Cs/Op", "/Pkg/Swc/R", O, "")), check(V::verifySwcInternalBehavior, ib));
	}

	@Test
	void variableAccessRoles() {
		IRunnableEntity run = runnable(ib, "Run");
		ISenderReceiverInterface sr = iface(ISenderReceiverInterface.class, "Sr");
		IVariableDataPrototype d = add(sr, "dataElements", create(IVariableDataPrototype.class, "D"));
		IClientServerInterface cs = iface(IClientServerInterface.class, "Cs");
		IPPortPrototype pp = port(ib, IPPortPrototype.class, "P", sr);
		IRPortPrototype rp = port(ib, IRPortPrototype.class, "R", sr);
		// A read access through a P-port.
		assertEquals(List.of(of("VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_MUST_REFER_TO_RPORTPROTOTYPE", B + "Run/Rd1", O,
			"[constr_2002]")), check(V::verifyVariableAccess, access(run, "DataReadAccess", "Rd1", pp, d)));
		IRPortPrototype rc = port(ib, IRPortPrototype.class, "Rc", cs);
		// A read access through an R-port typed with a client-server interface; the finding names
		// the role as DATA-READ-ACCESS.
		assertEquals(List.of(of("VARIABLE_ACCESS_IN_ROLE_WITH_PORT_PROTOTYPE_OF_WRONG_TYPE", B + "Run/Rd2", "DATA-READ-ACCESS",
			"/Pkg/Swc/Rc", "/Pkg/Cs", O, "[constr_2002]")), check(V::verifyVariableAccess, access(run, "DataReadAccess", "Rd2", rc, d)));
		set(set(add(rp, "requiredComSpecs", create(INonqueuedReceiverComSpec.class, null)), "dataElement", d), "enableUpdate", true);
		// R has just got a non-queued com spec for D with update enabled; next, queued element Q
		// and a second com spec that refers to it.
		IVariableDataPrototype q = queued(sr, "Q");
		set(add(rp, "requiredComSpecs", create(INonqueuedReceiverComSpec.class, null)), "dataElement", q);
		// The read access to D meets the update-enabled com spec; the finding names port and data
		// element, not the access.
		assertEquals(List.of(of("NON_QUEUED_RCOMSPEC_IS_IMPLICIT_AND_HAS_UPDATE_ENABLED", "/Pkg/Swc/R", "/Pkg/Sr/D", O,
			"[constr_1103]")), check(V::verifyVariableAccess, access(run, "DataReadAccess", "Rd3", rp, d)));
		// A read access to queued Q is rejected.
		assertEquals(List.of(of("VARIABLE_ACCESS_IN_ROLE_DATA_READ_ACCESS_FOR_QUEUED_DATA", B + "Run/Rd4", "/Pkg/Swc/R",
			"/Pkg/Sr/Q", O, "[constr_2020]")), check(V::verifyVariableAccess, access(run, "DataReadAccess", "Rd4", rp, q)));
		// A write access through a P-port to non-queued D passes.
		assertEquals(List.of(), check(V::verifyVariableAccess, access(run, "DataWriteAccess", "Wr2", pp, d)));
		IPPortPrototype otherP = port(behavior("Other"), IPPortPrototype.class, "P", sr);
		// A send point through Other's port yields only the cross-component finding.
		assertEquals(List.of(ref("DATA-SEND-POINT", B + "Run/Snd", "P-PORT-PROTOTYPE", "/Pkg/Other/P", "/Pkg/Swc")),
			check(V::verifyVariableAccess, access(run, "DataSendPoint", "Snd", otherP, d)));
		// receive by value, not by argument, rejects queued and complex data and a KEEP invalidation policy
		IVariableDataPrototype c = set(queued(sr, "C"), "type", create(IApplicationRecordDataType.class, "Rec"));
		set(set(add(sr, "invalidationPolicys", create(IInvalidationPolicy.class, null)), "dataElement", c), "handleInvalid",
			HandleInvalidEnum.KEEP);
		// C is queued, typed with a record and has a KEEP invalidation policy, so receive by value
		// gives three findings in that order.
		assertEquals(List.of(of("VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_QUEUED_DATA", B + "Run/Val",
			"/Pkg/Swc/R", "/Pkg/Sr/C", O, "[SWS_Rte_07638]"),
			of("VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_FOR_COMPLEX_DATA", B + "Run/Val", "/Pkg/Sr/C", O, ""),
			of("VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_BY_VALUE_WITH_INVALIDATION", B + "Run/Val", "/Pkg/Sr/C", O, "")),
			check(V::verifyVariableAccess, access(run, "DataReceivePointByValue", "Val", rp, c)));
		// Receive by argument of the same C passes.
		assertEquals(List.of(), check(V::verifyVariableAccess, access(run, "DataReceivePointByArgument", "Arg", rp, c)));
		// Receive by argument through a P-port is rejected for the port kind alone.
		assertEquals(List.of(of("VARIABLE_ACCESS_IN_ROLE_DATA_RECEIVE_POINT_MUST_REFER_TO_RPORTPROTOTYPE", B + "Run/OnP", O,
			"[constr_2005]")), check(V::verifyVariableAccess, access(run, "DataReceivePointByArgument", "OnP", pp, c)));
	}

	@Test
	void modeAccessAndSwitchPoints() {
		IRunnableEntity run = runnable(ib, "Run");
		IModeSwitchInterface msi = iface(IModeSwitchInterface.class, "Msi");
		// Mg sits in Msi while R is typed Msi2, so the access point below joins two interfaces.
		IModeDeclarationGroupPrototype mg = modeGroup(msi);
		IRPortPrototype rp = port(ib, IRPortPrototype.class, "R", iface(IModeSwitchInterface.class, "Msi2"));
		IModeAccessPoint map = set(add(run, "modeAccessPoints", create(IModeAccessPoint.class, null)), "runnableEntity", run);
		set(set(add(map, "modeGroup", create(IRModeGroupInAtomicSWCInstanceRef.class, null)), "contextRPort", rp),
			"targetModeGroup", mg);
		// The finding names the runnable, the group, its interface, the port kind and path, and
		// the port's interface.
		assertEquals(List.of(of("MODE_ACCESS_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES", B + "Run", "/Pkg/Msi/Mg", "/Pkg/Msi",
			"R-PORT-PROTOTYPE", "/Pkg/Swc/R", "/Pkg/Msi2", O)), check(V::verifyModeAccessPoint, map));
		IPPortPrototype otherP = port(behavior("Other"), IPPortPrototype.class, "P", msi);
		IModeAccessPoint map2 = set(add(run, "modeAccessPoints", create(IModeAccessPoint.class, null)), "runnableEntity", run);
		set(set(add(map2, "modeGroup", create(IPModeGroupInAtomicSwcInstanceRef.class, null)), "contextPPort", otherP),
			"targetModeGroup", mg);
		// The cross-component finding for map2 gives an empty path for the unnamed access point.
		assertEquals(List.of(ref("MODE-ACCESS-POINT", "", "P-PORT-PROTOTYPE", "/Pkg/Other/P", "/Pkg/Swc")),
			check(V::verifyModeAccessPoint, map2));
		IPPortPrototype pp = port(ib, IPPortPrototype.class, "P", msi);
		IModeSwitchPoint msp = switchPoint(run, "Msp", pp, mg);
		// The switch point through P typed Msi with group Mg passes.
		assertEquals(List.of(), check(V::verifyModeSwitchPoint, msp));
		set(pp, "interface", null);
		// After P's interface is unset, the same switch point reports two interfaces, the missing
		// one as an empty string.
		assertEquals(List.of(of("MODE_SWITCH_POINT_REFERENCES_TWO_DIFFERENT_INTERFACES", B + "Run/Msp", "/Pkg/Msi/Mg", "/Pkg/Msi",
			"/Pkg/Swc/P", "", O)), check(V::verifyModeSwitchPoint, msp));
	}

	@Test
	void portApiOptions() {
		IClientServerInterface cs = iface(IClientServerInterface.class, "Cs");
		IPPortPrototype sp = port(ib, IPPortPrototype.class, "Sp", cs);
		// A STRUCTURE type; type() names each type after its category.
		IImplementationDataType struct = type("STRUCTURE", null);
		// take address is fine for a single instance
		IPortAPIOption opt = set(set(add(ib, "portAPIOptions", create(IPortAPIOption.class, null)), "port", sp),
			"enableTakeAddress", true);
		// Six argument values on one option: no type, STRUCTURE, a reference to STRUCTURE, a
		// reference to nothing, VALUE and a reference to VALUE. The expected findings follow that
		// order for the first four; the last two raise none.
		for (IImplementationDataType t : new IImplementationDataType[] {null, struct, type("TYPE_REFERENCE", struct),
			type("TYPE_REFERENCE", null), type("VALUE", null), type("TYPE_REFERENCE", type("VALUE", null))}) {
			set(add(opt, "portArgValues", create(IPortDefinedArgumentValue.class, null)), "valueType", t);
		}
		assertEquals(List.of(of("PORT_ARG_VALUE_TYPE_MISSING", "/Pkg/Swc/Ib", "/Pkg/Swc/Sp", O, ""),
			of("PORT_ARG_VALUE_TYPE_WITH_UNSUPPORTED_CATEGORY", "/Pkg/Swc/Ib", "/Pkg/Swc/Sp", "STRUCTURE", O, ""),
			of("PORT_ARG_VALUE_TYPE_REFERENCE_MUST_BE_OF_PRIMITIVE_TYPE", "/Pkg/Swc/Ib", "/Pkg/Swc/Sp", O, ""),
			of("PORT_ARG_VALUE_TYPE_UNRESOLVED", "/Pkg/Swc/Ib", "/Pkg/Swc/Sp", O, "")), check(V::verifyPortAPIOption, opt));
		// another component's R-port with argument values, take address in a multiply instantiated behavior
		set(ib, "supportsMultipleInstantiation", true);
		IPortAPIOption opt2 = set(set(add(ib, "portAPIOptions", create(IPortAPIOption.class, null)), "port",
			port(behavior("Other"), IRPortPrototype.class, "R", cs)), "enableTakeAddress", true);
		set(add(opt2, "portArgValues", create(IPortDefinedArgumentValue.class, null)), "valueType", type("VALUE", null));
		// opt2 names Other's R-port, asks for take address in a behavior now marked for multiple
		// instantiation, and has an argument value on a non-P port; one finding each.
		assertEquals(List.of(of("PORT_API_OPTION_WITH_INCONSISTENT_SW_COMPONENT_TYPE", "/Pkg/Swc/Ib", "/Pkg/Swc",
			"/Pkg/Other/R", "/Pkg/Other", O, ""), of("PORT_API_OPTION_ENABLE_TAKE_ADDRESS_NOT_ALLOWED", "/Pkg/Swc/Ib", O,
			"[constr_2024]"), of("PORT_DEFINED_ARGUMENT_VALUE_NOT_PPORT", "/Pkg/Swc/Ib", "/Pkg/Other/R", O)),
			check(V::verifyPortAPIOption, opt2));
		set(add(ib, "portAPIOptions", create(IPortAPIOption.class, null)), "port", sp);
		// The option just added gives Sp a second option, the only finding of the behavior check.
		assertEquals(List.of(of("MULTIPLE_PORT_API_OPTIONS_FOR_THE_SAME_PORT", "/Pkg/Swc/Ib", "/Pkg/Swc/Sp", O, "")),
			check(V::verifySwcInternalBehavior, ib));
	}

	@Test
	void initEvents() {
		// Run has minimum start interval 0.5 and result point Res and is started by Init, which
		// has a disabled mode; each gives one finding.
		IRunnableEntity run = set(runnable(ib, "Run"), "minimumStartInterval", 0.5);
		add(run, "asynchronousServerCallResultPoints", create(IAsynchronousServerCallResultPoint.class, "Res"));
		IInitEvent init = event(ib, IInitEvent.class, "Init", run);
		add(init, "disabledModes", create(IRModeInAtomicSwcInstanceRef.class, null));
		assertEquals(List.of(of("MINIMUM_START_INTERVAL_OF_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT_IS_NOT_NULL", B + "Run",
			B + "Init", O, "[constr_1258]"), of("ASYNCH_SERVER_CALL_RESULT_POINT_AGGREGATED_BY_RUNNABLE_ENTITY_TRIGGERED_BY_INIT_EVENT",
			B + "Run", B + "Init", B + "Run/Res", O, "[constr_1259]"), of("MODE_DISABLING_DEPENDENCY_NOT_ALLOWED_FOR_INIT_EVENT",
			B + "Init", O, "[constr_1260]")), check(V::verifyInitEvent, init));
		// An init event starting a runnable with none of these traits passes.
		assertEquals(List.of(), check(V::verifyInitEvent, event(ib, IInitEvent.class, "Init2", runnable(ib, "Plain"))));
	}

	/**
	 * Runs one verifier method on a fresh OK status and renders its direct children as "CODE:
	 * message", so deeper entries are not compared.
	 */
	private static <T> List<String> check(BiConsumer<T, APIOperationStatus> verify, T element) {
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		verify.accept(element, status);
		return status.getChildren().stream().map(s -> s.getCode() + ": " + s.getMessage()).collect(Collectors.toList());
	}

	/**
	 * Expected cross-component finding: the given arguments, then O, then an empty reference
	 * field, e.g. ref("A", "x") gives "REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE: A, x,
	 * Pkg.arxml, ".
	 */
	private static String ref(String... arguments) {
		return of("REFERENCED_ENTITY_NOT_PART_OF_SAME_COMPONENT_TYPE", arguments) + ", " + O + ", ";
	}

	/**
	 * Expected finding text: the code, ": " and the arguments joined by ", "; with no arguments it
	 * ends in ": ".
	 */
	private static String of(String code, String... arguments) {
		return code + ": " + String.join(", ", arguments);
	}

	/**
	 * Adds application component swcName to pkg with a behavior Ib that points back to it, so its
	 * elements sit under /Pkg/swcName/Ib.
	 */
	private ISwcInternalBehavior behavior(String swcName) {
		IApplicationSwComponentType swc = add(pkg, "elements", create(IApplicationSwComponentType.class, swcName));
		return set(add(swc, "internalBehavior", create(ISwcInternalBehavior.class, "Ib")), "atomicSwComponentType", swc);
	}

	/**
	 * Interfaces sit directly in pkg, e.g. /Pkg/Cs.
	 */
	private <T extends IReferrable> T iface(Class<T> type, String name) {
		return add(pkg, "elements", create(type, name));
	}

	/**
	 * Ports go on the behavior's component, not on the behavior, hence paths such as /Pkg/Swc/P.
	 */
	private static <T extends IPortPrototype> T port(ISwcInternalBehavior b, Class<T> type, String name,
			IPortInterface portInterface) {
		return set(add(b.getAtomicSwComponentType(), "ports", create(type, name)), "interface", portInterface);
	}

	private static IRunnableEntity runnable(ISwcInternalBehavior b, String name) {
		return add(b, "runnables", create(IRunnableEntity.class, name));
	}

	/**
	 * Adds count unnamed arguments; zero adds none.
	 */
	private static IRunnableEntity arguments(IRunnableEntity run, int count) {
		for (int i = 0; i < count; i++) {
			add(run, "arguments", create(IRunnableEntityArgument.class, null));
		}
		return run;
	}

	/**
	 * Reasons are kept in the runnable's activation reason map.
	 */
	private static IExecutableEntityActivationReason reason(IRunnableEntity run, String name) {
		return add(run, "activationReasonMap", create(IExecutableEntityActivationReason.class, name));
	}

	/**
	 * Adds the event to behavior b; start may be null for events that only serve as wait point
	 * triggers.
	 */
	private static <T extends IRTEEvent> T event(ISwcInternalBehavior b, Class<T> type, String name,
			IRunnableEntity start) {
		T event = add(b, "events", create(type, name));
		// Sets startOnEvent and also adds the event to the runnable's triggeredByEvents, so both
		// sides of the link agree.
		if (start != null) {
			set(event, "startOnEvent", start).getStartOnEvent().getTriggeredByEvents().add(event);
		}
		return event;
	}

	private static IOperationInvokedEvent oie(IRunnableEntity run, String name, IPPortPrototype port,
			IClientServerOperation op) {
		// The event goes into the behavior the runnable reports as its own and starts it; its
		// operation reference joins the context P-port and the operation.
		IOperationInvokedEvent event = event(run.getSwcInternalBehavior(), IOperationInvokedEvent.class, name, run);
		set(set(add(event, "operation", create(IPOperationInAtomicSwcInstanceRef.class, null)), "contextPPort", port),
			"targetProvidedOperation", op);
		return event;
	}

	private IDataReceivedEvent received(String name, IRunnableEntity start, IRPortPrototype port,
			IVariableDataPrototype data) {
		// Always placed in ib; start, port and data may each be null.
		IDataReceivedEvent event = event(ib, IDataReceivedEvent.class, name, start);
		set(set(add(event, "data", create(IRVariableInAtomicSwcInstanceRef.class, null)), "contextRPort", port),
			"targetDataElement", data);
		return event;
	}

	private static IWaitPoint waitPoint(IRunnableEntity run, String name, IRTEEvent trigger,
			double timeout) {
		// trigger may be null, as in the exclusive-area case.
		return set(set(add(run, "waitPoints", create(IWaitPoint.class, name)), "trigger", trigger), "timeout", timeout);
	}

	private static IServerCallPoint call(IRunnableEntity run, Class<? extends IServerCallPoint> type,
			String name, IRPortPrototype port, IClientServerOperation op, double timeout) {
		// The timeout is set first; port and op go into the operation reference, and port may be
		// null.
		IServerCallPoint scp = set(add(run, "serverCallPoints", create(type, name)), "timeout", timeout);
		set(set(add(scp, "operation", create(IROperationInAtomicSwcInstanceRef.class, null)), "contextRPort", port),
			"targetRequiredOperation", op);
		return scp;
	}

	private static IVariableAccess access(IRunnableEntity run, String role, String name,
			IPortPrototype port, IVariableDataPrototype data) {
		// Feature of the runnable for the role: first letter lowered plus "s", e.g.
		// "DataSendPoint" gives "dataSendPoints"; role must not be empty.
		String map = Character.toLowerCase(role.charAt(0)) + role.substring(1) + "s";
		// The back link is "runnableEntityOf" plus the role; the access then reaches port and data
		// through a variable ref holding an instance ref.
		IVariableAccess access = set(add(run, map, create(IVariableAccess.class, name)), "runnableEntityOf" + role, run);
		set(set(add(add(access, "accessedVariable", create(IAutosarVariableRef.class, null)), "autosarVariable",
			create(IVariableInAtomicSWCTypeInstanceRef.class, null)), "portPrototype", port), "autosarDataPrototype", data);
		return access;
	}

	/**
	 * Queued elements carry swImplPolicy QUEUED in their data def props; elements added elsewhere
	 * get no props.
	 */
	private static IVariableDataPrototype queued(ISenderReceiverInterface sr, String name) {
		IVariableDataPrototype data = add(sr, "dataElements", create(IVariableDataPrototype.class, name));
		set(add(data, "swDataDefProps", create(ISwDataDefProps.class, null)), "swImplPolicy", SwImplPolicyEnum.QUEUED);
		return data;
	}

	private static IImplementationDataType type(String category, IImplementationDataType referenced) {
		// The short name equals the category; referenced may be null, which is how the unresolved
		// reference case is built.
		IImplementationDataType type = set(create(IImplementationDataType.class, category), "category", category);
		set(add(type, "swDataDefProps", create(ISwDataDefProps.class, null)), "implementationDataType", referenced);
		return type;
	}

	private static IModeDeclarationGroupPrototype modeGroup(IModeSwitchInterface msi) {
		// Always named Mg, so its path is /Pkg/<interface>/Mg.
		return set(add(msi, "modeGroup", create(IModeDeclarationGroupPrototype.class, "Mg")), "modeSwitchInterface", msi);
	}

	private static IModeSwitchPoint switchPoint(IRunnableEntity run, String name, IPPortPrototype port,
			IModeDeclarationGroupPrototype group) {
		// Links the switch point back to run and refers to group through port.
		IModeSwitchPoint msp = set(add(run, "modeSwitchPoints", create(IModeSwitchPoint.class, name)), "runnableEntity", run);
		set(set(add(msp, "modeGroup", create(IPModeGroupInAtomicSwcInstanceRef.class, null)), "contextPPort", port),
			"targetModeGroup", group);
		return msp;
	}
}
