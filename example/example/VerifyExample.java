package example;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;

import eb.tresos.swcutils.api.compatibility.asr40.CompatibilityChecker;

/**
 * Does the host's part: builds a small model through the stand-in, runs the checkers and verifiers over it and prints
 * their findings.
 */
public class VerifyExample {

	public static void main(final String[] args) {
		IAUTOSAR root = create(IAUTOSAR.class, null);
		IARPackage pkg = add(root, "arPackages", create(IARPackage.class, "Pkg"));
		set(pkg, "origin", "Example.arxml");

		// Two application data types of different categories.
		IApplicationPrimitiveDataType speed = add(pkg, "elements", create(IApplicationPrimitiveDataType.class, "Speed"));
		set(speed, "category", "VALUE");
		IApplicationPrimitiveDataType flag = add(pkg, "elements", create(IApplicationPrimitiveDataType.class, "Flag"));
		set(flag, "category", "BOOLEAN");

		// Sender-receiver interfaces with one data element "Value" each.
		ISenderReceiverInterface speedIf = senderReceiverInterface(pkg, "SpeedIf", speed);
		ISenderReceiverInterface flagIf = senderReceiverInterface(pkg, "FlagIf", flag);
		ISenderReceiverInterface displayIf = senderReceiverInterface(pkg, "DisplayIf", speed);

		// A sensor providing both values, a display requiring a speed twice, both in one composition.
		IApplicationSwComponentType sensor = add(pkg, "elements", create(IApplicationSwComponentType.class, "Sensor"));
		IPortPrototype speedOut = port(sensor, IPPortPrototype.class, "SpeedOut", speedIf);
		IPortPrototype flagOut = port(sensor, IPPortPrototype.class, "FlagOut", flagIf);
		IApplicationSwComponentType display = add(pkg, "elements", create(IApplicationSwComponentType.class, "Display"));
		IPortPrototype speedIn = port(display, IRPortPrototype.class, "SpeedIn", displayIf);
		IPortPrototype warningIn = port(display, IRPortPrototype.class, "WarningIn", displayIf);
		ICompositionSwComponentType top = add(pkg, "elements", create(ICompositionSwComponentType.class, "Top"));
		ISwComponentPrototype sensorPrototype = prototype(top, "SensorPrototype", sensor);
		ISwComponentPrototype displayPrototype = prototype(top, "DisplayPrototype", display);

		APIOperationStatus compatible = APIOperationStatus.getOkStatus();
		print("SpeedOut -> SpeedIn compatible: " + CompatibilityChecker.arePortsCompatible(
			speedOut, sensorPrototype, speedIn, displayPrototype, null, compatible), compatible);
		APIOperationStatus incompatible = APIOperationStatus.getOkStatus();
		print("FlagOut -> WarningIn compatible: " + CompatibilityChecker.arePortsCompatible(
			flagOut, sensorPrototype, warningIn, displayPrototype, null, incompatible), incompatible);
	}

	private static ISenderReceiverInterface senderReceiverInterface(final IARPackage pkg, final String name,
		final IApplicationPrimitiveDataType type) {
		ISenderReceiverInterface senderReceiverInterface = add(pkg, "elements", create(ISenderReceiverInterface.class, name));
		IVariableDataPrototype value = add(senderReceiverInterface, "dataElements", create(IVariableDataPrototype.class, "Value"));
		set(value, "type", type);
		return senderReceiverInterface;
	}

	private static IPortPrototype port(final IApplicationSwComponentType component, final Class<? extends IPortPrototype> kind,
		final String name, final ISenderReceiverInterface portInterface) {
		return set(add(component, "ports", create(kind, name)), "interface", portInterface);
	}

	private static ISwComponentPrototype prototype(final ICompositionSwComponentType composition, final String name,
		final IApplicationSwComponentType type) {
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
		System.out.println("  " + status.getChildren().size() + " finding(s)");
	}
}
