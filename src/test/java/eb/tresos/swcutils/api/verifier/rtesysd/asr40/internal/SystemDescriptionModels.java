/*
 * Builds small component models for verifier tests and turns the result of a check into text.
 * pPort, rPort and prPort go through port, which adds a typed port under a component's ports and
 * binds its interface. modeGroup attaches a group to a mode switch interface and points the group
 * back at it. run hands a fresh OK status to one check and passes it to findings, which renders
 * its child entries as "CODE: message" strings.
 */
package eb.tresos.swcutils.api.verifier.rtesysd.asr40.internal;

import static dreisoft.tresos.tresosdb.api.model.StandInModel.add;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.create;
import static dreisoft.tresos.tresosdb.api.model.StandInModel.set;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.*;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.*;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

/** Ports, mode groups and runs of single checks shared by the component and port tests. */
final class SystemDescriptionModels {

	private SystemDescriptionModels() {
	}

	static IPPortPrototype pPort(ISwComponentType owner, String name, IPortInterface pif) {
		return port(owner, IPPortPrototype.class, name, pif);
	}

	static IRPortPrototype rPort(ISwComponentType owner, String name, IPortInterface pif) {
		return port(owner, IRPortPrototype.class, name, pif);
	}

	static IPRPortPrototype prPort(ISwComponentType owner, String name, IPortInterface pif) {
		return port(owner, IPRPortPrototype.class, name, pif);
	}

	/**
	 * Adds a new port of the given type under owner's "ports" and sets its interface; set returns
	 * the port itself, so the caller gets it already typed.
	 */
	static <T extends IPortPrototype> T port(ISwComponentType owner, Class<T> type, String name,
		IPortInterface pif) {
		return set(add(owner, "ports", create(type, name)), "interface", pif);
	}

	/**
	 * Adds the group under pif and sets its back reference to pif, so the two refer to each other.
	 */
	static IModeDeclarationGroupPrototype modeGroup(IModeSwitchInterface pif, String name) {
		return set(add(pif, "modeGroup", create(IModeDeclarationGroupPrototype.class, name)), "modeSwitchInterface", pif);
	}

	/** The findings of one check on one element, each as "CODE: message". */
	static <T> List<String> run(BiConsumer<T, APIOperationStatus> check, T element) {
		// The check starts from an OK status, so every child the status holds afterwards was added
		// by the check.
		APIOperationStatus status = APIOperationStatus.getOkStatus();
		check.accept(element, status);
		return findings(status);
	}

	/**
	 * Reads only the direct children of status, in their order; entries nested below them are not
	 * rendered.
	 */
	static List<String> findings(APIOperationStatus status) {
		return status.getChildren().stream().map(s -> s.getCode() + ": " + s.getMessage()).collect(Collectors.toList());
	}
}
