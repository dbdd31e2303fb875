// Stand-in of the host's API, written from this project's calls.
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;

public interface IModeRequestTypeMap extends IEntity {

	IImplementationDataType getImplementationDataType();

	IModeDeclarationGroup getModeGroup();
}
