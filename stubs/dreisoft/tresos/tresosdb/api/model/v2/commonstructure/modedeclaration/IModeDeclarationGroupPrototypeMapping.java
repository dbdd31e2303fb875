// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface IModeDeclarationGroupPrototypeMapping extends IEntity {

	IModeDeclarationGroupPrototype getFirstModeGroup();
	IModeDeclarationGroupPrototype getSecondModeGroup();
}
