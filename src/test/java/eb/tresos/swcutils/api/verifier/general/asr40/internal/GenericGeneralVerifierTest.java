/*
 * GenericGeneralVerifier is tested here on two kinds of rule. The activation reasons of one
 * runnable must not repeat a bit position or a symbol, and their bit position must lie in 0 to 31.
 * A PhysConstrs must also reference a dataConstrRule. setUp builds a new root with one package
 * "Pkg", whose origin appears in every expected message. Each test adds elements to that package,
 * calls one verifier entry point with the shared status, and compares the codes and messages of
 * the status children in the order they were reported.
 */
package eb.tresos.swcutils.api.verifier.general.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GenericGeneralVerifierTest {

	/**
	 * Status codes the verifier is expected to use: this one for a repeated bit position, the next
	 * for a repeated symbol, and the one after for a bit position out of range.
	 */
	private static final String BIT = "BIT_POSITION_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY";

	private static final String SYMBOL = "SYMBOL_OF_EXECUTABLE_ENTITY_ACTIVATION_REASON_UNIQUE_WITHIN_EXECUTABLE_ENTITY";

	private static final String ILLEGAL = "ILLEGAL_BIT_POSITION_EXECUTABLE_ENTITY_ACTIVATION_REASON";

	private IAUTOSAR root;

	private IARPackage pkg;

	private APIOperationStatus status;

	@BeforeEach
	void setUp() {
		root = create(IAUTOSAR.class, null);
		pkg = add(root, "arPackages", create(IARPackage.class, "Pkg"));
		set(pkg, "origin", "Pkg.arxml");
		// The status starts with no children; the verifier appends one child per finding, and
		// codes() and messages() read those children in order.
		status = APIOperationStatus.getOkStatus();
	}

	private IRunnableEntity runnable(String name) {
		return add(pkg, "elements", create(IRunnableEntity.class, name));
	}

	/**
	 * Adds the reason to the runnable's activationReasonMap and returns the reason itself, since
	 * set hands back the object it changed.
	 */
	private static IExecutableEntityActivationReason reason(IRunnableEntity run, String name,
		long bit, String symbol) {
		IExecutableEntityActivationReason r = add(run, "activationReasonMap",
			create(IExecutableEntityActivationReason.class, name));
		set(r, "bitPosition", bit);
		return set(r, "symbol", symbol);
	}

	private List<String> codes() {
		return status.getChildren().stream().map(APIOperationStatus::getCode).collect(Collectors.toList());
	}

	private List<String> messages() {
		return status.getChildren().stream().map(APIOperationStatus::getMessage).collect(Collectors.toList());
	}

	/**
	 * Trace: A and B share bit 0, which gives one BIT finding naming the runnable. A and C share
	 * symbol "a", which gives one SYMBOL finding. C's bit 32 is out of range, which gives ILLEGAL
	 * naming C itself with constr_1226. verify(root) reaches the runnable through the package
	 * elements.
	 */
	@Test
	void verifyReportsRepeatedAndIllegalActivationReasons() {
		IRunnableEntity run = runnable("Run");
		reason(run, "A", 0, "a");
		reason(run, "B", 0, "b");
		reason(run, "C", 32, "a");
		GenericGeneralVerifier.INSTANCE.verify(root, status);
		assertEquals(List.of(BIT, SYMBOL, ILLEGAL), codes());
		assertEquals(List.of("/Pkg/Run, 0, Pkg.arxml, [constr_1227]", "/Pkg/Run, a, Pkg.arxml, [constr_1227]",
			"/Pkg/Run/C, 32, Pkg.arxml, [constr_1226]"), messages());
	}

	/**
	 * The PhysConstrs is first left without its dataConstrRule reference, so
	 * RA8_VERIFICATION_FAILED is expected. Its message ends with the path of the enclosing
	 * DataConstr, because the rule and the PhysConstrs are created without names.
	 */
	@Test
	void physConstrsNeedADataConstrRule() {
		IDataConstr constr = add(pkg, "elements", create(IDataConstr.class, "Constr"));
		IDataConstrRule rule = add(constr, "dataConstrRules", create(IDataConstrRule.class, null));
		IPhysConstrs missing = add(rule, "physConstrs", create(IPhysConstrs.class, null));
		GenericGeneralVerifier.INSTANCE.verifyPhysConstrs(missing, status);
		assertEquals(List.of("RA8_VERIFICATION_FAILED"), codes());
		String message = messages().get(0);
		assertTrue(message.startsWith("dataConstrRule, PhysConstrs, "), message);
		assertTrue(message.endsWith(" /Pkg/Constr"), message);

		// A new status keeps the first finding out of the second check, which expects no children
		// once the reference is set.
		status = APIOperationStatus.getOkStatus();
		set(missing, "dataConstrRule", rule);
		GenericGeneralVerifier.INSTANCE.verifyPhysConstrs(missing, status);
		assertTrue(status.getChildren().isEmpty());
	}

	/**
	 * All bit findings come before the symbol finding, and each message names the runnable and the
	 * repeated value. A, the first holder of bit 3 and of s1, is not reported.
	 */
	@Test
	void eachRepeatOfABitPositionOrSymbolIsReportedButNotItsFirstHolder() {
		IRunnableEntity run = runnable("Run");
		reason(run, "A", 3, "s1");
		reason(run, "B", 3, "s2");
		reason(run, "C", 3, "s3");
		reason(run, "D", 4, "S1");
		reason(run, "E", 5, "s2");
		GenericGeneralVerifier.INSTANCE.verifyExecutableEntity(run, status);
		// two repeats of bit 3; "S1" differs from "s1" by case, "s2" repeats
		assertEquals(List.of(BIT, BIT, SYMBOL), codes());
		assertEquals(List.of("/Pkg/Run, 3, Pkg.arxml, [constr_1227]", "/Pkg/Run, 3, Pkg.arxml, [constr_1227]",
			"/Pkg/Run, s2, Pkg.arxml, [constr_1227]"), messages());

		// Bits 0 and 31 are the two ends of the allowed range; with distinct symbols as well, this
		// runnable must give no finding.
		status = APIOperationStatus.getOkStatus();
		IRunnableEntity distinct = runnable("Distinct");
		reason(distinct, "A", 0, "a");
		reason(distinct, "B", 31, "b");
		GenericGeneralVerifier.INSTANCE.verifyExecutableEntity(distinct, status);
		assertTrue(status.getChildren().isEmpty());
	}

	/**
	 * Running the single-reason check on each reason leaves the repeat checks out. -1 and 32 are
	 * reported in call order with the reason's own path, while 0 and 31 pass.
	 */
	@Test
	void bitPositionOfAnActivationReasonLiesInZeroToThirtyOne() {
		IRunnableEntity run = runnable("Run");
		for (IExecutableEntityActivationReason r : List.of(reason(run, "Low", -1, "l"), reason(run, "Zero", 0, "z"),
			reason(run, "Top", 31, "t"), reason(run, "High", 32, "h"))) {
			GenericGeneralVerifier.INSTANCE.verifyExecutableEntityActivationReason(r, status);
		}
		assertEquals(List.of(ILLEGAL, ILLEGAL), codes());
		assertEquals(List.of("/Pkg/Run/Low, -1, Pkg.arxml, [constr_1226]", "/Pkg/Run/High, 32, Pkg.arxml, [constr_1226]"),
			messages());
	}
}
