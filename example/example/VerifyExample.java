package example;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswCallType;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswExecutionContext;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import dreisoft.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker;
import eb.tresos.swcutils.api.verifier.bswmd.asr40.internal.BswModuleDescriptionVerifier;
import eb.tresos.swcutils.api.verifier.general.asr40.internal.GeneralVerifier;
import eb.tresos.swcutils.api.verifier.general.asr40.internal.GenericGeneralVerifier;
import eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal.EcuExtractVerifier;
import eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal.SystemDescriptionVerifier;

/**
 * Does the host's part: builds a small model through the stand-in, runs the checkers and verifiers over it and prints
 * their findings.
 */
public class VerifyExample {

	/**
	 * Takes no arguments; the model is built anew on each run and standard output is the only
	 * thing written.
	 */
	public static void main(final String[] args) {
		// The root gets no name; every later element is reached from it through the package added
		// next.
		IAUTOSAR root = create(IAUTOSAR.class, null);
		IARPackage pkg = add(root, "arPackages", create(IARPackage.class, "Pkg"));
		set(pkg, "origin", "Example.arxml");

		// Two application data types of different categories.
		IApplicationPrimitiveDataType speed = add(pkg, "elements", create(IApplicationPrimitiveDataType.class, "Speed"));
		set(speed, "category", "VALUE");
		// Flag has category BOOLEAN where Speed has VALUE, so an element typed Flag differs in
		// category from one typed Speed.
		IApplicationPrimitiveDataType flag = add(pkg, "elements", create(IApplicationPrimitiveDataType.class, "Flag"));
		set(flag, "category", "BOOLEAN");

		// Sender-receiver interfaces with one data element "Value" each.
		ISenderReceiverInterface speedIf = senderReceiverInterface(pkg, "SpeedIf", speed);
		// SpeedIf and DisplayIf are distinct interfaces, yet their single element has the same
		// name Value and the same type Speed; FlagIf's element is typed Flag instead.
		ISenderReceiverInterface flagIf = senderReceiverInterface(pkg, "FlagIf", flag);
		ISenderReceiverInterface displayIf = senderReceiverInterface(pkg, "DisplayIf", speed);

		// A sensor providing both values, a display requiring a speed twice, both in one composition.
		IApplicationSwComponentType sensor = add(pkg, "elements", create(IApplicationSwComponentType.class, "Sensor"));
		// Each helper call adds the port to the component, so the component owns it before any
		// prototype refers to it.
		IPortPrototype speedOut = port(sensor, IPPortPrototype.class, "SpeedOut", speedIf);
		IPortPrototype flagOut = port(sensor, IPPortPrototype.class, "FlagOut", flagIf);
		IApplicationSwComponentType display = add(pkg, "elements", create(IApplicationSwComponentType.class, "Display"));
		// Both required ports of the display use DisplayIf: SpeedIn meets SpeedOut's element by
		// name and type, while WarningIn meets FlagOut's element by name only, since Flag is not
		// Speed.
		IPortPrototype speedIn = port(display, IRPortPrototype.class, "SpeedIn", displayIf);
		IPortPrototype warningIn = port(display, IRPortPrototype.class, "WarningIn", displayIf);
		ICompositionSwComponentType top = add(pkg, "elements", create(ICompositionSwComponentType.class, "Top"));
		// The prototypes give each port a context in Top; the compatibility checks and the
		// connector below name a port together with its prototype.
		ISwComponentPrototype sensorPrototype = prototype(top, "SensorPrototype", sensor);
		ISwComponentPrototype displayPrototype = prototype(top, "DisplayPrototype", display);

		// Each check gets its own status so that print lists only the findings of that one call.
		APIOperationStatus compatible = APIOperationStatus.getOkStatus();
		// The boolean result goes into the headline; the findings written into compatible are
		// printed beneath it.
		print("SpeedOut -> SpeedIn compatible: " + CompatibilityChecker.arePortsCompatible(
			speedOut, sensorPrototype, speedIn, displayPrototype, null, compatible), compatible);
		APIOperationStatus incompatible = APIOperationStatus.getOkStatus();
		print("FlagOut -> WarningIn compatible: " + CompatibilityChecker.arePortsCompatible(
			flagOut, sensorPrototype, warningIn, displayPrototype, null, incompatible), incompatible);

		// The same incompatible pair joined by an assembly connector, and a component type with a forbidden name.
		IAssemblySwConnector connector = add(top, "connectors", create(IAssemblySwConnector.class, "FlagToWarning"));
		set(set(add(connector, "provider", create(IPPortInCompositionInstanceRef.class, null)),
			"contextComponent", sensorPrototype), "targetPPort", flagOut);
		set(set(add(connector, "requester", create(IRPortInCompositionInstanceRef.class, null)),
			"contextComponent", displayPrototype), "targetRPort", warningIn);
		// Its result is not kept: the component type reaches the verifiers only as an element of
		// pkg under the root.
		add(pkg, "elements", create(IApplicationSwComponentType.class, "Main"));

		// An ECU extract of the composition whose two component types have runnables of the same symbol; the sensor's
		// runnable has an activation reason beyond bit 31.
		ISystem ecu = set(add(pkg, "systems", create(ISystem.class, "Ecu")), "category", "ECU_EXTRACT");
		set(add(ecu, "rootSoftwareComposition", create(IRootSwCompositionPrototype.class, "Root")), "softwareComposition", top);
		// Both runnables get the symbol Run, while their names are built from the owning
		// component's short name plus Run, so the names differ where the symbols are equal.
		IRunnableEntity sensorRunnable = runnable(sensor, "Run");
		runnable(display, "Run");
		set(add(sensorRunnable, "activationReasonMap", create(IExecutableEntityActivationReason.class, "Reason")),
			"bitPosition", 32L);

		// An EXPLICIT_ORDER mode declaration group with two equal values.
		IModeDeclarationGroup modes = set(add(pkg, "modeDeclarationGroups", create(IModeDeclarationGroup.class, "Modes")),
			"category", "EXPLICIT_ORDER");
		set(modes, "onTransitionValue", 9L);
		set(add(modes, "modeDeclarations", create(IModeDeclaration.class, "On")), "value", 1L);
		set(add(modes, "modeDeclarations", create(IModeDeclaration.class, "Off")), "value", 1L);

		// A BSW module entry called from an interrupt but running in a task.
		IBswModuleEntry isr = add(pkg, "elements", create(IBswModuleEntry.class, "Isr"));
		set(isr, "callType", BswCallType.INTERRUPT);
		set(isr, "executionContext", BswExecutionContext.TASK);

		// Sums the findings of the five verifiers only; the two compatibility checks above are not
		// counted.
		int count = 0;
		// All five verifiers get the same root, and their output appears in the order of this
		// array.
		for (AbstractVerifier verifier : new AbstractVerifier[] {SystemDescriptionVerifier.INSTANCE, EcuExtractVerifier.INSTANCE,
			GeneralVerifier.INSTANCE, GenericGeneralVerifier.INSTANCE, BswModuleDescriptionVerifier.INSTANCE}) {
			// A fresh status per verifier keeps the findings of one verifier out of the next one's
			// listing and count.
			APIOperationStatus status = APIOperationStatus.getOkStatus();
			verifier.verify(root, status);
			print(verifier.getClass().getSimpleName() + ":", status);
			// Only the direct children of the status are counted, the same ones print lists; e.g.
			// 2, 0, 1, 3 and 0 findings give a total of 6.
			count += status.getChildren().size();
		}
		System.out.println(count + " finding(s) of the verifiers");
	}

