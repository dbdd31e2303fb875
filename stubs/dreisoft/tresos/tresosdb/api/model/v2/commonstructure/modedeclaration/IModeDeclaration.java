// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IModeDeclaration extends IIdentifiable {

	boolean isValueValid();

	long getValue();
	IModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration();
}
