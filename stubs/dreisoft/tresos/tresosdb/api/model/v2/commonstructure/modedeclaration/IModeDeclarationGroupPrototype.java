// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import dreisoft.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;

public interface IModeDeclarationGroupPrototype extends IIdentifiable {

	IModeDeclarationGroup getType();
	IModeSwitchInterface getModeSwitchInterface();
}