	/**
	 * Creates a new internal behavior for the component, named after its short name plus Behavior,
	 * and points it back at the component through atomicSwComponentType before adding the
	 * runnable.
	 */
	private static IRunnableEntity runnable(final IApplicationSwComponentType component, final String symbol) {
		ISwcInternalBehavior behavior = set(add(component, "internalBehavior",
			create(ISwcInternalBehavior.class, component.getShortName() + "Behavior")), "atomicSwComponentType", component);
		// Returns the runnable, not the behavior, so the caller can attach activation reasons to
		// it.
		return set(add(behavior, "runnables", create(IRunnableEntity.class, component.getShortName() + "Run")), "symbol", symbol);
	}

	/**
	 * Adds to pkg a sender-receiver interface with exactly one data element, always named Value
	 * and typed by the given data type.
	 */
	private static ISenderReceiverInterface senderReceiverInterface(final IARPackage pkg, final String name,
		final IApplicationPrimitiveDataType type) {
		ISenderReceiverInterface senderReceiverInterface = add(pkg, "elements", create(ISenderReceiverInterface.class, name));
		IVariableDataPrototype value = add(senderReceiverInterface, "dataElements", create(IVariableDataPrototype.class, "Value"));
		set(value, "type", type);
		// The interface is returned rather than the data element, because ports refer to the
		// interface.
		return senderReceiverInterface;
	}

	/**
	 * kind decides whether a provided or a required port is created; the rest of the port is built
	 * the same way for both.
	 */
	private static IPortPrototype port(final IApplicationSwComponentType component, final Class<? extends IPortPrototype> kind,
		final String name, final ISenderReceiverInterface portInterface) {
		return set(add(component, "ports", create(kind, name)), "interface", portInterface);
	}

	private static ISwComponentPrototype prototype(final ICompositionSwComponentType composition, final String name,
		final IApplicationSwComponentType type) {
		// The prototype is added to the composition's components and typed by the component type,
		// which is what gives its ports a context inside the composition.
		return set(add(composition, "components", create(ISwComponentPrototype.class, name)), "type", type);
	}

	/**
	 * Prints a headline, then each finding of the status on one line: severity, code, message.
	 */
	private static void print(final String headline, final APIOperationStatus status) {
		System.out.println(headline);
		for (APIOperationStatus finding : status.getChildren()) {
			System.out.println("  " + finding.getSeverity() + " " + finding.getCode() + " " + finding.getMessage());
		}
		// Closes every listing with the number of findings, so a status with two children prints
		// the headline, two finding lines and then two finding(s).
		System.out.println("  " + status.getChildren().size() + " finding(s)");
	}
}
